/*
 * Builds chained WHERE conditions over Offer rows for association lookups, covering the id,
 * last-insert, modified and remote-id columns. Each method adds one comparison through the
 * inherited where, whereBetween or in helpers and returns this object, so calls can be combined on
 * one condition. Long columns are compared directly. Date arguments for the modified column first
 * pass through BuiltInSerializers.s. Remote ids are matched as text, including LIKE and GLOB
 * patterns. The schema given at construction supplies every column reference.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * An association condition class of {@link Offer}.
 *
 * This class has the same APIs from {@link AssociationCondition}, but the
 * return type is {@link Offer_AssociationCondition} instead, so that condition calls can be chained.
 */
@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public class Offer_AssociationCondition extends AssociationCondition<Offer, Offer_AssociationCondition> {
  // Source of every column reference below. Copies and relation-based instances take it from their
  // source.
  final Offer_Schema schema;

  public Offer_AssociationCondition(OrmaConnection conn, Offer_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  // Inclusive on both ends: mIdBetween(10, 20) keeps ids 10 through 20, including 10 and 20.
  public Offer_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Offer_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Offer_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Offer_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  // Passing false gives IN; mIdNotIn passes true to get NOT IN.
  public Offer_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    return in(false,  schema.mId, values);
  }

  // The varargs overloads are final and only wrap the array as a list before delegating to the
  // collection form.
  public final Offer_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public Offer_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Offer_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Offer_AssociationCondition mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Offer_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return in(true,  schema.mId, values);
  }

  public final Offer_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Offer_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Offer_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Offer_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Offer_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Offer_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false,  schema.mLastInsert, values);
  }

  public final Offer_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Offer_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Offer_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Offer_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Offer_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true,  schema.mLastInsert, values);
  }

  public final Offer_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  // Both bounds go through BuiltInSerializers.s, which the In variants show yields a Long, so the
  // comparison uses that Long form and not the Date object.
  public Offer_AssociationCondition mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
    return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
  }

  public Offer_AssociationCondition mModifiedEq(@NonNull Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
  }

  public Offer_AssociationCondition mModifiedGe(@NonNull Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
  }

  public Offer_AssociationCondition mModifiedGt(@NonNull Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
  }

  // The Function1 converts each Date in the collection the same way the single-value comparisons
  // do, before the IN list is built.
  public Offer_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
    return in(false,  schema.mModified, values, new Function1<Date, Long>() {
      @Override
      public Long apply(Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  public final Offer_AssociationCondition mModifiedIn(@NonNull Date... values) {
    return mModifiedIn(Arrays.asList(values));
  }

  // Takes no argument, because IS NULL and IS NOT NULL compare against no value. Modified is the
  // only column here with these two checks.
  public Offer_AssociationCondition mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
  }

  public Offer_AssociationCondition mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }

  public Offer_AssociationCondition mModifiedLe(@NonNull Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
  }

  public Offer_AssociationCondition mModifiedLt(@NonNull Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
  }

  // In SQL, <> yields no match when mModified is NULL, so rows without a date are never returned
  // by this condition.
  public Offer_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
  }

  public Offer_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
    return in(true,  schema.mModified, values, new Function1<Date, Long>() {
      @Override
      public Long apply(Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  public final Offer_AssociationCondition mModifiedNotIn(@NonNull Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
  }

  // Exact text equality, unlike the pattern methods that follow.
  public Offer_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "=", mRemoteId);
  }

  public Offer_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">=", mRemoteId);
  }

  // GLOB uses the * and ? wildcards and is case-sensitive. LIKE, below, uses % and _ and in SQLite
  // ignores ASCII case.
  public Offer_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "GLOB", pattern);
  }

  public Offer_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
  }

  public Offer_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false,  schema.mRemoteId, values);
  }

  public final Offer_AssociationCondition mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
  }

  // Ordering comparisons such as <= compare remote ids as text, so "10" sorts before "9".
  public Offer_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
  }

  public Offer_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "LIKE", pattern);
  }

  public Offer_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
  }

  public Offer_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
  }

  public Offer_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
  }

  public Offer_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true,  schema.mRemoteId, values);
  }

  public final Offer_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
  }

  public Offer_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT LIKE", pattern);
  }

  // The narrowed return type lets callers reach Offer_Schema columns without a cast.
  @Override
  @NonNull
  public Offer_Schema getSchema() {
    return schema;
  }

  // Copy constructor; the parent constructor receives the source, and the schema is taken from it.
  public Offer_AssociationCondition(Offer_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  // Returns this subclass, so a copied condition keeps the Offer-specific methods.
  @Override
  public Offer_AssociationCondition clone() {
    return new Offer_AssociationCondition(this);
  }

  // Builds a condition from an Offer relation and takes the schema from that relation.
  public Offer_AssociationCondition(Offer_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
