/*
 * Defines a payment method configuration that is both a Gson JSON model and an Orma table row.
 * Each field carries a MEMBER_ key that serves as its JSON name and as the Getter/Setter name the
 * column binds through. Load and delete run the base Model cascade first and then ModelHelper's
 * hook on this object. Save wraps the base cascade between ModelHelper.onPreSaveCascade and
 * onProSaveCascade. The logo is kept as a MediaField column, and setLogo/getLogo convert between
 * Media and that field through UniqueField.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.ArrayList;

@ModelClass
@Table
public final class PaymentMethodConfiguration extends Model {

    /**
     * Each key is used three times: as the Gson JSON name, and in the Getter and Setter that bind
     * the Orma column. Renaming one changes both the JSON format and the column binding.
     */
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_COUNTRIES = "countries";
    protected static final String MEMBER_CURRENCIES = "currencies";
    protected static final String MEMBER_LOGO = "logo";
    protected static final String MEMBER_NAME = "name";

    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Column
    @Nullable
    protected String mBrandCode;
    /**
     * The field has no nullable mark, but its getter has one. The relation's upsert passes
     * whatever list is held here to the string-collection serializer.
     */
    @Expose
    @SerializedName(MEMBER_COUNTRIES)
    @Column
    protected ArrayList<String> mCountries;
    @Expose
    @SerializedName(MEMBER_CURRENCIES)
    @Column
    protected ArrayList<String> mCurrencies;
    /**
     * When saved through the relation, this field is upserted first, and only its id is written
     * into this row's logo column.
     */
    @Expose
    @SerializedName(MEMBER_LOGO)
    @Column
    @CascadeUnique(delete = Mode.CASCADE)
    @Nullable
    protected MediaField mLogoField;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // ModelHelper.onPreSaveCascade runs before the base save and onProSaveCascade after it, so
        // each hook sees this object on its own side of the base write.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both checks must hold. The base Model equality runs first, so ModelHelper.equals is
        // reached only when it passes.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_BRANDCODE)
    public String getBrandCode() {
        return mBrandCode;
    }

    @Nullable
    @Getter(MEMBER_COUNTRIES)
    public ArrayList<String> getCountries() {
        return mCountries;
    }

    @Nullable
    @Getter(MEMBER_CURRENCIES)
    public ArrayList<String> getCurrencies() {
        return mCurrencies;
    }

    @Nullable
    @Getter(MEMBER_LOGO)
    public MediaField getLogoField() {
        return mLogoField;
    }

    public void setLogo(@Nullable final Media logo) {
        // Every call builds a fresh MediaField, so the previous field object is replaced rather
        // than changed. What is stored is whatever UniqueField.set returns for it, including when
        // logo is null.
        mLogoField = UniqueField.set(new MediaField(), logo);
    }

    @Nullable
    public Media getLogo() {
        // UniqueField.get receives mLogoField even when it is null.
        return UniqueField.get(mLogoField);
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Override
    @NonNull
    protected Relation<PaymentMethodConfiguration, ?> getRelation(@NonNull OrmaDatabase database) {
        // Supplies the Orma relation for this table from the database passed in.
        return database.relationOfPaymentMethodConfiguration();
    }

    @Setter(MEMBER_BRANDCODE)
    public void setBrandCode(@Nullable final String brandCode) {
        mBrandCode = brandCode;
    }

    @Setter(MEMBER_COUNTRIES)
    public void setCountries(final ArrayList<String> countries) {
        mCountries = countries;
    }

    @Setter(MEMBER_CURRENCIES)
    public void setCurrencies(final ArrayList<String> currencies) {
        mCurrencies = currencies;
    }

    @Setter(MEMBER_LOGO)
    public void setLogoField(@Nullable final MediaField logo) {
        mLogoField = logo;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String name) {
        mName = name;
    }
}
