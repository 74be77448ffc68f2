/*
 * Passes vertical touch drags to a toolbar state. Upward drags go to the toolbar before the
 * scrolling child gets them. Downward drags go to it only after the child has used what it can.
 * Whatever scrollBy returns is reported as consumed.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Nested scroll connection that passes vertical drag scrolling to a toolbar state.
 */
class F2MCollapsedNestedScrollConnection(
    private val toolbarState: F2MToolbarState,
    private val enabled: Boolean
) : NestedScrollConnection {

    companion object {
        /**
         * Lets callers pass enabled = false to turn off all toolbar scrolling without changing how
         * the connection is wired.
         */
        fun createConnection(
            toolbarState: F2MToolbarState,
            enabled: Boolean = true
        ): NestedScrollConnection {
            return F2MCollapsedNestedScrollConnection(toolbarState, enabled)
        }
    }

    /**
     * Runs after the child. Positive leftover y means the child could not scroll further, so the
     * toolbar takes it. Flings and non-drag sources get nothing.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return Offset(
            0f,
            if (enabled && available.y > 0 && source == NestedScrollSource.Drag) {
                toolbarState.scrollBy(available.y)
            } else {
                0f
            }
        )
    }

    /**
     * Runs before the child, so a negative y drag is offered to the toolbar first.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return Offset(
            0f,
            if (enabled && available.y < 0 && source == NestedScrollSource.Drag) {
                toolbarState.scrollBy(available.y)
            } else {
                0f
            }
        )
    }
}
