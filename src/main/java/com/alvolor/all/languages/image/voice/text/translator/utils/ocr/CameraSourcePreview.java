/*
 * Hosts a single SurfaceView that shows a CameraSource preview and sizes it to cover the whole
 * view. A start needs two conditions: a source has been set (startPending) and the surface exists
 * (surfaceReady). startIfReady is called from setCameraSource, surfaceCreated and onLayout, so
 * whichever of them comes last actually starts the camera. On start, the preview size (turned to
 * match the screen orientation) and the camera facing are passed to the GraphicOverlay.
 */
package com.alvolor.all.languages.image.voice.text.translator.utils.ocr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

import androidx.core.content.ContextCompat;

import camera.CameraSource;

import com.google.android.gms.common.images.Size;

/** Preview the camera image with ease */
public class CameraSourcePreview extends ViewGroup {
  public final Context context;
  public final SurfaceView surfaceView;
  /**
   * Set when a source is assigned and cleared only after start succeeds. If start throws, it stays
   * true, so a later surface or layout event retries.
   */
  public boolean startPending;
  public boolean surfaceReady;
  public CameraSource cameraSource;
  public GraphicOverlay graphicOverlay;

  public CameraSourcePreview(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.context = context;
    startPending = false;
    surfaceReady = false;
    surfaceView = new SurfaceView(context);
    surfaceView.getHolder().addCallback(new SurfaceCallback());
    addView(surfaceView);
  }

  /**
   * Returns false for landscape, for an undefined orientation, or when reading the configuration
   * throws.
   */
  public final boolean isPortrait(){
    try {
      int currentOrientation = context.getResources().getConfiguration().orientation;
      if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
        return false;
      }
      if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
        return true;
      }
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * release the camera source
   */
  public void releaseCameraSource(){
    if (cameraSource != null) {
      cameraSource.release();
      cameraSource = null;
    }
  }

  /**
   * Set the source to the camera that has already been created and then start.
   */
  public void setCameraSource(CameraSource cameraSource)
      throws IOException {
    // A null source stops the current one on a background thread before the field is cleared. The
    // old source is not released here.
    if (cameraSource == null) {
      stopCamera();
    }

    this.cameraSource = cameraSource;

    if (this.cameraSource != null) {
      startPending = true;
      startIfReady();
    }
  }

  public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException{
    this.graphicOverlay = overlay;
    setCameraSource(cameraSource);
  }

  public final void startIfReady() throws IOException{
    if (startPending && surfaceReady) {
      cameraSource.start(surfaceView.getHolder());
      if (graphicOverlay != null) {
        Size size = cameraSource.getPreviewSize();
        // min and max make the overlay width the short side in portrait and the long side
        // otherwise. Example: a 1280x720 preview in portrait gives setCameraInfo(720, 1280,
        // facing).
        int min = Math.min(size.getWidth(), size.getHeight());
        int max = Math.max(size.getWidth(), size.getHeight());
        if (isPortrait()) {
          graphicOverlay.setCameraInfo(min, max, cameraSource.getCameraFacing());
        } else {
          graphicOverlay.setCameraInfo(max, min, cameraSource.getCameraFacing());
        }
        // Drops graphics left over from an earlier session so they are not drawn against the new
        // sizes.
        graphicOverlay.clear();
      }
      startPending = false;
    }
  }


  public void stopCamera() {
    try {
      if (cameraSource != null) {
        final CameraSource source = cameraSource;
        // stop runs on a new thread, so the caller returns without waiting. Any exception there is
        // discarded.
        new Thread(() -> {
          try {
            source.stop();
          } catch (Exception e) {
          }
        }).start();
      }
    } catch (Exception e) {
    }
  }

  public class SurfaceCallback implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder surface) {
      // The camera starts here only if CAMERA permission is granted. Otherwise the flag stays set
      // and onLayout may start it later.
      surfaceReady = true;
      try {
        if (ContextCompat.checkSelfPermission(context,
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
          startIfReady();
        }
      } catch (Exception e) {
      }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surface) {
      // Only clears the flag. The camera is not stopped when the surface goes away.
      surfaceReady = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Used when there is no source or it reports no preview size yet.
    int width = 320;
    int height = 240;
    if (cameraSource != null) {
      final Size size = cameraSource.getPreviewSize();
      if (size != null) {
        width = size.getWidth();
        height = size.getHeight();
      }
    }

    // Width and height are swapped in landscape so that height is always matched against the
    // layout width.
    if (!isPortrait()){
      int tmp = width;
      width = height;
      height = tmp;
    }

    final int layoutWidth = right - left;
    final int layoutHeight = bottom - top;

    float newWidth = (float) layoutWidth / height;
    float newHeight = (float) layoutHeight / width;

    int childWidth = layoutWidth;
    int childHeight = layoutHeight;
    int childXOffset = 0;
    int childYOffset = 0;
    // The larger scale wins, so the surface covers the view and the other side overflows, centred
    // by a negative offset. Example: a 1080x2000 portrait layout with a 1280x720 preview gives 1.5
    // vs 1.5625, so childWidth = 720*1.5625 = 1125 and the x offset is 22.
    if (newWidth > newHeight) {
      childHeight = (int) (width * newWidth);
      childYOffset = (childHeight - layoutHeight) / 2;
    } else {
      childWidth = (int) (height * newHeight);
      childXOffset = (childWidth - layoutWidth) / 2;
    }

    for (int i = 0; i < getChildCount(); ++i) {
      getChildAt(i).layout(childXOffset * -1, childYOffset * -1, childWidth - childXOffset,
          childHeight - childYOffset);
    }

    // A layout pass can also trigger the start, again only with CAMERA permission. Errors are
    // swallowed.
    try {
      if (ContextCompat.checkSelfPermission(context,
          Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        startIfReady();
      }
    } catch (Exception e) {
    }
  }
}
