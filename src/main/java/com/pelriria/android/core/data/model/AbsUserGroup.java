package com.pelriria.android.core.data.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface AbsUserGroup extends UniqueModel {

    /**
     * May return null rather than an empty list, so check before iterating.
     */
    @Nullable
    List<User> getUsers();
}
