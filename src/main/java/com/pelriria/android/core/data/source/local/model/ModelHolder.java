/*
 * Stores a named holder with a reservation id and an optional key, and wires its delete, load and
 * save cascades to ModelHelper around the base row operations. A save runs
 * ModelHelper.onPreSaveCascade, then inserts the row, then runs ModelHelper.onProSaveCascade. A
 * delete removes the row before ModelHelper runs, and a load runs only ModelHelper. Equality is
 * left entirely to ModelHelper.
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
public final class ModelHolder extends Model {

    public static final String INTERNAL_CAR = "Car";

    public static final String NAME_CMC_CHARGE = "Smart-charge";
    public static final String NAME_CMC_CONTRACT = "Smart-contract";
    public static final String NAME_CS = "Carsharing";
    public static final String NAME_PARKING = "Park";
    public static final String NAME_PLACE = "Place";
    public static final String NAME_REFILL = "Refill";
    public static final String NAME_RENT = "Rent";
    public static final String NAME_RIDE = "Ride";
    public static final String NAME_SUBSCRIPTION = "Subscription";

    /**
     * Hides Model.MEMBER_ID: in this class the name means the "reservationId" column, while the
     * inherited delete and load still filter on "__id".
     */
    protected static final String MEMBER_ID = "reservationId";

    protected static final String MEMBER_KEY = "key";

    protected static final String MEMBER_NAME = "name";

    /**
     * The JSON key "id" fills the reservation id, not the local primary key, which is serialized
     * as "__id".
     */
    @Expose
    @SerializedName("id")
    @Column(MEMBER_ID)
    @NonNull
    protected String mReservationId;

    @Expose
    @SerializedName(MEMBER_KEY)
    @Column
    @Nullable
    protected String mKey;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @NonNull
    protected String mName;

    /**
     * Empty strings keep the NonNull fields non-null for the mapper; mKey stays null.
     */
    public ModelHolder() {
        mName = "";
        mReservationId = "";
    }

    public ModelHolder(@NonNull String name, @NonNull String reservationId, @NonNull String key) {
        mName = name;
        mReservationId = reservationId;
        mKey = key;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfModelHolder();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        // The row itself is deleted before ModelHelper's cascade runs.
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
        // The pre hook runs before the insert, and the post hook runs after it, when mId and
        // mLastInsert already hold their new values.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Getter(MEMBER_KEY)
    @Nullable
    public String getKey() {
        return mKey;
    }

    @Setter(MEMBER_KEY)
    public void setKey(@Nullable String mKey) {
        this.mKey = mKey;
    }

    @Getter(MEMBER_NAME)
    @NonNull
    public String getName() {
        return mName;
    }

    @Setter(MEMBER_NAME)
    public void setName(@NonNull String mName) {
        this.mName = mName;
    }

    @Getter(MEMBER_ID)
    @NonNull
    public String getReservationId() {
        return mReservationId;
    }

    @Setter(MEMBER_ID)
    public void setReservationId(@NonNull String mReservationId) {
        this.mReservationId = mReservationId;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // The base check only rejects null and non-Model objects; ModelHelper makes the actual
        // comparison.
        return super.equals(o) && ModelHelper.equals(this, o);
    }
}
