/*
 * Car is the locally stored vehicle record. Gson maps JSON keys onto its fields through the
 * MEMBER_* names, and the Orma annotations store the @Column fields in a Car table. Static helpers
 * find a car by plate number, check whether its key specs are filled in, and turn stored codes for
 * color, fuel, range, transmission, doors and seats into localized display strings, falling back
 * to the raw code. Picture, insurance and map marker media sit in MediaField wrappers that are
 * read and written through UniqueField. The load, save and delete cascade hooks hand this object
 * to ModelHelper around the base class's own cascade work.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.utils.Texts;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.common.IMedia;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.relationship.CarAndEquipment;
import com.pelriria.android.core.ui.MediaHelper;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public class Car
        extends Model
        implements CarIdentifiable, IMedia {
    protected static final String MEMBER_AIR_CONDITIONING = "airConditioning";
    protected static final String MEMBER_AUTONOMY = "autonomy";
    protected static final String MEMBER_BABY_SEAT = "babySeat";
    protected static final String MEMBER_BATTERY = "battery";
    protected static final String MEMBER_BOOSTER_SEAT = "boosterSeat";
    protected static final String MEMBER_CARBOX = "carbox";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_COLOR = "color";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_CRUISE_CONTROL = "cruiseControl";
    protected static final String MEMBER_DISCOUNTED = "discounted";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_EQUIPMENTS = "equipments";
    protected static final String MEMBER_FLEET_LOGO = "fleetLogo";
    protected static final String MEMBER_FREE_FLOATING = "freeFloating";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_GPS = "gps";
    protected static final String MEMBER_INSURANCE = "insurance";
    protected static final String MEMBER_LUGGAGE = "luggage";
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MAP_MARKER = "mapMarker";
    protected static final String MEMBER_MAX_SEATS = "maxSeats";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_MIN_SEATS = "minSeats";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_REAR_VIEW_CAMERA = "rearViewCamera";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_TRAILER_HITCH = "trailerHitch";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_YEAR = "year";
    protected static final String MEMBER_SPOT = "spot";
    protected static final String MEMBER_OPERATING_SYSTEM = "operatingSystem";

    public static final String DRIVER_SEATING_POSITION_LEFT = "lhd"; // left hand drive
    public static final String DRIVER_SEATING_POSITION_RIGHT = "rhd"; // right hand drive

    public static final String TRANSMISSION_AUTOMATIC = "automatic";
    public static final String TRANSMISSION_MANUAL = "manual";

    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_PREVALIDATED = "prevalidated";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_PREREFUSED = "prerefused";
    public static final String STATUS_REFUSED = "refused";

    public static final String FUEL_GASOLINE = "gasoline";
    public static final String FUEL_DIESEL = "diesel";
    public static final String FUEL_ELECTRIC = "electric";
    public static final String FUEL_HYBRID = "hybrid";

    public static final String RANGE_MICRO = "micro";
    public static final String RANGE_MINI = "mini";
    public static final String RANGE_ECONOMY = "economy";
    public static final String RANGE_COMPACT = "compact";
    public static final String RANGE_FAMILY = "family";
    public static final String RANGE_SPECIAL = "special";
    public static final String RANGE_LUXURY = "luxury";
    public static final String RANGE_GRAND_TOURER = "grand-tourer";
    public static final String RANGE_COMMERCIAL = "commercial";

    /**
     * Color codes are lowercase words, some containing a space, as in "dark grey". printColor
     * compares against them exactly, so a value that differs in case or spacing is not matched.
     */
    private static final String COLOR_BLACK        = "black";
    private static final String COLOR_BLUE         = "blue";
    private static final String COLOR_CREAM        = "cream";
    private static final String COLOR_DARK_GREY    = "dark grey";
    private static final String COLOR_GREEN        = "green";
    private static final String COLOR_GREY         = "grey";
    private static final String COLOR_LIGHT_GREY   = "light grey";
    private static final String COLOR_RED          = "red";
    private static final String COLOR_WHITE        = "white";

    @SerializedName(MEMBER_CARBOX)
    @Cascade
    @Expose
    @Nullable
    @Column
    protected CarBox mCarBox;

    @SerializedName(MEMBER_AIR_CONDITIONING)
    @Expose
    @Nullable
    @Column
    protected Boolean mAirConditioning;

    @SerializedName(MEMBER_AUTONOMY)
    @Expose
    @Nullable
    @Column
    protected Distance mAutonomy;

    @SerializedName(MEMBER_BABY_SEAT)
    @Expose
    @Nullable
    @Column
    protected Boolean mHasBabySeat;

    @SerializedName(MEMBER_BATTERY)
    @Expose
    @Nullable
    @Column
    protected Integer mBattery;

    @SerializedName(MEMBER_BOOSTER_SEAT)
    @Expose
    @Nullable
    @Column
    protected Boolean mHasBoosterSeat;

    @SerializedName(MEMBER_CODE)
    @Expose
    @Nullable
    @Column
    protected String mCode;

    @SerializedName(MEMBER_COLOR)
    @Expose
    @Nullable
    @Column
    protected String mColor;

    @SerializedName(MEMBER_COUNTRY)
    @Expose
    @Nullable
    @Column
    protected String mCountry;

    @SerializedName(MEMBER_CRUISE_CONTROL)
    @Expose
    @Nullable
    @Column
    protected Boolean mCruiseControl;

    @SerializedName(MEMBER_DISCOUNTED)
    @Expose
    @Nullable
    @Column
    protected Boolean mDiscounted;

    @SerializedName(MEMBER_DOORS)
    @Expose
    @Nullable
    @Column
    protected Integer mDoors;

    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Expose
    @Nullable
    @Column
    protected String mDriverSeatingPosition;

    @SerializedName(MEMBER_FLEET_LOGO)
    @Expose
    @Nullable
    @Column
    protected String mFleetLogo;

    @SerializedName(MEMBER_FUEL)
    @Expose
    @Nullable
    @Column
    protected String mFuel;

    @SerializedName(MEMBER_GPS)
    @Expose
    @Nullable
    @Column
    protected Boolean mGps;

    @SerializedName(MEMBER_INSURANCE)
    @CascadeUnique(delete = Mode.CASCADE)
    @Expose
    @Nullable
    @Column
    protected MediaField mInsuranceField;

    @SerializedName(MEMBER_FREE_FLOATING)
    @Expose
    @Nullable
    @Column
    protected Boolean mIsFreeFloating;

    @SerializedName(MEMBER_LUGGAGE)
    @Expose
    @Nullable
    @Column
    protected Integer mLuggage;

    @SerializedName(MEMBER_MAKE)
    @Expose
    @Nullable
    @Column
    protected String mMake;

    @SerializedName(MEMBER_MAP_MARKER)
    @CascadeUnique
    @Expose
    @Nullable
    @Column
    protected MediaField mMapMarkerField;

    @SerializedName(MEMBER_MAX_SEATS)
    @Expose
    @Nullable
    @Column
    protected Integer mMaxSeats;

    @SerializedName(MEMBER_MILEAGE)
    @Expose
    @Nullable
    @Column
    protected Distance mMileage;

    @SerializedName("equipments")
    @CascadeList(CarAndEquipment.class)
    @Expose
    protected List<Equipment> mEquipments = new ArrayList<>();

    @SerializedName(MEMBER_MIN_SEATS)
    @Expose
    @Nullable
    @Column
    protected Integer mMinSeats;

    /**
     * The car's picture sits in this wrapper. getPicture and getPictureId read through it, and
     * setPicture replaces it with a fresh MediaField.
     */
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    @Expose
    @Nullable
    @Column
    protected MediaField mPictureField;

    @SerializedName(MEMBER_REAR_VIEW_CAMERA)
    @Expose
    @Nullable
    @Column
    protected Boolean mRearViewCamera;

    @SerializedName(MEMBER_REGISTRATION)
    @Cascade
    @Expose
    @Nullable
    @Column
    protected Paper mRegistration;

    @SerializedName(MEMBER_SPOT)
    @Expose
    @Nullable
    protected Spot mSpot;

    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Expose
    @Nullable
    protected OperatingSystem mOperatingSystem;

    @SerializedName(MEMBER_SEATS)
    @Expose
    @Nullable
    @Column
    protected Integer mSeats;

    @SerializedName(MEMBER_TRAILER_HITCH)
    @Expose
    @Nullable
    @Column
    protected Boolean mTrailerHitch;

    @SerializedName(MEMBER_TRANSMISSION)
    @Expose
    @Nullable
    @Column
    protected String mTransmission;

    @SerializedName(MEMBER_MODEL)
    @Expose
    @Nullable
    @Column
    protected String mModel;


    /**
     * Plate number and VIN are indexed columns. fromPlateNumber filters on mPlateNumber, so the
     * index serves that lookup.
     */
    @SerializedName(MEMBER_PLATENUMBER)
    @Expose
    @Nullable
    @Column(indexed = true)
    protected String mPlateNumber;

    @SerializedName(MEMBER_VIN)
    @Expose
    @Nullable
    @Column(indexed = true)
    protected String mVin;

    @SerializedName(MEMBER_RANGE)
    @Expose
    @Nullable
    @Column
    protected String mRange;

    @SerializedName(MEMBER_YEAR)
    @Expose
    @Nullable
    @Column
    protected Integer mYear;


    /**
     * Returns null straight away for a null plate, without touching the database. Otherwise it
     * selects Car rows whose plate equals the argument, takes the first match or null with
     * valueOrNull, and passes the result to Model.load.
     */
    @Nullable
    public static Car fromPlateNumber(@Nullable String plateNumber) {
        return plateNumber != null
                ? Model.load(Orm.get()
                .selectFromCar()
                .mPlateNumberEq(plateNumber)
                .valueOrNull()) : null;
    }

    @NonNull
    public static Media getPicture(@Nullable Car car) {
        return NullSafe.firstNonNull(() -> car.getPicture(), () -> MediaHelper.DEFAULT_LOCAL_MEDIA);
    }

    /**
     * A car counts as complete only when it is non-null and all five specs are set: transmission,
     * seating position, seats, fuel and doors. For example, a car with every one set except doors
     * returns false. Other fields are not checked.
     */
    public static boolean isComplete(@Nullable Car car) {
        return car != null
                && car.getTransmission() != null
                && car.getDriverSeatingPosition() != null
                && car.getSeats() != null
                && car.getFuel() != null
                && car.getDoors() != null;
    }

    /**
     * Each known color code maps to its localized string. Any other value is passed through
     * Texts.nullToEmptyString, so an unknown code such as "orange" is shown exactly as stored.
     */
    @NonNull
    public static String printColor(@NonNull Context context, @Nullable String color) {
        // String.valueOf on a String constant returns that same constant, so each test is an
        // exact, case-sensitive equals against the code. The null-safe form color.equals is
        // avoided by calling equals on the constant.
        if (String.valueOf(COLOR_WHITE).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_white);
        } else if (String.valueOf(COLOR_BLACK).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_black);
        } else if (String.valueOf(COLOR_BLUE).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_blue);
        } else if (String.valueOf(COLOR_CREAM).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_cream);
        } else if (String.valueOf(COLOR_DARK_GREY).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_darkgrey);
        } else if (String.valueOf(COLOR_GREEN).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_green);
        } else if (String.valueOf(COLOR_GREY).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_grey);
        } else if (String.valueOf(COLOR_LIGHT_GREY).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_lightgrey);
        } else if (String.valueOf(COLOR_RED).equals(color)) {
            return context.getString(R.string.unicorn_carsharing_cars_color_red);
        } else {
            return Texts.nullToEmptyString(color);
        }
    }

    /**
     * The door count fills the unit_door_value format. A null count gives an empty string instead
     * of a formatted value.
     */
    @NonNull
    public static String printDoors(@NonNull Context context, Integer doors) {
        return doors != null ? context.getString(R.string.unit_door_value, doors) : "";
    }

    /**
     * Calling equals on the constant keeps a null fuel from throwing; null and unknown codes reach
     * the fallback.
     */
    @NonNull
    public static String printFuel(@NonNull Context context, @Nullable String fuel) {
        if (FUEL_DIESEL.equals(fuel)) {
            return context.getString(R.string.title_fuel_diesel);
        } else if (FUEL_ELECTRIC.equals(fuel)) {
            return context.getString(R.string.title_fuel_electric);
        } else if (FUEL_GASOLINE.equals(fuel)) {
            return context.getString(R.string.title_fuel_gasoline);
        } else if (FUEL_HYBRID.equals(fuel)) {
            return context.getString(R.string.title_fuel_hybrid);
        } else {
            return Texts.nullToEmptyString(fuel);
        }
    }

    /**
     * Only seven range codes have translations. RANGE_MICRO and RANGE_SPECIAL are not listed, so
     * "micro" or "special" falls to the else branch and is shown as the raw code.
     */
    @NonNull
    public static String printRange(@NonNull Context context, @Nullable String range) {
        if (RANGE_COMPACT.equals(range)) {
            return context.getString(R.string.compact);
        } else if (RANGE_ECONOMY.equals(range)) {
            return context.getString(R.string.economy);
        } else if (RANGE_FAMILY.equals(range)) {
            return context.getString(R.string.family);
        } else if (RANGE_GRAND_TOURER.equals(range)) {
            return context.getString(R.string.grand_tourer);
        } else if (RANGE_MINI.equals(range)) {
            return context.getString(R.string.mini);
        } else if (RANGE_COMMERCIAL.equals(range)) {
            return context.getString(R.string.commercial);
        } else if (RANGE_LUXURY.equals(range)) {
            return context.getString(R.string.luxury);
        } else {
            return Texts.nullToEmptyString(range);
        }
    }

    /**
     * Same pattern as printDoors, using the unit_seat_value format. Null gives an empty string.
     */
    @NonNull
    public static String printSeats(@NonNull Context context, Integer seats) {
        return seats != null ? context.getString(R.string.unit_seat_value, seats) : "";
    }

    /**
     * Automatic and manual get localized titles. Any other value is passed through unchanged by
     * Texts.nullToEmptyString.
     */
    @NonNull
    public static String printTransmission(@NonNull Context context, @Nullable String transmission) {
        if (TRANSMISSION_AUTOMATIC.equals(transmission)) {
            return context.getString(R.string.title_transmission_automatic);
        } else if (TRANSMISSION_MANUAL.equals(transmission)) {
            return context.getString(R.string.title_transmission_manual);
        } else {
            return Texts.nullToEmptyString(transmission);
        }
    }

    /**
     * Both checks must pass: the base Model equality and ModelHelper's comparison of the two
     * objects. Because of the short-circuit, ModelHelper is only asked when super.equals already
     * holds.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    public Boolean getAirConditioning() {
        return mAirConditioning == null ? false : mAirConditioning;
    }

    @Nullable
    @Getter(MEMBER_AUTONOMY)
    public Distance getAutonomy() {
        return mAutonomy;
    }

    @Nullable
    @Getter(MEMBER_BATTERY)
    public Integer getBattery() {
        return mBattery;
    }

    @Nullable
    @Getter(MEMBER_CARBOX)
    public CarBox getCarBox() {
        return mCarBox;
    }

    /**
     * The CarIdentifiable name is getCarModel, but it reads mModel, which is stored under
     * MEMBER_MODEL.
     */
    @Override
    @Getter(MEMBER_MODEL)
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Nullable
    @Getter(MEMBER_COLOR)
    public String getColor() {
        return mColor;
    }

    @Nullable
    @Getter(MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    public Boolean getCruiseControl() {
        return mCruiseControl == null ? false : mCruiseControl;
    }

    /**
     * Unlike the equipment flags, this returns the raw field, so callers must handle null before
     * unboxing.
     */
    @Nullable
    public Boolean getDiscounted() {
        return mDiscounted;
    }

    @Override
    @Nullable
    @Getter(MEMBER_DOORS)
    public Integer getDoors() {
        return mDoors;
    }

    @Override
    @Nullable
    @Getter(MEMBER_DRIVERSEATINGPOSITION)
    public String getDriverSeatingPosition() {
        return mDriverSeatingPosition;
    }

    @Nullable
    @Getter(MEMBER_FLEET_LOGO)
    public String getFleetLogo() {
        return mFleetLogo;
    }

    @Override
    @Nullable
    @Getter(MEMBER_FUEL)
    public String getFuel() {
        return mFuel;
    }

    @Nullable
    public Boolean getGps() {
        return mGps == null ? false : mGps;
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
        return UniqueField.get(mInsuranceField);
    }

    @Nullable
    @Getter(MEMBER_INSURANCE)
    public MediaField getInsuranceField() {
        return mInsuranceField;
    }

    @Nullable
    public Boolean getIsFreeFloating() {
        return mIsFreeFloating;
    }

    @Nullable
    @Getter(MEMBER_LUGGAGE)
    public Integer getLuggage() {
        return mLuggage;
    }

    @Override
    @Nullable
    @Getter(MEMBER_MAKE)
    public String getMake() {
        return mMake;
    }

    @Nullable
    public Media getMapMarker() {
        return UniqueField.get(mMapMarkerField);
    }

    @Nullable
    @Getter(MEMBER_MAP_MARKER)
    public MediaField getMapMarkerField() {
        return mMapMarkerField;
    }

    @Nullable
    @Getter(MEMBER_MAX_SEATS)
    public Integer getMaxSeats() {
        return mMaxSeats;
    }

    @Nullable
    @Getter(MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    public OperatingSystem getOperatingSystem() {
        return mOperatingSystem;
    }

    @Nullable
    @Getter(MEMBER_MIN_SEATS)
    public Integer getMinSeats() {
        return mMinSeats;
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    /**
     * Returns UniqueField's id for the picture wrapper, taken from the MediaField and not from a
     * loaded Media object.
     */
    @Nullable
    public String getPictureId() {
        return UniqueField.getId(mPictureField);
    }

    @Override
    @Nullable
    @Getter(MEMBER_PLATENUMBER)
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Override
    @Nullable
    @Getter(MEMBER_RANGE)
    public String getRange() {
        return mRange;
    }

    @Nullable
    public Boolean getRearViewCamera() {
        return mRearViewCamera == null ? false : mRearViewCamera;
    }

    @Nullable
    @Getter(MEMBER_REGISTRATION)
    public Paper getRegistration() {
        return mRegistration;
    }

    @Override
    @Nullable
    @Getter(MEMBER_SEATS)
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

    @Override
    @Nullable
    @Getter(MEMBER_TRANSMISSION)
    public String getTransmission() {
        return mTransmission;
    }

    @Override
    @Nullable
    @Getter(MEMBER_VIN)
    public String getVin() {
        return mVin;
    }

    @Nullable
    @Getter(MEMBER_YEAR)
    public Integer getYear() {
        return mYear;
    }

    public void setAirConditioning(@Nullable Boolean airConditioning) {
        mAirConditioning = airConditioning;
    }

    @Setter(MEMBER_AUTONOMY)
    public void setAutonomy(@Nullable Distance autonomy) {
        mAutonomy = autonomy;
    }

    @Setter(MEMBER_BATTERY)
    public void setBattery(@Nullable Integer battery) {
        mBattery = battery;
    }

    @Setter(MEMBER_CARBOX)
    public void setCarBox(@Nullable CarBox carBox) {
        mCarBox = carBox;
    }

    @Override
    @Setter(MEMBER_MODEL)
    public void setCarModel(String carModel) {
        mModel = carModel;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable String code) {
        mCode = code;
    }

    @Setter(MEMBER_COLOR)
    public void setColor(@Nullable String color) {
        mColor = color;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable String country) {
        mCountry = country;
    }

    public void setCruiseControl(@Nullable Boolean cruiseControl) {
        mCruiseControl = cruiseControl;
    }

    public void setDiscounted(@Nullable Boolean discounted) {
        mDiscounted = discounted;
    }

    @Override
    @Setter(MEMBER_DOORS)
    public void setDoors(@Nullable Integer doors) {
        mDoors = doors;
    }

    @Override
    @Setter(MEMBER_DRIVERSEATINGPOSITION)
    public void setDriverSeatingPosition(@Nullable String driverSeatingPosition) {
        mDriverSeatingPosition = driverSeatingPosition;
    }

    /**
     * Stores whatever list is given, null included, replacing the default empty list.
     */
    @Setter(MEMBER_EQUIPMENTS)
    public void setEquipments(@Nullable List<Equipment> equipments) {
        mEquipments = equipments;
    }

    @Setter(MEMBER_FLEET_LOGO)
    public void setFleetLogo(@Nullable String fleetLogo) {
        mFleetLogo = fleetLogo;
    }

    @Override
    @Setter(MEMBER_FUEL)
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

    /**
     * Each call builds a new MediaField and fills it through UniqueField.set. The previous wrapper
     * object is replaced, not changed in place. The map-marker and picture setters work the same
     * way.
     */
    public void setInsurance(@Nullable Media insurance) {
        mInsuranceField = UniqueField.set(new MediaField(), insurance);
    }

    /**
     * Orma's setter takes the wrapper as loaded. Application code holding a Media should call
     * setInsurance instead.
     */
    @Setter(MEMBER_INSURANCE)
    public void setInsuranceField(@Nullable MediaField insuranceField) {
        mInsuranceField = insuranceField;
    }

    public void setIsFreeFloating(@Nullable Boolean freeFloating) {
        mIsFreeFloating = freeFloating;
    }

    @Setter(MEMBER_LUGGAGE)
    public void setLuggage(@Nullable Integer luggage) {
        mLuggage = luggage;
    }

    @Override
    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable String make) {
        mMake = make;
    }

    public void setMapMarker(@Nullable Media mapMarker) {
        mMapMarkerField = UniqueField.set(new MediaField(), mapMarker);
    }

    @Setter(MEMBER_MAP_MARKER)
    public void setMapMarkerField(@Nullable MediaField mapMarkerField) {
        mMapMarkerField = mapMarkerField;
    }

    @Setter(MEMBER_MAX_SEATS)
    public void setMaxSeats(@Nullable Integer maxSeats) {
        mMaxSeats = maxSeats;
    }

    @Setter(MEMBER_MILEAGE)
    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    @Setter(MEMBER_MIN_SEATS)
    public void setMinSeats(@Nullable Integer minSeats) {
        mMinSeats = minSeats;
    }

    public void setOperatingSystem(@Nullable OperatingSystem operatingSystem) {
        mOperatingSystem = operatingSystem;
    }

    public void setPicture(@Nullable Media picture) {
        mPictureField = UniqueField.set(new MediaField(), picture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable MediaField pictureField) {
        mPictureField = pictureField;
    }

    @Override
    @Setter(MEMBER_PLATENUMBER)
    public void setPlateNumber(@Nullable String plateNumber) {
        mPlateNumber = plateNumber;
    }

    @Override
    @Setter(MEMBER_RANGE)
    public void setRange(@Nullable String range) {
        mRange = range;
    }

    public void setRearViewCamera(@Nullable Boolean rearViewCamera) {
        mRearViewCamera = rearViewCamera;
    }

    @Setter(MEMBER_REGISTRATION)
    public void setRegistration(@Nullable Paper registration) {
        mRegistration = registration;
    }

    @Override
    @Setter(MEMBER_SEATS)
    public void setSeats(@Nullable Integer seats) {
        mSeats = seats;
    }

    public void setSpot(@Nullable Spot spot) {
        mSpot = spot;
    }

    public void setTrailerHitch(@Nullable Boolean trailerHitch) {
        mTrailerHitch = trailerHitch;
    }

    @Override
    @Setter(MEMBER_TRANSMISSION)
    public void setTransmission(@Nullable String transmission) {
        mTransmission = transmission;
    }

    @Override
    @Setter(MEMBER_VIN)
    public void setVin(@Nullable String vin) {
        mVin = vin;
    }

    @Setter(MEMBER_YEAR)
    public void setYear(@Nullable Integer year) {
        mYear = year;
    }

    /**
     * Builds a new list on every call from the four defaulted flag getters, adding one named
     * Equipment for each flag that is true. For example, air conditioning true, GPS null and the
     * other two false gives a single "Air Conditioning" entry. Because the list is new each time,
     * changing it does not change the car.
     */
    @NonNull
    @Getter(MEMBER_EQUIPMENTS)
    public List<Equipment> getEquipments() {
        final List<Equipment> equipments = new ArrayList<>();

        // These if tests unbox the Boolean returned by the getter. They work because the four
        // getters used here turn null into false.
        if (getAirConditioning()) {
            final Equipment equipment = new Equipment();
            equipment.setName("Air Conditioning");
            equipments.add(equipment);
        }

        if (getGps()) {
            final Equipment equipment = new Equipment();
            equipment.setName("GPS");
            equipments.add(equipment);
        }

        if (getCruiseControl()) {
            final Equipment equipment = new Equipment();
            equipment.setName("Cruise Control");
            equipments.add(equipment);
        }

        if (getRearViewCamera()) {
            final Equipment equipment = new Equipment();
            equipment.setName("Rear view camera");
            equipments.add(equipment);
        }

        return equipments;
    }

    /**
     * Returns the generated Orma relation for the Car table, which the base Model uses for its
     * database operations on this type.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orm) {
        return orm.relationOfCar();
    }

    /**
     * The base class's delete cascade runs first. ModelHelper's cascade for this car's annotated
     * relations runs after it.
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);

        ModelHelper.onDeleteCascade(database, this);
    }

    /**
     * As with delete, the base load cascade runs first and ModelHelper fills in this car's
     * annotated relations afterwards.
     */
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);

        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * Saving happens in three steps: ModelHelper's pre-save step runs before the base save and its
     * post-save step runs after. Moving one of these calls to the other side of
     * super.onSaveCascade changes which state of the saved car each step sees.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    /**
     * The IMedia implementation unwraps mPictureField through UniqueField and may return null. The
     * static getPicture(Car) wraps this call to supply the default local media.
     */
    @Override
    @Nullable
    public Media getPicture() {
        return UniqueField.get(mPictureField);
    }
}
