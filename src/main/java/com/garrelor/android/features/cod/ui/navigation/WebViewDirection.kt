/*
 * Declares the web-view navigation direction, whose screen behaviour is delegated to a
 * CodWebScreen fetched from Koin's global container. The direction's three fields are packed into
 * CodWebScreen.Params and passed as Koin parameters, so the resolved implementation gets them when
 * it is built.
 */
package com.garrelor.android.features.cod.ui.navigation

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.cod.CodWebScreen

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * GlobalContext.get() is called in each CodWebView constructor, so Koin must be started before one
 * is created. Generated equality compares only the three fields, never the delegate.
 */
sealed class WebViewDirection {

    // The screen implementation is resolved from Koin with this direction's parameters
    data class CodWebView(
        private val url: String = "",
        private val openAsServiceHome: Boolean = false,
        private val isFavCheckCanBeVisible: Boolean = false
    ) : NavDirection, CodWebScreen by GlobalContext.get().get<CodWebScreen>(
        parameters = {
            parametersOf(
                CodWebScreen.Params(
                    url,
                    openAsServiceHome = openAsServiceHome,
                    isFavCheckCanBeVisible = isFavCheckCanBeVisible
                )
            )
        }
    )

}
