/*
 * Inflates the postbooking travel earnings layout and keeps typed references to its bank name, BIC
 * and IBAN inputs, bank info and message texts, or divider, paypalButton, later and next buttons,
 * footer, scroll view and root ConstraintLayout. Both inflate overloads end in bind, which
 * resolves eleven required children by id in a fixed order. It either builds the holder or throws
 * an exception naming the first id it could not find.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;

public final class PostbookingTravelEarningsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankInfo;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ValidableInput inputBankName;

  @NonNull
  public final ValidableInput inputBic;

  @NonNull
  public final ValidableInput inputIban;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout orDivider;

  @NonNull
  public final Button paypalButton;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button nextButton;

  private PostbookingTravelEarningsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankInfo, @NonNull LinearLayout footer,
      @NonNull ValidableInput inputBankName, @NonNull ValidableInput inputBic,
      @NonNull ValidableInput inputIban, @NonNull NestedScrollView scrollLayout,
      @NonNull TextView messageText, @NonNull LinearLayout orDivider, @NonNull Button paypalButton,
      @NonNull ConstraintLayout container, @NonNull Button laterButton,
      @NonNull Button nextButton) {
    this.rootView = rootView;
    this.bankInfo = bankInfo;
    this.footer = footer;
    this.inputBankName = inputBankName;
    this.inputBic = inputBic;
    this.inputIban = inputIban;
    this.scrollLayout = scrollLayout;
    this.messageText = messageText;
    this.orDivider = orDivider;
    this.paypalButton = paypalButton;
    this.container = container;
    this.laterButton = laterButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingTravelEarningsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingTravelEarningsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent instead of the
    // inflated root that bind must receive. When attachToParent is true, the root is added to
    // parent by hand below.
    View root = inflater.inflate(R.layout.postbooking_travel_earnings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingTravelEarningsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks to the throw with id still on that
    // view. For example, a layout lacking R.id.or exits here, and paypal_button and both
    // postbooking buttons are never looked up.
    missingId: {
      id = R.id.bank_info;
      TextView bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.input_bank_name;
      ValidableInput inputBankName = ViewBindings.findChildViewById(rootView, id);
      if (inputBankName == null) {
        break missingId;
      }

      id = R.id.input_bic;
      // findChildViewById is generic, so the result is cast to ValidableInput on assignment. A
      // view of another class under this id throws ClassCastException instead of breaking to the
      // missing-id message.
      ValidableInput inputBic = ViewBindings.findChildViewById(rootView, id);
      if (inputBic == null) {
        break missingId;
      }

      id = R.id.input_iban;
      ValidableInput inputIban = ViewBindings.findChildViewById(rootView, id);
      if (inputIban == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.or;
      LinearLayout orDivider = ViewBindings.findChildViewById(rootView, id);
      if (orDivider == null) {
        break missingId;
      }

      id = R.id.paypal_button;
      Button paypalButton = ViewBindings.findChildViewById(rootView, id);
      if (paypalButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the first nine lookups have
      // already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.postbooking_later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.postbooking_next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as container.
      return new PostbookingTravelEarningsFragmentBinding((ConstraintLayout) rootView, bankInfo,
          footer, inputBankName, inputBic, inputIban, scrollLayout, messageText, orDivider,
          paypalButton, container, laterButton, nextButton);
    }
    // This point is reached only through a break, so id is the first missing view, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
