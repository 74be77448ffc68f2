/*
 * Gives typed access to the action image, DataValidableInput, progress bar and result text of the
 * layout_data_validable_input_action_editable layout, using the same ids as the non-editable
 * variant. bind finds each view by id under a given view and fails on the first absent one.
 * inflateInto inflates the layout into a parent and binds that parent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.pelriria.android.app.R;

public final class LayoutDataValidableInputActionEditableBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through inflateInto this is intoParent itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final DataValidableInput dataInput;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView result;

  private LayoutDataValidableInputActionEditableBinding(@NonNull View rootView,
      @NonNull ImageView actionImageView, @NonNull DataValidableInput dataInput,
      @NonNull ProgressBar progress, @NonNull TextView result) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.dataInput = dataInput;
    this.progress = progress;
    this.result = result;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataValidableInputActionEditableBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id, skipping the constructor
    // call and reaching the throw below.
    missingId: {
      id = R.id.actionImageView;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.data_input;
      DataValidableInput dataInput = ViewBindings.findChildViewById(rootView, id);
      if (dataInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      return new LayoutDataValidableInputActionEditableBinding(rootView, actionImageView, dataInput,
          progress, result);
    }
    // getResourceName maps the int id back to its package:type/entry name, for example
    // package:id/progress when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDataValidableInputActionEditableBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup intoParent) {
    // Checked before inflating, so a null parent fails with the message parent and nothing is
    // inflated.
    if (intoParent == null) {
      throw new NullPointerException("parent");
    } else {
      inflater.inflate(R.layout.layout_data_validable_input_action_editable, intoParent);
      return bind(intoParent);
    }
  }
}
