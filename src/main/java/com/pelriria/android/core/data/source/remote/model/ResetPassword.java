/*
 * Carries an email and an optional local selfie media object for Gson serialization, with value
 * equality over both fields.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ResetPassword implements Serializable {
    // The names linked to fields in the JSON

    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_SELFIE = "selfie";

    @Nullable
    @Expose
    @SerializedName(MEMBER_EMAIL)
    protected String email;

    @Nullable
    @Expose
    @SerializedName(MEMBER_SELFIE)
    protected com.pelriria.android.core.data.source.local.room.entity.Media selfie;

    /**
     * Stores both references as given; equals and hashCode tolerate either being null.
     */
    public ResetPassword(final String pEmail, @Nullable final com.pelriria.android.core.data.source.local.room.entity.Media pSelfie) {
        email = pEmail;
        selfie = pSelfie;
    }

    @Override
    public boolean equals(@Nullable final Object pCompared) {
        // The class is final, so instanceof admits only ResetPassword itself, and null also fails
        // it.
        if (pCompared == null
                || !(pCompared instanceof ResetPassword)) {
            return false;
        }
        final ResetPassword compared = (ResetPassword) pCompared;
        // Each field matches when both are null, both are the same object, or equals says so,
        // which keeps equals consistent with hashCode.
        return (email == compared.email || (email != null && email.equals(compared.email)))
                && (selfie == compared.selfie || (selfie != null && selfie.equals(compared.selfie)));
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so a request with both fields null hashes to 0; otherwise result = 31
        // * email hash + selfie hash.
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (selfie != null ? selfie.hashCode() : 0);
        return result;
    }
}
