/*
 * Country record that Gson reads from JSON. It holds ISO-style codes, the currency, languages,
 * flag media and phone data. The displayed name is not taken from the serialized "name" field.
 * getName builds it from the two-letter code in the device's language, and toString prints that
 * same derived name. The enabled flag treats a missing value as false.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Texts;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Country extends UniqueModel {
    protected static final String MEMBER_CCA2 = "code";
    protected static final String MEMBER_CCA3 = "cca3";
    protected static final String MEMBER_CURRENCY = "currency";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_FLAGS = "flags";
    protected static final String MEMBER_LANGUAGES = "languages";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PHONE = "phone";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";

	/**
	 * Mapped from JSON key "code". getName and toString both depend on it.
	 */
	@Expose
    @SerializedName(MEMBER_CCA2)
    @Nullable
    protected String mCca2;
    @Expose
    @SerializedName(MEMBER_CCA3)
    @Nullable
    protected String mCca3;
    @Expose
    @SerializedName(MEMBER_CURRENCY)
    @Nullable
    protected String mCurrency;
    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;
    /**
     * Starts empty so that reading flags before any assignment gives an empty list. setFlags can
     * replace it with null.
     */
    @Expose
    @SerializedName(MEMBER_FLAGS)
    protected List<Media> mFlags = new ArrayList<>();
    @Expose
    @SerializedName(MEMBER_LANGUAGES)
    @Nullable
    protected List<String> mLanguages;
    /**
     * Filled from JSON "name" or by setName; getName does not read this field.
     */
    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mLocaleName;
    @Expose
    @SerializedName(MEMBER_PHONE)
    @Nullable
    protected CountryPhone mPhone;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;

    @Nullable
    public String getCca2() {
        return mCca2;
    }

    @Nullable
    public String getCca3() {
        return mCca3;
    }

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    /**
     * A missing flag reads as false, so callers get false or the stored value.
     */
    @Nullable
    public Boolean getEnabled() {
        return mEnabled == null ? false : mEnabled;
    }

    public List<Media> getFlags() {
        return mFlags;
    }

    @Nullable
    public List<String> getLanguages() {
        return mLanguages;
    }

    /**
     * Builds a Locale from the default language and the stored code and asks for its country name.
     * For example, code "DE" with default language "fr" gives "Allemagne". A null code gives null.
     */
    @Nullable
    public String getName() {
        String cca2 = getCca2();
        return cca2 == null ? null : new Locale(Locale.getDefault().getLanguage(), cca2).getDisplayCountry();
    }

    @Nullable
    public CountryPhone getPhone() {
        return mPhone;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setCca2(@Nullable String cca2) {
        mCca2 = cca2;
    }

    public void setCca3(@Nullable String cca3) {
        mCca3 = cca3;
    }

    public void setCurrency(@Nullable String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
    }

    public void setFlags(@Nullable ArrayList<Media> pictures) {
        mFlags = pictures;
    }

    public void setLanguages(@Nullable List<String> languages) {
        mLanguages = languages;
    }

    public void setName(@Nullable String name) {
        mLocaleName = name;
    }

    public void setPhone(@Nullable CountryPhone phone) {
        mPhone = phone;
    }

    public void setPhoneNumber(@Nullable String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    /**
     * Prints the localized name from getName, so the text follows the device language. A null name
     * is passed to Texts.nullToEmptyString.
     */
    @Override
    public String toString() {
        return Texts.nullToEmptyString(getName());
    }
}
