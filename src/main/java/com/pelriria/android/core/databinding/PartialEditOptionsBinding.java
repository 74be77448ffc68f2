/*
 * Binds the options dialog, a ScrollableDialogFrame root containing one LinearLayout looked up as
 * layout_check_box. inflate passes the new root to bind, which casts it to the frame type and
 * finds that single inner layout by id. rootView and frame both hold the root.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;
import com.pelriria.android.core.R;

public final class PartialEditOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame rootView;

  @NonNull
  public final ScrollableDialogFrame frame;

  @NonNull
  public final LinearLayout checkBoxLayout;

  private PartialEditOptionsBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame frame, @NonNull LinearLayout checkBoxLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.checkBoxLayout = checkBoxLayout;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEditOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from parent, while attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.partial_edit_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The frame comes from a cast rather than an id lookup, because child lookups search only
      // the root's descendants and never match the root view itself.
      ScrollableDialogFrame frame = (ScrollableDialogFrame) rootView;
      id = R.id.layout_check_box;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      return new PartialEditOptionsBinding((ScrollableDialogFrame) rootView, frame, checkBoxLayout);
    }
    // With only one lookup, id here is always layout_check_box, so the message can only name that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
