/*
 * Starts activities with optional shared-element scene transitions. The single-view method wraps
 * its view and name into one pair and calls the varargs form. That form takes one of three paths:
 * a detached fragment starts the intent from the first shared view's context, devices below
 * Lollipop start it plainly, and otherwise it builds transition options and marks the intent.
 */
package com.pelriria.android.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

public abstract class StyleableFragment extends Fragment {
	public final void startActivityWithSharedElement(final Intent pIntent, final View pView, final String pName) {
		startActivityWithSharedElements(pIntent, Pair.create(pView, pName));
	}

	@SafeVarargs
	public final void startActivityWithSharedElements(final Intent pIntent,
													  Pair<View, String>... pPairs) {
		final Activity actv = getActivity();

		// Below Lollipop, or when detached from an activity (from a shared view's context), the
		// intent starts without shared elements.
		if (actv == null) {
			// When detached and there is no pair, or the first view is null, the intent is not
			// started at all.
			if (pPairs.length > 0 && pPairs[0].first != null) {
				pPairs[0].first.getContext().startActivity(pIntent);
			}
		} else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			startActivity(pIntent);
		} else {
			final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(actv, pPairs);
			// Only the transition path sets this extra, so the started activity can tell whether a
			// shared-element transition was requested.
			pIntent.putExtra("transition", true);
			actv.startActivity(pIntent, options.toBundle());
		}
	}
}
