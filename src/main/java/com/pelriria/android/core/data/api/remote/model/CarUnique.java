/*
 * Models a full car record exchanged with the server as a Gson-mapped subclass of UniqueModel:
 * identity strings, counts, media, papers, a car box and four equipment flags. It also defines the
 * wire values used for status, transmission, fuel, seating side and range. The flag getters turn a
 * missing value into false, and getEquipments derives a display list of equipment from those
 * flags. getSimpleModel copies everything into a Car through the getters, so the flag defaulting
 * and the derived list carry over.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CarUnique extends UniqueModel {
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_COLOR = "color";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_EQUIPMENTS = "equipments";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_YEAR = "year";
    protected static final String MEMBER_INSURANCE = "insurance";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_CARBOX = "carbox";
    protected static final String MEMBER_AIR_CONDITIONING = "airConditioning";
    protected static final String MEMBER_CRUISE_CONTROL = "cruiseControl";
    protected static final String MEMBER_GPS = "gps";
    protected static final String MEMBER_REAR_VIEW_CAMERA = "rearViewCamera";

    /**
     * Status string values. None of the fields declared in this class holds a status.
     */
    public static final String STATUS_DRAFT       = "draft";
    public static final String STATUS_PENDING     = "pending";
    public static final String STATUS_VALIDATED   = "validated";
    public static final String STATUS_REFUSED     = "refused";
    public static final String STATUS_PREVALIDATED= "prevalidated";
    public static final String STATUS_PREREFUSED  = "prerefused";

    /**
     * Expected values of mTransmission. The field itself is a plain String, and nothing here
     * checks it against these values.
     */
    public static final String TRANSMISSION_AUTOMATIC = "automatic";
    public static final String TRANSMISSION_MANUAL    = "manual";

    /**
     * Expected values of mFuel, held as plain strings with no validation on set.
     */
    public static final String FUEL_ELECTRIC  = "electric";
    public static final String FUEL_DIESEL    = "diesel";
    public static final String FUEL_GASOLINE  = "gasoline";
    public static final String FUEL_HYBRID    = "hybrid";

    /**
     * Values for mDriverSeatingPosition: left-hand and right-hand drive.
     */
    public static final String DRIVER_SEATING_POSITION_LEFT = "lhd";
    public static final String DRIVER_SEATING_POSITION_RIGHT = "rhd";

    /**
     * Expected values of mRange. The hyphen in "grand-tourer" must match the JSON exactly.
     */
    public static final String RANGE_MINI = "mini";
    public static final String RANGE_COMPACT = "compact";
    public static final String RANGE_ECONOMY = "economy";
    public static final String RANGE_FAMILY = "family";
    public static final String RANGE_LUXURY = "luxury";
    public static final String RANGE_GRAND_TOURER = "grand-tourer";
    public static final String RANGE_COMMERCIAL = "commercial";

    /**
     * Media objects for the car's photo and insurance document, both passed to the Car by
     * getSimpleModel.
     */
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;
    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    protected String mMake;
    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    protected String mModel;
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    protected String mPlateNumber;
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected String mFuel;
    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    protected String mVin;
    @Expose
    @SerializedName(MEMBER_COLOR)
    @Nullable
    protected String mColor;
    @Expose
    @SerializedName(MEMBER_RANGE)
    @Nullable
    protected String mRange;
    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    protected String mDriverSeatingPosition;
    /**
     * Starts as an empty list, so an object whose JSON had no "equipments" key still serializes an
     * empty array, though setEquipments can replace it with null. getEquipments does not read it
     * and builds its list from the four flags instead.
     */
    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    protected List<Equipment> mEquipments = new ArrayList<>();
    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Nullable
    protected String mTransmission;
    /**
     * Seats, doors and year are boxed so that an absent key deserializes to null instead of 0.
     */
    @Expose
    @SerializedName(MEMBER_SEATS)
    @Nullable
    protected Integer mSeats;
    @Expose
    @SerializedName(MEMBER_DOORS)
    @Nullable
    protected Integer mDoors;
    @Expose
    @SerializedName(MEMBER_YEAR)
    @Nullable
    protected Integer mYear;
    @Expose
    @SerializedName(MEMBER_INSURANCE)
    @Nullable
    protected Media mInsurance;
    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Nullable
    protected Paper mRegistration;
    /**
     * Nested car box object, handed on to the Car in getSimpleModel.
     */
    @Expose
    @SerializedName(MEMBER_CARBOX)
    @Nullable
    protected CarBox mCarBox;
    /**
     * Boxed Boolean so a missing key stays null. The getters below map that null to false.
     */
    @Expose
    @SerializedName(MEMBER_AIR_CONDITIONING)
    @Nullable
    protected Boolean mAirConditioning;
    @Expose
    @SerializedName(MEMBER_CRUISE_CONTROL)
    @Nullable
    protected Boolean mCruiseControl;
    @Expose
    @SerializedName(MEMBER_GPS)
    @Nullable
    protected Boolean mGps;
    @Expose
    @SerializedName(MEMBER_REAR_VIEW_CAMERA)
    @Nullable
    protected Boolean mRearViewCamera;

    @Nullable
    public Boolean getAirConditioning() {
        return mAirConditioning == null ? false : mAirConditioning;
    }

    @Nullable
    public CarBox getCarBox() {
        return mCarBox;
    }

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
     * Builds a new list on every call from the four flags, in the fixed order air conditioning,
     * GPS, cruise control, rear view camera. Each entry is an Equipment with only a name set. For
     * example, GPS true, cruise control null and the other two false give a one-element list named
     * "GPS". With all flags unset the list is empty, never null.
     */
    @NonNull
    public List<Equipment> getEquipments() {
        @NonNull
        final List<Equipment> equipments = new ArrayList<>();

        // Comparing the boxed result to true unboxes it, which cannot throw because the getter
        // replaces null with false.
        if (getAirConditioning() == true) {
            Equipment equipment = new Equipment();
            equipment.setName("Air Conditioning");
            equipments.add(equipment);
        }
        if (getGps() == true) {
            Equipment equipment = new Equipment();
            equipment.setName("GPS");
            equipments.add(equipment);
        }
        if (getCruiseControl() == true) {
            Equipment equipment = new Equipment();
            equipment.setName("Cruise Control");
            equipments.add(equipment);
        }
        if (getRearViewCamera() == true) {
            Equipment equipment = new Equipment();
            equipment.setName("Rear view camera");
            equipments.add(equipment);
        }

        return equipments;
    }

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

    /**
     * Same null-to-false mapping as the other flag getters, written on one line.
     */
    @Nullable
    public Boolean getRearViewCamera() { return mRearViewCamera == null ? false : mRearViewCamera; }

    @Nullable
    public Paper getRegistration() {
        return mRegistration;
    }

    @Nullable
    public Integer getSeats() {
        return mSeats;
    }

    /**
     * Copies this record into a new Car through the getters. The Car therefore receives the
     * derived equipment list rather than mEquipments, and false rather than null for unset flags.
     * Objects such as the car box, picture and registration are passed as the references the
     * getters return.
     */
    public Car getSimpleModel() {
        Car car = new Car();
        car.setEquipments(getEquipments());
        car.setCarBox(getCarBox());
        car.setCarModel(getCarModel());
        car.setColor(getColor());
        car.setCountry(getCountry());
        car.setDoors(getDoors());
        car.setDriverSeatingPosition(getDriverSeatingPosition());
        car.setFuel(getFuel());
        car.setInsurance(getInsurance());
        car.setMake(getMake());
        car.setYear(getYear());
        car.setInsurance(getInsurance());
        car.setPicture(getPicture());
        car.setPicture(getPicture());
        car.setPlateNumber(getPlateNumber());
        car.setVin(getVin());
        car.setRange(getRange());
        car.setSeats(getSeats());
        car.setRegistration(getRegistration());
        car.setTransmission(getTransmission());
        car.setAirConditioning(getAirConditioning());
        car.setCruiseControl(getCruiseControl());
        car.setGps(getGps());
        car.setRearViewCamera(getRearViewCamera());
        return car;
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

    /**
     * Null is allowed and reads back as false through getAirConditioning.
     */
    public void setAirConditioning(@Nullable Boolean pValue) {
        mAirConditioning = pValue;
    }

    public void setCarBox(@Nullable CarBox pCarBox) {
        mCarBox = pCarBox;
    }

    public void setColor(@Nullable String pColor) {
        mColor = pColor;
    }

    public void setCarModel(String pModel) {
        mModel = pModel;
    }

    public void setCountry(@Nullable String pCountry) {
        mCountry = pCountry;
    }

    public void setCruiseControl(@Nullable Boolean pValue) {
        mCruiseControl = pValue;
    }

    public void setDoors(@Nullable Integer pDoors) {
        mDoors = pDoors;
    }

    public void setDriverSeatingPosition(@Nullable String pDriverSeatingPosition) {
        mDriverSeatingPosition = pDriverSeatingPosition;
    }

    /**
     * Replaces the stored list reference, which affects only what Gson serializes under
     * "equipments". getEquipments and getSimpleModel ignore it.
     */
    public void setEquipments(@Nullable List<Equipment> pEquipments) {
        mEquipments = pEquipments;
    }

    public void setFuel(@Nullable String pFuel) {
        mFuel = pFuel;
    }

    public void setGps(@Nullable Boolean pValue) {
        mGps = pValue;
    }

    public void setInsurance(@Nullable Media pInsurance) {
        mInsurance = pInsurance;
    }

    public void setMake(@Nullable String pMake) {
        mMake = pMake;
    }

    public void setPicture(@Nullable Media pPicture) {
        mPicture = pPicture;
    }

    public void setPlateNumber(@Nullable String pPlateNumber) {
        mPlateNumber = pPlateNumber;
    }

    public void setRange(@Nullable String pRange) {
        mRange = pRange;
    }

    /**
     * Null is accepted: getRearViewCamera then reports false, and getEquipments omits the camera
     * entry.
     */
    public void setRearViewCamera(@Nullable Boolean pValue) { mRearViewCamera = pValue; }

    public void setRegistration(@Nullable Paper pRegistration) {
        mRegistration = pRegistration;
    }

    public void setSeats(@Nullable Integer pSeats) {
        mSeats = pSeats;
    }

    public void setTransmission(@Nullable String pTransmission) {
        mTransmission = pTransmission;
    }

    public void setVin(@Nullable String pVin) {
        mVin = pVin;
    }

    public void setYear(@Nullable Integer pYear) {
        mYear = pYear;
    }
}
