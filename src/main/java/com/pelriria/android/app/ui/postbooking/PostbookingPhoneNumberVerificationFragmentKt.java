/*
 * Caches one id from Uniques.nextId() at class initialization; getUniqueId returns that same value
 * on every call.
 */
package com.pelriria.android.app.ui.postbooking;

import com.garrelor.android.common.Uniques;

public final class PostbookingPhoneNumberVerificationFragmentKt {

    private static final int uniqueId = Uniques.nextId();

    public static final int getUniqueId() {
        return uniqueId;
    }
}
