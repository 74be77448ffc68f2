/*
 * Renders a home-screen section that shows favorite or frequently used services as tiles.
 * FavoritesSection chooses the layout from the list size. An empty list draws nothing, a single
 * service gets one wide horizontal tile, and a longer list gets a row of two equal-width vertical
 * tiles. Every tile passes its service to onClick on a tap and to onButtonClick on a long press,
 * and gets an id derived from the service type. The preview functions wrap these composables in
 * the theme with sample services and no-op callbacks.
 */
package com.pelriria.android.app.ui.smarthome.favorites

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getCarOnDemandService
import com.garrelor.android.core.ui.services.model.getRefillService
import com.garrelor.android.core.ui.services.model.getRentService
import com.garrelor.android.core.ui.services.model.getRideService
import com.garrelor.android.designsystem.compose.components.HorizontalTile
import com.garrelor.android.designsystem.compose.components.tileHeight
import com.garrelor.android.designsystem.compose.components.VerticalTile
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.smarthome.SectionTitle
import com.pelriria.android.core.domain.model.ServiceType

/**
 * Gives each ServiceType the id string used on its tile. The when has no else branch, so it must
 * list every type, and adding a new type stops this from compiling until a tag is added here.
 */
private fun buttonTagFor(type: ServiceType): String = when (type) {
	ServiceType.RENT -> "Button-favRent"
	ServiceType.RIDE -> "Button-favRide"
	ServiceType.CS -> "Button-favCarsharing"
	ServiceType.REFILL -> "Button-favRefill"
	ServiceType.PARK -> "Button-favParkingSpot"
	ServiceType.ASSISTANT -> "Button-favAssistant"
	ServiceType.RENT_BY_CS -> "Button-favRentByCs"
	ServiceType.CAR_ON_DEMAND -> "Button-favOnDemand"
	ServiceType.COD_ORDER -> "Button-favCodOrder"
	ServiceType.CHARGE -> "Button-favCharge"
	ServiceType.TRIP_PLANNER -> "Button-favTripPlanner"
	ServiceType.MY_VEHICLE -> "Button-favMyVehicle"
	ServiceType.NONE -> "Button-favNone"
}

/**
 * Wide tile used when the section holds exactly one service, with the long description as its
 * subtitle. Unlike the small tile, its id comes in through testTag from the caller. The height is
 * forced to tileHeight whatever modifier is passed.
 */
@Composable
private fun CardFavoriteBig(
    service: F2MService,
    modifier: Modifier = Modifier,
    onClick: (F2MService) -> Unit = {},
    onButtonClick: (F2MService) -> Unit = {},
    testTag: String,
) {
    // The info label is set only when the service is unavailable. Available services pass null.
    HorizontalTile(
        title = stringResource(service.title),
        icon = service.icon80x80,
        modifier = modifier.height(tileHeight),
        subtitle = stringResource(service.longDesc),
        onClick = { onClick(service) },
        infoLabel = if (service.isAvailable) null else "Not available here",
        onLongClick = { onButtonClick(service) },
        id = testTag,
    )
}

@Preview
@Composable
fun PreviewCardFavoriteBig() {
    Free2MoveTheme {
        CardFavoriteBig(
            service = getRentService(),
            testTag = "preview",
        )
    }
}

/**
 * Narrow tile with no subtitle, meant to sit beside another one in a row. Its width comes from the
 * weight the caller puts in the modifier.
 */
@Composable
private fun CardFavoriteSmall(
    service: F2MService,
    modifier: Modifier = Modifier,
    onClick: (F2MService) -> Unit,
    onButtonClick: (F2MService) -> Unit = {},
) {
    // The test tag comes from the service type, so two services that share that type share a
    // tag.
    VerticalTile(
        title = stringResource(service.title),
        icon = service.icon80x80,
        modifier = modifier.height(tileHeight),
        subtitle = null,
        onClick = { onClick(service) },
        infoLabel = if (service.isAvailable) null else "Not available here",
        onLongClick = { onButtonClick(service) },
        id = buttonTagFor(service.serviceType),
    )
}

@Composable
private fun CardsFavoriteSmall(
    favorites: List<F2MService>,
    modifier: Modifier = Modifier,
    onClick: (F2MService) -> Unit = {},
    onButtonClick: (F2MService) -> Unit = {},
) {
    // Throws IllegalStateException for fewer than two services. Only indexes 0 and 1 are drawn, so
    // for a list of three services the third is not shown.
    check(favorites.size >= 2)
    Row(modifier = modifier) {
        // Both tiles get weight(1f), so they split the row width left after the spacer in equal
        // halves.
        CardFavoriteSmall(
            service = favorites[0],
            modifier = Modifier.weight(1f),
            onClick = onClick,
            onButtonClick = onButtonClick,
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.tileSpacing))
        CardFavoriteSmall(
            service = favorites[1],
            modifier = Modifier.weight(1f),
            onClick = onClick,
            onButtonClick = onButtonClick,
        )
    }
}

@Preview
@Composable
fun PreviewCardsFavoriteSmall() {
    Free2MoveTheme {
        CardsFavoriteSmall(
            favorites = listOf(
                getCarOnDemandService(),
                getRefillService(),
            ),
        )
    }
}

/**
 * A one-item list goes down the big-tile branch of FavoritesSection.
 */
@Preview
@Composable
fun PreviewFavoritesSection1Items() {
    Free2MoveTheme {
        FavoritesSection(
            services = listOf(
                getRentService(),
            ),
        )
    }
}

/**
 * A two-item list goes down the row branch, which draws small tiles.
 */
@Preview
@Composable
fun PreviewFavoritesSection2Items() {
    Free2MoveTheme {
        FavoritesSection(
            services = listOf(
                getRentService(),
                getRideService(),
            ),
        )
    }
}

/**
 * Entry point of the section. showFavorites only picks the title text: the favorites string when
 * true and the frequently-used string when false.
 */
@Composable
fun FavoritesSection(
    modifier: Modifier = Modifier,
    services: List<F2MService> = listOf(),
    showFavorites: Boolean = false,
    onClick: (F2MService) -> Unit = {},
    onButtonClick: (F2MService) -> Unit = {},
) {
    // Returning before the Column means an empty list draws no title either, not just no tiles.
    if (services.isEmpty()) {
        return
    }
    Column(modifier = modifier) {
        stringResource(
            if (showFavorites) R.string.unicorn_smart_home_page_favorites else R.string.unicorn_smart_home_page_frequently_used
        ).let {
            SectionTitle(it, Modifier.withId("Text-favSubtitle"))
        }
        // Since the empty case has already returned, any list that is not size 1 takes the second
        // branch. For example, a list of four services shows only its first two as small tiles.
        if (services.size == 1) {
            // The tag is built from the service type here, so the tile gets the same id a small
            // tile of that type would get.
            CardFavoriteBig(
                service = services[0],
                modifier = Modifier.padding(top = 15.dp),
                onClick = onClick,
                onButtonClick = onButtonClick,
                testTag = buttonTagFor(services[0].serviceType),
            )
        } else if (services.size > 1) {
            CardsFavoriteSmall(
                favorites = services,
                modifier = Modifier.padding(top = 15.dp),
                onClick = onClick,
                onButtonClick = onButtonClick,
            )
        }
    }
}
