/*
 * Wraps the lyt_card_holder_name layout: a LinearLayout root with one EditText bound to the id
 * card_name. The inflate overloads inflate the view detached, add it to the parent on request, and
 * defer to bind, which finds that field or throws.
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

public final class LytCardHolderNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardName;

  private LytCardHolderNameBinding(@NonNull LinearLayout rootView, @NonNull EditText cardName) {
    this.rootView = rootView;
    this.cardName = cardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCardHolderNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCardHolderNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that addView below decides attachment; with
    // attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.lyt_card_holder_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCardHolderNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // LytCardNameBinding binds this same id, card_name.
      id = R.id.card_name;
      EditText cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with ClassCastException, after the
      // field lookup has succeeded.
      return new LytCardHolderNameBinding((LinearLayout) rootView, cardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
