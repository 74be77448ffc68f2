/*
 * Names three pass kinds, carsharing, rent and park, with no extra data.
 */
package com.garrelor.domain.model;

public enum PassType {
    CARSHARING,
    RENT,
    PARK
}
