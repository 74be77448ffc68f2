/*
 * Maps a web-screen navigation request to a launch of CarOnDemandActivity, keeping the supplied
 * params only in the navigation context that the navigation layer reads alongside the Intent.
 */
package com.garrelor.android.features.cod.ui.navigation

import android.content.Context
import android.content.Intent

import com.garrelor.android.features.cod.ui.web.CarOnDemandActivity
import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.cod.CodWebScreen

class CodWebScreenImpl(
    private val context: Context,
    params: CodWebScreen.Params
) : CodWebScreen {

    override val navContext: NavDirectionContext = NavDirectionContext(params)

    /**
     * A fresh Intent is built on every read, and the params are not added to it as extras.
     */
    override val arguments: Intent
        get() = Intent(context, CarOnDemandActivity::class.java)

}
