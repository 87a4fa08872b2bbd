/*
 * Inflates or wraps the widget_static_configure layout and returns one object holding typed
 * references to its NestedScrollView root and fourteen required child views, so callers read
 * fields instead of looking views up by ID. Both inflate overloads end in bind. bind looks up each
 * child in a fixed order and either builds the binding or throws, naming the first ID it could not
 * find. The only state is the set of final references, assigned once by the private constructor.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetStaticConfigureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose NestedScrollView return type is narrower
   * than the View that ViewBinding declares.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final CheckBox appendAttributeValueCheckbox;

  @NonNull
  public final AppCompatEditText attributeSeparator;

  @NonNull
  public final LinearLayout attributeValueLinearLayout;

  @NonNull
  public final Spinner backgroundType;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatEditText label;

  @NonNull
  public final AppCompatEditText stateSeparator;

  /**
   * Holds the two text colour radio buttons below; it is bound separately so callers can reach the
   * container as well as each button.
   */
  @NonNull
  public final LinearLayout textColor;

  @NonNull
  public final RadioButton textColorBlack;

  @NonNull
  public final RadioButton textColorWhite;

  @NonNull
  public final AppCompatEditText textSize;

  @NonNull
  public final MultiAutoCompleteTextView widgetTextConfigAttribute;

  @NonNull
  public final AutoCompleteTextView widgetTextConfigEntityId;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   */
  private WidgetStaticConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull CheckBox appendAttributeValueCheckbox,
      @NonNull AppCompatEditText attributeSeparator,
      @NonNull LinearLayout attributeValueLinearLayout, @NonNull Spinner backgroundType,
      @NonNull AppCompatButton deleteButton, @NonNull AppCompatEditText label,
      @NonNull AppCompatEditText stateSeparator, @NonNull LinearLayout textColor,
      @NonNull RadioButton textColorBlack, @NonNull RadioButton textColorWhite,
      @NonNull AppCompatEditText textSize,
      @NonNull MultiAutoCompleteTextView widgetTextConfigAttribute,
      @NonNull AutoCompleteTextView widgetTextConfigEntityId) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appendAttributeValueCheckbox = appendAttributeValueCheckbox;
    this.attributeSeparator = attributeSeparator;
    this.attributeValueLinearLayout = attributeValueLinearLayout;
    this.backgroundType = backgroundType;
    this.deleteButton = deleteButton;
    this.label = label;
    this.stateSeparator = stateSeparator;
    this.textColor = textColor;
    this.textColorBlack = textColorBlack;
    this.textColorWhite = textColorWhite;
    this.textSize = textSize;
    this.widgetTextConfigAttribute = widgetTextConfigAttribute;
    this.widgetTextConfigEntityId = widgetTextConfigEntityId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStaticConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStaticConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. The parent still
    // supplies layout params, and attaching happens through addView below, so bind always receives
    // the inflated root itself. With attachToParent true the parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_static_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStaticConfigureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores the ID in id before the lookup, so when a break leaves the block, id still
    // holds the ID that failed. The order decides which ID is reported: if both add_button and
    // label are absent, the message names add_button because it is checked first.
    missingId: {
      id = R.id.add_button;
      // findChildViewById returns null when no child carries the ID. A child of the wrong type
      // fails here instead with ClassCastException, because the generic result is cast to the
      // local's type on assignment.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.append_attribute_value_checkbox;
      CheckBox appendAttributeValueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (appendAttributeValueCheckbox == null) {
        break missingId;
      }

      id = R.id.attribute_separator;
      AppCompatEditText attributeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (attributeSeparator == null) {
        break missingId;
      }

      id = R.id.attribute_value_linear_layout;
      LinearLayout attributeValueLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeValueLinearLayout == null) {
        break missingId;
      }

      id = R.id.background_type;
      Spinner backgroundType = ViewBindings.findChildViewById(rootView, id);
      if (backgroundType == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatEditText label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.state_separator;
      AppCompatEditText stateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stateSeparator == null) {
        break missingId;
      }

      id = R.id.text_color;
      LinearLayout textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.text_color_black;
      RadioButton textColorBlack = ViewBindings.findChildViewById(rootView, id);
      if (textColorBlack == null) {
        break missingId;
      }

      id = R.id.text_color_white;
      RadioButton textColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (textColorWhite == null) {
        break missingId;
      }

      id = R.id.textSize;
      AppCompatEditText textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.widget_text_config_attribute;
      MultiAutoCompleteTextView widgetTextConfigAttribute = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigAttribute == null) {
        break missingId;
      }

      id = R.id.widget_text_config_entity_id;
      AutoCompleteTextView widgetTextConfigEntityId = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigEntityId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout's top view to
      // be a NestedScrollView.
      return new WidgetStaticConfigureBinding((NestedScrollView) rootView, addButton,
          appendAttributeValueCheckbox, attributeSeparator, attributeValueLinearLayout,
          backgroundType, deleteButton, label, stateSeparator, textColor, textColorBlack,
          textColorWhite, textSize, widgetTextConfigAttribute, widgetTextConfigEntityId);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message shows a
    // readable name such as one ending in id/add_button instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
