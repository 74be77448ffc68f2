/*
 * Builds a CmcWebScreen navigation target that opens CmcWebViewActivity and exposes the given
 * params through a NavDirectionContext.
 */
package com.garrelor.android.features.cmc.ui.navigation

import android.content.Context
import android.content.Intent
import com.garrelor.android.features.cmc.ui.features.smartservices.CmcWebViewActivity
import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.cmc.CmcWebScreen

class CmcWebScreenImpl constructor(
    private val context: Context,
    params: CmcWebScreen.Params
) : CmcWebScreen {
    private val navDirectionContext = NavDirectionContext(
        params
    )

    override val navContext: NavDirectionContext get() = navDirectionContext

    /**
     * A new Intent with no extras is built on each read, so params travel only through navContext.
     */
    override val arguments: Intent
        get() = Intent(context, CmcWebViewActivity::class.java)
}
