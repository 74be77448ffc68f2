/*
 * Declares the palette as top-level Color constants, derives translucent variants with
 * copy(alpha), and builds the Material light color set from them. Any slot not passed to
 * lightColors keeps its library default. The role and theme names below are aliases of palette
 * values, so editing a base constant changes each alias that refers to it.
 */
package com.garrelor.android.designsystem.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

val primary = Color(0xFFE6007E)
val accentLight = Color(0xFFFCE6F2)
val primaryDark = Color(0xFF573781)
val primaryAlt = primaryDark

/**
 * copy keeps the RGB channels and replaces only alpha. A derived value must stay below its base,
 * because top-level properties initialize in file order.
 */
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

@Composable
fun Colors.compositedOnSurface(alpha: Float): Color {
    // With alpha 1f this returns surface, and with 0f it returns onSurface. Values in between
    // blend surface over onSurface.
    return surface.copy(alpha = alpha).compositeOver(onSurface)
}

/* Named colors of the design system palette. */
val Neutral = Color(0xFF757575)
val greyDark = Color(0xFF424242)
val advertiseBlue = Color(0xFF1B4F9C)
val advertiseDarkBlue = Color(0xFF0D2C5C)
val gradientEndColor = Color(0xFF467AFB)
val highlightTextColor = primary
val Red_600 = Color(0xFFE53935)
val Purple_800 = Color(0xFF573781)
val Chathams_Blue_800 = Color(0xFF164A7C)
val Robin_Egg_Blue_300 = Color(0xFF4DD0C6)
val Catskill_White_50 = Color(0xFFF0F4F8)

/* Colors by role. */
val TextColor = primaryDark
val TextPrimaryColor = primaryDark
val TextSecondaryColor = surfaceGrey
val PrimaryTextColor = primaryDark
val textPrimary = primaryDark
val IconTint = primaryDark
val CheckIconColor = onSurfaceDark
val SelectedColor = primary
val UnselectedColor = surfaceGrey
val HighlightColor = primary
/**
 * The only role color given as a literal rather than taken from the palette above.
 */
val WarningColor = Color(0xFFFFA000)
val CancelledColor = onError

/* Colors the theme functions give to screens. */
val themeTextColor = primaryDark
val themeSecondaryTextColor = surfaceGrey
val themeCardBackgroundColor = Color.White
val themeAccentColor = primary
/**
 * Computed the same way as surfaceGreyFaded but separately, so changing one leaves the other as it
 * is.
 */
val disabled = surfaceGrey.copy(alpha = 0.4f)
