/*
 * Builds a DELETE statement for Rent rows on top of Orma's RxDeleter by chaining column
 * conditions, one call per condition. Each method takes a column from the held Rent_Schema, pairs
 * it with an SQL operator and a value, and passes them to the inherited where, whereBetween or in
 * helpers. It then returns the deleter, so calls can be chained. Date arguments are turned into
 * Longs by BuiltInSerializers before they reach the query. The mFrom and mTo columns can also be
 * filtered through conditions on the linked Appointment.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * An object for deleting records.
 * You can chain clauses in WHERE statement to construct more complex SQL statement.
 */
public class Rent_Deleter extends RxDeleter<Rent, Rent_Deleter> {

  /**
   * Source of every column object used below and the value getSchema returns; it is set once at
   * construction and passed on to copies made by clone.
   */
  final Rent_Schema schema;

  /**
   * The schema supplies every column reference, so a null schema would make each condition method
   * throw on its first column access.
   */
  public Rent_Deleter(RxOrmaConnection conn, Rent_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Filters by properties of the Appointment linked through mFrom. The block receives a fresh
   * Appointment_AssociationCondition built on this deleter's connection and the association's
   * schema, and adds its own conditions to it. The condition the block returns is then appended to
   * this deleter, so the block must hand back that condition or one built from it.
   */
  public Rent_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
    return block
      .apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
      .appendTo(this);
  }

  /**
   * Compares mFrom with the given Appointment's id, so mFromEq(appt) where appt.getId() is 5
   * builds the same condition as mFromEq(5); a null appointment throws before any condition is
   * added.
   */
  public Rent_Deleter mFromEq(@NonNull Appointment mFrom) {
    return where(schema.mFrom, "=", mFrom.getId());
  }

  public Rent_Deleter mFromEq(long mFromMId) {
    return where(schema.mFrom, "=", mFromMId);
  }

  /**
   * IS NULL and IS NOT NULL take no value, so the two-argument form of where is used here and in
   * the other null checks.
   */
  public Rent_Deleter mFromIsNotNull() {
    return where(schema.mFrom, " IS NOT NULL");
  }

  public Rent_Deleter mFromIsNull() {
    return where(schema.mFrom, " IS NULL");
  }

  /**
   * SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3 through 7; if mIdA is
   * greater than mIdB, no row matches.
   */
  public Rent_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Rent_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }


  public Rent_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }


  public Rent_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The first argument of in is the negation flag: false here gives IN, while the NotIn variants
   * pass true to get NOT IN.
   */
  public Rent_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Wraps the varargs array with Arrays.asList and hands it to the Collection overload, so
   * mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) build the same condition.
   */
  public final Rent_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public Rent_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }


  public Rent_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }


  public Rent_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Rent_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Rent_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Rent_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Rent_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }


  public Rent_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }


  public Rent_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Rent_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Rent_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Rent_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }


  public Rent_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }


  public Rent_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Rent_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Rent_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Both dates go through BuiltInSerializers.s, so the range is checked against the Long values of
   * the column rather than against Date objects.
   */
  public Rent_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
    return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
  }

  public Rent_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
  }


  public Rent_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
  }


  public Rent_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
  }

  /**
   * Unlike the Long and String in methods, Date values need a converter. The Function1 maps each
   * element with the same serializer the single-value methods use, so the IN list matches the
   * column's stored form.
   */
  public Rent_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
    return in(false, schema.mModified, values, new Function1<java.util.Date, java.lang.Long>() {
      @Override
      public java.lang.Long apply(java.util.Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  public final Rent_Deleter mModifiedIn(@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
  }

  public Rent_Deleter mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
  }

  public Rent_Deleter mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }

  public Rent_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
  }


  public Rent_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
  }


  public Rent_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
  }

  public Rent_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, java.lang.Long>() {
      @Override
      public java.lang.Long apply(java.util.Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  public final Rent_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
  }

  public Rent_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "=", mRemoteId);
  }


  public Rent_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">=", mRemoteId);
  }


  /**
   * SQLite GLOB uses shell-style * and ? wildcards and is case-sensitive, while LIKE uses % and _;
   * the pattern is passed through unchanged.
   */
  public Rent_Deleter mRemoteIdGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "GLOB", pattern);
  }


  public Rent_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
  }

  public Rent_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
  }

  public final Rent_Deleter mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
  }

  public Rent_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
  }


  /**
   * SQLite LIKE ignores ASCII case by default, so mRemoteIdLike("ab%") also matches values that
   * start with "AB".
   */
  public Rent_Deleter mRemoteIdLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "LIKE", pattern);
  }


  public Rent_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
  }


  public Rent_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
  }


  public Rent_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
  }

  public Rent_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
  }

  public final Rent_Deleter mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
  }

  public Rent_Deleter mRemoteIdNotLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT LIKE", pattern);
  }

  public Rent_Deleter mStatusEq(@NonNull String mStatus) {
    return where(schema.mStatus, "=", mStatus);
  }


  public Rent_Deleter mStatusGe(@NonNull String mStatus) {
    return where(schema.mStatus, ">=", mStatus);
  }


  public Rent_Deleter mStatusGlob(@NonNull String pattern) {
    return where(schema.mStatus, "GLOB", pattern);
  }


  public Rent_Deleter mStatusGt(@NonNull String mStatus) {
    return where(schema.mStatus, ">", mStatus);
  }

  public Rent_Deleter mStatusIn(@NonNull Collection<String> values) {
    return in(false, schema.mStatus, values);
  }

  public final Rent_Deleter mStatusIn(@NonNull String... values) {
    return mStatusIn(Arrays.asList(values));
  }

  /**
   * A NULL status is never matched by Eq, In or the other comparisons, because SQL comparisons
   * with NULL are never true; only IsNull reaches those rows.
   */
  public Rent_Deleter mStatusIsNotNull() {
    return where(schema.mStatus, " IS NOT NULL");
  }

  public Rent_Deleter mStatusIsNull() {
    return where(schema.mStatus, " IS NULL");
  }

  public Rent_Deleter mStatusLe(@NonNull String mStatus) {
    return where(schema.mStatus, "<=", mStatus);
  }


  public Rent_Deleter mStatusLike(@NonNull String pattern) {
    return where(schema.mStatus, "LIKE", pattern);
  }


  public Rent_Deleter mStatusLt(@NonNull String mStatus) {
    return where(schema.mStatus, "<", mStatus);
  }


  public Rent_Deleter mStatusNotEq(@NonNull String mStatus) {
    return where(schema.mStatus, "<>", mStatus);
  }


  public Rent_Deleter mStatusNotGlob(@NonNull String pattern) {
    return where(schema.mStatus, "NOT GLOB", pattern);
  }

  public Rent_Deleter mStatusNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mStatus, values);
  }

  public final Rent_Deleter mStatusNotIn(@NonNull String... values) {
    return mStatusNotIn(Arrays.asList(values));
  }

  public Rent_Deleter mStatusNotLike(@NonNull String pattern) {
    return where(schema.mStatus, "NOT LIKE", pattern);
  }

  /**
   * Works like mFrom but for the appointment referenced by mTo, using the mTo association schema.
   * Conditions built in the block apply only to that link.
   */
  public Rent_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
    return block
      .apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
      .appendTo(this);
  }

  /**
   * Uses the appointment's id, as mFromEq does; the long overload below filters on a known id
   * without needing an Appointment object.
   */
  public Rent_Deleter mToEq(@NonNull Appointment mTo) {
    return where(schema.mTo, "=", mTo.getId());
  }

  public Rent_Deleter mToEq(long mToMId) {
    return where(schema.mTo, "=", mToMId);
  }

  public Rent_Deleter mToIsNotNull() {
    return where(schema.mTo, " IS NOT NULL");
  }

  public Rent_Deleter mToIsNull() {
    return where(schema.mTo, " IS NULL");
  }


  /**
   * Returns the schema given at construction; the copy constructor reads it through this method,
   * so a copy keeps the same column references.
   */
  @NonNull
  @Override
  public Rent_Schema getSchema() {
    return schema;
  }

  /**
   * Delegates to the copy constructor, so the copy has this deleter's type and schema; anything
   * else it carries over is decided by the base-class constructor.
   */
  @Override
  public Rent_Deleter clone() {
    return new Rent_Deleter(this);
  }

  public Rent_Deleter(Rent_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Takes the schema from the relation, so conditions added to this deleter use the same column
   * objects as the relation.
   */
  public Rent_Deleter(Rent_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
