/*
 * Binds the item_gasstation layout, a CardView root holding a Barrier (bActions), two buttons,
 * three images, a RecyclerView for pumps and two text views for distance and name. bind resolves
 * all nine children one after another and builds the binding only when each is present. The first
 * absent id ends the block and is reported by its resource name. Nothing here sets the pump list's
 * adapter or layout manager.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemGasstationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier actionsBarrier;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final AppCompatImageView creditCardImage;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final AppCompatImageView logoImage;

  /**
   * Nested list inside the card. This binding only holds the reference, and a RecyclerView shows
   * no rows until an adapter is attached to it.
   */
  @NonNull
  public final RecyclerView pumpList;

  @NonNull
  public final AppCompatTextView distanceText;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Takes every view already resolved and cast by bind. The constructor does no checks of its own,
   * which is why it is private.
   */
  private ItemGasstationBinding(@NonNull CardView rootView, @NonNull Barrier actionsBarrier,
      @NonNull Button primaryActionButton, @NonNull Button secondaryActionButton,
      @NonNull AppCompatImageView creditCardImage, @NonNull AppCompatImageView deviceImage,
      @NonNull AppCompatImageView logoImage, @NonNull RecyclerView pumpList,
      @NonNull AppCompatTextView distanceText, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.actionsBarrier = actionsBarrier;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.creditCardImage = creditCardImage;
    this.deviceImage = deviceImage;
    this.logoImage = logoImage;
    this.pumpList = pumpList;
    this.distanceText = distanceText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGasstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps parent only for layout
    // params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_gasstation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasstationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if both bActions and tvName are missing, the exception
      // reports bActions.
      id = R.id.bActions;
      Barrier actionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionsBarrier == null) {
        break missingId;
      }

      id = R.id.btnPrimaryAction;
      Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.btnSecondaryAction;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      AppCompatImageView creditCardImage = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImage == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      // ivLogo is also the logo id in item_fuel. Each lookup searches only under this binding's
      // root, so the shared id does not mix the two layouts.
      id = R.id.ivLogo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.rvListPumps;
      RecyclerView pumpList = ViewBindings.findChildViewById(rootView, id);
      if (pumpList == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemGasstationBinding((CardView) rootView, actionsBarrier, primaryActionButton,
          secondaryActionButton, creditCardImage, deviceImage, logoImage, pumpList, distanceText,
          nameText);
    }
    // Reached only through a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
