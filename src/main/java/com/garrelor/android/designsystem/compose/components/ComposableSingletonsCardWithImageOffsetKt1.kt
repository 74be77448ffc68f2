/*
 * Holds one composable lambda whose body is empty and draws nothing.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCardWithImageOffsetKt1 {
    val `lambda-1`: @Composable () -> Unit = {
    }
}
