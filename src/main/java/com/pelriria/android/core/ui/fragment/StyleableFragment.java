package com.pelriria.android.core.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

/**
 * Fragment which allow to start activity with transition animation.
 */
public abstract class StyleableFragment extends Fragment {

    @SafeVarargs
    public final void startActivityWithTransition(Intent intent, Pair<View, String>... viewPairs) {
        Activity activity = getActivity();
        if (activity != null) {
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, viewPairs);
            // The flag is set only on the animated path, so the started activity can tell a
            // transition was requested.
            intent.putExtra("transition", true);
            // start the new activity
            activity.startActivity(intent, options.toBundle());
        } else {
            // Without an activity, falls back to a plain start from a shared view's context with
            // no options and no transition flag.
            if (viewPairs.length > 0 && viewPairs[0].first != null) {
                viewPairs[0].first.getContext().startActivity(intent);
            }
        }
    }

    public final void startActivityWithSharedView(Intent intent, View sharedView,
                                                  String sharedName) {
        startActivityWithTransition(intent, Pair.create(sharedView, sharedName));
    }
}
