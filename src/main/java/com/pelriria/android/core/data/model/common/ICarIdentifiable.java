package com.pelriria.android.core.data.model.common;

import org.jetbrains.annotations.Nullable;

public interface ICarIdentifiable extends ISimpleCarIdentifiable {

    /**
     * Nullable, so callers must handle a holder without car details.
     */
    @Nullable CarIdentifiable getCarIdentifiable();

}
