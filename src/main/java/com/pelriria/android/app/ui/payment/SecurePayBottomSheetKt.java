/*
 * Defines two private string keys, remote_id and model, usable only within this class.
 */
package com.pelriria.android.app.ui.payment;

import org.jetbrains.annotations.NotNull;

public final class SecurePayBottomSheetKt {

    @NotNull
    private static final String KEY_REMOTE_ID = "remote_id";
    @NotNull
    private static final String KEY_MODEL = "model";

}
