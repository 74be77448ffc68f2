/*
 * Gson model of a recipient: the identity fields of AbsUserIdentity plus a read flag, with make
 * building one from a User.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LogRecipient extends AbsUserIdentity {
    protected static final String MEMBER_READ = "read";

    @Expose
    @SerializedName(MEMBER_READ)
    protected @Nullable Boolean mRead;

    /**
     * Returns null for a null user; otherwise copies email, first and last name, language, country
     * and company, and leaves the read flag null.
     */
    public static @Nullable LogRecipient make(final @Nullable User pUser) {
        if (pUser == null) return null;

        final LogRecipient recipient = new LogRecipient();
        recipient.setEmail(pUser.getEmail());
        recipient.setFirstName(pUser.getFirstName());
        recipient.setLastName(pUser.getLastName());
        recipient.setLanguage(pUser.getLanguage());
        recipient.setCountry(pUser.getCountry());
        recipient.setCompany(pUser.getCompany());

        return recipient;
    }

    public @Nullable Boolean getRead() {
        return mRead;
    }

    public void setRead(final @Nullable Boolean pRead) {
        mRead = pRead;
    }
}
