package com.garrelor.android.designsystem.compose.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shared button sizes, paddings and colour factories. Heights and icon size are Dp values returned
 * as raw floats.
 */
@StabilityInferred(parameters = 0)
public final class F2MButtonDefaults {
    private static final float ICON_SIZE;
    @NotNull
    private static final PaddingValues LARGE_PADDING;
    private static final float LARGE_HEIGHT;
    private static final float LARGE_HORIZONTAL_PADDING;
    private static final float LARGE_VERTICAL_PADDING;
    @NotNull
    private static final PaddingValues MEDIUM_PADDING;
    private static final float MEDIUM_HEIGHT;
    private static final float MEDIUM_HORIZONTAL_PADDING;
    private static final float MEDIUM_VERTICAL_PADDING;
    @NotNull
    private static final PaddingValues SMALL_PADDING;
    private static final float SMALL_HORIZONTAL_PADDING;
    private static final float SMALL_VERTICAL_PADDING;
    @NotNull
    public static final F2MButtonDefaults INSTANCE;
    public static final int $stable = 0;

    @Composable
    @NotNull
    public final ButtonColors buttonColors(boolean enabled, @Nullable Composer composer, int changed) {
        // This group opened with Z is closed by the final m0. Each branch also opens and closes
        // its own inner group, so keep every Z paired with one m0 on each path.
        composer.Z(-1624803244);
        // The w0 trace start runs only when g0 is true and is matched by v0 under the same check
        // below.
        if (ComposerKt.g0()) {
            ComposerKt.w0(-1624803244, changed, -1, "com.garrelor.android.designsystem.compose.components.F2MButtonDefaults.buttonColors (Buttons.kt:377)");
        }

        ButtonColors colors;
        if (enabled) {
            composer.Z(-129793338);
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // Both pairs are built from the same two theme colours, with the second pair passing
            // 0.4F to Color.w.
            colors = buttonDefaults.a(theme.a(composer, themeStable).g(), theme.a(composer, themeStable).j(), Color.w(theme.a(composer, themeStable).g(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), Color.w(theme.a(composer, themeStable).j(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), composer, ButtonDefaults.m << 12, 0);
            composer.m0();
        } else {
            composer.Z(-129792959);
            ButtonDefaults buttonDefaults = ButtonDefaults.a;
            long backgroundColor = 0L;
            long contentColor = 0L;
            MaterialTheme theme = MaterialTheme.a;
            int themeStable = MaterialTheme.b;
            // The 0L values are placeholders, and the trailing 3 marks the first two arguments as
            // defaulted. The two theme colours appear here in the reverse order of the enabled
            // branch.
            colors = buttonDefaults.a(backgroundColor, contentColor, Color.w(theme.a(composer, themeStable).j(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), Color.w(theme.a(composer, themeStable).g(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), composer, ButtonDefaults.m << 12, 3);
            composer.m0();
        }

        if (ComposerKt.g0()) {
            ComposerKt.v0();
        }

        composer.m0();
        return colors;
    }

    @Composable
    @NotNull
    public final ButtonColors outlinedButtonColors(long contentColor, @Nullable Composer composer, int changed) {
        composer.Z(1009341303);
        if (ComposerKt.g0()) {
            ComposerKt.w0(1009341303, changed, -1, "com.garrelor.android.designsystem.compose.components.F2MButtonDefaults.outlinedButtonColors (Buttons.kt:396)");
        }

        // The first argument is defaulted by the trailing 1. changed << 3 & 112 keeps bits 4 to 6
        // (112 is binary 1110000), moving the caller's flags for contentColor up three places.
        ButtonColors colors = ButtonDefaults.a.m(0L, contentColor, Color.w(contentColor, 0.4F, 0.0F, 0.0F, 0.0F, 14, null), composer, changed << 3 & 112 | ButtonDefaults.m << 9, 1);
        if (ComposerKt.g0()) {
            ComposerKt.v0();
        }

        composer.m0();
        return colors;
    }

    public final float getHeightLarge() {
        return LARGE_HEIGHT;
    }

    public final float getHeightMedium() {
        return MEDIUM_HEIGHT;
    }

    public final float getIconSize() {
        return ICON_SIZE;
    }

    @NotNull
    public final PaddingValues getLargePadding() {
        return LARGE_PADDING;
    }

    @NotNull
    public final PaddingValues getMediumPadding() {
        return MEDIUM_PADDING;
    }

    @NotNull
    public final PaddingValues getSmallPadding() {
        return SMALL_PADDING;
    }

    private F2MButtonDefaults() {
    }

    static {
        F2MButtonDefaults instance = new F2MButtonDefaults();
        INSTANCE = instance;
        // Heights and icon size in dp: large 50, medium 30, icon 22.
        LARGE_HEIGHT = Dp.g(50);
        MEDIUM_HEIGHT = Dp.g(30);
        ICON_SIZE = Dp.g(22);
        // These floats must be assigned before the PaddingValues below read them. Java rejects
        // reading a blank final before it is assigned.
        LARGE_HORIZONTAL_PADDING = Dp.g(24);
        LARGE_VERTICAL_PADDING = Dp.g(12);
        // Medium and small share the same 8 and 4 dp values but are kept as separate constants.
        MEDIUM_HORIZONTAL_PADDING = Dp.g(8);
        MEDIUM_VERTICAL_PADDING = Dp.g(4);
        SMALL_HORIZONTAL_PADDING = Dp.g(8);
        SMALL_VERTICAL_PADDING = Dp.g(4);
        // Each call alternates horizontal and vertical values. Keep that order when editing, or
        // the sides will swap.
        LARGE_PADDING = PaddingKt.d(LARGE_HORIZONTAL_PADDING, LARGE_VERTICAL_PADDING, LARGE_HORIZONTAL_PADDING, LARGE_VERTICAL_PADDING);
        MEDIUM_PADDING = PaddingKt.d(MEDIUM_HORIZONTAL_PADDING, MEDIUM_VERTICAL_PADDING, MEDIUM_HORIZONTAL_PADDING, MEDIUM_VERTICAL_PADDING);
        SMALL_PADDING = PaddingKt.d(SMALL_HORIZONTAL_PADDING, SMALL_VERTICAL_PADDING, SMALL_HORIZONTAL_PADDING, SMALL_VERTICAL_PADDING);
    }
}
