/*
 * Binds the fragment_wallet layout to typed fields: a ConstraintLayout root, buttons to add a
 * card, skip and go back, spacing and anchor views, a layout holding a ListViewWrapContent, an
 * empty-card image and a title. inflate creates the layout and passes its root to bind. bind takes
 * the root itself as rootLayout and looks up each other view by id in a fixed order. It returns a
 * binding only if every lookup succeeds; otherwise it throws NullPointerException naming the first
 * id not found.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.payment.ListViewWrapContent;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, bound from the root itself rather than by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button walletAddButton;

  @NonNull
  public final Button walletAddButtonHollow;

  /**
   * Bound only as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View walletAddButtonMarginBottom;

  @NonNull
  public final View walletAnchor;

  @NonNull
  public final FloatingActionButton walletBackButton;

  @NonNull
  public final View walletCardView;

  @NonNull
  public final View walletCardViewMarginBottom;

  @NonNull
  public final ConstraintLayout walletCreditCardsLayout;

  /**
   * Bound by id from the app's payment UI package; a view of another class under this id makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final ListViewWrapContent walletCreditCardsListView;

  @NonNull
  public final ImageView walletEmptyCard;

  @NonNull
  public final TextView walletTitle;

  /**
   * Only stores references; all checks happen in bind before this runs.
   */
  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Button skipButton,
      @NonNull Button walletAddButton, @NonNull Button walletAddButtonHollow,
      @NonNull View walletAddButtonMarginBottom, @NonNull View walletAnchor,
      @NonNull FloatingActionButton walletBackButton, @NonNull View walletCardView,
      @NonNull View walletCardViewMarginBottom, @NonNull ConstraintLayout walletCreditCardsLayout,
      @NonNull ListViewWrapContent walletCreditCardsListView, @NonNull ImageView walletEmptyCard,
      @NonNull TextView walletTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.skipButton = skipButton;
    this.walletAddButton = walletAddButton;
    this.walletAddButtonHollow = walletAddButtonHollow;
    this.walletAddButtonMarginBottom = walletAddButtonMarginBottom;
    this.walletAnchor = walletAnchor;
    this.walletBackButton = walletBackButton;
    this.walletCardView = walletCardView;
    this.walletCardViewMarginBottom = walletCardViewMarginBottom;
    this.walletCreditCardsLayout = walletCreditCardsLayout;
    this.walletCreditCardsListView = walletCreditCardsListView;
    this.walletEmptyCard = walletEmptyCard;
    this.walletTitle = walletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is set, the view is added by hand
    // afterwards, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast from the root, with no lookup, so this field cannot be missing; a root of another
      // type throws ClassCastException before any child is searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, and the first null one ends the block, so later ids are not
      // checked once one is missing.
      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.wallet_add_button;
      Button walletAddButton = ViewBindings.findChildViewById(rootView, id);
      if (walletAddButton == null) {
        break missingId;
      }

      id = R.id.wallet_add_button_hollow;
      Button walletAddButtonHollow = ViewBindings.findChildViewById(rootView, id);
      if (walletAddButtonHollow == null) {
        break missingId;
      }

      id = R.id.wallet_add_button_margin_bottom;
      View walletAddButtonMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (walletAddButtonMarginBottom == null) {
        break missingId;
      }

      id = R.id.wallet_anchor;
      View walletAnchor = ViewBindings.findChildViewById(rootView, id);
      if (walletAnchor == null) {
        break missingId;
      }

      id = R.id.wallet_back_button;
      FloatingActionButton walletBackButton = ViewBindings.findChildViewById(rootView, id);
      if (walletBackButton == null) {
        break missingId;
      }

      id = R.id.wallet_cardview;
      View walletCardView = ViewBindings.findChildViewById(rootView, id);
      if (walletCardView == null) {
        break missingId;
      }

      id = R.id.wallet_cardview_margin_bottom;
      View walletCardViewMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (walletCardViewMarginBottom == null) {
        break missingId;
      }

      id = R.id.wallet_credit_cards_layout;
      ConstraintLayout walletCreditCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditCardsLayout == null) {
        break missingId;
      }

      id = R.id.wallet_credit_cards_listview;
      // findChildViewById is generic, so the assignment itself casts to ListViewWrapContent.
      ListViewWrapContent walletCreditCardsListView = ViewBindings.findChildViewById(rootView, id);
      if (walletCreditCardsListView == null) {
        break missingId;
      }

      id = R.id.wallet_empty_card;
      ImageView walletEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (walletEmptyCard == null) {
        break missingId;
      }

      id = R.id.wallet_title;
      TextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the same root object.
      return new FragmentWalletBinding((ConstraintLayout) rootView, rootLayout, skipButton,
          walletAddButton, walletAddButtonHollow, walletAddButtonMarginBottom, walletAnchor,
          walletBackButton, walletCardView, walletCardViewMarginBottom, walletCreditCardsLayout,
          walletCreditCardsListView, walletEmptyCard, walletTitle);
    }
    // Reached only through a break; id then holds the resource that was not found, and
    // getResourceName gives its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
