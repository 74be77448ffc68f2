/*
 * Holds one country as Gson reads it from a JSON object keyed by the MEMBER_ constants, and turns
 * its two-letter code into a display name. getName builds that name from the device language each
 * time it is called, and toString returns it, so the same object prints differently when the
 * default locale changes. getEnabled and the flags list substitute a value for missing data, while
 * the other getters return the stored value as is.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.Texts;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Country extends UniqueModel {

    /**
     * The two-letter code is read from the JSON key "code", not from a key named after the field.
     */
    protected static final String MEMBER_CCA2 = "code";
    protected static final String MEMBER_CCA3 = "cca3";
    protected static final String MEMBER_CURRENCY = "currency";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_FLAGS = "flags";
    protected static final String MEMBER_LANGUAGES = "languages";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PHONE = "phone";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";

    @SerializedName(MEMBER_CCA2)
    @Expose
    @Nullable protected String mCca2;
    @SerializedName(MEMBER_CCA3)
    @Expose
    @Nullable protected String mCca3;
    @SerializedName(MEMBER_CURRENCY)
    @Expose
    @Nullable protected String mCurrency;
    @SerializedName(MEMBER_ENABLED)
    @Expose
    @Nullable protected Boolean mEnabled;
    @SerializedName(MEMBER_FLAGS)
    @Expose
    protected List<Media> mFlags = new ArrayList<>();
    @SerializedName(MEMBER_LANGUAGES)
    @Expose
    @Nullable protected List<String> mLanguages;
    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable protected String mLocaleName;
    @SerializedName(MEMBER_PHONE)
    @Expose
    @Nullable protected CountryPhone mPhone;
    @SerializedName(MEMBER_PHONENUMBER)
    @Expose
    @Nullable protected String mPhoneNumber;

    @Nullable
    public String getCca2() {
        return this.mCca2;
    }

    @Nullable
    public String getCca3() {
        return this.mCca3;
    }

    @Nullable
    public String getCurrency() {
        return this.mCurrency;
    }

    /**
     * A missing enabled value reads as false, so this getter returns true or false and never null.
     */
    @Nullable
    public Boolean getEnabled() {
        return (mEnabled == null) ? false : mEnabled;
    }

    public List<Media> getFlags() {
        return mFlags;
    }

    @Nullable
    public List<String> getLanguages() {
        return this.mLanguages;
    }

    @Nullable
    public String getName() {
        // The name comes from the device language plus the two-letter code, not from mLocaleName.
        // For example, language "fr" with code "DE" gives the French name for Germany. A null code
        // gives null.
        final String cca2 = getCca2();
        return cca2 == null ? null : new Locale(Locale.getDefault().getLanguage(), cca2).getDisplayCountry();
    }

    @Nullable
    public CountryPhone getPhone() {
        return this.mPhone;
    }

    @Nullable
    public String getPhoneNumber() {
        return this.mPhoneNumber;
    }

    public void setCca2(@Nullable final String value) {
        this.mCca2 = value;
    }

    public void setCca3(@Nullable final String value) {
        this.mCca3 = value;
    }

    public void setCurrency(@Nullable final String value) {
        this.mCurrency = value;
    }

    public void setEnabled(@Nullable final Boolean value) {
        mEnabled = value;
    }

    /**
     * Accepts null and stores it, which replaces the empty default list.
     */
    public void setFlags(@Nullable final ArrayList<Media> value) {
        mFlags = value;
    }

    public void setLanguages(@Nullable final List<String> value) {
        this.mLanguages = value;
    }

    public void setName(@Nullable final String value) {
        this.mLocaleName = value;
    }

    public void setPhone(@Nullable final CountryPhone value) {
        this.mPhone = value;
    }

    public void setPhoneNumber(@Nullable final String value) {
        this.mPhoneNumber = value;
    }

    /**
     * Returns the localized name from getName; when the code is null, that null goes through
     * Texts.nullToEmptyString instead of being returned directly.
     */
    @Override
    public String toString() {
        return Texts.nullToEmptyString(getName());
    }
}
