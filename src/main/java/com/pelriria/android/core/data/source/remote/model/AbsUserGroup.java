/*
 * Abstract UniqueModel subtype whose subclasses must supply a non-null list of User objects.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;

import java.util.List;

abstract public class AbsUserGroup extends UniqueModel {
    public abstract @NonNull List<User> getUsers();
}
