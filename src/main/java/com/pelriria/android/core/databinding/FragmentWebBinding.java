/*
 * Binds the fragment_web layout, a FrameLayout root holding a WebView and a ProgressBar. Every
 * path to an instance runs through bind, which requires both children. If either is absent, bind
 * throws a NullPointerException carrying that child's resource name.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar webProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webProgress = webProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // web_progress is checked before web_view, so if both are absent the message names
      // web_progress.
      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new FragmentWebBinding((FrameLayout) rootView, webProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
