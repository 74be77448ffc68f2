/*
 * Holds one private constant: three hours as milliseconds, 3 × 3,600,000.
 */
package com.pelriria.android.app.ui.view;

public final class RentViewKt {
    private static final int THREE_HOURS_IN_MILLIS = 10_800_000;
}
