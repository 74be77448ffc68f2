/*
 * Keeps two composable lambdas in one object: a white loader shown while a document is sent, and
 * CheckDocumentScreen drawn with empty strings and callbacks that do nothing. Both are vars, so
 * either lambda can be replaced at runtime.
 */
package com.garrelor.android.features.cod.ui.screen.checkDocument

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.garrelor.android.designsystem.compose.components.F2mScreenLoader
import com.garrelor.android.designsystem.compose.components.toAnnotatedString
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.ui.screen.checkDocument.model.CheckDocumentLoadingState
import com.garrelor.android.features.cod.ui.screen.checkDocument.model.CheckDocumentUiModel
import com.pelriria.android.core.common.getFormattedHtml

object ComposableSingletons {
    /**
     * The AnimatedVisibilityScope receiver means this can only run inside animated-visibility
     * content. Its text is an HTML-formatted string resource turned into an annotated string.
     */
    var sendingDocumentLoader: @Composable AnimatedVisibilityScope.() -> Unit = {
        F2mScreenLoader(
            color = Color.White,
            text = LocalContext.current.getFormattedHtml(R.string.unicorn_cod_sending_document_in_progress).toAnnotatedString(),
        )
    }

    /**
     * The model passed in is in the None loading state.
     */
    var checkDocumentPreview: @Composable () -> Unit = {
        CheckDocumentScreen("", "", { }, { }, CheckDocumentUiModel(CheckDocumentLoadingState.None), { }, { })
    }
}
