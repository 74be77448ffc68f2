/*
 * Wraps the views of the camera button bar layout in one object with a typed field for each view,
 * so callers reach them without their own lookups. Either inflate overload creates the layout and
 * hands the new root to bind. bind can also be called directly on a view that is already inflated;
 * it looks up each of the ten required children by id and builds the instance. Fields are set once
 * in the constructor and never change, and getRoot returns the LinearLayout that all lookups
 * searched.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class PartialCameraButtonsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton cancelButton;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final ImageButton validateButton;

  @NonNull
  public final ImageButton validateExtraButton;

  @NonNull
  public final ProgressBar progressValidate;

  @NonNull
  public final TextView exposureNegativeText;

  @NonNull
  public final TextView exposurePositiveText;

  @NonNull
  public final View flashPlaceholder;

  private PartialCameraButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton cancelButton, @NonNull ImageButton captureButton,
      @NonNull ImageButton flashButton, @NonNull ImageButton infoButton,
      @NonNull ImageButton validateButton, @NonNull ImageButton validateExtraButton,
      @NonNull ProgressBar progressValidate, @NonNull TextView exposureNegativeText,
      @NonNull TextView exposurePositiveText, @NonNull View flashPlaceholder) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.captureButton = captureButton;
    this.flashButton = flashButton;
    this.infoButton = infoButton;
    this.validateButton = validateButton;
    this.validateExtraButton = validateExtraButton;
    this.progressValidate = progressValidate;
    this.exposureNegativeText = exposureNegativeText;
    this.exposurePositiveText = exposurePositiveText;
    this.flashPlaceholder = flashPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCameraButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialCameraButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Adding happens below only when asked, and with attachToParent true
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.partial_camera_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static PartialCameraButtonsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a break leaves the block it names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.button_cancel;
      // Lookups run in this fixed order and stop at the first null. If button_cancel is found but
      // button_capture is not, the error names button_capture and the other eight ids are never
      // searched.
      AppCompatImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_capture;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.button_flash;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.button_info;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.button_validate;
      ImageButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.button_validate_extra;
      ImageButton validateExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (validateExtraButton == null) {
        break missingId;
      }

      id = R.id.progress_validate;
      ProgressBar progressValidate = ViewBindings.findChildViewById(rootView, id);
      if (progressValidate == null) {
        break missingId;
      }

      id = R.id.text_exposure_negative;
      TextView exposureNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (exposureNegativeText == null) {
        break missingId;
      }

      id = R.id.text_exposure_positive;
      TextView exposurePositiveText = ViewBindings.findChildViewById(rootView, id);
      if (exposurePositiveText == null) {
        break missingId;
      }

      id = R.id.view_flash_placeholder;
      View flashPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flashPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, and that
      // check comes only after all ten lookups succeed.
      return new PartialCameraButtonsBinding((LinearLayout) rootView, cancelButton, captureButton,
          flashButton, infoButton, validateButton, validateExtraButton, progressValidate,
          exposureNegativeText, exposurePositiveText, flashPlaceholder);
    }
    // getResourceName turns the int id into its full package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
