/*
 * Holds one payment method's configuration as an Orma table row that Gson also fills from JSON,
 * using the same key for each JSON member, column, getter and setter. The logo is stored as a
 * MediaField, and setLogo and getLogo convert between that field and a Media through UniqueField.
 * Equality and the delete, load and save cascades each combine the base Model behavior with a
 * ModelHelper call on this instance. getRelation gives the base class the generated relation that
 * carries out those database operations.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.ArrayList;

@ModelClass
@Table
public final class PaymentMethodConfiguration extends Model {
    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_COUNTRIES = "countries";
    protected static final String MEMBER_CURRENCIES = "currencies";
    protected static final String MEMBER_LOGO = "logo";
    protected static final String MEMBER_NAME = "name";
    @Expose
    @SerializedName("name")
    @Column
    @Nullable
    protected String mName;
    /**
     * When the relation upserts this model, it first upserts the MediaField row and stores only
     * that row's id in the logo column.
     */
    @Expose
    @SerializedName("logo")
    @Column
    @Nullable
    @CascadeUnique(delete = Mode.CASCADE)
    protected MediaField mLogoField;
    /**
     * The whole list goes in a single column; the relation passes it through BuiltInSerializers.w
     * when writing.
     */
    @Expose
    @SerializedName("countries")
    @Column
    protected ArrayList<String> mCountries;
    @Expose
    @SerializedName("currencies")
    @Column
    protected ArrayList<String> mCurrencies;
    @Expose
    @SerializedName("brandCode")
    @Column
    @Nullable
    protected String mBrandCode;

    @Override
    public boolean equals(@Nullable final
                          Object pObject) {
        // Both checks must pass, and because of the short-circuit && an object the base Model
        // rejects never reaches the field comparison in ModelHelper.
        return super.equals(pObject) &&
               ModelHelper.equals(this, pObject);
    }

    @Setter("name")
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    @Setter("logo")
    public void setLogoField(@Nullable final MediaField pLogoField) {
        mLogoField = pLogoField;
    }

    public void setLogo(@Nullable final Media pLogo) {
        // Builds a new MediaField on each call and lets UniqueField.set fill it from pLogo, so the
        // previous MediaField object is replaced rather than changed.
        mLogoField = UniqueField.set(new MediaField(), pLogo);
    }

    @Setter("countries")
    public void setCountries(final ArrayList<String> pCountries) {
        mCountries = pCountries;
    }

    @Setter("currencies")
    public void setCurrencies(final ArrayList<String> pCurrencies) {
        mCurrencies = pCurrencies;
    }

    @Setter("brandCode")
    public void setBrandCode(@Nullable final String pBrandCode) {
        mBrandCode = pBrandCode;
    }

    @Nullable
    @Getter("name")
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter("logo")
    public MediaField getLogoField() {
        return mLogoField;
    }

    @Nullable
    public Media getLogo() {
        // The result of UniqueField.get is cast to Media, so any other type stored there throws
        // ClassCastException.
        return (Media) UniqueField.get(mLogoField);
    }

    @Nullable
    @Getter("countries")
    public ArrayList<String> getCountries() {
        return mCountries;
    }

    @Nullable
    @Getter("currencies")
    public ArrayList<String> getCurrencies() {
        return mCurrencies;
    }

    @Nullable
    @Getter("brandCode")
    public String getBrandCode() {
        return mBrandCode;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // The base cascade runs before the ModelHelper cascade for this instance.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The order matters: ModelHelper's first call runs before the base class saves the row and
        // onProSaveCascade runs after it, so each step sees the row in a different state.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfPaymentMethodConfiguration();
    }
}
