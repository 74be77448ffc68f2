/*
 * Holds direct references to the views of the nearby gas station screen, so a fragment can reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view tree that was already inflated. bind resolves each child by id and passes the results
 * to the private constructor. The detail panel is an included layout, so it is exposed as its own
 * nested binding rather than as a plain view. After construction every field is final, and getRoot
 * returns the coordinator layout at the top of the tree.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentNearbyGasstationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the root view to CoordinatorLayout,
   * so a layout whose top view has another type fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final CheckBox checkFavService;

  @NonNull
  public final Chip chipAddress;

  /**
   * Built by ViewDetailsGasstationBinding.bind on the view found under detailStation, so the
   * included panel's children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ViewDetailsGasstationBinding detailStation;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final FloatingActionButton fabGeoloc;

  @NonNull
  public final ImageView ivIconUp;

  @NonNull
  public final FrameLayout layoutAddress;

  @NonNull
  public final RecyclerView listStation;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LottieAnimationView pbListLoader;

  /**
   * Same instance as rootView: bind casts the root view itself instead of looking it up by id, so
   * root and getRoot() refer to one object.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Space spaceBottomSheet;

  private FragmentNearbyGasstationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull CheckBox checkFavService,
      @NonNull Chip chipAddress, @NonNull ViewDetailsGasstationBinding detailStation,
      @NonNull FloatingActionButton fabBack, @NonNull FloatingActionButton fabGeoloc,
      @NonNull ImageView ivIconUp, @NonNull FrameLayout layoutAddress,
      @NonNull RecyclerView listStation, @NonNull FragmentContainerView map,
      @NonNull LottieAnimationView pbListLoader, @NonNull CoordinatorLayout root,
      @NonNull Space spaceBottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.checkFavService = checkFavService;
    this.chipAddress = chipAddress;
    this.detailStation = detailStation;
    this.fabBack = fabBack;
    this.fabGeoloc = fabGeoloc;
    this.ivIconUp = ivIconUp;
    this.layoutAddress = layoutAddress;
    this.listStation = listStation;
    this.map = map;
    this.pbListLoader = pbListLoader;
    this.root = root;
    this.spaceBottomSheet = spaceBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentNearbyGasstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because an attaching inflate returns the parent
    // rather than the new root, and bind needs the new root. parent is still passed so the root
    // receives layout parameters for that container. When attachToParent is true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nearby_gasstation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyGasstationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, so the code after the block can name it; reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.checkFavService;
      CheckBox checkFavService = ViewBindings.findChildViewById(rootView, id);
      if (checkFavService == null) {
        break missingId;
      }

      id = R.id.chipAddress;
      Chip chipAddress = ViewBindings.findChildViewById(rootView, id);
      if (chipAddress == null) {
        break missingId;
      }

      id = R.id.detailStation;
      // Only the included view's presence is checked here; the nested bind then checks the panel's
      // own children and throws in the same way if one of them is absent.
      View detailStation = ViewBindings.findChildViewById(rootView, id);
      if (detailStation == null) {
        break missingId;
      }
      ViewDetailsGasstationBinding binddetailStation = ViewDetailsGasstationBinding.bind(detailStation);

      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.fabGeoloc;
      FloatingActionButton fabGeoloc = ViewBindings.findChildViewById(rootView, id);
      if (fabGeoloc == null) {
        break missingId;
      }

      id = R.id.ivIconUp;
      ImageView ivIconUp = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUp == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      FrameLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.listStation;
      RecyclerView listStation = ViewBindings.findChildViewById(rootView, id);
      if (listStation == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pbListLoader;
      LottieAnimationView pbListLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbListLoader == null) {
        break missingId;
      }

      // Not an id lookup: the root is cast directly, so this step can never break out of the block
      // with a missing id.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.spaceBottomSheet;
      Space spaceBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomSheet == null) {
        break missingId;
      }

      return new FragmentNearbyGasstationBinding((CoordinatorLayout) rootView, bottomSheet,
          checkFavService, chipAddress, binddetailStation, fabBack, fabGeoloc, ivIconUp,
          layoutAddress, listStation, map, pbListLoader, root, spaceBottomSheet);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so a missing map
    // view is reported by the name of R.id.map rather than by an integer; the message then goes
    // into a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
