/*
 * Suspending wrapper around sheetState.show(), called from the loaded callbacks' coroutines.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
@Suppress("FunctionName")
internal suspend fun showSheet(sheetState: ModalBottomSheetState) = sheetState.show()
