/*
 * Shows the car-on-demand web page on the WebViewActivity base. The view model is a
 * CodWebViewModel built by Koin from the navigation arguments, and every URL lookup and favorite
 * toggle maps to the car-on-demand service. Each creation logs the page view to both the old and
 * the new analytics.
 */
package com.garrelor.android.features.cod.ui.web

import android.os.Bundle

import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getCarOnDemandService
import com.garrelor.android.core.ui.web.WebViewActivity
import com.garrelor.android.core.ui.web.WebViewModel
import com.garrelor.android.features.cod.analytics.events.CodScreenEvent
import com.garrelor.android.features.cod.ui.CodWebViewModel
import com.garrelor.android.navigation.ktx.navigableArgs

import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

class CarOnDemandActivity : WebViewActivity() {

    /**
     * A getter rather than a stored value, so the lazily created Koin view model is built only
     * when the base class first reads it.
     */
    override val webViewModel: WebViewModel get() = codWebViewModel

    private val codWebViewModel by viewModel<CodWebViewModel> { parametersOf(navigableArgs()) }

    override fun findServiceByUrl(url: String): F2MService = getCarOnDemandService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OldAnalytics.trackEvent("cod_page_viewed")
        // New Analytics
        Analytics.track(CodScreenEvent())
    }

    override fun onFavoriteToggled(favorite: Boolean) {
        toggleFavoriteActivity(this, getCarOnDemandService(), favorite)
    }
}
