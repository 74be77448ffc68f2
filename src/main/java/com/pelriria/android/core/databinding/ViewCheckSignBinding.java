/*
 * Gives typed access to the six required child views of the view_check_sign layout. inflate
 * attaches that layout's views to the given parent and then passes the same parent to bind, so the
 * parent becomes the root that getRoot returns. bind looks up each ID in a fixed order and builds
 * the binding only when all six exist. Otherwise it throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewCheckSignBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonSign;

  /**
   * Bound to R.id.check_button_edit, so renaming that ID in the layout makes bind fail on this
   * lookup.
   */
  @NonNull
  public final ImageButton checkButton;

  @NonNull
  public final RelativeLayout checkLayoutEdit;

  @NonNull
  public final RelativeLayout checkLayoutMain;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final TextView timestampText;

  private ViewCheckSignBinding(@NonNull View rootView, @NonNull ImageView buttonSign,
      @NonNull ImageButton checkButton, @NonNull RelativeLayout checkLayoutEdit,
      @NonNull RelativeLayout checkLayoutMain, @NonNull ImageView signatureImage,
      @NonNull TextView timestampText) {
    this.rootView = rootView;
    this.buttonSign = buttonSign;
    this.checkButton = checkButton;
    this.checkLayoutEdit = checkLayoutEdit;
    this.checkLayoutMain = checkLayoutMain;
    this.signatureImage = signatureImage;
    this.timestampText = timestampText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is refused here before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent at once, so callers
    // must not add them a second time.
    inflater.inflate(R.layout.view_check_sign, parent);
    return ViewCheckSignBinding.bind(parent);
  }

  @NonNull
  public static ViewCheckSignBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it naming the view that failed. If only
    // text_timestamp is absent, five lookups succeed and the message names text_timestamp.
    missingId: {
      id = R.id.button_sign;
      ImageView buttonSign = ViewBindings.findChildViewById(rootView, id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.check_button_edit;
      ImageButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.check_layout_edit;
      RelativeLayout checkLayoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (checkLayoutEdit == null) {
        break missingId;
      }

      id = R.id.check_layout_main;
      RelativeLayout checkLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (checkLayoutMain == null) {
        break missingId;
      }

      id = R.id.image_signature_main;
      ImageView signatureImage = ViewBindings.findChildViewById(rootView, id);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.text_timestamp;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      return new ViewCheckSignBinding(rootView, buttonSign, checkButton, checkLayoutEdit,
          checkLayoutMain, signatureImage, timestampText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
