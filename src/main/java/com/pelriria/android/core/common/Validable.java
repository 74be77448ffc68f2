/*
 * Reports an item's validation state as one of four statuses.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

public interface Validable {
    enum Status {
        NONE,
        LOCKED,
        REQUIRE_VALIDATION,
        VALIDATED,
    }

    @NonNull
    Status getStatus();
}
