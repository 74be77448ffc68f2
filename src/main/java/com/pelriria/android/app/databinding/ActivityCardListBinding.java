/*
 * View binding for the card list layout. It holds a background gradient, a title, add and back
 * buttons, and a nested list layout and list view, all required. The ConstraintLayout root is also
 * exposed as contentLayout.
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

public final class ActivityCardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundGradient;

  @NonNull
  public final TextView cardListTitle;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button addCardButton;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final ConstraintLayout cardsListLayout;

  @NonNull
  public final ListViewWrapContent cardsListView;

  private ActivityCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundGradient, @NonNull TextView cardListTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull Button addCardButton,
      @NonNull FloatingActionButton backButton, @NonNull ConstraintLayout cardsListLayout,
      @NonNull ListViewWrapContent cardsListView) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.cardListTitle = cardListTitle;
    this.contentLayout = contentLayout;
    this.addCardButton = addCardButton;
    this.backButton = backButton;
    this.cardsListLayout = cardsListLayout;
    this.cardsListView = cardsListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is bound; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block names whichever view was
    // missing.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so when several are absent only the earliest in
      // this order is reported. For example, a missing title and back button reports
      // card_list_title.
      id = R.id.background_gradient;
      ImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.card_list_title;
      TextView cardListTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardListTitle == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as contentLayout, so id keeps its previous
      // value and this step cannot fail. The cast still needs a ConstraintLayout root.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The pay_ prefixed ids map to fields without the prefix, such as pay_add_card_button to
      // addCardButton.
      id = R.id.pay_add_card_button;
      Button addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.pay_back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.pay_cards_list_layout;
      // The cardsListLayout child is a second ConstraintLayout, separate from the root and from
      // contentLayout.
      ConstraintLayout cardsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsListLayout == null) {
        break missingId;
      }

      id = R.id.pay_cards_list_view;
      ListViewWrapContent cardsListView = ViewBindings.findChildViewById(rootView, id);
      if (cardsListView == null) {
        break missingId;
      }

      // Reached only when all six looked-up views exist.
      return new ActivityCardListBinding((ConstraintLayout) rootView, backgroundGradient,
          cardListTitle, contentLayout, addCardButton, backButton, cardsListLayout, cardsListView);
    }
    // Turns the last attempted id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
