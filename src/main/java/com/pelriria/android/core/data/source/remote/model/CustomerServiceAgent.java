/*
 * Holds a customer service agent's email, first and last name, language and phone number, read by
 * Gson from the JSON keys written inline on each field and exposed through plain getters and
 * setters. It implements Serializable, so instances can go through Java serialization.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CustomerServiceAgent implements Serializable {

    @SerializedName("email")
    @Expose
    @Nullable protected String mEmail;
    @SerializedName("firstName")
    @Expose
    @Nullable protected String mFirstName;
    @SerializedName("language")
    @Expose
    @Nullable protected String mLanguage;
    @SerializedName("lastName")
    @Expose
    @Nullable protected String mLastName;
    @SerializedName("phoneNumber")
    @Expose
    @Nullable protected String mPhoneNumber;

    /**
     * Returns the stored email as is, or null when the JSON omitted the key or setEmail was given
     * null; the other getters behave the same way.
     */
    public String getEmail() {
        return this.mEmail;
    }

    public String getFirstName() {
        return this.mFirstName;
    }

    public String getLanguage() {
        return this.mLanguage;
    }

    public String getLastName() {
        return this.mLastName;
    }

    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    public void setEmail(@Nullable final String value) {
        this.mEmail = value;
    }

    public void setFirstName(@Nullable final String value) {
        this.mFirstName = value;
    }

    public void setLanguage(@Nullable final String value) {
        this.mLanguage = value;
    }

    public void setLastName(@Nullable final String value) {
        this.mLastName = value;
    }

    public void setPhoneNumber(@Nullable final String value) {
        this.mPhoneNumber = value;
    }

}
