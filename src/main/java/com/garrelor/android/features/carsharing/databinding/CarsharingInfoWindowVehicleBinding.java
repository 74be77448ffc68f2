/*
 * Binds the views of the vehicle info window layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind fetches each required child by ID in a fixed order and
 * passes them all to the private constructor. The resulting object holds final references, so it
 * stays tied to the one view tree it was built from. A layout lacking any required ID fails at
 * once in bind rather than leaving a null field.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

/**
 * The {@link ViewBinding} class for the carsharing_info_window_vehicle.xml layout file.
 * This class encapsulates and binds all the views available in this layout.
 * The binding object is immediately usable after the inflation operation.
 */
public final class CarsharingInfoWindowVehicleBinding
  implements ViewBinding {
  /**
   * The root of the layout corresponding to this ViewBinding
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view with ID {@code carsharing_guideline_B}
   */
  @NonNull
  public final View guidelineBottom;

  /**
   * The view with ID {@code carsharing_guideline_E}
   */
  @NonNull
  public final View guidelineEnd;

  /**
   * The view with ID {@code carsharing_guideline_S}
   */
  @NonNull
  public final View guidelineStart;

  /**
   * The view with ID {@code carsharing_guideline_T}
   */
  @NonNull
  public final View guidelineTop;

  /**
   * Divider view
   */
  @NonNull
  public final View divider;

  /**
   * A {@link Group} for the in-progress views
   */
  @NonNull
  public final Group inProgressGroup;

  /**
   * Go to icon
   */
  @NonNull
  public final AppCompatImageView goToIcon;

  /**
   * In progress icon
   */
  @NonNull
  public final AppCompatImageView inProgressIcon;

  /**
   * The info container layout
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Go to text
   */
  @NonNull
  public final AppCompatTextView goToText;

  /**
   * In progress text
   */
  @NonNull
  public final AppCompatTextView inProgressText;

  /**
   * Triangle icon
   */
  @NonNull
  public final AppCompatImageView triangleIcon;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * NonNull fields from ever holding null.
   */
  private CarsharingInfoWindowVehicleBinding(@NonNull ConstraintLayout root,
      @NonNull View guidelineBottom, @NonNull View guidelineEnd, @NonNull View guidelineStart,
      @NonNull View guidelineTop, @NonNull View divider, @NonNull Group inProgressGroup,
      @NonNull AppCompatImageView goToIcon, @NonNull AppCompatImageView inProgressIcon,
      @NonNull ConstraintLayout infoLayout, @NonNull AppCompatTextView goToText,
      @NonNull AppCompatTextView inProgressText, @NonNull AppCompatImageView triangleIcon) {
    this.root = root;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.divider = divider;
    this.inProgressGroup = inProgressGroup;
    this.goToIcon = goToIcon;
    this.inProgressIcon = inProgressIcon;
    this.infoLayout = infoLayout;
    this.goToText = goToText;
    this.inProgressText = inProgressText;
    this.triangleIcon = triangleIcon;
  }

  /**
   * Returns the same root passed at construction, which is the view a caller adds to a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarsharingInfoWindowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingInfoWindowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // left to the next step, so the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.carsharing_info_window_vehicle, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must supply a parent
      // whenever they ask for attachment.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view is reported even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static CarsharingInfoWindowVehicleBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before the lookup, so on any break id holds the one that
    // failed. For example, a layout lacking only iconGoTo passes six lookups and breaks at the
    // seventh, with id equal to R.id.iconGoTo.
    missingId: {
      id = R.id.carsharing_guideline_B;
      View guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.carsharing_guideline_E;
      View guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.carsharing_guideline_S;
      View guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.carsharing_guideline_T;
      View guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupInProgress;
      // If a child with this ID exists but is of another class, the cast throws ClassCastException
      // here instead of the missing-view error.
      Group inProgressGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (inProgressGroup == null) {
        break missingId;
      }

      id = R.id.iconGoTo;
      AppCompatImageView goToIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (goToIcon == null) {
        break missingId;
      }

      id = R.id.iconInProgress;
      AppCompatImageView inProgressIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (inProgressIcon == null) {
        break missingId;
      }

      id = R.id.info;
      ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.textGoTo;
      AppCompatTextView goToText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (goToText == null) {
        break missingId;
      }

      id = R.id.textInProgress;
      AppCompatTextView inProgressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (inProgressText == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangleIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws after all the child
      // lookups have passed.
      return new CarsharingInfoWindowVehicleBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, divider, inProgressGroup, goToIcon,
          inProgressIcon, infoLayout, goToText, inProgressText, triangleIcon);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the message names
    // the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
