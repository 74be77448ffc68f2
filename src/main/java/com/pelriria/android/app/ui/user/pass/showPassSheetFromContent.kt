/*
 * Same sheet-showing step as the action variant, suspending until the sheet is shown.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.material.ModalBottomSheetState

private suspend fun showPassSheetFromContent(sheetState: ModalBottomSheetState) {
    sheetState.show()
}
