package com.garrelor.android.designsystem.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCardWithImageOffsetKt2 {
    /**
     * lambda-3 uses this as content, so renaming it breaks that reference.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Text("Some Content")
    }

}
