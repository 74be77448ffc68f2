/*
 * Holds fixed composable lambdas as JVM fields, so each is created once and reused: a white loader
 * showing formatted sending text, and the take-picture screen and document selector filled with
 * literal text and empty callbacks.
 */
package com.garrelor.android.features.cod.ui.screen.takePicture

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.features.cod.R
import com.pelriria.android.core.common.getFormattedHtml

internal object TakePictureComposableSingletons {
    // Loader shown while the document is being sent
    @JvmField
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        F2mScreenLoader(
            color = Color.White,
            text = LocalContext.current.getFormattedHtml(
                    R.string.unicorn_cod_sending_document_in_progress
                ).toAnnotatedString()
        )
    }

    /**
     * Passes fixed literal strings and four no-op callbacks by position, so their order must match
     * TakePictureScreen's parameters.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        TakePictureScreen(
            "title",
            "subtitle",
            "docPath",
            { },
            { },
            { },
            { }
        )
    }

    /**
     * Both selector callbacks are no-ops, so clicks here do nothing.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        DocumentSelectorComposable(
            onUploadClick = { },
            onTakePictureClick = { }
        )
    }
}
