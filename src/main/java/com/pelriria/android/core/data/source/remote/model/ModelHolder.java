/*
 * Refers to another model by a type name, an id and an optional key, under the JSON keys "name",
 * "id" and "key". Name and id start as empty strings, so they are not null after the no-arg
 * constructor. The NAME_ constants are the type names this code defines for mName.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ModelHolder {

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_ID = "reservationId";
    protected static final String MEMBER_KEY = "key";

    /**
     * Values for mName that tell which kind of model is referred to.
     */
    public static final String NAME_PLACE = "Place";
    public static final String NAME_TRAVEL = "Travel";
    public static final String NAME_RENT = "Rent";
    public static final String NAME_PARKING = "Parking";
    public static final String NAME_CS = "Carsharing";
    public static final String NAME_RIDE = "Ride";
    public static final String NAME_SUBSCRIPTION = "Subscription";
    public static final String NAME_CMC_CHARGE = "Smart-charge";
    public static final String NAME_CMC_CONTRACT = "Smart-contract";

    public static final String INTERNAL_CAR = "Car";

    @SerializedName(MEMBER_NAME)
    @Expose
    @NonNull
    protected String mName = "";

    /**
     * Mapped to the JSON key "id" rather than to the MEMBER_ID value, so only an "id" member fills
     * this field.
     */
    @SerializedName("id")
    @Expose
    @NonNull
    protected String mReservationId = "";

    @SerializedName(MEMBER_KEY)
    @Expose
    @Nullable
    protected String mKey;

    public ModelHolder() {

    }

    /**
     * Sets all three fields directly, with no checks.
     */
    public ModelHolder(@NonNull String name, @NonNull String id, @NonNull String key) {
        mName = name;
        mReservationId = id;
        mKey = key;
    }

    @Nullable
    public String getKey() {
        return mKey;
    }

    @NonNull
    public String getName() {
        return mName;
    }

    @NonNull
    public String getReservationId() {
        return mReservationId;
    }

    public void setKey(@Nullable String key) {
        mKey = key;
    }

    public void setName(@NonNull String name) {
        mName = name;
    }

    public void setReservationId(@NonNull String reservationId) {
        mReservationId = reservationId;
    }
}
