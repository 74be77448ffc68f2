package com.garrelor.android.designsystem.compose.components

// No-op callback.
internal val ComposableSingletonsButtonsKt10Nested3: () -> Unit = {}
