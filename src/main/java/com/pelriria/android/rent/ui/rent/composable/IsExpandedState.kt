/*
 * Singleton factory: each call returns a new MutableState starting at false, never a shared one.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object IsExpandedState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
