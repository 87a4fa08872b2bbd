/*
 * Wraps the button widget configuration screen's view tree so callers get each control as a typed
 * field instead of looking ids up themselves. Either inflate overload inflates the layout and
 * hands its root to bind, which finds all thirteen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. A binding is only built from a complete tree:
 * the first missing view stops bind with an exception naming that view's resource. The fields are
 * final, so a binding keeps pointing at the views it was built with.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetButtonConfigureBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; it is a NestedScrollView because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final AppCompatButton addFieldButton;

  @NonNull
  public final Spinner backgroundType;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatEditText label;

  @NonNull
  public final LinearLayout textColor;

  @NonNull
  public final RadioButton textColorBlack;

  @NonNull
  public final RadioButton textColorWhite;

  @NonNull
  public final RecyclerView widgetConfigFieldsLayout;

  @NonNull
  public final ConstraintLayout widgetConfigIconLayout;

  @NonNull
  public final AppCompatImageButton widgetConfigIconSelector;

  @NonNull
  public final TextView widgetConfigServiceError;

  @NonNull
  public final AutoCompleteTextView widgetTextConfigService;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded; it just stores the arguments.
   */
  private WidgetButtonConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull AppCompatButton addFieldButton,
      @NonNull Spinner backgroundType, @NonNull AppCompatButton deleteButton,
      @NonNull AppCompatEditText label, @NonNull LinearLayout textColor,
      @NonNull RadioButton textColorBlack, @NonNull RadioButton textColorWhite,
      @NonNull RecyclerView widgetConfigFieldsLayout,
      @NonNull ConstraintLayout widgetConfigIconLayout,
      @NonNull AppCompatImageButton widgetConfigIconSelector,
      @NonNull TextView widgetConfigServiceError,
      @NonNull AutoCompleteTextView widgetTextConfigService) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addFieldButton = addFieldButton;
    this.backgroundType = backgroundType;
    this.deleteButton = deleteButton;
    this.label = label;
    this.textColor = textColor;
    this.textColorBlack = textColorBlack;
    this.textColorWhite = textColorWhite;
    this.widgetConfigFieldsLayout = widgetConfigFieldsLayout;
    this.widgetConfigIconLayout = widgetConfigIconLayout;
    this.widgetConfigIconSelector = widgetConfigIconSelector;
    this.widgetConfigServiceError = widgetConfigServiceError;
    this.widgetTextConfigService = widgetTextConfigService;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetButtonConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching is done by hand below. If attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_button_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with ViewBindings.findChildViewById, which gives
   * null when no descendant has that id.
   */
  @NonNull
  public static WidgetButtonConfigureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if add_button is found but add_field_button is not, id is R.id.add_field_button and
    // the message names that resource. Lookups after the failing one are never attempted, so only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_field_button;
      AppCompatButton addFieldButton = ViewBindings.findChildViewById(rootView, id);
      if (addFieldButton == null) {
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

      id = R.id.widget_config_fields_layout;
      RecyclerView widgetConfigFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigFieldsLayout == null) {
        break missingId;
      }

      id = R.id.widget_config_icon_layout;
      ConstraintLayout widgetConfigIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIconLayout == null) {
        break missingId;
      }

      id = R.id.widget_config_icon_selector;
      AppCompatImageButton widgetConfigIconSelector = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigIconSelector == null) {
        break missingId;
      }

      id = R.id.widget_config_service_error;
      TextView widgetConfigServiceError = ViewBindings.findChildViewById(rootView, id);
      if (widgetConfigServiceError == null) {
        break missingId;
      }

      id = R.id.widget_text_config_service;
      AutoCompleteTextView widgetTextConfigService = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigService == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new WidgetButtonConfigureBinding((NestedScrollView) rootView, addButton, addFieldButton,
          backgroundType, deleteButton, label, textColor, textColorBlack, textColorWhite,
          widgetConfigFieldsLayout, widgetConfigIconLayout, widgetConfigIconSelector,
          widgetConfigServiceError, widgetTextConfigService);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
