/*
 * Stores one entry per row with a reservation id, a name and an optional key, all strings, on top
 * of Model's numeric id and timestamp. Its cascade hooks keep Model's default row save and delete
 * and add ModelHelper calls around them. A save runs the pre-save helper, then the row save, then
 * the post-save helper; load and delete run the base step before the helper. Equality needs both
 * Model's check and ModelHelper.equals.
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
public final class ModelHolder extends Model {
    /**
     * Hides Model.MEMBER_ID: inside this class MEMBER_ID names the reservationId column, while
     * Model's own getId and setId keep the __id column.
     */
    protected static final String MEMBER_ID   = "reservationId";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_KEY  = "key";

    public static final String NAME_RIDE         = "Ride";
    public static final String NAME_PARKING      = "Park";
    public static final String NAME_REFILL       = "Refill";
    public static final String NAME_SUBSCRIPTION = "Subscription";
    public static final String NAME_RENT         = "Rent";
    public static final String NAME_CS           = "Carsharing";
    public static final String NAME_CMC_CHARGE   = "Smart-charge";
    public static final String NAME_CMC_CONTRACT = "Smart-contract";
    public static final String NAME_PLACE        = "Place";

    public static final String INTERNAL_CAR = "Car";

    @Column(MEMBER_ID)
    @SerializedName("id")
    @Expose
    @NonNull
    protected String mReservationId;

    @SerializedName("name")
    @Expose
    @Column
    @NonNull
    protected String mName;

    @Nullable
    @Column
    @SerializedName("key")
    @Expose
    protected String mKey;

    public ModelHolder() {
        super();

        mName = "";
        mReservationId = "";
    }

    /**
     * pId goes to the reservation id, not to Model's numeric id, which stays 0 until the first
     * save.
     */
    public ModelHolder(@NonNull final String pName,
                       @NonNull final String pId,
                       @NonNull final String pKey) {
        super();

        mName = pName;
        mReservationId = pId;
        mKey = pKey;
    }

    @NonNull
    @Getter(MEMBER_ID)
    public String getReservationId() {
        return mReservationId;
    }

    @Setter(MEMBER_ID)
    public void setReservationId(@NonNull final String pId) {
        mReservationId = pId;
    }

    @NonNull
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Setter(MEMBER_NAME)
    public void setName(@NonNull final String pName) {
        mName = pName;
    }

    @Nullable
    @Getter(MEMBER_KEY)
    public String getKey() {
        return mKey;
    }

    @Setter(MEMBER_KEY)
    public void setKey(@Nullable final String pKey) {
        mKey = pKey;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfModelHolder();
    }

    /**
     * The pre-save helper runs before this row is written and the post-save helper after it, all
     * inside the transaction that Model.saveCascade opens around this hook.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The row is deleted before ModelHelper's delete hook runs, both within the same deleteCascade
     * transaction.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * Two holders are equal only when the base check (any non-null Model) and ModelHelper.equals
     * both agree.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }
}
