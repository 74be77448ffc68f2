/*
 * Wraps the lyt_card_number layout, a LinearLayout root with one EditText, card_number_field. The
 * inflate overloads create the tree, add it to a parent when asked, and call bind, which finds the
 * field by id or throws.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class LytCardNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardNumberField;

  private LytCardNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText cardNumberField) {
    this.rootView = rootView;
    this.cardNumberField = cardNumberField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given; addView below is the only attach
    // step, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.lyt_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCardNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_number_field;
      EditText cardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberField == null) {
        break missingId;
      }

      return new LytCardNumberBinding((LinearLayout) rootView, cardNumberField);
    }
    // Only card_number_field can be missing here, so the message ends in a name like
    // package:id/card_number_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
