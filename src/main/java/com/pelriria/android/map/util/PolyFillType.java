/*
 * Four fill-rule constants with no behaviour: EvenOdd, NonZero, Positive and Negative.
 */
package com.pelriria.android.map.util;

public enum PolyFillType {
    EvenOdd,
    NonZero,
    Positive,
    Negative;
}
