/*
 * Holds one charging session as a Reservation subtype that Gson maps to JSON through the
 * @Expose/@SerializedName fields and Orma stores through the @Column fields. Customer, energy,
 * price and station are persisted columns, while the terms list is carried only on the JSON side.
 * Each Orma cascade hook runs the Reservation behaviour and also calls ModelHelper on this object.
 * getRelation points the base class at the charge table, and as an IDriverIdentity the charge
 * reports TYPE as its type.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class Charge extends Reservation implements IDriverIdentity {
    protected static final String MEMBER_DURATION = "duration";

    protected static final String MEMBER_ENERGY = "energy";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_STATION = "station";

    public static final String TYPE = "smart-charge";

    public static final String STATUS_CHARGING = "charging";
    public static final String STATUS_FAILED = "failed";

    @Expose
    @SerializedName("customer")
    @Cascade
    @Column
    protected UserIdentity    mCustomer;

    /**
     * Gson builds the object through the no-arg constructor, so a payload without an energy key
     * leaves this at 0.0.
     */
    @Expose
    @SerializedName(MEMBER_ENERGY)
    @Column
    protected double          mEnergy;

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected Price           mPrice;

    @Expose
    @SerializedName(MEMBER_STATION)
    @Cascade
    @Nullable
    @Column
    protected ChargeStation   mStation;

    @Expose
    @SerializedName("terms")
    @Nullable
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    public Charge() {
    }

    @Nullable
    @Getter("customer")
    public UserIdentity getCustomer() {
        return mCustomer;
    }

    @Getter(MEMBER_ENERGY)
    public double getEnergy() {
        return mEnergy;
    }

    @Override
    @Nullable
    @Getter(MEMBER_PRICE)
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
    @Getter(MEMBER_STATION)
    public ChargeStation getStation() {
        return mStation;
    }

    @Nullable
    @Override
    @Getter("terms")
    public List<Terms> getTerms() {
        // Returns the held list itself, so changes made by the caller show up in this charge.
        return mTerms;
    }

    /**
     * Hashes only the remote id, so two charges with the same remote id hash alike whatever their
     * energy or price.
     */
    @Override
    public int hashCode() {
        return getRemoteId().hashCode();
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
     * Delete and load run the Reservation step first, but saving wraps it: ModelHelper's pre-save
     * step runs before super.onSaveCascade and onProSaveCascade runs after it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter("customer")
    public void setCustomer(@Nullable final UserIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    @Setter(MEMBER_ENERGY)
    public void setEnergy(final double pEnergy) {
        mEnergy = pEnergy;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable final Price pPrice) {
        mPrice = pPrice;
    }

    @Setter(MEMBER_STATION)
    public void setStation(@Nullable final ChargeStation pStation) {
        mStation = pStation;
    }

    @Setter("terms")
    public void setTerms(@Nullable List<Terms> pTerms) {
        // Copies the given list so later changes to the caller's list do not reach this charge;
        // null stays null.
        mTerms = pTerms == null ? null : new ArrayList<>(pTerms);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCharge();
    }

    // IDriverIdentity Begin

    @NonNull
    @Override
    public String getAuthority() {
        return "";
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        return null;
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return null;
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return null;
    }

    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    @Nullable
    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return null;
    }

    // IDriverIdentity End
}
