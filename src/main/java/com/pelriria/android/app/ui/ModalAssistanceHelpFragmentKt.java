/*
 * Holds one shared string key, extraReservationKey, equal to "extra_reservation".
 */
package com.pelriria.android.app.ui;

import org.jetbrains.annotations.NotNull;

public final class ModalAssistanceHelpFragmentKt {
    @NotNull
    public static final String extraReservationKey = "extra_reservation";
}
