package com.garrelor.domain.model;

/**
 * Four feature flags as primitives, so each is always true or false.
 */
public interface ICarOption {
    boolean getAirConditioning();

    boolean getCruiseControl();

    boolean getGps();

    boolean getRearViewCamera();
}
