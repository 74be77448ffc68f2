/*
 * Builds WHERE conditions on ride rows for use across an Orma association, with one method per
 * column and operator. Each filter hands a schema column, an operator and a value to the parent's
 * where, whereBetween or in helpers and returns the builder, so calls chain. Date values pass
 * through BuiltInSerializers.serializeDate before binding, so they are compared in the form the
 * column stores. Every constructor sets the schema field and every filter reads it, and clone and
 * the copy constructor carry it over.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition holder for another model. {@link CarsharingRide}
 */
public class CarsharingRide_AssociationCondition
    extends AssociationCondition<CarsharingRide, CarsharingRide_AssociationCondition> {

  /**
   * Source of the column objects each filter uses; because it is final, a builder keeps one schema
   * for its whole life.
   */
  final CarsharingRide_Schema schema;

  public CarsharingRide_AssociationCondition(
      @NonNull OrmaConnection conn, @NonNull CarsharingRide_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  @Override
  public CarsharingRide_Schema getSchema() {
    return schema;
  }

  /**
   * The parent copies the conditions held in other; only the schema is copied here, since this
   * class adds no other field.
   */
  @SuppressWarnings("CopyConstructorMissesField")
  public CarsharingRide_AssociationCondition(@NonNull CarsharingRide_AssociationCondition other) {
    super(other);
    this.schema = other.getSchema();
  }

  /**
   * Returns a new builder through the copy constructor instead of Object.clone, so the copy gets
   * its schema by the same path as any other copy.
   */
  @SuppressWarnings("MethodDoesntCallSuperMethod")
  @Override
  public CarsharingRide_AssociationCondition clone() {
    return new CarsharingRide_AssociationCondition(this);
  }

  /**
   * Starts from a selector relation: the relation goes to the parent, and its schema is reused so
   * the columns match the ones the relation already refers to.
   */
  public CarsharingRide_AssociationCondition(
      @NonNull CarsharingRide_Relation selectorQuery) {
    super(selectorQuery);
    this.schema = selectorQuery.getSchema();
  }

  /**
   * The boolean passed to in picks the form: false gives IN and true gives NOT IN, as mIdNotIn
   * below shows.
   */
  public CarsharingRide_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
   * version, so both forms build the same condition. Being final, they cannot be overridden to
   * drift from it.
   */
  public final CarsharingRide_AssociationCondition mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CarsharingRide_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final CarsharingRide_AssociationCondition mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Takes two plain longs and passes them in the order given, so mIdBetween(3, 7) bounds the id
   * column by 3 below and 7 above.
   */
  public CarsharingRide_AssociationCondition mIdBetween(long low, long high) {
    return whereBetween(schema.mId, low, high);
  }

  /**
   * Operator strings are SQL text; "<>" is SQL's not-equal, which mIdNotEq below uses.
   */
  public CarsharingRide_AssociationCondition mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CarsharingRide_AssociationCondition mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public CarsharingRide_AssociationCondition mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CarsharingRide_AssociationCondition mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CarsharingRide_AssociationCondition mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CarsharingRide_AssociationCondition mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  /**
   * The same set of filters as for mId, applied to the mLastInsert column with long values.
   */
  public CarsharingRide_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final CarsharingRide_AssociationCondition mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CarsharingRide_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final CarsharingRide_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public CarsharingRide_AssociationCondition mLastInsertBetween(long low, long high) {
    return whereBetween(schema.mLastInsert, low, high);
  }

  public CarsharingRide_AssociationCondition mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CarsharingRide_AssociationCondition mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CarsharingRide_AssociationCondition mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CarsharingRide_AssociationCondition mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CarsharingRide_AssociationCondition mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CarsharingRide_AssociationCondition mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * The Function1 converts each Date in the collection before it is bound, so the IN list holds
   * serialized values, matching the serialized bounds used by the single-value Date filters.
   */
  public CarsharingRide_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
    return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date v) {
        return BuiltInSerializers.serializeDate(v);
      }
    });
  }

  public final CarsharingRide_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
  }

  public CarsharingRide_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date v) {
        return BuiltInSerializers.serializeDate(v);
      }
    });
  }

  public final CarsharingRide_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
  }

  /**
   * Each bound is serialized separately; these Date filters are marked NonNull and pass each value
   * straight to serializeDate.
   */
  public CarsharingRide_AssociationCondition mModifiedBetween(@NonNull java.util.Date low, @NonNull java.util.Date high) {
    return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(low), BuiltInSerializers.serializeDate(high));
  }

  public CarsharingRide_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
    return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
    return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
    return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
    return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
  }

  /**
   * Of the four columns filtered here, only mModified has null tests; the operator text carries no
   * value to bind.
   */
  public CarsharingRide_AssociationCondition mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }

  public CarsharingRide_AssociationCondition mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
  }

  public CarsharingRide_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
  }

  public final CarsharingRide_AssociationCondition mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
  }

  public CarsharingRide_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
  }

  public final CarsharingRide_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
  }

  public CarsharingRide_AssociationCondition mRemoteIdEq(@NonNull String value) {
    return where(schema.mRemoteId, "=", value);
  }

  public CarsharingRide_AssociationCondition mRemoteIdGe(@NonNull String value) {
    return where(schema.mRemoteId, ">=", value);
  }

  /**
   * GLOB uses SQLite's case-sensitive * and ? wildcards, while LIKE below uses % and _ and, by
   * default in SQLite, ignores ASCII case.
   */
  public CarsharingRide_AssociationCondition mRemoteIdGlob(@NonNull String value) {
    return where(schema.mRemoteId, "GLOB", value);
  }

  /**
   * String filters compare as text, so mRemoteIdGt("10") matches "9", because '9' sorts after '1'.
   */
  public CarsharingRide_AssociationCondition mRemoteIdGt(@NonNull String value) {
    return where(schema.mRemoteId, ">", value);
  }

  public CarsharingRide_AssociationCondition mRemoteIdLe(@NonNull String value) {
    return where(schema.mRemoteId, "<=", value);
  }

  public CarsharingRide_AssociationCondition mRemoteIdLike(@NonNull String value) {
    return where(schema.mRemoteId, "LIKE", value);
  }

  public CarsharingRide_AssociationCondition mRemoteIdLt(@NonNull String value) {
    return where(schema.mRemoteId, "<", value);
  }

  public CarsharingRide_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
    return where(schema.mRemoteId, "<>", value);
  }

  /**
   * NOT GLOB and NOT LIKE invert the same patterns, keeping only rows that do not match.
   */
  public CarsharingRide_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
    return where(schema.mRemoteId, "NOT GLOB", value);
  }

  public CarsharingRide_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
    return where(schema.mRemoteId, "NOT LIKE", value);
  }
}
