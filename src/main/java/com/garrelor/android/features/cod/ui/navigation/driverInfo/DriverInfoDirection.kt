/*
 * Declares the driver-info navigation direction, which fetches its DriverInfoScreen implementation
 * from Koin at construction and hands it the signup flag, the cod flag and the optional draft id
 * as parameters.
 */
package com.garrelor.android.features.cod.ui.navigation.driverInfo

import com.garrelor.android.navigation.direction.NavDirection
import com.garrelor.android.navigation.direction.screen.driverInfo.DriverInfoScreen

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The params are passed by position, so their order must match DriverInfoScreen.Params. A null
 * draftId is forwarded as it is.
 */
sealed class DriverInfoDirection {

    // The screen implementation is resolved from Koin with this direction's parameters
    data class DriverInfo(
        val isSignupFlow: Boolean = false,
        val isCodFlow: Boolean = false,
        val draftId: String? = null,
    ) : NavDirection, DriverInfoScreen by GlobalContext.get().get<DriverInfoScreen>(

        parameters = {
            parametersOf(
                DriverInfoScreen.Params(
                    isSignupFlow, isCodFlow, draftId
                )
            )
        }
    )

}
