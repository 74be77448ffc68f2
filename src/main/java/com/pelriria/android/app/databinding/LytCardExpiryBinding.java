/*
 * Wraps the lyt_card_expiry layout, a LinearLayout root holding one EditText for the expiry.
 * inflate builds the view tree, optionally adds it to a parent, and passes the new root to bind,
 * which finds the field or throws.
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

public final class LytCardExpiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardExpiry;

  private LytCardExpiryBinding(@NonNull LinearLayout rootView, @NonNull EditText cardExpiry) {
    this.rootView = rootView;
    this.cardExpiry = cardExpiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytCardExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytCardExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lyt_card_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytCardExpiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_expiry;
      EditText cardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiry == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LytCardExpiryBinding((LinearLayout) rootView, cardExpiry);
    }
    // Reached only when card_expiry is absent, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
