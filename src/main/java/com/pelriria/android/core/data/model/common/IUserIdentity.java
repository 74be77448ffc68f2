package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.AbsUserIdentity;

import org.jetbrains.annotations.Nullable;

public interface IUserIdentity extends IUserIdentifiable {

    /**
     * Nullable, and typed to the abstract identity rather than a concrete one.
     */
    @Nullable AbsUserIdentity getUserIdentity();

}
