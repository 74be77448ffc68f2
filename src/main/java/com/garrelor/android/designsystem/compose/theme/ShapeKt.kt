/*
 * Defines the Material shape set: small rounded at 50 percent, medium at 20 dp corners, large
 * square.
 */
@file:JvmName("ShapeKt")

package com.garrelor.android.designsystem.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val shapes: Shapes = Shapes(RoundedCornerShape(50), RoundedCornerShape(20.dp), RoundedCornerShape(0.dp))
