package com.pelriria.android.core.data.repository.datasource;

import android.accounts.Account;

import com.pelriria.android.core.data.model.User;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountManager {
    /**
     * data (the token the user is read from, stored as the auth token) may be null, but the token
     * type and the account type are required. The return value tells whether the account was
     * created.
     */
    boolean createAccount(
        @Nullable String data,
        @NotNull String tokenType,
        @NotNull String accountType
    );

    @Nullable
    String getAuthToken();

    /**
     * Suspend counterpart of getAuthToken, and both may yield null.
     */
    Object getAuthTokenAsync(@NotNull final Continuation<? super String> continuation);

    @Nullable
    Account getAccount();

    @Nullable
    User getUser(@Nullable Account account);

    boolean removeAccount();

    /**
     * Returns only accounts of the given account type. The list itself is non-null.
     */
    @NotNull
    List<Account> getAccounts(@NotNull final String accountType);

    void saveUser(@NotNull User user);

    final class DefaultImpls {
        // Applies the default (null) account when bit 0 of the mask is set
        public static User getUser$default(AccountManager manager, Account account, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this target
            // rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getUser");
            }
            return manager.getUser((mask & 1) != 0 ? null : account);
        }
    }
}
