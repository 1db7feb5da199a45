/*
 * Gives callers typed references to the views of the camera_overlay layout, so each view is found
 * by id once rather than at every use. Either inflate overload inflates that layout and passes its
 * root to bind. bind looks up every required child, stops at the first one it cannot find, and
 * otherwise hands all of them to the constructor. bind also works on a root inflated some other
 * way, as long as it carries the same ids and view classes. The root view is stored twice, as root
 * and as mainLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.alvolor.all.languages.image.voice.text.translator.utils.ocr.CameraSourcePreview;
import com.alvolor.all.languages.image.voice.text.translator.utils.ocr.GraphicOverlay;

/**
 * Each field is public and final and set once by the constructor, so a binding keeps pointing at
 * the original view objects even if views in the tree are later removed or replaced; a new bind is
 * needed to pick up replaced views.
 */
public final class CameraOverlayBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value returned by getRoot; bind stores the same object
     * in mainLayout.
     */
    public final ConstraintLayout root;
    public final Button startButton;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final LinearLayout controlsLayout;
    /**
     * bind casts the view found under ViewIds.graphicOverlay to this app-defined type, so a layout
     * that declares another view class there fails with ClassCastException rather than with the
     * missing-view exception.
     */
    public final GraphicOverlay graphicOverlay;
    public final ImageView flashIcon;
    public final ImageView backIcon;
    public final AppCompatImageView galleryButton;
    public final ImageView switchIcon;
    public final AppCompatImageView captureButton;
    public final AppCompatImageView zoomInButton;
    public final AppCompatImageView zoomOutButton;
    /**
     * Not looked up by id: bind fills it from the cast root view, so it is the same object as root
     * whenever the binding comes from bind.
     */
    public final ConstraintLayout mainLayout;
    public final LinearLayout infoLayout;
    public final RelativeLayout previewLayout;
    /**
     * Like graphicOverlay, this is typed as a class from the app's ocr package, so the layout must
     * declare that class, or a subclass, under the cameraPreview id.
     */
    public final CameraSourcePreview cameraPreview;
    public final TextView hintText;
    public final MaterialTextView titleText;
    public final MaterialTextView descriptionText;
    public final LinearLayout permissionPanel;
    public final ConstraintLayout cameraMainLayout;
    public final MaterialTextView subtitleText;

    /**
     * Stores the given views as they are, with no null or type checks; only bind guarantees that
     * every argument is present. bind passes the root twice, first as rootView and again as
     * mainLayout, so a direct caller has to do the same to keep root and mainLayout identical.
     */
    public CameraOverlayBinding(ConstraintLayout rootView, Button startButton, ConstraintLayout topLayout, ConstraintLayout bottomLayout, LinearLayout controlsLayout, GraphicOverlay graphicOverlay, ImageView flashIcon, ImageView backIcon, AppCompatImageView galleryButton, ImageView switchIcon, AppCompatImageView captureButton, AppCompatImageView zoomInButton, AppCompatImageView zoomOutButton, ConstraintLayout mainLayout, LinearLayout infoLayout, RelativeLayout previewLayout, CameraSourcePreview cameraPreview, TextView hintText, MaterialTextView titleText, MaterialTextView descriptionText, LinearLayout permissionPanel, ConstraintLayout cameraMainLayout, MaterialTextView subtitleText) {
        this.root = rootView;
        this.startButton = startButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.controlsLayout = controlsLayout;
        this.graphicOverlay = graphicOverlay;
        this.flashIcon = flashIcon;
        this.backIcon = backIcon;
        this.galleryButton = galleryButton;
        this.switchIcon = switchIcon;
        this.captureButton = captureButton;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
        this.mainLayout = mainLayout;
        this.infoLayout = infoLayout;
        this.previewLayout = previewLayout;
        this.cameraPreview = cameraPreview;
        this.hintText = hintText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.permissionPanel = permissionPanel;
        this.cameraMainLayout = cameraMainLayout;
        this.subtitleText = subtitleText;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the
     * root's layout API without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and no attachment, so LayoutInflater builds no layout params for the
     * root; the caller supplies them when adding it to a container.
     */
    public static CameraOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because
     * parent.addView is then called on it directly.
     */
    public static CameraOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets LayoutInflater build the root's
        // layout params from parent and still return the layout root itself rather than parent;
        // that root is what bind needs, so attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.camera_overlay, parent, false);
        // Attachment happens before binding, so if bind then throws for a missing view, the root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order and nests one null check per view; the first missing
     * view ends the chain, and control drops to the throw at the end. Each result is cast to its
     * field type, so a view that is present under the right id but has another class fails with
     * ClassCastException instead.
     */
    public static CameraOverlayBinding bind(View rootView) {
        // i always holds the id of the lookup just made, so a failed check lets the throw name
        // exactly that id. For example, if startButton and topLayout are found but bottomLayout is
        // not, i equals ViewIds.bottomLayout when the exception is built.
        int i = ViewIds.startButton;
        Button startButton = (Button) ViewBindings.findChildViewById(rootView, i);
        if (startButton != null) {
            i = ViewIds.topLayout;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (topLayout != null) {
                i = ViewIds.bottomLayout;
                ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                if (bottomLayout != null) {
                    i = ViewIds.controlsLayout;
                    LinearLayout controlsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                    if (controlsLayout != null) {
                        i = ViewIds.graphicOverlay;
                        GraphicOverlay graphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(rootView, i);
                        if (graphicOverlay != null) {
                            i = ViewIds.flashIcon;
                            ImageView flashIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (flashIcon != null) {
                                i = ViewIds.backIcon;
                                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (backIcon != null) {
                                    i = ViewIds.galleryButton;
                                    AppCompatImageView galleryButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (galleryButton != null) {
                                        i = ViewIds.switchIcon;
                                        ImageView switchIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (switchIcon != null) {
                                            i = ViewIds.captureButton;
                                            AppCompatImageView captureButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                            if (captureButton != null) {
                                                i = ViewIds.zoomInButton;
                                                AppCompatImageView zoomInButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                if (zoomInButton != null) {
                                                    i = ViewIds.zoomOutButton;
                                                    AppCompatImageView zoomOutButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                    if (zoomOutButton != null) {
                                                        // The root is cast rather than looked up, and i is
                                                        // left unchanged here. The root must therefore
                                                        // itself be a ConstraintLayout, or this line throws
                                                        // ClassCastException without ever reaching the
                                                        // missing-view message.
                                                        ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                                                        i = ViewIds.infoLayout;
                                                        LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (infoLayout != null) {
                                                            i = ViewIds.previewLayout;
                                                            RelativeLayout previewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                            if (previewLayout != null) {
                                                                i = ViewIds.cameraPreview;
                                                                CameraSourcePreview cameraPreview = (CameraSourcePreview) ViewBindings.findChildViewById(rootView, i);
                                                                if (cameraPreview != null) {
                                                                    i = ViewIds.hintText;
                                                                    TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (hintText != null) {
                                                                        i = ViewIds.titleText;
                                                                        MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (titleText != null) {
                                                                            i = ViewIds.descriptionText;
                                                                            MaterialTextView descriptionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (descriptionText != null) {
                                                                                i = ViewIds.permissionPanel;
                                                                                LinearLayout permissionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                if (permissionPanel != null) {
                                                                                    i = ViewIds.cameraMainLayout;
                                                                                    ConstraintLayout cameraMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (cameraMainLayout != null) {
                                                                                        i = ViewIds.subtitleText;
                                                                                        MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                                                                                        if (subtitleText != null) {
                                                                                            // Reached only when every lookup returned non-null;
                                                                                            // mainLayout is passed both as the root argument and
                                                                                            // as the mainLayout argument.
                                                                                            return new CameraOverlayBinding(mainLayout, startButton, topLayout, bottomLayout, controlsLayout, graphicOverlay, flashIcon, backIcon, galleryButton, switchIcon, captureButton, zoomInButton, zoomOutButton, mainLayout, infoLayout, previewLayout, cameraPreview, hintText, titleText, descriptionText, permissionPanel, cameraMainLayout, subtitleText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks. getResourceName turns the failing id
        // held in i into its resource name for the message, and it throws
        // Resources.NotFoundException itself if that id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
