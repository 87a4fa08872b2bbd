/*
 * Binds the widget_template layout: a FrameLayout root holding an ImageView and a TextView, each
 * found by ID. The inflate overloads build the view tree and defer to bind, which resolves both
 * children and throws, naming the first ID it could not find. widgetLayout and the private root
 * refer to the same view object.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, because bind passes rootView for both; code can read it as a
   * field instead of calling getRoot.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final ImageView widgetTemplateError;

  @NonNull
  public final TextView widgetTemplateText;

  private WidgetTemplateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout widgetLayout,
      @NonNull ImageView widgetTemplateError, @NonNull TextView widgetTemplateText) {
    this.rootView = rootView;
    this.widgetLayout = widgetLayout;
    this.widgetTemplateError = widgetTemplateError;
    this.widgetTemplateText = widgetTemplateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTemplateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when both children exist.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      // widgetTemplateError is looked up first, so if both children are absent the message names
      // widgetTemplateError.
      id = R.id.widgetTemplateError;
      ImageView widgetTemplateError = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemplateError == null) {
        break missingId;
      }

      id = R.id.widgetTemplateText;
      TextView widgetTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemplateText == null) {
        break missingId;
      }

      return new WidgetTemplateBinding((FrameLayout) rootView, widgetLayout, widgetTemplateError,
          widgetTemplateText);
    }
    // getResourceName converts the integer ID left in id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
