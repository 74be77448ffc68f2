/*
 * Turns the fragment_sub_confirm layout into fourteen typed fields for its views. Thirteen are
 * found by id under the root, in field order. The fourteenth, container, is the root itself, and
 * getRoot returns the same object. Either inflate path ends in bind, which checks every required
 * view before calling the private constructor. A binding therefore either exists with every field
 * set or is never created.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentSubConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound from R.id.cardview and typed as ConstraintLayout; the CardView is
   * confirmCardLayout. The type declared here must match the view the id names, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CardView confirmCardLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Button leaveButton;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView miniCard;

  @NonNull
  public final TextView receiveLabel;

  /**
   * This is the same object as rootView, exposed publicly. Changing it changes the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final TextView title;

  private FragmentSubConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull CardView confirmCardLayout,
      @NonNull View divider, @NonNull ConstraintLayout header, @NonNull Button leaveButton,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView logo, @NonNull ImageView miniCard,
      @NonNull TextView receiveLabel, @NonNull ConstraintLayout container,
      @NonNull Button searchButton, @NonNull TextView subscriptionDescription,
      @NonNull TextView subscriptionTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.confirmCardLayout = confirmCardLayout;
    this.divider = divider;
    this.header = header;
    this.leaveButton = leaveButton;
    this.linearLayout3 = linearLayout3;
    this.logo = logo;
    this.miniCard = miniCard;
    this.receiveLabel = receiveLabel;
    this.container = container;
    this.searchButton = searchButton;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionTitle = subscriptionTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached. The
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root. When attachToParent is true,
    // attaching happens through addView below, so that flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sub_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. If several views are absent, only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.cardview;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.confirm_card_layout;
      CardView confirmCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmCardLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.leave_button;
      Button leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mini_card;
      ImageView miniCard = ViewBindings.findChildViewById(rootView, id);
      if (miniCard == null) {
        break missingId;
      }

      id = R.id.receive_label;
      TextView receiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveLabel == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the nine lookups before it have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.subscription_description;
      TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSubConfirmBinding((ConstraintLayout) rootView, cardView, confirmCardLayout,
          divider, header, leaveButton, linearLayout3, logo, miniCard, receiveLabel, container,
          searchButton, subscriptionDescription, subscriptionTitle, title);
    }
    // Example: if mini_card is absent, id still holds R.id.mini_card when the block is left. The
    // message then ends with that id's full resource name, written as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
