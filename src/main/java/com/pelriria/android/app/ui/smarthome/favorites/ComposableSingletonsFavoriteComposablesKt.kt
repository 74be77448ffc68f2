package com.pelriria.android.app.ui.smarthome.favorites

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.carOnDemandService
import com.garrelor.android.core.ui.services.model.refillService
import com.garrelor.android.core.ui.services.model.rentService
import com.garrelor.android.core.ui.services.model.rideService

val cardsFavoriteSmallContent: @Composable () -> Unit = {
    CardsFavoriteSmall(
        listOf(rentService, refillService)
    )
}

val cardFavoriteBigContent: @Composable () -> Unit = {
    CardFavoriteBig(carOnDemandService, description = "")
}

/**
 * Exactly one favorite, to render the single-item layout of FavoritesSection.
 */
val favoritesSectionSingleContent: @Composable () -> Unit = {
    FavoritesSection(
        favorites = listOf(rideService)
    )
}

/**
 * Two favorites, the multi-item counterpart of the single-entry content above.
 */
val favoritesSectionContent: @Composable () -> Unit = {
    FavoritesSection(
        favorites = listOf(
            refillService,
            carOnDemandService
        )
    )
}
