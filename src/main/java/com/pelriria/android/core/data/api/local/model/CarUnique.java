/*
 * Stores one car as an Orma table row that Gson can also read and write, each column tied to a
 * MEMBER_ key that serves as both the JSON name and the key of its accessor annotations. Static
 * finders look a car up by plate number, VIN or remote id through the generated selector and hand
 * the row to Model.load. Static print helpers turn the stored codes for fuel, range, transmission,
 * doors and seats into localised text. Linked objects are cascaded through ModelHelper in the
 * load, save and delete hooks, and getSimpleModel copies the whole state into a plain Car.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.common.IMedia;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.data.model.common.CarIdentifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of UniqueModel whose related rows (car box, registration paper, insurance and picture
 * media, equipment list) are handled through the cascade annotations on its fields and the
 * ModelHelper calls in the three cascade hooks.
 */
@ModelClass
@Table
public class CarUnique extends UniqueModel implements CarIdentifiable, IMedia {
    protected static final String MEMBER_AIR_CONDITIONING = "airConditioning";
    protected static final String MEMBER_CARBOX = "carbox";
    protected static final String MEMBER_COLOR = "color";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_CRUISE_CONTROL = "cruiseControl";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_EQUIPMENTS = "equipments";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_GPS = "gps";
    protected static final String MEMBER_INSURANCE = "insurance";
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_REAR_VIEW_CAMERA = "rearViewCamera";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_YEAR = "year";
    /**
     * The public code values below are the raw strings held in the String columns; the print
     * helpers compare against them with equals, so case and spelling must match exactly.
     */
    public static final String DRIVER_SEATING_POSITION_LEFT = "lhd";
    public static final String DRIVER_SEATING_POSITION_RIGHT = "rhd";
    public static final String FUEL_DIESEL = "diesel";
    public static final String FUEL_ELECTRIC = "electric";
    public static final String FUEL_GASOLINE = "gasoline";
    public static final String FUEL_HYBRID = "hybrid";
    public static final String RANGE_COMMERCIAL = "commercial";
    public static final String RANGE_COMPACT = "compact";
    public static final String RANGE_ECONOMY = "economy";
    public static final String RANGE_FAMILY = "family";
    public static final String RANGE_GRAND_TOURER = "grand-tourer";
    public static final String RANGE_LUXURY = "luxury";
    public static final String RANGE_MINI = "mini";
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_PREREFUSED = "prerefused";
    public static final String STATUS_PREVALIDATED = "prevalidated";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_VALIDATED = "validated";
    public static final String TRANSMISSION_AUTOMATIC = "automatic";
    public static final String TRANSMISSION_MANUAL = "manual";

    /**
     * Like the other three equipment flags, this stays null when never set, but its getter turns
     * null into false.
     */
    @Expose
    @SerializedName(MEMBER_AIR_CONDITIONING)
    @Nullable
    @Column
    protected Boolean mAirConditioning;

    @Expose
    @SerializedName(MEMBER_CARBOX)
    @Cascade
    @Nullable
    @Column
    protected CarBox mCarBox;

    @Expose
    @SerializedName(MEMBER_COLOR)
    @Nullable
    @Column
    protected String mColor;

    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    @Column
    protected String mCountry;

    @Expose
    @SerializedName(MEMBER_CRUISE_CONTROL)
    @Nullable
    @Column
    protected Boolean mCruiseControl;

    @Expose
    @SerializedName(MEMBER_DOORS)
    @Nullable
    @Column
    protected Integer mDoors;

    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    @Column
    protected String mDriverSeatingPosition;

    @Expose
    @SerializedName(MEMBER_EQUIPMENTS)
    @CascadeList(CarUniqueAndEquipment.class)
    protected List<Equipment> mEquipments = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    @Column
    protected String mFuel;

    @Expose
    @SerializedName(MEMBER_GPS)
    @Nullable
    @Column
    protected Boolean mGps;

    /**
     * Differs from the picture field by asking for Mode.CASCADE on delete; the picture field
     * leaves the annotation at its default.
     */
    @Expose
    @SerializedName(MEMBER_INSURANCE)
    @CascadeUnique(delete = Mode.CASCADE)
    @Nullable
    @Column
    protected MediaField mInsuranceField;

    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    @Column
    protected String mMake;

    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    @Column
    protected String mModel;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    @Nullable
    @Column
    protected MediaField mPictureField;

    /**
     * Indexed because fromPlateNumber filters on this column; the VIN column below is indexed for
     * fromVin.
     */
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    @Column(indexed = true)
    protected String mPlateNumber;

    @Expose
    @SerializedName(MEMBER_RANGE)
    @Nullable
    @Column
    protected String mRange;

    @Expose
    @SerializedName(MEMBER_REAR_VIEW_CAMERA)
    @Nullable
    @Column
    protected Boolean mRearViewCamera;

    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Cascade
    @Nullable
    @Column
    protected Paper mRegistration;

    @Expose
    @SerializedName(MEMBER_SEATS)
    @Nullable
    @Column
    protected Integer mSeats;

    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Nullable
    @Column
    protected String mTransmission;

    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    @Column(indexed = true)
    protected String mVin;

    @Expose
    @SerializedName(MEMBER_YEAR)
    @Nullable
    @Column
    protected Integer mYear;

    /**
     * A null plate returns null without touching the database; otherwise valueOrNull yields null
     * when no row matches, and the row is passed to Model.load.
     */
    @Nullable
    public static CarUnique fromPlateNumber(@Nullable final String pPlateNumber) {
        return pPlateNumber != null
                ? Model.load(Orm.getDatabase().selectFromCarUnique().mPlateNumberEq(pPlateNumber).valueOrNull())
                : null;
    }

    @Nullable
    public static CarUnique fromVin(@Nullable final String pVin) {
        return pVin != null
                ? Model.load(Orm.getDatabase().selectFromCarUnique().mVinEq(pVin).valueOrNull())
                : null;
    }

    /**
     * Both values are passed as suppliers, so neither the picture lookup nor the placeholder is
     * built here; ObjectUtils.getOrDefault decides which one is returned.
     */
    @NonNull
    public static Media getPicture(@Nullable final CarUnique pCar) {
        return ObjectUtils.getOrDefault(() -> pCar.getPicture(), () -> MediaHelper.PLACEHOLDER_LOCAL_MEDIA);
    }

    /**
     * Complete means all five of transmission, seating side, seats, fuel and doors are non-null;
     * make, model, plate and VIN are not checked. A car with every one set except doors returns
     * false, as does a null car.
     */
    public static boolean isComplete(@Nullable final CarUnique pCar) {
        return pCar != null
                && pCar.getTransmission() != null
                && pCar.getDriverSeatingPosition() != null
                && pCar.getSeats() != null
                && pCar.getFuel() != null
                && pCar.getDoors() != null;
    }

    /**
     * Finds a car by its remote id rather than the local key, with the same null-in, null-out
     * behaviour as the plate and VIN finders.
     */
    @Nullable
    public static CarUnique load(@Nullable final String pRemoteId) {
        return pRemoteId != null
                ? Model.load(Orm.getDatabase().selectFromCarUnique().mRemoteIdEq(pRemoteId).valueOrNull())
                : null;
    }

    /**
     * A count of 4 is formatted into R.string.unit_door_value; null gives an empty string, so
     * callers can show the result without a null check.
     */
    @NonNull
    public static String printDoors(@NonNull final Context pContext,
                                    final Integer pCount) {
        return pCount != null
                ? pContext.getString(R.string.unit_door_value, pCount)
                : "";
    }

    /**
     * Each known fuel code maps to its own string resource; any other code, such as "lpg", is
     * handed to Texts.nullToEmptyString instead of being translated.
     */
    @NonNull
    public static String printFuel(@NonNull final Context pContext,
                                   @Nullable final String pFuel) {
        if (FUEL_DIESEL.equals(pFuel)) {
            return pContext.getString(R.string.title_fuel_diesel);
        }
        if (FUEL_ELECTRIC.equals(pFuel)) {
            return pContext.getString(R.string.title_fuel_electric);
        }
        if (FUEL_GASOLINE.equals(pFuel)) {
            return pContext.getString(R.string.title_fuel_gasoline);
        }
        if (FUEL_HYBRID.equals(pFuel)) {
            return pContext.getString(R.string.title_fuel_hybrid);
        }
        return Texts.nullToEmptyString(pFuel);
    }

    /**
     * Same pattern as printFuel over the seven range codes; "grand-tourer" uses a hyphen in
     * storage but maps to R.string.grand_tourer.
     */
    @NonNull
    public static String printRange(@NonNull final Context pContext,
                                    @Nullable final String pRange) {
        if (RANGE_COMPACT.equals(pRange)) {
            return pContext.getString(R.string.compact);
        }
        if (RANGE_ECONOMY.equals(pRange)) {
            return pContext.getString(R.string.economy);
        }
        if (RANGE_FAMILY.equals(pRange)) {
            return pContext.getString(R.string.family);
        }
        if (RANGE_GRAND_TOURER.equals(pRange)) {
            return pContext.getString(R.string.grand_tourer);
        }
        if (RANGE_MINI.equals(pRange)) {
            return pContext.getString(R.string.mini);
        }
        if (RANGE_COMMERCIAL.equals(pRange)) {
            return pContext.getString(R.string.commercial);
        }
        if (RANGE_LUXURY.equals(pRange)) {
            return pContext.getString(R.string.luxury);
        }
        return Texts.nullToEmptyString(pRange);
    }

    /**
     * Formats through R.string.unit_seat_value; null gives an empty string.
     */
    @NonNull
    public static String printSeats(@NonNull final Context pContext,
                                    final Integer pCount) {
        return pCount != null
                ? pContext.getString(R.string.unit_seat_value, pCount)
                : "";
    }

    /**
     * Only "automatic" and "manual" are translated; other codes go through
     * Texts.nullToEmptyString.
     */
    @NonNull
    public static String printTransmission(@NonNull final Context pContext,
                                           @Nullable final String pTransmission) {
        if (TRANSMISSION_AUTOMATIC.equals(pTransmission)) {
            return pContext.getString(R.string.title_transmission_automatic);
        }
        if (TRANSMISSION_MANUAL.equals(pTransmission)) {
            return pContext.getString(R.string.title_transmission_manual);
        }
        return Texts.nullToEmptyString(pTransmission);
    }

    /**
     * Both the base-class check and the ModelHelper field comparison must hold.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Nullable
    public Boolean getAirConditioning() {
        return mAirConditioning == null ? false : mAirConditioning;
    }

    @Nullable
    @Getter(MEMBER_CARBOX)
    public CarBox getCarBox() {
        return mCarBox;
    }

    @Override
    @Getter(MEMBER_MODEL)
    public String getCarModel() {
        return mModel;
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

    /**
     * A null column reads as false, as in the other flag getters.
     */
    @Nullable
    public Boolean getCruiseControl() {
        return mCruiseControl == null ? false : mCruiseControl;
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

    /**
     * Builds a fresh list on every call from the four flags, always in the order air conditioning,
     * GPS, cruise control, rear view camera, so changing the returned list does not change the
     * car. With only mGps true and the rest null, the result is one Equipment named "GPS".
     */
    @NonNull
    @Getter(MEMBER_EQUIPMENTS)
    public List<Equipment> getEquipments() {
        List<Equipment> equipments = new ArrayList<>();

        // Auto-unboxing here is safe only because getAirConditioning never returns null; the same
        // holds for the three checks below.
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

        return equipments;
    }

    @Override
    @Nullable
    @Getter(MEMBER_FUEL)
    public String getFuel() {
        return mFuel;
    }

    /**
     * A null column reads as false.
     */
    @Nullable
    public Boolean getGps() {
        return mGps == null ? false : mGps;
    }

    /**
     * The field wrapper is unpacked by UniqueField.get and cast to Media, so it depends on the
     * stored field holding Media.
     */
    @Nullable
    public Media getInsurance() {
        return (Media) UniqueField.get(mInsuranceField);
    }

    @Nullable
    @Getter(MEMBER_INSURANCE)
    public MediaField getInsuranceField() {
        return mInsuranceField;
    }

    @Override
    @Nullable
    @Getter(MEMBER_MAKE)
    public String getMake() {
        return mMake;
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    /**
     * Reads only the id through UniqueField.getId, without building a Media object.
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

    /**
     * A null column reads as false.
     */
    @Nullable
    public Boolean getRearViewCamera() {
        return mRearViewCamera == null ? false : mRearViewCamera;
    }

    @Nullable
    @Getter(MEMBER_REGISTRATION)
    public Paper getRegistration() {
        return mRegistration;
    }

    /**
     * Overrides the UniqueModel hook with the Orma relation bound to the CarUnique table.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarUnique();
    }

    @Override
    @Nullable
    @Getter(MEMBER_SEATS)
    public Integer getSeats() {
        return mSeats;
    }

    /**
     * Copies every value through the getters, so the Car gets the derived equipment list and false
     * in place of null flags. Insurance and picture are each copied twice, first as media and then
     * as field, and the field setter runs last.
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
        car.setInsuranceField(getInsuranceField());
        car.setPicture(getPicture());
        car.setPictureField(getPictureField());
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

    /**
     * Runs the base delete cascade before ModelHelper handles the annotated related objects.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * Loads the base data first, then lets ModelHelper fill the cascaded fields.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The order matters: ModelHelper's pre-save step runs before the base save and its post-save
     * step after it, so each sees the row as it stands before and after the base save.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);

        super.onSaveCascade(pDatabase);

        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * Null may be stored, but the getter still reports false.
     */
    public void setAirConditioning(@Nullable final Boolean pValue) {
        mAirConditioning = pValue;
    }

    @Setter(MEMBER_CARBOX)
    public void setCarBox(@Nullable final CarBox pCarBox) {
        mCarBox = pCarBox;
    }

    @Override
    @Setter(MEMBER_MODEL)
    public void setCarModel(final String pModel) {
        mModel = pModel;
    }

    @Setter(MEMBER_COLOR)
    public void setColor(@Nullable final String pColor) {
        mColor = pColor;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable final String pCountry) {
        mCountry = pCountry;
    }

    public void setCruiseControl(@Nullable final Boolean pValue) {
        mCruiseControl = pValue;
    }

    @Override
    @Setter(MEMBER_DOORS)
    public void setDoors(@Nullable final Integer pDoors) {
        mDoors = pDoors;
    }

    @Override
    @Setter(MEMBER_DRIVERSEATINGPOSITION)
    public void setDriverSeatingPosition(@Nullable final String pDriverSeatingPosition) {
        mDriverSeatingPosition = pDriverSeatingPosition;
    }

    /**
     * Accepts null, replacing the empty list set at construction.
     */
    @Setter(MEMBER_EQUIPMENTS)
    public void setEquipments(@Nullable final List<Equipment> pEquipments) {
        mEquipments = pEquipments;
    }

    @Override
    @Setter(MEMBER_FUEL)
    public void setFuel(@Nullable final String pFuel) {
        mFuel = pFuel;
    }

    public void setGps(@Nullable final Boolean pValue) {
        mGps = pValue;
    }

    /**
     * Each call wraps the media in a new MediaField through UniqueField.set and replaces the
     * previous field object instead of changing it.
     */
    public void setInsurance(@Nullable final Media pInsurance) {
        mInsuranceField = UniqueField.set(new MediaField(), pInsurance);
    }

    @Setter(MEMBER_INSURANCE)
    public void setInsuranceField(@Nullable final MediaField pInsuranceField) {
        mInsuranceField = pInsuranceField;
    }

    @Override
    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable final String pMake) {
        mMake = pMake;
    }

    /**
     * Like setInsurance, this replaces mPictureField with a new MediaField that wraps the given
     * media.
     */
    public void setPicture(@Nullable final Media pPicture) {
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable final MediaField pPictureField) {
        mPictureField = pPictureField;
    }

    @Override
    @Setter(MEMBER_PLATENUMBER)
    public void setPlateNumber(@Nullable final String pPlateNumber) {
        mPlateNumber = pPlateNumber;
    }

    @Override
    @Setter(MEMBER_RANGE)
    public void setRange(@Nullable final String pRange) {
        mRange = pRange;
    }

    public void setRearViewCamera(@Nullable final Boolean pValue) {
        mRearViewCamera = pValue;
    }

    @Setter(MEMBER_REGISTRATION)
    public void setRegistration(@Nullable final Paper pRegistration) {
        mRegistration = pRegistration;
    }

    @Override
    @Setter(MEMBER_SEATS)
    public void setSeats(@Nullable final Integer pSeats) {
        mSeats = pSeats;
    }

    @Override
    @Setter(MEMBER_TRANSMISSION)
    public void setTransmission(@Nullable final String pTransmission) {
        mTransmission = pTransmission;
    }

    @Override
    @Setter(MEMBER_VIN)
    public void setVin(@Nullable final String pVin) {
        mVin = pVin;
    }

    @Setter(MEMBER_YEAR)
    public void setYear(@Nullable final Integer pYear) {
        mYear = pYear;
    }

    /**
     * Implements IMedia for this instance; the static getPicture(CarUnique) calls it and supplies
     * the placeholder fallback.
     */
    @Override
    @Nullable
    public Media getPicture() {
        return (Media) UniqueField.get(this.mPictureField);
    }
}
