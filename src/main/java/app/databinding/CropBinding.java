/*
 * Wraps an inflated crop layout: inflate creates the view tree and hands its root to bind, which
 * looks up the bottom layout, the crop image view and the rotate image by id and returns a holder
 * of public final references. Lookups run in a fixed order, and the first absent child ends bind
 * with a NullPointerException that names that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

import com.alvolor.all.languages.image.voice.text.translator.cropimage.CropImageView;

/**
 * A view binding class for the resource->layout->crop.xml resource file.
 */
public final class CropBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView rotate;

  /**
   * Same object as rootView, because bind fills both fields from the one cast root.
   */
  @NonNull
  public final ConstraintLayout cropLayout;

  public CropBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomLayout,
      @NonNull CropImageView cropImageView, @NonNull ImageView rotate,
      @NonNull ConstraintLayout cropLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cropImageView = cropImageView;
    this.rotate = rotate;
    this.cropLayout = cropLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only so the new root can take layout parameters from it. Attaching
    // is left to the explicit addView below, so attachToParent alone decides whether the root
    // joins parent.
    View root = inflater.inflate(LayoutIds.crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if rotate is absent, the code after the block resolves ViewIds.rotate to its full
    // package:type/entry name for the message.
    missingId: {
      id = ViewIds.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = ViewIds.rotate;
      ImageView rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      ConstraintLayout cropLayout = (ConstraintLayout) rootView;

      return new CropBinding(cropLayout, bottomLayout, cropImageView, rotate, cropLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
