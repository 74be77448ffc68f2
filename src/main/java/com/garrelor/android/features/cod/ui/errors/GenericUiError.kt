/*
 * Pairs each UI error case with a message string resource and a button label resource, so a screen
 * can show both from one value.
 */
package com.garrelor.android.features.cod.ui.errors

import androidx.annotation.StringRes
import com.garrelor.android.features.cod.R

/**
 * Being sealed, a when over it needs only NetworkError and ServerError.
 */
sealed class GenericUiError(
        @StringRes val messageRes: Int,
        @StringRes val buttonTextRes: Int
) {
    object NetworkError : GenericUiError(R.string.unicorn_cod_internet_error, R.string.unicorn_cod_internet_error_button)
    object ServerError : GenericUiError(R.string.unicorn_cod_server_error, R.string.unicorn_cod_server_error_button)
}
