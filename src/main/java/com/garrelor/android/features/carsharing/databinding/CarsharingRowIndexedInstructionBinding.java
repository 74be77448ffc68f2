package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

/**
 * The {@link ViewBinding} class for the carsharing_row_indexed_instruction.xml layout file.
 * This class encapsulates and binds all the views available in this layout.
 * The binding object is immediately usable after the inflation operation.
 */
public final class CarsharingRowIndexedInstructionBinding
  implements ViewBinding {
  /**
   * The root of the layout corresponding to this ViewBinding
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The view corresponding to the indexed instruction label
   */
  @NonNull
  public final TextView indexText;

  /**
   * The view corresponding to the indexed instruction text
   */
  @NonNull
  public final TextView instructionText;

  /**
   * Only bind calls this, once both text views have been found.
   */
  private CarsharingRowIndexedInstructionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView indexText, @NonNull TextView instructionText) {
    this.root = root;
    this.indexText = indexText;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarsharingRowIndexedInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingRowIndexedInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent contributes layout params only. The addView below does
    // the attach.
    View root = inflater.inflate(R.layout.carsharing_row_indexed_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingRowIndexedInstructionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // index_instruction is checked first, so when both views are absent the error names it.
    missingId: {
      id = R.id.index_instruction;
      TextView indexText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      // The ID text_instruction is also used by the plain instruction row. Only this rootView's
      // subtree is searched, so the two do not clash.
      id = R.id.text_instruction;
      TextView instructionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      return new CarsharingRowIndexedInstructionBinding((ConstraintLayout) rootView, indexText,
          instructionText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
