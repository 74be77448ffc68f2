/*
 * Callbacks a virtual keypad uses, naming each key by a string, to check keys and report presses
 * and releases.
 */
package com.pelriria.android.app.ui.view;

import org.jetbrains.annotations.NotNull;

public interface VirtualKeyListener {
    boolean isKeyEnabled(@NotNull final String key);
    boolean isKeyValid(@NotNull final String key);
    void onKeyPressed(@NotNull final String key);
    void onKeyReleased(@NotNull final String key);
}
