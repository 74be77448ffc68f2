/*
 * Shows a web page inside the shared web view screen and, on creation, reacts to the subscription
 * shutdown state read from SmartServicesViewModel. The base activity gets its view model through
 * webViewModel, which forwards to CmcWebViewModel built from the navigation arguments. When the
 * base asks findServiceByUrl about a loaded URL, the matching service is kept in selectedService,
 * and onFavoriteToggled later uses it to toggle that service's favorite. initShutdown runs once in
 * onCreate. With a shutdown in progress it hides the close button and favorite toggle, draws a
 * shutdown banner, and may open the shutdown popin.
 */
package com.garrelor.android.features.cmc.ui.features.smartservices

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.primaryService
import com.garrelor.android.core.ui.services.model.secondaryService
import com.garrelor.android.core.ui.services.model.tertiaryService
import com.garrelor.android.core.ui.web.WebViewActivity
import com.garrelor.android.core.ui.web.WebViewModel
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.navigation.ktx.navigableArgs
import com.garrelor.android.core.ui.ktx.setVisibleOrGone
import com.pelriria.android.core.config.AppPreferencesV2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.CMCShutdownComposable
import java.util.Date

class CmcWebViewActivity : WebViewActivity() {

    /**
     * navigableArgs() becomes the CmcWebScreen.Params constructor argument of CmcWebViewModel.
     */
    private val cmcWebViewModel by viewModel<CmcWebViewModel> {
        parametersOf(navigableArgs())
    }

    private val smartServicesViewModel by viewModel<SmartServicesViewModel>()

    /**
     * Returns the lazily created CmcWebViewModel, so the base activity and this class work with
     * one instance.
     */
    override val webViewModel: WebViewModel
        get() = cmcWebViewModel

    /**
     * Set by findServiceByUrl and reset to null when no service matches, so a check change then
     * does nothing.
     */
    private var selectedService: F2MService? = null

    /**
     * Reads the shutdown value once, when it is called. If the value is still null, nothing runs,
     * and the close button and checkbox keep the visibility the base activity gave them.
     */
    private fun initShutdown() {
        smartServicesViewModel.getShutdown().value?.let { shutdown ->
            if (shutdown.showShutdownInProgress()) {
                // hide shutdown close button
                binding.btnClose.setVisibleOrGone(false)
                // The favorite toggle is hidden with it; the else branch shows both again.
                checkBox.setVisibleOrGone(false)
                binding.composeView.apply {
                    // Disposes the banner's composition when the view tree's lifecycle is
                    // destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        F2MTheme {
                            CMCShutdownComposable(
                                modifier = Modifier
                                    .padding(
                                        bottom = 20.dp
                                    ),
                                smartServicesViewModel.getShutdown().value!!,
                                {
                                    // The banner's click callback reads the shutdown value again
                                    // when clicked. It opens the popin only if the target has an
                                    // install URL.
                                    smartServicesViewModel.getShutdown().value?.let { shutdown ->
                                        shutdown.targetInfo?.installUrl?.let { url ->
                                            showShutdownPopin(
                                                smartServicesViewModel.getShutdown().value!!,
                                                supportFragmentManager
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
                // open popin when it is closable since the last shown date
                if (shutdown.showShutdownPopinClosable(
                        Date(
                            AppPreferencesV2.create(applicationContext)
                                .cmcShutdownLastShownDate
                        )
                    )
                ) {
                    // After the popin is shown, the current time is saved as the last shown date,
                    // which the closable check above reads on the next call.
                    showShutdownPopin(smartServicesViewModel.getShutdown().value!!, supportFragmentManager)
                    AppPreferencesV2.create(applicationContext)
                        .setCmcShutdownLastShownDate(Date().time)
                }
            } else {
                // show shutdown close button
                binding.btnClose.setVisibleOrGone(true)
                checkBox.setVisibleOrGone(true)
            }
        }
    }

    override fun findServiceByUrl(url: String): F2MService? {
        // Checks the services in the order primary, secondary, tertiary. It picks the first one
        // whose details exist and whose URL equals the loaded URL exactly. If secondary and
        // tertiary both matched, secondary would be chosen.
        selectedService = listOf(primaryService(), secondaryService(), tertiaryService())
            .firstOrNull {
                val service = smartServicesViewModel.getServiceDetails(it.serviceType)
                service != null && url == service.url
            }
        return selectedService
    }

    override fun onFavoriteToggled(checked: Boolean) {
        // When no service matched the loaded URL, the toggle is ignored.
        selectedService?.let {
            toggleFavoriteActivity(this, it, checked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base activity's setup is done before the close button
        // and checkbox visibility change.
        initShutdown()
    }
}
