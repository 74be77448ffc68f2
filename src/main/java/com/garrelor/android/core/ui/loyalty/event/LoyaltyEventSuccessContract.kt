/*
 * Holds the state for a loyalty event success screen: points earned, a title, start and end rank
 * details, a progress range and a visibility phase for each element. By default the points and the
 * whole screen start Appearing, while the title and progress start Invisible.
 */
package com.garrelor.android.core.ui.loyalty.event

interface  LoyaltyEventSuccessContract {

    interface VisibleState {
        object Visible : VisibleState
        object Invisible : VisibleState
        object Appearing : VisibleState
        object Disappearing : VisibleState
    }

    /**
     * The description visibility is the only nullable phase, and it defaults to null rather than
     * to a phase.
     */
    data class State(
        val point: Int,
        val title: String,
        val desc: Boolean,
        val startRankTitle: String,
        val startRankPoint: Int,
        val startRankValid: Boolean,
        val startRankHasPrevious: Boolean,
        val endRankTitle: String,
        val endRankPoint: Int,
        val endRankValid: Boolean,
        val endRankHasNext: Boolean,
        val initialProgressPoint: Int,
        val targetProgressPoint: Int,
        val pointVisibleState: VisibleState = VisibleState.Appearing,
        val titleVisibleState: VisibleState = VisibleState.Invisible,
        val descVisibleState: VisibleState? = null,
        val progressVisibleState: VisibleState = VisibleState.Invisible,
        val visibleState: VisibleState = VisibleState.Appearing,
    ) {
        companion object {
            /** Zero points, empty titles, no description and no valid rank. */
            fun initial() = State(0, "", false, "", 0, false, false, "", 0, false, false, 0, 0)
        }
    }
}
