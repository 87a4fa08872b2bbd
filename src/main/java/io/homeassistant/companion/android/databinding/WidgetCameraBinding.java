/*
 * Wraps the camera widget layout, a FrameLayout holding three image views: error, image and
 * placeholder. inflate inflates the layout and passes its root to bind. bind finds the three image
 * views by id in that order and builds the binding, throwing with the resource name of the first
 * one missing. widgetLayout is not looked up: it is the root itself, so it and getRoot return the
 * same object.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetCameraError;

  @NonNull
  public final ImageView widgetCameraImage;

  @NonNull
  public final ImageView widgetCameraPlaceholder;

  /**
   * Same FrameLayout instance as rootView, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  private WidgetCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView widgetCameraError,
      @NonNull ImageView widgetCameraImage, @NonNull ImageView widgetCameraPlaceholder,
      @NonNull FrameLayout widgetLayout) {
    this.rootView = rootView;
    this.widgetCameraError = widgetCameraError;
    this.widgetCameraImage = widgetCameraImage;
    this.widgetCameraPlaceholder = widgetCameraPlaceholder;
    this.widgetLayout = widgetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, comes back; attaching to a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.widget_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A missing image view breaks out of this block with id still set to its id. For example, if
    // widgetCameraError and widgetCameraImage are found but widgetCameraPlaceholder is not, id is
    // R.id.widgetCameraPlaceholder and that name appears in the message.
    missingId: {
      id = R.id.widgetCameraError;
      ImageView widgetCameraError = ViewBindings.findChildViewById(rootView, id);
      if (widgetCameraError == null) {
        break missingId;
      }

      id = R.id.widgetCameraImage;
      ImageView widgetCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetCameraImage == null) {
        break missingId;
      }

      id = R.id.widgetCameraPlaceholder;
      ImageView widgetCameraPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (widgetCameraPlaceholder == null) {
        break missingId;
      }

      // No lookup is made here because the root is this view; this cast and the one below throw
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      return new WidgetCameraBinding((FrameLayout) rootView, widgetCameraError, widgetCameraImage,
          widgetCameraPlaceholder, widgetLayout);
    }
    // Only reached after a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
