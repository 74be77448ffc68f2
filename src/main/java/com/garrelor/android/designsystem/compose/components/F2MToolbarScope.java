package com.garrelor.android.designsystem.compose.components;

import androidx.compose.foundation.layout.LayoutScopeMarker;
import androidx.compose.runtime.Immutable;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

@LayoutScopeMarker
@Immutable
public interface F2MToolbarScope {
    @NotNull
    F2MToolbarState getState();

    @NotNull
    Modifier align(@NotNull final Modifier modifier);

    @NotNull
    Modifier fill(@NotNull final Modifier modifier);

    @NotNull
    Modifier onProgress(
            @NotNull final Modifier modifier,
            @NotNull final com.garrelor.android.designsystem.compose.components.ProgressListener listener
    );
}
