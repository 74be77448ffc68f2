package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty content for a BadgedBox.
internal val ComposableSingletonsButtonsKt1: @Composable BoxScope.() -> Unit = {}
