package com.garrelor.android.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Colors of the F2M design system, by role.
 */
@Immutable
data class F2MColors(
    val primaryAction: Color = primary,
    val secondary: Color = primaryDark,
    val secondaryBackground: Color = surfaceLight,
    val success: Color = onSurfaceDark,
)

/**
 * Text styles of the F2M design system.
 */
@Immutable
data class F2MTypography(
    val largeTitle: TextStyle = TextStyle(
        color = primaryAlt,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 22.sp,
        lineHeight = 26.sp,
    ),
)

val LocalF2MColors = staticCompositionLocalOf { F2MColors() }
val LocalF2MTypography = staticCompositionLocalOf { F2MTypography() }

/**
 * Reads the F2M colors and text styles of the current theme.
 */
object F2MTheme {
    val colors: F2MColors
        @Composable
        @ReadOnlyComposable
        get() = LocalF2MColors.current

    val typography: F2MTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalF2MTypography.current
}

/**
 * Free2MoveTheme with the F2M colors and text styles provided to content.
 */
@Composable
fun F2MTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalF2MColors provides F2MColors(),
        LocalF2MTypography provides F2MTypography(),
    ) {
        Free2MoveTheme(content)
    }
}
