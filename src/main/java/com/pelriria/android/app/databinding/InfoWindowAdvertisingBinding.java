/*
 * Binds the info_window_advertising layout: a ConstraintLayout root with a button, an inner
 * ConstraintLayout, two image views, three AppCompatTextViews and a ShowMoreTextView from the
 * app's ui.view package. inflate creates the tree, and bind resolves eight ids in a fixed
 * sequence, throwing NullPointerException with the resource name of the first one missing. Field
 * names differ from the ids: goToButton is filled from btnGoTo, infoImage from ivInfo, pointer
 * from vPointer, and the text fields from the tv-prefixed ids.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.ShowMoreTextView;

public final class InfoWindowAdvertisingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goToButton;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final AppCompatTextView infoAddress;

  /**
   * Typed as ShowMoreTextView, so the view with id tvInfoDescContent must be that class or a
   * subclass.
   */
  @NonNull
  public final ShowMoreTextView infoDescContent;

  @NonNull
  public final AppCompatTextView infoDescTitle;

  @NonNull
  public final AppCompatTextView infoName;

  @NonNull
  public final AppCompatImageView pointer;

  private InfoWindowAdvertisingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goToButton, @NonNull ConstraintLayout info,
      @NonNull AppCompatImageView infoImage, @NonNull AppCompatTextView infoAddress,
      @NonNull ShowMoreTextView infoDescContent, @NonNull AppCompatTextView infoDescTitle,
      @NonNull AppCompatTextView infoName, @NonNull AppCompatImageView pointer) {
    this.rootView = rootView;
    this.goToButton = goToButton;
    this.info = info;
    this.infoImage = infoImage;
    this.infoAddress = infoAddress;
    this.infoDescContent = infoDescContent;
    this.infoDescTitle = infoDescTitle;
    this.infoName = infoName;
    this.pointer = pointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent, but the view is added only below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.info_window_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowAdvertisingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // id is reassigned before each lookup, so leaving by break carries the failing id. A layout
    // lacking both ivInfo and vPointer yields a message naming ivInfo, the earlier check.
    missingId: {
      id = R.id.btnGoTo;
      Button goToButton = ViewBindings.findChildViewById(rootView, id);
      if (goToButton == null) {
        break missingId;
      }

      id = R.id.info;
      ConstraintLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.tvInfoAddress;
      AppCompatTextView infoAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoAddress == null) {
        break missingId;
      }

      id = R.id.tvInfoDescContent;
      // A view with this id of the wrong class throws ClassCastException at this assignment rather
      // than taking the missing-view path.
      ShowMoreTextView infoDescContent = ViewBindings.findChildViewById(rootView, id);
      if (infoDescContent == null) {
        break missingId;
      }

      id = R.id.tvInfoDescTitle;
      AppCompatTextView infoDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoDescTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoName;
      AppCompatTextView infoName = ViewBindings.findChildViewById(rootView, id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.vPointer;
      AppCompatImageView pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      // The root cast runs last, after all eight children are found.
      return new InfoWindowAdvertisingBinding((ConstraintLayout) rootView, goToButton, info,
          infoImage, infoAddress, infoDescContent, infoDescTitle, infoName, pointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
