package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.app.domain.model.RedirectResult;
import com.pelriria.android.app.domain.model.SignInResult;
import com.pelriria.android.app.domain.model.SignUpParams;
import com.pelriria.android.app.domain.model.SignUpResult;

import org.jetbrains.annotations.NotNull;

public interface UserRepository {

    @NotNull
    Result<Boolean> isSignedIn();

    /**
     * Signs in with a phone and a password.
     */
    @NotNull
    Result<SignInResult> signIn2(@NotNull String phone, @NotNull String password);

    @NotNull
    Result<SignUpResult> signUpWithEmail(@NotNull String phone);

    /**
     * loginProvider is a plain String, not the Provider enum.
     */
    @NotNull
    Result<SignUpResult> signUpWithProvider(@NotNull String loginProvider);

    /**
     * Takes every sign-up field in one SignUpParams object.
     */
    @NotNull
    Result<SignUpResult> signUp2(@NotNull SignUpParams params);

    @NotNull
    Result<RedirectResult> getRedirectResult(@NotNull String url);


}
