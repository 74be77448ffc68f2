package com.garrelor.domain.repository;

import com.garrelor.domain.model.User;
import com.garrelor.domain.model.UserIdentity;
import com.garrelor.kotlin.functional.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserRepository {
    @Nullable
    Object getUser(@NotNull Continuation<? super Result<User>> continuation);

    @Nullable
    Object getUserIdentity(@NotNull String userId, @NotNull Continuation<? super Result<User>> continuation);

    /**
     * Not suspending, unlike the other methods, so it returns at once.
     */
    boolean isLoggedIn();

    /**
     * password is nullable, while the user id and the identity are required.
     */
    @Nullable
    Object updateUser(@NotNull String userId, @NotNull UserIdentity userIdentity, @Nullable String password, @NotNull Continuation<? super Result<User>> continuation);
}
