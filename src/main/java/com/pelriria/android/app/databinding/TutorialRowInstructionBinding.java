/*
 * Binds a plain instruction row: a LinearLayout root with one required TextView. The inflate
 * overloads create the tutorial_row_instruction layout and hand its root to bind, which returns
 * the binding or throws an exception naming the text view's ID.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class TutorialRowInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textInstruction;

  private TutorialRowInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textInstruction) {
    this.rootView = rootView;
    this.textInstruction = textInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialRowInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialRowInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row, not the parent, which bind then searches.
    View root = inflater.inflate(R.layout.tutorial_row_instruction, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialRowInstructionBinding bind(@NonNull View rootView) {
    // With only one required view there is nothing to break out of, so the missing-ID check is
    // done inline instead of in a labelled block.
    int id = R.id.text_instruction;
    TextView textInstruction = ViewBindings.findChildViewById(rootView, id);
    if (textInstruction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new TutorialRowInstructionBinding((LinearLayout) rootView, textInstruction);
  }
}
