/*
 * Inflates or wraps the carsharing_fragment_edl_rating_content layout, a ConstraintLayout with a
 * title and a subtitle text view. Both inflate overloads route through bind, which finds the two
 * children and builds the binding only if both exist, otherwise throwing with the missing id's
 * name.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

public final class CarsharingFragmentEdlRatingContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Filled from R.id.title.
   */
  @NonNull
  public final AppCompatTextView titleView;

  private CarsharingFragmentEdlRatingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentEdlRatingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentEdlRatingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself comes back for bind; the explicit addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.carsharing_fragment_edl_rating_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentEdlRatingContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lowercase R.id.subtitle, unlike the R.id.subTitle used by the pictures binding.
      id = R.id.subtitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CarsharingFragmentEdlRatingContentBinding((ConstraintLayout) rootView,
          subtitleView, titleView);
    }
    // id still holds the lookup that failed; if title is absent, R.id.title is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
