package com.pelriria.android.app.ui.navigation.directions

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.cmc.CmcWebScreen
import com.garrelor.android.navigation.direction.screen.cod.CodWebScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

sealed class HomeDirections : NavDirection {
    // The screen implementation is resolved from Koin with the params of this direction.
    data class CmcWebView(
        private val url: String = "",
        private val title: String = "",
        private val openAsServiceHome: Boolean = false,
        private val isFavCheckCanBeVisible: Boolean = false,
    ) : HomeDirections(),
        CmcWebScreen by GlobalContext.get().get<CmcWebScreen>(null, {
            /**
             * The delegate is built in the constructor, so Koin must be started before any
             * direction is created, and each instance gets its own screen made from its own
             * params.
             */
            parametersOf(CmcWebScreen.Params(url, title, openAsServiceHome, isFavCheckCanBeVisible))
        })

    // The screen implementation is resolved from Koin with the params of this direction.
    data class CodWebView(
        private val url: String = "",
        private val openAsServiceHome: Boolean = false,
        private val isFavCheckCanBeVisible: Boolean = false,
    ) : HomeDirections(),
        CodWebScreen by GlobalContext.get().get<CodWebScreen>(null, {
            // As with CmcWebView, the screen is resolved at construction, and Koin must already be
            // started.
            parametersOf(CodWebScreen.Params(url, openAsServiceHome, isFavCheckCanBeVisible))
        })
}
