package com.pelriria.android.core.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * Parcelable model whose provider is never null by contract.
 */
public interface CarBoxParams extends Model {
    @NotNull
    String getProvider();
}
