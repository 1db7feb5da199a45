/*
 * Turns each batch of text detections into overlay graphics. The overlay is cleared, and then a
 * BoxGraphic is added for every block that is non-null and has a non-null value. release empties
 * the overlay.
 */
package com.alvolor.all.languages.image.voice.text.translator.utils.ocr;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

public class OcrResultHandler implements Detector.Processor<TextBlock> {

  public final GraphicOverlay overlay;

  public OcrResultHandler(GraphicOverlay overlay) {
    this.overlay = overlay;
  }

  @Override
  public void receiveDetections(Detector.Detections textBlockDetectionResult) {
    try {
      // Clearing first leaves only the current frame's blocks on screen. Each addGraphic also
      // posts its own invalidate.
      overlay.clear();
      // add a graphic for every detected TextBlock that has a value.
      SparseArray<TextBlock> textBlocks = textBlockDetectionResult.getDetectedItems();
      for (int index = 0; index < textBlocks.size(); index++) {
        TextBlock textBlock = textBlocks.valueAt(index);
        if (textBlock != null && textBlock.getValue() != null) {
          BoxGraphic boxGraphic = new BoxGraphic(overlay, textBlock);
          overlay.addGraphic(boxGraphic);
        }
      }
    } catch (Exception e){
    }
  }

  @Override
  public void release(){
    overlay.clear();
  }
}
