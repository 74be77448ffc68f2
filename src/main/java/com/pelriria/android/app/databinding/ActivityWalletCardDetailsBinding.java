/*
 * Binds the wallet card details layout to typed view references. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up each required child by ID in a fixed
 * order, then passes them all, with the root, to the private constructor. The result exposes the
 * card form's four ValidableInput fields and their wrapping layouts, the error text, the title,
 * and the back, save and delete controls. Every lookup must succeed: the first ID not found stops
 * binding with a NullPointerException that names that resource, so a layout that drops or renames
 * one of these IDs fails at bind time.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivityWalletCardDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  /**
   * Bound from wallet_card_details_cardview and typed as ConstraintLayout, so the view with that
   * ID must be a ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardDetailsCardView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ValidableInput expiryInput;

  @NonNull
  public final ConstraintLayout expiryLayout;

  @NonNull
  public final TextView homeMotionTitle;

  @NonNull
  public final ValidableInput holderNameInput;

  @NonNull
  public final ConstraintLayout holderNameLayout;

  @NonNull
  public final ValidableInput nameInput;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ValidableInput numbersInput;

  @NonNull
  public final ConstraintLayout numbersLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  /**
   * Parameter order differs from field order: the title comes second and the buttons come before
   * the layouts. bind passes arguments by position, so any reorder here must be matched there, or
   * same-typed views such as the four inputs would be silently swapped.
   */
  private ActivityWalletCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeMotionTitle, @NonNull FloatingActionButton backButton,
      @NonNull Button deleteButton, @NonNull Button saveButton,
      @NonNull ConstraintLayout cardDetailsCardView, @NonNull TextView errorText,
      @NonNull ValidableInput expiryInput, @NonNull ConstraintLayout expiryLayout,
      @NonNull ValidableInput holderNameInput, @NonNull ConstraintLayout holderNameLayout,
      @NonNull ValidableInput nameInput, @NonNull ConstraintLayout nameLayout,
      @NonNull ValidableInput numbersInput, @NonNull ConstraintLayout numbersLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardDetailsCardView = cardDetailsCardView;
    this.errorText = errorText;
    this.expiryInput = expiryInput;
    this.expiryLayout = expiryLayout;
    this.homeMotionTitle = homeMotionTitle;
    this.holderNameInput = holderNameInput;
    this.holderNameLayout = holderNameLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.numbersInput = numbersInput;
    this.numbersLayout = numbersLayout;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent only shapes
    // the layout params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_wallet_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCardDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of missingId it still names the
    // view that was not found.
    int id;
    // Each step searches rootView's descendants for one ID and breaks on the first null, so only
    // the first missing view is reported. For example, if both the save button and the error text
    // are absent, the message names wallet_card_detail_save_button.
    missingId: {
      id = R.id.home_motion_title;
      TextView homeMotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMotionTitle == null) {
        break missingId;
      }

      id = R.id.wallet_back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.wallet_card_detail_delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.wallet_card_detail_save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_cardview;
      ConstraintLayout cardDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsCardView == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_expiry_input;
      ValidableInput expiryInput = ViewBindings.findChildViewById(rootView, id);
      if (expiryInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_expiry_layout;
      ConstraintLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_holder_name_input;
      ValidableInput holderNameInput = ViewBindings.findChildViewById(rootView, id);
      if (holderNameInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_holder_name_layout;
      ConstraintLayout holderNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderNameLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_name_input;
      ValidableInput nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_numbers_input;
      ValidableInput numbersInput = ViewBindings.findChildViewById(rootView, id);
      if (numbersInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_numbers_layout;
      ConstraintLayout numbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (numbersLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the arguments follow the constructor's
      // parameter order, not the field order.
      return new ActivityWalletCardDetailsBinding((ConstraintLayout) rootView, homeMotionTitle,
          backButton, deleteButton, saveButton, cardDetailsCardView, errorText, expiryInput,
          expiryLayout, holderNameInput, holderNameLayout, nameInput, nameLayout, numbersInput,
          numbersLayout);
    }
    // getResourceName returns the full package:type/entry form of the ID and throws
    // Resources.NotFoundException if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
