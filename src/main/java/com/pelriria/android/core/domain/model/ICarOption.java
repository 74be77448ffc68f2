package com.pelriria.android.core.domain.model;

/**
 * Four yes/no features as primitives, so, unlike ICar's boxed flags, there is no unknown state.
 */
public interface ICarOption {
    boolean isGps();

    boolean isCruiseControl();

    boolean isAirConditioning();

    boolean isRearViewCamera();
}
