/*
 * Declares account calls, each returning a Result: deleting the account, email sign-in, sign-up by
 * Facebook token, Google token or SignUpParams, and getting a RedirectResult for a URL.
 */
package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.app.domain.model.RedirectResult;
import com.pelriria.android.app.domain.model.SignInResult;
import com.pelriria.android.app.domain.model.SignUpParams;
import com.pelriria.android.app.domain.model.SignUpResult;

import org.jetbrains.annotations.NotNull;

public interface UserRepository {

    @NotNull
    Result<Boolean> deleteAccount();

    /**
     * Signs in with an email and a password.
     */
    @NotNull
    Result<SignInResult> signIn(@NotNull String email, @NotNull String password);

    @NotNull
    Result<SignUpResult> signUpViaFacebook(@NotNull String token);

    /**
     * token is the provider's plain String token.
     */
    @NotNull
    Result<SignUpResult> signUpViaGoogle(@NotNull String token);

    @NotNull
    Result<SignUpResult> signUp(@NotNull SignUpParams params);

    /**
     * Only a URL string goes in, and the answer is wrapped as a RedirectResult.
     */
    @NotNull
    Result<RedirectResult> redirectUser(@NotNull String url);


}
