/*
 * Pairs each error case with a title string, a button label and the Action its button triggers, so
 * the UI reads all three from one object.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffers

import androidx.annotation.StringRes
import com.garrelor.android.features.cod.R

sealed class VehicleOffersErrorAction(@StringRes val titleRes: Int, @StringRes val buttonTextRes: Int, val action: Action) {
    object InternetError : VehicleOffersErrorAction(
        R.string.unicorn_cod_internet_error,
        R.string.unicorn_cod_internet_error_button,
        Action.RELOAD,
    )

    object ServerError : VehicleOffersErrorAction(
        R.string.unicorn_cod_server_error,
        R.string.unicorn_cod_server_error_button,
        Action.GO_TO_HOME,
    )

    /**
     * InternetError maps to RELOAD and ServerError maps to GO_TO_HOME.
     */
    enum class Action {
        RELOAD,
        GO_TO_HOME,
    }
}
