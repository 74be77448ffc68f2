/*
 * Base for models kept out of the ORM's persistence: getRelation and the load, save and delete
 * cascade hooks shown here all throw IllegalStateException.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;

public abstract class ServiceSingleton extends Model {
    public static final String ID = "singleton";

    @Override
    @NonNull
    protected final Relation getRelation(@NonNull OrmaDatabase orma) {
        throw new IllegalStateException();
    }

    @NonNull
    @Override
    Object getRelationshipId() {
        // Returning the constant ID gives every instance the same relationship id, "singleton".
        return ID;
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        throw new IllegalStateException("Singleton must not be loaded");
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        throw new IllegalStateException("Singleton must not be saved");
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        throw new IllegalStateException("Singleton must not be deleted");
    }
}
