/*
 * Declares the two phone code calls: requesting a code, with an optional token, and verifying a
 * code; both give a SignUpResponse Result.
 */
package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.source.remote.model.SignUpResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OtpRepository {

    @NotNull
    Result<SignUpResponse> requestOtp(@NotNull String phone, @Nullable String token);

    @NotNull
    Result<SignUpResponse> verifyOtp(@NotNull String phone, @NotNull String code);

}
