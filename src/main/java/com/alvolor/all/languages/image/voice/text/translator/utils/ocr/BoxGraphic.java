/*
 * Draws one detected text block on the overlay as a white outline around its bounding box, with
 * each line's text written at that line's lower-left corner. Both are mapped from preview to view
 * coordinates through the overlay's translate helpers. The two paints are static: the first
 * instance creates them and every later one reuses them.
 */
package com.alvolor.all.languages.image.voice.text.translator.utils.ocr;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;

public class BoxGraphic extends GraphicOverlay.Graphic {

  public static Paint boxPaint;
  public static Paint textPaint;
  public final TextBlock block;

  public BoxGraphic(GraphicOverlay overlay, TextBlock block) {
    super(overlay);
    this.block = block;
    if (boxPaint == null){
      boxPaint = new Paint();
      boxPaint.setColor(Color.WHITE);
      boxPaint.setStyle(Paint.Style.STROKE);
      boxPaint.setStrokeWidth(4.0f);
    }

    if (textPaint == null){
      textPaint = new Paint();
      textPaint.setColor(Color.WHITE);
      textPaint.setTextSize(54.0f);
    }

    // Asks the overlay to redraw, so the new block appears without waiting for another invalidate.
    this.postUpdate();
  }

  @Override
  public boolean contains(float x, float y){
    if (block == null) {
      return false;
    }
    // x and y are compared in overlay-local view coordinates, after the box is mapped like the
    // drawn outline.
    RectF rect = new RectF(block.getBoundingBox());
    rect = translateRect(rect);
    return rect.contains(x, y);
  }

  @Override
  public void draw(Canvas canvas) {
    try {
      if (block == null) {
        return;
      }
      RectF rect = new RectF(block.getBoundingBox());
      rect = translateRect(rect);

      canvas.drawRect(rect, boxPaint);
      for (Text line : block.getComponents()) {
        // The line's bottom edge is used as the text baseline, so the text sits on the line's
        // lower border.
        canvas.drawText(line.getValue(), translateX(line.getBoundingBox().left), translateY(line.getBoundingBox().bottom), textPaint);
      }
    } catch (Exception e){
    }
  }

  public TextBlock getBlock() {
    return block;
  }

}
