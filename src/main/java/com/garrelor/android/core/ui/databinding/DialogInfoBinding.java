/*
 * Holds typed references to every view in the dialog_info layout, so callers can reach them
 * without their own id lookups. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or calls bind directly on a root that is already inflated. bind
 * checks each required id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise the constructor stores the found views in final fields
 * that do not change afterwards.
 */
package com.garrelor.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.core.ui.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayoutCompat actionButtons;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ListView reasonList;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so this field and
   * getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button secondActionButton;

  @NonNull
  public final Space spaceButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatTextView gdprText;

  private DialogInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayoutCompat actionButtons, @NonNull ComposeView composeView,
      @NonNull AppCompatImageView errorIcon, @NonNull FloatingActionButton fabClose,
      @NonNull ListView reasonList, @NonNull ConstraintLayout rootLayout,
      @NonNull Button secondActionButton, @NonNull Space spaceButton,
      @NonNull TextView subtitleView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleView, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtons = actionButtons;
    this.composeView = composeView;
    this.errorIcon = errorIcon;
    this.fabClose = fabClose;
    this.reasonList = reasonList;
    this.rootLayout = rootLayout;
    this.secondActionButton = secondActionButton;
    this.spaceButton = spaceButton;
    this.subtitleView = subtitleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by passing no parent and no attach, so the returned root has no parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, so the inflater returns the layout's own root rather than
    // parent; passing parent still lets it build layout params that suit that parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    // Attaching here, after inflation, keeps root pointing at the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a ConstraintLayout and whose subtree holds all the ids below; for
   * any other root it throws.
   */
  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checks run in declaration order, so if both title_view and tvGDPR are missing, the message
    // names only title_view.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_buttons;
      LinearLayoutCompat actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.reasonList;
      ListView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      // This cast runs only after the six lookups above succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException and not with the missing-view message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.second_action_button;
      Button secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      id = R.id.space_button;
      Space spaceButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceButton == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      return new DialogInfoBinding((ConstraintLayout) rootView, actionButton, actionButtons,
          composeView, errorIcon, fabClose, reasonList, rootLayout, secondActionButton, spaceButton,
          subtitleView, titleLayout, titleView, gdprText);
    }
    // Reached only through a break; id still holds the resource id of the failed lookup, which
    // getResourceName turns into a full name ending in something like id/title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
