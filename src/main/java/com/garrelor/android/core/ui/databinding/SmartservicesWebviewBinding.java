/*
 * Holds typed references to the views of the smartservices_webview layout, whose root is a
 * ConstraintLayout. Besides plain child views, it nests a second binding: the view found under
 * errorView is passed to ViewRecyclerEmptyBinding.bind, so the error area's own children are
 * checked and exposed too. inflate builds the layout and hands its root to bind. bind throws with
 * the resource name of the first missing id, or lets the nested bind's exception pass through.
 */
package com.garrelor.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.core.ui.R;

public final class SmartservicesWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CheckBox checkFavService;

  @NonNull
  public final ComposeView composeView;

  /**
   * A nested binding, not a view; errorView.getRoot() reaches the included view itself.
   */
  @NonNull
  public final ViewRecyclerEmptyBinding errorView;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  private SmartservicesWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CheckBox checkFavService,
      @NonNull ComposeView composeView,
      @NonNull ViewRecyclerEmptyBinding errorView, @NonNull ProgressBar webProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkFavService = checkFavService;
    this.composeView = composeView;
    this.errorView = errorView;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartservicesWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, otherwise addView throws after the layout
   * is inflated.
   */
  @NonNull
  public static SmartservicesWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smartservices_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartservicesWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkFavService;
      CheckBox checkFavService = ViewBindings.findChildViewById(rootView, id);
      if (checkFavService == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.errorView;
      // Typed as plain View because only its presence is checked here; its real type is enforced
      // by the nested bind's cast.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Runs before the web_progress and webView checks, so a gap inside the error layout throws
      // from the nested bind, naming one of its child ids, even when those later views are missing
      // too. The included root must be a LinearLayout, or the cast inside the nested bind fails.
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

      return new SmartservicesWebviewBinding((ConstraintLayout) rootView, btnClose, checkFavService,
          composeView, binding_errorView, webProgress, webView);
    }
    // Only missing ids of this layout arrive here; exceptions from the nested bind propagate
    // directly and skip this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
