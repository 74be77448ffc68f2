/*
 * Binds the item_car_listed layout, a LinearLayout root with make and model text views. bind
 * requires both children and throws naming the first absent one. The inflate methods produce the
 * view tree and delegate to bind.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemCarListedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMake;

  @NonNull
  public final TextView textModel;

  /**
   * Reached only through bind. textMake and textModel share a type, so swapping them in the call
   * would compile and silently exchange the views.
   */
  private ItemCarListedBinding(@NonNull LinearLayout rootView, @NonNull TextView textMake,
      @NonNull TextView textModel) {
    this.rootView = rootView;
    this.textMake = textMake;
    this.textModel = textModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_car_listed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListedBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // text_make is checked first, so if both texts are absent the message names text_make.
      id = R.id.text_make;
      TextView textMake = ViewBindings.findChildViewById(rootView, id);
      if (textMake == null) {
        break missingId;
      }

      id = R.id.text_model;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another type throws
      // ClassCastException.
      return new ItemCarListedBinding((LinearLayout) rootView, textMake, textModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
