/*
 * Shows a completed-state screen loader with the formatted HTML string for a sent offer request as
 * its text, and gives onFinished to the loader to run as its last step.
 */
package com.garrelor.android.features.cod.ui.screen.getintouch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.garrelor.android.designsystem.compose.components.LoaderType
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.features.cod.R
import com.pelriria.android.core.common.getFormattedHtml

class GetInTouchLoaderSlot(
    private val onFinished: () -> Unit,
) {
    /**
     * renderLoader extends AnimatedVisibilityScope, so it can only be called inside an
     * AnimatedVisibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.renderLoader() {
        F2mScreenLoader(
            loaderType = LoaderType.CompletedLoader,
            loaderText = LocalContext.current.getFormattedHtml(R.string.unicorn_cod_offer_request_sent).toAnnotatedString(),
            executeLastStep = onFinished
        )
    }
}
