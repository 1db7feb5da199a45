package com.alvolor.all.languages.image.voice.text.translator.utils.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view which renders a series of custom graphics to be overlayed on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 *
 * <p>Supports scaling and mirroring of the graphics relative the camera's preview properties. The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.
 *
 * <p>Associated {@link GraphicOverlay.Graphic} items should use the following methods to convert
 * to view coordinates for the graphics that are drawn:
 *
 * <ol>
 * <li>{@link GraphicOverlay.Graphic#scaleX(float)} and {@link GraphicOverlay.Graphic#scaleY(float)}
 * adjust the size of the supplied value from the preview scale to the view scale.
 * <li>{@link GraphicOverlay.Graphic#translateX(float)} and {@link GraphicOverlay.Graphic#translateY(float)}
 * adjust the coordinate from the preview's coordinate system to the view coordinate system.
 * </ol>
 *
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
  /**
   * Both sizes stay 0 until setCameraInfo is called. While either one is 0, the scale factors keep
   * their last value, which starts at 1.0.
   */
  public int previewWidth;
  public float widthScaleFactor = 1.0f;
  public int previewHeight;
  public float heightScaleFactor = 1.0f;
  public int facing = 0;
  /**
   * A HashSet gives no fixed drawing or hit-test order. All access goes through lock.
   */
  public final Set<Graphic> graphics = new HashSet<>();

  /**
   * Base class for a custom graphics object to be rendered within the graphics overlay. Subclass
   * this and implement the {@link Graphic#draw(Canvas)} method to define the
   * graphics element. Add instances to the overlay using {@link GraphicOverlay#addGraphic(Graphic)}.
   */
  public static abstract class Graphic {
    public final GraphicOverlay overlay;

    public Graphic(GraphicOverlay overlay) {
      this.overlay = overlay;
    }

    /**
     * Draw the graphic on the supplied canvas. Drawing should use the following methods to
     * convert to view coordinates for the graphics that are drawn:
     *
     * <ol>
     * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of
     * the supplied value from the preview scale to the view scale.
     * <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
     * coordinate from the preview's coordinate system to the view coordinate system.
     * </ol>
     *
     * @param canvas drawing canvas
     */
    public abstract void draw(Canvas canvas);

    /**
     * Receives coordinates relative to this view. graphicAt converts screen coordinates before
     * calling it.
     */
    public abstract boolean contains(float x, float y);

    /**
     * Adjusts a horizontal value of the supplied value from the preview scale to the view
     * scale.
     */
    public float scaleX(float horizontal) {
      return horizontal * overlay.widthScaleFactor;
    }

    /**
     * Adjusts a vertical value of the supplied value from the preview scale to the view scale.
     */
    public float scaleY(float vertical) {
      return vertical * overlay.heightScaleFactor;
    }

    /**
     * Adjusts the x coordinate from the preview's coordinate system to the view coordinate
     * system.
     */
    public float translateX(float x) {
      // The front camera mirrors horizontally, so x is measured from the right edge. With a view
      // 1080 wide and a scaled x of 100, this gives 980.
      if (overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
        return overlay.getWidth() - scaleX(x);
      } else {
        return scaleX(x);
      }
    }

    /**
     * Adjusts the y coordinate from the preview's coordinate system to the view coordinate
     * system.
     */
    public float translateY(float y) {
      return scaleY(y);
    }

    public RectF translateRect(RectF rect){
      RectF mappedRect = new RectF();
      mappedRect.left = translateX(rect.left);
      mappedRect.top = translateY(rect.top);
      mappedRect.right = translateX(rect.right);
      mappedRect.bottom = translateY(rect.bottom);
      return mappedRect;
    }

    /**
     * postInvalidate may be called from any thread, so detector callbacks can use it.
     */
    public void postUpdate(){
      overlay.postInvalidate();
    }

  }

  /**
   * Guards graphics and the preview fields. onDraw holds it for the whole drawing pass, so adding
   * or clearing graphics waits for a draw to finish.
   */
  public final Object lock = new Object();

  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  /**
   * Adds a graphic to the overlay.
   */
  public void addGraphic(Graphic graphic) {
    synchronized (lock) {
      graphics.add(graphic);
    }
    // The invalidate is posted outside the lock so the caller does not hold it while queueing.
    postInvalidate();
  }

  public void addText(String text, float x, float y){
    synchronized (lock) {
      TextGraphic textGraphic = new TextGraphic(this, text, x, y);
      graphics.add(textGraphic);
    }
    postInvalidate();
  }

  /**
   * Removes all graphics from the overlay.
   */
  public void clear() {
    synchronized (lock) {
      graphics.clear();
    }
    postInvalidate();
  }

  public Graphic graphicAt(float x, float y){
    synchronized (lock){
      int[] location = new int[2];
      // x and y are expected in screen coordinates, such as raw touch positions, and are shifted
      // into view-local ones. The first match in set order wins, and null means no graphic
      // matched.
      GraphicOverlay.this.getLocationOnScreen(location);

      for (Graphic graphic: graphics){
        if (graphic.contains(x - location[0], y - location[1])){
          return graphic;
        }
      }
      return null;
    }
  }

  /**
   * Sets the camera attributes for size and facing direction, which informs how to transform
   * image coordinates later.
   */
  public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
    synchronized (lock) {
      this.previewWidth = previewWidth;
      this.previewHeight = previewHeight;
      this.facing = facing;
    }
    postInvalidate();
  }

  /**
   * Draws the overlay with its associated graphic objects.
   */
  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    synchronized (lock) {
      // Skipped while the preview size is unknown, because float division by 0 would give infinite
      // factors. A view 1080 wide over a preview 720 wide gives 1.5.
      if ((previewWidth != 0) && (previewHeight != 0)) {
        widthScaleFactor = (float) getWidth() / (float) previewWidth;
        heightScaleFactor = (float) getHeight() / (float) previewHeight;
      }

      for (Graphic graphic : graphics) {
        graphic.draw(canvas);
      }
    }
  }

  /**
   * x and y are view pixels used as they are. They are neither scaled nor mirrored, unlike the
   * preview-based graphics.
   */
  public static class TextGraphic extends Graphic{
    public final Paint paint;
    public final String text;
    public final float x;
    public final float y;

    public TextGraphic(GraphicOverlay overlay, String text, float x, float y) {
      super(overlay);
      this.text = text;
      this.x = x;
      this.y = y;
      paint = new Paint();
      paint.setColor(Color.WHITE);
      paint.setTextSize(48.0f);
      paint.setShadowLayer(2, 0, 0, Color.BLACK);
    }

    @Override
    public boolean contains(float x, float y) {
      float textWidth = paint.measureText(text);
      float textSize = paint.getTextSize();
      // y is the text baseline, so the hit box spans y minus the text size up to y vertically and
      // x to x plus the measured width horizontally.
      return!(x < this.x || x > this.x + textWidth || y < this.y - textSize | y > this.y);
    }

    @Override
    public void draw(Canvas canvas) {
      canvas.drawText(text, x, y, paint);
    }
  }
}
