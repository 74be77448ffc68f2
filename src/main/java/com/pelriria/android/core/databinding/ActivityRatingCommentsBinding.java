/*
 * Gives typed access to the activity_rating_comments layout, a Frame root holding a single
 * PrettyRecycler for comments. The inflate overloads create the tree and pass it to bind, which
 * fails with the resource name if the recycler id is absent.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.Frame;
import com.garrelor.designsystem.view.recyclerview.PrettyRecycler;
import com.pelriria.android.core.R;

public final class ActivityRatingCommentsBinding implements ViewBinding {
  @NonNull
  private final Frame rootView;

  @NonNull
  public final PrettyRecycler recyclerComments;

  private ActivityRatingCommentsBinding(@NonNull Frame rootView,
      @NonNull PrettyRecycler recyclerComments) {
    this.rootView = rootView;
    this.recyclerComments = recyclerComments;
  }

  @Override
  @NonNull
  public Frame getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only if attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_rating_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingCommentsBinding bind(@NonNull View rootView) {
    // The required child is looked up; a missing id is reported.
    int id;
    // With one child there is one possible break, so a failure here always names
    // recycler_comments.
    missingId: {
      id = R.id.recycler_comments;
      PrettyRecycler recyclerComments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerComments == null) {
        break missingId;
      }

      // The root must be a Frame; any other root type throws ClassCastException.
      return new ActivityRatingCommentsBinding((Frame) rootView, recyclerComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
