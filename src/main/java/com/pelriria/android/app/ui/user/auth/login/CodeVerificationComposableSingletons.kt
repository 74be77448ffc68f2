/*
 * Holds four composable lambdas as properties of an object, built once when the object is first
 * used, so every caller shares the same instances. One draws a ScreenLoader on a white background.
 * The other three call showCodeComposable, showPhoneComposable and showCodeVerificationScreen with
 * fixed sample values and empty callbacks, so those screens draw but ignore all input.
 */
package com.pelriria.android.app.ui.user.auth.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garrelor.android.designsystem.compose.components.ScreenLoader
import com.garrelor.android.designsystem.utils.InputWrapper

object CodeVerificationComposableSingletons {
    /**
     * Its receiver is AnimatedVisibilityScope, so it can be invoked only from inside an
     * animated-visibility content block.
     */
    val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        ScreenLoader(
            backgroundColor = Color.White,
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        showCodeComposable(
            codeHeader = "An Error !",
            popupHeader = "134",
            onCodeViewChanged = {},
            onLoginClicked = {},
            onBackClicked = {},
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        showPhoneComposable(
            countryCode = "",
            inputWrapper = InputWrapper(),
            nativeCountryCode = "FR",
            partialPhoneNumber = "06 ********",
            onOTPCountryCode = {},
            onPhoneFocusChange = {},
            onPhoneChanged = {},
        )
    }

    val `lambda-4`: @Composable () -> Unit = {
        showCodeVerificationScreen(
            otpUiModel = OptUiModel(),
            onOTPCountryCode = {},
            onPhoneFocusChange = {},
            onPhoneChanged = {},
            onCodeViewChanged = {},
            onCodeChanged = {},
            onLoginClicked = {},
            onCodeResended = {},
            onBackClicked = {},
            onSearchCountry = {},
        )
    }
}
