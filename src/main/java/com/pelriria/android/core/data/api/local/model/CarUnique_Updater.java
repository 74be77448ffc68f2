/*
 * Builds one UPDATE statement against the CarUnique table on top of Orma's RxUpdater. Setter-style
 * methods each stage a column value in the inherited contents store, and filter methods add WHERE
 * conditions through the inherited where, whereBetween and in helpers. Every method returns a
 * CarUnique_Updater, so staging and filtering calls can be chained in any order. Date columns go
 * through BuiltInSerializers.s on both the setting and the filtering side, so stored and compared
 * values share one Long form. References to other records (CarBox, MediaField, Paper) are stored
 * as their getId() value rather than as objects.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Helps updating records in CarUnique table.
 */
public class CarUnique_Updater extends RxUpdater<CarUnique, CarUnique_Updater> {

    /**
     * Column descriptors come from here for every WHERE method, and getSchema returns it. It is
     * final and set once in each of the three constructors, so an updater never switches tables
     * after creation.
     */
    final CarUnique_Schema schema;

    /**
     * Takes the connection the base class runs the update on, plus the schema whose column objects
     * the filter methods refer to.
     */
    public CarUnique_Updater(@NonNull RxOrmaConnection conn,
                        @NonNull CarUnique_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * A null argument stages an explicit NULL for the column instead of skipping it. To leave a
     * column unchanged, don't call its setter at all, because only staged columns are written.
     */
    public CarUnique_Updater mAirConditioning(@Nullable Boolean mAirConditioning) {
        if (mAirConditioning == null) {
            contents.putNull("`airConditioning`");
        }
        else {
            contents.put("`airConditioning`", mAirConditioning);
        }
        return this;
    }

    /**
     * The CarBox is stored by its id, so only the reference column changes and the CarBox record
     * itself is not written. Passing null clears the reference to NULL.
     */
    public CarUnique_Updater mCarBox(@Nullable CarBox mCarBox) {
        if (mCarBox == null) {
            contents.putNull("`carbox`");
        }
        else {
            // getId() is read at staging time, so a later change to the CarBox's id does not reach
            // this update.
            contents.put("`carbox`", mCarBox.getId());
        }
        return this;
    }

    public CarUnique_Updater mColor(@Nullable String mColor) {
        if (mColor == null) {
            contents.putNull("`color`");
        }
        else {
            contents.put("`color`", mColor);
        }
        return this;
    }

    public CarUnique_Updater mCountry(@Nullable String mCountry) {
        if (mCountry == null) {
            contents.putNull("`country`");
        }
        else {
            contents.put("`country`", mCountry);
        }
        return this;
    }

    /**
     * Dates are not stored directly. BuiltInSerializers.s turns them into a Long, the same
     * conversion the mModified filters use for their operands.
     */
    public CarUnique_Updater mCreated(@Nullable Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        }
        else {
            contents.put("`created`", BuiltInSerializers.s(mCreated));
        }
        return this;
    }

    public CarUnique_Updater mCruiseControl(@Nullable Boolean mCruiseControl) {
        if (mCruiseControl == null) {
            contents.putNull("`cruiseControl`");
        }
        else {
            contents.put("`cruiseControl`", mCruiseControl);
        }
        return this;
    }

    /**
     * The Integer is boxed so that null can stage NULL. A non-null value is written as given, with
     * no range check.
     */
    public CarUnique_Updater mDoors(@Nullable Integer mDoors) {
        if (mDoors == null) {
            contents.putNull("`doors`");
        }
        else {
            contents.put("`doors`", mDoors);
        }
        return this;
    }

    public CarUnique_Updater mDriverSeatingPosition(@Nullable String mDriverSeatingPosition) {
        if (mDriverSeatingPosition == null) {
            contents.putNull("`driverSeatingPosition`");
        }
        else {
            contents.put("`driverSeatingPosition`", mDriverSeatingPosition);
        }
        return this;
    }

    public CarUnique_Updater mFuel(@Nullable String mFuel) {
        if (mFuel == null) {
            contents.putNull("`fuel`");
        }
        else {
            contents.put("`fuel`", mFuel);
        }
        return this;
    }

    public CarUnique_Updater mGps(@Nullable Boolean mGps) {
        if (mGps == null) {
            contents.putNull("`gps`");
        }
        else {
            contents.put("`gps`", mGps);
        }
        return this;
    }

    /**
     * Uses SQL BETWEEN, which is inclusive on both ends. For example, mIdBetween(3, 5) matches ids
     * 3, 4 and 5. If the first bound is larger than the second, nothing matches.
     */
    public CarUnique_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The id filters take a primitive long, so they cannot compare against NULL. Each call adds
     * one more condition to the WHERE clause that is being built.
     */
    public CarUnique_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarUnique_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarUnique_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument of in selects the form. false gives IN here, and the paired mIdNotIn
     * passes true for NOT IN.
     */
    public CarUnique_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarUnique_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarUnique_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarUnique_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarUnique_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The insurance column holds the MediaField's id, not its contents. Passing null stages NULL.
     */
    public CarUnique_Updater mInsuranceField(@Nullable MediaField mInsuranceField) {
        if (mInsuranceField == null) {
            contents.putNull("`insurance`");
        }
        else {
            contents.put("`insurance`", mInsuranceField.getId());
        }
        return this;
    }

    /**
     * The parameter is a primitive long, so there is no null branch and the column always gets a
     * concrete value.
     */
    public CarUnique_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * The same inclusive BETWEEN as mIdBetween, applied to the `__last_insert` column described by
     * schema.mLastInsert.
     */
    public CarUnique_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarUnique_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarUnique_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarUnique_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarUnique_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarUnique_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarUnique_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarUnique_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarUnique_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CarUnique_Updater mMake(@Nullable String mMake) {
        if (mMake == null) {
            contents.putNull("`make`");
        }
        else {
            contents.put("`make`", mMake);
        }
        return this;
    }

    public CarUnique_Updater mModel(@Nullable String mModel) {
        if (mModel == null) {
            contents.putNull("`model`");
        }
        else {
            contents.put("`model`", mModel);
        }
        return this;
    }

    /**
     * This is the setter counterpart of the mModified filters below. Both convert with
     * BuiltInSerializers.s, so a value staged here compares equal to mModifiedEq with the same
     * Date.
     */
    public CarUnique_Updater mModified(@Nullable Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", BuiltInSerializers.s(mModified));
        }
        return this;
    }

    /**
     * Both bounds are converted to their serialized Long form before BETWEEN. The range is
     * inclusive at both instants and works on the serialized values, not on Date objects.
     */
    public CarUnique_Updater mModifiedBetween(@NonNull Date mModifiedA,
                                              @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA),
                                              BuiltInSerializers.s(mModifiedB));
    }

    public CarUnique_Updater mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public CarUnique_Updater mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public CarUnique_Updater mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 converts each Date in the collection to its Long form one by one, so every
     * element is compared in the stored representation.
     */
    public CarUnique_Updater mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>(){
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * No operand is passed here. The clause text is appended to the column with its own leading
     * space, so the column name and IS NOT NULL stay apart.
     */
    public CarUnique_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Matches rows whose modified column is NULL. The "=" form cannot match NULL in SQL.
     */
    public CarUnique_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public CarUnique_Updater mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public CarUnique_Updater mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public CarUnique_Updater mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Same per-element conversion as mModifiedIn, but passes true to in so the clause becomes NOT
     * IN.
     */
    public CarUnique_Updater mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>(){
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Stores the picture MediaField by id, the same way mInsuranceField does. Passing null clears
     * the column.
     */
    public CarUnique_Updater mPictureField(@Nullable MediaField mPictureField) {
        if (mPictureField == null) {
            contents.putNull("`picture`");
        }
        else {
            contents.put("`picture`", mPictureField.getId());
        }
        return this;
    }

    public CarUnique_Updater mPlateNumber(@Nullable String mPlateNumber) {
        if (mPlateNumber == null) {
            contents.putNull("`plateNumber`");
        }
        else {
            contents.put("`plateNumber`", mPlateNumber);
        }
        return this;
    }

    /**
     * The plate-number comparisons (=, >=, <, and so on) compare as text in SQL. For example,
     * "B10" sorts before "B9" because the characters are compared one by one.
     */
    public CarUnique_Updater mPlateNumberEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "=", mPlateNumber);
    }

    public CarUnique_Updater mPlateNumberGe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">=", mPlateNumber);
    }

    /**
     * GLOB in SQLite is case-sensitive and uses * and ? as wildcards. For example, "AB*" matches
     * "AB123" but not "ab123".
     */
    public CarUnique_Updater mPlateNumberGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "GLOB", pattern);
    }

    public CarUnique_Updater mPlateNumberGt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, ">", mPlateNumber);
    }

    public CarUnique_Updater mPlateNumberIn(@NonNull Collection<String> values) {
        return in(false, schema.mPlateNumber, values);
    }

    public CarUnique_Updater mPlateNumberIsNotNull() {
        return where(schema.mPlateNumber, " IS NOT NULL");
    }

    public CarUnique_Updater mPlateNumberIsNull() {
        return where(schema.mPlateNumber, " IS NULL");
    }

    public CarUnique_Updater mPlateNumberLe(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<=", mPlateNumber);
    }

    /**
     * LIKE in SQLite uses % and _ as wildcards and ignores ASCII case by default. For example,
     * "ab%" matches "AB123".
     */
    public CarUnique_Updater mPlateNumberLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "LIKE", pattern);
    }

    public CarUnique_Updater mPlateNumberLt(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<", mPlateNumber);
    }

    public CarUnique_Updater mPlateNumberNotEq(@NonNull String mPlateNumber) {
        return where(schema.mPlateNumber, "<>", mPlateNumber);
    }

    public CarUnique_Updater mPlateNumberNotGlob(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT GLOB", pattern);
    }

    public CarUnique_Updater mPlateNumberNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mPlateNumber, values);
    }

    public CarUnique_Updater mPlateNumberNotLike(@NonNull String pattern) {
        return where(schema.mPlateNumber, "NOT LIKE", pattern);
    }

    public CarUnique_Updater mRange(@Nullable String mRange) {
        if (mRange == null) {
            contents.putNull("`range`");
        }
        else {
            contents.put("`range`", mRange);
        }
        return this;
    }

    public CarUnique_Updater mRearViewCamera(@Nullable Boolean mRearViewCamera) {
        if (mRearViewCamera == null) {
            contents.putNull("`rearViewCamera`");
        }
        else {
            contents.put("`rearViewCamera`", mRearViewCamera);
        }
        return this;
    }

    /**
     * The registration Paper is stored by id. Passing null sets the column to NULL.
     */
    public CarUnique_Updater mRegistration(@Nullable Paper mRegistration) {
        if (mRegistration == null) {
            contents.putNull("`registration`");
        }
        else {
            contents.put("`registration`", mRegistration.getId());
        }
        return this;
    }

    public CarUnique_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public CarUnique_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public CarUnique_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Same GLOB rules as the plate-number version, applied to remoteId. The pattern is bound as a
     * value, not pasted into the SQL text.
     */
    public CarUnique_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public CarUnique_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarUnique_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public CarUnique_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public CarUnique_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public CarUnique_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarUnique_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarUnique_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public CarUnique_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public CarUnique_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Seats follows the nullable-Integer rule. null stages NULL, and any other value is written as
     * given.
     */
    public CarUnique_Updater mSeats(@Nullable Integer mSeats) {
        if (mSeats == null) {
            contents.putNull("`seats`");
        }
        else {
            contents.put("`seats`", mSeats);
        }
        return this;
    }

    public CarUnique_Updater mTransmission(@Nullable String mTransmission) {
        if (mTransmission == null) {
            contents.putNull("`transmission`");
        }
        else {
            contents.put("`transmission`", mTransmission);
        }
        return this;
    }

    /**
     * VIN is a nullable text column. The mVin filters below match it with text comparison, GLOB or
     * LIKE.
     */
    public CarUnique_Updater mVin(@Nullable String mVin) {
        if (mVin == null) {
            contents.putNull("`vin`");
        }
        else {
            contents.put("`vin`", mVin);
        }
        return this;
    }

    public CarUnique_Updater mVinEq(@NonNull String mVin) {
        return where(schema.mVin, "=", mVin);
    }

    public CarUnique_Updater mVinGe(@NonNull String mVin) {
        return where(schema.mVin, ">=", mVin);
    }

    public CarUnique_Updater mVinGlob(@NonNull String pattern) {
        return where(schema.mVin, "GLOB", pattern);
    }

    public CarUnique_Updater mVinGt(@NonNull String mVin) {
        return where(schema.mVin, ">", mVin);
    }

    public CarUnique_Updater mVinIn(@NonNull Collection<String> values) {
        return in(false, schema.mVin, values);
    }

    /**
     * The VIN, plate-number and modified columns have IsNull/IsNotNull filters. The id, lastInsert
     * and remoteId columns have none, since they are filtered only with the non-null operand
     * forms.
     */
    public CarUnique_Updater mVinIsNotNull() {
        return where(schema.mVin, " IS NOT NULL");
    }

    public CarUnique_Updater mVinIsNull() {
        return where(schema.mVin, " IS NULL");
    }

    public CarUnique_Updater mVinLe(@NonNull String mVin) {
        return where(schema.mVin, "<=", mVin);
    }

    public CarUnique_Updater mVinLike(@NonNull String pattern) {
        return where(schema.mVin, "LIKE", pattern);
    }

    public CarUnique_Updater mVinLt(@NonNull String mVin) {
        return where(schema.mVin, "<", mVin);
    }

    public CarUnique_Updater mVinNotEq(@NonNull String mVin) {
        return where(schema.mVin, "<>", mVin);
    }

    public CarUnique_Updater mVinNotGlob(@NonNull String pattern) {
        return where(schema.mVin, "NOT GLOB", pattern);
    }

    public CarUnique_Updater mVinNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mVin, values);
    }

    public CarUnique_Updater mVinNotLike(@NonNull String pattern) {
        return where(schema.mVin, "NOT LIKE", pattern);
    }

    public CarUnique_Updater mYear(@Nullable Integer mYear) {
        if (mYear == null) {
            contents.putNull("`year`");
        }
        else {
            contents.put("`year`", mYear);
        }
        return this;
    }

    /**
     * The copy constructor reads the schema back through this method, so an override here changes
     * the schema a copy receives.
     */
    @Override
    @NonNull
    public CarUnique_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * versions. Being final, they always keep the behavior of those versions, and subclasses can
     * only change the Collection overloads.
     */
    public final CarUnique_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each Date is converted later by the Function1 inside mModifiedIn(Collection), not here.
     */
    public final CarUnique_Updater mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mPlateNumberIn(@NonNull String... values) {
        return mPlateNumberIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mPlateNumberNotIn(@NonNull String... values) {
        return mPlateNumberNotIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mVinIn(@NonNull String... values) {
        return mVinIn(Arrays.asList(values));
    }

    public final CarUnique_Updater mVinNotIn(@NonNull String... values) {
        return mVinNotIn(Arrays.asList(values));
    }

    /**
     * The base constructor copies the inherited state, such as staged contents and conditions. The
     * schema is taken from the source updater so that the copy targets the same table.
     */
    public CarUnique_Updater(CarUnique_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * The copy is built with the copy constructor instead of Object.clone, which fills the final
     * schema field properly. Conditions added to the clone afterwards go to the clone.
     */
    @Override
    public CarUnique_Updater clone() {
        return new CarUnique_Updater(this);
    }

    /**
     * Builds an updater from a relation. The base class takes what it needs from the relation, and
     * this constructor takes the schema from relation.getSchema() so that the column descriptors
     * match the relation's table.
     */
    public CarUnique_Updater(CarUnique_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
