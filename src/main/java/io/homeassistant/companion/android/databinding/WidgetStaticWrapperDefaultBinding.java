/*
 * Gives typed access to the widget_static_wrapper_default layout, whose FrameLayout root is the
 * only view bound. The inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and then pass it to bind, which checks for null and casts.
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

public final class WidgetStaticWrapperDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WidgetStaticWrapperDefaultBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStaticWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStaticWrapperDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind always gets the inflated root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_static_wrapper_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStaticWrapperDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException instead of the null
    // check's exception.
    return new WidgetStaticWrapperDefaultBinding((FrameLayout) rootView);
  }
}
