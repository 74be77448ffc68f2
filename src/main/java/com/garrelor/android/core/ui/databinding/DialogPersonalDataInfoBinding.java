/*
 * Holds typed references to the views of the dialog_personal_data_info layout, whose root is a
 * ConstraintLayout. inflate builds that layout and passes its root to bind. bind looks up the five
 * required children by id in a fixed order and throws on the first one that is absent. The found
 * views go into final fields that the constructor sets once.
 */
package com.garrelor.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.core.ui.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogPersonalDataInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * footer and guideline are typed as plain View, so bind accepts any view class that carries
   * those ids.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final View guideline;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogPersonalDataInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull View footer, @NonNull View guideline,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.footer = footer;
    this.guideline = guideline;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalDataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; root is added to it only after inflation,
   * so bind still receives the layout root and not parent.
   */
  @NonNull
  public static DialogPersonalDataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personal_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast happens only in the return after all five
   * lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static DialogPersonalDataInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPersonalDataInfoBinding((ConstraintLayout) rootView, fabClose, footer,
          guideline, tvDesc, tvTitle);
    }
    // id holds the lookup that failed; for example, with tvDesc and tvTitle both absent, the
    // message names tvDesc because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
