/*
 * Builds an update over CheckCarIdentity rows with the Orma Rx updater. The mId and mLastInsert
 * condition methods add WHERE terms that choose which rows change. The setter methods stage new
 * column values in the inherited contents under backquoted column names. Each method returns the
 * updater, so conditions and setters can be chained. Nullable setters store an explicit NULL when
 * passed null, and mileage is converted with DistanceStaticAdapter before it is stored. The schema
 * field supplies the columns for conditions and is set by each constructor, including the copy
 * constructor that clone uses.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_Updater extends RxUpdater<CheckCarIdentity, CheckCarIdentity_Updater> {
  /**
   * Columns used by the condition methods; the setters write their column names as literal strings
   * and do not go through it.
   */
  final CheckCarIdentity_Schema schema;

  /**
   * Starts an updater on the given connection, with its schema held for the condition methods.
   */
  public CheckCarIdentity_Updater(@NonNull RxOrmaConnection conn, @NonNull CheckCarIdentity_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Condition methods only narrow which rows are updated; each adds one where term such as mId = 5
   * and stages no value.
   */
  public CheckCarIdentity_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public CheckCarIdentity_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public CheckCarIdentity_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public CheckCarIdentity_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public CheckCarIdentity_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public CheckCarIdentity_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  /**
   * BETWEEN includes both bounds, so mIdBetween(3, 7) limits the update to ids 3 through 7.
   */
  public CheckCarIdentity_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * false means IN and true means NOT IN in the call to in.
   */
  public CheckCarIdentity_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Wraps the varargs array with Arrays.asList and delegates to the collection form.
   */
  public final CheckCarIdentity_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CheckCarIdentity_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final CheckCarIdentity_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Stages a new value for the `__last_insert` column; the parameter is a primitive long, so
   * unlike the other setters it has no null branch.
   */
  public CheckCarIdentity_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  /**
   * These conditions filter rows by the current mLastInsert value, whereas the setter above writes
   * a new one.
   */
  public CheckCarIdentity_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public CheckCarIdentity_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public CheckCarIdentity_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public CheckCarIdentity_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public CheckCarIdentity_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public CheckCarIdentity_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public CheckCarIdentity_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public CheckCarIdentity_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final CheckCarIdentity_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CheckCarIdentity_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final CheckCarIdentity_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * A null argument is stored with putNull, so the update writes SQL NULL into the column instead
   * of leaving the key out.
   */
  public CheckCarIdentity_Updater mVin(@Nullable String vin) {
    if (vin == null) {
      contents.putNull("`vin`");
    } else {
      contents.put("`vin`", vin);
    }
    return this;
  }

  public CheckCarIdentity_Updater mPlateNumber(@Nullable String plateNumber) {
    if (plateNumber == null) {
      contents.putNull("`plateNumber`");
    } else {
      contents.put("`plateNumber`", plateNumber);
    }
    return this;
  }

  /**
   * Integer setters such as mSeats, mYear and mDoors follow the same null rule as the String
   * setters.
   */
  public CheckCarIdentity_Updater mSeats(@Nullable Integer seats) {
    if (seats == null) {
      contents.putNull("`seats`");
    } else {
      contents.put("`seats`", seats);
    }
    return this;
  }

  public CheckCarIdentity_Updater mModel(@Nullable String model) {
    if (model == null) {
      contents.putNull("`model`");
    } else {
      contents.put("`model`", model);
    }
    return this;
  }

  public CheckCarIdentity_Updater mTransmission(@Nullable String transmission) {
    if (transmission == null) {
      contents.putNull("`transmission`");
    } else {
      contents.put("`transmission`", transmission);
    }
    return this;
  }

  public CheckCarIdentity_Updater mDriverSeatingPosition(@Nullable String driverSeatingPosition) {
    if (driverSeatingPosition == null) {
      contents.putNull("`driverSeatingPosition`");
    } else {
      contents.put("`driverSeatingPosition`", driverSeatingPosition);
    }
    return this;
  }

  public CheckCarIdentity_Updater mRange(@Nullable String range) {
    if (range == null) {
      contents.putNull("`range`");
    } else {
      contents.put("`range`", range);
    }
    return this;
  }

  /**
   * Non-null mileage is turned into its stored form by DistanceStaticAdapter.serialize before
   * being put; null skips the adapter and stores NULL.
   */
  public CheckCarIdentity_Updater mMileage(@Nullable Distance mileage) {
    if (mileage == null) {
      contents.putNull("`mileage`");
    } else {
      contents.put("`mileage`", DistanceStaticAdapter.serialize(mileage));
    }
    return this;
  }

  public CheckCarIdentity_Updater mFuel(@Nullable String fuel) {
    if (fuel == null) {
      contents.putNull("`fuel`");
    } else {
      contents.put("`fuel`", fuel);
    }
    return this;
  }

  public CheckCarIdentity_Updater mMake(@Nullable String make) {
    if (make == null) {
      contents.putNull("`make`");
    } else {
      contents.put("`make`", make);
    }
    return this;
  }

  public CheckCarIdentity_Updater mYear(@Nullable Integer year) {
    if (year == null) {
      contents.putNull("`year`");
    } else {
      contents.put("`year`", year);
    }
    return this;
  }

  public CheckCarIdentity_Updater mDoors(@Nullable Integer doors) {
    if (doors == null) {
      contents.putNull("`doors`");
    } else {
      contents.put("`doors`", doors);
    }
    return this;
  }

  public CheckCarIdentity_Updater mCountry(@Nullable String country) {
    if (country == null) {
      contents.putNull("`country`");
    } else {
      contents.put("`country`", country);
    }
    return this;
  }

  /**
   * Returns the schema this updater was built with; the copy constructor reads it from here.
   */
  @NonNull
  @Override
  public CheckCarIdentity_Schema getSchema() {
    return schema;
  }

  /**
   * Passes that to the superclass and reuses its schema, so the copy refers to the same columns.
   */
  public CheckCarIdentity_Updater(@NonNull CheckCarIdentity_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Builds the copy through the copy constructor, so it keeps this updater's schema.
   */
  @Override
  public CheckCarIdentity_Updater clone() {
    return new CheckCarIdentity_Updater(this);
  }

  /**
   * Builds an updater from a relation, taking the schema from the relation instead of a separate
   * argument.
   */
  public CheckCarIdentity_Updater(@NonNull CheckCarIdentity_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
