package com.pelriria.android.core.data.source.local;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AccessThreadConstraint;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;

@SuppressWarnings("checkstyle:classfanoutcomplexity")
public final class Orm {
    /**
     * Process-wide handle; null until initialize runs, and null again after delete.
     */
    private static OrmaDatabase sDatabase;

    private Orm() {
    }

    /**
     * @param context Context used to init database.
     */
    public static void initialize(@NonNull final Context context) {
        // The application context is used so the database does not hold on to the caller's
        // activity or service.
        final OrmaDatabase.Builder builder = OrmaDatabase.builder(context.getApplicationContext());
        builder
            .writeOnMainThread(AccessThreadConstraint.NONE)
            .trace(false);
        sDatabase = builder.build();
    }

    public static boolean isInitialized() {
        return sDatabase != null;
    }

    /**
     * Initializes first if needed, closes the connection and deletes its file, then clears the
     * handle so the next get(context) builds a new database.
     */
    public static void delete(@NonNull final Context context) {
        final String name = get(context).getConnection().getDatabaseName();
        get().getConnection().close();
        context.deleteDatabase(
                name
        );

        Orm.sDatabase = null;
    }

    @NonNull
    public static OrmaDatabase get() {
        return Orm.sDatabase;
    }

    @NonNull
    public static OrmaDatabase get(@NonNull final Context context) {
        if (!isInitialized()) {
            initialize(context);
        }
        return get();
    }
}
