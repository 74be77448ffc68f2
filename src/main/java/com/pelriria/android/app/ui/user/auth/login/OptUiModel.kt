/*
 * Groups mutable UI state, each field with a default, for a phone code-entry screen: titles,
 * loading state, entered code, error, token and phone input. Only phone is given validatePhone as
 * its validator, while phoneRegion uses a plain InputWrapper.
 */
package com.pelriria.android.app.ui.user.auth.login

import com.garrelor.android.designsystem.utils.InputWrapper
import com.garrelor.android.designsystem.utils.validatePhone
import com.garrelor.kotlin.functional.Failure
import java.util.Locale

data class OptUiModel(
    var title: String = "",
    var subTitle: String? = null,
    var displayPhoneNumber: Boolean = false,
    var loadingState: OptLoadingState = OptLoadingState.None,
    var codeEntry: String = "",
    var error: Failure? = null,
    var phoneRegion: InputWrapper = InputWrapper(),
    var phone: InputWrapper = InputWrapper(
        validator = ::validatePhone,
    ),
    var phoneCountryCode: String = Locale.getDefault().country,
    var phoneCountryMask: String? = null,
    var token: String = "",
    var hasDriverInfo: Boolean = false,
    var postalCode: String? = null,
)
