package com.pelriria.android.core.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * The remote id is never null here, unlike the nullable ids on the reservation interfaces.
 */
public interface UniqueModel extends Model {
    @NotNull
    String getRemoteId();
}
