/*
 * Holds one private constant, a passenger limit of 20.
 */
package com.pelriria.android.app.ui.search;

public final class PassengerPickerActivityKt {
    private static final int passengerLimit = 20;
}
