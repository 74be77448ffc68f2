/*
 * Binds a fuel-level check item: a main layout with a value text and an edit button, and an edit
 * layout with a sub-layout, help text, image, SeekBar and save button. The views are merged into
 * the caller's parent, and bind collects nine children from it by ID in a fixed order, throwing on
 * the first absent ID, so a returned binding has every field set. The first three lookups and
 * check_layout_main and check_text_value use the same IDs as the comment check binding.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewCheckFuelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout editLayout;

  /**
   * Found under R.id.check_layout_edit_sub. bind does not check that it sits inside editLayout.
   */
  @NonNull
  public final LinearLayout editSubLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView gasImage;

  /**
   * Found under R.id.seek_value. The binding only holds the SeekBar; it sets no range or listener.
   */
  @NonNull
  public final SeekBar seekBar;

  private ViewCheckFuelBinding(@NonNull View rootView, @NonNull ImageButton editButton,
      @NonNull Button saveButton, @NonNull RelativeLayout editLayout,
      @NonNull LinearLayout editSubLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView helpText, @NonNull TextView valueText, @NonNull ImageView gasImage,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.editLayout = editLayout;
    this.editSubLayout = editSubLayout;
    this.mainLayout = mainLayout;
    this.helpText = helpText;
    this.valueText = valueText;
    this.gasImage = gasImage;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckFuelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent", because that parent becomes the root bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go into parent, so the inflate result is ignored and parent is bound.
    inflater.inflate(R.layout.view_check_fuel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckFuelBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in a fixed order. If only image_gas is absent, the first seven succeed, id
    // holds R.id.image_gas at the break, and seek_value is never searched.
    missingId: {
      id = R.id.check_button_edit;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.check_button_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.check_layout_edit;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.check_layout_edit_sub;
      LinearLayout editSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSubLayout == null) {
        break missingId;
      }

      id = R.id.check_layout_main;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.check_text_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.check_text_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.image_gas;
      ImageView gasImage = ViewBindings.findChildViewById(rootView, id);
      if (gasImage == null) {
        break missingId;
      }

      id = R.id.seek_value;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // Reached only after all nine views were found.
      return new ViewCheckFuelBinding(rootView, editButton, saveButton, editLayout, editSubLayout,
          mainLayout, helpText, valueText, gasImage, seekBar);
    }
    // The thrown message names the first missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
