/*
 * Declares one call that requests a password for an email, with optional Media, and returns a
 * Boolean Result.
 */
package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Media;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ForgetPasswordRepository {

    @NotNull
    Result<Boolean> requestPassword(@NotNull String email, @Nullable Media media);


    final class DefaultImpls {
        /**
         * If bit 2 of x is set, media becomes null before delegating, so x = 2 sends no media. Any
         * non-null o throws UnsupportedOperationException instead.
         */
        public static Result requestPassword(ForgetPasswordRepository forgetPasswordRepository, String email, Media media, int x, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestPassword");
            } else {
                if ((x & 2) != 0) {
                    media = null;
                }
                return forgetPasswordRepository.requestPassword(email, media);
            }
        }
    }
}
