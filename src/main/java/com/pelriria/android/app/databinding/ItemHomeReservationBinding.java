/*
 * Binds item_home_reservation to a binding rooted in a CardView. inflate builds the view tree and
 * passes its root to bind, which runs 34 lookups by id in a fixed order, one per child field. If
 * all succeed, the children and the root go to the private constructor. The first child not found
 * stops bind with a NullPointerException that names its id, and no binding is made. Since no other
 * path reaches the constructor, every public field of an instance is set and non-null.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.ArrivalCountdownView;
import com.pelriria.android.app.ui.view.LottieButton;
import com.pelriria.android.map.TCMapView;

/**
 * Binding of item_home_reservation, the card of a booking in the bookings list; the root card is also reservationCard.
 */
public final class ItemHomeReservationBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers need no cast; the cast in bind has already
   * required the layout's top view to be one.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like each child field, this is typed to the class that bind assigns the lookup result to. If
   * the view with this id has another class, that assignment throws ClassCastException instead of
   * yielding null.
   */
  @NonNull
  public final ArrivalCountdownView arrivalCountdownView;

  /**
   * bind does not search for this view. ViewBindings.findChildViewById looks only below the view
   * it is given, so the root can't be found by its own id, and the root reference is passed in
   * here instead.
   */
  @NonNull
  public final CardView reservationCard;

  @NonNull
  public final LottieAnimationView reservationCardAnimation;

  /**
   * The three gradient images are separate lookups and all are required; a view's visibility does
   * not matter to findChildViewById, only its presence and id in the tree.
   */
  @NonNull
  public final ImageView reservationCardBackgroundGradientEnded;

  @NonNull
  public final ImageView reservationCardBackgroundGradientFull;

  /**
   * Looked up after the ended and full gradients; fields and lookups follow the same order, which
   * is also the order the constructor expects.
   */
  @NonNull
  public final ImageView reservationCardBackgroundGradientHalf;

  /**
   * The footer views below are found from the root, not from inside this container, so bind does
   * not depend on them staying nested in it.
   */
  @NonNull
  public final ConstraintLayout reservationCardFooter;

  /**
   * Typed as LottieButton, so the layout must use that class, or a subclass of it, for this id, or
   * bind fails on the assignment.
   */
  @NonNull
  public final LottieButton reservationCardFooterButtonPrimary;

  @NonNull
  public final Button reservationCardFooterButtonSecondary;

  @NonNull
  public final ImageView reservationCardFooterIcon;

  @NonNull
  public final ImageView reservationCardFooterInfoIcon;

  @NonNull
  public final TextView reservationCardFooterMessage;

  @NonNull
  public final ProgressBar reservationCardFooterProgress;

  @NonNull
  public final TextView reservationCardFooterProgressText;

  @NonNull
  public final TextView reservationCardFooterSubtitle;

  /**
   * As with the footer, header children are searched from the root; moving them inside the layout
   * keeps bind working as long as each id and class stays the same.
   */
  @NonNull
  public final ConstraintLayout reservationCardHeader;

  /**
   * The only LinearLayout field; its class here and in the layout must match.
   */
  @NonNull
  public final LinearLayout reservationCardHeaderDatesCompact;

  @NonNull
  public final TextView reservationCardHeaderDateCompactSeparator;

  @NonNull
  public final TextView reservationCardHeaderFrom;

  @NonNull
  public final TextView reservationCardHeaderFromDate;

  @NonNull
  public final TextView reservationCardHeaderFromDateCompact;

  @NonNull
  public final TextView reservationCardHeaderFromNow;

  @NonNull
  public final ImageView reservationCardHeaderImg;

  @NonNull
  public final TextView reservationCardHeaderSubtitle;

  @NonNull
  public final TextView reservationCardHeaderTitle;

  @NonNull
  public final TextView reservationCardHeaderTo;

  @NonNull
  public final TextView reservationCardHeaderToDate;

  @NonNull
  public final TextView reservationCardHeaderToDateCompact;

  @NonNull
  public final TextView reservationCardLicensePlate;

  /**
   * Same map class as the map field of FragmentModalMapBinding.
   */
  @NonNull
  public final TCMapView reservationCardMap;

  @NonNull
  public final TextView reservationCardPapers;

  @NonNull
  public final ImageView reservationCardQrCode;

  @NonNull
  public final ImageView reservationCardUpsellButton;

  @NonNull
  public final TextView reservationFromNowDivider;

  @NonNull
  public final TextView validityWarning;

  /**
   * Takes 36 views: rootView, arrivalCountdownView, reservationCard, then the 33 others in field
   * order. bind fills the first and third places with the same root. A new field therefore means
   * changing this list, the field declarations and the call in bind together.
   */
  private ItemHomeReservationBinding(@NonNull CardView rootView, @NonNull ArrivalCountdownView arrivalCountdownView, @NonNull CardView reservationCard, @NonNull LottieAnimationView reservationCardAnimation, @NonNull ImageView reservationCardBackgroundGradientEnded, @NonNull ImageView reservationCardBackgroundGradientFull, @NonNull ImageView reservationCardBackgroundGradientHalf, @NonNull ConstraintLayout reservationCardFooter, @NonNull LottieButton reservationCardFooterButtonPrimary, @NonNull Button reservationCardFooterButtonSecondary, @NonNull ImageView reservationCardFooterIcon, @NonNull ImageView reservationCardFooterInfoIcon, @NonNull TextView reservationCardFooterMessage, @NonNull ProgressBar reservationCardFooterProgress, @NonNull TextView reservationCardFooterProgressText, @NonNull TextView reservationCardFooterSubtitle, @NonNull ConstraintLayout reservationCardHeader, @NonNull LinearLayout reservationCardHeaderDatesCompact, @NonNull TextView reservationCardHeaderDateCompactSeparator, @NonNull TextView reservationCardHeaderFrom, @NonNull TextView reservationCardHeaderFromDate, @NonNull TextView reservationCardHeaderFromDateCompact, @NonNull TextView reservationCardHeaderFromNow, @NonNull ImageView reservationCardHeaderImg, @NonNull TextView reservationCardHeaderSubtitle, @NonNull TextView reservationCardHeaderTitle, @NonNull TextView reservationCardHeaderTo, @NonNull TextView reservationCardHeaderToDate, @NonNull TextView reservationCardHeaderToDateCompact, @NonNull TextView reservationCardLicensePlate, @NonNull TCMapView reservationCardMap, @NonNull TextView reservationCardPapers, @NonNull ImageView reservationCardQrCode, @NonNull ImageView reservationCardUpsellButton, @NonNull TextView reservationFromNowDivider, @NonNull TextView validityWarning) {
    this.rootView = rootView;
    this.arrivalCountdownView = arrivalCountdownView;
    // Set from the third argument, which bind always makes the same reference as rootView, so
    // reservationCard == getRoot().
    this.reservationCard = reservationCard;
    this.reservationCardAnimation = reservationCardAnimation;
    this.reservationCardBackgroundGradientEnded = reservationCardBackgroundGradientEnded;
    this.reservationCardBackgroundGradientFull = reservationCardBackgroundGradientFull;
    this.reservationCardBackgroundGradientHalf = reservationCardBackgroundGradientHalf;
    this.reservationCardFooter = reservationCardFooter;
    this.reservationCardFooterButtonPrimary = reservationCardFooterButtonPrimary;
    this.reservationCardFooterButtonSecondary = reservationCardFooterButtonSecondary;
    this.reservationCardFooterIcon = reservationCardFooterIcon;
    this.reservationCardFooterInfoIcon = reservationCardFooterInfoIcon;
    this.reservationCardFooterMessage = reservationCardFooterMessage;
    this.reservationCardFooterProgress = reservationCardFooterProgress;
    this.reservationCardFooterProgressText = reservationCardFooterProgressText;
    this.reservationCardFooterSubtitle = reservationCardFooterSubtitle;
    this.reservationCardHeader = reservationCardHeader;
    this.reservationCardHeaderDatesCompact = reservationCardHeaderDatesCompact;
    this.reservationCardHeaderDateCompactSeparator = reservationCardHeaderDateCompactSeparator;
    this.reservationCardHeaderFrom = reservationCardHeaderFrom;
    this.reservationCardHeaderFromDate = reservationCardHeaderFromDate;
    this.reservationCardHeaderFromDateCompact = reservationCardHeaderFromDateCompact;
    this.reservationCardHeaderFromNow = reservationCardHeaderFromNow;
    this.reservationCardHeaderImg = reservationCardHeaderImg;
    this.reservationCardHeaderSubtitle = reservationCardHeaderSubtitle;
    this.reservationCardHeaderTitle = reservationCardHeaderTitle;
    this.reservationCardHeaderTo = reservationCardHeaderTo;
    this.reservationCardHeaderToDate = reservationCardHeaderToDate;
    this.reservationCardHeaderToDateCompact = reservationCardHeaderToDateCompact;
    this.reservationCardLicensePlate = reservationCardLicensePlate;
    this.reservationCardMap = reservationCardMap;
    this.reservationCardPapers = reservationCardPapers;
    this.reservationCardQrCode = reservationCardQrCode;
    this.reservationCardUpsellButton = reservationCardUpsellButton;
    this.reservationFromNowDivider = reservationFromNowDivider;
    this.validityWarning = validityWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the card itself, not parent, while parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_home_reservation, parent, false);
    if (attachToParent) {
      // Manual attach; with attachToParent true and parent null this throws before bind runs.
      parent.addView(root);
    }
    // bind runs after any addView above, so a missing child throws while parent already holds the
    // new view.
    return bind(root);
  }

  @NonNull
  public static ItemHomeReservationBinding bind(@NonNull View rootView) {
    // Set before each lookup; on a break it names the missing view, and after a full pass it is
    // left at R.id.validityWarning and not used.
    int id;
    // The first null check that fails leaves this block. For example, if reservationCardFooter is
    // missing, the five lookups before it succeed, the sixth breaks, and none after it run.
    missingId: {
      id = R.id.arrivalCountdownView;
      // Each lookup walks the children of rootView and all their descendants, so nesting depth in
      // the layout does not matter, but the root itself is never matched.
      ArrivalCountdownView arrivalCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCountdownView == null) {
        break missingId;
      }

      id = R.id.reservationCardAnimation;
      LottieAnimationView reservationCardAnimation = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardAnimation == null) {
        break missingId;
      }

      id = R.id.reservationCardBackgroundGradientEnded;
      ImageView reservationCardBackgroundGradientEnded = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardBackgroundGradientEnded == null) {
        break missingId;
      }

      id = R.id.reservationCardBackgroundGradientFull;
      ImageView reservationCardBackgroundGradientFull = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardBackgroundGradientFull == null) {
        break missingId;
      }

      id = R.id.reservationCardBackgroundGradientHalf;
      ImageView reservationCardBackgroundGradientHalf = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardBackgroundGradientHalf == null) {
        break missingId;
      }

      id = R.id.reservationCardFooter;
      // The sixth lookup; the footer views after it are searched only once the footer container is
      // known to exist.
      ConstraintLayout reservationCardFooter = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooter == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterButtonPrimary;
      // Any subclass of LottieButton also passes the assignment; a view of an unrelated class with
      // this id does not.
      LottieButton reservationCardFooterButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterButtonPrimary == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterButtonSecondary;
      Button reservationCardFooterButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterButtonSecondary == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterIcon;
      ImageView reservationCardFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterIcon == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterInfoIcon;
      ImageView reservationCardFooterInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterInfoIcon == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterMessage;
      TextView reservationCardFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterMessage == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterProgress;
      // Found by id only; the progress value and its text are not set here.
      ProgressBar reservationCardFooterProgress = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterProgress == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterProgressText;
      TextView reservationCardFooterProgressText = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterProgressText == null) {
        break missingId;
      }

      id = R.id.reservationCardFooterSubtitle;
      TextView reservationCardFooterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardFooterSubtitle == null) {
        break missingId;
      }

      id = R.id.reservationCardHeader;
      // From here the header group is resolved; a failure in any footer lookup above means none of
      // these run.
      ConstraintLayout reservationCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeader == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderDatesCompact;
      LinearLayout reservationCardHeaderDatesCompact = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderDatesCompact == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderDateCompactSeparator;
      // Looked up after reservationCardHeaderDatesCompact, matching field order; with both
      // missing, only the compact dates layout is reported.
      TextView reservationCardHeaderDateCompactSeparator = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderDateCompactSeparator == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderFrom;
      TextView reservationCardHeaderFrom = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderFrom == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderFromDate;
      TextView reservationCardHeaderFromDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderFromDate == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderFromDateCompact;
      TextView reservationCardHeaderFromDateCompact = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderFromDateCompact == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderFromNow;
      TextView reservationCardHeaderFromNow = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderFromNow == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderImg;
      ImageView reservationCardHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderImg == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderSubtitle;
      TextView reservationCardHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderTitle;
      TextView reservationCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderTitle == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderTo;
      TextView reservationCardHeaderTo = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderTo == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderToDate;
      TextView reservationCardHeaderToDate = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderToDate == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderToDateCompact;
      TextView reservationCardHeaderToDateCompact = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardHeaderToDateCompact == null) {
        break missingId;
      }

      id = R.id.reservationCardLicensePlate;
      // Each TextView lookup accepts any TextView subclass, such as a Button, since Button extends
      // TextView.
      TextView reservationCardLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardLicensePlate == null) {
        break missingId;
      }

      id = R.id.reservationCardMap;
      // Assigned as TCMapView, so a view of another class with this id throws ClassCastException
      // here rather than breaking out.
      TCMapView reservationCardMap = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardMap == null) {
        break missingId;
      }

      id = R.id.reservationCardPapers;
      TextView reservationCardPapers = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardPapers == null) {
        break missingId;
      }

      id = R.id.reservationCardQrCode;
      // The QR code and upsell images are plain ImageView lookups, checked for presence only.
      ImageView reservationCardQrCode = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardQrCode == null) {
        break missingId;
      }

      id = R.id.reservationCardUpsellButton;
      ImageView reservationCardUpsellButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardUpsellButton == null) {
        break missingId;
      }

      id = R.id.reservationFromNowDivider;
      TextView reservationFromNowDivider = ViewBindings.findChildViewById(rootView, id);
      if (reservationFromNowDivider == null) {
        break missingId;
      }

      id = R.id.validityWarning;
      // The 34th and last lookup; only if it succeeds does bind reach the constructor.
      TextView validityWarning = ViewBindings.findChildViewById(rootView, id);
      if (validityWarning == null) {
        break missingId;
      }

      // rootView is cast to CardView twice, once for rootView and once for reservationCard; if the
      // layout's top view is not a CardView, the first cast throws ClassCastException.
      return new ItemHomeReservationBinding((CardView) rootView, arrivalCountdownView, (CardView) rootView, reservationCardAnimation, reservationCardBackgroundGradientEnded, reservationCardBackgroundGradientFull, reservationCardBackgroundGradientHalf, reservationCardFooter, reservationCardFooterButtonPrimary, reservationCardFooterButtonSecondary, reservationCardFooterIcon, reservationCardFooterInfoIcon, reservationCardFooterMessage, reservationCardFooterProgress, reservationCardFooterProgressText, reservationCardFooterSubtitle, reservationCardHeader, reservationCardHeaderDatesCompact, reservationCardHeaderDateCompactSeparator, reservationCardHeaderFrom, reservationCardHeaderFromDate, reservationCardHeaderFromDateCompact, reservationCardHeaderFromNow, reservationCardHeaderImg, reservationCardHeaderSubtitle, reservationCardHeaderTitle, reservationCardHeaderTo, reservationCardHeaderToDate, reservationCardHeaderToDateCompact, reservationCardLicensePlate, reservationCardMap, reservationCardPapers, reservationCardQrCode, reservationCardUpsellButton, reservationFromNowDivider, validityWarning);
    }
    // getResourceName maps the failing int id to its full name for the exception text, such as one
    // ending in id/reservationCardFooter in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
