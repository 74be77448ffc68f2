/*
 * Binds the dialog_bank_authorization layout: a ConstraintLayout root with a checkbox, a close
 * FAB, an icon image and title and subtitle text views. Both inflate overloads pass the inflated
 * root to bind, which finds each child by id in turn and constructs the binding only if all five
 * are present. Otherwise bind throws NullPointerException naming the first missing id, so a
 * constructed binding never holds a null field.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class DialogBankAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by chip_not_anymore and assigned as an AppCompatCheckBox, so the layout must declare
   * a compatible type under that id or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox chipNotAnymore;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The root view itself, exposed publicly alongside the private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  private DialogBankAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chipNotAnymore, @NonNull FloatingActionButton fabClose,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout root,
      @NonNull TextView subtitleView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chipNotAnymore = chipNotAnymore;
    this.fabClose = fabClose;
    this.icon = icon;
    this.root = root;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root instead of parent, while a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_bank_authorization, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankAuthorizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If icon is missing, id still holds R.id.icon at the break, so the message names icon even
    // when subtitle_view and title_view are also missing.
    missingId: {
      id = R.id.chip_not_anymore;
      AppCompatCheckBox chipNotAnymore = ViewBindings.findChildViewById(rootView, id);
      if (chipNotAnymore == null) {
        break missingId;
      }

      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the subtitle
      // and title lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView fills both the private root and the
      // public root field.
      return new DialogBankAuthorizationBinding((ConstraintLayout) rootView, chipNotAnymore,
          fabClose, icon, root, subtitleView, titleView);
    }
    // The resource name of the failed id goes into the message; an unresolvable id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
