/*
 * Declares a single cut operation that takes a Kotlin no-argument action returning Unit; the
 * companion constant points at a singleton with no members.
 */
package com.garrelor.android.designsystem.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface MultipleEventsCutter {
    @NotNull
    Companion companion = Companion.INSTANCE;

    void cut(@NotNull Function0<Unit> action);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
