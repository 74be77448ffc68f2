package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * A model that names its provider; getProvider must not return null.
 */
public interface CarBoxParams extends Model {
    @NotNull
    String getProvider();
}
