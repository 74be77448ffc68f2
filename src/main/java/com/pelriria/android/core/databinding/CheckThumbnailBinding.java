/*
 * Gives typed access to the views of one check thumbnail layout: a thumbnail image, comment and
 * delete icons, an overlay and a progress bar. inflate builds the tree and passes it to bind. bind
 * finds the five children in order and throws, naming the first one that is absent. The root must
 * be a ConstraintLayout.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class CheckThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  private CheckThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commentIcon, @NonNull ImageView deleteIcon, @NonNull ImageView thumbnail,
      @NonNull View overlay, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.commentIcon = commentIcon;
    this.deleteIcon = deleteIcon;
    this.thumbnail = thumbnail;
    this.overlay = overlay;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to it afterward, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.check_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckThumbnailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable always names the lookup in progress, so breaking out on a null leaves it
    // pointing at the missing child. For example, a layout without overlay fails on overlay after
    // the three image lookups have passed.
    missingId: {
      id = R.id.comment;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.image_check_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a layout missing a child reports the
      // missing id even if its root is not a ConstraintLayout.
      return new CheckThumbnailBinding((ConstraintLayout) rootView, commentIcon, deleteIcon,
          thumbnail, overlay, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
