/*
 * Gson model holding the email of a PayPal account, read from the email key and null when absent.
 * It implements Serializable, and its only field is a String, so Java serialization needs nothing
 * more.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PayPal implements Serializable {
    protected static final String MEMBER_EMAIL = "email";

    @SerializedName(MEMBER_EMAIL)
    @Expose
    @Nullable
    protected String mEmail;

    @Nullable
    public String getEmail() {
        return this.mEmail;
    }

    public void setEmail(@Nullable String aEmail) {
        this.mEmail = aEmail;
    }
}
