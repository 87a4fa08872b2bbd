/*
 * Wraps the widget_media_controls_wrapper_default tree, whose root is a FrameLayout, with no child
 * views to resolve. inflate creates the tree, bind only checks for null and casts the root, and
 * getRoot returns it.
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

public final class WidgetMediaControlsWrapperDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetMediaControlsWrapperDefaultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMediaControlsWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that inflate returns the new root, not parent. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_media_controls_wrapper_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMediaControlsWrapperDefaultBinding bind(@NonNull View rootView) {
    // Explicit check, because bind does no lookup that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new WidgetMediaControlsWrapperDefaultBinding((FrameLayout) rootView);
  }
}
