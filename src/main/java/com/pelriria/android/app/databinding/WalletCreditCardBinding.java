/*
 * Binds the wallet_credit_card layout, whose views show one card: a container, background and
 * brand images, expiration and holder-name labels with their titles, a numbers row with three star
 * texts and the last numbers, and a card name. inflate creates the layout and passes its root to
 * bind. bind looks up all thirteen children by id in a fixed order and builds the binding only
 * when each is found; the first absent id ends the search with a NullPointerException that names
 * it.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class WalletCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView creditCardBackground;

  @NonNull
  public final ImageView creditCardBrand;

  @NonNull
  public final TextView creditCardExpiration;

  @NonNull
  public final TextView creditCardExpirationTitle;

  @NonNull
  public final TextView creditCardLastNumbers;

  @NonNull
  public final TextView creditCardNameTitle;

  @NonNull
  public final TextView creditCardNameTitular;

  /**
   * Bound separately from the three star texts and the last-numbers text, which have their own ids
   * and fields.
   */
  @NonNull
  public final LinearLayout creditCardNumbers;

  /**
   * The three star fields are matched to credit_card_stars_1, _2 and _3 in turn; swapping ids in
   * the layout swaps which field gets which view.
   */
  @NonNull
  public final TextView creditCardStars1;

  @NonNull
  public final TextView creditCardStars2;

  @NonNull
  public final TextView creditCardStars3;

  @NonNull
  public final TextView payCardName;

  /**
   * Only stores references; bind has already confirmed that every one is present.
   */
  private WalletCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView creditCardBackground,
      @NonNull ImageView creditCardBrand, @NonNull TextView creditCardExpiration,
      @NonNull TextView creditCardExpirationTitle, @NonNull TextView creditCardLastNumbers,
      @NonNull TextView creditCardNameTitle, @NonNull TextView creditCardNameTitular,
      @NonNull LinearLayout creditCardNumbers, @NonNull TextView creditCardStars1,
      @NonNull TextView creditCardStars2, @NonNull TextView creditCardStars3,
      @NonNull TextView payCardName) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.creditCardBackground = creditCardBackground;
    this.creditCardBrand = creditCardBrand;
    this.creditCardExpiration = creditCardExpiration;
    this.creditCardExpirationTitle = creditCardExpirationTitle;
    this.creditCardLastNumbers = creditCardLastNumbers;
    this.creditCardNameTitle = creditCardNameTitle;
    this.creditCardNameTitular = creditCardNameTitular;
    this.creditCardNumbers = creditCardNumbers;
    this.creditCardStars1 = creditCardStars1;
    this.creditCardStars2 = creditCardStars2;
    this.creditCardStars3 = creditCardStars3;
    this.payCardName = payCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the optional addView below attaches it, so bind always
    // receives the card's own root rather than the parent.
    View root = inflater.inflate(R.layout.wallet_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout makes this call throw rather than return a partial
    // binding.
    return bind(root);
  }

  @NonNull
  public static WalletCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.credit_card_background;
      ImageView creditCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBackground == null) {
        break missingId;
      }

      id = R.id.credit_card_brand;
      ImageView creditCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBrand == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration;
      TextView creditCardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpiration == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_title;
      TextView creditCardExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpirationTitle == null) {
        break missingId;
      }

      id = R.id.credit_card_last_numbers;
      TextView creditCardLastNumbers = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLastNumbers == null) {
        break missingId;
      }

      id = R.id.credit_card_name_title;
      TextView creditCardNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNameTitle == null) {
        break missingId;
      }

      id = R.id.credit_card_name_titular;
      TextView creditCardNameTitular = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNameTitular == null) {
        break missingId;
      }

      id = R.id.credit_card_numbers;
      // Typed as LinearLayout; a view of another class under this id would throw
      // ClassCastException at this assignment.
      LinearLayout creditCardNumbers = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumbers == null) {
        break missingId;
      }

      id = R.id.credit_card_stars_1;
      TextView creditCardStars1 = ViewBindings.findChildViewById(rootView, id);
      if (creditCardStars1 == null) {
        break missingId;
      }

      id = R.id.credit_card_stars_2;
      TextView creditCardStars2 = ViewBindings.findChildViewById(rootView, id);
      if (creditCardStars2 == null) {
        break missingId;
      }

      id = R.id.credit_card_stars_3;
      TextView creditCardStars3 = ViewBindings.findChildViewById(rootView, id);
      if (creditCardStars3 == null) {
        break missingId;
      }

      id = R.id.pay_card_name;
      TextView payCardName = ViewBindings.findChildViewById(rootView, id);
      if (payCardName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child lookup has succeeded.
      return new WalletCreditCardBinding((ConstraintLayout) rootView, cardContainer,
          creditCardBackground, creditCardBrand, creditCardExpiration, creditCardExpirationTitle,
          creditCardLastNumbers, creditCardNameTitle, creditCardNameTitular, creditCardNumbers,
          creditCardStars1, creditCardStars2, creditCardStars3, payCardName);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
