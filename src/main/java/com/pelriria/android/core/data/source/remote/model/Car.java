/*
 * Models one car as read from remote JSON, with Gson binding each nullable field to the key held
 * in its MEMBER_ constant. Beyond plain getters and setters, static helpers turn raw wire codes
 * (color, fuel, range, transmission) and counts (doors, seats) into display text taken from the
 * Context's string resources. Unknown codes come back as the raw value. isComplete checks that
 * five fields are set, and getEquipments builds a list from four boolean feature flags. The static
 * helpers take raw values or a nullable Car, so callers can use them without a fully filled
 * instance.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.utils.Texts;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class Car {
    /**
     * Lowercase wire codes. The fuel, range and transmission sets are matched exactly and
     * case-sensitively by the print helpers below, while the seating position codes are not read
     * by any method in this class.
     */
    public static final String DRIVER_SEATING_POSITION_LEFT  = "lhd";
    public static final String DRIVER_SEATING_POSITION_RIGHT = "rhd";
    public static final String FUEL_DIESEL                   = "diesel";
    public static final String FUEL_ELECTRIC                 = "electric";
    public static final String FUEL_GASOLINE                 = "gasoline";
    public static final String FUEL_HYBRID                   = "hybrid";
    public static final String RANGE_COMMERCIAL              = "commercial";
    public static final String RANGE_COMPACT                 = "compact";
    public static final String RANGE_FAMILY                  = "family";
    public static final String RANGE_GRAND_TOURER            = "grand-tourer";
    public static final String RANGE_LUXURY                  = "luxury";
    public static final String RANGE_MICRO                   = "micro";
    public static final String RANGE_MINI                    = "mini";
    public static final String RANGE_SPECIAL                 = "special";
    public static final String RANGE_ECONOMY                 = "economy";
    /**
     * Car has no status field, so these codes are only shared constants for callers comparing
     * status strings found elsewhere.
     */
    public static final String STATUS_DRAFT                  = "draft";
    public static final String STATUS_PENDING                = "pending";
    public static final String STATUS_PREREFUSED             = "prerefused";
    public static final String STATUS_PREVALIDATED           = "prevalidated";
    public static final String STATUS_REFUSED                = "refused";
    public static final String STATUS_VALIDATED              = "validated";
    public static final String TRANSMISSION_AUTOMATIC        = "automatic";
    public static final String TRANSMISSION_MANUAL           = "manual";
    protected static final String MEMBER_AIR_CONDITIONING    = "airConditioning";
    protected static final String MEMBER_AUTONOMY            = "autonomy";
    protected static final String MEMBER_BABY_SEAT           = "babySeat";
    protected static final String MEMBER_BATTERY             = "battery";
    protected static final String MEMBER_BOOSTER_SEAT        = "boosterSeat";
    protected static final String MEMBER_CARBOX        = "carbox";
    protected static final String MEMBER_CODE          = "code";
    protected static final String MEMBER_COLOR         = "color";
    protected static final String MEMBER_COUNTRY       = "country";
    protected static final String MEMBER_CRUISE_CONTROL = "cruiseControl";
    protected static final String MEMBER_DISCOUNTED    = "discounted";
    protected static final String MEMBER_DOORS         = "doors";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_EQUIPMENTS    = "equipments";
    protected static final String MEMBER_FLEET_LOGO    = "fleetLogo";
    protected static final String MEMBER_FREE_FLOATING = "freeFloating";
    protected static final String MEMBER_FUEL          = "fuel";
    protected static final String MEMBER_GPS           = "gps";
    protected static final String MEMBER_INSURANCE     = "insurance";
    protected static final String MEMBER_LUGGAGE       = "luggage";
    protected static final String MEMBER_MAKE          = "make";
    protected static final String MEMBER_MAP_MARKER    = "mapMarker";
    protected static final String MEMBER_MAX_SEATS     = "maxSeats";
    protected static final String MEMBER_MILEAGE                = "mileage";
    protected static final String MEMBER_MIN_SEATS              = "minSeats";
    protected static final String MEMBER_MODEL                  = "model";
    protected static final String MEMBER_OPERATING_SYSTEM       = "operatingSystem";
    protected static final String MEMBER_PICTURE                = "picture";
    protected static final String MEMBER_PLATENUMBER            = "plateNumber";
    protected static final String MEMBER_RANGE                  = "range";
    protected static final String MEMBER_REAR_VIEW_CAMERA       = "rearViewCamera";
    protected static final String MEMBER_REGISTRATION           = "registration";
    protected static final String MEMBER_SEATS                  = "seats";
    protected static final String MEMBER_SPOT                   = "spot";
    protected static final String MEMBER_TRAILER_HITCH          = "trailerHitch";
    protected static final String MEMBER_TRANSMISSION           = "transmission";
    protected static final String MEMBER_VIN                    = "vin";
    protected static final String MEMBER_YEAR                   = "year";
    /**
     * Color codes used only by printColor. Matching is exact, so "dark grey" needs the space and
     * lowercase letters, and "Dark Grey" or "darkgrey" falls through to the raw value.
     */
    private static final String COLOR_BLACK                     = "black";
    private static final String COLOR_BLUE                      = "blue";
    private static final String COLOR_CREAM                     = "cream";
    private static final String COLOR_DARK_GREY                 = "dark grey";
    private static final String COLOR_GREEN                     = "green";
    private static final String COLOR_GREY                      = "grey";
    private static final String COLOR_LIGHT_GREY                = "light grey";
    private static final String COLOR_RED                       = "red";
    private static final String COLOR_WHITE                     = "white";
    /**
     * One of four feature flags (with GPS, cruise control and rear view camera) that feed
     * getEquipments. Their getters report a missing value as false.
     */
    @Expose
    @SerializedName(MEMBER_AIR_CONDITIONING)
    @Nullable
    protected Boolean mAirConditioning;
    @SerializedName(MEMBER_AUTONOMY)
    @Expose
    @Nullable
    protected Distance mAutonomy;
    @Expose
    @SerializedName(MEMBER_BATTERY)
    @Nullable
    protected Integer mBattery;
    @Expose
    @SerializedName(MEMBER_BABY_SEAT)
    @Nullable
    protected Boolean mHasBabySeat;
    @SerializedName(MEMBER_BOOSTER_SEAT)
    @Expose
    @Nullable
    protected Boolean mHasBoosterSeat;
    @SerializedName(MEMBER_CARBOX)
    @Expose
    @Nullable
    protected CarBox mCarBox;
    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;
    @Expose
    @SerializedName(MEMBER_COLOR)
    @Nullable
    protected String mColor;
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;
    @Expose
    @SerializedName(MEMBER_CRUISE_CONTROL)
    @Nullable
    protected Boolean mCruiseControl;
    @Expose
    @SerializedName(MEMBER_DISCOUNTED)
    @Nullable
    protected Boolean mDiscounted;
    @Expose
    @SerializedName(MEMBER_DOORS)
    @Nullable
    protected Integer mDoors;
    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    protected String mDriverSeatingPosition;
    /**
     * Starts as an empty list and is filled from the equipments key or by setEquipments.
     * getEquipments does not read it; it builds its list from the four feature flags instead.
     */
    @SerializedName(MEMBER_EQUIPMENTS)
    @Expose
    protected List<Equipment> mEquipments = new ArrayList<>();
    @Expose
    @SerializedName(MEMBER_FLEET_LOGO)
    @Nullable
    protected Media mFleetLogo;
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected String mFuel;
    @Expose
    @SerializedName(MEMBER_GPS)
    @Nullable
    protected Boolean mGps;
    @Expose
    @SerializedName(MEMBER_INSURANCE)
    @Nullable
    protected Media mInsurance;
    @Expose
    @SerializedName(MEMBER_FREE_FLOATING)
    @Nullable
    protected Boolean mIsFreeFloating;
    @Expose
    @SerializedName(MEMBER_LUGGAGE)
    @Nullable
    protected Integer mLuggage;
    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    protected String mMake;
    @Expose
    @SerializedName(MEMBER_MAP_MARKER)
    @Nullable
    protected Media mMapMarker;
    @Expose
    @SerializedName(MEMBER_MAX_SEATS)
    @Nullable
    protected Integer mMaxSeats;
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;
    @Expose
    @SerializedName(MEMBER_MIN_SEATS)
    @Nullable
    protected Integer mMinSeats;
    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    protected String mModel;
    @Expose
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Nullable
    protected OperatingSystem mOperatingSystem;
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    protected String mPlateNumber;
    @Expose
    @SerializedName(MEMBER_RANGE)
    @Nullable
    protected String mRange;
    @Expose
    @SerializedName(MEMBER_REAR_VIEW_CAMERA)
    @Nullable
    protected Boolean mRearViewCamera;
    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Nullable
    protected Paper mRegistration;
    @Expose
    @SerializedName(MEMBER_SEATS)
    @Nullable
    protected Integer mSeats;
    @Expose
    @SerializedName(MEMBER_SPOT)
    @Nullable
    protected Spot mSpot;
    @Expose
    @SerializedName(MEMBER_TRAILER_HITCH)
    @Nullable
    protected Boolean mTrailerHitch;
    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Nullable
    protected String mTransmission;
    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    protected String mVin;
    @Expose
    @SerializedName(MEMBER_YEAR)
    @Nullable
    protected Integer mYear;

    /**
     * The car is dereferenced inside a supplier, so both the lookup and the fallback Media named
     * "car.png" are evaluated only within NullSafe.firstNonNull, and the result is declared
     * non-null. Callers that need the raw, possibly null picture use the instance getPicture
     * instead.
     */
    @NonNull
    public static Media getPicture(@Nullable final Car car) {
        return NullSafe.firstNonNull(
                () -> car.getPicture(),
                () -> new Media("car.png"));
    }

    /**
     * A null car gives false. Otherwise transmission, driver seating position, seats, fuel and
     * doors must all be non-null, in that order of checks. Color, make, model and every other
     * field are not checked. For example, a car with all five set but no plate number is still
     * complete.
     */
    public static boolean isComplete(@Nullable final Car car) {
        return car != null
                && car.getTransmission() != null
                && car.getDriverSeatingPosition() != null
                && car.getSeats() != null
                && car.getFuel() != null
                && car.getDoors() != null;
    }

    /**
     * Maps one of the nine known color codes to its localized string. Each comparison calls equals
     * on the constant, so a null color passes every branch without throwing and reaches the
     * fallback.
     */
    @NonNull
    public static String printColor(@NonNull Context context, @Nullable String color) {
        if (COLOR_WHITE.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_white);
        }
        if (COLOR_BLACK.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_black);
        }
        if (COLOR_BLUE.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_blue);
        }
        if (COLOR_CREAM.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_cream);
        }
        if (COLOR_DARK_GREY.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_darkgrey);
        }
        if (COLOR_GREEN.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_green);
        }
        if (COLOR_GREY.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_grey);
        }
        if (COLOR_LIGHT_GREY.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_lightgrey);
        }
        if (COLOR_RED.equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_red);
        }
        // Unrecognized codes are handed to Texts.nullToEmptyString as they are, so "purple" is
        // shown as "purple" rather than translated.
        return Texts.nullToEmptyString(color);
    }

    /**
     * Same pattern as printColor for the four fuel codes: a match returns the localized title, and
     * anything else, including null, goes to the raw-value fallback.
     */
    @NonNull
    public static String printFuel(@NonNull Context context, @Nullable String fuel) {
        if (FUEL_DIESEL.equals(fuel)) {
            return context.getString(R.string.title_fuel_diesel);
        }
        if (FUEL_ELECTRIC.equals(fuel)) {
            return context.getString(R.string.title_fuel_electric);
        }
        if (FUEL_GASOLINE.equals(fuel)) {
            return context.getString(R.string.title_fuel_gasoline);
        }
        if (FUEL_HYBRID.equals(fuel)) {
            return context.getString(R.string.title_fuel_hybrid);
        }
        return Texts.nullToEmptyString(fuel);
    }

    /**
     * Only seven of the nine range constants have a branch. RANGE_MICRO and RANGE_SPECIAL fall
     * through, so "micro" is returned as "micro" and not localized.
     */
    @NonNull
    public static String printRange(@NonNull Context context, @Nullable String carRange) {
        if (RANGE_COMPACT.equals(carRange)) {
            return context.getString(R.string.compact);
        }

        if (RANGE_ECONOMY.equals(carRange)) {
            return context.getString(R.string.economy);
        }

        if (RANGE_FAMILY.equals(carRange)) {
            return context.getString(R.string.family);
        }

        if (RANGE_GRAND_TOURER.equals(carRange)) {
            return context.getString(R.string.grand_tourer);
        }

        if (RANGE_MINI.equals(carRange)) {
            return context.getString(R.string.mini);
        }

        if (RANGE_COMMERCIAL.equals(carRange)) {
            return context.getString(R.string.commercial);
        }

        if (RANGE_LUXURY.equals(carRange)) {
            return context.getString(R.string.luxury);
        }

        // Unmatched or null ranges end here with the raw value.
        return Texts.nullToEmptyString(carRange);
    }

    /**
     * Translates "automatic" and "manual" only. Any other value, or null, goes through the
     * raw-value fallback.
     */
    @NonNull
    public static String printTransmission(@NonNull Context context, @Nullable String transmission) {
        if (TRANSMISSION_AUTOMATIC.equals(transmission)) {
            return context.getString(R.string.title_transmission_automatic);
        }
        if (TRANSMISSION_MANUAL.equals(transmission)) {
            return context.getString(R.string.title_transmission_manual);
        }
        return Texts.nullToEmptyString(transmission);
    }

    /**
     * Builds a new list on each call, always in the order air conditioning, GPS, cruise control,
     * rear view camera. For example, with air conditioning true, GPS null and cruise control true,
     * it returns two entries: "Air Conditioning" and "Cruise Control". The names are fixed English
     * strings, not string resources.
     */
    @NonNull
    public List<Equipment> getEquipments() {
        List<Equipment> equipments = new ArrayList<>();
        // The four flag getters replace null with Boolean.FALSE, so unboxing in these conditions
        // never meets a null.
        if (getAirConditioning()) {
            Equipment equipment = new Equipment();
            equipment.setName("Air Conditioning");
            equipments.add(equipment);
        }
        if (getGps()) {
            Equipment equipment = new Equipment();
            equipment.setName("GPS");
            equipments.add(equipment);
        }
        if (getCruiseControl()) {
            Equipment equipment = new Equipment();
            equipment.setName("Cruise Control");
            equipments.add(equipment);
        }
        if (getRearViewCamera()) {
            Equipment equipment = new Equipment();
            equipment.setName("Rear view camera");
            equipments.add(equipment);
        }
        // The list is not stored, so adding to or removing from it leaves the car unchanged.
        return equipments;
    }

    /**
     * Returns the raw field, which may be null, unlike the static getPicture, which substitutes a
     * fallback image.
     */
    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    /**
     * Formats the count into the unit_door_value string resource. A null count gives an empty
     * string rather than a placeholder text.
     */
    @NonNull
    public static String printDoors(@NonNull Context context, Integer doors) {
        return doors != null ? context.getString(R.string.unit_door_value, doors) : "";
    }

    /**
     * Same as printDoors, using the unit_seat_value resource. For example, 5 is formatted into
     * that resource, while null gives "".
     */
    @NonNull
    public static String printSeats(@NonNull Context context, Integer seats) {
        return seats != null ? context.getString(R.string.unit_seat_value, seats) : "";
    }

    @Nullable
    public Boolean getAirConditioning() {
        return mAirConditioning == null ? Boolean.FALSE : mAirConditioning;
    }

    @Nullable
    public Distance getAutonomy() {
        return mAutonomy;
    }

    @Nullable
    public Integer getBattery() {
        return mBattery;
    }

    @Nullable
    public CarBox getCarBox() {
        return mCarBox;
    }

    /**
     * Reads the field bound to the "model" key. The accessor name differs from the field name, and
     * it carries no nullness annotation, though the field can be null.
     */
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    public String getCode() {
        return mCode;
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
     * A missing value is reported as false, as with the other getEquipments flags.
     */
    @Nullable
    public Boolean getCruiseControl() {
        return mCruiseControl == null ? Boolean.FALSE : mCruiseControl;
    }

    /**
     * Unlike the four equipment flags, this getter and those for baby seat, booster seat, free
     * floating and trailer hitch return null when the key was absent, so callers must handle three
     * states.
     */
    @Nullable
    public Boolean getDiscounted() {
        return mDiscounted;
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
    public Media getFleetLogo() {
        return mFleetLogo;
    }

    @Nullable
    public String getFuel() {
        return mFuel;
    }

    /**
     * A missing value is reported as false, so getEquipments omits GPS.
     */
    @Nullable
    public Boolean getGps() {
        return mGps == null ? Boolean.FALSE : mGps;
    }

    @Nullable
    public Boolean getHasBabySeat() {
        return mHasBabySeat;
    }

    @Nullable
    public Boolean getHasBoosterSeat() {
        return mHasBoosterSeat;
    }

    @Nullable
    public Media getInsurance() {
        return mInsurance;
    }

    @Nullable
    public Boolean getIsFreeFloating() {
        return mIsFreeFloating;
    }

    @Nullable
    public Integer getLuggage() {
        return mLuggage;
    }

    @Nullable
    public String getMake() {
        return mMake;
    }

    @Nullable
    public Media getMapMarker() {
        return mMapMarker;
    }

    @Nullable
    public Integer getMaxSeats() {
        return mMaxSeats;
    }

    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    public Integer getMinSeats() {
        return mMinSeats;
    }

    @Nullable
    public OperatingSystem getOperatingSystem() {
        return mOperatingSystem;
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
     * A missing value is reported as false, so getEquipments omits the rear view camera.
     */
    @Nullable
    public Boolean getRearViewCamera() {
        return mRearViewCamera == null ? Boolean.FALSE : mRearViewCamera;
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
    public Spot getSpot() {
        return mSpot;
    }

    @Nullable
    public Boolean getTrailerHitch() {
        return mTrailerHitch;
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
     * Setting null here makes getAirConditioning report false rather than null.
     */
    public void setAirConditioning(@Nullable Boolean airConditioning) {
        mAirConditioning = airConditioning;
    }

    public void setAutonomy(@Nullable Distance autonomy) {
        mAutonomy = autonomy;
    }

    public void setBattery(@Nullable Integer battery) {
        mBattery = battery;
    }

    public void setCarBox(@Nullable CarBox carBox) {
        mCarBox = carBox;
    }

    /**
     * Writes the field serialized under the "model" key.
     */
    public void setCarModel(String carModel) {
        mModel = carModel;
    }

    public void setCode(@Nullable String code) {
        mCode = code;
    }

    public void setColor(@Nullable String color) {
        mColor = color;
    }

    public void setCountry(@Nullable String country) {
        mCountry = country;
    }

    public void setCruiseControl(@Nullable Boolean cruiseControl) {
        mCruiseControl = cruiseControl;
    }

    public void setDiscounted(@Nullable Boolean discounted) {
        mDiscounted = discounted;
    }

    public void setDoors(@Nullable Integer doors) {
        mDoors = doors;
    }

    public void setDriverSeatingPosition(@Nullable String driverSeatingPosition) {
        mDriverSeatingPosition = driverSeatingPosition;
    }

    /**
     * Replaces the list reference with whatever is passed, null included, without copying it. The
     * initial empty list is lost.
     */
    public void setEquipments(@Nullable List<Equipment> equipments) {
        mEquipments = equipments;
    }

    public void setFleetLogo(@Nullable Media fleetLogo) {
        mFleetLogo = fleetLogo;
    }

    public void setFuel(@Nullable String fuel) {
        mFuel = fuel;
    }

    public void setGps(@Nullable Boolean gps) {
        mGps = gps;
    }

    public void setHasBabySeat(@Nullable Boolean hasBabySeat) {
        mHasBabySeat = hasBabySeat;
    }

    public void setHasBoosterSeat(@Nullable Boolean hasBoosterSeat) {
        mHasBoosterSeat = hasBoosterSeat;
    }

    public void setInsurance(@Nullable Media insurance) {
        mInsurance = insurance;
    }

    public void setIsFreeFloating(@Nullable Boolean isFreeFloating) {
        mIsFreeFloating = isFreeFloating;
    }

    public void setLuggage(@Nullable Integer luggage) {
        mLuggage = luggage;
    }

    public void setMake(@Nullable String make) {
        mMake = make;
    }

    public void setMapMarker(@Nullable Media mapMarker) {
        mMapMarker = mapMarker;
    }

    public void setMaxSeats(@Nullable Integer maxSeats) {
        mMaxSeats = maxSeats;
    }

    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    public void setMinSeats(@Nullable Integer minSeats) {
        mMinSeats = minSeats;
    }

    public void setOperatingSystem(@Nullable OperatingSystem operatingSystem) {
        mOperatingSystem = operatingSystem;
    }

    /**
     * Setting null makes the static getPicture fall back to the default "car.png" media.
     */
    public void setPicture(@Nullable Media picture) {
        mPicture = picture;
    }

    public void setPlateNumber(@Nullable String plateNumber) {
        mPlateNumber = plateNumber;
    }

    public void setRange(@Nullable String range) {
        mRange = range;
    }

    public void setRearViewCamera(@Nullable Boolean rearViewCamera) {
        mRearViewCamera = rearViewCamera;
    }

    public void setRegistration(@Nullable Paper registration) {
        mRegistration = registration;
    }

    public void setSeats(@Nullable Integer seats) {
        mSeats = seats;
    }

    public void setSpot(@Nullable Spot spot) {
        mSpot = spot;
    }

    public void setTrailerHitch(@Nullable Boolean trailerHitch) {
        mTrailerHitch = trailerHitch;
    }

    public void setTransmission(@Nullable String transmission) {
        mTransmission = transmission;
    }

    public void setVin(@Nullable String vin) {
        mVin = vin;
    }

    public void setYear(@Nullable Integer year) {
        mYear = year;
    }
}
