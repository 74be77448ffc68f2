/*
 * Builds a DELETE over ride rows using the same column filters as the association condition
 * builder, on an Rx-enabled Orma connection. Each filter passes a schema column, an operator and a
 * value to the parent's where, whereBetween or in helpers and returns the builder for chaining.
 * Date values are serialized with BuiltInSerializers.serializeDate first. The schema field is
 * fixed at construction and supplies every column used, and clone goes through the copy
 * constructor so the schema is carried along.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Delete query builder for {@link CarsharingRide}.
 */
public class CarsharingRide_Deleter extends RxDeleter<CarsharingRide, CarsharingRide_Deleter> {
  /**
   * Final and set by each constructor, so every filter on one deleter uses the same schema's
   * columns.
   */
  final CarsharingRide_Schema schema;

  /**
   * Takes an RxOrmaConnection, not the plain OrmaConnection the condition builder takes, since the
   * parent here is RxDeleter.
   */
  public CarsharingRide_Deleter(@NonNull RxOrmaConnection conn, @NonNull CarsharingRide_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  @Override
  public CarsharingRide_Schema getSchema() {
    return schema;
  }

  /**
   * Copying conditions is left to the parent; the schema is the only field this class adds.
   */
  @SuppressWarnings("CopyConstructorMissesField")
  public CarsharingRide_Deleter(@NonNull CarsharingRide_Deleter other) {
    super(other);
    this.schema = other.getSchema();
  }

  /**
   * Built with the copy constructor rather than Object.clone, which also keeps the final schema
   * set.
   */
  @SuppressWarnings("MethodDoesntCallSuperMethod")
  @Override
  public CarsharingRide_Deleter clone() {
    return new CarsharingRide_Deleter(this);
  }

  /**
   * Derives the deleter from a ride relation: the parent receives the relation and the schema is
   * read from it, so the delete works on the same columns the relation was built on.
   */
  public CarsharingRide_Deleter(
      @NonNull CarsharingRide_Relation selectorQuery) {
    super(selectorQuery);
    this.schema = selectorQuery.getSchema();
  }

  /**
   * Passing false to in yields IN and passing true yields NOT IN, as the paired NotIn methods
   * show.
   */
  public CarsharingRide_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * A varargs convenience: the array is wrapped by Arrays.asList and forwarded, so mIdIn(1L, 2L)
   * builds the same filter as mIdIn(Arrays.asList(1L, 2L)).
   */
  public final CarsharingRide_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CarsharingRide_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final CarsharingRide_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Bounds go to whereBetween in the order given, so mIdBetween(10, 20) targets ids between 10 and
   * 20.
   */
  public CarsharingRide_Deleter mIdBetween(long low, long high) {
    return whereBetween(schema.mId, low, high);
  }

  public CarsharingRide_Deleter mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CarsharingRide_Deleter mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public CarsharingRide_Deleter mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CarsharingRide_Deleter mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CarsharingRide_Deleter mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CarsharingRide_Deleter mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  /**
   * The mLastInsert filters mirror the mId set and take long values.
   */
  public CarsharingRide_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final CarsharingRide_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CarsharingRide_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final CarsharingRide_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public CarsharingRide_Deleter mLastInsertBetween(long low, long high) {
    return whereBetween(schema.mLastInsert, low, high);
  }

  public CarsharingRide_Deleter mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CarsharingRide_Deleter mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CarsharingRide_Deleter mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CarsharingRide_Deleter mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CarsharingRide_Deleter mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CarsharingRide_Deleter mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * The Function1 serializes each Date before binding, so the IN list is compared against the
   * column's stored form.
   */
  public CarsharingRide_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
    return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date v) {
        return BuiltInSerializers.serializeDate(v);
      }
    });
  }

  public final CarsharingRide_Deleter mModifiedIn(@NonNull java.util.Date... values) {
    return mModifiedIn(Arrays.asList(values));
  }

  public CarsharingRide_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
    return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
      @Override
      public Long apply(java.util.Date v) {
        return BuiltInSerializers.serializeDate(v);
      }
    });
  }

  public final CarsharingRide_Deleter mModifiedNotIn(@NonNull java.util.Date... values) {
    return mModifiedNotIn(Arrays.asList(values));
  }

  /**
   * Both Date bounds are serialized and then handled like the long range above.
   */
  public CarsharingRide_Deleter mModifiedBetween(@NonNull java.util.Date low, @NonNull java.util.Date high) {
    return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(low), BuiltInSerializers.serializeDate(high));
  }

  public CarsharingRide_Deleter mModifiedEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_Deleter mModifiedGe(@NonNull java.util.Date value) {
    return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_Deleter mModifiedGt(@NonNull java.util.Date value) {
    return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_Deleter mModifiedLe(@NonNull java.util.Date value) {
    return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_Deleter mModifiedLt(@NonNull java.util.Date value) {
    return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
  }

  public CarsharingRide_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
    return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
  }

  /**
   * These are the only null tests in this builder, and they apply to mModified; no value is bound
   * for them.
   */
  public CarsharingRide_Deleter mModifiedIsNull() {
    return where(schema.mModified, " IS NULL");
  }

  public CarsharingRide_Deleter mModifiedIsNotNull() {
    return where(schema.mModified, " IS NOT NULL");
  }

  /**
   * String values are bound and compared as text, so mRemoteIdLt("9") also matches "10".
   */
  public CarsharingRide_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
  }

  public final CarsharingRide_Deleter mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(Arrays.asList(values));
  }

  public CarsharingRide_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
  }

  public final CarsharingRide_Deleter mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(Arrays.asList(values));
  }

  public CarsharingRide_Deleter mRemoteIdEq(@NonNull String value) {
    return where(schema.mRemoteId, "=", value);
  }

  public CarsharingRide_Deleter mRemoteIdGe(@NonNull String value) {
    return where(schema.mRemoteId, ">=", value);
  }

  /**
   * GLOB is SQLite's case-sensitive match with * and ?, while LIKE uses % and _ and by default
   * ignores ASCII case.
   */
  public CarsharingRide_Deleter mRemoteIdGlob(@NonNull String value) {
    return where(schema.mRemoteId, "GLOB", value);
  }

  public CarsharingRide_Deleter mRemoteIdGt(@NonNull String value) {
    return where(schema.mRemoteId, ">", value);
  }

  public CarsharingRide_Deleter mRemoteIdLe(@NonNull String value) {
    return where(schema.mRemoteId, "<=", value);
  }

  public CarsharingRide_Deleter mRemoteIdLike(@NonNull String value) {
    return where(schema.mRemoteId, "LIKE", value);
  }

  public CarsharingRide_Deleter mRemoteIdLt(@NonNull String value) {
    return where(schema.mRemoteId, "<", value);
  }

  public CarsharingRide_Deleter mRemoteIdNotEq(@NonNull String value) {
    return where(schema.mRemoteId, "<>", value);
  }

  /**
   * The NOT forms limit the delete to rows that do not match the pattern.
   */
  public CarsharingRide_Deleter mRemoteIdNotGlob(@NonNull String value) {
    return where(schema.mRemoteId, "NOT GLOB", value);
  }

  public CarsharingRide_Deleter mRemoteIdNotLike(@NonNull String value) {
    return where(schema.mRemoteId, "NOT LIKE", value);
  }
}
