@file:JvmName("TypographyKt")

package com.garrelor.android.designsystem.compose.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.garrelor.android.designsystem.R

// Each Lato resource is paired with one weight, and styles choose a face from this family
// by weight.
val fontFamily: FontFamily = FontFamily(
    Font(R.font.lato_regular, FontWeight.Normal),
    Font(R.font.lato_bold, FontWeight.Bold),
    Font(R.font.lato_heavy, FontWeight.ExtraBold),
)

// fontFamily and the default family of typography are the same instance.
// Material Typography takes the default family, then h1 to h6, subtitle1, subtitle2,
// body1, body2, button, caption and overline. Here h1, h2, h6, body1 and button keep their
// Material defaults. Every style repeats primaryAlt and sets size and line height:
// 42/50, 22/26, 18/22, 14/17, 12/14. The 26 and 11 styles set no line height. Only the 30 and
// 26 styles set letter spacing. The 42 style uses the same weight as the lato_heavy entry, and
// the 30 style's weight matches none of the three entries, so its face comes from Compose font
// matching.
val typography: Typography = Typography(
    defaultFontFamily = fontFamily,
    h3 = TextStyle(
        color = primaryAlt, fontSize = 42.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 50.sp,
    ),
    h4 = TextStyle(
        color = primaryAlt, fontSize = 30.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.82.sp,
        lineHeight = 36.sp,
    ),
    h5 = TextStyle(
        color = primaryAlt, fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.71.sp,
    ),
    subtitle1 = TextStyle(
        color = primaryAlt, fontSize = 22.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 26.sp,
    ),
    subtitle2 = TextStyle(
        color = primaryAlt, fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 22.sp,
    ),
    body2 = TextStyle(
        color = primaryAlt, fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 17.sp,
    ),
    caption = TextStyle(
        color = primaryAlt, fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 14.sp,
    ),
    overline = TextStyle(
        color = primaryAlt, fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
    ),
)
