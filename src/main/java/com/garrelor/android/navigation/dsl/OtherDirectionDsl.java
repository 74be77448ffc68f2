/*
 * Stateless singleton: the private constructor leaves the static instance as the only object.
 */
package com.garrelor.android.navigation.dsl;

import org.jetbrains.annotations.NotNull;

public final class OtherDirectionDsl {
    @NotNull
    public static final OtherDirectionDsl instance = new OtherDirectionDsl();

    private OtherDirectionDsl() {
    }
}
