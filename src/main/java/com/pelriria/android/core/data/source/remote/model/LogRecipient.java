/*
 * Adds a nullable read flag to the shared user-identity fields, and builds a recipient by copying
 * identity fields from a User.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class LogRecipient extends AbsUserIdentity {

    protected static final String MEMBER_READ = "read";

    @SerializedName(MEMBER_READ)
    @Expose
    @Nullable
    protected Boolean mRead;
    
    @Nullable
    public Boolean getRead() {
        return mRead;
    }
    
    public void setRead(@Nullable Boolean read) {
        mRead = read;
    }

    /**
     * Copies email, first name, last name, language, country and company from the user; the read
     * flag stays null. A null user gives null.
     */
    @Nullable
    public static LogRecipient make(@Nullable final User user) {
        if (user == null) {
            return null;
        }

        final LogRecipient logRecipient = new LogRecipient();
        logRecipient.setEmail(user.getEmail());
        logRecipient.setFirstName(user.getFirstName());
        logRecipient.setLastName(user.getLastName());
        logRecipient.setLanguage(user.getLanguage());
        logRecipient.setCountry(user.getCountry());
        logRecipient.setCompany(user.getCompany());
        return logRecipient;
    }
}
