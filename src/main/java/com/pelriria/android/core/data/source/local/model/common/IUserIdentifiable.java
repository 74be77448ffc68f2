/*
 * Gives holders of a UserIdentifiable static name printers that fetch it through
 * NullSafe.getOrNull and hand the result to the matching UserIdentifiable printer, so the
 * formatting rules live in one place.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;

public interface IUserIdentifiable {
    UserIdentifiable getUserIdentifiable();

    @NonNull
    static String printFirstName(@Nullable IUserIdentifiable value) {
        // The @Nullable holder is dereferenced only inside the lambda passed to
        // NullSafe.getOrNull, never directly.
        return UserIdentifiable.printFirstName(NullSafe.getOrNull(() -> value.getUserIdentifiable()));
    }

    @NonNull
    static String printLastName(@Nullable IUserIdentifiable value) {
        return UserIdentifiable.printLastName(NullSafe.getOrNull(() -> value.getUserIdentifiable()));
    }

    @NonNull
    static String printFullName(@Nullable IUserIdentifiable value) {
        // Joins the formatted first and last names as UserIdentifiable.printFullName builds them.
        return UserIdentifiable.printFullName(NullSafe.getOrNull(() -> value.getUserIdentifiable()));
    }

    @NonNull
    static String printShortName(@Nullable IUserIdentifiable value) {
        return UserIdentifiable.printShortName(NullSafe.getOrNull(() -> value.getUserIdentifiable()));
    }
}
