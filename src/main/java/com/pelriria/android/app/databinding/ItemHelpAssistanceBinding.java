/*
 * Binds the item_help_assistance layout, a ConstraintLayout root with number, subtitle and title
 * text views. The root is exposed twice, by getRoot() and by the layout field, and both refer to
 * the same object. bind looks up the three text views in order and throws on the first missing
 * one, naming its id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemHelpAssistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ItemHelpAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView numberText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.numberText = numberText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpAssistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, so this line cannot break out of the
      // block. A root that is not a ConstraintLayout throws ClassCastException before any child
      // lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.helpAssistanceNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.helpAssistanceSubTitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.helpAssistanceTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the object that layout already
      // holds.
      return new ItemHelpAssistanceBinding((ConstraintLayout) rootView, layout, numberText,
          subtitleText, titleText);
    }
    // By this point id is the last one assigned. For example, it is helpAssistanceSubTitle if the
    // number view was found but the subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
