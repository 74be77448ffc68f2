/*
 * Holds direct references to the views of the rating screen, reached either through inflate or by
 * calling bind on an existing tree. bind finds each view by id in a fixed order and builds the
 * binding only when every one of them is present. Otherwise it throws a NullPointerException
 * naming the first id it could not find, so a caller never receives a partly filled binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentNotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id logoImg; several field names here differ from their layout ids, so
   * renaming an id in the layout means changing the matching lookup in bind, not the field.
   */
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button notationButton;

  @NonNull
  public final TextView notationMessage;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  private FragmentNotationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull Button notationButton, @NonNull TextView notationMessage,
      @NonNull TextView rateText, @NonNull AppCompatRatingBar ratingBar) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.notationButton = notationButton;
    this.notationMessage = notationMessage;
    this.rateText = rateText;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller still has to place the returned root in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the new root, not the parent, is what bind receives;
    // with attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to the missing view, and the lookups run in
    // field order, so if both notationBtn and rateTxt were absent, only notationBtn would be
    // reported.
    missingId: {
      id = R.id.logoImg;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.notationBtn;
      Button notationButton = ViewBindings.findChildViewById(rootView, id);
      if (notationButton == null) {
        break missingId;
      }

      id = R.id.notationMessageTxt;
      TextView notationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notationMessage == null) {
        break missingId;
      }

      id = R.id.rateTxt;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      return new FragmentNotationBinding((ConstraintLayout) rootView, logoImage, notationButton,
          notationMessage, rateText, ratingBar);
    }
    // Converts the id into its resource name so the exception message identifies the view in the
    // layout rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
