/*
 * Holds the take-picture screen's loading state, which starts as None.
 */
package com.garrelor.android.features.cod.ui.screen.takePicture.model

data class TakePictureUiModel(
    val loadingState: TakePictureLoadingState = TakePictureLoadingState.None
)
