/*
 * Gives typed references to the six named child views of the view_check_inside_remarks layout.
 * inflate adds the layout to a caller's parent and binds that parent; bind can also be called on a
 * view that already holds the layout, and it either returns a binding with every field set or
 * throws for the first id it cannot find.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewCheckInsideRemarksBinding implements ViewBinding {
  /**
   * Holds the view bind received, which getRoot hands back; after inflate it is the parent, not a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final LinearLayout editSubLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView valueText;

  private ViewCheckInsideRemarksBinding(@NonNull View rootView, @NonNull ImageButton editButton,
      @NonNull Button saveButton, @NonNull RelativeLayout editLayout,
      @NonNull LinearLayout editSubLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.editLayout = editLayout;
    this.editSubLayout = editSubLayout;
    this.mainLayout = mainLayout;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckInsideRemarksBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the error message can name it after a break.
    int id;
    missingId: {
      id = R.id.check_button_edit;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // If the edit button is present but this save button is not, control breaks here with id set
      // to check_button_save, and the message names that id.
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

      id = R.id.check_text_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewCheckInsideRemarksBinding(rootView, editButton, saveButton, editLayout,
          editSubLayout, mainLayout, valueText);
    }
    // Converts the numeric id to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckInsideRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this explicit check fails before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_check_inside_remarks, parent);
    return bind(parent);
  }
}
