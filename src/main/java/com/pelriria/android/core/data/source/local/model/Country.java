/*
 * Country record that is read from JSON through Gson and stored as an Orma table row, with static
 * helpers for finding one. load looks a row up by its two-letter code, and the two from overloads
 * and fromLocale feed codes into it. find searches an in-memory list by code or shown name, and
 * getFlag picks a flag image. Save, load and delete cascades combine the superclass hook with a
 * ModelHelper hook; save wraps the superclass step between a pre-save and a post-save hook. The
 * shown name is derived from the code, not from the stored name field.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Numbers;
import com.garrelor.designsystem.view.utils.Texts;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUniqueList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.common.MediaFieldFactory;
import com.pelriria.android.core.data.source.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.ui.Apps;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Table
@ModelClass
public final class Country
            extends UniqueModel
            implements
                IName,
                IPhone {

    /**
     * Each key names both the JSON member for Gson and the Orma getter or setter, so renaming one
     * side alone breaks the mapping. The two-letter code arrives under the JSON key "code", not
     * "cca2".
     */
    protected final static String MEMBER_CCA2 = "code";
    protected final static String MEMBER_CCA3 = "cca3";
    protected final static String MEMBER_CURRENCY = "currency";
    protected final static String MEMBER_ENABLED = "enabled";
    protected final static String MEMBER_FLAGS = "flags";
    protected final static String MEMBER_LANGUAGES = "languages";
    protected final static String MEMBER_NAME = "name";
    protected final static String MEMBER_PHONE = "phone";
    protected final static String MEMBER_PHONENUMBER = "phoneNumber";

    /**
     * Indexed because load filters on this column to find a country by its code.
     */
    @Expose
    @SerializedName(value = MEMBER_CCA2)
    @Column(indexed = true)
    @Nullable
    protected String                        mCca2;

    @Expose
    @SerializedName(value = MEMBER_CCA3)
    @Column
    @Nullable
    protected String                        mCca3;

    @Expose
    @SerializedName(value = MEMBER_CURRENCY)
    @Column
    @Nullable
    protected String                        mCurrency;

    @Expose
    @SerializedName(value = MEMBER_ENABLED)
    @Column
    @Nullable
    protected Boolean                       mEnabled;

    /**
     * Not a column: flags are kept through the CountryAndFlag relation and start as an empty list
     * instead of null.
     */
    @Expose
    @SerializedName(value = MEMBER_FLAGS)
    @CascadeUniqueList(CountryAndFlag.class)
    protected List<MediaField>              mFlagFields = new ArrayList<>();

    @Expose
    @SerializedName(value = MEMBER_LANGUAGES)
    @Column
    @Nullable
    protected List<String>                  mLanguages;

    /**
     * Filled from the JSON "name" key through setName, but getName never reads it.
     */
    @Expose
    @SerializedName(value = MEMBER_NAME)
    @Column
    @Nullable
    protected String                        mLocaleName;

    @Expose
    @SerializedName(value = MEMBER_PHONE)
    @Column
    @Nullable
    @Cascade
    protected CountryPhone                  mPhone;

    @Expose
    @SerializedName(value = MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String                        mPhoneNumber;

    /**
     * Returns the first country, in list order, whose code equals the argument or whose shown name
     * equals it, both ignoring case. For example, "fr" matches code "FR", and "france" matches
     * when the default language is English. A null list, a null argument or no match gives null.
     */
    public static @Nullable Country find(final @Nullable List<Country> countries,
                                         final @Nullable String countryCodeOrName) {
        if (countries != null) {
            for (final Country country : countries) {
                if ((country.getCca2() != null
                        && country.getCca2().equalsIgnoreCase(countryCodeOrName))
                        || (countryCodeOrName != null && countryCodeOrName.equalsIgnoreCase(country.getName()))) {
                    return country;
                }
            }
        }
        return null;
    }

    /**
     * A null car skips the lookup, since load returns null for a null code.
     */
    public static @Nullable Country from(final @Nullable Car car) {
        return load(car != null ? car.getCountry() : null);
    }

    public static @Nullable Country from(final @Nullable CarIdentity carIdentity) {
        return load(carIdentity != null ? carIdentity.getCountry() : null);
    }

    /**
     * Uses the system locale's country, then the SIM country upper-cased. When no row matches, it
     * falls back to an unsaved Country holding that code and a phone with an empty dialing code.
     * Every path returns a Country, whose code may be null or empty.
     */
    public static @Nullable Country fromLocale(final @NonNull Context context) {
        // Reads the system resources' configuration, so the result follows the device setting
        // rather than any locale set on the app's own context.
        final Locale locale = Resources.getSystem().getConfiguration().locale;
        String countryCode = locale.getCountry();
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = Apps.getSimCountry(context);
            if (!TextUtils.isEmpty(countryCode)) {
                countryCode = countryCode.toUpperCase(Locale.ROOT);
            }
        }

        Country country = load(countryCode);
        if (country == null) {
            country = new Country();
            country.setCca2(countryCode);
            final CountryPhone countryPhone = new CountryPhone();
            countryPhone.setCode("");
            country.setPhone(countryPhone);
        }

        return country;
    }

    /**
     * Returns the first flag whose extension equals ext exactly and, when ratio is given, whose
     * width divided by height as a float equals ratio exactly. For example, 640 by 480 gives
     * 1.3333334f, so ratio must be that same float. A null country or no match gives null.
     */
    public static @Nullable Media getFlag(final @Nullable Country country,
                                          final @Nullable Float ratio,
                                          final @NonNull String ext) {
        Media flag = null;
        if (country == null) {
            return flag;
        }

        for (final Media media : country.getFlags()) {
            // A zero height makes the division infinite or NaN, which never equals a finite ratio,
            // so such a flag can only match when ratio is null.
            if (ext.equals(media.getExtension())
                    && (ratio == null || ratio == Numbers.intOrZero(media.getWidth())
                                                / (float) Numbers.intOrZero(media.getHeight()))) {
                flag = media;
                break;
            }
        }

        return flag;
    }
    /**
     * A null code returns null without a query; otherwise the first row whose code column equals
     * the argument, or null, is passed to Model.load.
     */
    public static @Nullable Country load(final @Nullable String main_resort_country) {
        return (main_resort_country == null) ? null : Model.load(Orm.get()
                .selectFromCountry()
                .mCca2Eq(main_resort_country)
                .valueOrNull());
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * Runs ModelHelper's pre-save step before the superclass save and its post-save step after it,
     * unlike load and delete, which call the superclass first.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);

        super.onSaveCascade(database);

        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two countries are equal only when both the superclass check and ModelHelper's check
        // agree.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    @Getter(MEMBER_CCA2)
    public @Nullable String getCca2() {
        return mCca2;
    }

    @Getter(MEMBER_CCA3)
    public @Nullable String getCca3() {
        return mCca3;
    }

    @Getter(MEMBER_CURRENCY)
    public @Nullable String getCurrency() {
        return mCurrency;
    }

    /**
     * Never returns null despite the annotation: an unset flag reads as false.
     */
    @Getter(MEMBER_ENABLED)
    public @Nullable Boolean getEnabled() {
        return mEnabled == null ? Boolean.FALSE : mEnabled;
    }

    public ArrayList<Media> getFlags() {
        return UniqueField.get(mFlagFields);
    }

    @Getter(MEMBER_LANGUAGES)
    public @Nullable List<String> getLanguages() {
        return mLanguages;
    }

    @Override
    @Getter(MEMBER_NAME)
    public @Nullable String getName() {
        // Ignores mLocaleName. The name comes from the code in the device's default language, e.g.
        // "FR" gives "France" in English. Null when the code is not set.
        return getCca2() == null ? null : new Locale(Locale.getDefault().getLanguage(), getCca2()).getDisplayCountry();
    }

    public @Nullable CountryPhone getPhone() {
        return mPhone;
    }

    @Override
    @Getter(MEMBER_PHONENUMBER)
    public @Nullable String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    protected @NonNull Relation getRelation(final @NonNull OrmaDatabase orma) {
        return orma.relationOfCountry();
    }

    @Setter(MEMBER_CCA2)
    public void setCca2(@Nullable String cca2) {
        mCca2 = cca2;
    }

    @Setter(MEMBER_CCA3)
    public void setCca3(@Nullable String cca3) {
        mCca3 = cca3;
    }

    @Setter(MEMBER_CURRENCY)
    public void setCurrency(@Nullable String currency) {
        mCurrency = currency;
    }

    @Setter(MEMBER_ENABLED)
    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * Replaces the whole flag list, wrapping each Media through MediaFieldFactory into the stored
     * field list.
     */
    public void setFlags(@Nullable ArrayList<Media> flags) {
        mFlagFields = UniqueField.set(new MediaFieldFactory(), flags);
    }

    @Setter(MEMBER_LANGUAGES)
    public void setLanguages(@Nullable List<String> languages) {
        mLanguages = languages;
    }

    @Override
    @Setter(MEMBER_NAME)
    public void setName(@Nullable String localeName) {
        mLocaleName = localeName;
    }

    public void setPhone(@Nullable CountryPhone phone) {
        mPhone = phone;
    }

    @Override
    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * Shows the derived name, or an empty string when no code is set.
     */
    @Override
    public String toString() {
        return Texts.nullToEmptyString(getName());
    }
}
