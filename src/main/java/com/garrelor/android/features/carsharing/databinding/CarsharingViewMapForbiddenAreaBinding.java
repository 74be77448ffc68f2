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
 * The {@link ViewBinding} class for the carsharing_view_map_forbidden_area.xml layout file.
 * This class encapsulates and binds all the views available in this layout.
 * The binding object is immediately usable after the inflation operation.
 */
public final class CarsharingViewMapForbiddenAreaBinding
  implements ViewBinding {
  /**
   * The root of the layout corresponding to this ViewBinding
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view corresponding to the forbidden area container
   */
  @NonNull
  public final ConstraintLayout redZoneContainer;

  /**
   * The view corresponding to the forbidden area icon
   */
  @NonNull
  public final AppCompatImageView redZoneImage;

  /**
   * The view corresponding to the forbidden area sub-title
   */
  @NonNull
  public final AppCompatTextView redZoneSubTitle;

  /**
   * The view corresponding to the forbidden area title
   */
  @NonNull
  public final AppCompatTextView redZoneTitle;

  /**
   * Only bind calls this, after all four views were found, so no field is ever null.
   */
  private CarsharingViewMapForbiddenAreaBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout redZoneContainer, @NonNull AppCompatImageView redZoneImage,
      @NonNull AppCompatTextView redZoneSubTitle, @NonNull AppCompatTextView redZoneTitle) {
    this.root = root;
    this.redZoneContainer = redZoneContainer;
    this.redZoneImage = redZoneImage;
    this.redZoneSubTitle = redZoneSubTitle;
    this.redZoneTitle = redZoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarsharingViewMapForbiddenAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingViewMapForbiddenAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Attaching is a separate step below, done
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.carsharing_view_map_forbidden_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingViewMapForbiddenAreaBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Checks run container, image, subtitle, title. The error names the first of these that is
    // absent.
    missingId: {
      id = R.id.redZoneContainer;
      // redZoneContainer is a ConstraintLayout nested inside the root ConstraintLayout; the two
      // are different views.
      ConstraintLayout redZoneContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (redZoneContainer == null) {
        break missingId;
      }

      id = R.id.redZoneImageView;
      AppCompatImageView redZoneImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (redZoneImage == null) {
        break missingId;
      }

      id = R.id.redZoneSubTitleTextView;
      AppCompatTextView redZoneSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (redZoneSubTitle == null) {
        break missingId;
      }

      id = R.id.redZoneTitleTextView;
      AppCompatTextView redZoneTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (redZoneTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the top element of the layout is not a ConstraintLayout.
      return new CarsharingViewMapForbiddenAreaBinding((ConstraintLayout) rootView,
          redZoneContainer, redZoneImage, redZoneSubTitle, redZoneTitle);
    }
    // A missing view ends in a NullPointerException whose message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
