package com.garrelor.android.designsystem.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The spacing scale provided by Free2MoveTheme; the default scale outside it.
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }

/**
 * The spacing scale of the current theme.
 */
val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
