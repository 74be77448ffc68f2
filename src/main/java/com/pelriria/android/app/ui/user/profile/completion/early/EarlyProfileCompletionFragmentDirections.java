/*
 * Builds the navigation request for the action from the early profile completion screen to the
 * wallet graph, which carries no arguments.
 */
package com.pelriria.android.app.ui.user.profile.completion.early;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;

public class EarlyProfileCompletionFragmentDirections {
    private EarlyProfileCompletionFragmentDirections() {
    }

    @NonNull
    public static NavDirections toWalletNavigation() {
        return new ActionOnlyNavDirections(R.id.action_earlyProfileCompletionFragment_to_wallet_navigation);
    }
}
