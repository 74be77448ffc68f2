/*
 * Keeps two composable lambdas in an object: one calls showLoyaltyProgramInfoReward, the other
 * showSignInUpScreen with a sample error message and empty handlers.
 */
package com.pelriria.android.app.ui.user.auth.login

import androidx.compose.runtime.Composable
import com.facebook.CallbackManager

object SignInUpComposableSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        showLoyaltyProgramInfoReward(showTermsAndCons = {})
    }

    /**
     * Each time this body runs, CallbackManager.Factory.create() builds a new callback manager,
     * since nothing keeps it between runs.
     */
    val `lambda-2`: @Composable () -> Unit = {
        showSignInUpScreen(
            errorMessage = "An error !",
            callbackManager = CallbackManager.Factory.create(),
            onSignInWithFacebook = {},
            onSignUpWithFacebook = {},
            onSignInWithGoogle = {},
            onSignUpWithGoogle = {},
            onSignInWithPhoneNumber = {},
            onSignUpWithPhoneNumber = {},
            onLoyaltyProgramInfoAccepted = {})
    }
}
