/*
 * Holds typed references to the views of the activity_pay layout so callers can reach them without
 * their own id lookups. Control runs one way. Either inflate overload inflates the layout and
 * hands its root to bind. bind resolves every required child by id, wraps two included sub-layouts
 * in their own binding classes, and only then calls the private constructor. Every field is final
 * and set once there, so a built instance never has a null field. A tree lacking any listed id
 * makes bind throw instead of returning a partial binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.payment.ListViewWrapContent;

/**
 * Instances come only from bind, since the constructor is private. One instance describes one
 * inflated view tree and keeps references to its views for as long as it is held.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the View it was given to this type, so that
   * View must be a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final FrameLayout cardsContainer;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by id lookup, because
   * ViewBindings.findChildViewById searches only the root's descendants and would not find the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CheckBox creditCheckbox;

  @NonNull
  public final ConstraintLayout creditContainer;

  @NonNull
  public final LinearLayout creditLoader;

  @NonNull
  public final TextView creditTitle;

  @NonNull
  public final FloatingActionButton fabBack;

  /**
   * Binding for an included sub-layout. bind builds it by passing the view found under the
   * googlePayButton id to BuyWithGooglepayButtonBinding.bind, so the included views are reached
   * through this object rather than as fields of this class.
   */
  @NonNull
  public final BuyWithGooglepayButtonBinding googlePayButton;

  @NonNull
  public final CoordinatorLayout headerLayout;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final LinearLayoutCompat layoutReservationHeader;

  /**
   * A Compose host view. bind only stores the reference and sets no content on it.
   */
  @NonNull
  public final ComposeView optionsBottomSheet;

  @NonNull
  public final ConstraintLayout passLayout;

  @NonNull
  public final TextView passPrice;

  @NonNull
  public final TextView passSubtitle;

  @NonNull
  public final TextView passTitle;

  @NonNull
  public final CardView passView;

  @NonNull
  public final Button payAddCardButton;

  /**
   * Found by id like the others, so the layout must declare this exact class at that id or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ListViewWrapContent payCardsListView;

  @NonNull
  public final TextView payErrorText;

  @NonNull
  public final TextView payPrepaidMinutes;

  /**
   * Second nested binding, built in bind the same way as googlePayButton from the view under
   * promo_code_layout.
   */
  @NonNull
  public final LayoutCouponPaymentBinding promoCodeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space spaceBottomSheet;

  @NonNull
  public final Space spaceCoupon;

  @NonNull
  public final FrameLayout subscriptionContainer;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView subscriptionSubtitle;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final CardView subscriptionView;

  @NonNull
  public final LinearLayoutCompat termsContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCSPriceDetail;

  @NonNull
  public final AppCompatTextView tvGDPR;

  @NonNull
  public final View vFooterDivider;

  @NonNull
  public final View vReservationHeaderDivider;

  @NonNull
  public final Button validationButton;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null.
   * Argument order must match this list exactly. Many neighbours share a type, such as the several
   * TextViews, ConstraintLayouts and CardViews, so a swap would still compile but wire the wrong
   * view to a field.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull FrameLayout cardsContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull CheckBox creditCheckbox,
      @NonNull ConstraintLayout creditContainer, @NonNull LinearLayout creditLoader,
      @NonNull TextView creditTitle, @NonNull FloatingActionButton fabBack,
      @NonNull BuyWithGooglepayButtonBinding googlePayButton,
      @NonNull CoordinatorLayout headerLayout, @NonNull ImageView imageFlag,
      @NonNull ConstraintLayout layoutFooter,
      @NonNull LinearLayoutCompat layoutReservationHeader, @NonNull ComposeView optionsBottomSheet,
      @NonNull ConstraintLayout passLayout, @NonNull TextView passPrice,
      @NonNull TextView passSubtitle, @NonNull TextView passTitle, @NonNull CardView passView,
      @NonNull Button payAddCardButton, @NonNull ListViewWrapContent payCardsListView,
      @NonNull TextView payErrorText, @NonNull TextView payPrepaidMinutes,
      @NonNull LayoutCouponPaymentBinding promoCodeLayout, @NonNull NestedScrollView scrollView,
      @NonNull Space spaceBottomSheet, @NonNull Space spaceCoupon,
      @NonNull FrameLayout subscriptionContainer, @NonNull ConstraintLayout subscriptionLayout,
      @NonNull TextView subscriptionPrice, @NonNull TextView subscriptionSubtitle,
      @NonNull TextView subscriptionTitle, @NonNull CardView subscriptionView,
      @NonNull LinearLayoutCompat termsContainer, @NonNull TextView title,
      @NonNull TextView tvCSPriceDetail, @NonNull AppCompatTextView tvGDPR,
      @NonNull View vFooterDivider, @NonNull View vReservationHeaderDivider,
      @NonNull Button validationButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardsContainer = cardsContainer;
    this.rootContainer = rootContainer;
    this.creditCheckbox = creditCheckbox;
    this.creditContainer = creditContainer;
    this.creditLoader = creditLoader;
    this.creditTitle = creditTitle;
    this.fabBack = fabBack;
    this.googlePayButton = googlePayButton;
    this.headerLayout = headerLayout;
    this.imageFlag = imageFlag;
    this.layoutFooter = layoutFooter;
    this.layoutReservationHeader = layoutReservationHeader;
    this.optionsBottomSheet = optionsBottomSheet;
    this.passLayout = passLayout;
    this.passPrice = passPrice;
    this.passSubtitle = passSubtitle;
    this.passTitle = passTitle;
    this.passView = passView;
    this.payAddCardButton = payAddCardButton;
    this.payCardsListView = payCardsListView;
    this.payErrorText = payErrorText;
    this.payPrepaidMinutes = payPrepaidMinutes;
    this.promoCodeLayout = promoCodeLayout;
    this.scrollView = scrollView;
    this.spaceBottomSheet = spaceBottomSheet;
    this.spaceCoupon = spaceCoupon;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionSubtitle = subscriptionSubtitle;
    this.subscriptionTitle = subscriptionTitle;
    this.subscriptionView = subscriptionView;
    this.termsContainer = termsContainer;
    this.title = title;
    this.tvCSPriceDetail = tvCSPriceDetail;
    this.tvGDPR = tvGDPR;
    this.vFooterDivider = vFooterDivider;
    this.vReservationHeaderDivider = vReservationHeaderDivider;
    this.validationButton = validationButton;
  }

  /**
   * Returns the same root the binding was built from, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; attaching it is left to the caller.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so that layout params are generated for it, and attach is
    // always false. With attach true the inflater would return the parent instead of the layout's
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout, not only on the output of
   * inflate. Each lookup is assigned to a typed local through the generic findChildViewById, so a
   * found view of the wrong class fails with ClassCastException at that assignment rather than
   * through the missing-id path.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Reaching the end of the block means every lookup succeeded and the method returns. Any break
    // skips that return and falls through to the throw below.
    missingId: {
      id = R.id.bottomSheet;
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, so bind
      // throws on this first id, bottomSheet.
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cards_container;
      FrameLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      // No id is assigned and there is no null check, because the root is always present. id still
      // holds cards_container's value, but nothing reads it before the next assignment.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.credit_checkbox;
      CheckBox creditCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (creditCheckbox == null) {
        break missingId;
      }

      id = R.id.creditContainer;
      ConstraintLayout creditContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditContainer == null) {
        break missingId;
      }

      id = R.id.credit_loader;
      LinearLayout creditLoader = ViewBindings.findChildViewById(rootView, id);
      if (creditLoader == null) {
        break missingId;
      }

      id = R.id.credit_title;
      TextView creditTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditTitle == null) {
        break missingId;
      }

      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      // Runs only after the included view was found, so it never receives null. Any exception it
      // throws propagates out of this method unchanged rather than through missingId.
      BuyWithGooglepayButtonBinding binding_googlePayButton =
          BuyWithGooglepayButtonBinding.bind(googlePayButton);

      id = R.id.headerLayout;
      CoordinatorLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutReservationHeader;
      LinearLayoutCompat layoutReservationHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutReservationHeader == null) {
        break missingId;
      }

      id = R.id.optionsBottomSheet;
      ComposeView optionsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (optionsBottomSheet == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      ConstraintLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.pass_price;
      TextView passPrice = ViewBindings.findChildViewById(rootView, id);
      if (passPrice == null) {
        break missingId;
      }

      id = R.id.pass_subtitle;
      TextView passSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (passSubtitle == null) {
        break missingId;
      }

      id = R.id.pass_title;
      TextView passTitle = ViewBindings.findChildViewById(rootView, id);
      if (passTitle == null) {
        break missingId;
      }

      id = R.id.pass_view;
      CardView passView = ViewBindings.findChildViewById(rootView, id);
      if (passView == null) {
        break missingId;
      }

      id = R.id.pay_add_card_button;
      Button payAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payAddCardButton == null) {
        break missingId;
      }

      id = R.id.pay_cards_list_view;
      ListViewWrapContent payCardsListView = ViewBindings.findChildViewById(rootView, id);
      if (payCardsListView == null) {
        break missingId;
      }

      id = R.id.pay_error_text;
      TextView payErrorText = ViewBindings.findChildViewById(rootView, id);
      if (payErrorText == null) {
        break missingId;
      }

      id = R.id.pay_prepaid_minutes;
      TextView payPrepaidMinutes = ViewBindings.findChildViewById(rootView, id);
      if (payPrepaidMinutes == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      View promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }
      // Same pattern as the Google Pay include: the found view is wrapped in its own binding
      // before the next lookup.
      LayoutCouponPaymentBinding binding_promoCodeLayout = LayoutCouponPaymentBinding.bind(promoCodeLayout);

      // The resource id is scrollview, all lowercase, while the field is scrollView. Renaming the
      // id in the layout means changing this reference too.
      id = R.id.scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceBottomSheet;
      Space spaceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomSheet == null) {
        break missingId;
      }

      id = R.id.spaceCoupon;
      Space spaceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (spaceCoupon == null) {
        break missingId;
      }

      id = R.id.subscription_container;
      FrameLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscription_layout;
      ConstraintLayout subscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLayout == null) {
        break missingId;
      }

      id = R.id.subscription_price;
      TextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.subscription_subtitle;
      TextView subscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.subscription_view;
      CardView subscriptionView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionView == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      LinearLayoutCompat termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCSPriceDetail;
      TextView tvCSPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCSPriceDetail == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView tvGDPR = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPR == null) {
        break missingId;
      }

      id = R.id.vFooterDivider;
      View vFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (vFooterDivider == null) {
        break missingId;
      }

      id = R.id.vReservationHeaderDivider;
      View vReservationHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vReservationHeaderDivider == null) {
        break missingId;
      }

      // validation_button is checked last, so it is reported as missing only when every earlier
      // lookup succeeded.
      id = R.id.validation_button;
      Button validationButton = ViewBindings.findChildViewById(rootView, id);
      if (validationButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two nested bindings go in place of
      // their raw included views, and the root appears twice, as rootView and as rootContainer.
      return new ActivityPayBinding((ConstraintLayout) rootView, bottomSheet, cardsContainer,
          rootContainer, creditCheckbox, creditContainer, creditLoader, creditTitle, fabBack,
          binding_googlePayButton, headerLayout, imageFlag, layoutFooter, layoutReservationHeader,
          optionsBottomSheet, passLayout, passPrice, passSubtitle, passTitle, passView,
          payAddCardButton, payCardsListView, payErrorText, payPrepaidMinutes,
          binding_promoCodeLayout, scrollView, spaceBottomSheet, spaceCoupon, subscriptionContainer,
          subscriptionLayout, subscriptionPrice, subscriptionSubtitle, subscriptionTitle,
          subscriptionView, termsContainer, title, tvCSPriceDetail, tvGDPR, vFooterDivider,
          vReservationHeaderDivider, validationButton);
    }
    // Turns the int id into its full resource name for the message. For example, a missing
    // credit_title is reported in package:id/credit_title form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a missing view;
    // nothing is retried or given a default.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
