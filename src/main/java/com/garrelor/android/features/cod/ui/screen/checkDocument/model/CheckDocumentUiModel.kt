/*
 * Immutable UI state pairing a loading state with a path, defaulting to None and "".
 */
package com.garrelor.android.features.cod.ui.screen.checkDocument.model

data class CheckDocumentUiModel(
    val loadingState: CheckDocumentLoadingState = CheckDocumentLoadingState.None,
    val path: String = "",
)
