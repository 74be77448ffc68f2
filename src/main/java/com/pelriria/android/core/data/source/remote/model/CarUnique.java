/*
 * Gson model of a car extending UniqueModel, with descriptive fields, four Boolean feature flags,
 * picture and insurance media, a nested CarBox and an equipment list. The four flag getters turn
 * an unset value into false. getEquipments builds its list from those flags, so the flags, not the
 * stored equipment list, decide which equipment is reported. getSimpleModel copies everything into
 * a Car, calling getEquipments and the flag getters, so the Car receives false rather than null
 * for unset flags. The public constants name string values for status, range, fuel, transmission
 * and seating position.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CarUnique extends UniqueModel {
    protected static final String MEMBER_MAKE = "make";
    /**
     * The JSON key "model" backs mModel, which the accessors call the car model.
     */
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_COLOR = "color";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_YEAR = "year";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_AIR_CONDITIONING = "airConditioning";
    protected static final String MEMBER_GPS = "gps";
    protected static final String MEMBER_CRUISE_CONTROL = "cruiseControl";
    protected static final String MEMBER_REAR_VIEW_CAMERA = "rearViewCamera";
    protected static final String MEMBER_EQUIPMENTS = "equipments";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_INSURANCE = "insurance";
    protected static final String MEMBER_CARBOX = "carbox";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";

    /**
     * Status values kept as plain strings, and nothing in this class checks them.
     */
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_PREVALIDATED = "prevalidated";
    public static final String STATUS_PREREFUSED = "prerefused";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_REFUSED = "refused";

    /**
     * Named values for the "range" key, though setRange stores any string without checking it
     * against this list.
     */
    public static final String RANGE_MINI = "mini";
    public static final String RANGE_COMPACT = "compact";
    public static final String RANGE_ECONOMY = "economy";
    public static final String RANGE_LUXURY = "luxury";
    public static final String RANGE_FAMILY = "family";
    public static final String RANGE_GRAND_TOURER = "grand-tourer";
    public static final String RANGE_COMMERCIAL = "commercial";

    /**
     * Fuel values, and setFuel likewise does not limit its input to them.
     */
    public static final String FUEL_GASOLINE = "gasoline";
    public static final String FUEL_DIESEL = "diesel";
    public static final String FUEL_ELECTRIC = "electric";
    public static final String FUEL_HYBRID = "hybrid";

    public static final String TRANSMISSION_MANUAL = "manual";
    public static final String TRANSMISSION_AUTOMATIC = "automatic";

    /**
     * Left and right driver seating position codes, which setDriverSeatingPosition stores as given
     * without checking.
     */
    public static final String DRIVER_SEATING_POSITION_LEFT = "lhd";
    public static final String DRIVER_SEATING_POSITION_RIGHT = "rhd";

    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    protected String mMake;

    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    protected String mModel;

    @Expose
    @SerializedName(MEMBER_COLOR)
    @Nullable
    protected String mColor;

    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;

    /**
     * Boxed, so an absent "year" stays null instead of 0.
     */
    @Expose
    @SerializedName(MEMBER_YEAR)
    @Nullable
    protected Integer mYear;

    @Expose
    @SerializedName(MEMBER_RANGE)
    @Nullable
    protected String mRange;

    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    protected String mPlateNumber;

    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    protected String mVin;

    @Expose
    @SerializedName(MEMBER_DOORS)
    @Nullable
    protected Integer mDoors;

    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Nullable
    protected String mTransmission;

    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected String mFuel;

    @Expose
    @SerializedName(MEMBER_SEATS)
    @Nullable
    protected Integer mSeats;

    /**
     * Registration is a Paper object, and getSimpleModel hands it to the Car as returned by
     * getRegistration.
     */
    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Nullable
    protected Paper mRegistration;

    /**
     * Boxed, so a missing "airConditioning" key stays null, and the getter maps that null to
     * false.
     */
    @Expose
    @SerializedName(MEMBER_AIR_CONDITIONING)
    @Nullable
    protected Boolean mAirConditioning;

    @Expose
    @SerializedName(MEMBER_GPS)
    @Nullable
    protected Boolean mGps;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    /**
     * Insurance is held as Media, not as a Paper like the registration.
     */
    @Expose
    @SerializedName(MEMBER_INSURANCE)
    @Nullable
    protected Media mInsurance;

    @Expose
    @SerializedName(MEMBER_CRUISE_CONTROL)
    @Nullable
    protected Boolean mCruiseControl;

    @Expose
    @SerializedName(MEMBER_REAR_VIEW_CAMERA)
    @Nullable
    protected Boolean mRearViewCamera;

    /**
     * Starts as an empty list, but setEquipments can store null, and getEquipments never reads
     * this field.
     */
    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    protected List<Equipment> mEquipments = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_CARBOX)
    @Nullable
    protected CarBox mCarBox;

    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    protected String mDriverSeatingPosition;

    /**
     * Builds a new list on each call from the four flag getters, in a fixed order: air
     * conditioning, GPS, cruise control, then rear view camera. Each entry is a new Equipment with
     * only its name set. Unboxing in the conditions is safe because those getters never return
     * null. For example, mAirConditioning true, mGps null, mCruiseControl false and
     * mRearViewCamera true give two entries, "Air Conditioning" then "Rear view camera". With all
     * four flags unset, the result is an empty list, never null.
     */
    @NonNull
    public List<Equipment> getEquipments() {
        final List<Equipment> tempEquipments = new ArrayList<>();

        if (getAirConditioning()) {
            final Equipment air = new Equipment();

            // The names are hard-coded, so code that matches equipment by name must use these
            // exact strings, including the lowercase "view camera".
            air.setName("Air Conditioning");
            tempEquipments.add(air);
        }

        if (getGps()) {
            final Equipment gps = new Equipment();

            gps.setName("GPS");
            tempEquipments.add(gps);
        }

        if (getCruiseControl()) {
            final Equipment cruiseControl = new Equipment();

            cruiseControl.setName("Cruise Control");
            tempEquipments.add(cruiseControl);
        }

        if (getRearViewCamera()) {
            final Equipment cruiseControl = new Equipment();

            cruiseControl.setName("Rear view camera");
            tempEquipments.add(cruiseControl);
        }

        return tempEquipments;
    }

    /**
     * Creates a new Car and copies every field declared in this class into it, including the
     * CarBox, the picture and insurance media, and the registration. The equipment comes from
     * getEquipments, so it reflects the four flags rather than mEquipments.
     */
    public Car getSimpleModel() {
        final Car carSimpleModel = new Car();
        carSimpleModel.setEquipments(getEquipments());
        carSimpleModel.setCarBox(getCarBox());
        carSimpleModel.setCarModel(getCarModel());
        carSimpleModel.setColor(getColor());
        carSimpleModel.setCountry(getCountry());
        carSimpleModel.setDoors(getDoors());
        carSimpleModel.setDriverSeatingPosition(getDriverSeatingPosition());
        carSimpleModel.setFuel(getFuel());
        carSimpleModel.setInsurance(getInsurance());
        carSimpleModel.setMake(getMake());
        carSimpleModel.setYear(getYear());
        carSimpleModel.setInsurance(getInsurance());
        carSimpleModel.setPicture(getPicture());
        carSimpleModel.setPicture(getPicture());
        carSimpleModel.setPlateNumber(getPlateNumber());
        carSimpleModel.setVin(getVin());
        carSimpleModel.setRange(getRange());
        carSimpleModel.setSeats(getSeats());
        carSimpleModel.setRegistration(getRegistration());
        carSimpleModel.setTransmission(getTransmission());

        // These getters map null to false, so the Car never receives a null flag from this method.
        carSimpleModel.setAirConditioning(getAirConditioning());
        carSimpleModel.setCruiseControl(getCruiseControl());
        carSimpleModel.setGps(getGps());
        carSimpleModel.setRearViewCamera(getRearViewCamera());

        return carSimpleModel;
    }

    /**
     * Never returns null, because an unset or missing flag reads as false, and getEquipments
     * relies on this when unboxing.
     */
    @Nullable
    public Boolean getAirConditioning() {
        return mAirConditioning == null ? false : mAirConditioning;
    }

    @Nullable
    public CarBox getCarBox() {
        return mCarBox;
    }

    /**
     * Returns mModel, the value of the JSON "model" key.
     */
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    public String getColor() {
        return mColor;
    }

    @Nullable
    public String getCountry() {
        return mCountry;
    }

    /**
     * Follows the same null-to-false rule as getAirConditioning.
     */
    @Nullable
    public Boolean getCruiseControl() {
        return mCruiseControl == null ? false : mCruiseControl;
    }

    @Nullable
    public Integer getDoors() {
        return mDoors;
    }

    @Nullable
    public String getDriverSeatingPosition() {
        return mDriverSeatingPosition;
    }

    @Nullable
    public String getFuel() {
        return mFuel;
    }

    /**
     * Follows the same null-to-false rule as getAirConditioning.
     */
    @Nullable
    public Boolean getGps() {
        return mGps == null ? false : mGps;
    }

    @Nullable
    public Media getInsurance() {
        return mInsurance;
    }

    @Nullable
    public String getMake() {
        return mMake;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @Nullable
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Nullable
    public String getRange() {
        return mRange;
    }

    @Nullable
    public Boolean getRearViewCamera() {
        // Follows the same null-to-false rule as getAirConditioning.
        return mRearViewCamera == null ? false : mRearViewCamera;
    }

    @Nullable
    public Paper getRegistration() {
        return mRegistration;
    }

    @Nullable
    public Integer getSeats() {
        return mSeats;
    }

    @Nullable
    public String getTransmission() {
        return mTransmission;
    }

    @Nullable
    public String getVin() {
        return mVin;
    }

    @Nullable
    public Integer getYear() {
        return mYear;
    }

    // region Set Model

    public void setAirConditioning(@Nullable final Boolean airConditioning) {
        // Passing null clears the flag, which getAirConditioning then reports as false.
        mAirConditioning = airConditioning;
    }

    public void setCarBox(@Nullable final CarBox carBox) {
        mCarBox = carBox;
    }

    /**
     * Writes mModel, which is serialized under "model".
     */
    public void setCarModel(final String carModel) {
        mModel = carModel;
    }

    public void setColor(@Nullable final String color) {
        mColor = color;
    }

    public void setCountry(@Nullable final String country) {
        mCountry = country;
    }

    public void setCruiseControl(@Nullable final Boolean cruiseControl) {
        mCruiseControl = cruiseControl;
    }

    public void setDoors(@Nullable final Integer doors) {
        mDoors = doors;
    }

    public void setDriverSeatingPosition(@Nullable final String driverSeatingPosition) {
        mDriverSeatingPosition = driverSeatingPosition;
    }

    /**
     * Stores the list as given, null included, and neither getEquipments nor getSimpleModel reads
     * it.
     */
    public void setEquipments(@Nullable final List<Equipment> equipments) {
        mEquipments = equipments;
    }

    public void setFuel(@Nullable final String fuel) {
        mFuel = fuel;
    }

    public void setGps(@Nullable final Boolean gps) {
        mGps = gps;
    }

    public void setInsurance(@Nullable final Media insurance) {
        mInsurance = insurance;
    }

    public void setMake(@Nullable final String make) {
        mMake = make;
    }

    public void setPicture(@Nullable final Media picture) {
        mPicture = picture;
    }

    public void setPlateNumber(@Nullable final String plateNumber) {
        mPlateNumber = plateNumber;
    }

    public void setRange(@Nullable final String range) {
        mRange = range;
    }

    public void setRearViewCamera(@Nullable final Boolean rearViewCamera) {
        mRearViewCamera = rearViewCamera;
    }

    public void setRegistration(@Nullable final Paper registration) {
        mRegistration = registration;
    }

    public void setSeats(@Nullable final Integer seats) {
        mSeats = seats;
    }

    public void setTransmission(@Nullable final String transmission) {
        mTransmission = transmission;
    }

    public void setVin(@Nullable final String vin) {
        mVin = vin;
    }

    /**
     * Stores any Integer, including null, with no range check on the year.
     */
    public void setYear(@Nullable final Integer year) {
        mYear = year;
    }

    // endregion Set Model
}
