/*
 * Gives typed access to the Spinner and title TextView of the view_prettyspinner layout. inflate
 * attaches the layout to the given parent and binds that parent as the root. bind returns a
 * binding only if spinner and title are both found under it, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewPrettyspinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Spinner spinnerView;

  /**
   * Found under R.id.title, which must be a TextView or a subclass here. A different view type
   * under that ID fails with a ClassCastException in bind.
   */
  @NonNull
  public final TextView titleView;

  private ViewPrettyspinnerBinding(@NonNull View rootView, @NonNull Spinner spinnerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrettyspinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_prettyspinner, parent);
    return ViewPrettyspinnerBinding.bind(parent);
  }

  @NonNull
  public static ViewPrettyspinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.spinner;
      Spinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewPrettyspinnerBinding(rootView, spinnerView, titleView);
    }
    // getResourceName gives the full package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
