package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

/**
 * The {@link ViewBinding} class for the carsharing_view_map_reward_area.xml layout file.
 * This class encapsulates and binds all the views available in this layout.
 * The binding object is immediately usable after the inflation operation.
 */
public final class CarsharingViewMapRewardAreaBinding
  implements ViewBinding {
  /**
   * The root of the layout corresponding to this ViewBinding
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view corresponding to the reward area container
   */
  @NonNull
  public final ConstraintLayout greenZoneContainer;

  /**
   * The view corresponding to the reward area icon
   */
  @NonNull
  public final AppCompatImageView greenZoneImage;

  /**
   * The view corresponding to the reward area sub-title
   */
  @NonNull
  public final AppCompatTextView greenZoneSubTitle;

  /**
   * The view corresponding to the reward area title
   */
  @NonNull
  public final AppCompatTextView greenZoneTitle;

  /**
   * Only bind calls this, after all four views were found, so no field is ever null.
   */
  private CarsharingViewMapRewardAreaBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout greenZoneContainer, @NonNull AppCompatImageView greenZoneImage,
      @NonNull AppCompatTextView greenZoneSubTitle, @NonNull AppCompatTextView greenZoneTitle) {
    this.root = root;
    this.greenZoneContainer = greenZoneContainer;
    this.greenZoneImage = greenZoneImage;
    this.greenZoneSubTitle = greenZoneSubTitle;
    this.greenZoneTitle = greenZoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarsharingViewMapRewardAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingViewMapRewardAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.carsharing_view_map_reward_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingViewMapRewardAreaBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Checks run container, image, subtitle, title. If several are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.greenZoneContainer;
      // greenZoneContainer is a ConstraintLayout nested inside the root, a different view from the
      // root.
      ConstraintLayout greenZoneContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (greenZoneContainer == null) {
        break missingId;
      }

      id = R.id.greenZoneImageView;
      AppCompatImageView greenZoneImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (greenZoneImage == null) {
        break missingId;
      }

      id = R.id.greenZoneSubTitleTextView;
      AppCompatTextView greenZoneSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (greenZoneSubTitle == null) {
        break missingId;
      }

      id = R.id.greenZoneTitleTextView;
      AppCompatTextView greenZoneTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (greenZoneTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a ConstraintLayout.
      return new CarsharingViewMapRewardAreaBinding((ConstraintLayout) rootView, greenZoneContainer,
          greenZoneImage, greenZoneSubTitle, greenZoneTitle);
    }
    // Reported as a NullPointerException with the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
