package com.garrelor.android.designsystem.compose.components;

import androidx.compose.material.ContentAlpha;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import com.garrelor.android.designsystem.compose.theme.ColorKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared text field sizes and colours. Several colour constants here are aliases of one another,
 * set in the static block.
 */
@StabilityInferred(parameters = 0)
public final class F2MTextFieldDefaults {
    private static final float ICON_SIZE;
    /**
     * The alpha constants are public and are not read by f2mTextFieldColors below.
     */
    public static final float MEDIUM_EMPHASIS_ALPHA = 0.54F;
    public static final float DISABLED_ALPHA = 0.12F;
    public static final float LOW_EMPHASIS_ALPHA = 0.42F;
    private static final float FIELD_HEIGHT;
    private static final float FIELD_WIDTH;
    private static final long CONTENT_COLOR;
    private static final long CONTENT_COLOR_ALPHA;
    private static final long UNDERLINE_COLOR;
    private static final long UNDERLINE_COLOR_ALPHA;
    private static final long CURSOR_COLOR;
    private static final long DISABLED_UNDERLINE_COLOR;
    @NotNull
    public static final F2MTextFieldDefaults INSTANCE;
    public static final int $stable = 0;

    /**
     * Builds text field colours. Bit i of defaultMask (1 << i) stands for the i-th colour
     * parameter, counting from 0. For example, placeholderColor is index 19, so its bit is 524288.
     */
    @Composable
    @NotNull
    public final TextFieldColors f2mTextFieldColors(long textColor, long disabledTextColor, long focusedLabelColor, long backgroundColor, long cursorColor, long errorCursorColor, long disabledIndicatorLineColor, long focusedIndicatorLineColor, long unfocusedIndicatorLineColor, long errorIndicatorLineColor, long leadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long trailingIconColor, long disabledTrailingIconColor, long errorTrailingIconColor, long unfocusedLabelColor, long disabledLabelColor, long errorLabelColor, long placeholderColor, long disabledPlaceholderColor, long focusedPlaceholderColor, long disabledFocusedPlaceholderColor, @Nullable Composer composer, int changed, int changed1, int changed2, int defaultMask) {
        // Paired with the final m0; the w0 trace start is likewise paired with v0 under the same
        // g0 check.
        composer.Z(1263984232);
        // Each set bit of defaultMask replaces the matching argument with its default.
        textColor = (defaultMask & 1) != 0 ? Color.w(composer.Q(ContentColorKt.a()).M(), ((Number) composer.Q(ContentAlphaKt.a())).floatValue(), 0.0F, 0.0F, 0.0F, 14, null) : textColor;
        // Defaults are resolved top to bottom, and later ones read earlier values. With
        // defaultMask 3, disabledTextColor is built from the already defaulted textColor, so the
        // order of these lines matters.
        disabledTextColor = (defaultMask & 2) != 0 ? Color.w(textColor, ContentAlpha.a.b(composer, ContentAlpha.b), 0.0F, 0.0F, 0.0F, 14, null) : disabledTextColor;
        focusedLabelColor = (defaultMask & 4) != 0 ? Color.b.s() : focusedLabelColor;
        backgroundColor = (defaultMask & 8) != 0 ? MaterialTheme.a.a(composer, MaterialTheme.b).k() : backgroundColor;
        // The cursor and error cursor defaults both resolve to the same grey, because
        // CONTENT_COLOR_ALPHA aliases CONTENT_COLOR.
        cursorColor = (defaultMask & 16) != 0 ? CONTENT_COLOR : cursorColor;
        errorCursorColor = (defaultMask & 32) != 0 ? CONTENT_COLOR_ALPHA : errorCursorColor;
        disabledIndicatorLineColor = (defaultMask & 64) != 0 ? Color.w(errorCursorColor, ContentAlpha.a.b(composer, ContentAlpha.b), 0.0F, 0.0F, 0.0F, 14, null) : disabledIndicatorLineColor;
        focusedIndicatorLineColor = (defaultMask & 128) != 0 ? UNDERLINE_COLOR : focusedIndicatorLineColor;
        unfocusedIndicatorLineColor = (defaultMask & 256) != 0 ? MaterialTheme.a.a(composer, MaterialTheme.b).f() : unfocusedIndicatorLineColor;
        errorIndicatorLineColor = (defaultMask & 512) != 0 ? UNDERLINE_COLOR_ALPHA : errorIndicatorLineColor;
        leadingIconColor = (defaultMask & 1024) != 0 ? Color.w(errorIndicatorLineColor, ContentAlpha.a.b(composer, ContentAlpha.b), 0.0F, 0.0F, 0.0F, 14, null) : leadingIconColor;
        disabledLeadingIconColor = (defaultMask & 2048) != 0 ? CURSOR_COLOR : disabledLeadingIconColor;
        errorLeadingIconColor = (defaultMask & 4096) != 0 ? MaterialTheme.a.a(composer, MaterialTheme.b).f() : errorLeadingIconColor;
        trailingIconColor = (defaultMask & 8192) != 0 ? UNDERLINE_COLOR_ALPHA : trailingIconColor;
        disabledTrailingIconColor = (defaultMask & 16384) != 0 ? Color.w(trailingIconColor, ContentAlpha.a.b(composer, ContentAlpha.b), 0.0F, 0.0F, 0.0F, 14, null) : disabledTrailingIconColor;
        errorTrailingIconColor = (defaultMask & 32768) != 0 ? MaterialTheme.a.a(composer, MaterialTheme.b).d() : errorTrailingIconColor;
        unfocusedLabelColor = (defaultMask & 65536) != 0 ? DISABLED_UNDERLINE_COLOR : unfocusedLabelColor;
        disabledLabelColor = (defaultMask & 131072) != 0 ? DISABLED_UNDERLINE_COLOR : disabledLabelColor;
        errorLabelColor = (defaultMask & 262144) != 0 ? Color.w(disabledLabelColor, ContentAlpha.a.b(composer, ContentAlpha.b), 0.0F, 0.0F, 0.0F, 14, null) : errorLabelColor;
        // The placeholder defaults to the resolved unfocusedLabelColor, which may be the caller's
        // value.
        placeholderColor = (defaultMask & 524288) != 0 ? unfocusedLabelColor : placeholderColor;
        disabledPlaceholderColor = (defaultMask & 1048576) != 0 ? MaterialTheme.a.a(composer, MaterialTheme.b).f() : disabledPlaceholderColor;
        focusedPlaceholderColor = (defaultMask & 2097152) != 0 ? Color.w(textColor, ContentAlpha.a.d(composer, ContentAlpha.b), 0.0F, 0.0F, 0.0F, 14, null) : focusedPlaceholderColor;
        disabledFocusedPlaceholderColor = (defaultMask & 4194304) != 0 ? Color.w(focusedPlaceholderColor, ContentAlpha.a.b(composer, ContentAlpha.b), 0.0F, 0.0F, 0.0F, 14, null) : disabledFocusedPlaceholderColor;
        if (ComposerKt.g0()) {
            ComposerKt.w0(1263984232, changed, changed1, "com.garrelor.android.designsystem.compose.components.F2MTextFieldDefaults.f2mTextFieldColors (F2MTextFieldDefaults.kt:161)");
        }

        // The constructor's argument order differs from this method's parameter order; for
        // example, focusedLabelColor moves after the icon colours. Match by name, not position.
        TextFieldColors colors = new DefaultTextFieldColors(textColor, disabledTextColor, backgroundColor, cursorColor, errorCursorColor, focusedIndicatorLineColor, unfocusedIndicatorLineColor, disabledIndicatorLineColor, errorIndicatorLineColor, leadingIconColor, disabledLeadingIconColor, errorLeadingIconColor, trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor, focusedPlaceholderColor, disabledFocusedPlaceholderColor, null);
        if (ComposerKt.g0()) {
            ComposerKt.v0();
        }

        composer.m0();
        return colors;
    }

    public final float getFieldHeight() {
        return FIELD_HEIGHT;
    }

    public final float getFieldWidth() {
        return FIELD_WIDTH;
    }

    public final float getIconSize() {
        return ICON_SIZE;
    }

    private F2MTextFieldDefaults() {
    }

    static {
        // Dimensions are in dp: icon 24, field 42 high and 280 wide.
        F2MTextFieldDefaults instance = new F2MTextFieldDefaults();
        INSTANCE = instance;
        ICON_SIZE = Dp.g(24);
        FIELD_HEIGHT = Dp.g(42);
        FIELD_WIDTH = Dp.g(280);
        // Only CONTENT_COLOR and the two on-surface-dark colours are looked up.
        // CONTENT_COLOR_ALPHA, UNDERLINE_COLOR_ALPHA and DISABLED_UNDERLINE_COLOR all alias
        // CONTENT_COLOR, so changing it changes all four.
        CONTENT_COLOR = ColorKt.getSurfaceGrey();
        CONTENT_COLOR_ALPHA = CONTENT_COLOR;
        UNDERLINE_COLOR = ColorKt.getOnSurfaceDark();
        UNDERLINE_COLOR_ALPHA = CONTENT_COLOR_ALPHA;
        CURSOR_COLOR = ColorKt.getOnSurfaceDark();

        // Reads UNDERLINE_COLOR_ALPHA, so this must stay after that assignment.
        DISABLED_UNDERLINE_COLOR = UNDERLINE_COLOR_ALPHA;
    }
}
