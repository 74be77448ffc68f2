/*
 * Saves an F2MScaffoldState as a Bundle holding the toolbar value and the offset, and rebuilds the
 * state from that Bundle.
 */
package com.garrelor.android.designsystem.compose.components

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

internal class F2MScaffoldStateSaver : Saver<F2MScaffoldState, Bundle> {
    /**
     * If a key is missing, the height falls back to Int.MAX_VALUE and the offset falls back to 0.
     */
    override fun restore(value: Bundle): F2MScaffoldState {
        return F2MScaffoldState(
            toolbarState = F2MToolbarState(value.getInt("height", Int.MAX_VALUE)),
            offsetY = value.getInt("offsetY", 0)
        )
    }

    override fun SaverScope.save(value: F2MScaffoldState): Bundle {
        return Bundle().apply {
            // The keys "height" and "offsetY" must match the ones that restore reads.
            putInt("height", value.toolbarState.value)
            putInt("offsetY", value.offsetY)
        }
    }

}
