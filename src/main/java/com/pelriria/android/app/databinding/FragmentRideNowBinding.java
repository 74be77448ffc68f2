/*
 * Binds R.layout.fragment_ride_now, rooted at a HomeLayout, to two button fields plus the root.
 * inflate builds the tree and calls bind, which finds both buttons by ID and throws with the
 * resource name of the first one missing.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;

public final class FragmentRideNowBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  @NonNull
  public final Button buttonLater;

  @NonNull
  public final Button buttonNow;

  /**
   * Same object as rootView; the binding exposes the root under this name as well as through
   * getRoot.
   */
  @NonNull
  public final HomeLayout homeLayout;

  private FragmentRideNowBinding(@NonNull HomeLayout rootView, @NonNull Button buttonLater,
      @NonNull Button buttonNow, @NonNull HomeLayout homeLayout) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonNow = buttonNow;
    this.homeLayout = homeLayout;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is inflated unattached; with attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ride_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideNowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A missing buttonLater breaks out before buttonNow is searched, so only the first absent ID
    // is ever reported.
    missingId: {
      id = R.id.buttonLater;
      Button buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonNow;
      Button buttonNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNow == null) {
        break missingId;
      }

      // Cast happens after both buttons were found; a root that is not a HomeLayout fails here
      // with ClassCastException, not with the missing-view message.
      HomeLayout homeLayout = (HomeLayout) rootView;

      return new FragmentRideNowBinding((HomeLayout) rootView, buttonLater, buttonNow, homeLayout);
    }
    // getResourceName gives the full package:id/entry name of id, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
