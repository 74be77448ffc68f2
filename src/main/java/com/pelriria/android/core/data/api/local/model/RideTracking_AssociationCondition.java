/*
 * Builds WHERE conditions on RideTracking rows for association queries, over three columns: mId,
 * mLastInsert and rideId. Each method adds one condition through the inherited where, whereBetween
 * or in and returns the builder, so several conditions can be chained, and the schema field
 * supplies the column objects. The numeric columns get range and set tests, while rideId, being
 * text, also gets pattern, null and string comparisons.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link RideTracking} のための{@link com.github.gfx.android.orma.AssociationCondition}です。
 */
public class RideTracking_AssociationCondition extends AssociationCondition<RideTracking, RideTracking_AssociationCondition> {
  /**
   * Column definitions the condition methods refer to; set by each constructor.
   */
  final RideTracking_Schema schema;

  /**
   * Inclusive at both ends, so mIdBetween(10, 12) keeps ids 10, 11 and 12.
   */
  public RideTracking_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RideTracking_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RideTracking_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RideTracking_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * in(false, …) gives IN and in(true, …) gives NOT IN; the varargs overloads wrap their array
   * with Arrays.asList and forward here.
   */
  public RideTracking_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final RideTracking_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public RideTracking_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RideTracking_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RideTracking_AssociationCondition mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RideTracking_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final RideTracking_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * The mLastInsert methods repeat the mId set of conditions on the mLastInsert column.
   */
  public RideTracking_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RideTracking_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RideTracking_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RideTracking_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RideTracking_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final RideTracking_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public RideTracking_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RideTracking_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RideTracking_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RideTracking_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final RideTracking_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * rideId is text, so these are string comparisons under SQLite's default ordering: rideIdGt("9")
   * does not match "10", because '1' sorts before '9'.
   */
  public RideTracking_AssociationCondition rideIdEq(@NonNull String rideId) {
    return where(schema.rideId, "=", rideId);
  }

  public RideTracking_AssociationCondition rideIdGe(@NonNull String rideId) {
    return where(schema.rideId, ">=", rideId);
  }

  /**
   * GLOB is case-sensitive and uses * and ? as wildcards, so rideIdGlob("R-*") matches ids that
   * start with R-.
   */
  public RideTracking_AssociationCondition rideIdGlob(@NonNull String pattern) {
    return where(schema.rideId, "GLOB", pattern);
  }

  public RideTracking_AssociationCondition rideIdGt(@NonNull String rideId) {
    return where(schema.rideId, ">", rideId);
  }

  public RideTracking_AssociationCondition rideIdIn(@NonNull Collection<String> values) {
    return in(false, schema.rideId, values);
  }

  public final RideTracking_AssociationCondition rideIdIn(@NonNull String... values) {
    return rideIdIn(Arrays.asList(values));
  }

  /**
   * No value is bound here; the fragment is appended after the column, and rows with a null rideId
   * match only this pair of null tests, never the = or <> methods.
   */
  public RideTracking_AssociationCondition rideIdIsNotNull() {
    return where(schema.rideId, " IS NOT NULL");
  }

  public RideTracking_AssociationCondition rideIdIsNull() {
    return where(schema.rideId, " IS NULL");
  }

  public RideTracking_AssociationCondition rideIdLe(@NonNull String rideId) {
    return where(schema.rideId, "<=", rideId);
  }

  /**
   * LIKE uses % and _ as wildcards and, in SQLite by default, ignores ASCII case, unlike
   * rideIdGlob.
   */
  public RideTracking_AssociationCondition rideIdLike(@NonNull String pattern) {
    return where(schema.rideId, "LIKE", pattern);
  }

  public RideTracking_AssociationCondition rideIdLt(@NonNull String rideId) {
    return where(schema.rideId, "<", rideId);
  }

  public RideTracking_AssociationCondition rideIdNotEq(@NonNull String rideId) {
    return where(schema.rideId, "<>", rideId);
  }

  public RideTracking_AssociationCondition rideIdNotGlob(@NonNull String pattern) {
    return where(schema.rideId, "NOT GLOB", pattern);
  }

  public RideTracking_AssociationCondition rideIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.rideId, values);
  }

  public final RideTracking_AssociationCondition rideIdNotIn(@NonNull String... values) {
    return rideIdNotIn(Arrays.asList(values));
  }

  public RideTracking_AssociationCondition rideIdNotLike(@NonNull String pattern) {
    return where(schema.rideId, "NOT LIKE", pattern);
  }

  /**
   * Returns the schema field that every constructor sets.
   */
  @Override
  @NonNull
  public RideTracking_Schema getSchema() {
    return schema;
  }

  /**
   * Takes the schema from the relation so the conditions use that relation's columns.
   */
  public RideTracking_AssociationCondition(RideTracking_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  /**
   * Copy constructor used by clone; the schema is read back from the source condition.
   */
  public RideTracking_AssociationCondition(RideTracking_AssociationCondition that) {
    super(that);
    schema = that.getSchema();
  }

  @Override
  public RideTracking_AssociationCondition clone() {
    return new RideTracking_AssociationCondition(this);
  }

  /**
   * Builds a condition from a plain OrmaConnection and a schema, without a relation.
   */
  public RideTracking_AssociationCondition(OrmaConnection conn, RideTracking_Schema schema) {
    super(conn);
    this.schema = schema;
  }
}
