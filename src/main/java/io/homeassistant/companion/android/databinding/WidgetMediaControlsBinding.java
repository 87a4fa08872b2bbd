/*
 * Wraps an inflated widget_media_controls view tree and exposes its root plus nineteen typed view
 * fields, so callers read views as fields instead of repeating ID lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds the tree. bind resolves every
 * required ID in a fixed order and stops at the first one that is absent. The constructor only
 * stores what bind found. Once built, the object keeps fixed references into one tree and never
 * looks views up again.
 */
package io.homeassistant.companion.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.homeassistant.companion.android.R;

public final class WidgetMediaControlsBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind stores this same object in widgetLayout as well.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton widgetFastForwardButton;

  @NonNull
  public final LinearLayout widgetImageButtonLayout;

  @NonNull
  public final TextView widgetLabel;

  @NonNull
  public final RelativeLayout widgetLabelLayout;

  /**
   * Not a child view: bind assigns the root FrameLayout itself here, so this field and getRoot()
   * refer to the same view.
   */
  @NonNull
  public final FrameLayout widgetLayout;

  @NonNull
  public final LinearLayout widgetMediaButtonlayout;

  @NonNull
  public final ImageView widgetMediaImage;

  @NonNull
  public final TextView widgetMediaInfoArtist;

  @NonNull
  public final TextView widgetMediaInfoTitle;

  @NonNull
  public final LinearLayout widgetMediaInfolayout;

  @NonNull
  public final ImageView widgetMediaPlaceholder;

  @NonNull
  public final ImageButton widgetNextTrackButton;

  @NonNull
  public final ImageButton widgetPlayPauseButton;

  @NonNull
  public final ImageButton widgetPrevTrackButton;

  @NonNull
  public final ImageButton widgetRewindButton;

  @NonNull
  public final ImageView widgetSourceIcon;

  @NonNull
  public final TextView widgetSourceLabel;

  @NonNull
  public final ImageButton widgetVolumeDownButton;

  @NonNull
  public final ImageButton widgetVolumeUpButton;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the body just copies references.
   */
  private WidgetMediaControlsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton widgetFastForwardButton, @NonNull LinearLayout widgetImageButtonLayout,
      @NonNull TextView widgetLabel, @NonNull RelativeLayout widgetLabelLayout,
      @NonNull FrameLayout widgetLayout, @NonNull LinearLayout widgetMediaButtonlayout,
      @NonNull ImageView widgetMediaImage, @NonNull TextView widgetMediaInfoArtist,
      @NonNull TextView widgetMediaInfoTitle, @NonNull LinearLayout widgetMediaInfolayout,
      @NonNull ImageView widgetMediaPlaceholder, @NonNull ImageButton widgetNextTrackButton,
      @NonNull ImageButton widgetPlayPauseButton, @NonNull ImageButton widgetPrevTrackButton,
      @NonNull ImageButton widgetRewindButton, @NonNull ImageView widgetSourceIcon,
      @NonNull TextView widgetSourceLabel, @NonNull ImageButton widgetVolumeDownButton,
      @NonNull ImageButton widgetVolumeUpButton) {
    this.rootView = rootView;
    this.widgetFastForwardButton = widgetFastForwardButton;
    this.widgetImageButtonLayout = widgetImageButtonLayout;
    this.widgetLabel = widgetLabel;
    this.widgetLabelLayout = widgetLabelLayout;
    this.widgetLayout = widgetLayout;
    this.widgetMediaButtonlayout = widgetMediaButtonlayout;
    this.widgetMediaImage = widgetMediaImage;
    this.widgetMediaInfoArtist = widgetMediaInfoArtist;
    this.widgetMediaInfoTitle = widgetMediaInfoTitle;
    this.widgetMediaInfolayout = widgetMediaInfolayout;
    this.widgetMediaPlaceholder = widgetMediaPlaceholder;
    this.widgetNextTrackButton = widgetNextTrackButton;
    this.widgetPlayPauseButton = widgetPlayPauseButton;
    this.widgetPrevTrackButton = widgetPrevTrackButton;
    this.widgetRewindButton = widgetRewindButton;
    this.widgetSourceIcon = widgetSourceIcon;
    this.widgetSourceLabel = widgetSourceLabel;
    this.widgetVolumeDownButton = widgetVolumeDownButton;
    this.widgetVolumeUpButton = widgetVolumeUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
   * suited to callers that add the view themselves.
   */
  @NonNull
  public static WidgetMediaControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMediaControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here. With true, inflate would return parent instead of the new
    // root, and bind would then search the wrong tree. The optional add happens just below
    // instead.
    View root = inflater.inflate(R.layout.widget_media_controls, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding only if every required child ID resolves under rootView. An absent view
   * ends in a NullPointerException naming its resource. A root that is not a FrameLayout fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static WidgetMediaControlsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block and skips the remaining lookups and the return,
    // so leaving the block means some view was missing. Lookups run in field order, so when
    // several IDs are absent only the first is reported. For example, with both widgetLabel and
    // widgetSourceIcon gone, the message names widgetLabel.
    missingId: {
      id = R.id.widgetFastForwardButton;
      ImageButton widgetFastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetFastForwardButton == null) {
        break missingId;
      }

      id = R.id.widgetImageButtonLayout;
      LinearLayout widgetImageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageButtonLayout == null) {
        break missingId;
      }

      id = R.id.widgetLabel;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      id = R.id.widgetLabelLayout;
      RelativeLayout widgetLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabelLayout == null) {
        break missingId;
      }

      // No lookup here because the root doubles as widgetLayout. A root that is not a FrameLayout
      // fails at this cast, after the four checks above have passed.
      FrameLayout widgetLayout = (FrameLayout) rootView;

      id = R.id.widgetMediaButtonlayout;
      LinearLayout widgetMediaButtonlayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaButtonlayout == null) {
        break missingId;
      }

      id = R.id.widgetMediaImage;
      ImageView widgetMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaImage == null) {
        break missingId;
      }

      id = R.id.widgetMediaInfoArtist;
      TextView widgetMediaInfoArtist = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaInfoArtist == null) {
        break missingId;
      }

      id = R.id.widgetMediaInfoTitle;
      TextView widgetMediaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaInfoTitle == null) {
        break missingId;
      }

      id = R.id.widgetMediaInfolayout;
      LinearLayout widgetMediaInfolayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaInfolayout == null) {
        break missingId;
      }

      id = R.id.widgetMediaPlaceholder;
      ImageView widgetMediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (widgetMediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.widgetNextTrackButton;
      ImageButton widgetNextTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetNextTrackButton == null) {
        break missingId;
      }

      id = R.id.widgetPlayPauseButton;
      ImageButton widgetPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.widgetPrevTrackButton;
      ImageButton widgetPrevTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetPrevTrackButton == null) {
        break missingId;
      }

      id = R.id.widgetRewindButton;
      ImageButton widgetRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetRewindButton == null) {
        break missingId;
      }

      id = R.id.widgetSourceIcon;
      ImageView widgetSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetSourceIcon == null) {
        break missingId;
      }

      id = R.id.widgetSourceLabel;
      TextView widgetSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetSourceLabel == null) {
        break missingId;
      }

      id = R.id.widgetVolumeDownButton;
      ImageButton widgetVolumeDownButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetVolumeDownButton == null) {
        break missingId;
      }

      id = R.id.widgetVolumeUpButton;
      ImageButton widgetVolumeUpButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetVolumeUpButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast again for the rootView
      // field, giving the same object as widgetLayout.
      return new WidgetMediaControlsBinding((FrameLayout) rootView, widgetFastForwardButton,
          widgetImageButtonLayout, widgetLabel, widgetLabelLayout, widgetLayout,
          widgetMediaButtonlayout, widgetMediaImage, widgetMediaInfoArtist, widgetMediaInfoTitle,
          widgetMediaInfolayout, widgetMediaPlaceholder, widgetNextTrackButton,
          widgetPlayPauseButton, widgetPrevTrackButton, widgetRewindButton, widgetSourceIcon,
          widgetSourceLabel, widgetVolumeDownButton, widgetVolumeUpButton);
    }
    // Runs only on the failure path; getResourceName turns the saved integer ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, rather than later when one of
    // the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
