/*
 * Binds the error panel, a LinearLayout root with a retry Button and an error TextView. inflate
 * hands the new root to bind. bind finds the button and the text by id and uses the root as
 * contentLayout, so rootView and contentLayout are the same object.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class PartialErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView errorText;

  private PartialErrorBinding(@NonNull LinearLayout rootView, @NonNull Button retryButton,
      @NonNull LinearLayout contentLayout, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is built with layout params from parent but is attached only by the addView below.
    View root = inflater.inflate(R.layout.partial_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_retry;
      // Lookups search only below the root, so button_retry and text_error must be descendants and
      // not the root itself.
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a wrong root type throws ClassCastException
      // only once button_retry has been found; if button_retry is missing, the
      // NullPointerException comes first.
      LinearLayout contentLayout = (LinearLayout) rootView;
      id = R.id.text_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new PartialErrorBinding((LinearLayout) rootView, retryButton, contentLayout, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
