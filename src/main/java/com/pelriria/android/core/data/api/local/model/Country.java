/*
 * Maps a country to both a JSON object and an Orma table row: each MEMBER_ constant is used as the
 * Gson key and as the Orma getter/setter binding name for one field. The phone data is a separate
 * CountryPhone row, and flags are held as MediaField wrappers in a unique list linked through
 * CountryAndFlag. Static helpers find a country by its cca2 code in the local database, through a
 * car's country code, in an in-memory list, or from the device locale with a SIM fallback. The
 * save, load and delete cascade hooks each pair the superclass step with the matching ModelHelper
 * call.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Numbers;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Apps;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUniqueList;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.field.common.MediaFieldFactory;
import com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.model.common.IPhone;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Table
@ModelClass
public final class Country extends UniqueModel implements IName, IPhone {
    /**
     * Each key here is both the serialized JSON member name and the Orma accessor binding, so
     * renaming one changes the stored column mapping and the wire format together; note that cca2
     * travels under the key "code".
     */
    protected static final String MEMBER_CURRENCY    = "currency";
    protected static final String MEMBER_NAME        = "name";
    protected static final String MEMBER_CCA2        = "code";
    protected static final String MEMBER_CCA3        = "cca3";
    protected static final String MEMBER_PHONE       = "phone";
    protected static final String MEMBER_FLAGS       = "flags";
    protected static final String MEMBER_LANGUAGES   = "languages";
    protected static final String MEMBER_ENABLED     = "enabled";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String               mLocaleName;
    /**
     * Indexed because load() filters on this column with mCca2Eq for every lookup by code.
     */
    @Expose
    @SerializedName(MEMBER_CCA2)
    @Column(indexed = true)
    @Nullable
    protected String               mCca2;
    @Expose
    @SerializedName(MEMBER_CURRENCY)
    @Column
    @Nullable
    protected String               mCurrency;
    @Expose
    @SerializedName(MEMBER_CCA3)
    @Column
    @Nullable
    protected String               mCca3;
    @Expose
    @SerializedName(MEMBER_PHONE)
    @Column
    @Cascade
    @Nullable
    protected CountryPhone         mPhone;
    @Expose
    @SerializedName(MEMBER_FLAGS)
    @CascadeUniqueList(CountryAndFlag.class)
    protected List<MediaField>     mFlagFields;
    @Expose
    @SerializedName(MEMBER_LANGUAGES)
    @Column
    @Nullable
    protected List<String>         mLanguages;
    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Column
    @Nullable
    protected Boolean              mEnabled;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String               mPhoneNumber;

    {
        // The instance initializer runs before any constructor body, so a new Country has an empty
        // flag list and getFlags() and getFlag() can iterate it without a null check.
        mFlagFields = new ArrayList<>();
    }

    @Override
    @Getter(MEMBER_NAME)
    @Nullable
    public String getName() {
        // Ignores the stored mLocaleName and builds the name from cca2 in the device language,
        // e.g. "DE" under French gives "Allemagne". Returns null when cca2 is not set, because the
        // Locale constructor throws NullPointerException on a null argument.
        return getCca2() == null ? null : new Locale(Locale.getDefault().getLanguage(), getCca2()).getDisplayCountry();
    }

    @Getter(MEMBER_CCA2)
    @Nullable
    public String getCca2() {
        return mCca2;
    }

    @Getter(MEMBER_CURRENCY)
    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    @Getter(MEMBER_CCA3)
    @Nullable
    public String getCca3() {
        return mCca3;
    }

    @Nullable
    public CountryPhone getPhone() {
        return mPhone;
    }

    public ArrayList<Media> getFlags() {
        return UniqueField.get(mFlagFields);
    }

    @Nullable
    @Getter(MEMBER_LANGUAGES)
    public List<String> getLanguages() {
        return mLanguages;
    }

    @Getter(MEMBER_ENABLED)
    @Nullable
    public Boolean getEnabled() {
        // Folds a missing value into false, so callers get false, not null, for a country whose
        // enabled flag was never set.
        return mEnabled == null ? false : mEnabled;
    }

    @Override
    @Nullable
    @Getter(MEMBER_PHONENUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String pName) {
        mLocaleName = pName;
    }

    @Setter(MEMBER_CCA2)
    public void setCca2(@Nullable final String pCca2) {
        mCca2 = pCca2;
    }

    @Setter(MEMBER_CURRENCY)
    public void setCurrency(@Nullable final String pCurrency) {
        mCurrency = pCurrency;
    }

    @Setter(MEMBER_CCA3)
    public void setCca3(@Nullable final String pCca3) {
        mCca3 = pCca3;
    }

    public void setPhone(@Nullable final CountryPhone pPhone) {
        mPhone = pPhone;
    }

    public void setFlags(@Nullable final ArrayList<Media> pPictures) {
        // Each Media is wrapped in a MediaField built by MediaFieldFactory; getFlags() unwraps
        // them again through UniqueField.get.
        mFlagFields = UniqueField.set(new MediaFieldFactory(), pPictures);
    }

    @Setter(MEMBER_LANGUAGES)
    public void setLanguages(@Nullable final List<String> pLanguages) {
        mLanguages = pLanguages;
    }

    @Setter(MEMBER_ENABLED)
    public void setEnabled(@Nullable final Boolean pEnabled) {
        mEnabled = pEnabled;
    }

    @Override
    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    @Override
    public String toString() {
        // Uses the locale-built name, so the text follows the device language and is an empty
        // string when cca2 is unset.
        return Texts.nullToEmptyString(getName());
    }

    /**
     * Returns the first flag whose extension matches exactly and, when a ratio is given, whose
     * width divided by height equals it as a float; a null ratio accepts any size. For example, a
     * 640 by 480 image gives 640f/480f, so only a pRatio of 4f/3f can match it. Float division by
     * a zero height gives Infinity or NaN instead of throwing, so such an image matches no ratio.
     * A null country returns null.
     */
    @Nullable
    public static Media getFlag(
            @Nullable final Country pCountry,
            @Nullable final Float pRatio,
            @NonNull final String pExtension
    ) {
        if (pCountry != null) {
            for (final Media media : pCountry.getFlags()) {
                // pExtension is called on the left, so a flag with a null extension just fails to
                // match.
                if (pExtension.equals(media.getExtension())) {
                    if (pRatio == null || pRatio == ((float) Numbers.intOrZero(media.getWidth()) / (float) Numbers.intOrZero(media.getHeight()))) {
                        return media;
                    }
                }
            }
        }

        return null;
    }

    @Nullable
    public static Country from(@Nullable final CarIdentity pCar) {
        // Both from() overloads go through load(), so a null car or a car with no country code
        // gives null without a query.
        return load(pCar != null ? pCar.getCountry() : null);
    }

    @Nullable
    public static Country from(@Nullable final Car pCar) {
        return load(pCar != null ? pCar.getCountry() : null);
    }

    @Nullable
    public static Country fromLocale(@NonNull final Context pContext) {
        // Reads the system configuration through Resources.getSystem(), not the app's resources,
        // so the region comes from the device settings.
        String            cc = Resources.getSystem().getConfiguration().locale.getCountry();
        Country           result;

        // Falls back to the SIM country only when the locale has no region. The result is
        // upper-cased to match the locale form, so "de" becomes "DE".
        if (TextUtils.isEmpty(cc)) {
            cc = Apps.getSimCountryCode(pContext);
            if (!TextUtils.isEmpty(cc)) {
                cc = cc.toUpperCase();
            }
        }

        result = load(cc);
        // When no stored row matches, an unsaved placeholder is built with the looked-up code and
        // a phone whose code is an empty string. The method therefore returns a Country even when
        // cc is null.
        if (result == null) {
            result = new Country();
            result.setCca2(cc);
            final CountryPhone phone = new CountryPhone();
            phone.setCode("");
            result.setPhone(phone);
        }

        return result;
    }

    @Nullable
    public static Country load(@Nullable final String pCca2) {
        // valueOrNull() gives null when no row has this exact code, and a null code skips the
        // query entirely.
        return pCca2 != null
                ? Model.load(Orm.getDatabase().selectFromCountry().mCca2Eq(pCca2).valueOrNull())
                : null;
    }

    @Nullable
    public static Country find(@Nullable final List<Country> pCountries, @Nullable final String pCca2) {
        // Returns the first country whose code equals pCca2 ignoring case, or whose localized name
        // equals it ignoring case. Both "de" and, on an English device, "germany" find the country
        // with code DE. A null pCca2 matches nothing, because equalsIgnoreCase(null) is false.
        if (pCountries != null) {
            for (final Country country : pCountries) {
                if ((country.getCca2() != null && country.getCca2().equalsIgnoreCase(pCca2))
                        || (pCca2 != null && pCca2.equalsIgnoreCase(country.getName()))) {
                    return country;
                }
            }
        }

        return null;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCountry();
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The order is the ModelHelper pre-save hook, then the superclass save, then the
        // ModelHelper post-save hook.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // The superclass load runs first, so ModelHelper sees this row's loaded state.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable Object pObject) {
        // Both the superclass comparison and the ModelHelper field comparison must agree for two
        // countries to be equal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }
}
