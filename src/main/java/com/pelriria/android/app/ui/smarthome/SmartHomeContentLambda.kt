package com.pelriria.android.app.ui.smarthome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget
import com.pelriria.android.app.ui.smarthome.model.Widget
import com.pelriria.android.app.ui.smarthome.services.ServicesSection
import com.pelriria.android.app.ui.smarthome.widget.CarAssistantWidget
import com.pelriria.android.app.ui.smarthome.widget.InformationWidgetSection
import com.pelriria.android.app.ui.smarthome.widget.LastSearchWidgetCard
import com.pelriria.android.app.ui.smarthome.widget.UnpaidInvoicesWidget
import com.pelriria.android.core.domain.model.ServiceType

/**
 * Scrollable content of the smart home: top widget area, widgets, car services and the services section.
 */
internal class SmartHomeContentLambda(
    private val widgets: List<Widget>,
    private val carServices: List<F2MService>,
    private val homeServices: List<F2MService>,
    private val showUnpaidBanner: Boolean,
    private val onUnpaidClick: () -> Unit,
    private val hasInfo: Boolean,
    private val servicesStatus: List<ServicesStatusWidget>,
    private val onSearchText: (String) -> Unit,
    private val onInfoToggle: (Boolean) -> Unit,
    private val showCarAssistant: Boolean,
    private val onCarAssistantClick: () -> Unit,
    private val showLastSearch: Boolean,
    private val lastSearchMap: Map<String, String>,
    private val onLastSearchToggle: (Boolean) -> Unit,
    private val onServiceClick: (F2MService) -> Unit,
    private val onServiceToggle: (F2MService) -> Unit,
    private val onWidgetClick: (Widget) -> Unit,
    private val slim: Boolean,
    private val onServiceAction: (F2MService) -> Unit,
) {
    /**
     * Sections are stacked in a fixed order: the top slot, then widgets, then car services, then
     * the services section.
     */
    @Composable
    operator fun invoke() {
        // The status bar inset is applied before the scroll modifier, so it sits outside the
        // scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(rememberScrollState()),
        ) {
            // This first call always runs, before any top-slot branch. The branches below add
            // their own call after their content.
            SectionSpacer(
                widgets.isNotEmpty(),
                carServices.isNotEmpty(),
                homeServices.isNotEmpty(),
            )
            // Unpaid invoices take the top slot when there is no widget, or only a COD order one.
            if (showUnpaidBanner &&
                (widgets.isEmpty() || widgets.size == 1 && widgets[0].serviceType == ServiceType.COD_ORDER)
            ) {
                // A fixed 30dp gap goes above the banner. The title fallback gets no such gap.
                Spacer(modifier = Modifier.height(30.dp))
                UnpaidInvoicesWidget(
                    Modifier.padding(
                        start = MaterialTheme.spacing.screenPadding,
                        end = MaterialTheme.spacing.screenPadding,
                    ),
                    onUnpaidClick,
                )
                // The first flag is forced to true because the banner fills the top slot even when
                // `widgets` is empty.
                SectionSpacer(
                    true,
                    carServices.isNotEmpty(),
                    homeServices.isNotEmpty(),
                )
            } else if (widgets.isEmpty()) {
                // Only one top-slot item is shown, in this priority: information or service status
                // first, then the car assistant, then the last search, then the plain title.
                if (hasInfo || servicesStatus.isNotEmpty()) {
                    InformationWidgetSection(
                        hasInfo,
                        servicesStatus,
                        onSearchText,
                        onInfoToggle,
                    )
                } else if (showCarAssistant) {
                    // The first click opens the first home service when there is one and otherwise
                    // falls back to `onCarAssistantClick`. The second click always calls
                    // `onCarAssistantClick`.
                    CarAssistantWidget(
                        Modifier.padding(
                            start = MaterialTheme.spacing.screenPadding,
                            end = MaterialTheme.spacing.screenPadding,
                        ),
                        { homeServices.firstOrNull()?.let(onServiceClick) ?: onCarAssistantClick() },
                        { onCarAssistantClick() },
                    )
                } else if (showLastSearch) {
                    Spacer(modifier = Modifier.height(30.dp))
                    LastSearchWidgetCard(
                        Modifier.padding(
                            start = MaterialTheme.spacing.widgetPadding,
                            end = MaterialTheme.spacing.widgetPadding,
                        ),
                        stringResource(R.string.unicorn_smarthome_rent_widget_last_search_title),
                        lastSearchMap,
                        R.drawable.img_onboarding_2,
                        onLastSearchToggle,
                    )
                } else {
                    Text(
                        text = stringResource(R.string.unicorn_smart_home_page_title),
                        modifier = Modifier
                            .withId("HomeTitle")
                            .padding(start = MaterialTheme.spacing.screenPadding),
                        style = MaterialTheme.typography.h5.copy(color = Color.White),
                    )
                }
                // This branch only runs when `widgets` is empty, so the first flag is always false
                // here.
                SectionSpacer(
                    widgets.isNotEmpty(),
                    carServices.isNotEmpty(),
                    homeServices.isNotEmpty(),
                )
            }
            // The widget block animates in and out. The spacer below is plain, so it appears and
            // disappears at once.
            AnimatedVisibility(visible = widgets.isNotEmpty()) {
                SmartHomeWidgets(widgets, onWidgetClick)
            }
            if (widgets.isNotEmpty()) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
            }
            AnimatedVisibility(visible = carServices.isNotEmpty()) {
                SmartHomeCarServices(carServices, slim, onServiceClick, onServiceAction)
            }
            // The spacer is only added when car services exist, so an empty list leaves no gap
            // before the services section.
            if (carServices.isNotEmpty()) {
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
            }
            // Always composed, even with no home services. Bottom padding plus navigation bar
            // padding keep its end clear of the system bar.
            ServicesSection(
                Modifier
                    .withId("servicesSection")
                    .padding(bottom = MaterialTheme.spacing.screenPadding)
                    .navigationBarsPadding(),
                homeServices,
                onServiceClick,
                onServiceToggle,
            )
        }
    }
}
