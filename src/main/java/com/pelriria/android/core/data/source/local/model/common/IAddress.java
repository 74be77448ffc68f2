/*
 * Declares a source of an Address and a static printer that turns any holder, including null, into
 * text through Address.print.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.core.data.source.local.model.Address;

public interface IAddress {
    Address getAddress();

    @NonNull
    static String print(@Nullable IAddress value) {
        return Address.print(NullSafe.getOrNull(() -> value.getAddress()));
    }
}
