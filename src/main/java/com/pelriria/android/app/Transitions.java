/*
 * Applies one shared setup of move and fade transitions to an activity window or to a fragment.
 * Shared elements move, everything else fades, and the background image and gradient are excluded
 * from the fade.
 */
package com.pelriria.android.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public final class Transitions {
  /**
   * TargetApi only silences lint. The Window transition setters need Lollipop or later, so callers
   * must check the API level.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void applyActivityTransitions(@NonNull Activity activity) {
    // Activities use the platform's medium animation time, while fragments use the short one.
    final int duration = activity.getResources().getInteger(android.R.integer.config_mediumAnimTime);
    final TransitionInflater inflater = TransitionInflater.from(activity);
    final Transition move = inflater.inflateTransition(android.R.transition.move);
    final Transition fade = inflater.inflateTransition(android.R.transition.fade);
    move.setDuration(duration);
    fade.setDuration(duration);
    // Excluded so the background stays in place while other content fades in and out.
    fade.excludeTarget(R.id.background_image, true);
    fade.excludeTarget(R.id.background_gradient, true);
    final Window window = activity.getWindow();
    window.setSharedElementEnterTransition(move);
    window.setSharedElementReturnTransition(move);
    window.setEnterTransition(fade);
    window.setReenterTransition(fade);
    window.setReturnTransition(fade);
    window.setExitTransition(fade);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public static void applyFragmentTransitions(@NonNull Fragment fragment) {
    final Context context = fragment.getContext();
    // A fragment that is not attached to a context cannot inflate transitions, so nothing is set.
    if (context == null) {
      return;
    }
    final int duration = fragment.getResources().getInteger(android.R.integer.config_shortAnimTime);
    // Fragments take AndroidX transitions, not the framework ones used for the window, though both
    // inflate the same platform resources.
    final androidx.transition.TransitionInflater inflater = androidx.transition.TransitionInflater.from(context);
    final androidx.transition.Transition move = inflater.inflateTransition(android.R.transition.move);
    final androidx.transition.Transition fade = inflater.inflateTransition(android.R.transition.fade);
    move.setDuration(duration);
    fade.setDuration(duration);
    fade.excludeTarget(R.id.background_image, true);
    fade.excludeTarget(R.id.background_gradient, true);
    fragment.setSharedElementEnterTransition(move);
    fragment.setSharedElementReturnTransition(move);
    fragment.setEnterTransition(fade);
    fragment.setReenterTransition(fade);
    fragment.setReturnTransition(fade);
    fragment.setExitTransition(fade);
  }

  private Transitions() {
  }
}
