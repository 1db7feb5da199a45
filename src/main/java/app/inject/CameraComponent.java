/*
 * Declares the method the activity component implements so that InjectableCameraActivity can fill
 * a CameraActivity's fields.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraActivity;

public interface CameraComponent {
    void injectCameraActivity(CameraActivity cameraActivity);
}
