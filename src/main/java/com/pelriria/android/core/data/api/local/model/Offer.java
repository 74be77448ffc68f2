/*
 * Persisted offer entity holding a description, price, name and country, stored as a table and
 * exposed to Gson for JSON conversion. Equality, the relation used for queries, and cascading
 * load, save and delete all build on UniqueModel. ModelHelper calls are added around the parent's
 * behaviour, so Offer-specific handling runs alongside it.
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
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;

@ModelClass
@Table
public final class Offer extends UniqueModel implements IName {
    @Expose
    @Nullable
    @Column
    protected String mDescription;

    @Nullable
    @Column
    @Expose
    protected Price mPrice;

    @Expose
    @Nullable
    @Column
    protected String mName;

    /**
     * Read from and written to JSON under the key country.
     */
    @Nullable
    @Column
    @Expose
    @SerializedName("country")
    protected String mCountry;

    /**
     * Both checks must hold: the parent's equality and the comparison made by ModelHelper.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter("description")
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    @Getter("price")
    public Price getPrice() {
        return mPrice;
    }

    @Override
    @Nullable
    @Getter("name")
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter("country")
    public String getCountry() {
        return mCountry;
    }

    /**
     * Points the base class at the Offer table's relation for its queries.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfOffer();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * Order matters here. ModelHelper.onPreSaveCascade runs before the parent's save cascade and
     * onProSaveCascade runs after it, whereas load and delete run the parent first.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter("description")
    public void setDescription(@Nullable final String pDescription) {
        mDescription = pDescription;
    }

    @Setter("price")
    public void setPrice(@Nullable final Price pPrice) {
        mPrice = pPrice;
    }

    @Setter("name")
    @Override
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    @Setter("country")
    public void setCountry(@Nullable final String pCountry) {
        mCountry = pCountry;
    }

    /**
     * Returns the name, which may be null.
     */
    @Override
    public String toString() {
        return mName;
    }

    /**
     * These member names match the strings in the Getter and Setter annotations above.
     */
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_COUNTRY = "country";
}
