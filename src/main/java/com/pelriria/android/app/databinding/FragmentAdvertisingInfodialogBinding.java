/*
 * Binds the fragment_advertising_infodialog layout: a ConstraintLayout root with a go-to button, a
 * close button, a footer view, an image, an inner content layout and four AppCompat texts. bind
 * checks nine children in a fixed order, stopping at the first absent one and reporting it by
 * resource name. The root has no public field of its own and is reached through getRoot. Each
 * inflate method passes the new view through bind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentAdvertisingInfodialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoTo;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final View footer;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvInfoAddress;

  @NonNull
  public final AppCompatTextView tvInfoDescContent;

  @NonNull
  public final AppCompatTextView tvInfoDescTitle;

  @NonNull
  public final AppCompatTextView tvInfoName;

  private FragmentAdvertisingInfodialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoTo, @NonNull FloatingActionButton fabClose, @NonNull View footer,
      @NonNull AppCompatImageView ivInfo, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView tvInfoAddress, @NonNull AppCompatTextView tvInfoDescContent,
      @NonNull AppCompatTextView tvInfoDescTitle, @NonNull AppCompatTextView tvInfoName) {
    this.rootView = rootView;
    this.btnGoTo = btnGoTo;
    this.fabClose = fabClose;
    this.footer = footer;
    this.ivInfo = ivInfo;
    this.layoutContent = layoutContent;
    this.tvInfoAddress = tvInfoAddress;
    this.tvInfoDescContent = tvInfoDescContent;
    this.tvInfoDescTitle = tvInfoDescTitle;
    this.tvInfoName = tvInfoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertisingInfodialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertisingInfodialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent only contributes layout params. Attaching is
    // done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_advertising_infodialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertisingInfodialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // Setting id before the lookup keeps it naming the last child tried, which is the missing
      // one if the block is left by a break.
      id = R.id.btnGoTo;
      Button btnGoTo = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTo == null) {
        break missingId;
      }

      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.footer;
      // footer is typed as plain View, so any view class with this id is accepted. The other
      // fields fail with ClassCastException if the found view has a different class.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      // layoutContent is an inner ConstraintLayout. The text views after it are still searched
      // from rootView, so they can be nested inside it.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvInfoAddress;
      AppCompatTextView tvInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAddress == null) {
        break missingId;
      }

      id = R.id.tvInfoDescContent;
      AppCompatTextView tvInfoDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDescContent == null) {
        break missingId;
      }

      id = R.id.tvInfoDescTitle;
      AppCompatTextView tvInfoDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDescTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoName;
      AppCompatTextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoName == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here rather than earlier.
      return new FragmentAdvertisingInfodialogBinding((ConstraintLayout) rootView, btnGoTo,
          fabClose, footer, ivInfo, layoutContent, tvInfoAddress, tvInfoDescContent,
          tvInfoDescTitle, tvInfoName);
    }
    // For example, if tvInfoDescTitle is missing, the block ends with id equal to
    // R.id.tvInfoDescTitle, and that resource's full name is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
