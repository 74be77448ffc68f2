/*
 * Describes the Offer table row, a UniqueModel with a name whose nullable country, description,
 * name and price values are each both a Gson JSON member and a database column. The MEMBER_
 * constants tie each JSON key to the getter and setter names the ORM binds. Delete, load and save
 * cascades run the base class logic together with ModelHelper, and equality requires both the base
 * check and ModelHelper's check to pass.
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
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;

@Table
@ModelClass
public final class Offer extends UniqueModel implements
        IName {

    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PRICE = "price";

    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    @Column
    protected String mCountry;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    @Column
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    @Column
    protected String mName;

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected Price mPrice;

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        // Delete and load call the base class before ModelHelper, so ModelHelper runs after the
        // base cascade has already been applied.
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // Save is bracketed instead: onPreSaveCascade runs before the base save and
        // onProSaveCascade after it, so reordering these calls changes what each helper sees.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Because && short-circuits, ModelHelper.equals is called only when the base equality
        // already holds.
        return super.equals(o)
                && ModelHelper.equals(this, o);
    }

    @Getter(MEMBER_COUNTRY)
    public @Nullable
    String getCountry() {
        return mCountry;
    }

    @Getter(MEMBER_DESCRIPTION)
    public @Nullable
    String getDescription() {
        return mDescription;
    }

    @Override
    @Getter(MEMBER_NAME)
    public @Nullable String getName() {
        return mName;
    }

    @Getter(MEMBER_PRICE)
    public @Nullable
    Price getPrice() {
        return mPrice;
    }

    @Override
    protected @NonNull
    Relation getRelation(@NonNull final OrmaDatabase orma) {
        // Supplies the base class with this database's Offer relation.
        return orma.relationOfOffer();
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable String mCountry) {
        this.mCountry = mCountry;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable String mDescription) {
        this.mDescription = mDescription;
    }

    @Override
    @Setter(MEMBER_NAME)
    public void setName(@Nullable String mName) {
        this.mName = mName;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable Price mPrice) {
        this.mPrice = mPrice;
    }

    @Override
    public String toString() {
        // Returns only the name, so the result is null when no name has been set.
        return mName;
    }
}
