/*
 * Binds the view_creditcard layout: a FrameLayout root holding an outline view and two
 * RevealLinearLayout containers. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves back_card_outline, card_container and card_outline_container in that order.
 * It returns the binding when all three exist, and otherwise throws an exception naming the first
 * that is absent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

import io.codetail.widget.RevealLinearLayout;

public final class ViewCreditcardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backCardOutline;

  @NonNull
  public final RevealLinearLayout cardContainer;

  @NonNull
  public final RevealLinearLayout cardOutlineContainer;

  private ViewCreditcardBinding(@NonNull FrameLayout rootView, @NonNull View backCardOutline,
      @NonNull RevealLinearLayout cardContainer,
      @NonNull RevealLinearLayout cardOutlineContainer) {
    this.rootView = rootView;
    this.backCardOutline = backCardOutline;
    this.cardContainer = cardContainer;
    this.cardOutlineContainer = cardOutlineContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.view_creditcard, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditcardBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the failing lookup. If card_container is missing, the message names
    // card_container and card_outline_container is never searched.
    missingId: {
      id = R.id.back_card_outline;
      View backCardOutline = ViewBindings.findChildViewById(rootView, id);
      if (backCardOutline == null) {
        break missingId;
      }

      id = R.id.card_container;
      RevealLinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_outline_container;
      RevealLinearLayout cardOutlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardOutlineContainer == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new ViewCreditcardBinding((FrameLayout) rootView, backCardOutline, cardContainer,
          cardOutlineContainer);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
