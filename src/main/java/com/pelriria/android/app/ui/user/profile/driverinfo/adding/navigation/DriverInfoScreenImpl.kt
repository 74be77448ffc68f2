/*
 * Turns the DriverInfoScreen Params into an Intent that opens AddDriverInfoActivity, with the
 * signup, COD and draft values carried as extras, and wraps the same Params in a
 * NavDirectionContext.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.navigation

import android.content.Context
import android.content.Intent

import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.driverInfo.DriverInfoScreen
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoActivity

class DriverInfoScreenImpl(
    private val context: Context,
    private val params: DriverInfoScreen.Params,
) : DriverInfoScreen {
    // A new intent is built on every access
    override val arguments: Intent
        get() = Intent(context, AddDriverInfoActivity::class.java).apply {
            putExtra("extra.key.isSignupFlow", params.isSignupFlow)
            putExtra("extra.key.isCodFlow", params.isCodFlow)
            putExtra("extra.key.draftId", params.draftId)
        }
    /**
     * Built once when the object is constructed, unlike arguments, which creates a fresh Intent on
     * each read.
     */
    override val navContext = NavDirectionContext(params)
}
