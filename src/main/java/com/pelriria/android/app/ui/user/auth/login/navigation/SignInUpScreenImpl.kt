/*
 * Builds the launch Intent for SignInUpActivity from SignInUpScreen.Params, copying the
 * onboarding, skip and cod flags into extras. It pairs that Intent with a navigation context made
 * from the same params. Because arguments is a getter, each read creates a new Intent.
 */
package com.pelriria.android.app.ui.user.auth.login.navigation

import android.content.Context
import android.content.Intent
import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.signinup.SignInUpScreen
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity

internal class SignInUpScreenImpl(
    private val context: Context,
    private val params: SignInUpScreen.Params
) : SignInUpScreen {
    /**
     * Built once from params, so every navContext read returns the same instance.
     */
    private val navDirectionContext = NavDirectionContext(params)

    /**
     * Recomputed on every access, so changes to the Intent one caller makes never reach another
     * caller.
     */
    override val arguments: Intent
        get() = Intent(context, SignInUpActivity::class.java).apply {
            this.putExtra("extra_from_on_boarding", params.fromOnBoarding)
            this.putExtra("key.showSkip", params.showSkip)
            this.putExtra("extra_from_cod", params.fromCod)
        }

    override val navContext: NavDirectionContext
        get() = navDirectionContext

}
