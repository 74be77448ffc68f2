/*
 * Defines two composable lambdas that call showVehicleOffersDetailScreen with the same preview
 * offer from PreviewMock, placeholder services, three color entries, a null argument and four
 * no-op callbacks. They differ only in the second Boolean argument.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail

import androidx.compose.runtime.Composable
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.vehicleOffers.model.PreviewMock

object ComposableSingletons {

    object VehicleOffersDetailComposableKt {

        /**
         * Passes false for both leading Boolean arguments.
         */
        val lambda1: @Composable () -> Unit = {
            showVehicleOffersDetailScreen(
                false,
                false,
                PreviewMock.instance.vehicleOffer,
                listOf("service1", "service2"),
                listOf(
                    0xFFFFFFFF to R.string.unicorn_cod_available_colors_disc_white,
                    0xFF000000 to R.string.unicorn_cod_available_colors_disc_black,
                    0xFFD7D7D7 to R.string.unicorn_cod_available_colors_disc_grey,
                ),
                null,
                {},
                {},
                {},
                {},
            )
        }

        /**
         * Same as lambda1 except that the second Boolean argument is true.
         */
        val lambda2: @Composable () -> Unit = {
            showVehicleOffersDetailScreen(
                false,
                true,
                PreviewMock.instance.vehicleOffer,
                listOf("service1", "service2"),
                listOf(
                    0xFFFFFFFF to R.string.unicorn_cod_available_colors_disc_white,
                    0xFF000000 to R.string.unicorn_cod_available_colors_disc_black,
                    0xFFD7D7D7 to R.string.unicorn_cod_available_colors_disc_grey,
                ),
                null,
                {},
                {},
                {},
                {},
            )
        }
    }

}
