/*
 * Describes one cancellation policy entry of a ride, read from JSON by Gson and stored by Orma in
 * its own table. Ride holds a list of these entries through the RideAndCancellationPolicy
 * relationship. Each entry has a description, a from and a to value of the package's own Date
 * type, and a price total. Its save, load and delete hooks combine the base-class cascade with
 * ModelHelper in the same order Ride uses.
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

@ModelClass
@Table
public class RideCancellationPolicy // NO_UCD
        extends Model {

    // CONSTANTS ============================================================= a ==

    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_FROM        = "from";
    protected static final String MEMBER_PRICE       = "price";
    protected static final String MEMBER_FIXED       = "fixed";
    protected static final String MEMBER_PERCENTAGE  = "percentage";
    protected static final String MEMBER_TOTAL       = "total";
    protected static final String MEMBER_TO          = "to";
    protected static final String MEMBER_TYPE        = "type";

    // ATTRIBUTES ============================================================ a ==

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    @Column
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    @Column
    protected Date mFrom;

    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    @Column
    protected Date mTo;

    /**
     * Read from the JSON key "price", although its type is CancellationPolicy.PriceTotal.
     */
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected CancellationPolicy.PriceTotal mPriceTotal;

    @Override
    protected @NonNull Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        // Tells the base class which Orma relation, and therefore which table, stores these
        // entries.
        return pDatabase.relationOfRideCancellationPolicy();
    }

    @Override
    public boolean equals(@Nullable Object pObject) {
        // Both the base comparison and ModelHelper's field comparison must hold for two entries to
        // be equal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the base save and its second step after it,
        // matching Ride.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        // On load, the base cascade runs first and then ModelHelper's.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // On delete, as on load, ModelHelper's cascade follows the base cascade.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Getter(MEMBER_DESCRIPTION)
    public @Nullable String getDescription() {
        return mDescription;
    }

    @Getter(MEMBER_FROM)
    public @Nullable Date getFrom() {
        return mFrom;
    }

    @Getter(MEMBER_TO)
    public @Nullable Date getTo() {
        return mTo;
    }

    @Getter(MEMBER_PRICE)
    public @Nullable CancellationPolicy.PriceTotal getPriceTotal() {
        return mPriceTotal;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String pDescription) {
        mDescription = pDescription;
    }

    @Setter(MEMBER_FROM)
    public void setFrom(@Nullable final Date pFrom) {
        mFrom = pFrom;
    }

    @Setter(MEMBER_TO)
    public void setTo(@Nullable final Date pTo) {
        mTo = pTo;
    }

    @Setter(MEMBER_PRICE)
    public void setPriceTotal(@Nullable final CancellationPolicy.PriceTotal pPriceTotal) {
        mPriceTotal = pPriceTotal;
    }
}
