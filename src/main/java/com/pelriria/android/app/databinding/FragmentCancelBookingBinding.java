/*
 * Holds typed references to the eight views of the cancel-booking layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or calls bind directly on a view it already
 * inflated. bind resolves every child id in a fixed order and either returns a fully populated
 * instance or throws, so every public field is non-null once an instance exists. getRoot returns
 * the ConstraintLayout that owns all the other views.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.Spinner;

public final class FragmentCancelBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final LinearLayout cancelContent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView reason;

  @NonNull
  public final Spinner reasonSpinner;

  @NonNull
  public final TextView title;

  /**
   * Private so that bind is the only way to build an instance, which means every field has been
   * checked for null before it is stored.
   */
  private FragmentCancelBookingBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageButton buttonClose, @NonNull Button buttonValidate,
      @NonNull LinearLayout cancelContent, @NonNull TextView message, @NonNull TextView reason,
      @NonNull Spinner reasonSpinner, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.buttonValidate = buttonValidate;
    this.cancelContent = cancelContent;
    this.message = message;
    this.reason = reason;
    this.reasonSpinner = reasonSpinner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. The parent is still
    // passed so that the root gets layout parameters for that container type.
    View root = inflater.inflate(R.layout.fragment_cancel_booking, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before testing the lookup, so on a break id names exactly the
    // view that failed. For example, with background present but button_close absent, the block is
    // left with id equal to R.id.button_close.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.cancel_content;
      LinearLayout cancelContent = ViewBindings.findChildViewById(rootView, id);
      if (cancelContent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reasonSpinner;
      Spinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentCancelBookingBinding((ConstraintLayout) rootView, background, buttonClose,
          buttonValidate, cancelContent, message, reason, reasonSpinner, title);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the exception
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
