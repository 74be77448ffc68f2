/*
 * Passes each drag delta unchanged to the onValueChanged lambda held in the State when drag runs.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class F2MSliderDragHandler(
    private val onValueChanged: State<(Float) -> Unit>
) {

    suspend fun drag(scope: CoroutineScope, delta: Float) {
        onValueChanged.value.invoke(delta)
    }
}
