/*
 * Builds filters on the id and last-insert columns of RideCancellationPolicy rows for an Orma
 * association condition. Each constructor fixes the schema field, and each filter reads its column
 * from that schema. The schema comes from an explicit argument, from another condition, or from a
 * RideCancellationPolicy_Relation. The varargs overloads wrap their arguments with Arrays.asList
 * and hand them to the Collection forms. Every filter returns this class, so calls can be chained.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideCancellationPolicy_AssociationCondition extends AssociationCondition<RideCancellationPolicy, com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_AssociationCondition> {

  /**
   * This is the column source for every filter. It is final and is assigned in all three
   * constructors, so getSchema never returns it unset.
   */
  final com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Schema schema;

  public RideCancellationPolicy_AssociationCondition(OrmaConnection conn, com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RideCancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
    // The false flag gives an IN test and the NotIn variants pass true for NOT IN. For example,
    // mIdIn([1, 2]) keeps ids 1 and 2, while mIdNotIn([1, 2]) keeps every other id.
    return in(false, schema.mId, value);
  }

  public RideCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mId, value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
    return in(false, schema.mLastInsert, value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mLastInsert, value);
  }

  @NonNull
  @Override
  public RideCancellationPolicy_Schema getSchema() {
    return schema;
  }

  /**
   * Arrays.asList gives a fixed-size list view of the varargs array. So mIdIn(3L, 4L) reaches the
   * Collection overload as [3, 4].
   */
  public final RideCancellationPolicy_AssociationCondition mIdIn(@NonNull Long... value) {
    return mIdIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... value) {
    return mIdNotIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... value) {
    return mLastInsertIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
    return mLastInsertNotIn(Arrays.asList(value));
  }

  /**
   * This is the copy constructor. The base class copies the condition state, and the schema is
   * read back through getSchema rather than from the field directly.
   */
  public RideCancellationPolicy_AssociationCondition(RideCancellationPolicy_AssociationCondition condition) {
    super(condition);
    this.schema = condition.getSchema();
  }

  @Override
  public RideCancellationPolicy_AssociationCondition clone() {
    // Goes through the copy constructor and returns this subclass rather than the base type, so
    // the clone keeps the column-specific filter methods.
    return new RideCancellationPolicy_AssociationCondition(this);
  }

  /**
   * Starts from a relation and takes that relation's schema, so both use the same column
   * definitions.
   */
  public RideCancellationPolicy_AssociationCondition(RideCancellationPolicy_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  public RideCancellationPolicy_AssociationCondition mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public RideCancellationPolicy_AssociationCondition mIdEq(long value) {
      return where(schema.mId, "=", value);
  }

  public RideCancellationPolicy_AssociationCondition mIdGe(long value) {
      return where(schema.mId, ">=", value);
  }

  public RideCancellationPolicy_AssociationCondition mIdGt(long value) {
      return where(schema.mId, ">", value);
  }

  public RideCancellationPolicy_AssociationCondition mIdLe(long value) {
      return where(schema.mId, "<=", value);
  }

  public RideCancellationPolicy_AssociationCondition mIdLt(long value) {
      return where(schema.mId, "<", value);
  }

  public RideCancellationPolicy_AssociationCondition mIdNotEq(long value) {
      // Uses SQL not-equal, so mIdNotEq(5) matches rows whose id is anything but 5.
      return where(schema.mId, "<>", value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertEq(long value) {
      // Compares the stored last-insert value exactly. The Ge, Gt, Le and Lt variants below use
      // the same column with the operator each one names.
      return where(schema.mLastInsert, "=", value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertGe(long value) {
      return where(schema.mLastInsert, ">=", value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertGt(long value) {
      return where(schema.mLastInsert, ">", value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertLe(long value) {
      return where(schema.mLastInsert, "<=", value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertLt(long value) {
      return where(schema.mLastInsert, "<", value);
  }

  public RideCancellationPolicy_AssociationCondition mLastInsertNotEq(long value) {
      return where(schema.mLastInsert, "<>", value);
  }

}
