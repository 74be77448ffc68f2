/*
 * Binds the single PrettyLine with id line_zip from the view_reservation_contact layout. bind
 * looks it up below a root view and throws a NullPointerException naming that id when absent.
 * inflate attaches the layout to a parent and binds against the parent, so getRoot returns that
 * parent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.PrettyLine;
import com.pelriria.android.app.R;

public final class ViewReservationContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine zipLine;

  private ViewReservationContactBinding(@NonNull View rootView, @NonNull PrettyLine zipLine) {
    this.rootView = rootView;
    this.zipLine = zipLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationContactBinding bind(@NonNull View rootView) {
    // The field zipLine is read from the id line_zip. With one required view, the error is built
    // inline rather than through a labelled block.
    PrettyLine zipLine = ViewBindings.findChildViewById(rootView, R.id.line_zip);
    if (zipLine == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.line_zip)));
    }
    return new ViewReservationContactBinding(rootView, zipLine);
  }

  @NonNull
  public static ViewReservationContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent receives the inflated views, so the lookup in bind searches the parent.
    inflater.inflate(R.layout.view_reservation_contact, parent);
    return ViewReservationContactBinding.bind(parent);
  }
}
