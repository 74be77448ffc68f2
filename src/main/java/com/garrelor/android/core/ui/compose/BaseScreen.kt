/*
 * Renders a view-model-backed Compose screen by choosing loading, error or success content from
 * the view model's state. Both BaseComposeScreen overloads, which differ only in scaffold state
 * type, read the current lifecycle owner and pass it to snackbar handling and then to
 * renderingByState. renderingByState reads the state through lifecycleAwareState, which collects
 * it only while the lifecycle is at least STARTED. Every content slot receives the view model's
 * eventHandler so it can send events back.
 */
package com.garrelor.android.core.ui.compose

import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.garrelor.android.core.ui.compose.snackbar.HandleSnackbarIfSupported
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipeState
import com.garrelor.android.designsystem.compose.components.rememberF2MScaffoldWithSwipeState
import com.pelriria.android.basic.lifecycle.BaseViewModel
import com.pelriria.android.basic.lifecycle.UiEvent
import com.pelriria.android.basic.lifecycle.UiState
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <STATE : UiState, EVENT : UiEvent, VM : BaseViewModel<STATE, EVENT>> BaseComposeScreen(
    state: ScaffoldState? = rememberScaffoldState(),
    viewModel: VM,
    loadingContent: (
    @Composable ((event: EVENT) -> Unit).() -> Unit
    )? = null,
    errorContent: (
    @Composable ((event: EVENT) -> Unit).() -> Unit
    )? = null,
    renderOnSuccess: @Composable (state: STATE, eventHandler: (event: EVENT) -> Unit) -> Unit
) {
    // The same owner drives both snackbar handling and state collection, so both follow one
    // lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current

    HandleSnackbarIfSupported(
        lifecycleOwner = lifecycleOwner,
        viewModel = viewModel,
        scaffoldState = state
    )

    renderingByState(
        lifecycleOwner,
        viewModel,
        loadingContent,
        errorContent,
        renderOnSuccess
    )
}

@Composable
fun <STATE : UiState, EVENT : UiEvent, VM : BaseViewModel<STATE, EVENT>> BaseComposeScreen(
    state: F2MScaffoldWithSwipeState? = rememberF2MScaffoldWithSwipeState(),
    viewModel: VM,
    loadingContent: (
    @Composable ((event: EVENT) -> Unit).() -> Unit
    )? = null,
    errorContent: (
    @Composable ((event: EVENT) -> Unit).() -> Unit
    )? = null,
    renderOnSuccess: @Composable (state: STATE, eventHandler: (event: EVENT) -> Unit) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    HandleSnackbarIfSupported(
        lifecycleOwner = lifecycleOwner,
        viewModel = viewModel,
        scaffoldState = state
    )

    renderingByState(
        lifecycleOwner,
        viewModel,
        loadingContent,
        errorContent,
        renderOnSuccess
    )
}

/** Collects the flow only while the lifecycle is at least STARTED. */
@Composable
fun <T> lifecycleAwareState(
    lifecycleOwner: LifecycleOwner,
    stateFlow: StateFlow<T>,
    initialValue: T
): State<T> {
    // Keyed remember keeps one wrapped flow across recompositions; building a new flow each time
    // would make collectAsState restart collection on every recomposition.
    val uiStateFlow = remember(stateFlow, lifecycleOwner) {
        stateFlow.flowWithLifecycle(
            lifecycle = lifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        )
    }

    // initialValue is shown until the first emission; while the lifecycle is below STARTED, the
    // last collected value stays on screen.
    return uiStateFlow.collectAsState(
        initial = initialValue
    )
}

@Composable
private fun <EVENT : UiEvent, STATE : UiState, VM : BaseViewModel<STATE, EVENT>> renderingByState(
    lifecycleOwner: LifecycleOwner,
    viewModel: VM,
    loadingContent: (
    @Composable ((event: EVENT) -> Unit).() -> Unit
    )?,
    errorContent: (
    @Composable ((event: EVENT) -> Unit).() -> Unit
    )?,
    renderOnSuccess: @Composable (state: STATE, eventHandler: (event: EVENT) -> Unit) -> Unit
) {

    val uiState by lifecycleAwareState(
        lifecycleOwner = lifecycleOwner,
        stateFlow = viewModel.stateFlow,
        initialValue = viewModel.initialState
    )

    // Case order sets priority: a state that is loading and also has a failure shows loading
    // content. A missing slot falls through, so a loading state with no loadingContent is passed
    // to renderOnSuccess.
    when {
        uiState.isLoading && loadingContent != null -> {
            // The slot is an extension lambda, so invoke passes eventHandler as its receiver.
            loadingContent.invoke(viewModel.eventHandler)
        }
        uiState.failure != null && errorContent != null -> {
            errorContent.invoke(viewModel.eventHandler)
        }
        else -> {
            // Reached for any state not taken above, including loading or failed states whose slot
            // is null.
            renderOnSuccess(uiState, viewModel.eventHandler)
        }
    }
}
