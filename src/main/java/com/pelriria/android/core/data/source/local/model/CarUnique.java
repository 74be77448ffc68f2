/*
 * Represents one car as a database row (through the Orma annotations) and as JSON (through Gson
 * `@Expose`/`@SerializedName`), with every scalar column nullable. Static finders look up a single
 * row by remote id, plate number or VIN and pass it through `Model.load`. Static `print*` helpers
 * turn stored code strings into localized text, and any unrecognised code passes through
 * unchanged. The inherited delete, load and save hooks delegate to `ModelHelper` around the
 * superclass calls. `getSimpleModel` copies the current state into a separate `Car`.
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
import com.pelriria.android.core.data.source.local.model.relationship.CarUniqueAndEquipment;
import com.pelriria.android.core.ui.MediaHelper;

import java.util.ArrayList;
import java.util.List;

@Table
@ModelClass
public class CarUnique extends UniqueModel implements CarIdentifiable, IMedia {
    // Public properties
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_PREREFUSED = "prerefused";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_PREVALIDATED = "prevalidated";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_REFUSED = "refused";

    public static final String DRIVER_SEATING_POSITION_LEFT = "lhd";
    public static final String DRIVER_SEATING_POSITION_RIGHT = "rhd";

    /**
     * Codes recognised by `printTransmission`; any other stored value is shown verbatim.
     */
    public static final String TRANSMISSION_AUTOMATIC = "automatic";
    public static final String TRANSMISSION_MANUAL = "manual";

    /**
     * Codes recognised by `printFuel`; an unlisted fuel such as "lpg" would be printed as the raw
     * string.
     */
    public static final String FUEL_DIESEL = "diesel";
    public static final String FUEL_GASOLINE = "gasoline";
    public static final String FUEL_ELECTRIC = "electric";
    public static final String FUEL_HYBRID = "hybrid";

    /**
     * Codes recognised by `printRange`, which tests all seven before falling back to the raw
     * value.
     */
    public static final String RANGE_MINI = "mini";
    public static final String RANGE_COMPACT = "compact";
    public static final String RANGE_ECONOMY = "economy";
    public static final String RANGE_LUXURY = "luxury";
    public static final String RANGE_COMMERCIAL = "commercial";
    public static final String RANGE_FAMILY = "family";
    public static final String RANGE_GRAND_TOURER = "grand-tourer";

    // Protected properties
    protected static final String MEMBER_YEAR = "year";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_INSURANCE = "insurance";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_CARBOX = "carbox";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_AIR_CONDITIONING = "airConditioning";
    protected static final String MEMBER_CRUISE_CONTROL = "cruiseControl";
    protected static final String MEMBER_GPS = "gps";
    protected static final String MEMBER_REAR_VIEW_CAMERA = "rearViewCamera";
    protected static final String MEMBER_EQUIPMENTS = "equipments";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_COLOR = "color";


    @Expose
    @SerializedName("model")
    @Column
    @Nullable
    protected String                        mModel;

    @Expose
    @SerializedName("make")
    @Column
    @Nullable
    protected String                        mMake;

    @Expose
    @SerializedName("year")
    @Column
    @Nullable
    protected Integer                       mYear;

    @Expose
    @SerializedName("country")
    @Column
    @Nullable
    protected String                        mCountry;

    /**
     * Indexed because `fromPlateNumber` filters on this column with an equality match.
     */
    @Expose
    @SerializedName("plateNumber")
    @Column(indexed = true)
    @Nullable
    protected String                        mPlateNumber;

    /**
     * Indexed because `fromVin` filters on this column with an equality match.
     */
    @Expose
    @SerializedName("vin")
    @Column(indexed = true)
    @Nullable
    protected String                        mVin;

    @Expose
    @SerializedName("color")
    @Column
    @Nullable
    protected String                        mColor;

    @Expose
    @SerializedName("seats")
    @Column
    @Nullable
    protected Integer                       mSeats;

    @Expose
    @SerializedName("doors")
    @Column
    @Nullable
    protected Integer                       mDoors;

    @Expose
    @SerializedName("transmission")
    @Column
    @Nullable
    protected String                        mTransmission;

    @Expose
    @SerializedName("range")
    @Column
    @Nullable
    protected String                        mRange;

    @Expose
    @SerializedName("fuel")
    @Column
    @Nullable
    protected String                        mFuel;

    @Expose
    @SerializedName("driverSeatingPosition")
    @Column
    @Nullable
    protected String                        mDriverSeatingPosition;

    /**
     * The four equipment flags stay nullable in storage. Their getters report null as false, and
     * `getEquipments` builds its list from those getters.
     */
    @Expose
    @SerializedName("airConditioning")
    @Column
    @Nullable
    protected Boolean                       mAirConditioning;

    @Expose
    @SerializedName("cruiseControl")
    @Column
    @Nullable
    protected Boolean                       mCruiseControl;

    @Expose
    @SerializedName("gps")
    @Column
    @Nullable
    protected Boolean                       mGps;

    @Expose
    @SerializedName("rearViewCamera")
    @Column
    @Nullable
    protected Boolean                       mRearViewCamera;

    @Expose
    @SerializedName("carbox")
    @Cascade
    @Column
    @Nullable
    protected CarBox                        mCarBox;

    @Expose
    @SerializedName("registration")
    @Cascade
    @Column
    @Nullable
    protected Paper                         mRegistration;

    /**
     * Unlike the picture field below, this unique cascade explicitly sets the delete mode to
     * `Mode.CASCADE`.
     */
    @Expose
    @SerializedName("insurance")
    @CascadeUnique(delete = Mode.CASCADE)
    @Column
    @Nullable
    protected MediaField                    mInsuranceField;

    @Expose
    @SerializedName("picture")
    @CascadeUnique
    @Column
    @Nullable
    protected MediaField                    mPictureField;

    /**
     * Starts as an empty list, but `getEquipments` does not read this field; it builds a fresh
     * list from the four Boolean flags instead.
     */
    @Expose
    @SerializedName("equipments")
    @CascadeList(CarUniqueAndEquipment.class)
    protected List<Equipment> mEquipments = new ArrayList<>();

    // Public methods
    @Nullable
    public static CarUnique load(@Nullable String remoteId) {
        // A null id returns null without touching the database. Otherwise the first row whose
        // remote id equals the argument, or null, is handed to `Model.load`.
        return remoteId != null ?
                Model.load(
                        Orm.get().selectFromCarUnique()
                                .mRemoteIdEq(remoteId)
                                .valueOrNull()
                ) : null;
    }

    @Nullable
    public static CarUnique fromPlateNumber(@Nullable String plateNumber) {
        // Same pattern as `load`, but matches the indexed plate-number column; a null argument
        // skips the query and returns null.
        return plateNumber != null ?
                Model.load(
                        Orm.get().selectFromCarUnique()
                                .mPlateNumberEq(plateNumber)
                                .valueOrNull()
                ) : null;
    }

    @Nullable
    public static CarUnique fromVin(@Nullable String vin) {
        // Same pattern as `load`, but matches the indexed VIN column; a null argument skips the
        // query and returns null.
        return vin != null ?
                Model.load(
                        Orm.get().selectFromCarUnique()
                                .mVinEq(vin)
                                .valueOrNull()
                ) : null;
    }

    @Getter(MEMBER_YEAR)
    @Nullable
    public Integer getYear() {
        return mYear;
    }

    @Setter(MEMBER_YEAR)
    public void setYear(@Nullable Integer year) {
        mYear = year;
    }

    @Override
    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable String make) {
        mMake = make;
    }

    @Override
    @Setter(MEMBER_MODEL)
    public void setCarModel(String model) {
        mModel = model;
    }

    @NonNull
    public static String printSeats(@NonNull Context context, Integer seats) {
        // A null count yields "" rather than a formatted string. For example, 5 formats
        // `unit_seat_value` with 5.
        return seats != null ? context.getString(R.string.unit_seat_value, seats) : "";
    }

    @NonNull
    public static String printDoors(@NonNull Context context, Integer doors) {
        // A null count yields ""; otherwise `unit_door_value` is formatted with the number, e.g.
        // 3.
        return doors != null ? context.getString(R.string.unit_door_value, doors) : "";
    }

    @NonNull
    public static String printTransmission(
            @NonNull Context context,
            @Nullable String transmission
    ) {
        // `equals` is called on the constant, so a null argument falls through safely. "manual"
        // maps to `title_transmission_manual`, an unknown value such as "cvt" is returned as
        // given, and null goes through `Texts.nullToEmptyString`.
        if (TRANSMISSION_AUTOMATIC.equals(transmission)) {
            return context.getString(R.string.title_transmission_automatic);
        } else if (TRANSMISSION_MANUAL.equals(transmission)) {
            return context.getString(R.string.title_transmission_manual);
        }

        return Texts.nullToEmptyString(transmission);
    }

    @NonNull
    public static String printFuel(@NonNull Context context, @Nullable String fuel) {
        // Checks the four known fuel codes in turn; only when none matches is the raw value
        // returned through `Texts.nullToEmptyString`.
        if (FUEL_DIESEL.equals(fuel)) {
            return context.getString(R.string.title_fuel_diesel);
        } else if (FUEL_ELECTRIC.equals(fuel)) {
            return context.getString(R.string.title_fuel_electric);
        } else if (FUEL_GASOLINE.equals(fuel)) {
            return context.getString(R.string.title_fuel_gasoline);
        } else if (FUEL_HYBRID.equals(fuel)) {
            return context.getString(R.string.title_fuel_hybrid);
        }
        return Texts.nullToEmptyString(fuel);
    }

    @NonNull
    public static String printRange(@NonNull Context context, @Nullable String range) {
        // Each branch compares the constant against the argument, so null never throws. For
        // example, "grand-tourer" maps to `R.string.grand_tourer`.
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
        }
        return Texts.nullToEmptyString(range);
    }

    @Setter(MEMBER_CARBOX)
    public void setCarBox(@Nullable CarBox carBox) {
        mCarBox = carBox;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable String country) {
        mCountry = country;
    }

    public void setRearViewCamera(@Nullable Boolean rearViewCamera) {
        mRearViewCamera = rearViewCamera;
    }

    @Setter(MEMBER_REGISTRATION)
    public void setRegistration(@Nullable Paper registration) {
        mRegistration = registration;
    }

    public void setInsurance(@Nullable Media insurance) {
        // Always wraps the media in a newly created `MediaField` through `UniqueField.set`,
        // replacing the previous field object instead of updating it.
        mInsuranceField = UniqueField.set(new MediaField(), insurance);
    }

    @Override
    @Setter(MEMBER_VIN)
    public void setVin(@Nullable String vin) {
        mVin = vin;
    }

    @Override
    @Setter(MEMBER_PLATENUMBER)
    public void setPlateNumber(@Nullable String plateNumber) {
        mPlateNumber = plateNumber;
    }

    @Override
    @Setter(MEMBER_SEATS)
    public void setSeats(@Nullable Integer seats) {
        mSeats = seats;
    }

    @Override
    @Setter(MEMBER_DOORS)
    public void setDoors(@Nullable Integer doors) {
        mDoors = doors;
    }

    @Override
    @Setter(MEMBER_TRANSMISSION)
    public void setTransmission(@Nullable String transmission) {
        mTransmission = transmission;
    }

    @Override
    @Setter(MEMBER_RANGE)
    public void setRange(@Nullable String range) {
        mRange = range;
    }

    @Setter(MEMBER_COLOR)
    public void setColor(@Nullable String color) {
        mColor = color;
    }

    @Override
    @Setter(MEMBER_FUEL)
    public void setFuel(@Nullable String fuel) {
        mFuel = fuel;
    }

    @Override
    @Setter(MEMBER_DRIVERSEATINGPOSITION)
    public void setDriverSeatingPosition(@Nullable String driverSeatingPosition) {
        mDriverSeatingPosition = driverSeatingPosition;
    }

    public void setAirConditioning(@Nullable Boolean airConditioning) {
        mAirConditioning = airConditioning;
    }

    public void setCruiseControl(@Nullable Boolean cruiseControl) {
        mCruiseControl = cruiseControl;
    }

    public void setGps(@Nullable Boolean gps) {
        mGps = gps;
    }

    public void setPicture(@Nullable Media picture) {
        // Like `setInsurance`, this assigns a brand-new `MediaField` built by `UniqueField.set`
        // rather than modifying the existing one.
        mPictureField = UniqueField.set(new MediaField(), picture);
    }

    /**
     * Check if CarUnique has transmission, driver seating position, seats, fuel and doors set
     *
     * @param car car
     */
    public static boolean isComplete(@Nullable CarUnique car) {
        // Short-circuits on the first missing value, so a null car returns false before any getter
        // is called. Range, make, model and the equipment flags are not part of the check.
        return car != null
                && car.getTransmission() != null
                && car.getDriverSeatingPosition() != null
                && car.getSeats() != null
                && car.getFuel() != null
                && car.getDoors() != null;
    }

    /**
     * Get Picture from car, or the default media when there is none
     *
     * @param car car
     */
    @NonNull
    public static Media getPicture(@Nullable CarUnique car) {
        // Both candidates are suppliers, so `car.getPicture()` is only evaluated inside
        // `NullSafe.firstNonNull`; `MediaHelper.DEFAULT_LOCAL_MEDIA` is the second candidate.
        return NullSafe.firstNonNull(() -> car.getPicture(), () -> MediaHelper.DEFAULT_LOCAL_MEDIA);
    }

    @Nullable
    public String getPictureId() {
        // Reads the id through `UniqueField.getId` without first unwrapping the media, and passes
        // `mPictureField` even when it is null.
        return UniqueField.getId(mPictureField);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        // Supplies this table's generated relation to the inherited model code.
        return db.relationOfCarUnique();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        // The superclass delete cascade runs first, then `ModelHelper` handles this class's own
        // cascade work.
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        // Mirrors the delete hook: inherited loading first, then `ModelHelper.onLoadCascade` for
        // this instance.
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // Save is split around the inherited save: `ModelHelper.onPreSaveCascade` runs before
        // `super.onSaveCascade`, and `onProSaveCascade` after. Keep this order when adding steps.
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equality needs both the inherited comparison and `ModelHelper`'s field comparison to
        // pass.
        return
                super.equals(o) &&
                        ModelHelper.equals(this, o);
    }

    // Java Bean Accessors
    @Getter(MEMBER_MODEL)
    @Override
    public String getCarModel() {
        return mModel;
    }

    @Getter(MEMBER_MAKE)
    @Nullable
    @Override
    public String getMake() {
        return mMake;
    }

    @Getter(MEMBER_COUNTRY)
    @Nullable
    public String getCountry() {
        return mCountry;
    }

    @Getter(MEMBER_PLATENUMBER)
    @Nullable
    @Override
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Getter(MEMBER_VIN)
    @Nullable
    @Override
    public String getVin() {
        return mVin;
    }

    @Getter(MEMBER_COLOR)
    @Nullable
    public String getColor() {
        return mColor;
    }

    @Getter(MEMBER_SEATS)
    @Nullable
    @Override
    public Integer getSeats() {
        return mSeats;
    }

    @Getter(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    @Override
    public String getDriverSeatingPosition() {
        return mDriverSeatingPosition;
    }

    @Getter(MEMBER_TRANSMISSION)
    @Nullable
    @Override
    public String getTransmission() {
        return mTransmission;
    }

    @Getter(MEMBER_RANGE)
    @Nullable
    @Override
    public String getRange() {
        return mRange;
    }

    @Getter(MEMBER_FUEL)
    @Nullable
    @Override
    public String getFuel() {
        return mFuel;
    }

    @Getter(MEMBER_DOORS)
    @Nullable
    @Override
    public Integer getDoors() {
        return mDoors;
    }

    @Nullable
    public Boolean getAirConditioning() {
        // Despite `@Nullable`, this never returns null: a stored null reads as false. That lets
        // `getEquipments` unbox it in an `if` without risk.
        return mAirConditioning == null ? false : mAirConditioning;
    }

    @Nullable
    public Boolean getCruiseControl() {
        // A null cruise-control flag is reported as false, so `getEquipments` can test it
        // directly.
        return mCruiseControl == null ? false : mCruiseControl;
    }

    @Nullable
    public Boolean getGps() {
        // A null GPS flag is reported as false, so `getEquipments` can test it directly.
        return mGps == null ? false : mGps;
    }

    @Nullable
    public Boolean getRearViewCamera() {
        // A null rear-view-camera flag is reported as false, so `getEquipments` can test it
        // directly.
        return mRearViewCamera == null ? false : mRearViewCamera;
    }

    @Getter(MEMBER_CARBOX)
    @Nullable
    public CarBox getCarBox() {
        return mCarBox;
    }

    @Getter(MEMBER_REGISTRATION)
    @Nullable
    public Paper getRegistration() {
        return mRegistration;
    }

    @Nullable
    public Media getInsurance() {
        // Unwraps the media held by the insurance field through `UniqueField.get`; the raw wrapper
        // is available from `getInsuranceField`.
        return UniqueField.get(mInsuranceField);
    }

    @Getter(MEMBER_INSURANCE)
    @Nullable
    public MediaField getInsuranceField() {
        return mInsuranceField;
    }

    @Setter(MEMBER_INSURANCE)
    public void setInsuranceField(@Nullable MediaField insuranceField) {
        mInsuranceField = insuranceField;
    }

    @Getter(MEMBER_EQUIPMENTS)
    @NonNull
    public List<Equipment> getEquipments() {
        // Builds new, unsaved `Equipment` objects on every call, in a fixed order: air
        // conditioning, GPS, cruise control, rear view camera. For example, air conditioning true,
        // GPS null and the rest false gives a one-element list named "Air Conditioning".
        List<Equipment> list = new ArrayList();
        if(getAirConditioning()){
            Equipment airCond = new Equipment();
            airCond.setName("Air Conditioning");
            list.add(airCond);
        }
        if(getGps()){
            Equipment airCond = new Equipment();
            airCond.setName("GPS");
            list.add(airCond);
        }
        if(getCruiseControl()){
            Equipment airCond = new Equipment();
            airCond.setName("Cruise Control");
            list.add(airCond);
        }
        if(getRearViewCamera()){
            Equipment airCond = new Equipment();
            airCond.setName("Rear view camera");
            list.add(airCond);
        }
        return list;
    }

    @Setter(MEMBER_EQUIPMENTS)
    public void setEquipments(@Nullable List<Equipment> equipments) {
        // Stores the list as given, including null, with no copy. `getEquipments` does not return
        // this field.
        mEquipments = equipments;
    }

    @Getter(MEMBER_PICTURE)
    @Nullable
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable MediaField picture) {
        mPictureField = picture;
    }

    @Override
    @Nullable
    public Media getPicture() {
        // Unwraps the picture media from its field; `getPicture(CarUnique)` relies on this value
        // when picking the default.
        return UniqueField.get(mPictureField);
    }

    public Car getSimpleModel() {
        // Copies current values into a fresh `Car`. The equipment list comes from the flag-derived
        // `getEquipments`, and the four flags arrive as false instead of null. None of these calls
        // copies the remote id.
        Car carPlaceHolder = new Car();
        carPlaceHolder.setEquipments(getEquipments());
        carPlaceHolder.setCarBox(getCarBox());
        carPlaceHolder.setCarModel(getCarModel());
        carPlaceHolder.setColor(getColor());
        carPlaceHolder.setCountry(getCountry());
        carPlaceHolder.setDoors(getDoors());
        carPlaceHolder.setDriverSeatingPosition(getDriverSeatingPosition());
        carPlaceHolder.setFuel(getFuel());
        carPlaceHolder.setInsurance(getInsurance());
        carPlaceHolder.setMake(getMake());
        carPlaceHolder.setYear(getYear());
        // Order matters where two setters write the same state: in this class both `setInsurance`
        // and `setInsuranceField` assign `mInsuranceField`, so the later call decides what
        // remains.
        carPlaceHolder.setInsuranceField(getInsuranceField());
        carPlaceHolder.setPicture(getPicture());
        // The same ordering rule applies to `setPicture` followed by `setPictureField`: the field
        // setter runs last.
        carPlaceHolder.setPictureField(getPictureField());
        carPlaceHolder.setPlateNumber(getPlateNumber());
        carPlaceHolder.setVin(getVin());
        carPlaceHolder.setRange(getRange());
        carPlaceHolder.setSeats(getSeats());
        carPlaceHolder.setRegistration(getRegistration());
        carPlaceHolder.setTransmission(getTransmission());
        carPlaceHolder.setAirConditioning(getAirConditioning());
        carPlaceHolder.setCruiseControl(getCruiseControl());
        carPlaceHolder.setGps(getGps());
        carPlaceHolder.setRearViewCamera(getRearViewCamera());
        return carPlaceHolder;
    }
}
