/*
 * Binds the item_subs layout: two buttons, two cards, an image, an icon, four text views, a
 * services container, two plain views and a nested card section, all under a ConstraintLayout
 * root. The inflate overloads inflate the layout and delegate to bind, which resolves fourteen ids
 * in a fixed order and stops at the first missing one. The nested card section is found as a plain
 * view and then handed to SelectedCardBinding.bind, so its own children are resolved by that type.
 * Several fields are named differently from their ids (tabIcon from ivTabIcon, contentTitle from
 * tvContentTitle), and error messages use the id names.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemSubsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final View chip;

  @NonNull
  public final LinearLayout containerServices;

  @NonNull
  public final View guide;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final AppCompatImageView tabIcon;

  /**
   * A nested binding rather than a view. bind builds it from the view found under the id
   * layoutCreditCard, so its inner views are reached through this field.
   */
  @NonNull
  public final SelectedCardBinding creditCard;

  @NonNull
  public final TextView contentHint;

  @NonNull
  public final TextView contentPrice;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView tabTitle;

  private ItemSubsBinding(@NonNull ConstraintLayout root, @NonNull Button btnPrimary,
      @NonNull Button btnSecondary, @NonNull CardView cardContent, @NonNull CardView cardTab,
      @NonNull View chip, @NonNull LinearLayout containerServices, @NonNull View guide,
      @NonNull ImageView imageFlag, @NonNull AppCompatImageView tabIcon,
      @NonNull SelectedCardBinding creditCard, @NonNull TextView contentHint,
      @NonNull TextView contentPrice, @NonNull TextView contentTitle, @NonNull TextView tabTitle) {
    this.root = root;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cardContent = cardContent;
    this.cardTab = cardTab;
    this.chip = chip;
    this.containerServices = containerServices;
    this.guide = guide;
    this.imageFlag = imageFlag;
    this.tabIcon = tabIcon;
    this.creditCard = creditCard;
    this.contentHint = contentHint;
    this.contentPrice = contentPrice;
    this.contentTitle = contentTitle;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnPrimary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardTab;
      CardView cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.chip;
      View chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.containerServices;
      LinearLayout containerServices = ViewBindings.findChildViewById(rootView, id);
      if (containerServices == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      // The id carries an iv prefix the field lacks; if this lookup fails, the message names
      // ivTabIcon, not tabIcon.
      id = R.id.ivTabIcon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // The included section is first checked for presence by id, so its absence is reported
      // through the usual missing-id path with layoutCreditCard as the name.
      id = R.id.layoutCreditCard;
      View layoutCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditCard == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from SelectedCardBinding. The local id still
      // holds R.id.layoutCreditCard at this point, and the next lookup reassigns it.
      SelectedCardBinding creditCard = SelectedCardBinding.bind(layoutCreditCard);

      // The four text lookups use tv-prefixed ids; contentHint, contentPrice, contentTitle and
      // tabTitle map to tvContentHint, tvContentPrice, tvContentTitle and tvTabTitle.
      id = R.id.tvContentHint;
      TextView contentHint = ViewBindings.findChildViewById(rootView, id);
      if (contentHint == null) {
        break missingId;
      }

      id = R.id.tvContentPrice;
      TextView contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches lookup order except that the root
      // is cast last; a non-ConstraintLayout root throws ClassCastException only after all
      // fourteen lookups pass.
      return new ItemSubsBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary, cardContent,
          cardTab, chip, containerServices, guide, imageFlag, tabIcon, creditCard, contentHint,
          contentPrice, contentTitle, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
