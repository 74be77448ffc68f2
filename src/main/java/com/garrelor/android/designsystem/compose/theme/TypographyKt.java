package com.garrelor.android.designsystem.compose.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.garrelor.android.designsystem.R;

import org.jetbrains.annotations.NotNull;

public final class TypographyKt {
    @NotNull
    private static final Typography typography;
    @NotNull
    private static final FontFamily fontFamily;

    static {
        // Each Lato resource is paired with one weight, and styles choose a face from this family
        // by weight. The trailing int and null on each entry select Kotlin defaults for the
        // omitted parameters.
        FontFamily family = FontFamilyKt.c(new Font[]{FontKt.f(R.font.lato_regular, FontWeight.Companion.m(), 0, 0, 12, null), FontKt.f(R.font.lato_bold, FontWeight.Companion.c(), 0, 0, 12, null), FontKt.f(R.font.lato_heavy, FontWeight.Companion.a(), 0, 0, 12, null)});
        // fontFamily and the default family of typography are the same instance.
        fontFamily = family;

        // Material Typography takes the default family, then h1 to h6, subtitle1, subtitle2,
        // body1, body2, button, caption and overline. Here h1, h2, h6, body1 and button are null,
        // and the trailing int and null tell Kotlin to use defaults for omitted slots, so any
        // change to which slots are null must update that int too. Every style repeats
        // ColorKt.getPrimaryAlt() and sets size in the second TextStyle slot and line height in
        // the seventeenth: 42/50, 22/26, 18/22, 14/17, 12/14. The 26 and 11 styles put 0 in the
        // line-height slot and carry a different trailing int from their siblings, so keep the two
        // in step when adding a line height. Only the 30 and 26 styles set letter spacing. The 42
        // style uses the same weight as the lato_heavy entry, and the 30 style's weight matches
        // none of the three entries, so its face comes from Compose font matching.
        typography = new Typography(
                family,
                null,
                null,
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(42),
                        FontWeight.Companion.a(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.m(50),
                        null,
                        196600,
                        null),
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(30),
                        FontWeight.Companion.e(),
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.k(0.82),
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.m(36),
                        null,
                        196472,
                        null),
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(26),
                        FontWeight.Companion.m(),
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.k(0.71),
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        262008,
                        null),
                null,
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(22),
                        FontWeight.Companion.m(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.m(26),
                        null,
                        196600,
                        null),
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(18),
                        FontWeight.Companion.m(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.m(22),
                        null,
                        196600,
                        null),
                null,
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(14),
                        FontWeight.Companion.m(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.m(17),
                        null,
                        196600,
                        null),
                null,
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(12),
                        FontWeight.Companion.m(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        TextUnitKt.m(14),
                        null,
                        196600,
                        null),
                new TextStyle(
                        ColorKt.getPrimaryAlt(), TextUnitKt.m(11),
                        FontWeight.Companion.m(),
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        262136,
                        null),
                2630,
                null);
    }

    @NotNull
    public static final Typography getTypography() {
        return typography;
    }

    @NotNull
    public static final FontFamily getFontFamily() {
        return fontFamily;
    }
}
