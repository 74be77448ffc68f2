/*
 * Base for models kept as a single instance: each subclass reports the fixed relationship id
 * "singleton", and every database hook (relation lookup and cascaded load, save, delete) throws
 * IllegalStateException.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;

abstract public class ServiceSingleton extends Model {
    /**
     * Shared by every subclass, so all singletons report the same relationship id.
     */
    public final static String ID = "singleton";

    @Override
    @NonNull
    Object getRelationshipId() {
        return ID;
    }

    @Override
    protected final @NonNull
    Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        throw new IllegalStateException();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        throw new IllegalStateException("Singleton must not be loaded");
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        throw new IllegalStateException("Singleton must not be saved");
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        throw new IllegalStateException("Singleton must not be deleted");
    }
}
