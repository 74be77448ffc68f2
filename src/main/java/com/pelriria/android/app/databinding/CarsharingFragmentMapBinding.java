/*
 * Holds typed references to the views of a layout rooted in a CoordinatorLayout: two check boxes,
 * a ComposeView, a LinearLayout, a FragmentContainerView, a MarkerLayout, and a nested binding for
 * the layout_actions subtree. inflate creates the view tree and hands its root to bind, and bind
 * can also be called on an existing tree. bind resolves each child by id in a fixed order and
 * constructs the instance only when every one is present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.map.custom.layer.MarkerLayout;

/** View binding for the {@code carsharing_fragment_map} layout. */
public final class CarsharingFragmentMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox checkFavService;

  @NonNull
  public final ComposeView composeActions;

  @NonNull
  public final LinearLayout fabsContainer;

  /**
   * Not a view but a binding over the layout_actions subtree, so that subtree's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final MergeCarsharingMapActionsBinding layoutActions;

  /**
   * Typed as a FragmentContainerView, so this binding exposes only the container; whatever
   * fragment is placed in it is managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MarkerLayout markerContainer;

  /**
   * Same object as rootView, typed as CoordinatorLayout; it comes from a cast in bind, not from a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CheckBox tutorialButton;

  private CarsharingFragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox checkFavService, @NonNull ComposeView composeActions,
      @NonNull LinearLayout fabsContainer,
      @NonNull MergeCarsharingMapActionsBinding layoutActions,
      @NonNull FragmentContainerView map, @NonNull MarkerLayout markerContainer,
      @NonNull CoordinatorLayout root, @NonNull CheckBox tutorialButton) {
    this.rootView = rootView;
    this.checkFavService = checkFavService;
    this.composeActions = composeActions;
    this.fabsContainer = fabsContainer;
    this.layoutActions = layoutActions;
    this.map = map;
    this.markerContainer = markerContainer;
    this.root = root;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout's root rather than the parent; the
    // parent, if given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.carsharing_fragment_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup so that after a break it names the view that was not
    // found; with several absent, the earliest in this order is reported.
    missingId: {
      id = R.id.checkFavService;
      CheckBox checkFavService = ViewBindings.findChildViewById(rootView, id);
      if (checkFavService == null) {
        break missingId;
      }

      id = R.id.compose_actions;
      ComposeView composeActions = ViewBindings.findChildViewById(rootView, id);
      if (composeActions == null) {
        break missingId;
      }

      id = R.id.fabsContainer;
      LinearLayout fabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabsContainer == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      // Looked up as a plain View because it is wrapped by its own binding class on the next step.
      View layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }
      // The nested bind runs at once, before map, markerContainer and tutorialButton are checked,
      // so it completes even if a later lookup fails and this method then throws. Any exception it
      // raises propagates as is, because id is not involved.
      MergeCarsharingMapActionsBinding binding_layoutActions = MergeCarsharingMapActionsBinding.bind(layoutActions);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.markerContainer;
      MarkerLayout markerContainer = ViewBindings.findChildViewById(rootView, id);
      if (markerContainer == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before tutorialButton is checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.tutorialButton;
      CheckBox tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      return new CarsharingFragmentMapBinding((CoordinatorLayout) rootView, checkFavService,
          composeActions, fabsContainer, binding_layoutActions, map, markerContainer, root,
          tutorialButton);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
