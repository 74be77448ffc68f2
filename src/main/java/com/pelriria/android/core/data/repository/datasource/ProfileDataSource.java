package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.UserIdentity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfileDataSource {
    Object getUserIdentity(
        @NotNull String authToken,
        @NotNull final Continuation<? super Result<UserIdentity>> continuation
    );

    /**
     * phoneRegion (the region of the phone number) may be null, while authToken and userIdentity
     * are required. Result holds a UserIdentity.
     */
    Object updateUser(
        @NotNull String authToken,
        @NotNull UserIdentity userIdentity,
        @Nullable String phoneRegion,
        @NotNull final Continuation<? super Result<UserIdentity>> continuation
    );
}
