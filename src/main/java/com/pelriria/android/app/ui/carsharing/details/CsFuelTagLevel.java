/*
 * Three fuel tag levels, LOW, MID and HIGH, with ordinals zero to two.
 */
package com.pelriria.android.app.ui.carsharing.details;

public enum CsFuelTagLevel {
    LOW, MID, HIGH
}
