/*
 * Holds the FrameLayout root of widget_media_controls_wrapper_dynamiccolor; bind has no child
 * views to find in this layout. inflate builds the tree, bind checks and casts the root, and
 * getRoot hands it back.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.homeassistant.companion.android.R;

public final class WidgetMediaControlsWrapperDynamiccolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetMediaControlsWrapperDynamiccolorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediaControlsWrapperDynamiccolorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDynamiccolorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may use parent for layout params but never attaches, so it returns the new
    // root. Adding happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_media_controls_wrapper_dynamiccolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDynamiccolorBinding bind(@NonNull View rootView) {
    // Nothing else in bind touches rootView before the cast, so a null root is rejected here with
    // the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new WidgetMediaControlsWrapperDynamiccolorBinding((FrameLayout) rootView);
  }
}
