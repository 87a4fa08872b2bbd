/*
 * Wraps an inflated widget_media_controls_configure tree whose root is a NestedScrollView. It
 * exposes ten child controls as typed fields: two buttons, a spinner and its parent layout, an
 * edit text, four checkboxes and an auto-complete text field. inflate builds the tree and hands it
 * to bind. bind looks up each ID in a fixed order and throws a NullPointerException naming the
 * first absent one. Otherwise it passes everything to the private constructor, which only stores
 * the references.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetMediaControlsConfigureBinding implements ViewBinding {
  /**
   * Unlike the media controls binding, no public field aliases this root; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final Spinner backgroundType;

  @NonNull
  public final LinearLayout backgroundTypeParent;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final AppCompatEditText label;

  @NonNull
  public final CheckBox widgetShowMediaPlayerSource;

  @NonNull
  public final CheckBox widgetShowSeekButtonsCheckbox;

  @NonNull
  public final CheckBox widgetShowSkipButtonsCheckbox;

  @NonNull
  public final CheckBox widgetShowVolumeButtonCheckbox;

  @NonNull
  public final MultiAutoCompleteTextView widgetTextConfigEntityId;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned non-null views.
   */
  private WidgetMediaControlsConfigureBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton addButton, @NonNull Spinner backgroundType,
      @NonNull LinearLayout backgroundTypeParent, @NonNull AppCompatButton deleteButton,
      @NonNull AppCompatEditText label, @NonNull CheckBox widgetShowMediaPlayerSource,
      @NonNull CheckBox widgetShowSeekButtonsCheckbox,
      @NonNull CheckBox widgetShowSkipButtonsCheckbox,
      @NonNull CheckBox widgetShowVolumeButtonCheckbox,
      @NonNull MultiAutoCompleteTextView widgetTextConfigEntityId) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backgroundType = backgroundType;
    this.backgroundTypeParent = backgroundTypeParent;
    this.deleteButton = deleteButton;
    this.label = label;
    this.widgetShowMediaPlayerSource = widgetShowMediaPlayerSource;
    this.widgetShowSeekButtonsCheckbox = widgetShowSeekButtonsCheckbox;
    this.widgetShowSkipButtonsCheckbox = widgetShowSkipButtonsCheckbox;
    this.widgetShowVolumeButtonCheckbox = widgetShowVolumeButtonCheckbox;
    this.widgetTextConfigEntityId = widgetTextConfigEntityId;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static WidgetMediaControlsConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediaControlsConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that inflate returns the new root rather than parent. The optional
    // add happens below, and attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.widget_media_controls_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all ten IDs resolve under rootView; otherwise it throws
   * NullPointerException with the resource name of the first missing ID. The root must be a
   * NestedScrollView, or the final cast throws ClassCastException.
   */
  @NonNull
  public static WidgetMediaControlsConfigureBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing ID survives the break and can be named in the
    // exception.
    int id;
    // Lookups go in field order and a break skips the rest. For example, with add_button and label
    // both missing, only add_button is reported.
    missingId: {
      id = R.id.add_button;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.background_type;
      Spinner backgroundType = ViewBindings.findChildViewById(rootView, id);
      if (backgroundType == null) {
        break missingId;
      }

      id = R.id.background_type_parent;
      LinearLayout backgroundTypeParent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTypeParent == null) {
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

      id = R.id.widget_show_media_player_source;
      CheckBox widgetShowMediaPlayerSource = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowMediaPlayerSource == null) {
        break missingId;
      }

      id = R.id.widget_show_seek_buttons_checkbox;
      CheckBox widgetShowSeekButtonsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowSeekButtonsCheckbox == null) {
        break missingId;
      }

      id = R.id.widget_show_skip_buttons_checkbox;
      CheckBox widgetShowSkipButtonsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowSkipButtonsCheckbox == null) {
        break missingId;
      }

      id = R.id.widget_show_volume_button_checkbox;
      CheckBox widgetShowVolumeButtonCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (widgetShowVolumeButtonCheckbox == null) {
        break missingId;
      }

      id = R.id.widget_text_config_entity_id;
      MultiAutoCompleteTextView widgetTextConfigEntityId = ViewBindings.findChildViewById(rootView, id);
      if (widgetTextConfigEntityId == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a wrongly typed root is
      // detected last.
      return new WidgetMediaControlsConfigureBinding((NestedScrollView) rootView, addButton,
          backgroundType, backgroundTypeParent, deleteButton, label, widgetShowMediaPlayerSource,
          widgetShowSeekButtonsCheckbox, widgetShowSkipButtonsCheckbox,
          widgetShowVolumeButtonCheckbox, widgetTextConfigEntityId);
    }
    // Reached only through a break; getResourceName converts the saved integer ID into its
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
