/*
 * Holds the whole screen state: the phone country defaults to the device locale's country code,
 * alongside the inputs, a validity flag, loading state, error and redirect URL.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch.model

import com.garrelor.android.features.cod.ui.errors.GenericUiError
import java.util.Locale

data class GetInTouchUiModel(
    var phoneCountryCode: String = Locale.getDefault().country,
    var phoneCountryMask: String? = null,
    var inputs: GetInTouchInputs = GetInTouchInputs(),
    var everythingOk: Boolean = false,
    var loadingState: GetInTouchLoadingState = GetInTouchLoadingState.None,
    var error: GenericUiError? = null,
    var redirectionUrl: String? = null
)
