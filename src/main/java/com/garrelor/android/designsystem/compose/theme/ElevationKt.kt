@file:JvmName("ElevationKt")

package com.garrelor.android.designsystem.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Built once from 3, 8 and 12; each getter returns the same stored value.
 */
val lowElevation: Dp = 3.dp
val mediumElevation: Dp = 8.dp
val highElevation: Dp = 12.dp
