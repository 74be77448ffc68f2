/*
 * Top-level composable lambdas that render favorites cards and sections with fixed services taken
 * from the services model getters.
 */
package com.pelriria.android.app.ui.smarthome.favorites

import androidx.compose.runtime.Composable
import com.garrelor.android.core.ui.services.model.getCarOnDemandService
import com.garrelor.android.core.ui.services.model.getRefillService
import com.garrelor.android.core.ui.services.model.getRentService
import com.garrelor.android.core.ui.services.model.getRideService

/**
 * Two services, rent then refill.
 */
val cardsFavoriteSmallContent: @Composable () -> Unit = {
    CardsFavoriteSmall(
        listOf(getRentService(), getRefillService())
    )
}

/**
 * Car on demand, with an empty description.
 */
val cardFavoriteBigContent: @Composable () -> Unit = {
    CardFavoriteBig(getCarOnDemandService(), description = "")
}

/**
 * A section with only the ride service.
 */
val favoritesSectionSingleContent: @Composable () -> Unit = {
    FavoritesSection(
        favorites = listOf(getRideService())
    )
}

/**
 * A section with refill, then car on demand.
 */
val favoritesSectionContent: @Composable () -> Unit = {
    FavoritesSection(
        favorites = listOf(
            getRefillService(),
            getCarOnDemandService()
        )
    )
}
