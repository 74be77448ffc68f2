package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * A model with a remote identifier that must never be null.
 */
public interface UniqueModel extends Model {
    @NotNull
    String getRemoteId();
}
