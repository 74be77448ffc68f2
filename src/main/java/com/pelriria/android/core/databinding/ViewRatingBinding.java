/*
 * Gives typed access to the nine required children of the view_rating layout: two TextViews, five
 * ProgressBars, a RatingBar and a LinearLayout. inflate attaches the layout to the given parent
 * and binds that parent as the root. bind searches each ID in a fixed order and builds the binding
 * only when all nine are found. The first one that is missing stops the search and is named in a
 * NullPointerException.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewRatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView counterText;

  /**
   * detailBar1 to detailBar5 are found under R.id.detail1 to R.id.detail5 in matching order, so
   * each field's number equals its ID's number.
   */
  @NonNull
  public final ProgressBar detailBar1;

  @NonNull
  public final ProgressBar detailBar2;

  @NonNull
  public final ProgressBar detailBar3;

  @NonNull
  public final ProgressBar detailBar4;

  @NonNull
  public final ProgressBar detailBar5;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout summaryLayout;

  private ViewRatingBinding(@NonNull View rootView, @NonNull TextView averageText,
      @NonNull TextView counterText, @NonNull ProgressBar detailBar1,
      @NonNull ProgressBar detailBar2, @NonNull ProgressBar detailBar3,
      @NonNull ProgressBar detailBar4, @NonNull ProgressBar detailBar5,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout summaryLayout) {
    this.rootView = rootView;
    this.averageText = averageText;
    this.counterText = counterText;
    this.detailBar1 = detailBar1;
    this.detailBar2 = detailBar2;
    this.detailBar3 = detailBar3;
    this.detailBar4 = detailBar4;
    this.detailBar5 = detailBar5;
    this.ratingBar = ratingBar;
    this.summaryLayout = summaryLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not check at run time, so this guard stops a null parent before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the views to parent at once. The returned view is not
    // kept, since bind works on parent.
    inflater.inflate(R.layout.view_rating, parent);
    return ViewRatingBinding.bind(parent);
  }

  @NonNull
  public static ViewRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Trace: if average, counter, detail1 and detail2 exist but detail3 does not, the break
    // happens with id equal to R.id.detail3. In that case detail4, detail5, rating and summary are
    // never searched.
    missingId: {
      id = R.id.average;
      TextView averageText = ViewBindings.findChildViewById(rootView, id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.detail1;
      ProgressBar detailBar1 = ViewBindings.findChildViewById(rootView, id);
      if (detailBar1 == null) {
        break missingId;
      }

      id = R.id.detail2;
      ProgressBar detailBar2 = ViewBindings.findChildViewById(rootView, id);
      if (detailBar2 == null) {
        break missingId;
      }

      id = R.id.detail3;
      ProgressBar detailBar3 = ViewBindings.findChildViewById(rootView, id);
      if (detailBar3 == null) {
        break missingId;
      }

      id = R.id.detail4;
      ProgressBar detailBar4 = ViewBindings.findChildViewById(rootView, id);
      if (detailBar4 == null) {
        break missingId;
      }

      id = R.id.detail5;
      ProgressBar detailBar5 = ViewBindings.findChildViewById(rootView, id);
      if (detailBar5 == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.summary;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      return new ViewRatingBinding(rootView, averageText, counterText, detailBar1, detailBar2,
          detailBar3, detailBar4, detailBar5, ratingBar, summaryLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message can say which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
