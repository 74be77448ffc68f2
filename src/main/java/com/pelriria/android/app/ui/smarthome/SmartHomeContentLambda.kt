/*
 * Builds the smart home's scrollable column from the lists and flags passed in. It picks one item
 * for the top slot, then stacks widgets, favourite car services and the services section. The
 * unpaid banner is considered first, but only when there are no widgets or only a single COD_ORDER
 * widget. Otherwise, and only when there are no widgets, a priority chain applies: information or
 * service status, then the car assistant, then last search, with the page title as fallback. User
 * actions are not handled here but forwarded through the callback parameters.
 */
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
import androidx.compose.material.ExperimentalMaterialApi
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
 * Scrollable content of the smart home: top widget area, widgets, favourite services and the
 * services section. Sections are stacked in a fixed order: the top slot, then widgets, then
 * favourite services, then the services section.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun smartHomeContent(
    widgets: List<Widget>,
    carServices: List<F2MService>,
    homeServices: List<F2MService>,
    showUnpaidBanner: Boolean,
    onUnpaidClick: () -> Unit,
    hasInfo: Boolean,
    servicesStatus: List<ServicesStatusWidget>,
    onStatusDismiss: (String) -> Unit,
    onInfoToggle: (Boolean) -> Unit,
    showCarAssistant: Boolean,
    onCarAssistantClick: () -> Unit,
    showLastSearch: Boolean,
    lastSearchMap: Map<String, String>,
    onLastSearchToggle: (Boolean) -> Unit,
    onServiceClick: (F2MService) -> Unit,
    onServiceToggle: (F2MService) -> Unit,
    onWidgetClick: (Widget) -> Unit,
    slim: Boolean,
    onServiceAction: (F2MService) -> Unit,
) {
    // Status-bar padding is applied outside the scroll modifier, so the inset stays fixed while
    // content scrolls inside it. The scroll state is remembered, so the position survives
    // recomposition.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState()),
    ) {
        // This is emitted first whichever branch follows, with flags saying which of the three
        // lists hold items.
        TitleSpacer(
            this,
            widgets.isNotEmpty(),
            carServices.isNotEmpty(),
            homeServices.isNotEmpty(),
        )
        // Unpaid invoices take the top slot when there is no widget, or only a COD order one.
        if (showUnpaidBanner &&
            (widgets.isEmpty() || widgets.size == 1 && widgets[0].type == ServiceType.COD_ORDER)
        ) {
            // && binds tighter than ||, so this runs for no widgets or for exactly one COD_ORDER
            // widget. In the single COD_ORDER case that widget still renders in the widgets
            // section below. With two widgets of any type, both branches are skipped and the top
            // slot stays empty.
            Spacer(modifier = Modifier.height(30.dp))
            UnpaidInvoicesWidget(
                Modifier.padding(
                    start = MaterialTheme.spacing.screenPadding,
                    end = MaterialTheme.spacing.screenPadding,
                ),
                onUnpaidClick,
            )
            // Passes true as the first flag even when the widget list is empty, unlike the call at
            // the top of the column.
            TitleSpacer(
                this,
                true,
                carServices.isNotEmpty(),
                homeServices.isNotEmpty(),
            )
        } else if (widgets.isEmpty()) {
            // Reached only when there are no widgets and the banner branch was not taken. The
            // first matching case below wins, so information or status beats the car assistant,
            // which beats last search.
            if (hasInfo || servicesStatus.isNotEmpty()) {
                InformationWidgetSection(
                    hasInfo,
                    servicesStatus,
                    onStatusDismiss,
                    onInfoToggle,
                )
            } else if (showCarAssistant) {
                // "Try" opens the assistant service when the home services hold it and otherwise
                // falls back to `onCarAssistantClick`. "Not now" always calls
                // `onCarAssistantClick`.
                CarAssistantWidget(
                    Modifier.padding(
                        start = MaterialTheme.spacing.screenPadding,
                        end = MaterialTheme.spacing.screenPadding,
                    ),
                    {
                        // let returns Unit, which is non-null, so the elvis fallback runs only
                        // when no ASSISTANT service is found.
                        homeServices.firstOrNull { it.serviceType == ServiceType.ASSISTANT }
                            ?.let(onServiceClick) ?: onCarAssistantClick()
                    },
                    { onCarAssistantClick() },
                )
            } else if (showLastSearch) {
                // Adds the same 30 dp gap the unpaid banner uses. This card is inset with
                // widgetPadding rather than screenPadding.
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
                // Shown only when none of the other top items apply, and drawn in white whatever
                // the theme's text colour.
                Text(
                    text = stringResource(R.string.unicorn_smart_home_page_title),
                    modifier = Modifier
                        .withId("HomeTitle")
                        .padding(start = MaterialTheme.spacing.screenPadding),
                    style = MaterialTheme.typography.h5.copy(color = Color.White),
                )
            }
            // Inside this branch widgets is always empty, so the first flag is always false here.
            TitleSpacer(
                this,
                widgets.isNotEmpty(),
                carServices.isNotEmpty(),
                homeServices.isNotEmpty(),
            )
        }
        // Animates the widgets section in and out as the list switches between empty and
        // non-empty. The spacer below is not animated and appears or disappears at once.
        AnimatedVisibility(visible = widgets.isNotEmpty()) {
            SmartHomeInUseSection(widgets, onWidgetClick)
        }
        if (widgets.isNotEmpty()) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
        }
        // Favourite car services repeat the same animated-section-then-spacer pattern, with slim
        // passed through unchanged.
        AnimatedVisibility(visible = carServices.isNotEmpty()) {
            SmartHomeFavoritesSection(carServices, slim, onServiceClick, onServiceAction)
        }
        if (carServices.isNotEmpty()) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionSpacing))
        }
        // Rendered on every composition, even for an empty home services list. Bottom screen
        // padding plus the navigation bar inset keep its end clear of the system bar.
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
