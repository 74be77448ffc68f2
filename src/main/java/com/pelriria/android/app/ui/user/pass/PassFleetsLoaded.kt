/*
 * Callback for loaded fleet names: it switches the sheet to mode 0, stores the names as plain
 * strings, then opens the bottom sheet.
 */
package com.pelriria.android.app.ui.user.pass

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * PASS Fleets Loaded Callback
 */
@Suppress("FunctionName")
internal class PassFleetsLoaded @OptIn(ExperimentalMaterialApi::class) constructor(
    private val scope: CoroutineScope,
    private val selectedIndex: MutableState<Int>,
    private val fleetNames: MutableState<List<String>>,
    private val sheetState: ModalBottomSheetState
) : (List<AnnotatedString>) -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(items: List<AnnotatedString>) {
        // Mode 0 makes PassOptionSelected treat the next pick as a fleet index.
        selectedIndex.value = 0
        fleetNames.value = items.map { it.toString() }

        // Showing the sheet suspends, so it runs in a launched coroutine after the synchronous
        // state writes above.
        scope.launch {
            showSheet(sheetState)
        }
    }
}
