/*
 * Abstract unique model whose subclasses must supply a non-null list of users.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class AbsUserGroup extends UniqueModel {

    @NonNull
    public abstract List<User> getUsers();
}
