/*
 * Lists duration units from MS to Y, plus an Unknown value.
 */
package com.pelriria.android.core.domain.model;

public enum DurationLimitUnit {
    MS,
    S,
    MIN,
    H,
    D,
    M,
    W,
    Y,
    Unknown
}
