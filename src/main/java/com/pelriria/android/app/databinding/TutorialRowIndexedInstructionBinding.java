/*
 * Binds a single indexed instruction row, a ConstraintLayout holding one TextView for the index
 * and one for the instruction text. Either inflate overload creates the
 * tutorial_row_indexed_instruction layout and passes its root to bind. bind resolves both children
 * and returns a binding, or throws an exception that names whichever of the two IDs was missing
 * first.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class TutorialRowIndexedInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView indexInstruction;

  @NonNull
  public final TextView textInstruction;

  private TutorialRowIndexedInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView indexInstruction, @NonNull TextView textInstruction) {
    this.rootView = rootView;
    this.indexInstruction = indexInstruction;
    this.textInstruction = textInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialRowIndexedInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialRowIndexedInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row itself as the returned view, so bind searches inside the row rather than
    // inside the container.
    View root = inflater.inflate(R.layout.tutorial_row_indexed_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialRowIndexedInstructionBinding bind(@NonNull View rootView) {
    int id;
    // index_instruction is checked before text_instruction. If both are absent, the message names
    // index_instruction, because id is left at the failing lookup.
    missingId: {
      id = R.id.index_instruction;
      TextView indexInstruction = ViewBindings.findChildViewById(rootView, id);
      if (indexInstruction == null) {
        break missingId;
      }

      id = R.id.text_instruction;
      TextView textInstruction = ViewBindings.findChildViewById(rootView, id);
      if (textInstruction == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new TutorialRowIndexedInstructionBinding((ConstraintLayout) rootView,
          indexInstruction, textInstruction);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
