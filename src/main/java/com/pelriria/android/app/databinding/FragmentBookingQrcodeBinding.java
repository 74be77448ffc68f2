/*
 * Binds the fragment_booking_qrcode layout: a ConstraintLayout root holding a background view, a
 * QR code image, close and validate buttons, and message and title texts. bind checks the six
 * children in order and throws, naming the first absent one. The root is reachable only through
 * getRoot. Both inflate methods finish by calling bind on the new view.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentBookingQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView bookingQrcode;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentBookingQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView bookingQrcode,
      @NonNull ImageButton buttonClose, @NonNull Button buttonValidate,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.bookingQrcode = bookingQrcode;
    this.buttonClose = buttonClose;
    this.buttonValidate = buttonValidate;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. The later addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingQrcodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.background;
      // background is typed as plain View, so its lookup never fails on class. The other children
      // fail with ClassCastException if their class does not match the field type.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.booking_qrcode;
      ImageView bookingQrcode = ViewBindings.findChildViewById(rootView, id);
      if (bookingQrcode == null) {
        break missingId;
      }

      id = R.id.button_close;
      // buttonClose is an ImageButton while buttonValidate is a Button, so each id must point at a
      // view of the matching class.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of another class throws
      // ClassCastException at this point.
      return new FragmentBookingQrcodeBinding((ConstraintLayout) rootView, background,
          bookingQrcode, buttonClose, buttonValidate, message, title);
    }
    // For example, if booking_qrcode is absent, the block ends with id set to R.id.booking_qrcode,
    // and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
