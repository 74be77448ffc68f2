/*
 * Holds five private string constants with the values "userId", "lastname", "firstname", "email"
 * and "phone" for account user extras; the final class has no other members.
 */
package com.pelriria.android.core.data.source.local.datasource;

import org.jetbrains.annotations.NotNull;

public final class AccountManagerKt {
    @NotNull
    private static final String EXTRA_ACCOUNT_USER_ID = "userId";
    @NotNull
    private static final String EXTRA_ACCOUNT_USER_LASTNAME = "lastname";
    @NotNull
    private static final String EXTRA_ACCOUNT_USER_FIRSTNAME = "firstname";
    @NotNull
    private static final String EXTRA_ACCOUNT_USER_EMAIL = "email";
    @NotNull
    private static final String EXTRA_ACCOUNT_USER_PHONE = "phone";
}
