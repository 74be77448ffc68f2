/*
 * Wraps the credit card layout, a RelativeLayout root, exposing its children as typed fields.
 * inflate creates the tree and passes the root to bind, which looks each child up in a fixed
 * order, takes card2pay from the root itself, and either builds the binding or throws with the
 * first absent id's resource name.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.CreditCardView;
import com.pelriria.android.app.ui.view.HeightWrappingViewPager;

public final class ActivityCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final HeightWrappingViewPager cardFieldContainerPager;

  /**
   * Same object as the root; bind fills it by casting rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout card2pay;

  @NonNull
  public final CreditCardView creditCardView;

  @NonNull
  public final Header header;

  @NonNull
  public final Button next;

  /**
   * A RelativeLayout found by R.id.parent inside the tree; unrelated to the ViewGroup named parent
   * that inflate receives.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final Button previous;

  /**
   * Private so that only bind, after finding every view, creates instances.
   */
  private ActivityCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer,
      @NonNull HeightWrappingViewPager cardFieldContainerPager,
      @NonNull RelativeLayout card2pay, @NonNull CreditCardView creditCardView,
      @NonNull Header header, @NonNull Button next, @NonNull RelativeLayout parent,
      @NonNull Button previous) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cardFieldContainerPager = cardFieldContainerPager;
    this.card2pay = card2pay;
    this.creditCardView = creditCardView;
    this.header = header;
    this.next = next;
    this.parent = parent;
    this.previous = previous;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can still give layout params, then adds the view only on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id naming that lookup, so the first absent id
    // in this order is the one reported.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.card_field_container_pager;
      HeightWrappingViewPager cardFieldContainerPager = ViewBindings.findChildViewById(rootView, id);
      if (cardFieldContainerPager == null) {
        break missingId;
      }

      // Runs after the two lookups above succeed; a root that is not a RelativeLayout throws
      // ClassCastException here, before credit_card_view is searched.
      RelativeLayout card2pay = (RelativeLayout) rootView;

      id = R.id.credit_card_view;
      CreditCardView creditCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.previous;
      Button previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      // rootView and card2pay are passed as the same RelativeLayout.
      return new ActivityCreditCardBinding((RelativeLayout) rootView, buttonContainer,
          cardFieldContainerPager, card2pay, creditCardView, header, next, parent, previous);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
