package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Class that defines a register bundle.
 */
public final class SignUpBundle
{
    /**
     * Fields are final and there are no setters, so a bundle is fixed once constructed.
     */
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
    /**
     * Password and expiresIn have no getters; they leave the object only through Gson
     * serialization.
     */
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

    /**
     * Constructor by default.
     *
     * @param pEmail       The email.
     * @param pFirstName   The first name.
     * @param pLastName    The last name.
     * @param pPhoneNumber The phone number.
     * @param pPassword    The password.
     * @param pReferral    The referral.
     */
    public SignUpBundle(
            @NonNull final String pEmail,
            @Nullable final String pFirstName,
            @Nullable final String pLastName,
            @Nullable final String pPhoneNumber,
            @NonNull final String pPassword,
            @Nullable final String pReferral)
    {
        super();

        // @NonNull on email and password is a lint hint only; a null is still accepted and stored.
        this.mEmail = pEmail;
        this.mFirstName = pFirstName;
        this.mLastName = pLastName;
        this.mPhoneNumber = pPhoneNumber;
        this.mPassword = pPassword;
        // expiresIn is not a constructor parameter, so every bundle sends this same literal.
        this.mExpiresIn = "99y";
        this.mReferral = pReferral;
    }

    /**
     * Get the email.
     *
     * @return The email
     */
    @NonNull
    public String getEmail()
    {
        return this.mEmail;
    }

    /**
     * Get the first name.
     *
     * @return The first name
     */
    @Nullable
    public String getFirstName()
    {
        return this.mFirstName;
    }

    /**
     * Get the last name.
     *
     * @return The last name
     */
    @Nullable
    public String getLastName()
    {
        return this.mLastName;
    }

    /**
     * Get the phone number.
     *
     * @return The phone number
     */
    @Nullable
    public String getPhoneNumber()
    {
        return this.mPhoneNumber;
    }
}
