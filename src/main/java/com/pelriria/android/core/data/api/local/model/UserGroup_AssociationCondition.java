package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/** Represents a WHERE clause in the association `orma.relationOfUserGroup().where(...)`. */
public class UserGroup_AssociationCondition extends AssociationCondition<UserGroup, UserGroup_AssociationCondition> {

  /**
   * Column metadata that every criterion below refers to. Copies, and conditions built from a
   * relation, take it from their source.
   */
  final UserGroup_Schema schema;

  public UserGroup_AssociationCondition(OrmaConnection conn, UserGroup_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /** Sets the WHERE clause as mId field between the given values. */
  public UserGroup_AssociationCondition mIdBetween (long mIdA, long mIdB) {
    // Both bounds are included, as in SQL BETWEEN. If mIdA is greater than mIdB, nothing matches.
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /** Sets the WHERE clause as mId field equals to the given value. */
  public UserGroup_AssociationCondition mIdEq (long mId) {
    return where(schema.mId, "=", mId);
  }

  /** Sets the WHERE clause as mId field greater than or equal to the given value. */
  public UserGroup_AssociationCondition mIdGe (long mId) {
    return where(schema.mId, ">=", mId);
  }

  /** Sets the WHERE clause as mId field greater than the given value. */
  public UserGroup_AssociationCondition mIdGt (long mId) {
    return where(schema.mId, ">", mId);
  }

  /** Sets the WHERE clause as mId field in the given values. */
  public UserGroup_AssociationCondition mIdIn (@NonNull Collection<Long> values) {
    // The first argument of in() selects the form: false builds IN and true builds NOT IN, as
    // mIdNotIn shows.
    return in(false, schema.mId, values);
  }

  /** Sets the WHERE clause as mId field in the given values. */
  public final UserGroup_AssociationCondition mIdIn (@NonNull Long... values) {
    // The varargs form only wraps its values with Arrays.asList and delegates, so changing the
    // Collection form changes both.
    return mIdIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as mId field less than or equal to the given value. */
  public UserGroup_AssociationCondition mIdLe (long mId) {
    return where(schema.mId, "<=", mId);
  }

  /** Sets the WHERE clause as mId field less than the given value. */
  public UserGroup_AssociationCondition mIdLt (long mId) {
    return where(schema.mId, "<", mId);
  }

  /** Sets the WHERE clause as mId field not equals to the given value. */
  public UserGroup_AssociationCondition mIdNotEq (long mId) {
    return where(schema.mId, "<>", mId);
  }

  /** Sets the WHERE clause as mId field not in the given values. */
  public UserGroup_AssociationCondition mIdNotIn (@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /** Sets the WHERE clause as mId field not in the given values. */
  public final UserGroup_AssociationCondition mIdNotIn (@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as mLastInsert field between the given values. */
  public UserGroup_AssociationCondition mLastInsertBetween (long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  /** Sets the WHERE clause as mLastInsert field equals to the given value. */
  public UserGroup_AssociationCondition mLastInsertEq (long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  /** Sets the WHERE clause as mLastInsert field greater than or equal to the given value. */
  public UserGroup_AssociationCondition mLastInsertGe (long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  /** Sets the WHERE clause as mLastInsert field greater than the given value. */
  public UserGroup_AssociationCondition mLastInsertGt (long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  /** Sets the WHERE clause as mLastInsert field in the given values. */
  public UserGroup_AssociationCondition mLastInsertIn (@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  /** Sets the WHERE clause as mLastInsert field in the given values. */
  public final UserGroup_AssociationCondition mLastInsertIn (@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as mLastInsert field less than or equal to the given value. */
  public UserGroup_AssociationCondition mLastInsertLe (long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  /** Sets the WHERE clause as mLastInsert field less than the given value. */
  public UserGroup_AssociationCondition mLastInsertLt (long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  /** Sets the WHERE clause as mLastInsert field not equals to the given value. */
  public UserGroup_AssociationCondition mLastInsertNotEq (long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  /** Sets the WHERE clause as mLastInsert field not in the given values. */
  public UserGroup_AssociationCondition mLastInsertNotIn (@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /** Sets the WHERE clause as mLastInsert field not in the given values. */
  public final UserGroup_AssociationCondition mLastInsertNotIn (@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as mModified field between the given values. */
  public UserGroup_AssociationCondition mModifiedBetween (@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
    // Dates are never compared directly. BuiltInSerializers.s turns each Date into the Long that
    // is compared with the column.
    return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
  }

  /** Sets the WHERE clause as mModified field equals to the given value. */
  public UserGroup_AssociationCondition mModifiedEq (@NonNull java.util.Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
  }

  /** Sets the WHERE clause as mModified field greater than or equal to the given value. */
  public UserGroup_AssociationCondition mModifiedGe (@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
  }

  /** Sets the WHERE clause as mModified field greater than the given value. */
  public UserGroup_AssociationCondition mModifiedGt (@NonNull java.util.Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
  }

  /** Sets the WHERE clause as mModified field in the given values. */
  public UserGroup_AssociationCondition mModifiedIn (@NonNull Collection<java.util.Date> values) {
    // Each Date in the collection goes through the same conversion to Long before it is used in
    // the IN list.
    return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() { public Long apply(java.util.Date value) { return BuiltInSerializers.s(value); } });
  }

  /** Sets the WHERE clause as mModified field in the given values. */
  public final UserGroup_AssociationCondition mModifiedIn (@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as (mModified IS NOT NULL). */
  public UserGroup_AssociationCondition mModifiedIsNotNull () {
    // The operator string carries its own leading space and takes no value. Only mModified offers
    // NULL tests here.
    return where(schema.mModified, " IS NOT NULL");
  }

  /** Sets the WHERE clause as (mModified IS NULL). */
  public UserGroup_AssociationCondition mModifiedIsNull () {
    return where(schema.mModified, " IS NULL");
  }

  /** Sets the WHERE clause as mModified field less than or equal to the given value. */
  public UserGroup_AssociationCondition mModifiedLe (@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
  }

  /** Sets the WHERE clause as mModified field less than the given value. */
  public UserGroup_AssociationCondition mModifiedLt (@NonNull java.util.Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
  }

  /** Sets the WHERE clause as mModified field not equals to the given value. */
  public UserGroup_AssociationCondition mModifiedNotEq (@NonNull java.util.Date mModified) {
    // A row whose mModified is NULL satisfies no SQL comparison, not even <>. Use mModifiedIsNull
    // to reach such rows.
    return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
  }

  /** Sets the WHERE clause as mModified field not in the given values. */
  public UserGroup_AssociationCondition mModifiedNotIn (@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() { public Long apply(java.util.Date value) { return BuiltInSerializers.s(value); } });
  }

  /** Sets the WHERE clause as mModified field not in the given values. */
  public final UserGroup_AssociationCondition mModifiedNotIn (@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as mRemoteId field equals to the given value. */
  public UserGroup_AssociationCondition mRemoteIdEq (@NonNull String mRemoteId) {
    // This compares exactly, case included, unlike mRemoteIdLike.
    return where(schema.mRemoteId, "=", mRemoteId);
  }

  /** Sets the WHERE clause as mRemoteId field greater than or equal to the given value. */
  public UserGroup_AssociationCondition mRemoteIdGe (@NonNull String mRemoteId) {
    // String order follows the column's collation. Under SQLite's default BINARY collation,
    // uppercase letters sort before lowercase ones, so "Z" < "a".
    return where(schema.mRemoteId, ">=", mRemoteId);
  }

  /** Sets the WHERE clause as mRemoteId field as GLOB pattern. */
  public UserGroup_AssociationCondition mRemoteIdGlob (@NonNull String pattern) {
    // SQLite GLOB is case-sensitive and uses * and ? as wildcards.
    return where(schema.mRemoteId, "GLOB", pattern);
  }

  /** Sets the WHERE clause as mRemoteId field greater than the given value. */
  public UserGroup_AssociationCondition mRemoteIdGt (@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
  }

  /** Sets the WHERE clause as mRemoteId field in the given values. */
  public UserGroup_AssociationCondition mRemoteIdIn (@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
  }

  /** Sets the WHERE clause as mRemoteId field in the given values. */
  public final UserGroup_AssociationCondition mRemoteIdIn (@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as mRemoteId field less than or equal to the given value. */
  public UserGroup_AssociationCondition mRemoteIdLe (@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
  }

  /** Sets the WHERE clause as mRemoteId field matches to the given pattern. */
  public UserGroup_AssociationCondition mRemoteIdLike (@NonNull String pattern) {
    // SQLite LIKE uses % and _ as wildcards and by default ignores case only for ASCII letters.
    return where(schema.mRemoteId, "LIKE", pattern);
  }

  /** Sets the WHERE clause as mRemoteId field less than the given value. */
  public UserGroup_AssociationCondition mRemoteIdLt (@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
  }

  /** Sets the WHERE clause as mRemoteId field not equals to the given value. */
  public UserGroup_AssociationCondition mRemoteIdNotEq (@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
  }

  /** Sets the WHERE clause as mRemoteId field as NOT GLOB pattern. */
  public UserGroup_AssociationCondition mRemoteIdNotGlob (@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
  }

  /** Sets the WHERE clause as mRemoteId field not in the given values. */
  public UserGroup_AssociationCondition mRemoteIdNotIn (@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
  }

  /** Sets the WHERE clause as mRemoteId field not in the given values. */
  public final UserGroup_AssociationCondition mRemoteIdNotIn (@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
  }

  /** Sets the WHERE clause as mRemoteId field not matches to the given pattern. */
  public UserGroup_AssociationCondition mRemoteIdNotLike (@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT LIKE", pattern);
  }

  /**
   * The copy constructor reads the schema through this getter.
   */
  @Override
  @NonNull
  public UserGroup_Schema getSchema() {
    return schema;
  }

  /**
   * This copy constructor is what clone() uses. The copy shares the same schema object as its
   * source.
   */
  public UserGroup_AssociationCondition (UserGroup_AssociationCondition that) {
    super(that);
    schema = that.getSchema();
  }

  @Override
  public UserGroup_AssociationCondition clone() {
    return new UserGroup_AssociationCondition(this);
  }

  /**
   * Builds a condition for the given relation and takes its schema, so the criteria address the
   * same table.
   */
  public UserGroup_AssociationCondition (UserGroup_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

}
