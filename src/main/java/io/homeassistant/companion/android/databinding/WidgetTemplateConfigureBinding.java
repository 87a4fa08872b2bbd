/*
 * Binds the widget_template_configure layout: a NestedScrollView root with nine required children,
 * namely two buttons, a spinner, an edit text for input, a text view for output, and the text
 * colour and size controls. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and call bind. bind looks each child up in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find. The final fields are the only
 * state.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetTemplateConfigureBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final Spinner backgroundType;

  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * A plain text view rather than an editable one like templateText. bind fails with
   * ClassCastException if the layout gives this ID some other type.
   */
  @NonNull
  public final AppCompatTextView renderedTemplate;

  @NonNull
  public final AppCompatEditText templateText;

  @NonNull
  public final LinearLayout textColor;

  @NonNull
  public final RadioButton textColorBlack;

  @NonNull
  public final RadioButton textColorWhite;

  @NonNull
  public final AppCompatEditText textSize;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private WidgetTemplateConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull Spinner backgroundType,
      @NonNull AppCompatButton deleteButton, @NonNull AppCompatTextView renderedTemplate,
      @NonNull AppCompatEditText templateText, @NonNull LinearLayout textColor,
      @NonNull RadioButton textColorBlack, @NonNull RadioButton textColorWhite,
      @NonNull AppCompatEditText textSize) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backgroundType = backgroundType;
    this.deleteButton = deleteButton;
    this.renderedTemplate = renderedTemplate;
    this.templateText = templateText;
    this.textColor = textColor;
    this.textColorBlack = textColorBlack;
    this.textColorWhite = textColorWhite;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTemplateConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTemplateConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always receives the inflated root. With attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.widget_template_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTemplateConfigureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup and survives the break, so it names the failing view. The order
    // sets the report: with both background_type and textSize absent, the message names
    // background_type because it is checked earlier.
    missingId: {
      id = R.id.add_button;
      // findChildViewById returns null when no child has the ID, which triggers the break. A wrong
      // view type fails with ClassCastException on assignment instead.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.renderedTemplate;
      AppCompatTextView renderedTemplate = ViewBindings.findChildViewById(rootView, id);
      if (renderedTemplate == null) {
        break missingId;
      }

      id = R.id.templateText;
      AppCompatEditText templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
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

      // Reached only after all nine lookups succeed. The cast requires the layout's top view to be
      // a NestedScrollView.
      return new WidgetTemplateConfigureBinding((NestedScrollView) rootView, addButton,
          backgroundType, deleteButton, renderedTemplate, templateText, textColor, textColorBlack,
          textColorWhite, textSize);
    }
    // The resource name (package:id/name) makes the message readable; the exception keeps inflate
    // and bind from ever returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
