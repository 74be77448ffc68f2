/*
 * Gives typed access to the four child views of the layout_data_validable_input_action layout.
 * inflateInto inflates the layout into a given parent and passes that parent to bind. bind can
 * also take any view tree that already holds these views: it finds each child by id and builds the
 * instance, or throws if one is absent.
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

public final class LayoutDataValidableInputActionBinding implements ViewBinding {
  /**
   * The view the children were found under; after inflateInto it is the caller's parent, not a new
   * view.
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

  private LayoutDataValidableInputActionBinding(@NonNull View rootView,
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
  public static LayoutDataValidableInputActionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id naming the first
    // absent view, and later views are not searched.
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

      return new LayoutDataValidableInputActionBinding(rootView, actionImageView, dataInput,
          progress, result);
    }
    // For a missing data_input the name reads like package:id/data_input, so the message shows the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDataValidableInputActionBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup intoParent) {
    if (intoParent == null) {
      throw new NullPointerException("parent");
    } else {
      // With a non-null parent the inflated views are added straight into it, which is why bind
      // then searches intoParent.
      inflater.inflate(R.layout.layout_data_validable_input_action, intoParent);
      return bind(intoParent);
    }
  }
}
