/*
 * Abstract UniqueModel whose subclasses must supply a non-null list of member Users.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class AbsUserGroup extends UniqueModel {

    public abstract @NonNull List<User> getUsers();
}
