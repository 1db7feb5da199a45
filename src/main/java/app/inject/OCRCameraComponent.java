/*
 * Declares the method the activity component uses to inject an OCRCameraActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.OCRCameraActivity;

public interface OCRCameraComponent {
    void injectOCRCameraActivity(OCRCameraActivity ocrCameraActivity);
}
