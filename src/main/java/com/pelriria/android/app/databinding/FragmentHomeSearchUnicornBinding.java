/*
 * Wraps the fragment_home_search_unicorn layout, exposing a background view, a RecyclerView and
 * the root ConstraintLayout as typed fields. inflate builds the view tree and passes its root to
 * bind. bind looks up the two children by id and fails with an exception naming the first one
 * missing. The root is stored twice, as rootView and as container.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentHomeSearchUnicornBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundGradient;

  @NonNull
  public final RecyclerView homePluginsView;

  @NonNull
  public final ConstraintLayout container;

  private FragmentHomeSearchUnicornBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundGradient, @NonNull RecyclerView homePluginsView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.backgroundGradient = backgroundGradient;
    this.homePluginsView = homePluginsView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchUnicornBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchUnicornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_search_unicorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchUnicornBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.background_gradient;
      // Kept as a plain View, so any view type carrying this id is accepted without a cast.
      View backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.home_plugins_view;
      RecyclerView homePluginsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homePluginsView == null) {
        break missingId;
      }

      // The root stands in for container, so both fields point at one object. A root of another
      // type throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new FragmentHomeSearchUnicornBinding((ConstraintLayout) rootView, backgroundGradient,
          homePluginsView, container);
    }
    // If background_gradient is absent, the first break leaves id at that value, and the message
    // names it even when home_plugins_view is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
