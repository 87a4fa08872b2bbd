/*
 * Wraps the layout for one dynamic field row of the button widget configuration, exposing its
 * label and its multi-value autocomplete text view as typed fields. inflate inflates the layout
 * and passes the root to bind. bind looks up both views and builds the binding through the private
 * constructor, or throws naming the first view it could not find.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetButtonConfigureDynamicFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dynamicAutocompleteLabel;

  @NonNull
  public final MultiAutoCompleteTextView dynamicAutocompleteTextview;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private WidgetButtonConfigureDynamicFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dynamicAutocompleteLabel,
      @NonNull MultiAutoCompleteTextView dynamicAutocompleteTextview) {
    this.rootView = rootView;
    this.dynamicAutocompleteLabel = dynamicAutocompleteLabel;
    this.dynamicAutocompleteTextview = dynamicAutocompleteTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonConfigureDynamicFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonConfigureDynamicFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row's own root; when attachToParent is true it is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_button_configure_dynamic_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetButtonConfigureDynamicFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id set to the failing id. The label is checked first, so if
    // both views are missing, only the label is named in the error.
    missingId: {
      id = R.id.dynamic_autocomplete_label;
      TextView dynamicAutocompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAutocompleteLabel == null) {
        break missingId;
      }

      id = R.id.dynamic_autocomplete_textview;
      MultiAutoCompleteTextView dynamicAutocompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (dynamicAutocompleteTextview == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout, else it throws ClassCastException.
      return new WidgetButtonConfigureDynamicFieldBinding((LinearLayout) rootView,
          dynamicAutocompleteLabel, dynamicAutocompleteTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
