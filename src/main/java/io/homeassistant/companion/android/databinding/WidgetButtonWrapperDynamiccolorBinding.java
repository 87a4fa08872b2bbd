/*
 * Holds the root FrameLayout of the dynamic-color button wrapper layout; no child views are bound.
 * Both inflate overloads inflate the layout detached, optionally add it to the parent, and pass it
 * to bind, which rejects a null root and casts it.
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

public final class WidgetButtonWrapperDynamiccolorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetButtonWrapperDynamiccolorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonWrapperDynamiccolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the
    // inflated root; a true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.widget_button_wrapper_dynamiccolor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonWrapperDynamiccolorBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null root would give a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new WidgetButtonWrapperDynamiccolorBinding((FrameLayout) rootView);
  }
}
