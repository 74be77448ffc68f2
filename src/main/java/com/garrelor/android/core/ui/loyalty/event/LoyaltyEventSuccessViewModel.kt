/*
 * Builds a fixed State from a loyalty event and a profile, then tracks how the animated parts of
 * the screen appear and disappear. The UI passes Compose MutableTransitionState objects to the
 * update methods. toVisibleState reduces each one to a VisibleState, which is merged into a field
 * of uiState, and updateVisibleState then re-derives the screen-level visibleState LiveData from
 * the progress and point-group fields. Every change replaces uiState with a copied State, and both
 * holders are written only from inside this class.
 */
package com.garrelor.android.core.ui.loyalty.event

import androidx.compose.animation.core.MutableTransitionState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessContract.State
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessContract.VisibleState
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfile
import com.garrelor.android.core.ui.loyalty.profile.LoyaltyRank
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LoyaltyEventSuccessViewModel(
    event: LoyaltyEvent,
    profile: LoyaltyProfile,
) : ViewModel() {

    /**
     * This must stay above uiState. The uiState initializer forces the lazy flow, which reads this
     * value, so moving it lower would hand the flow an unset State.
     */
    val initialState: State = createInitialState(
        event = event,
        profile = profile,
    )

    private val mutableUiState by lazy { MutableStateFlow(initialState) }
    val uiState: StateFlow<State> = mutableUiState.asStateFlow()

    /**
     * Starts as Appearing. updateVisibleState reads this previous value, so the sticky Invisible
     * case only holds once that method has written Invisible here.
     */
    private val mutableVisibleState by lazy {
        MutableLiveData<VisibleState>(VisibleState.Appearing)
    }
    val visibleState: LiveData<VisibleState> get() = mutableVisibleState

    // Maps the idle flag and current value of a transition to its visibility phase.
    private fun MutableTransitionState<Boolean>.toVisibleState(): VisibleState {
        return if (isIdle && currentState) {
            VisibleState.Visible
        } else if (!isIdle && currentState) {
            VisibleState.Disappearing
        } else if (isIdle && !currentState) {
            VisibleState.Invisible
        } else {
            // Reached when the transition is running while currentState is still false.
            VisibleState.Appearing
        }
    }

    /**
     * Runs after every progress, point or title update and derives the result only from
     * progressVisibleState, visibleState and its own last output.
     */
    private fun updateVisibleState() {
        // The screen-level state only turns Invisible once the progress transition is idle-hidden
        // and the point group is disappearing, and stays Invisible when the point group then
        // finishes hiding. Every other combination reports Appearing, never Visible or Disappearing.
        mutableVisibleState.value =
            if (mutableUiState.value.progressVisibleState is VisibleState.Invisible &&
                (mutableUiState.value.visibleState is VisibleState.Disappearing ||
                    (mutableUiState.value.visibleState is VisibleState.Invisible &&
                        mutableVisibleState.value is VisibleState.Invisible))
            ) {
                // For example, progress Invisible with the point group Disappearing gives
                // Invisible. A later call with the point group Invisible keeps Invisible. If
                // progress then leaves Invisible, the result drops back to Appearing.
                VisibleState.Invisible
            } else {
                VisibleState.Appearing
            }
    }

    private fun createInitialState(event: LoyaltyEvent, profile: LoyaltyProfile): State {
        val rankInfo: LoyaltyRank = profile.rank
        val nextRank: LoyaltyRank? = rankInfo.nextRank
        val prevRank: LoyaltyRank? = rankInfo.previousRank
        // At the top rank (no next rank) with a previous rank, the pair shifts down one step. For
        // ranks A<B<C and a profile on C, the title is B, the next title is C, and
        // startRankHasPrevious checks for A. A profile on B gets the same title, next title and check.
        return State(
            point = event.points,
            title = event.title,
            desc = true,
            startRankTitle = if (nextRank != null) {
                // The first two branches give the same value. Only a top rank with a previous rank
                // takes prevRank, and startRankPoint follows the same rule.
                rankInfo.title
            } else if (prevRank == null) {
                rankInfo.title
            } else {
                prevRank.title
            },
            startRankPoint = if (nextRank != null) {
                rankInfo.point
            } else if (prevRank == null) {
                rankInfo.point
            } else {
                prevRank.point
            },
            startRankValid = nextRank != null,
            startRankHasPrevious = if (nextRank != null) prevRank != null else prevRank?.nextRank != null,
            endRankTitle = if (nextRank == null) rankInfo.title else nextRank.title,
            endRankPoint = if (nextRank == null) rankInfo.point else nextRank.point,
            endRankValid = nextRank == null,
            endRankHasNext = nextRank?.nextRank != null,
            initialProgressPoint = profile.currentPoint,
            targetProgressPoint = profile.currentPoint + event.points,
        )
    }

    fun updatePointTransition(
        pointTransitionState: MutableTransitionState<Boolean>,
        pointProgressTransitionState: MutableTransitionState<Boolean>,
    ) {
        // Any Appearing wins first, then any Disappearing, while Visible and Invisible need both
        // parts to agree. For example, text Visible with icon Invisible falls to the else branch
        // and reports Appearing.
        val textVisibleState = pointTransitionState.toVisibleState()
        val iconVisibleState = pointProgressTransitionState.toVisibleState()
        mutableUiState.value = uiState.value.copy(
            visibleState = when {
                textVisibleState is VisibleState.Appearing || iconVisibleState is VisibleState.Appearing -> {
                    VisibleState.Appearing
                }

                textVisibleState is VisibleState.Disappearing || iconVisibleState is VisibleState.Disappearing -> {
                    VisibleState.Disappearing
                }

                textVisibleState is VisibleState.Visible && iconVisibleState is VisibleState.Visible -> {
                    VisibleState.Visible
                }

                textVisibleState is VisibleState.Invisible && iconVisibleState is VisibleState.Invisible -> {
                    VisibleState.Invisible
                }

                else -> {
                    VisibleState.Appearing
                }
            },
        )
        updateVisibleState()
    }

    fun updateProgressTransition(
        progressTransitionState: MutableTransitionState<Boolean>,
    ) {
        // The screen-level state can only become Invisible once this phase is Invisible.
        val progressVisibleState = progressTransitionState.toVisibleState()
        mutableUiState.value = uiState.value.copy(
            progressVisibleState = progressVisibleState,
        )
        updateVisibleState()
    }

    fun updateTextIconTransition(
        textTransitionState: MutableTransitionState<Boolean>,
        iconTransitionState: MutableTransitionState<Boolean>,
    ) {
        val textVisibleState = textTransitionState.toVisibleState()
        val iconVisibleState = iconTransitionState.toVisibleState()
        // Uses the same priority as updatePointTransition but writes titleVisibleState, which
        // updateVisibleState never reads.
        mutableUiState.value = uiState.value.copy(
            titleVisibleState = when {
                textVisibleState is VisibleState.Appearing || iconVisibleState is VisibleState.Appearing -> {
                    VisibleState.Appearing
                }

                textVisibleState is VisibleState.Disappearing || iconVisibleState is VisibleState.Disappearing -> {
                    VisibleState.Disappearing
                }

                textVisibleState is VisibleState.Visible && iconVisibleState is VisibleState.Visible -> {
                    VisibleState.Visible
                }

                textVisibleState is VisibleState.Invisible && iconVisibleState is VisibleState.Invisible -> {
                    VisibleState.Invisible
                }

                else -> {
                    VisibleState.Appearing
                }
            },
        )
        updateVisibleState()
    }

    /**
     * Only marks the description as disappearing. It skips updateVisibleState, so visibleState
     * keeps its last computed value.
     */
    fun startDisappearing() {
        mutableUiState.value = uiState.value.copy(
            descVisibleState = VisibleState.Disappearing,
        )
    }
}
