/*
 * Holds an email getter and a printer that returns the email, or an empty string when
 * NullSafe.getOrNull yields null.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;

public interface IEmail {
    String getEmail();

    @NonNull
    static String print(@Nullable IEmail value) {
        String email = NullSafe.getOrNull(() -> value.getEmail());
        return email != null ? email : "";
    }
}
