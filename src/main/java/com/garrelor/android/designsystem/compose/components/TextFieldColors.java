package com.garrelor.android.designsystem.compose.components;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stable tells Compose that equal instances give equal results, so recomposition may be skipped.
 */
@Stable
public interface TextFieldColors {

    /**
     * Each color comes back as State, so only readers of that State recompose when it changes;
     * composer and changed are Compose calling parameters.
     */
    @Composable
    @NotNull
    State<Color> backgroundColor(boolean enabled, boolean isError, boolean focused, @Nullable Composer composer, int changed);

    /**
     * Takes the InteractionSource as well as focused, so it can react to interactions beyond
     * focus.
     */
    @Composable
    @NotNull
    State<Color> indicatorColor(boolean enabled, boolean isError, boolean focused, @NotNull InteractionSource interactionSource, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> cursorColor(boolean isError, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> placeholderColor(boolean enabled, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> labelColor(boolean enabled, boolean isError, boolean focused, @NotNull InteractionSource interactionSource, @Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> textColor(@Nullable Composer composer, int changed);

    @Composable
    @NotNull
    State<Color> leadingIconColor(boolean enabled, @Nullable Composer composer, int changed);
}
