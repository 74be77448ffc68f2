/*
 * Wraps the ride detail layout, whose root is a CoordinatorLayout, in one object exposing each
 * named child as a typed final field. Callers get it through inflate, which creates the view tree
 * and hands the root to bind, or call bind directly on a tree they already have. bind resolves
 * every field in a fixed order and either passes them all to the private constructor or stops at
 * the first absent id and throws with that id's resource name. Once built, the binding only holds
 * references to views that stay in the tree.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.map.TCMapView;

public final class ActivityCarsharingRideDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rootCopy refers to the same object, so both fields lead to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton backBtn;

  @NonNull
  public final TextView carColorText;

  @NonNull
  public final CardView carDataCard;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final CardView cardEdl;

  @NonNull
  public final ConstraintLayout cardEdlContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Flow containerPictures;

  @NonNull
  public final TextView dateText;

  /**
   * Held as a Chip, which is a TextView subclass, so text setters work along with the
   * Chip-specific ones.
   */
  @NonNull
  public final Chip distanceText;

  @NonNull
  public final Chip durationText;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View edlDivider;

  @NonNull
  public final TextView fuelTypeText;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group groupFeedback;

  @NonNull
  public final Chip invoiceBtn;

  /**
   * Hosts Jetpack Compose content, which the caller supplies through setContent.
   */
  @NonNull
  public final ComposeView invoicePaymentBottomBar;

  @NonNull
  public final AppCompatImageView ivEdlExtIcon;

  @NonNull
  public final AppCompatImageView ivEdlIntIcon;

  @NonNull
  public final TextView luggageText;

  /**
   * Typed as the map package's TCMapView; bind only confirms that the view found under this id has
   * that type.
   */
  @NonNull
  public final TCMapView map;

  /**
   * A ConstraintLayout Barrier that constrained views can align to; like the Flow and Group
   * helpers it must be present or bind throws.
   */
  @NonNull
  public final Barrier optionsBarrier;

  @NonNull
  public final CardView parkPlaceCard;

  @NonNull
  public final TextView passengersText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout priceWaitingContainer;

  @NonNull
  public final AppCompatImageView priceWaitingImageView;

  @NonNull
  public final Barrier pricingBottomBarrier;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final ImageView providerImage;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout rootCopy;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final TextView titleText;

  /**
   * The androidx.appcompat Toolbar, which is the type AppCompatActivity.setSupportActionBar
   * accepts, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transmissionText;

  @NonNull
  public final TextView tvCardEdlTitle;

  @NonNull
  public final TextView tvEdlExtTitle;

  @NonNull
  public final TextView tvEdlIntTitle;

  @NonNull
  public final TextView vehicleNameText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCarsharingRideDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressText, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton backBtn, @NonNull TextView carColorText,
      @NonNull CardView carDataCard, @NonNull AppCompatImageView carImage,
      @NonNull CardView cardEdl, @NonNull ConstraintLayout cardEdlContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Flow containerPictures,
      @NonNull TextView dateText, @NonNull Chip distanceText, @NonNull Chip durationText,
      @NonNull View edlDivider, @NonNull TextView fuelTypeText, @NonNull Group groupFeedback,
      @NonNull Chip invoiceBtn, @NonNull ComposeView invoicePaymentBottomBar,
      @NonNull AppCompatImageView ivEdlExtIcon, @NonNull AppCompatImageView ivEdlIntIcon,
      @NonNull TextView luggageText, @NonNull TCMapView map, @NonNull Barrier optionsBarrier,
      @NonNull CardView parkPlaceCard, @NonNull TextView passengersText,
      @NonNull TextView priceText, @NonNull ConstraintLayout priceWaitingContainer,
      @NonNull AppCompatImageView priceWaitingImageView, @NonNull Barrier pricingBottomBarrier,
      @NonNull TextView promoText, @NonNull ImageView providerImage,
      @NonNull CoordinatorLayout rootCopy, @NonNull ConstraintLayout scrollContainer,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView transmissionText,
      @NonNull TextView tvCardEdlTitle, @NonNull TextView tvEdlExtTitle,
      @NonNull TextView tvEdlIntTitle, @NonNull TextView vehicleNameText) {
    // Plain assignments with no checks, since bind has already made sure each reference is
    // non-null.
    this.rootView = rootView;
    this.addressText = addressText;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.carColorText = carColorText;
    this.carDataCard = carDataCard;
    this.carImage = carImage;
    this.cardEdl = cardEdl;
    this.cardEdlContainer = cardEdlContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.containerPictures = containerPictures;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.edlDivider = edlDivider;
    this.fuelTypeText = fuelTypeText;
    this.groupFeedback = groupFeedback;
    this.invoiceBtn = invoiceBtn;
    this.invoicePaymentBottomBar = invoicePaymentBottomBar;
    this.ivEdlExtIcon = ivEdlExtIcon;
    this.ivEdlIntIcon = ivEdlIntIcon;
    this.luggageText = luggageText;
    this.map = map;
    this.optionsBarrier = optionsBarrier;
    this.parkPlaceCard = parkPlaceCard;
    this.passengersText = passengersText;
    this.priceText = priceText;
    this.priceWaitingContainer = priceWaitingContainer;
    this.priceWaitingImageView = priceWaitingImageView;
    this.pricingBottomBarrier = pricingBottomBarrier;
    this.promoText = promoText;
    this.providerImage = providerImage;
    this.rootCopy = rootCopy;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.transmissionText = transmissionText;
    this.tvCardEdlTitle = tvCardEdlTitle;
    this.tvEdlExtTitle = tvEdlExtTitle;
    this.tvEdlIntTitle = tvEdlIntTitle;
    this.vehicleNameText = vehicleNameText;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout attributes produce no layout params until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityCarsharingRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root itself when asked. Inflating against parent
   * still lets it generate layout params from the root's attributes. parent must be non-null when
   * attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityCarsharingRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_carsharing_ride_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a CoordinatorLayout and contains a view for every id below; otherwise
   * it throws NullPointerException for an absent id or ClassCastException for a wrong type.
   */
  @NonNull
  public static ActivityCarsharingRideDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the labeled block past the return and lands on the throw with id still set to
    // the lookup that failed. For example, if both dateText and map are absent, the break after
    // dateText fires first and the message names only dateText; map is never searched.
    missingId: {
      id = R.id.addressText;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own id would never match here.
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      FloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.carColorText;
      TextView carColorText = ViewBindings.findChildViewById(rootView, id);
      if (carColorText == null) {
        break missingId;
      }

      id = R.id.carDataCard;
      CardView carDataCard = ViewBindings.findChildViewById(rootView, id);
      if (carDataCard == null) {
        break missingId;
      }

      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.cardEdl;
      CardView cardEdl = ViewBindings.findChildViewById(rootView, id);
      if (cardEdl == null) {
        break missingId;
      }

      id = R.id.cardEdlContainer;
      ConstraintLayout cardEdlContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardEdlContainer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerPictures;
      // Flow is a ConstraintLayout helper that arranges the views it references; its absence fails
      // bind just as an ordinary view's would.
      Flow containerPictures = ViewBindings.findChildViewById(rootView, id);
      if (containerPictures == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      Chip distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      Chip durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.edlDivider;
      View edlDivider = ViewBindings.findChildViewById(rootView, id);
      if (edlDivider == null) {
        break missingId;
      }

      id = R.id.fuelTypeText;
      TextView fuelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeText == null) {
        break missingId;
      }

      id = R.id.groupFeedback;
      Group groupFeedback = ViewBindings.findChildViewById(rootView, id);
      if (groupFeedback == null) {
        break missingId;
      }

      id = R.id.invoiceBtn;
      Chip invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.invoicePaymentBottomBar;
      ComposeView invoicePaymentBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (invoicePaymentBottomBar == null) {
        break missingId;
      }

      id = R.id.ivEdlExtIcon;
      AppCompatImageView ivEdlExtIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEdlExtIcon == null) {
        break missingId;
      }

      id = R.id.ivEdlIntIcon;
      AppCompatImageView ivEdlIntIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEdlIntIcon == null) {
        break missingId;
      }

      id = R.id.luggageText;
      TextView luggageText = ViewBindings.findChildViewById(rootView, id);
      if (luggageText == null) {
        break missingId;
      }

      id = R.id.map;
      // The result is cast to the declared local type at this assignment, so a view with this id
      // but another type throws ClassCastException rather than breaking out.
      TCMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.optionsBarrier;
      Barrier optionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionsBarrier == null) {
        break missingId;
      }

      id = R.id.parkPlaceCard;
      CardView parkPlaceCard = ViewBindings.findChildViewById(rootView, id);
      if (parkPlaceCard == null) {
        break missingId;
      }

      id = R.id.passengersText;
      TextView passengersText = ViewBindings.findChildViewById(rootView, id);
      if (passengersText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priceWaitingContainer;
      ConstraintLayout priceWaitingContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceWaitingContainer == null) {
        break missingId;
      }

      id = R.id.priceWaitingImageView;
      AppCompatImageView priceWaitingImageView = ViewBindings.findChildViewById(rootView, id);
      if (priceWaitingImageView == null) {
        break missingId;
      }

      id = R.id.pricingBottomBarrier;
      Barrier pricingBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pricingBottomBarrier == null) {
        break missingId;
      }

      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.providerImage;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only after every lookup above has succeeded; a root
      // of another type then throws ClassCastException before scrollContainer and the rest are
      // searched.
      CoordinatorLayout rootCopy = (CoordinatorLayout) rootView;

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transmissionText;
      TextView transmissionText = ViewBindings.findChildViewById(rootView, id);
      if (transmissionText == null) {
        break missingId;
      }

      id = R.id.tvCardEdlTitle;
      TextView tvCardEdlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEdlTitle == null) {
        break missingId;
      }

      id = R.id.tvEdlExtTitle;
      TextView tvEdlExtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEdlExtTitle == null) {
        break missingId;
      }

      id = R.id.tvEdlIntTitle;
      TextView tvEdlIntTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEdlIntTitle == null) {
        break missingId;
      }

      // Last lookup; a missing id here is reported only after every earlier view was found.
      id = R.id.vehicleNameText;
      TextView vehicleNameText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameText == null) {
        break missingId;
      }

      // Reached only when no lookup came back null; rootView and rootCopy receive the same object.
      return new ActivityCarsharingRideDetailBinding((CoordinatorLayout) rootView, addressText,
          appBar, backBtn, carColorText, carDataCard, carImage, cardEdl, cardEdlContainer,
          collapsingToolbar, containerPictures, dateText, distanceText, durationText, edlDivider,
          fuelTypeText, groupFeedback, invoiceBtn, invoicePaymentBottomBar, ivEdlExtIcon,
          ivEdlIntIcon, luggageText, map, optionsBarrier, parkPlaceCard, passengersText, priceText,
          priceWaitingContainer, priceWaitingImageView, pricingBottomBarrier, promoText,
          providerImage, rootCopy, scrollContainer, titleText, toolbar, transmissionText,
          tvCardEdlTitle, tvEdlExtTitle, tvEdlIntTitle, vehicleNameText);
    }
    // getResourceName returns the full package:type/entry name of the failed id, which is appended
    // to the message. It can itself throw Resources.NotFoundException if the id is not known to
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
