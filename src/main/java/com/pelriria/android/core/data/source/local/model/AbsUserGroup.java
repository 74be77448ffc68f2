/*
 * Abstract unique model whose subclasses must always return a non-null list of User.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class AbsUserGroup extends UniqueModel {

    @NonNull
    public abstract List<User> getUsers();
}
