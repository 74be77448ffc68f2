/*
 * Builds SQL UPDATE statements for the Car table, using the Orma Rx updater base class. There are
 * two kinds of chainable method, and each returns this. Value methods record column assignments in
 * the inherited contents. Condition methods such as mIdEq or mVinLike add WHERE clauses, using
 * column objects taken from the shared Car_Schema. A caller can mix both kinds in any order on one
 * instance before the base class runs the update. The constructors take the schema from a
 * connection, from another updater, or from a Car_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Passes Car and its own type to RxUpdater, so the where and in calls made here return Car_Updater
 * and chaining keeps this class's methods in reach.
 */
public class Car_Updater extends RxUpdater<Car, Car_Updater> {
  
  /**
   * Column metadata for Car. Every condition method reads its column objects from here, and each
   * constructor sets it exactly once.
   */
  final Car_Schema schema;
  
  /**
   * Starts an updater with no assignments or conditions, bound to the given connection and schema.
   */
  public Car_Updater(RxOrmaConnection conn, Car_Schema schema) {
    super(conn);
    this.schema = schema;
  }
  
  /**
   * Each nullable value method follows this shape: a null argument writes an explicit SQL NULL
   * through putNull, and any other value is stored under the backtick-quoted column name. For
   * example, mAirConditioning(true) records airConditioning = true, while mAirConditioning(null)
   * records airConditioning = NULL.
   */
  public Car_Updater mAirConditioning(@Nullable
      Boolean mAirConditioning) {
    if (mAirConditioning == null) {
      contents.putNull("`airConditioning`");
    }
    else {
      contents.put("`airConditioning`", mAirConditioning);
    }
    return this;
  }
  
  /**
   * A Distance is not stored as is: DistanceStaticAdapter.serialize turns it into a storable value
   * first. A null argument skips the adapter and writes NULL.
   */
  public Car_Updater mAutonomy(@Nullable
      Distance mAutonomy) {
    if (mAutonomy == null) {
      contents.putNull("`autonomy`");
    }
    else {
      contents.put("`autonomy`", DistanceStaticAdapter.serialize(mAutonomy));
    }
    return this;
  }
  
  public Car_Updater mBattery(@Nullable
      Integer mBattery) {
    if (mBattery == null) {
      contents.putNull("`battery`");
    }
    else {
      contents.put("`battery`", mBattery);
    }
    return this;
  }
  
  /**
   * Only the id of the given CarBox is written to the carbox column, so the row refers to the box
   * by id rather than holding its fields.
   */
  public Car_Updater mCarBox(@Nullable
      CarBox mCarBox) {
    contents.put("`carbox`", mCarBox.getId());
    return this;
  }
  
  public Car_Updater mCode(@Nullable
      String mCode) {
    if (mCode == null) {
      contents.putNull("`code`");
    }
    else {
      contents.put("`code`", mCode);
    }
    return this;
  }
  
  public Car_Updater mColor(@Nullable
      String mColor) {
    if (mColor == null) {
      contents.putNull("`color`");
    }
    else {
      contents.put("`color`", mColor);
    }
    return this;
  }
  
  public Car_Updater mCountry(@Nullable
      String mCountry) {
    if (mCountry == null) {
      contents.putNull("`country`");
    }
    else {
      contents.put("`country`", mCountry);
    }
    return this;
  }
  
  public Car_Updater mCruiseControl(@Nullable
      Boolean mCruiseControl) {
    if (mCruiseControl == null) {
      contents.putNull("`cruiseControl`");
    }
    else {
      contents.put("`cruiseControl`", mCruiseControl);
    }
    return this;
  }
  
  public Car_Updater mDoors(@Nullable
      Integer mDoors) {
    if (mDoors == null) {
      contents.putNull("`doors`");
    }
    else {
      contents.put("`doors`", mDoors);
    }
    return this;
  }
  
  public Car_Updater mDriverSeatingPosition(@Nullable
      String mDriverSeatingPosition) {
    if (mDriverSeatingPosition == null) {
      contents.putNull("`driverSeatingPosition`");
    }
    else {
      contents.put("`driverSeatingPosition`", mDriverSeatingPosition);
    }
    return this;
  }
  
  public Car_Updater mFuel(@Nullable
      String mFuel) {
    if (mFuel == null) {
      contents.putNull("`fuel`");
    }
    else {
      contents.put("`fuel`", mFuel);
    }
    return this;
  }
  
  public Car_Updater mGps(@Nullable
      Boolean mGps) {
    if (mGps == null) {
      contents.putNull("`gps`");
    }
    else {
      contents.put("`gps`", mGps);
    }
    return this;
  }
  
  /**
   * Adds a range condition on id, with the first argument as the lower bound and the second as the
   * upper bound.
   */
  public Car_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(this.schema.mId, mIdA, mIdB);
  }
  
  /**
   * The id conditions differ only in the operator string passed to where. For example, mIdGt(10)
   * gives the condition id > 10, and mIdNotEq(10) gives id <> 10.
   */
  public Car_Updater mIdEq(long mId) {
    return where(this.schema.mId, "=", mId);
  }
  
  public Car_Updater mIdGe(long mId) {
    return where(this.schema.mId, ">=", mId);
  }
  
  public Car_Updater mIdGt(long mId) {
    return where(this.schema.mId, ">", mId);
  }
  
  /**
   * The boolean passed to in chooses the form: false builds an IN list and true builds NOT IN, as
   * the paired mIdNotIn shows.
   */
  public Car_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, this.schema.mId, values);
  }
  
  public Car_Updater mIdLe(long mId) {
    return where(this.schema.mId, "<=", mId);
  }
  
  public Car_Updater mIdLt(long mId) {
    return where(this.schema.mId, "<", mId);
  }
  
  public Car_Updater mIdNotEq(long mId) {
    return where(this.schema.mId, "<>", mId);
  }
  
  public Car_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, this.schema.mId, values);
  }
  
  /**
   * As with carbox, only the MediaField's id goes into the insurance column.
   */
  public Car_Updater mInsuranceField(@Nullable
      MediaField mInsuranceField) {
    contents.put("`insurance`", mInsuranceField.getId());
    return this;
  }
  
  /**
   * Writes the __last_insert column directly. The parameter is a primitive long, so this method
   * has no null case, unlike the boxed setters.
   */
  public Car_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }
  
  /**
   * Filters on the __last_insert column through the schema's mLastInsert column, between the two
   * given bounds.
   */
  public Car_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(this.schema.mLastInsert, mLastInsertA, mLastInsertB);
  }
  
  public Car_Updater mLastInsertEq(long mLastInsert) {
    return where(this.schema.mLastInsert, "=", mLastInsert);
  }
  
  public Car_Updater mLastInsertGe(long mLastInsert) {
    return where(this.schema.mLastInsert, ">=", mLastInsert);
  }
  
  public Car_Updater mLastInsertGt(long mLastInsert) {
    return where(this.schema.mLastInsert, ">", mLastInsert);
  }
  
  public Car_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, this.schema.mLastInsert, values);
  }
  
  public Car_Updater mLastInsertLe(long mLastInsert) {
    return where(this.schema.mLastInsert, "<=", mLastInsert);
  }
  
  public Car_Updater mLastInsertLt(long mLastInsert) {
    return where(this.schema.mLastInsert, "<", mLastInsert);
  }
  
  public Car_Updater mLastInsertNotEq(long mLastInsert) {
    return where(this.schema.mLastInsert, "<>", mLastInsert);
  }
  
  public Car_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, this.schema.mLastInsert, values);
  }
  
  public Car_Updater mLuggage(@Nullable
      Integer mLuggage) {
    if (mLuggage == null) {
      contents.putNull("`luggage`");
    }
    else {
      contents.put("`luggage`", mLuggage);
    }
    return this;
  }
  
  public Car_Updater mMake(@Nullable
      String mMake) {
    if (mMake == null) {
      contents.putNull("`make`");
    }
    else {
      contents.put("`make`", mMake);
    }
    return this;
  }
  
  /**
   * Stores the id of the MediaField in mapMarker, in the same way as picture and insurance.
   */
  public Car_Updater mMapMarkerField(@Nullable
      MediaField mMapMarkerField) {
    contents.put("`mapMarker`", mMapMarkerField.getId());
    return this;
  }
  
  public Car_Updater mMaxSeats(@Nullable
      Integer mMaxSeats) {
    if (mMaxSeats == null) {
      contents.putNull("`maxSeats`");
    }
    else {
      contents.put("`maxSeats`", mMaxSeats);
    }
    return this;
  }
  
  /**
   * Mileage goes through the same Distance serialization as autonomy, with NULL for a null
   * argument.
   */
  public Car_Updater mMileage(@Nullable
      Distance mMileage) {
    if (mMileage == null) {
      contents.putNull("`mileage`");
    }
    else {
      contents.put("`mileage`", DistanceStaticAdapter.serialize(mMileage));
    }
    return this;
  }
  
  public Car_Updater mMinSeats(@Nullable
      Integer mMinSeats) {
    if (mMinSeats == null) {
      contents.putNull("`minSeats`");
    }
    else {
      contents.put("`minSeats`", mMinSeats);
    }
    return this;
  }
  
  public Car_Updater mModel(@Nullable
      String mModel) {
    if (mModel == null) {
      contents.putNull("`model`");
    }
    else {
      contents.put("`model`", mModel);
    }
    return this;
  }
  
  /**
   * Writes the picture MediaField's id rather than the object.
   */
  public Car_Updater mPictureField(@Nullable
      MediaField mPictureField) {
    contents.put("`picture`", mPictureField.getId());
    return this;
  }
  
  public Car_Updater mPlateNumber(@Nullable
      String mPlateNumber) {
    if (mPlateNumber == null) {
      contents.putNull("`plateNumber`");
    }
    else {
      contents.put("`plateNumber`", mPlateNumber);
    }
    return this;
  }
  
  /**
   * The plate-number conditions bind the given string as the compared value. The parameter is
   * marked NonNull because a NULL check uses the separate IsNull and IsNotNull methods.
   */
  public Car_Updater mPlateNumberEq(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "=", mPlateNumber);
  }
  
  public Car_Updater mPlateNumberGe(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, ">=", mPlateNumber);
  }
  
  /**
   * GLOB follows SQLite glob rules: it matches with * and ? and is case-sensitive. This differs
   * from the LIKE form below.
   */
  public Car_Updater mPlateNumberGlob(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "GLOB", mPlateNumber);
  }
  
  public Car_Updater mPlateNumberGt(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, ">", mPlateNumber);
  }
  
  public Car_Updater mPlateNumberIn(@NonNull Collection<String> values) {
    return in(false, this.schema.mPlateNumber, values);
  }
  
  /**
   * Calls the two-argument where with a postfix operator and binds no value. The leading space in
   * the operator keeps it apart from the column name in the built SQL.
   */
  public Car_Updater mPlateNumberIsNotNull() {
    return where(this.schema.mPlateNumber, " IS NOT NULL");
  }
  
  public Car_Updater mPlateNumberIsNull() {
    return where(this.schema.mPlateNumber, " IS NULL");
  }
  
  public Car_Updater mPlateNumberLe(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "<=", mPlateNumber);
  }
  
  /**
   * LIKE follows SQLite rules, with % matching any run of characters and _ matching a single
   * character. In SQLite it ignores case for ASCII letters by default.
   */
  public Car_Updater mPlateNumberLike(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "LIKE", mPlateNumber);
  }
  
  public Car_Updater mPlateNumberLt(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "<", mPlateNumber);
  }
  
  public Car_Updater mPlateNumberNotEq(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "<>", mPlateNumber);
  }
  
  public Car_Updater mPlateNumberNotGlob(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "NOT GLOB", mPlateNumber);
  }
  
  public Car_Updater mPlateNumberNotIn(@NonNull Collection<String> values) {
    return in(true, this.schema.mPlateNumber, values);
  }
  
  public Car_Updater mPlateNumberNotLike(@NonNull String mPlateNumber) {
    return where(this.schema.mPlateNumber, "NOT LIKE", mPlateNumber);
  }
  
  public Car_Updater mRange(@Nullable
      String mRange) {
    if (mRange == null) {
      contents.putNull("`range`");
    }
    else {
      contents.put("`range`", mRange);
    }
    return this;
  }
  
  public Car_Updater mRearViewCamera(@Nullable
      Boolean mRearViewCamera) {
    if (mRearViewCamera == null) {
      contents.putNull("`rearViewCamera`");
    }
    else {
      contents.put("`rearViewCamera`", mRearViewCamera);
    }
    return this;
  }
  
  /**
   * Writes the id of the given Paper into the registration column.
   */
  public Car_Updater mRegistration(@Nullable
      Paper mRegistration) {
    contents.put("`registration`", mRegistration.getId());
    return this;
  }
  
  public Car_Updater mSeats(@Nullable
      Integer mSeats) {
    if (mSeats == null) {
      contents.putNull("`seats`");
    }
    else {
      contents.put("`seats`", mSeats);
    }
    return this;
  }
  
  public Car_Updater mTrailerHitch(@Nullable
      Boolean mTrailerHitch) {
    if (mTrailerHitch == null) {
      contents.putNull("`trailerHitch`");
    }
    else {
      contents.put("`trailerHitch`", mTrailerHitch);
    }
    return this;
  }
  
  public Car_Updater mTransmission(@Nullable
      String mTransmission) {
    if (mTransmission == null) {
      contents.putNull("`transmission`");
    }
    else {
      contents.put("`transmission`", mTransmission);
    }
    return this;
  }
  
  public Car_Updater mVin(@Nullable
      String mVin) {
    if (mVin == null) {
      contents.putNull("`vin`");
    }
    else {
      contents.put("`vin`", mVin);
    }
    return this;
  }
  
  /**
   * The VIN conditions mirror the plate-number set one for one, but target the schema's mVin
   * column.
   */
  public Car_Updater mVinEq(@NonNull String mVin) {
    return where(this.schema.mVin, "=", mVin);
  }
  
  public Car_Updater mVinGe(@NonNull String mVin) {
    return where(this.schema.mVin, ">=", mVin);
  }
  
  public Car_Updater mVinGlob(@NonNull String mVin) {
    return where(this.schema.mVin, "GLOB", mVin);
  }
  
  public Car_Updater mVinGt(@NonNull String mVin) {
    return where(this.schema.mVin, ">", mVin);
  }
  
  public Car_Updater mVinIn(@NonNull Collection<String> values) {
    return in(false, this.schema.mVin, values);
  }
  
  /**
   * Checks vin against NULL with no bound value, in the same way as mPlateNumberIsNotNull.
   */
  public Car_Updater mVinIsNotNull() {
    return where(this.schema.mVin, " IS NOT NULL");
  }
  
  public Car_Updater mVinIsNull() {
    return where(this.schema.mVin, " IS NULL");
  }
  
  public Car_Updater mVinLe(@NonNull String mVin) {
    return where(this.schema.mVin, "<=", mVin);
  }
  
  public Car_Updater mVinLike(@NonNull String mVin) {
    return where(this.schema.mVin, "LIKE", mVin);
  }
  
  public Car_Updater mVinLt(@NonNull String mVin) {
    return where(this.schema.mVin, "<", mVin);
  }
  
  public Car_Updater mVinNotEq(@NonNull String mVin) {
    return where(this.schema.mVin, "<>", mVin);
  }
  
  public Car_Updater mVinNotGlob(@NonNull String mVin) {
    return where(this.schema.mVin, "NOT GLOB", mVin);
  }
  
  public Car_Updater mVinNotIn(@NonNull Collection<String> values) {
    return in(true, this.schema.mVin, values);
  }
  
  public Car_Updater mVinNotLike(@NonNull String mVin) {
    return where(this.schema.mVin, "NOT LIKE", mVin);
  }
  
  public Car_Updater mYear(@Nullable
      Integer mYear) {
    if (mYear == null) {
      contents.putNull("`year`");
    }
    else {
      contents.put("`year`", mYear);
    }
    return this;
  }
  
  /**
   * Returns the schema this updater was built with. The copy constructor relies on this to carry
   * the schema over to a new instance.
   */
  @Override
  @NonNull
  public Car_Schema getSchema() {
    return schema;
  }
  
  /**
   * The varargs helpers wrap their arguments with Arrays.asList and delegate to the Collection
   * overloads. For example, mIdIn(1L, 2L, 3L) becomes mIdIn([1, 2, 3]), which builds an IN
   * condition over those three ids.
   */
  public final Car_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }
  
  public final Car_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }
  
  public final Car_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }
  
  public final Car_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }
  
  /**
   * Wraps the strings in a list and passes them to the Collection form, giving the condition
   * plateNumber IN (...).
   */
  public final Car_Updater mPlateNumberIn(@NonNull String... values) {
    return mPlateNumberIn(Arrays.asList(values));
  }
  
  public final Car_Updater mPlateNumberNotIn(@NonNull String... values) {
    return mPlateNumberNotIn(Arrays.asList(values));
  }
  
  public final Car_Updater mVinIn(@NonNull String... values) {
    return mVinIn(Arrays.asList(values));
  }
  
  /**
   * Gives the condition vin NOT IN (...) for the listed strings, through the Collection overload.
   */
  public final Car_Updater mVinNotIn(@NonNull String... values) {
    return mVinNotIn(Arrays.asList(values));
  }
  
  /**
   * Copy constructor. It passes the source updater to the base class's copy constructor and takes
   * the schema from the source's getSchema.
   */
  public Car_Updater(Car_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }
  
  /**
   * Builds the copy through the copy constructor rather than Object.clone, so the schema field is
   * set in the constructor like on any other instance.
   */
  @Override
  public Car_Updater clone() {
    return new Car_Updater(this);
  }
  
  /**
   * Starts an updater from a Car_Relation. The base class receives the relation, and the schema
   * comes from the relation's getSchema.
   */
  public Car_Updater(Car_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
