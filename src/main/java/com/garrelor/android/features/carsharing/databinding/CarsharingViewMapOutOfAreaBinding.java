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
 * The {@link ViewBinding} class for the carsharing_view_map_out_of_area.xml layout file.
 * This class encapsulates and binds all the views available in this layout.
 * The binding object is immediately usable after the inflation operation.
 */
public final class CarsharingViewMapOutOfAreaBinding
  implements ViewBinding {
  /**
   * The root of the layout corresponding to this ViewBinding
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view corresponding to the blue area container
   */
  @NonNull
  public final ConstraintLayout blueZoneContainer;

  /**
   * The view corresponding to the out of area descriptive message
   */
  @NonNull
  public final AppCompatTextView blueZoneDesc;

  /**
   * The view corresponding to the out of area icon
   */
  @NonNull
  public final AppCompatImageView blueZoneImage;

  /**
   * The view corresponding to the out of area sub-title
   */
  @NonNull
  public final AppCompatTextView blueZoneSubTitle;

  /**
   * The view corresponding to the out of area title
   */
  @NonNull
  public final AppCompatTextView blueZoneTitle;

  /**
   * Only bind calls this, once all five views were found, so every public field is non-null.
   */
  private CarsharingViewMapOutOfAreaBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout blueZoneContainer, @NonNull AppCompatTextView blueZoneDesc,
      @NonNull AppCompatImageView blueZoneImage, @NonNull AppCompatTextView blueZoneSubTitle,
      @NonNull AppCompatTextView blueZoneTitle) {
    this.root = root;
    this.blueZoneContainer = blueZoneContainer;
    this.blueZoneDesc = blueZoneDesc;
    this.blueZoneImage = blueZoneImage;
    this.blueZoneSubTitle = blueZoneSubTitle;
    this.blueZoneTitle = blueZoneTitle;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarsharingViewMapOutOfAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingViewMapOutOfAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is done separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.carsharing_view_map_out_of_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingViewMapOutOfAreaBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Checks run container, description, image, subtitle, title. The ID reported is the first of
    // these that is missing.
    missingId: {
      id = R.id.blueZoneContainer;
      // blueZoneContainer is a ConstraintLayout nested inside the root, not the root itself.
      ConstraintLayout blueZoneContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blueZoneContainer == null) {
        break missingId;
      }

      id = R.id.blueZoneDescTextView;
      // A view with this ID of another type throws ClassCastException rather than the missing-view
      // error.
      AppCompatTextView blueZoneDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (blueZoneDesc == null) {
        break missingId;
      }

      id = R.id.blueZoneImageView;
      AppCompatImageView blueZoneImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (blueZoneImage == null) {
        break missingId;
      }

      id = R.id.blueZoneSubTitleTextView;
      AppCompatTextView blueZoneSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (blueZoneSubTitle == null) {
        break missingId;
      }

      id = R.id.blueZoneTitleTextView;
      AppCompatTextView blueZoneTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (blueZoneTitle == null) {
        break missingId;
      }

      // The top element of the layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new CarsharingViewMapOutOfAreaBinding((ConstraintLayout) rootView, blueZoneContainer,
          blueZoneDesc, blueZoneImage, blueZoneSubTitle, blueZoneTitle);
    }
    // A missing view becomes a NullPointerException naming the resource; bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
