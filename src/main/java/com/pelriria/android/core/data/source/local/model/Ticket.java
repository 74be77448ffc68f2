/*
 * Defines the Ticket row with city, company, enabled, reference and spot columns, each mapped to a
 * database column and to the JSON name in its MEMBER constant. The save, load and delete hooks
 * wrap the base cascade with ModelHelper calls. The static checks form a chain: isValidable calls
 * isComplete, which calls isEnabled and the getters.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@Table
@ModelClass
@SuppressWarnings({"WeakerAccess", "unused"})
public final class Ticket extends Model {
    // Each constant names a member once for the JSON serialized name and for the Getter and Setter
    // annotations, so these stay in step.
    protected static final String MEMBER_CITY = "city";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_REFERENCE = "reference";
    protected static final String MEMBER_SPOT = "spot";

    @Column
    @SerializedName(MEMBER_CITY)
    @Expose
    @Nullable
    protected String mCity;

    @Column
    @SerializedName(MEMBER_COMPANY)
    @Expose
    @Nullable
    protected String mCompany;

    @Column
    @SerializedName(MEMBER_ENABLED)
    @Expose
    @Nullable
    protected Boolean mEnabled;

    @Column
    @SerializedName(MEMBER_REFERENCE)
    @Expose
    @Nullable
    protected String mReference;

    // When Ticket_Relation writes the ticket row, it upserts this spot first and stores only the
    // spot's id in the spot column.
    @Column
    @SerializedName(MEMBER_SPOT)
    @Expose
    @Cascade
    @Nullable
    protected Spot mSpot;

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // The order is pre hook, base save, then post hook, so ModelHelper gets a call both before
        // and after the base class saves.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfTicket();
    }

    public static boolean isComplete(@Nullable Ticket model) {
        // Because && binds tighter than ||, this is (non-null model with non-empty city, company
        // and reference) || !isEnabled(model). A null model, or one whose enabled flag is false or
        // null, therefore counts as complete even when its strings are empty.
        return (
            model != null
        ) && (
            ! TextUtils.isEmpty(model.getCity())
        ) && (
            ! TextUtils.isEmpty(model.getCompany())
        ) && (
            ! TextUtils.isEmpty(model.getReference())
        ) || (
            ! isEnabled(model)
        );
    }

    public static boolean isEnabled(@Nullable Ticket model) {
        // Unboxing getEnabled cannot throw here, because that getter maps a null flag to false.
        return (
            model != null
        ) && (
            model.getEnabled()
        );
    }

    /**
     * If the ticket is enabled, it has to be complete.
     *
     * @param model the model instance to verify.
     * @return false if the ticket is enabled and not complete.
     */
    public static boolean isValidable(@Nullable Ticket model) {
        // A null model, a null flag or a false flag each return true straight away. Only an
        // enabled ticket reaches isComplete, where the || branch is then false, so it passes only
        // when all three strings are non-empty.
        return (
            model == null
        ) || (
            model.mEnabled == null
        ) || (
            ! model.mEnabled
        ) || (
            isComplete(model)
        );
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Two tickets are equal only when the base equality and ModelHelper.equals both agree.
        return (
            super.equals(object)
        ) && (
            ModelHelper.equals(this, object)
        );
    }

    @Nullable
    @org.jetbrains.annotations.Contract(pure = true)
    @Getter(MEMBER_CITY)
    public String getCity() {
        return mCity;
    }

    @Nullable
    @org.jetbrains.annotations.Contract(pure = true)
    @Getter(MEMBER_COMPANY)
    public String getCompany() {
        return mCompany;
    }

    @Nullable
    @org.jetbrains.annotations.Contract(pure = true)
    @Getter(MEMBER_ENABLED)
    public Boolean getEnabled() {
        // A null stored flag is returned as false, so the result is never null; isValidable reads
        // the field directly to tell null apart.
        return mEnabled == null ? false : mEnabled;
    }

    @Nullable
    @org.jetbrains.annotations.Contract(pure = true)
    @Getter(MEMBER_REFERENCE)
    public String getReference() {
        return mReference;
    }

    @Nullable
    @org.jetbrains.annotations.Contract(pure = true)
    @Getter(MEMBER_SPOT)
    public Spot getSpot() {
        return mSpot;
    }

    @Setter(MEMBER_CITY)
    public void setCity(@Nullable String value) {
        mCity = value;
    }

    @Setter(MEMBER_COMPANY)
    public void setCompany(@Nullable String value) {
        mCompany = value;
    }

    @Setter(MEMBER_ENABLED)
    public void setEnabled(@Nullable Boolean value) {
        mEnabled = value;
    }

    @Setter(MEMBER_REFERENCE)
    public void setReference(@Nullable String value) {
        mReference = value;
    }

    @Setter(MEMBER_SPOT)
    public void setSpot(@Nullable Spot value) {
        mSpot = value;
    }
}
