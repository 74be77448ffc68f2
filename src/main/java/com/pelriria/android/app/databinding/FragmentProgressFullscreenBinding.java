/*
 * Binds the views of the fragment_progress_fullscreen layout: a Lottie animation, a progress bar
 * and a message text inside a CoordinatorLayout root. inflate always ends in bind. bind resolves
 * each child by ID and throws a NullPointerException naming the first missing one. The root is
 * used twice, as the private root and as the public container field.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class FragmentProgressFullscreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressMessage;

  private FragmentProgressFullscreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CoordinatorLayout container,
      @NonNull ProgressBar progressBar, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.container = container;
    this.progressBar = progressBar;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so that the returned View is
    // the layout root that bind expects. Passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_progress_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent ID ends the block. If both animation and
      // progress_message are missing, only animation is reported.
      id = R.id.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, not rootView itself, so container is taken
      // as the root directly instead of by lookup. container and rootView are the same object, and
      // a non-CoordinatorLayout root throws ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      return new FragmentProgressFullscreenBinding((CoordinatorLayout) rootView, animationView,
          container, progressBar, progressMessage);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
