/*
 * Declares the method through which the component injects a CropImageActivity's fields.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CropImageActivity;

public interface CropImageComponent {
    void injectCropImageActivity(CropImageActivity cropImageActivity);
}
