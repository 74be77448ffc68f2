package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.Car;

import org.jetbrains.annotations.Nullable;

public interface ICar {

    /**
     * Nullable, so callers must handle a holder without a car.
     */
    @Nullable Car getCar();

}
