/*
 * Binds the shuttle editing dialog, whose ScrollableDialogFrame root holds one TextInputEditText
 * looked up as edit_people. inflate creates the layout and hands it to bind. bind casts the root,
 * finds that field and builds the instance, with rootView and frame holding the same view.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;
import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;

public final class PartialEditShuttleBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame rootView;

  @NonNull
  public final ScrollableDialogFrame frame;

  @NonNull
  public final TextInputEditText peopleEdit;

  private PartialEditShuttleBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame frame, @NonNull TextInputEditText peopleEdit) {
    this.rootView = rootView;
    this.frame = frame;
    this.peopleEdit = peopleEdit;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEditShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_edit_shuttle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditShuttleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ScrollableDialogFrame frame = (ScrollableDialogFrame) rootView;
      id = R.id.edit_people;
      // A null here means no descendant of the root carries edit_people, and control jumps to the
      // error below.
      TextInputEditText peopleEdit = ViewBindings.findChildViewById(rootView, id);
      if (peopleEdit == null) {
        break missingId;
      }

      // The second cast repeats the first on the same view, so it cannot fail once the earlier one
      // has passed.
      return new PartialEditShuttleBinding((ScrollableDialogFrame) rootView, frame, peopleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
