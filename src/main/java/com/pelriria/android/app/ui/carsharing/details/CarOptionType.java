/*
 * Enumerates five car option kinds: seats, luggage, transmission, engine type and color.
 */
package com.pelriria.android.app.ui.carsharing.details;

public enum CarOptionType {
    SEATS,
    LUGGAGE,
    TRANSMISSION,
    ENGINE_TYPE,
    COLOR
}
