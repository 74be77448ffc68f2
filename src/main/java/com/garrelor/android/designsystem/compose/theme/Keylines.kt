/*
 * Three fixed spacing sizes, increasing in steps of ten dp.
 */
package com.garrelor.android.designsystem.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val keylineSmall: Dp = 10.dp
val keylineMedium: Dp = 20.dp
val keylineLarge: Dp = 30.dp
