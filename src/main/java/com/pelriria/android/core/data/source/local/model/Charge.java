/*
 * Models a smart-charge reservation that is both an Orma table row and a Gson-serialized object:
 * every field has a Gson name, and all but the terms list are also stored as columns. The
 * accessors are linked to Orma through their @Getter and @Setter keys. The three cascade hooks
 * wrap the superclass load, save and delete with ModelHelper calls. The car, user and driver
 * identity getters and the insurance getter all return null, and the authority is empty, so a
 * charge gives callers none of that data.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;
import com.pelriria.android.core.data.source.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * Réservation de charge ("smart-charge") sur une station.
 */
@ModelClass
@Table
public final class Charge extends Reservation implements IDriverIdentity {
    protected static final String MEMBER_DURATION = "duration";
    protected static final String MEMBER_ENERGY   = "energy";
    protected static final String MEMBER_PRICE    = "price";
    protected static final String MEMBER_STATION  = "station";

    /**
     * Value returned by getType() for every charge.
     */
    public static final String TYPE            = "smart-charge";
    public static final String STATUS_CHARGING = "charging";
    public static final String STATUS_FAILED   = "failed";

    @Column
    @SerializedName("customer")
    @Expose
    @Cascade
    protected UserIdentity mCustomer;

    @Column
    @SerializedName("energy")
    @Expose
    protected double mEnergy;

    @Column
    @SerializedName("price")
    @Expose
    @Nullable
    protected Price mPrice;

    @Column
    @SerializedName("station")
    @Expose
    @Cascade
    @Nullable
    protected ChargeStation mStation;

    @SerializedName("terms")
    @Expose
    @Nullable
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Nullable
    @Getter("customer")
    public UserIdentity getCustomer() {
        return mCustomer;
    }

    @Setter("customer")
    public void setCustomer(@Nullable final UserIdentity customer) {
        mCustomer = customer;
    }

    @Getter(MEMBER_ENERGY)
    public double getEnergy() {
        return mEnergy;
    }

    @Setter(MEMBER_ENERGY)
    public void setEnergy(final double energy) {
        mEnergy = energy;
    }

    @Override
    @Nullable
    @Getter(MEMBER_PRICE)
    public Price getPrice() {
        return mPrice;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable final Price price) {
        mPrice = price;
    }

    @Nullable
    @Getter(MEMBER_STATION)
    public ChargeStation getStation() {
        return mStation;
    }

    @Setter(MEMBER_STATION)
    public void setStation(@Nullable final ChargeStation station) {
        mStation = station;
    }

    @Override
    @Nullable
    @Getter("terms")
    public List<Terms> getTerms() {
        // Returns the live list, not a copy, so a caller that changes it changes this charge.
        return mTerms;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        // Load and delete run the superclass step first and the ModelHelper step after.
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // Save is bracketed instead: ModelHelper's pre-save step runs before the superclass save
        // and its post-save step runs after it.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Nullable
    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        // A charge carries no car, user or driver identity, so the IDriverIdentity getters all
        // return null and callers must handle that.
        return null;
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return null;
    }

    @Nullable
    @Override
    public AbsUserIdentity getUserIdentity() {
        return null;
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        return null;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfCharge();
    }

    @NonNull
    @Override
    public String getAuthority() {
        // Returns an empty string rather than null, which keeps the @NonNull contract.
        return "";
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    @Override
    public int hashCode() {
        // The hash comes from the remote id alone, so two charges with the same remote id hash
        // alike whatever their other fields hold.
        return getRemoteId().hashCode();
    }

    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> terms) {
        // Stores a new ArrayList copy, so later edits to the caller's list don't reach this
        // charge; null sets the field to null, not to an empty list.
        mTerms = terms != null ? new ArrayList<>(terms) : null;
    }
}
