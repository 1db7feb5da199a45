/*
 * Declares the method the activity component implements; InjectableCameraTranslationActivity calls
 * it once to inject a CameraTranslationActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraTranslationActivity;

public interface CameraTranslationComponent {
    void injectCameraTranslationActivity(CameraTranslationActivity cameraTranslationActivity);
}
