/*
 * Renders a home-page section that shows services as a horizontally scrolling row of tiles.
 * ServicesSection checks that the list is non-empty and stacks a title above ServiceList.
 * ServiceList keeps only available services, in list order, and lays each out as a ServiceCard
 * with a gap after every card but the last. Each card's test id comes from tagForServiceType, and
 * both click callbacks hand the tapped service back up to the caller unchanged.
 */
package com.pelriria.android.app.ui.smarthome.services

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getAllServices
import com.garrelor.android.designsystem.compose.components.largeTileHeight
import com.garrelor.android.designsystem.compose.components.smallTileHeight
import com.garrelor.android.designsystem.compose.components.VerticalTile
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.smarthome.SectionTitle
import com.pelriria.android.core.domain.model.ServiceType

@Composable
@Preview
private fun PreviewServicesSection() {
    Free2MoveTheme {
        // The preview depends on getAllServices() being non-empty, or the check in
        // ServicesSection throws.
        ServicesSection(
            services = getAllServices()
        )
    }
}

/**
 * Draws one service as a fixed-size vertical tile, smallTileHeight wide and largeTileHeight tall;
 * a long press goes to onSecondaryClick, and testTag becomes the tile's id.
 */
@Composable
private fun ServiceCard(
    service: F2MService,
    modifier: Modifier = Modifier,
    onClick: (F2MService) -> Unit = {},
    onSecondaryClick: (F2MService) -> Unit = {},
    testTag: String,
) {
    // Title and subtitle are string resource ids resolved here. The lambdas capture this service,
    // so callers learn which tile was pressed.
    VerticalTile(
        title = stringResource(service.title),
        icon = service.icon80x80,
        modifier = modifier.size(width = smallTileHeight, height = largeTileHeight),
        subtitle = stringResource(service.shortDesc),
        onClick = { onClick(service) },
        onLongClick = { onSecondaryClick(service) },
        id = testTag,
    )
}

/**
 * Gives each ServiceType a fixed test id. The when has no else branch, so a new ServiceType value
 * fails to compile until it gets a tag here; two services of the same type get the same id.
 */
private fun tagForServiceType(type: ServiceType): String {
    return when(type) {
        ServiceType.CS -> "Button-carSharing"
        ServiceType.PARK -> "Button-parkingSpot"
        ServiceType.RENT_BY_CS -> "Button-rentByCs"
        ServiceType.RENT -> "Button-rent"
        ServiceType.RIDE -> "Button-ride"
        ServiceType.REFILL -> "Button-refill"
        ServiceType.CAR_ON_DEMAND -> "Button-onDemand"
        ServiceType.ASSISTANT -> "Button-assistant"
        ServiceType.COD_ORDER -> "Button-codOrder"
        ServiceType.CHARGE -> "Button-charge"
        ServiceType.TRIP_PLANNER -> "Button-tripPlanner"
        ServiceType.MY_VEHICLE -> "Button-myVehicle"
        ServiceType.NONE -> "Button-none"
    }
}

@ExperimentalFoundationApi
@ExperimentalMaterialApi
@Composable
private fun ServiceList(
    services: List<F2MService>,
    modifier: Modifier = Modifier,
    onClick: (F2MService) -> Unit = {},
    onSecondaryClick: (F2MService) -> Unit = {},
) {
    // Filtering happens here rather than in ServicesSection, so unavailable services are dropped
    // while the rest keep their order.
    val availableServices = services.filter { it.isAvailable }
    // With three available services this is 2, so spacers follow indexes 0 and 1 only; an empty
    // filtered list gives -1 and no items are drawn.
    val lastItemIndex = availableServices.size - 1
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = MaterialTheme.spacing.medium,
            end = MaterialTheme.spacing.medium
        )
    ) {
        itemsIndexed(availableServices) { index, service ->
            ServiceCard(
                service = service,
                onClick = onClick,
                onSecondaryClick = onSecondaryClick,
                testTag = tagForServiceType(service.serviceType)
            )

            // The spacer sits inside the same lazy item as the card, so the gap counts toward that
            // item's width instead of being a separate row entry.
            if (index < lastItemIndex) {
                Spacer(
                    modifier = Modifier.width(MaterialTheme.spacing.large)
                )
            }
        }
    }
}

/**
 * Displays a list of services to the user.
 * It displays the available [services] in the order of the list.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun ServicesSection(
    modifier: Modifier = Modifier,
    services: List<F2MService>,
    onClick: (F2MService) -> Unit = {},
    onSecondaryClick: (F2MService) -> Unit = {},
) {
    // Throws IllegalStateException on an empty list. Only the unfiltered list is checked, so a
    // list where no service has isAvailable set passes and shows the title above an empty row.
    check(services.isNotEmpty())

    Column(
        modifier = modifier,
    ) {
        // The title uses fixed dp padding, while the row below is inset with theme spacing, so the
        // two may not line up if the theme changes.
        SectionTitle(
            modifier = Modifier
                .withId("Text-servicesSubtitle")
                .padding(start = 20.dp, bottom = 15.dp),
            text = stringResource(id = R.string.unicorn_smart_home_page_services),
        )
        // Passes the full list on; ServiceList filters it, so the title can appear above an empty
        // row.
        ServiceList(
            services = services,
            onClick = onClick,
            onSecondaryClick = onSecondaryClick
        )
    }
}
