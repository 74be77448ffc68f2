/*
 * Binds the view_agency_rating layout, exposing its comments line and its rating summary, both of
 * which are app-defined view classes. inflate adds the layout's views to the caller's parent and
 * binds against that parent, so getRoot returns the container supplied by the caller. bind checks
 * the views in a fixed order, comments line first, and stops at the first one it cannot find.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;
import com.pelriria.android.core.view.PrettyLine;
import com.pelriria.android.core.view.RatingView;

import java.util.Objects;

public final class ViewAgencyRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine lineComments;

  /**
   * The field is typed RatingView, and its id is this module's R.id.summary, not the platform's
   * android.R.id.summary.
   */
  @NonNull
  public final RatingView summary;

  private ViewAgencyRatingBinding(@NonNull View rootView, @NonNull PrettyLine lineComments,
      @NonNull RatingView summary) {
    this.rootView = rootView;
    this.lineComments = lineComments;
    this.summary = summary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgencyRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_agency_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAgencyRatingBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.line_comments;
      PrettyLine lineComments = ViewBindings.findChildViewById(rootView, id);
      if (lineComments == null) {
        break missingId;
      }

      id = R.id.summary;
      RatingView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new ViewAgencyRatingBinding(rootView, lineComments, summary);
    }
    // Example: when both views are missing, the message names line_comments, because that lookup
    // fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
