/*
 * Defines the ride-tracking record that Gson reads from JSON and Orma stores as a table. Each
 * column field carries a SerializedName key that matches one of the MEMBER_ constants, and getters
 * and setters marked for Orma expose the fields. The three cascade hooks wrap the base Model's
 * work with calls into ModelHelper, and getRelation hands the base class this table's relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class RideTracking extends Model {
    /**
     * Each constant repeats a SerializedName key, so code that names JSON members by string stays
     * in step with the fields.
     */
    public static final String MEMBER_CAR_MAKE = "carMake";
    public static final String MEMBER_CAR_PLATE = "carPlateNumber";
    public static final String MEMBER_FIRST_NAME = "driverFirstName";
    public static final String MEMBER_LAST_NAME = "driverLastName";
    public static final String MEMBER_LATITUDE = "latitude";
    public static final String MEMBER_LONGITUDE = "longitude";
    public static final String MEMBER_PHONENUMBER = "phoneNumber";
    public static final String MEMBER_RIDE_ID = "rideId";
    public static final String MEMBER_STATUS = "status";

    @SerializedName("carMake")
    @Column
    @Nullable
    protected String carMake;

    @SerializedName("carPlateNumber")
    @Column
    @Nullable
    protected String carPlateNumber;

    @SerializedName("driverFirstName")
    @Column
    @Nullable
    protected String driverFirstName;

    @SerializedName("driverLastName")
    @Column
    @Nullable
    protected String driverLastName;

    /**
     * The JSON key and MEMBER_PHONENUMBER are phoneNumber, while the field and its accessors use
     * driverPhoneNumber.
     */
    @SerializedName("phoneNumber")
    @Column
    @Nullable
    protected String driverPhoneNumber;

    /**
     * Latitude and longitude are boxed Doubles, so a missing coordinate stays null rather than
     * reading as 0.0.
     */
    @SerializedName("latitude")
    @Column
    @Nullable
    protected Double latitude;

    @SerializedName("longitude")
    @Column
    @Nullable
    protected Double longitude;

    /**
     * rideId is indexed and unique under the explicit column name rideId, so two rows cannot share
     * the same non-null ride id; SQLite still lets several rows hold NULL here, and
     * uniqueOnConflict picks how a clashing write is resolved.
     */
    @SerializedName("rideId")
    @Column(indexed = true, unique = true, uniqueOnConflict = 5, value = "rideId")
    @Nullable
    protected String rideId;

    @SerializedName("status")
    @Column
    @Nullable
    protected String status;

    /**
     * Runs the base deletion cascade first and then ModelHelper's.
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);

        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);

        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * Order matters here: ModelHelper.onPreSaveCascade runs before the base save cascade and
     * onProSaveCascade after it, so work that must precede or follow the base step belongs in the
     * matching helper call.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Getter
    @Nullable
    public String getCarMake() {
        return this.carMake;
    }

    @Getter
    @Nullable
    public String getCarPlateNumber() {
        return this.carPlateNumber;
    }

    @Getter
    @Nullable
    public String getDriverFirstName() {
        return this.driverFirstName;
    }

    @Getter
    @Nullable
    public String getDriverLastName() {
        return this.driverLastName;
    }

    @Getter
    @Nullable
    public String getDriverPhoneNumber() {
        return this.driverPhoneNumber;
    }

    @Getter
    @Nullable
    public Double getLatitude() {
        return this.latitude;
    }

    @Getter
    @Nullable
    public Double getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the RideTracking relation from the database for the base Model's use.
     */
    @NonNull
    @Override
    protected Relation<?, ?> getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfRideTracking();
    }

    @Getter
    @Nullable
    public String getRideId() {
        return this.rideId;
    }

    @Getter
    @Nullable
    public String getStatus() {
        return this.status;
    }

    @Setter
    public void setCarMake(@Nullable String pCarMake) {
        this.carMake = pCarMake;
    }

    @Setter
    public void setCarPlateNumber(@Nullable String pCarPlateNumber) {
        this.carPlateNumber = pCarPlateNumber;
    }

    @Setter
    public void setDriverFirstName(@Nullable String pDriverFirstName) {
        this.driverFirstName = pDriverFirstName;
    }

    @Setter
    public void setDriverLastName(@Nullable String pDriverLastName) {
        this.driverLastName = pDriverLastName;
    }

    @Setter
    public void setDriverPhoneNumber(@Nullable String pDriverPhoneNumber) {
        this.driverPhoneNumber = pDriverPhoneNumber;
    }

    @Setter
    public void setLatitude(@Nullable Double pLatitude) {
        this.latitude = pLatitude;
    }

    @Setter
    public void setLongitude(@Nullable Double pLongitude) {
        this.longitude = pLongitude;
    }

    @Setter
    public void setRideId(@Nullable String pRideId) {
        this.rideId = pRideId;
    }

    @Setter
    public void setStatus(@Nullable String pStatus) {
        this.status = pStatus;
    }
}
