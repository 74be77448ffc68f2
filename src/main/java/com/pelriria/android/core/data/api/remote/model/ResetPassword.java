/*
 * Pairs an email address with an optional selfie as a Gson-mapped, Serializable value. The selfie
 * is the Room entity Media, not the remote model Media. Equality and hash both cover the two
 * fields and treat null as a value of its own.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ResetPassword implements Serializable {
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_SELFIE = "selfie";

    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Nullable
    protected String email;
    @Expose
    @SerializedName(MEMBER_SELFIE)
    @Nullable
    protected com.pelriria.android.core.data.api.local.room.entity.Media selfie;

    public ResetPassword(
            final String pEmail,
            @Nullable final com.pelriria.android.core.data.api.local.room.entity.Media pSelfie
    ) {
        email = pEmail;
        selfie = pSelfie;
    }

    @Override
    public boolean equals(@Nullable Object pObject) {
        if (pObject == null || !(pObject instanceof ResetPassword)) {
            return false;
        }

        final ResetPassword casted = (ResetPassword) pObject;

        // Two nulls count as equal, so objects with no email and no selfie are equal; because the
        // class is final, instanceof already rules out subclasses.
        return ((email == casted.email) || (email != null && email.equals(casted.email)))
                && ((selfie == casted.selfie) || (selfie != null && selfie.equals(casted.selfie)));
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, with 31 as multiplier; with both fields null
        // the result is 0.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (selfie != null ? selfie.hashCode() : 0);
        return result;
    }
}
