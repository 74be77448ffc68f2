/*
 * Wraps the view tree of R.layout.postbooking_paypal_fragment in typed fields. Each inflate method
 * hands its root to bind, which finds six required children by id in declaration order. If one is
 * missing, bind throws a NullPointerException naming the first absent id. The root is cast to
 * ConstraintLayout and exposed both through getRoot() and as rootLayout.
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

public final class PostbookingPaypalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Typed as the design system's ValidableInput. A view of another class under input_email makes
   * bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final ValidableInput inputEmail;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout paypalForm;

  /**
   * Never searched for by id. It is the cast root passed in to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button postbookingNextButton;

  private PostbookingPaypalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footer, @NonNull ValidableInput inputEmail,
      @NonNull NestedScrollView layoutScroll, @NonNull TextView message,
      @NonNull LinearLayout paypalForm, @NonNull ConstraintLayout rootLayout,
      @NonNull Button postbookingNextButton) {
    this.rootView = rootView;
    this.footer = footer;
    this.inputEmail = inputEmail;
    this.layoutScroll = layoutScroll;
    this.message = message;
    this.paypalForm = paypalForm;
    this.rootLayout = rootLayout;
    this.postbookingNextButton = postbookingNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingPaypalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingPaypalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. addView then attaches the
    // root before bind runs. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.postbooking_paypal_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingPaypalFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups cover descendants of rootView only. id is assigned before each search, so a break
    // reports the view being searched. For example, if layout_scroll is absent, the error names
    // layout_scroll even when message or paypal_form are absent as well.
    missingId: {
      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.input_email;
      ValidableInput inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.paypal_form;
      LinearLayout paypalForm = ViewBindings.findChildViewById(rootView, id);
      if (paypalForm == null) {
        break missingId;
      }

      // The root is cast without an id check. A root of another class throws ClassCastException,
      // and the stale id R.id.paypal_form goes unreported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.postbooking_next_button;
      Button postbookingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingNextButton == null) {
        break missingId;
      }

      return new PostbookingPaypalFragmentBinding((ConstraintLayout) rootView, footer, inputEmail,
          layoutScroll, message, paypalForm, rootLayout, postbookingNextButton);
    }
    // getResourceName gives the package:type/entry form. A missing postbooking_next_button
    // produces a message ending in ":id/postbooking_next_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
