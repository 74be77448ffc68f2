/*
 * Immutable Gson payload of a sign-up request, filled in once by its constructor. The constructor
 * also adds two fixed values: expiresIn is always "99y", and emailSubscribe is "opted_in" only
 * when newsletter is true. Getters exist only for email, names and phone number. Password,
 * referral, expiry and subscription leave the object only through serialization.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class SignUpBundle {

    @Expose
    @SerializedName("email")
    @NonNull
    private final String mEmail;

    @Expose
    @SerializedName("firstName")
    @Nullable
    private final String mFirstName;

    @Expose
    @SerializedName("lastName")
    @Nullable
    private final String mLastName;

    @Expose
    @SerializedName("phoneNumber")
    @Nullable
    private final String mPhoneNumber;

    @Expose
    @SerializedName("password")
    @NonNull
    private final String mPassword;

    @Expose
    @SerializedName("expiresIn")
    @Nullable
    private final String mExpiresIn;

    @Expose
    @SerializedName("referral")
    @Nullable
    private final String mReferral;

    @Expose
    @SerializedName("emailSubscribe")
    @Nullable
    private final String mNewsletter;

    /**
     * With newsletter false, mNewsletter stays null. Gson omits null fields unless serializeNulls
     * is enabled, so in that case "emailSubscribe" is not sent.
     */
    public SignUpBundle(@NonNull final String email,
                        @Nullable final String firstName,
                        @Nullable final String lastName,
                        @Nullable final String phoneNumber,
                        @NonNull final String password,
                        @Nullable final String referral,
                        final boolean newsletter) {
        mEmail = email;
        mFirstName = firstName;
        mLastName = lastName;
        mPhoneNumber = phoneNumber;
        mPassword = password;
        mExpiresIn = "99y";
        mReferral = referral;
        mNewsletter = newsletter ? "opted_in" : null;
    }

    @NonNull
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    public String getLastName() {
        return mLastName;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
