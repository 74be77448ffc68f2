/*
 * Lists the gender choices, each tied to a sort order, a value string and an optional string
 * resource name.
 */
package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum Gender {
    /**
     * NONE has order -1 and a null string resource, so callers of getStringResource must handle
     * null.
     */
    NONE(-1, "", null),
    MALE(0, "male", "unicorn_cod_gender_man"),
    FEMALE(1, "female", "unicorn_cod_gender_woman");
    
    private final int order;
    @Nullable
    private final String stringResource;
    @NotNull
    private final String value;

    private Gender(int order, String value, String stringResource) {
        this.order = order;
        this.value = value;
        this.stringResource = stringResource;
    }

    public final int getOrder() {
        return this.order;
    }

    @Nullable
    public final String getStringResource() {
        return this.stringResource;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
