/*
 * Binds a FrameLayout that holds a close button, an error view, a progress bar and a WebView. The
 * error view is itself wrapped by ViewRecyclerEmptyBinding.bind, so that binding's own child
 * checks run as part of this bind. The four lookups run in order, and the first failure ends the
 * bind with an exception.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.app.R;

public final class SmartservicesWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is a nested binding over the included error view rather than the raw view. Its root is
   * the view found under id errorView.
   */
  @NonNull
  public final ViewRecyclerEmptyBinding errorView;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  private SmartservicesWebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ViewRecyclerEmptyBinding errorView, @NonNull ProgressBar webProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.errorView = errorView;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartservicesWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartservicesWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the pelriria app R class, while every child id below comes from the
    // imported garrelor R class.
    View root = inflater.inflate(com.pelriria.android.app.R.layout.smartservices_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartservicesWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs before web_progress is checked. A child missing inside the error view
      // throws from ViewRecyclerEmptyBinding with that child's id, and the error view must be a
      // LinearLayout or the cast there fails.
      ViewRecyclerEmptyBinding binding_errorView = ViewRecyclerEmptyBinding.bind(errorView);

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new SmartservicesWebviewBinding((FrameLayout) rootView, btnClose, binding_errorView,
          webProgress, webView);
    }
    // The message names whichever of btnClose, errorView, web_progress or webView was the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
