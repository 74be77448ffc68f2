/*
 * Binds an empty-state layout rooted at a LinearLayout, with a title, a message, an image and a
 * retry button. It is used on its own through inflate and also nested: SmartservicesWebviewBinding
 * calls bind on its errorView, so this bind's checks run inside that one.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.app.R;

public final class ViewRecyclerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * This is the same object as rootView, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button retryButton;

  private ViewRecyclerEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle,
      @NonNull LinearLayout contentLayout, @NonNull ImageView image, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.contentLayout = contentLayout;
    this.image = image;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the pelriria app R class, while the ids below are read from the
    // imported garrelor R class.
    View root = inflater.inflate(com.pelriria.android.app.R.layout.view_recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // only after both emptyMessage and emptyTitle were found. When bound from
      // SmartservicesWebviewBinding, that root is its errorView child.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The image id constant is read from a third R class, separate from both app R classes.
      id = com.daasuu.bl.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ViewRecyclerEmptyBinding((LinearLayout) rootView, emptyMessage, emptyTitle,
          contentLayout, image, retryButton);
    }
    // With emptyTitle absent, id is R.id.emptyTitle at this point, and the message ends with its
    // package:id/emptyTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
