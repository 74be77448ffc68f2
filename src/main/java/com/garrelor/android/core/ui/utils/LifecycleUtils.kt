/*
 * Turns a StateFlow into Compose State that is collected only while the lifecycle owner is at
 * least STARTED. remember keeps one wrapped flow per flow and owner pair, so recomposition does
 * not restart collection. initialValue is shown until the first emission arrives.
 */
package com.garrelor.android.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun <T> lifecycleAwareState(
    lifecycleOwner: LifecycleOwner,
    stateFlow: StateFlow<T>,
    initialValue: T
): State<T> {
    val flow = remember(stateFlow, lifecycleOwner) {
        stateFlow.flowWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        )
    }
    return flow.collectAsState(initial = initialValue)
}
