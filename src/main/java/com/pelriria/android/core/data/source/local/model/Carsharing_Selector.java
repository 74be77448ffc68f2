/*
 * Builds and runs SELECT queries over Carsharing rows on top of Orma's RxSelector. Condition
 * methods add a WHERE clause on one column of the shared schema and return a selector of this
 * type, so calls can be chained. Ordering methods add ORDER BY terms. Aggregate methods run a
 * one-column query at once and read back a single value. Date arguments are serialized to Long
 * with BuiltInSerializers before they reach SQL, so comparisons act on the stored numeric form
 * rather than on Date objects. The mFrom and mTo methods can also nest conditions on the
 * associated Appointment rows and append them to this selector.
 */
package com.pelriria.android.core.data.source.local.model;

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
 * SQLite SELECT construct, as a part of Orma Relation
 */

public class Carsharing_Selector extends RxSelector<Carsharing, Carsharing_Selector> {
  /**
   * Column descriptors used by every condition, ordering and aggregate method; all three
   * constructors set it, from the argument, the relation or the source selector, so it is non-null
   * once construction succeeds.
   */
  final Carsharing_Schema schema;

  /**
   * Starts a selector directly from a connection plus schema; the connection is handed to the
   * superclass, which later executes the built SQL.
   */
  public Carsharing_Selector(RxOrmaConnection connection, Carsharing_Schema schema) {
    super(connection);
    this.schema = schema;
  }

  /**
   * Derives a selector from a relation and takes that relation's schema, so column lookups match
   * the relation the selector was made from.
   */
  public Carsharing_Selector(Carsharing_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public Carsharing_Selector clone() {
    // Builds the clone through the copy constructor near the end of the class rather than
    // Object.clone, so the schema field is taken from the source through getSchema.
    return new Carsharing_Selector(this);
  }


  /**
   * @see com.pelriria.android.core.data.source.local.model.Carsharing#mId
   */
  public Carsharing_Selector mIdEq(long mId) {
    // Each column has a family of condition methods; this one compares the primary-key column with
    // "=", and its siblings differ only in the operator string or the use of in/whereBetween.
    return where(schema.mId, "=", mId);
  }

  /**
   * @see #mIdEq
   */
  public final Carsharing_Selector mIdIn(@NonNull Long... mIdList) {
    // The varargs form wraps its array with Arrays.asList and delegates to the Collection
    // overload, so both forms go through one code path.
    return mIdIn(Arrays.asList(mIdList));
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdIn(@NonNull Collection<Long> mIdList) {
    // The boolean passed to in selects plain IN when false; the NotIn variants below pass true for
    // the negated form.
    return in(false, schema.mId, mIdList);
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  /**
   * @see #mIdEq
   */
  public final Carsharing_Selector mIdNotIn(@NonNull Long... mIdList) {
    return mIdNotIn(Arrays.asList(mIdList));
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdNotIn(@NonNull Collection<Long> mIdList) {
    return in(true, schema.mId, mIdList);
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  /**
   * @see #mIdEq
   */
  public Carsharing_Selector mIdBetween(long lowerMId, long upperMId) {
    // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5; a lower bound
    // above the upper bound matches no rows.
    return whereBetween(schema.mId, lowerMId, upperMId);
  }


  /**
   * @see Carsharing#mLastInsert
   */
  public Carsharing_Selector mLastInsertEq(long mLastInsert) {
    // mLastInsert is compared as a plain long, unlike mModified, which goes through date
    // serialization.
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  /**
   * @see #mLastInsertEq
   */
  public final Carsharing_Selector mLastInsertIn(@NonNull Long... mLastInsertList) {
    return mLastInsertIn(Arrays.asList(mLastInsertList));
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
    return in(false, schema.mLastInsert, mLastInsertList);
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  /**
   * @see #mLastInsertEq
   */
  public final Carsharing_Selector mLastInsertNotIn(@NonNull Long... mLastInsertList) {
    return mLastInsertNotIn(Arrays.asList(mLastInsertList));
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
    return in(true, schema.mLastInsert, mLastInsertList);
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  /**
   * @see #mLastInsertEq
   */
  public Carsharing_Selector mLastInsertBetween(long lowerMLastInsert, long upperMLastInsert) {
    return whereBetween(schema.mLastInsert, lowerMLastInsert, upperMLastInsert);
  }


  /**
   * @see com.pelriria.android.core.data.source.local.model.Carsharing#mModified
   */
  public Carsharing_Selector mModifiedEq(@NonNull java.util.Date mModified) {
    // The Date is turned into its Long stored form first; comparing in the database therefore uses
    // the same representation that was written.
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedEq
   */
  public final Carsharing_Selector mModifiedIn(@NonNull java.util.Date... mModifiedList) {
    return mModifiedIn(Arrays.asList(mModifiedList));
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModifiedList) {
    // The Function1 maps each Date in the collection to its serialized Long before the IN list is
    // built, because the column holds Longs rather than Date objects.
    return in(false, schema.mModified, mModifiedList, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date element) {
        return BuiltInSerializers.serializeDate(element);
      }
    });
  }


  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedNotEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedEq
   */
  public final Carsharing_Selector mModifiedNotIn(@NonNull java.util.Date... mModifiedList) {
    return mModifiedNotIn(Arrays.asList(mModifiedList));
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModifiedList) {
    // Same conversion as mModifiedIn, with true selecting the NOT IN form.
    return in(true, schema.mModified, mModifiedList, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date element) {
        return BuiltInSerializers.serializeDate(element);
      }
    });
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedLt(@NonNull java.util.Date mModified) {
    // Less-than on the serialized value follows date order only as far as serializeDate keeps that
    // order in its Long output.
    return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedLe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedGt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedGe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedBetween(@NonNull java.util.Date lowerMModified, @NonNull java.util.Date upperMModified) {
    // Both bounds are serialized separately; as with any BETWEEN, they are inclusive, and the
    // lower date must not come after the upper one or nothing matches.
    return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lowerMModified), BuiltInSerializers.serializeDate(upperMModified));
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedIsNull() {
    // This where overload takes no value; the text " IS NULL" is appended after the column, and
    // its leading space keeps it apart from the column name. Null checks exist here only for
    // mModified, mStatus, mFrom and mTo.
    return where(schema.mModified, " IS NULL");
  }

  /**
   * @see #mModifiedEq
   */
  public Carsharing_Selector mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
  }


  /**
   * @see com.pelriria.android.core.data.source.local.model.Carsharing#mRemoteId
   */
  public Carsharing_Selector mRemoteIdEq(@NonNull String mRemoteId) {
    // String arguments are compared as text, so ordering conditions on this column follow SQLite's
    // text collation rather than numeric order (under the default collation "10" sorts before
    // "9").
    return where(schema.mRemoteId, "=", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public final Carsharing_Selector mRemoteIdIn(@NonNull String... mRemoteIdList) {
    return mRemoteIdIn(Arrays.asList(mRemoteIdList));
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteIdList) {
    return in(false, schema.mRemoteId, mRemoteIdList);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public final Carsharing_Selector mRemoteIdNotIn(@NonNull String... mRemoteIdList) {
    return mRemoteIdNotIn(Arrays.asList(mRemoteIdList));
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdList) {
    return in(true, schema.mRemoteId, mRemoteIdList);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdLt(@NonNull String mRemoteId) {
    // Text comparison: with the default binary collation, uppercase letters sort before lowercase
    // ones.
    return where(schema.mRemoteId, "<", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdGe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">=", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdLike(@NonNull String mRemoteId) {
    // LIKE treats % and _ as wildcards and, in SQLite by default, ignores ASCII letter case; the
    // caller must put any wildcards into the argument.
    return where(schema.mRemoteId, "LIKE", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
    // GLOB uses * and ? as wildcards and is case-sensitive, unlike the LIKE variant above.
    return where(schema.mRemoteId, "GLOB", mRemoteId);
  }

  /**
   * @see #mRemoteIdEq
   */
  public Carsharing_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
  }


  /**
   * @see com.pelriria.android.core.data.source.local.model.Carsharing#mStatus
   */
  public Carsharing_Selector mStatusEq(@NonNull String mStatus) {
    // mStatus has the same text operators as mRemoteId, plus null checks that mRemoteId does not
    // offer.
    return where(schema.mStatus, "=", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public final Carsharing_Selector mStatusIn(@NonNull String... mStatusList) {
    return mStatusIn(Arrays.asList(mStatusList));
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusIn(@NonNull Collection<String> mStatusList) {
    return in(false, schema.mStatus, mStatusList);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusNotEq(@NonNull String mStatus) {
    return where(schema.mStatus, "<>", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public final Carsharing_Selector mStatusNotIn(@NonNull String... mStatusList) {
    return mStatusNotIn(Arrays.asList(mStatusList));
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusNotIn(@NonNull Collection<String> mStatusList) {
    return in(true, schema.mStatus, mStatusList);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusLt(@NonNull String mStatus) {
    return where(schema.mStatus, "<", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusLe(@NonNull String mStatus) {
    return where(schema.mStatus, "<=", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusGt(@NonNull String mStatus) {
    return where(schema.mStatus, ">", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusGe(@NonNull String mStatus) {
    return where(schema.mStatus, ">=", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusLike(@NonNull String mStatus) {
    // Pattern matching on the status text; e.g. "act%" would match any status starting with "act"
    // regardless of case.
    return where(schema.mStatus, "LIKE", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusNotLike(@NonNull String mStatus) {
    return where(schema.mStatus, "NOT LIKE", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusGlob(@NonNull String mStatus) {
    return where(schema.mStatus, "GLOB", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusNotGlob(@NonNull String mStatus) {
    return where(schema.mStatus, "NOT GLOB", mStatus);
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusIsNull() {
    return where(schema.mStatus, " IS NULL");
  }

  /**
   * @see #mStatusEq
   */
  public Carsharing_Selector mStatusIsNotNull() {
    return where(schema.mStatus, " IS NOT NULL");
  }


  /**
   * @see com.pelriria.android.core.data.source.local.model.Carsharing#mFrom
   */
  public Carsharing_Selector mFromEq(@NonNull Appointment mFrom) {
    // Compares the foreign-key column with the appointment's id, so it filters the same way as
    // mFromEq(long) given that id.
    return where(schema.mFrom, "=", mFrom.getId());
  }

  /**
   * @see #mFromEq
   */
  public Carsharing_Selector mFromEq(long mFrom) {
    return where(schema.mFrom, "=", mFrom);
  }

  /**
   * @see #mFromEq
   */
  public Carsharing_Selector mFromIsNull() {
    // Matches rows whose mFrom link is unset.
    return where(schema.mFrom, " IS NULL");
  }

  /**
   * @see #mFromEq
   */
  public Carsharing_Selector mFromIsNotNull() {
    return where(schema.mFrom, " IS NOT NULL");
  }

  /**
   * Conditions on the associated Appointment
   */
  public Carsharing_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> nested) {
    // Creates an association condition bound to this selector's connection and the Appointment
    // schema reached through mFrom, lets the caller add conditions to it, then appends the
    // returned condition to this selector. The function must return the condition it built on, or
    // its conditions are lost.
    return nested.apply(new Appointment_AssociationCondition(this.getConnection(), schema.mFrom.associationSchema)).appendTo(this);
  }

  public Carsharing_Selector orderByMFromAsc() {
    // Sorts by the stored foreign-key value of mFrom, not by any column of the linked Appointment.
    return orderBy(schema.mFrom.orderInAscending());
  }

  public Carsharing_Selector orderByMFromDesc() {
    return orderBy(schema.mFrom.orderInDescending());
  }


  /**
   * @see com.pelriria.android.core.data.source.local.model.Carsharing#mTo
   */
  public Carsharing_Selector mToEq(@NonNull Appointment mTo) {
    // Same id comparison as mFromEq, on the mTo link.
    return where(schema.mTo, "=", mTo.getId());
  }

  /**
   * @see #mToEq
   */
  public Carsharing_Selector mToEq(long mTo) {
    return where(schema.mTo, "=", mTo);
  }

  /**
   * @see #mToEq
   */
  public Carsharing_Selector mToIsNull() {
    return where(schema.mTo, " IS NULL");
  }

  /**
   * @see #mToEq
   */
  public Carsharing_Selector mToIsNotNull() {
    return where(schema.mTo, " IS NOT NULL");
  }

  /**
   * Conditions on the associated Appointment
   */
  public Carsharing_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> nested) {
    // Same nesting pattern as mFrom, but the association schema comes from mTo, so conditions
    // apply to the Appointment linked as mTo.
    return nested.apply(new Appointment_AssociationCondition(this.getConnection(), schema.mTo.associationSchema)).appendTo(this);
  }

  public Carsharing_Selector orderByMToAsc() {
    // Ordering uses the mTo foreign-key value itself.
    return orderBy(schema.mTo.orderInAscending());
  }

  public Carsharing_Selector orderByMToDesc() {
    return orderBy(schema.mTo.orderInDescending());
  }


  /**
   * Ordering in an ascending order by mId
   */
  public Carsharing_Selector orderByMIdAsc() {
    // Sorts by primary key; together with the other orderBy methods this only shapes the query and
    // runs nothing.
    return orderBy(schema.mId.orderInAscending());
  }

  /**
   * Ordering in a descending order by mId
   */
  public Carsharing_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }


  /**
   * @return min of mLastInsert
   */
  @Nullable
  public Long minByMLastInsert() {
    // Runs the current query at once with MIN(mLastInsert) as the only selected column, so the
    // cursor holds one row with the aggregate at index 0.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      // SQL MIN over zero matching rows gives NULL, so an empty match returns null rather than 0.
      if (cursor.isNull(0)) {
        return null;
      } else {
        // Reads through the column descriptor so the value comes back in the column's own type.
        return schema.mLastInsert.getFromCursor(conn, cursor, 0);
      }
    } finally {
      // Closing in finally releases the cursor on both the return and exception paths.
      cursor.close();
    }
  }

  /**
   * @return max of mLastInsert
   */
  @Nullable
  public Long maxByMLastInsert() {
    // Same flow as minByMLastInsert with MAX; no matching rows again gives null.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        return schema.mLastInsert.getFromCursor(conn, cursor, 0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * @return sum of mLastInsert
   */
  @Nullable
  public Long sumByMLastInsert() {
    // SUM over no rows is NULL in SQLite, hence the null check before reading.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        // The sum is read with getLong directly instead of through the column descriptor, since
        // the aggregate is returned as a plain Long.
        return cursor.getLong(0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * @return avg of mLastInsert
   */
  @Nullable
  public Double avgByMLastInsert() {
    // AVG yields a floating value, e.g. 1 and 2 average to 1.5, which is why this reads a Double.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        return cursor.getDouble(0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * Ordering in an ascending order by mLastInsert
   */
  public Carsharing_Selector orderByMLastInsertAsc() {
    // Ordering by mLastInsert sorts on its long value.
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   * Ordering in a descending order by mLastInsert
   */
  public Carsharing_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }


  /**
   * @return min of mV
   */
  @Nullable
  public Integer minByMV() {
    // Aggregates over mV follow the same query-then-read pattern; min and max come back as Integer
    // through the column descriptor.
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        return schema.mV.getFromCursor(conn, cursor, 0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * @return max of mV
   */
  @Nullable
  public Integer maxByMV() {
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        // Like MIN, MAX returns null when no row matches.
        return schema.mV.getFromCursor(conn, cursor, 0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * @return sum of mV
   */
  @Nullable
  public Long sumByMV() {
    // The sum is returned as Long rather than Integer, so adding many int values is not narrowed
    // back to int.
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        return cursor.getLong(0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * @return avg of mV
   */
  @Nullable
  public Double avgByMV() {
    // Average of mV, read as Double; with values 2, 3 and 4 it gives 3.0.
    Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
    try {
      //noinspection ConstantConditions
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        return cursor.getDouble(0);
      }
    } finally {
      cursor.close();
    }
  }


  /**
   * Ordering in an ascending order by mModified
   */
  public Carsharing_Selector orderByMModifiedAsc() {
    // Sorts on the serialized stored form of mModified.
    return orderBy(schema.mModified.orderInAscending());
  }

  /**
   * Ordering in a descending order by mModified
   */
  public Carsharing_Selector orderByMModifiedDesc() {
    return orderBy(schema.mModified.orderInDescending());
  }


  /**
   * Ordering in an ascending order by mRemoteId
   */
  public Carsharing_Selector orderByMRemoteIdAsc() {
    // Text ordering, subject to the same collation as the mRemoteId comparisons.
    return orderBy(schema.mRemoteId.orderInAscending());
  }

  /**
   * Ordering in a descending order by mRemoteId
   */
  public Carsharing_Selector orderByMRemoteIdDesc() {
    return orderBy(schema.mRemoteId.orderInDescending());
  }


  /**
   * Ordering in an ascending order by mStatus
   */
  public Carsharing_Selector orderByMStatusAsc() {
    // Status values sort as text, not by any meaning of the status.
    return orderBy(schema.mStatus.orderInAscending());
  }

  /**
   * Ordering in a descending order by mStatus
   */
  public Carsharing_Selector orderByMStatusDesc() {
    return orderBy(schema.mStatus.orderInDescending());
  }

  // copy constructor to clone
  public Carsharing_Selector(Carsharing_Selector selector) {
    // The superclass receives the source selector; the schema is then taken from its getSchema.
    super(selector);
    this.schema = selector.getSchema();
  }

  /**
   * Supplies the schema to the copy constructor and to callers; it is the same object held in the
   * schema field.
   */
  @NonNull
  @Override
  public Carsharing_Schema getSchema() { return schema; }

}
