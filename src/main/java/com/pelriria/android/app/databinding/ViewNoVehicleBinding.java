/*
 * Gives typed access to the view_no_vehicle layout, a ConstraintLayout root with an ImageButton
 * and two TextViews. inflate builds the tree detached and attaches it through addView only on
 * request. bind looks up the three children by id and uses the root itself as contentLayout, so
 * that field and getRoot() always return the same object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewNoVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Not found by id: it is rootView cast to ConstraintLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private ViewNoVehicleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView messageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's ConstraintLayout, not the parent;
    // attaching follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      // Taken from the root rather than looked up, so this step can never break out and sets no
      // id. A root that is not a ConstraintLayout throws ClassCastException here, after back was
      // found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Example: if noVehicleMessage is absent, back was found and the cast succeeded, so the
      // message names R.id.noVehicleMessage and noVehicleTitle is not searched.
      id = R.id.noVehicleMessage;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }
      id = R.id.noVehicleTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // rootView is passed twice, once as the root and once as contentLayout; both are the same
      // object.
      return new ViewNoVehicleBinding((ConstraintLayout) rootView, backButton, contentLayout,
          messageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
