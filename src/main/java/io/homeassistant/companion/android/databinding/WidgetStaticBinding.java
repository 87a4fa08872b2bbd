/*
 * Wraps an inflated widget_static tree and exposes six views as fields: a label, a text, an error
 * image, two layouts and the root FrameLayout again as widgetLayout. inflate builds the tree. bind
 * resolves the five child IDs in order, then either constructs the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetStaticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView widgetLabel;

  @NonNull
  public final LinearLayout widgetLabelLayout;

  /**
   * Holds the root itself, the same object as rootView, rather than a separate child.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final ImageView widgetStaticError;

  @NonNull
  public final TextView widgetText;

  @NonNull
  public final LinearLayout widgetTextLayout;

  /**
   * Private so that only bind, after all five lookups succeed, can create an instance.
   */
  private WidgetStaticBinding(@NonNull FrameLayout rootView, @NonNull TextView widgetLabel,
      @NonNull LinearLayout widgetLabelLayout, @NonNull FrameLayout widgetLayout,
      @NonNull ImageView widgetStaticError, @NonNull TextView widgetText,
      @NonNull LinearLayout widgetTextLayout) {
    this.rootView = rootView;
    this.widgetLabel = widgetLabel;
    this.widgetLabelLayout = widgetLabelLayout;
    this.widgetLayout = widgetLayout;
    this.widgetStaticError = widgetStaticError;
    this.widgetText = widgetText;
    this.widgetTextLayout = widgetTextLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that inflate returns the new root rather than parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding when all five child IDs resolve under rootView. A missing view ends in a
   * NullPointerException naming it, and a root that is not a FrameLayout throws
   * ClassCastException.
   */
  @NonNull
  public static WidgetStaticBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed and skips the rest. For example, with
    // widgetText and widgetTextLayout both missing, the message names widgetText.
    missingId: {
      id = R.id.widgetLabel;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      id = R.id.widgetLabelLayout;
      LinearLayout widgetLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabelLayout == null) {
        break missingId;
      }

      // The root serves as widgetLayout without a lookup, so a wrongly typed root fails here,
      // after the label checks have passed.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      id = R.id.widgetStaticError;
      ImageView widgetStaticError = ViewBindings.findChildViewById(rootView, id);
      if (widgetStaticError == null) {
        break missingId;
      }

      id = R.id.widgetText;
      TextView widgetText = ViewBindings.findChildViewById(rootView, id);
      if (widgetText == null) {
        break missingId;
      }

      id = R.id.widgetTextLayout;
      LinearLayout widgetTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextLayout == null) {
        break missingId;
      }

      return new WidgetStaticBinding((FrameLayout) rootView, widgetLabel, widgetLabelLayout,
          widgetLayout, widgetStaticError, widgetText, widgetTextLayout);
    }
    // Reached only through a break; the saved integer ID becomes its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
