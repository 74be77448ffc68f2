/*
 * Binds the fourteen views of the fragment_promocodes layout, whose root is a SwipeRefreshLayout.
 * The fields cover the header, buttons, guidelines, a coupon RecyclerView in a card, a
 * MotionLayout, a scroll container and text views. inflate always delegates to bind. bind checks
 * the IDs in a fixed order and throws a NullPointerException naming the first one not found. When
 * every lookup succeeds, it passes them all to the private constructor. The root appears twice: as
 * the private rootView returned by getRoot, and as the public refreshLayout field.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentPromocodesBinding implements ViewBinding {
  /**
   * The same object as refreshLayout; getRoot returns it typed as SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button backToServicesButton;

  @NonNull
  public final Button mobilityPassButton;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final Guideline titleEndGuideline;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CardView listContainer;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Not found by ID: bind casts the root itself into this field, because findChildViewById does
   * not match the view it searches from.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Chip totalCreditChip;

  private FragmentPromocodesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button backToServicesButton, @NonNull Button mobilityPassButton,
      @NonNull FloatingActionButton backButton, @NonNull Guideline halfGuideline,
      @NonNull Guideline titleEndGuideline, @NonNull ConstraintLayout headerLayout,
      @NonNull CardView listContainer, @NonNull RecyclerView couponsList,
      @NonNull MotionLayout motionLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView emptySubtitle,
      @NonNull TextView titleText, @NonNull Chip totalCreditChip) {
    this.rootView = rootView;
    this.backToServicesButton = backToServicesButton;
    this.mobilityPassButton = mobilityPassButton;
    this.backButton = backButton;
    this.halfGuideline = halfGuideline;
    this.titleEndGuideline = titleEndGuideline;
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.couponsList = couponsList;
    this.motionLayout = motionLayout;
    this.scrollContainer = scrollContainer;
    this.refreshLayout = refreshLayout;
    this.emptySubtitle = emptySubtitle;
    this.titleText = titleText;
    this.totalCreditChip = totalCreditChip;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromocodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromocodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and addView runs only when requested. This keeps the returned
    // View as the layout root instead of the parent. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_promocodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromocodesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Checks follow field order, so only the earliest missing ID is reported. With both fabBack
      // and tvTitle absent, the message names fabBack.
      id = R.id.btnBackToServices;
      Button backToServicesButton = ViewBindings.findChildViewById(rootView, id);
      if (backToServicesButton == null) {
        break missingId;
      }

      id = R.id.btnMobilityPass;
      Button mobilityPassButton = ViewBindings.findChildViewById(rootView, id);
      if (mobilityPassButton == null) {
        break missingId;
      }

      id = R.id.fabBack;
      // findChildViewById returns whatever type the assignment asks for. If the view with this ID
      // is not a FloatingActionButton, the result is a ClassCastException at this line, not the
      // missing-view exception.
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.guidelineHalf;
      // Guideline is a View subclass, so it is found by the same child search as the visible
      // widgets.
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineTitleEnd;
      Guideline titleEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (titleEndGuideline == null) {
        break missingId;
      }

      id = R.id.layoutHeaderContent;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.listContainer;
      CardView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.listCoupons;
      RecyclerView couponsList = ViewBindings.findChildViewById(rootView, id);
      if (couponsList == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since its own ID would not be found by a child
      // search. A non-SwipeRefreshLayout root throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmptySubtitle;
      TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTotalCredit;
      // The total credit is bound as a Chip, so the view with this ID in the layout must be a Chip
      // or a subclass of it.
      Chip totalCreditChip = ViewBindings.findChildViewById(rootView, id);
      if (totalCreditChip == null) {
        break missingId;
      }

      // The root is cast again for the private rootView, so rootView and refreshLayout refer to
      // one instance.
      return new FragmentPromocodesBinding((SwipeRefreshLayout) rootView, backToServicesButton,
          mobilityPassButton, backButton, halfGuideline, titleEndGuideline, headerLayout,
          listContainer, couponsList, motionLayout, scrollContainer, refreshLayout, emptySubtitle,
          titleText, totalCreditChip);
    }
    // id still holds the ID whose lookup returned null. getResourceName maps it to the readable
    // package-qualified name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
