/*
 * Gives typed final access to the views of the activity_validate_scan_card layout, including a
 * nested LytCardNameBinding for one child. Callers either go through inflate, which ends in bind,
 * or call bind on a root they inflated themselves. bind resolves each child id in a fixed order
 * and wraps the lyt_card_name child in its own binding as soon as that child is found. It throws a
 * NullPointerException naming the first id it cannot find, so no instance exists with a null
 * field. The root must be a ConstraintLayout and is reachable only through getRoot.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivityValidateScanCardBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns. Unlike in the other screens, no
   * public field exposes it a second time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeMotionTitle;

  /**
   * Holds the binding that LytCardNameBinding.bind returned for the lyt_card_name child, not the
   * child view itself.
   */
  @NonNull
  public final LytCardNameBinding lytCardName;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final FloatingActionButton walletBackButton;

  @NonNull
  public final Button walletCardDetailValidateButton;

  @NonNull
  public final ConstraintLayout walletCardDetailsCardview;

  @NonNull
  public final ConstraintLayout walletCardDetailsContainer;

  /**
   * Each card detail input has its own wrapping layout field. The two are resolved by separate
   * ids, so neither is derived from the other, and both must exist in the layout.
   */
  @NonNull
  public final ValidableInput walletCardDetailsCvvInput;

  @NonNull
  public final ConstraintLayout walletCardDetailsCvvLayout;

  @NonNull
  public final TextView walletCardDetailsErrorText;

  @NonNull
  public final ValidableInput walletCardDetailsExpiryInput;

  @NonNull
  public final ConstraintLayout walletCardDetailsExpiryLayout;

  @NonNull
  public final ValidableInput walletCardDetailsNameInput;

  @NonNull
  public final ConstraintLayout walletCardDetailsNameLayout;

  @NonNull
  public final ValidableInput walletCardDetailsNumbersInput;

  @NonNull
  public final ConstraintLayout walletCardDetailsNumbersLayout;

  @NonNull
  public final FloatingActionButton walletScanCardButton;

  /**
   * Private, so instances come only from bind, once all seventeen child references and the root
   * are in hand.
   */
  private ActivityValidateScanCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeMotionTitle, @NonNull LytCardNameBinding lytCardName,
      @NonNull ViewSwitcher viewSwitcher, @NonNull FloatingActionButton walletBackButton,
      @NonNull Button walletCardDetailValidateButton,
      @NonNull ConstraintLayout walletCardDetailsCardview,
      @NonNull ConstraintLayout walletCardDetailsContainer,
      @NonNull ValidableInput walletCardDetailsCvvInput,
      @NonNull ConstraintLayout walletCardDetailsCvvLayout,
      @NonNull TextView walletCardDetailsErrorText,
      @NonNull ValidableInput walletCardDetailsExpiryInput,
      @NonNull ConstraintLayout walletCardDetailsExpiryLayout,
      @NonNull ValidableInput walletCardDetailsNameInput,
      @NonNull ConstraintLayout walletCardDetailsNameLayout,
      @NonNull ValidableInput walletCardDetailsNumbersInput,
      @NonNull ConstraintLayout walletCardDetailsNumbersLayout,
      @NonNull FloatingActionButton walletScanCardButton) {
    this.rootView = rootView;
    this.homeMotionTitle = homeMotionTitle;
    this.lytCardName = lytCardName;
    this.viewSwitcher = viewSwitcher;
    this.walletBackButton = walletBackButton;
    this.walletCardDetailValidateButton = walletCardDetailValidateButton;
    this.walletCardDetailsCardview = walletCardDetailsCardview;
    this.walletCardDetailsContainer = walletCardDetailsContainer;
    this.walletCardDetailsCvvInput = walletCardDetailsCvvInput;
    this.walletCardDetailsCvvLayout = walletCardDetailsCvvLayout;
    this.walletCardDetailsErrorText = walletCardDetailsErrorText;
    this.walletCardDetailsExpiryInput = walletCardDetailsExpiryInput;
    this.walletCardDetailsExpiryLayout = walletCardDetailsExpiryLayout;
    this.walletCardDetailsNameInput = walletCardDetailsNameInput;
    this.walletCardDetailsNameLayout = walletCardDetailsNameLayout;
    this.walletCardDetailsNumbersInput = walletCardDetailsNumbersInput;
    this.walletCardDetailsNumbersLayout = walletCardDetailsNumbersLayout;
    this.walletScanCardButton = walletScanCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent layout params.
   * Adding getRoot() somewhere is up to the caller.
   */
  @NonNull
  public static ActivityValidateScanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateScanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the new root and uses parent only for its layout params.
    // Attaching is done below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_validate_scan_card, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateScanCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups search only the root's descendants, never the root. A root that is not a ViewGroup
    // therefore fails at the first check, reporting home_motion_title.
    missingId: {
      id = R.id.home_motion_title;
      // The result is cast to the declared local type, so a different widget class under an id
      // throws a ClassCastException at that assignment rather than the missing-view error.
      TextView homeMotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeMotionTitle == null) {
        break missingId;
      }

      id = R.id.lyt_card_name;
      // Looked up as a plain View because typed access to its contents comes from the nested
      // binding built next.
      View lytCardName = ViewBindings.findChildViewById(rootView, id);
      if (lytCardName == null) {
        break missingId;
      }
      // Runs right after the presence check and before the remaining lookups. Whatever
      // LytCardNameBinding.bind does with this child happens even if a later id turns out to be
      // missing.
      LytCardNameBinding binding_lytCardName = LytCardNameBinding.bind(lytCardName);

      id = R.id.view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.wallet_back_button;
      FloatingActionButton walletBackButton = ViewBindings.findChildViewById(rootView, id);
      if (walletBackButton == null) {
        break missingId;
      }

      id = R.id.wallet_card_detail_validate_button;
      Button walletCardDetailValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailValidateButton == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_cardview;
      ConstraintLayout walletCardDetailsCardview = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsCardview == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_container;
      ConstraintLayout walletCardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsContainer == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_cvv_input;
      ValidableInput walletCardDetailsCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsCvvInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_cvv_layout;
      ConstraintLayout walletCardDetailsCvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsCvvLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_error_text;
      TextView walletCardDetailsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsErrorText == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_expiry_input;
      ValidableInput walletCardDetailsExpiryInput = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsExpiryInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_expiry_layout;
      ConstraintLayout walletCardDetailsExpiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsExpiryLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_name_input;
      ValidableInput walletCardDetailsNameInput = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsNameInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_name_layout;
      ConstraintLayout walletCardDetailsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsNameLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_numbers_input;
      ValidableInput walletCardDetailsNumbersInput = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsNumbersInput == null) {
        break missingId;
      }

      id = R.id.wallet_card_details_numbers_layout;
      ConstraintLayout walletCardDetailsNumbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCardDetailsNumbersLayout == null) {
        break missingId;
      }

      id = R.id.wallet_scan_card_button;
      FloatingActionButton walletScanCardButton = ViewBindings.findChildViewById(rootView, id);
      if (walletScanCardButton == null) {
        break missingId;
      }

      // The only cast of the root in this method. A root that is some other ViewGroup passes every
      // lookup above and then fails here with a ClassCastException.
      return new ActivityValidateScanCardBinding((ConstraintLayout) rootView, homeMotionTitle,
          binding_lytCardName, viewSwitcher, walletBackButton, walletCardDetailValidateButton,
          walletCardDetailsCardview, walletCardDetailsContainer, walletCardDetailsCvvInput,
          walletCardDetailsCvvLayout, walletCardDetailsErrorText, walletCardDetailsExpiryInput,
          walletCardDetailsExpiryLayout, walletCardDetailsNameInput, walletCardDetailsNameLayout,
          walletCardDetailsNumbersInput, walletCardDetailsNumbersLayout, walletScanCardButton);
    }
    // id still holds the last value assigned before the break. For example, a missing
    // view_switcher yields a name ending in :id/view_switcher. An id the root's resources do not
    // contain makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException whose message carries the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
