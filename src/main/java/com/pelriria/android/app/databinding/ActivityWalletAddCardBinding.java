/*
 * Gives typed final access to the views of the activity_wallet_add_card layout, among them a
 * CreditCardView and a HeightWrappingViewPager. inflate builds the hierarchy and hands it to bind,
 * while callers holding an existing root call bind directly. bind resolves each child id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so an
 * instance never has a null field. The root must be a ConstraintLayout and is exposed both through
 * getRoot and as walletAddCardConstraintLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.CreditCardView;
import com.pelriria.android.app.ui.view.HeightWrappingViewPager;

public final class ActivityWalletAddCardBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. It is the same object as
   * walletAddCardConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNameTitle;

  @NonNull
  public final AppCompatTextView tvGDPR;

  @NonNull
  public final FloatingActionButton walletAddCardBackButton;

  /**
   * Typed only as View, as is walletCardview, so the binding offers no widget-specific methods for
   * either. Callers must cast them themselves if they need more.
   */
  @NonNull
  public final View walletAddCardBackgroundAnchor;

  /**
   * The root itself, obtained by a cast instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout walletAddCardConstraintLayout;

  @NonNull
  public final CreditCardView walletAddCardCreditCardView;

  @NonNull
  public final TextView walletAddCardError;

  @NonNull
  public final HeightWrappingViewPager walletAddCardFieldContainerPager;

  @NonNull
  public final Button walletAddCardNextButton;

  @NonNull
  public final View walletCardview;

  @NonNull
  public final FloatingActionButton walletScanCardButton;

  /**
   * Private, so every instance comes from bind after all child views were found.
   */
  private ActivityWalletAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNameTitle, @NonNull AppCompatTextView tvGDPR,
      @NonNull FloatingActionButton walletAddCardBackButton,
      @NonNull View walletAddCardBackgroundAnchor,
      @NonNull ConstraintLayout walletAddCardConstraintLayout,
      @NonNull CreditCardView walletAddCardCreditCardView, @NonNull TextView walletAddCardError,
      @NonNull HeightWrappingViewPager walletAddCardFieldContainerPager,
      @NonNull Button walletAddCardNextButton, @NonNull View walletCardview,
      @NonNull FloatingActionButton walletScanCardButton) {
    this.rootView = rootView;
    this.cardNameTitle = cardNameTitle;
    this.tvGDPR = tvGDPR;
    this.walletAddCardBackButton = walletAddCardBackButton;
    this.walletAddCardBackgroundAnchor = walletAddCardBackgroundAnchor;
    this.walletAddCardConstraintLayout = walletAddCardConstraintLayout;
    this.walletAddCardCreditCardView = walletAddCardCreditCardView;
    this.walletAddCardError = walletAddCardError;
    this.walletAddCardFieldContainerPager = walletAddCardFieldContainerPager;
    this.walletAddCardNextButton = walletAddCardNextButton;
    this.walletCardview = walletCardview;
    this.walletScanCardButton = walletScanCardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityWalletAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater returns the layout's own root and uses parent only to build its
    // layout params. attaching here would instead return the parent, which bind would then search.
    View root = inflater.inflate(R.layout.activity_wallet_add_card, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAddCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups cover only views beneath the root. A root that is not a ViewGroup fails at the first
    // check, with card_name_title named in the error.
    missingId: {
      id = R.id.card_name_title;
      TextView cardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTitle == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      // The found view is cast to AppCompatTextView. If the layout puts a plain TextView under
      // tvGDPR, this assignment throws a ClassCastException instead of the missing-view error.
      AppCompatTextView tvGDPR = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPR == null) {
        break missingId;
      }

      id = R.id.wallet_add_card_back_button;
      FloatingActionButton walletAddCardBackButton = ViewBindings.findChildViewById(rootView, id);
      if (walletAddCardBackButton == null) {
        break missingId;
      }

      id = R.id.wallet_add_card_background_anchor;
      View walletAddCardBackgroundAnchor = ViewBindings.findChildViewById(rootView, id);
      if (walletAddCardBackgroundAnchor == null) {
        break missingId;
      }

      // This cast sits after four successful lookups. A root that is a ViewGroup but not a
      // ConstraintLayout fails here, and the later ids are never checked.
      ConstraintLayout walletAddCardConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.wallet_add_card_credit_card_view;
      CreditCardView walletAddCardCreditCardView = ViewBindings.findChildViewById(rootView, id);
      if (walletAddCardCreditCardView == null) {
        break missingId;
      }

      id = R.id.wallet_add_card_error;
      TextView walletAddCardError = ViewBindings.findChildViewById(rootView, id);
      if (walletAddCardError == null) {
        break missingId;
      }

      id = R.id.wallet_add_card_field_container_pager;
      HeightWrappingViewPager walletAddCardFieldContainerPager = ViewBindings.findChildViewById(rootView, id);
      if (walletAddCardFieldContainerPager == null) {
        break missingId;
      }

      id = R.id.wallet_add_card_next_button;
      Button walletAddCardNextButton = ViewBindings.findChildViewById(rootView, id);
      if (walletAddCardNextButton == null) {
        break missingId;
      }

      id = R.id.wallet_cardview;
      View walletCardview = ViewBindings.findChildViewById(rootView, id);
      if (walletCardview == null) {
        break missingId;
      }

      id = R.id.wallet_scan_card_button;
      FloatingActionButton walletScanCardButton = ViewBindings.findChildViewById(rootView, id);
      if (walletScanCardButton == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and walletAddCardConstraintLayout
      // hold the same reference.
      return new ActivityWalletAddCardBinding((ConstraintLayout) rootView, cardNameTitle, tvGDPR,
          walletAddCardBackButton, walletAddCardBackgroundAnchor, walletAddCardConstraintLayout,
          walletAddCardCreditCardView, walletAddCardError, walletAddCardFieldContainerPager,
          walletAddCardNextButton, walletCardview, walletScanCardButton);
    }
    // id holds the id whose lookup broke out. For example, a missing wallet_add_card_next_button
    // yields a name ending in :id/wallet_add_card_next_button. An id unknown to the root's
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
