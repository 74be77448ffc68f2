/*
 * Persisted, JSON-mapped cancellation policy of the kind that Ride keeps in its
 * RideAndCancellationPolicy list: a description, a price total and a from/to date pair. Its
 * cascade hooks follow the same order as Ride's: on load and delete the superclass runs first, and
 * on save ModelHelper's pre- and post-save passes run around the superclass save.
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

@ModelClass
@Table
public class RideCancellationPolicy extends Model {

    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_TOTAL = "total";
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_FIXED = "fixed";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_TO = "to";

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    @Column
    protected String mDescription;

    /**
     * Lower bound of the from/to pair; either bound may be null.
     */
    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    @Column
    protected Date mFrom;

    /**
     * The JSON "price" member is read into a CancellationPolicy.PriceTotal.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected CancellationPolicy.PriceTotal mPriceTotal;

    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    @Column
    protected Date mTo;

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);

        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);

        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // Keep the pre-save pass before the superclass save and the post-save pass after it.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Equal only when both the superclass check and ModelHelper's comparison hold.
        return super.equals(object)
                && ModelHelper.equals(this, object);
    }

    @Nullable
    @Getter(MEMBER_DESCRIPTION)
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    @Getter(MEMBER_FROM)
    public Date getFrom() {
        return mFrom;
    }

    @Nullable
    @Getter(MEMBER_PRICE)
    public CancellationPolicy.PriceTotal getPriceTotal() {
        return mPriceTotal;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Tells the base class which Orma relation holds these rows.
        return database.relationOfRideCancellationPolicy();
    }

    @Nullable
    @Getter(MEMBER_TO)
    public Date getTo() {
        return mTo;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable String description) {
        mDescription = description;
    }

    @Setter(MEMBER_FROM)
    public void setFrom(@Nullable Date from) {
        mFrom = from;
    }

    @Setter(MEMBER_PRICE)
    public void setPriceTotal(@Nullable CancellationPolicy.PriceTotal priceTotal) {
        mPriceTotal = priceTotal;
    }

    @Setter(MEMBER_TO)
    public void setTo(@Nullable Date to) {
        mTo = to;
    }
}
