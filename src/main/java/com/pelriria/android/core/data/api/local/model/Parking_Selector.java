/*
 * Builds and runs queries over the Parking table through Orma's RxSelector. Each condition method
 * passes a column from the shared schema, an operator and a value to the inherited where, in or
 * whereBetween, and returns the selector so calls can be chained. Date values are first turned
 * into Long with BuiltInSerializers.s, and the mFrom and mTo columns are matched by Appointment id
 * or through an Appointment_AssociationCondition. The aggregate methods run a single-expression
 * query under the conditions gathered so far, read one value from the cursor and close it.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Passing itself as the second type argument makes the inherited chaining methods return
 * Parking_Selector instead of a base type.
 */
public class Parking_Selector extends RxSelector<Parking, Parking_Selector> {
  /**
   * Column definitions used by every condition, ordering and aggregate below; each constructor
   * sets it, either from the argument or from the object it copies.
   */
  final Parking_Schema schema;

  public Parking_Selector(RxOrmaConnection conn, Parking_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @Nullable
  public Double avgByMLastInsert() {
    // executeWithColumns runs the query with the current conditions, selecting only the AVG
    // expression built from this column.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      // An aggregate without GROUP BY returns exactly one row even when no row matches, so
      // moveToFirst always finds it; SQL AVG of no values is NULL, which becomes null rather than
      // 0.0. For example, mLastInsert values 10 and 20 give 15.0.
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      // The finally block closes the cursor even when a read throws.
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMV() {
    // mV appears only in aggregates here, with no condition or ordering methods of its own.
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  public Parking_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
    // The block receives a condition bound to the Appointment schema behind mFrom and may add
    // conditions to it; appendTo attaches the result to this selector, and its return value is
    // what the caller gets.
    return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
  }

  public Parking_Selector mFromEq(@NonNull Appointment mFrom) {
    // The stored mFrom value is compared with the Appointment's getId(), so the argument is
    // dereferenced and a null one throws NullPointerException.
    return where(schema.mFrom, "=", mFrom.getId());
  }

  public Parking_Selector mFromIsNotNull() {
    return where(schema.mFrom, " IS NOT NULL");
  }

  public Parking_Selector mFromIsNull() {
    return where(schema.mFrom, " IS NULL");
  }

  public Parking_Selector mIdBetween(long mIdA, long mIdB) {
    // SQL BETWEEN includes both bounds, and the first bound must be the lower one: mIdBetween(3,
    // 5) matches 3, 4 and 5, while mIdBetween(5, 3) matches nothing.
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Parking_Selector mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Parking_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Parking_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Parking_Selector mIdIn(@NonNull Collection<Long> values) {
    // The boolean chooses the operator: false gives IN and true gives NOT IN.
    return in(false, schema.mId, values);
  }

  public final Parking_Selector mIdIn(@NonNull Long... values) {
    // The varargs overload wraps the array with Arrays.asList and delegates to the collection
    // form; calling it with no arguments passes an empty list.
    return mIdIn(Arrays.asList(values));
  }

  public Parking_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Parking_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Parking_Selector mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Parking_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Parking_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Parking_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    // Inclusive on both ends, with the same bound order rule as mIdBetween.
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Parking_Selector mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Parking_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Parking_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Parking_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Parking_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Parking_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Parking_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Parking_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Parking_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Parking_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public Parking_Selector mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
    // Both Dates go through BuiltInSerializers.s to Long before comparison, so the bounds match
    // the column's stored numeric form; neither may be null.
    return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
  }

  public Parking_Selector mModifiedEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
  }

  public Parking_Selector mModifiedGe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
  }

  public Parking_Selector mModifiedGt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
  }

  public Parking_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
    // This overload of in takes a converter that is applied to each Date, producing the same Long
    // form the single-value methods use.
    return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  public final Parking_Selector mModifiedIn(@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
  }

  public Parking_Selector mModifiedIsNotNull() {
    // Of the columns in this selector, null checks exist only for mFrom, mModified, mStatus and
    // mTo.
    return where(schema.mModified, " IS NOT NULL");
  }

  public Parking_Selector mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }

  public Parking_Selector mModifiedLe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
  }

  public Parking_Selector mModifiedLt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
  }

  public Parking_Selector mModifiedNotEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
  }

  public Parking_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  public final Parking_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
  }

  public Parking_Selector mRemoteIdEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "=", mRemoteId);
  }

  public Parking_Selector mRemoteIdGe(@NonNull String mRemoteId) {
    // String ordering follows the column's collation; under SQLite's default BINARY collation "10"
    // sorts before "9", so Ge and Lt are not numeric comparisons.
    return where(schema.mRemoteId, ">=", mRemoteId);
  }

  public Parking_Selector mRemoteIdGlob(@NonNull String pattern) {
    // SQLite GLOB is case-sensitive and uses * and ? as wildcards, unlike LIKE, which uses % and _
    // and by default ignores ASCII case.
    return where(schema.mRemoteId, "GLOB", pattern);
  }

  public Parking_Selector mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
  }

  public Parking_Selector mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
  }

  public final Parking_Selector mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
  }

  public Parking_Selector mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
  }

  public Parking_Selector mRemoteIdLike(@NonNull String pattern) {
    // The pattern is used as given, so a literal % or _ in it still acts as a wildcard.
    return where(schema.mRemoteId, "LIKE", pattern);
  }

  public Parking_Selector mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
  }

  public Parking_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
  }

  public Parking_Selector mRemoteIdNotGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
  }

  public Parking_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
  }

  public final Parking_Selector mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
  }

  public Parking_Selector mRemoteIdNotLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT LIKE", pattern);
  }

  public Parking_Selector mStatusEq(@NonNull String mStatus) {
    return where(schema.mStatus, "=", mStatus);
  }

  public Parking_Selector mStatusGe(@NonNull String mStatus) {
    return where(schema.mStatus, ">=", mStatus);
  }

  public Parking_Selector mStatusGlob(@NonNull String pattern) {
    return where(schema.mStatus, "GLOB", pattern);
  }

  public Parking_Selector mStatusGt(@NonNull String mStatus) {
    return where(schema.mStatus, ">", mStatus);
  }

  public Parking_Selector mStatusIn(@NonNull Collection<String> values) {
    return in(false, schema.mStatus, values);
  }

  public final Parking_Selector mStatusIn(@NonNull String... values) {
    return mStatusIn(Arrays.asList(values));
  }

  public Parking_Selector mStatusIsNotNull() {
    return where(schema.mStatus, " IS NOT NULL");
  }

  public Parking_Selector mStatusIsNull() {
    return where(schema.mStatus, " IS NULL");
  }

  public Parking_Selector mStatusLe(@NonNull String mStatus) {
    return where(schema.mStatus, "<=", mStatus);
  }

  public Parking_Selector mStatusLike(@NonNull String pattern) {
    return where(schema.mStatus, "LIKE", pattern);
  }

  public Parking_Selector mStatusLt(@NonNull String mStatus) {
    return where(schema.mStatus, "<", mStatus);
  }

  public Parking_Selector mStatusNotEq(@NonNull String mStatus) {
    return where(schema.mStatus, "<>", mStatus);
  }

  public Parking_Selector mStatusNotGlob(@NonNull String pattern) {
    return where(schema.mStatus, "NOT GLOB", pattern);
  }

  public Parking_Selector mStatusNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mStatus, values);
  }

  public final Parking_Selector mStatusNotIn(@NonNull String... values) {
    return mStatusNotIn(Arrays.asList(values));
  }

  public Parking_Selector mStatusNotLike(@NonNull String pattern) {
    return where(schema.mStatus, "NOT LIKE", pattern);
  }

  public Parking_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
    // Same as the mFrom block form, but bound to the Appointment schema behind mTo.
    return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
  }

  public Parking_Selector mToEq(@NonNull Appointment mTo) {
    // Compares the stored key with the Appointment's id; a null argument throws when getId() is
    // called.
    return where(schema.mTo, "=", mTo.getId());
  }

  public Parking_Selector mToIsNotNull() {
    return where(schema.mTo, " IS NOT NULL");
  }

  public Parking_Selector mToIsNull() {
    return where(schema.mTo, " IS NULL");
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // The maximum is read through the column's getFromCursor, so it comes back as the column's
      // Java type; when no row matches, MAX is NULL and the method returns null.
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByMV() {
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // Same as maxByMLastInsert, read as the Integer type of mV.
      return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      // MIN over no rows is NULL as well, so an empty selection gives null, not zero.
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMV() {
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  public Parking_Selector orderByMFromAsc() {
    // Orders by the stored Appointment key held in mFrom, not by any field of the Appointment.
    return orderBy(schema.mFrom.orderInAscending());
  }

  public Parking_Selector orderByMFromDesc() {
    return orderBy(schema.mFrom.orderInDescending());
  }

  public Parking_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public Parking_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public Parking_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public Parking_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  public Parking_Selector orderByMModifiedAsc() {
    return orderBy(schema.mModified.orderInAscending());
  }

  public Parking_Selector orderByMModifiedDesc() {
    return orderBy(schema.mModified.orderInDescending());
  }

  public Parking_Selector orderByMRemoteIdAsc() {
    return orderBy(schema.mRemoteId.orderInAscending());
  }

  public Parking_Selector orderByMRemoteIdDesc() {
    return orderBy(schema.mRemoteId.orderInDescending());
  }

  public Parking_Selector orderByMStatusAsc() {
    return orderBy(schema.mStatus.orderInAscending());
  }

  public Parking_Selector orderByMStatusDesc() {
    return orderBy(schema.mStatus.orderInDescending());
  }

  public Parking_Selector orderByMToAsc() {
    return orderBy(schema.mTo.orderInAscending());
  }

  public Parking_Selector orderByMToDesc() {
    return orderBy(schema.mTo.orderInDescending());
  }

  @Nullable
  public Long sumByMLastInsert() {
    // SUM is read with getLong; over no matching rows it is NULL and the method returns null. For
    // example, values 10 and 20 give 30. SQLite raises an integer overflow error if an integer sum
    // leaves the 64-bit range.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMV() {
    // Same as sumByMLastInsert, applied to mV.
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  @NonNull
  @Override
  public Parking_Schema getSchema() {
    // The copy constructor reads the schema back through this method.
    return schema;
  }

  public Parking_Selector mFromEq(long mFromMId) {
    // Matches by raw key, with no Appointment object needed: mFromEq(7) keeps rows whose mFrom key
    // is 7.
    return where(schema.mFrom, "=", mFromMId);
  }

  public Parking_Selector mToEq(long mToMId) {
    // Raw-key form of mToEq, matching rows whose stored mTo key equals mToMId.
    return where(schema.mTo, "=", mToMId);
  }

  public Parking_Selector(Parking_Selector that) {
    // super(that) copies the base selector's state; the schema then comes from the source through
    // getSchema.
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public Parking_Selector clone() {
    // Builds the copy with the copy constructor, so the result is typed as Parking_Selector.
    return new Parking_Selector(this);
  }

  public Parking_Selector(Parking_Relation relation) {
    // Starts a selector from a relation, taking the relation's schema so that conditions refer to
    // the same columns.
    super(relation);
    this.schema = relation.getSchema();
  }
}
