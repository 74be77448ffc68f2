/*
 * Wraps the lyt_card_cvv layout, whose root is a LinearLayout, with typed fields for its CVV
 * EditText and label. The inflate overloads inflate without attaching, add the root to the parent
 * only when asked, then call bind, which finds both children by id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class LytCardCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardCvv;

  @NonNull
  public final TextView cvvLabel;

  private LytCardCvvBinding(@NonNull LinearLayout rootView, @NonNull EditText cardCvv,
      @NonNull TextView cvvLabel) {
    this.rootView = rootView;
    this.cardCvv = cardCvv;
    this.cvvLabel = cvvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCardCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCardCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without adding the view;
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.lyt_card_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCardCvvBinding bind(@NonNull View rootView) {
    int id;
    // If card_cvv is absent, the break leaves id at R.id.card_cvv and cvv_label is never searched.
    missingId: {
      id = R.id.card_cvv;
      EditText cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.id.cvv_label;
      TextView cvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cvvLabel == null) {
        break missingId;
      }

      // The cast runs only once both children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LytCardCvvBinding((LinearLayout) rootView, cardCvv, cvvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
