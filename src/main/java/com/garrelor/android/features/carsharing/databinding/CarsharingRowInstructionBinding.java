package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

/**
 * The {@link ViewBinding} class for the carsharing_row_instruction.xml layout file.
 * This class encapsulates and binds all the views available in this layout.
 * The binding object is immediately usable after the inflation operation.
 */
public final class CarsharingRowInstructionBinding
  implements ViewBinding {
  /**
   * The root of the layout corresponding to this ViewBinding
   */
  @NonNull
  private final FrameLayout root;

  /**
   * The view corresponding to the instruction icon
   */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The view corresponding to the instruction text
   */
  @NonNull
  public final TextView instructionText;

  /**
   * Only bind calls this, after both the icon and the text were found.
   */
  private CarsharingRowInstructionBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView iconImage, @NonNull TextView instructionText) {
    this.root = root;
    this.iconImage = iconImage;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarsharingRowInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingRowInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent supplies layout params only. Attaching follows,
    // and only on request.
    View root = inflater.inflate(R.layout.carsharing_row_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingRowInstructionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // The icon is checked before the text, so a layout missing both reports icon_instruction.
    missingId: {
      id = R.id.icon_instruction;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Same ID as in the indexed instruction row. The search is limited to this rootView, so the
      // rows stay independent.
      id = R.id.text_instruction;
      TextView instructionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // The root here must be a FrameLayout, unlike the indexed row, whose root is a
      // ConstraintLayout. A mismatch throws ClassCastException.
      return new CarsharingRowInstructionBinding((FrameLayout) rootView, iconImage,
          instructionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
