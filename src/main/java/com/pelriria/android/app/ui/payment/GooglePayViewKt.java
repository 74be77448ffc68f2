/*
 * Exposes a single public integer request code constant.
 */
package com.pelriria.android.app.ui.payment;

public final class GooglePayViewKt {

    public static final int REQUEST_CODE_GOOGLE_PAY = 991;
}
