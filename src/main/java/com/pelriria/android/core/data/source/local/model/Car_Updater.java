/*
 * Builds an SQL UPDATE for Car rows through Orma's Rx updater. Value methods record each new
 * column value in the inherited contents map: they write an SQL NULL for a null argument, store
 * the referenced object's id for linked objects, and pass Distance values through
 * DistanceStaticAdapter first. Condition methods add WHERE terms on four columns only (id, last
 * insert, plate number and VIN), using the column definitions held in the schema field. Every
 * method returns the updater, so values and conditions chain in any order. The copy constructor
 * and clone() let a partly built update be branched.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument to RxUpdater is this class itself, so inherited helpers such as where,
 * whereBetween and in return Car_Updater and keep the column-specific methods below reachable in a
 * chain.
 */
public class Car_Updater extends RxUpdater<Car, Car_Updater> {
    /**
     * Final, and set by each of the three constructors, so getSchema() and every condition method
     * always see the same schema for the whole life of the updater.
     */
    final Car_Schema schema;

    /**
     * The connection is handed to the superclass, which later runs the statement; the schema is
     * kept here for the column definitions used by the condition methods.
     */
    @SuppressWarnings("WeakerAccess")
    public Car_Updater(RxOrmaConnection connection, com.pelriria.android.core.data.source.local.model.Car_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
     * Unlike the nullable scalar setters, this one has no null branch; it stores the CarBox's id,
     * not the object, so the column holds only the link to the related row.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mCarBox(@Nullable CarBox mCarBox) {
        contents.put("`carbox`", mCarBox.getId());
        return this;
    }

    /**
     * Column names are written in backticks, which SQLite accepts as quoted identifiers, so a name
     * that is also an SQL keyword can still be used as a column.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mAirConditioning(@Nullable Boolean mAirConditioning) {
        if (mAirConditioning == null) {
            contents.putNull("`airConditioning`");
        } else {
            contents.put("`airConditioning`", mAirConditioning);
        }
        return this;
    }

    /**
     * The column receives whatever DistanceStaticAdapter.serialize returns for the Distance, so
     * reading it back needs the same adapter's matching conversion; null skips the adapter and
     * writes NULL.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mAutonomy(@Nullable Distance mAutonomy) {
        if (mAutonomy == null) {
            contents.putNull("`autonomy`");
        } else {
            contents.put("`autonomy`", DistanceStaticAdapter.serialize(mAutonomy));
        }
        return this;
    }

    /**
     * Integer columns follow the same pattern: passing null clears the stored value rather than
     * leaving it unchanged, so only call this when the column should really be written.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mBattery(@Nullable Integer mBattery) {
        if (mBattery == null) {
            contents.putNull("`battery`");
        } else {
            contents.put("`battery`", mBattery);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mColor(@Nullable String mColor) {
        if (mColor == null) {
            contents.putNull("`color`");
        } else {
            contents.put("`color`", mColor);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mCountry(@Nullable String mCountry) {
        if (mCountry == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", mCountry);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mCruiseControl(@Nullable Boolean mCruiseControl) {
        if (mCruiseControl == null) {
            contents.putNull("`cruiseControl`");
        } else {
            contents.put("`cruiseControl`", mCruiseControl);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mDiscounted(@Nullable Boolean mDiscounted) {
        if (mDiscounted == null) {
            contents.putNull("`discounted`");
        } else {
            contents.put("`discounted`", mDiscounted);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mDoors(@Nullable Integer mDoors) {
        if (mDoors == null) {
            contents.putNull("`doors`");
        } else {
            contents.put("`doors`", mDoors);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mDriverSeatingPosition(@Nullable String mDriverSeatingPosition) {
        if (mDriverSeatingPosition == null) {
            contents.putNull("`driverSeatingPosition`");
        } else {
            contents.put("`driverSeatingPosition`", mDriverSeatingPosition);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mFleetLogo(@Nullable String mFleetLogo) {
        if (mFleetLogo == null) {
            contents.putNull("`fleetLogo`");
        } else {
            contents.put("`fleetLogo`", mFleetLogo);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mFuel(@Nullable String mFuel) {
        if (mFuel == null) {
            contents.putNull("`fuel`");
        } else {
            contents.put("`fuel`", mFuel);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mGps(@Nullable Boolean mGps) {
        if (mGps == null) {
            contents.putNull("`gps`");
        } else {
            contents.put("`gps`", mGps);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mHasBabySeat(@Nullable Boolean mHasBabySeat) {
        if (mHasBabySeat == null) {
            contents.putNull("`babySeat`");
        } else {
            contents.put("`babySeat`", mHasBabySeat);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mHasBoosterSeat(@Nullable Boolean mHasBoosterSeat) {
        if (mHasBoosterSeat == null) {
            contents.putNull("`boosterSeat`");
        } else {
            contents.put("`boosterSeat`", mHasBoosterSeat);
        }
        return this;
    }

    /**
     * Added as a BETWEEN term on the id column, which in SQL includes both ends: mIdBetween(10,
     * 20) matches ids 10, 15 and 20 but not 21.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Each condition method adds one term to the WHERE clause; without any of them the update is
     * not narrowed to particular rows by this class.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The flag false builds an IN test; the NotIn variants pass true for NOT IN over the same
     * column and collection.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs convenience: the array is wrapped by Arrays.asList, so mIdIn(1L, 2L, 3L) behaves
     * exactly like mIdIn with a three-element list.
     */
    public final com.pelriria.android.core.data.source.local.model.Car_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * "<>" is SQL's not-equal operator; with SQL comparison rules a row whose column is NULL
     * matches neither = nor <>.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final com.pelriria.android.core.data.source.local.model.Car_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Stores only the MediaField's id in the insurance column, like the other linked-object
     * setters; the MediaField itself is not written by this call.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mInsuranceField(@Nullable MediaField mInsuranceField) {
        contents.put("`insurance`", mInsuranceField.getId());
        return this;
    }

    /**
     * Boolean setters keep the same null rule as the others: null writes SQL NULL, which is
     * distinct from false.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mIsFreeFloating(@Nullable Boolean mIsFreeFloating) {
        if (mIsFreeFloating == null) {
            contents.putNull("`freeFloating`");
        } else {
            contents.put("`freeFloating`", mIsFreeFloating);
        }
        return this;
    }

    /**
     * Takes a primitive long, so this column cannot be set to NULL through this method; the value
     * is written as given.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * The last-insert conditions mirror the id conditions operator for operator, but run against
     * schema.mLastInsert.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final com.pelriria.android.core.data.source.local.model.Car_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mLuggage(@Nullable Integer mLuggage) {
        if (mLuggage == null) {
            contents.putNull("`luggage`");
        } else {
            contents.put("`luggage`", mLuggage);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mMake(@Nullable String mMake) {
        if (mMake == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", mMake);
        }
        return this;
    }

    /**
     * The map marker column holds the id of the given MediaField, in the same way as the insurance
     * and picture columns.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mMapMarkerField(@Nullable MediaField mMapMarkerField) {
        contents.put("`mapMarker`", mMapMarkerField.getId());
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mMaxSeats(@Nullable Integer mMaxSeats) {
        if (mMaxSeats == null) {
            contents.putNull("`maxSeats`");
        } else {
            contents.put("`maxSeats`", mMaxSeats);
        }
        return this;
    }

    /**
     * Mileage goes through the same DistanceStaticAdapter conversion as autonomy, so both columns
     * share one stored format.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mMileage(@Nullable Distance mMileage) {
        if (mMileage == null) {
            contents.putNull("`mileage`");
        } else {
            contents.put("`mileage`", DistanceStaticAdapter.serialize(mMileage));
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mMinSeats(@Nullable Integer mMinSeats) {
        if (mMinSeats == null) {
            contents.putNull("`minSeats`");
        } else {
            contents.put("`minSeats`", mMinSeats);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mModel(@Nullable String mModel) {
        if (mModel == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", mModel);
        }
        return this;
    }

    /**
     * Writes the picture MediaField's id, not any media content; the related row must already have
     * that id.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mPictureField(@Nullable MediaField mPictureField) {
        contents.put("`picture`", mPictureField.getId());
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumber(@Nullable String mPlateNumber) {
        if (mPlateNumber == null) {
            contents.putNull("`plateNumber`");
        } else {
            contents.put("`plateNumber`", mPlateNumber);
        }
        return this;
    }

    /**
     * Plate-number conditions compare strings, so the ordering operators below are textual: under
     * SQLite's default binary collation "B10" sorts before "B9" because '1' is lower than '9'.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards: "AB*" matches "AB123" but not
     * "ab123".
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberGlob(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "GLOB", mPlateNumber);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberIn(@NonNull Collection<String> mPlateNumber) {
        return in(false, schema.mPlateNumber, mPlateNumber);
    }

    /**
     * Same wrapping as the id varargs form; mPlateNumberIn("AB1", "CD2") becomes an IN test over
     * those two strings.
     */
    public final com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberIn(@NonNull String... mPlateNumber) {
        return mPlateNumberIn(Arrays.asList(mPlateNumber));
    }

    /**
     * This form takes no value; the operator text starts with a space, which separates it from the
     * column name it follows in the clause.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "ab%" matches
     * both "AB123" and "ab123", unlike the GLOB form.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberLike(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "LIKE", mPlateNumber);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberNotEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberNotGlob(@NonNull String mPlateNumber) {
        // NOT GLOB keeps GLOB's case-sensitive * and ? matching, inverted.
        return where(schema.mPlateNumber, "NOT GLOB", mPlateNumber);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberNotIn(@NonNull Collection<String> mPlateNumber) {
        return in(true, schema.mPlateNumber, mPlateNumber);
    }

    public final com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberNotIn(@NonNull String... mPlateNumber) {
        return mPlateNumberNotIn(Arrays.asList(mPlateNumber));
    }

    /**
     * NOT LIKE inverts the LIKE test; as with other comparisons, rows with a NULL plate number are
     * matched by neither LIKE nor NOT LIKE, only by mPlateNumberIsNull().
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mPlateNumberNotLike(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "NOT LIKE", mPlateNumber);
    }

    /**
     * A plain text column; although its name suggests a distance, it is stored as a string without
     * the Distance adapter used for autonomy and mileage.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mRange(@Nullable String mRange) {
        if (mRange == null) {
            contents.putNull("`range`");
        } else {
            contents.put("`range`", mRange);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mRearViewCamera(@Nullable Boolean mRearViewCamera) {
        if (mRearViewCamera == null) {
            contents.putNull("`rearViewCamera`");
        } else {
            contents.put("`rearViewCamera`", mRearViewCamera);
        }
        return this;
    }

    /**
     * Stores the Paper's id as the registration link, following the same pattern as the MediaField
     * setters.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mRegistration(@Nullable Paper mRegistration) {
        contents.put("`registration`", mRegistration.getId());
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mSeats(@Nullable Integer mSeats) {
        if (mSeats == null) {
            contents.putNull("`seats`");
        } else {
            contents.put("`seats`", mSeats);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mTrailerHitch(@Nullable Boolean mTrailerHitch) {
        if (mTrailerHitch == null) {
            contents.putNull("`trailerHitch`");
        } else {
            contents.put("`trailerHitch`", mTrailerHitch);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mTransmission(@Nullable String mTransmission) {
        if (mTransmission == null) {
            contents.putNull("`transmission`");
        } else {
            contents.put("`transmission`", mTransmission);
        }
        return this;
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVin(@Nullable String mVin) {
        if (mVin == null) {
            contents.putNull("`vin`");
        } else {
            contents.put("`vin`", mVin);
        }
        return this;
    }

    /**
     * The VIN conditions repeat the plate-number set on schema.mVin, with the same textual
     * ordering, GLOB and LIKE rules.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinEq(@NonNull String mVin) {
        return where(schema.mVin, "=", mVin);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    /**
     * Case-sensitive pattern match on the VIN, e.g. "WDB*" selects every VIN starting with those
     * exact uppercase letters.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinGlob(@NonNull String mVin) {
        return where(schema.mVin, "GLOB", mVin);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinIn(@NonNull Collection<String> mVin) {
        return in(false, schema.mVin, mVin);
    }

    public final com.pelriria.android.core.data.source.local.model.Car_Updater mVinIn(@NonNull String... mVin) {
        return mVinIn(Arrays.asList(mVin));
    }

    /**
     * Like mPlateNumberIsNotNull, the operator text needs its leading space because no value
     * follows it.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    /**
     * LIKE on the VIN ignores ASCII case by default, so "wdb%" and "WDB%" select the same rows.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinLike(@NonNull String mVin) {
        return where(schema.mVin, "LIKE", mVin);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinNotGlob(@NonNull String mVin) {
        return where(schema.mVin, "NOT GLOB", mVin);
    }

    /**
     * NOT IN with the flag true; if the list holds several values, a row passes only when its VIN
     * differs from all of them.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinNotIn(@NonNull Collection<String> mVin) {
        return in(true, schema.mVin, mVin);
    }

    /**
     * Final varargs wrapper over the Collection overload, so both forms build the same clause.
     */
    public final com.pelriria.android.core.data.source.local.model.Car_Updater mVinNotIn(@NonNull String... mVin) {
        return mVinNotIn(Arrays.asList(mVin));
    }

    public com.pelriria.android.core.data.source.local.model.Car_Updater mVinNotLike(@NonNull String mVin) {
        return where(schema.mVin, "NOT LIKE", mVin);
    }

    /**
     * Last value setter; like the others it only records the value in contents and runs nothing
     * against the database.
     */
    public com.pelriria.android.core.data.source.local.model.Car_Updater mYear(@Nullable Integer mYear) {
        if (mYear == null) {
            contents.putNull("`year`");
        } else {
            contents.put("`year`", mYear);
        }
        return this;
    }

    /**
     * Returns the schema field, which is narrowed to Car_Schema so callers get Car's column
     * definitions without a cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public @NonNull
    com.pelriria.android.core.data.source.local.model.Car_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: super(other) lets the superclass take over the other updater's state, and
     * the schema comes from other.getSchema() so both updaters use one schema object.
     */
    @SuppressWarnings("unchecked")
    public Car_Updater(com.pelriria.android.core.data.source.local.model.Car_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Branches a partly built update: the clone uses the copy constructor and keeps the same
     * schema, so further chained calls can go on from the same starting point.
     */
    @SuppressWarnings("unchecked")
    @Override
    public com.pelriria.android.core.data.source.local.model.Car_Updater clone() {
        return new com.pelriria.android.core.data.source.local.model.Car_Updater(this);
    }

    /**
     * Builds an updater from a Car_Relation, taking the relation's schema so condition methods
     * point at the same column definitions the relation uses.
     */
    @SuppressWarnings("unchecked")
    public Car_Updater(Car_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
