package com.garrelor.android.designsystem.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

val primary = Color(0xFFE6007E)
val accentLight = Color(0xFFFCE6F2)
val primaryDark = Color(0xFF573781)
/**
 * Same value as primaryDark, so changing one changes both.
 */
val primaryAlt = primaryDark

val primaryTranslucent = primary.copy(alpha = 0.5f)

val greyBase = Color(0xFF467AFB)
val greyNearOpaque = greyBase.copy(alpha = 0.95f)
val greyFaded = greyBase.copy(alpha = 0.3f)

val surfaceLight = Color(0xFFEDF2FF)
val onSurfaceDark = Color(0xFF00D7A3)

val onError = Color(0xFFF12003)
val onErrorMuted = onError.copy(alpha = 0.85f)

val surfaceGrey = Color(0xFF8D86B6)
val surfaceGreyFaded = surfaceGrey.copy(alpha = 0.4f)

val error = Color(0xFFFDE9E6)

val errorLight = Color(0xFFF3F2F9)
val errorMuted = errorLight.copy(alpha = 0.8f)
val onErrorFaded = onError.copy(alpha = 0.5f)

/* Defines a Material color set which is used within the app. */
val materialColors = lightColors(
    primary = primary,
    primaryVariant = primary,
    secondary = primary,
    secondaryVariant = primary,
    error = error,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onError = onError,
)

/**
 * Callers must be in composition. The result is opaque because surface is blended over onSurface.
 */
@Composable
fun Colors.compositedOnSurface(alpha: Float): Color {
    // Alpha 1 gives surface, alpha 0 gives onSurface, and 0.9 gives 90% surface with 10% onSurface
    // showing through.
    return surface.copy(alpha = alpha).compositeOver(onSurface)
}
