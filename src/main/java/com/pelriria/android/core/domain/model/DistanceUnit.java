/*
 * Lists distance units: meters, kilometer and miles, plus an Unknown value.
 */
package com.pelriria.android.core.domain.model;

public enum DistanceUnit {
    Meters,
    Kilometer,
    Miles,
    Unknown
}
