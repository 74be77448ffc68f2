/*
 * Binds R.layout.fragment_secure_pay, rooted at a ConstraintLayout, to six typed fields: three
 * ImageViews, a pay button, an error text and a title. inflate builds the tree and calls bind,
 * which finds each child by ID in declaration order and passes them to the private constructor. If
 * any is absent, bind throws with the resource name of the first ID not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentSecurePayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView americanExImg;

  @NonNull
  public final ImageView masterCardImg;

  /**
   * Field names drop the underscores of their IDs, so payButton is the view under pay_button and
   * textError the one under text_error.
   */
  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView visaImg;

  /**
   * Only bind calls this, after all six lookups returned non-null.
   */
  private FragmentSecurePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView americanExImg, @NonNull ImageView masterCardImg,
      @NonNull Button payButton, @NonNull TextView textError, @NonNull TextView title,
      @NonNull ImageView visaImg) {
    this.rootView = rootView;
    this.americanExImg = americanExImg;
    this.masterCardImg = masterCardImg;
    this.payButton = payButton;
    this.textError = textError;
    this.title = title;
    this.visaImg = visaImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind casts; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_secure_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's ConstraintLayout root; any other class fails with
   * ClassCastException, but only after all six children are found.
   */
  @NonNull
  public static FragmentSecurePayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.americanExImg;
      // The requested type comes from the assignment, so a view under americanExImg that is not an
      // ImageView throws ClassCastException here instead of counting as missing.
      ImageView americanExImg = ViewBindings.findChildViewById(rootView, id);
      if (americanExImg == null) {
        break missingId;
      }

      id = R.id.masterCardImg;
      ImageView masterCardImg = ViewBindings.findChildViewById(rootView, id);
      if (masterCardImg == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visaImg;
      ImageView visaImg = ViewBindings.findChildViewById(rootView, id);
      if (visaImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout at this
      // point.
      return new FragmentSecurePayBinding((ConstraintLayout) rootView, americanExImg, masterCardImg,
          payButton, textError, title, visaImg);
    }
    // Resolves the failing numeric ID to its package:id/entry name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
