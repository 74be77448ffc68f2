/*
 * Wraps the root of the view_reservation_appointment_from layout and resolves no child views, so
 * getRoot is the only thing the binding offers. bind only requires a non-null root. inflate adds
 * the layout's views to the parent and binds against that parent, so getRoot returns the parent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class ViewReservationAppointmentFromBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewReservationAppointmentFromBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationAppointmentFromBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewReservationAppointmentFromBinding(rootView);
  }

  @NonNull
  public static ViewReservationAppointmentFromBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate attaches the views and returns the parent. Its return value
    // is not needed because bind wraps parent directly.
    inflater.inflate(R.layout.view_reservation_appointment_from, parent);
    return ViewReservationAppointmentFromBinding.bind(parent);
  }
}
