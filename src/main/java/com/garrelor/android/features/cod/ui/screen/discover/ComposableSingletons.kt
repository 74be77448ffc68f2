/*
 * Holds three composable blocks: a white play-button icon drawn inside an AnimatedVisibilityScope,
 * and two DiscoverContent renderings built from PreviewMock data, one loaded and one loading. Each
 * block is wrapped once by composableLambdaInstance and stored in a field of this singleton. The
 * field exposes the block as a plain function that takes the Composer and an Int explicitly. The
 * private block values sit above the fields because object initializers run in declaration order,
 * so each block is assigned before it is wrapped.
 */
package com.garrelor.android.features.cod.ui.screen.discover

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambdaInstance
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.discover.model.PreviewMock

@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$DiscoverComposableKt` {
    // Play button shown over the video card on first launch
    private val playButtonIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        val painter =
            painterResource(id = R.drawable.ic_player_play)
        val tint = Color.White
        Icon(
            painter = painter,
            contentDescription = "video_card_play_button_first_launch",
            modifier =
                Modifier
                    .size(90.dp)
                    .withId("video_card_play_button_first_launch"),
            tint = tint,
        )
    }

    /**
     * Loaded state: isLoading is false, and the address and both vehicle lists are filled from
     * mock data.
     */
    private val discoverPreview: @Composable () -> Unit = {
        DiscoverContent(
            isLoading = false,
            onBackClicked = {},
            isVideoBottomSheetOpened = false,
            howDoesItWork = PreviewMock.howDoesItWorkElements,
            services = listOf("service1", "service2"),
            address = "mock",
            previewVehicles = PreviewMock.vehicleOffers,
            cardVehicles = PreviewMock.vehicleOffers,
            onServiceButtonClicked = {},
            onChecklistClick = {},
            onVehicleOfferClicked = {},
            onVehicleOfferSelected = {},
            openSideBar = {},
        )
    }

    /**
     * Loading state passes no address or vehicle lists, so it depends on DiscoverContent supplying
     * defaults for those parameters.
     */
    private val discoverLoadingPreview: @Composable () -> Unit = {
        DiscoverContent(
            isLoading = true,
            onBackClicked = {},
            isVideoBottomSheetOpened = false,
            howDoesItWork = PreviewMock.howDoesItWorkElements,
            services = listOf("service1", "service2"),
            onServiceButtonClicked = {},
            onChecklistClick = {},
            onVehicleOfferClicked = {},
            onVehicleOfferSelected = {},
            openSideBar = {},
        )
    }

    /**
     * The three parameters are the AnimatedVisibilityScope receiver, the Composer and the Int
     * flags, matching the receiver-typed playButtonIcon block.
     */
    var `lambda-1`: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(
            key = -876740318,
            tracked = false,
            block = playButtonIcon,
        ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
        /**
         * Only this object can reassign the field, so every reader gets the same wrapped instance.
         */
        private set

    /**
     * Uses a different key from the other two fields, so each wrapped lambda has its own identity.
     */
    var `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -567429399,
            tracked = false,
            block = discoverPreview,
        ) as Function2<Composer, Int, Unit>
        private set

    var `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1793964806,
            tracked = false,
            block = discoverLoadingPreview,
        ) as Function2<Composer, Int, Unit>
        private set
}
