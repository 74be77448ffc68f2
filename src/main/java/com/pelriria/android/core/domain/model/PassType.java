/*
 * Names three kinds of pass: carsharing, rent and park.
 */
package com.pelriria.android.core.domain.model;

public enum PassType {
    CARSHARING,
    RENT,
    PARK
}
