/*
 * Holds typed references to the views of the view_recycler_empty layout, whose root is a
 * LinearLayout. It works on its own through inflate, and also as a nested binding over a view
 * already in place through bind, as SmartservicesWebviewBinding does for its errorView. bind
 * resolves four children by id and fails on the first one that is absent.
 */
package com.garrelor.android.core.ui.databinding;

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

import com.garrelor.android.core.ui.R;

public final class ViewRecyclerEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Same object as the root; bind sets it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button retryButton;

  private ViewRecyclerEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyMessage,
      @NonNull TextView emptyTitle, @NonNull LinearLayout errorLayout, @NonNull ImageView image,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.errorLayout = errorLayout;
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

  /**
   * With attachToParent true, parent must be non-null; root is added only after inflation, so bind
   * receives the layout root.
   */
  @NonNull
  public static ViewRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recycler_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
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

      // Runs only after both text lookups succeed, so a root that is not a LinearLayout still
      // reports a missing emptyMessage or emptyTitle first, and otherwise throws
      // ClassCastException here.
      LinearLayout errorLayout = (LinearLayout) rootView;

      id = R.id.image;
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
          errorLayout, image, retryButton);
    }
    // id names the failed lookup; with image and retry_button both absent, the message names image
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
