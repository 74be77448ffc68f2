/*
 * Narrows which Fuel rows an Rx-based delete will remove, using the same column filters as the
 * query classes: IN and NOT IN lists, comparisons and ranges on the id and last-insert columns.
 * Each filter method passes a column from the held Fuel_Schema to an inherited helper and returns
 * its result for chaining. Instances come from a connection plus schema, from a copy of another
 * deleter, or from Fuel_Relation.deleter(), which passes the relation itself.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Fuel_Deleter extends RxDeleter<Fuel, Fuel_Deleter> {
  public Fuel_Deleter(@NonNull RxOrmaConnection connection, @NonNull Fuel_Schema schema) {
    super(connection);
    this.schema = schema;
  }

  /**
   * false selects IN; the NotIn methods pass true for NOT IN.
   */
  public Fuel_Deleter mIdIn(@NonNull Collection<Long> argCollection) {
    return in(false, schema.mId, argCollection);
  }

  /**
   * Varargs overload: the array is wrapped by Arrays.asList and handed to the collection version.
   */
  public final Fuel_Deleter mIdIn(@NonNull Long... argArray) {
    return mIdIn(Arrays.asList(argArray));
  }

  public Fuel_Deleter mIdNotIn(@NonNull Collection<Long> argCollection) {
    return in(true, schema.mId, argCollection);
  }

  public final Fuel_Deleter mIdNotIn(@NonNull Long... argArray) {
    return mIdNotIn(Arrays.asList(argArray));
  }

  public Fuel_Deleter mLastInsertIn(@NonNull Collection<Long> argCollection) {
    return in(false, schema.mLastInsert, argCollection);
  }

  public final Fuel_Deleter mLastInsertIn(@NonNull Long... argArray) {
    return mLastInsertIn(Arrays.asList(argArray));
  }

  public Fuel_Deleter mLastInsertNotIn(@NonNull Collection<Long> argCollection) {
    return in(true, schema.mLastInsert, argCollection);
  }

  public final Fuel_Deleter mLastInsertNotIn(@NonNull Long... argArray) {
    return mLastInsertNotIn(Arrays.asList(argArray));
  }

  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }

  /**
   * Schema fixed at construction and reused by every filter method.
   */
  final Fuel_Schema schema;

  public Fuel_Deleter(@NonNull Fuel_Deleter source) {
    super(source);
    schema = source.getSchema();
  }

  /**
   * Returns a new deleter through the copy constructor rather than Object.clone.
   */
  @Override
  public Fuel_Deleter clone() {
    return new Fuel_Deleter(this);
  }

  /**
   * Used by Fuel_Relation.deleter(); the schema is taken from the relation.
   */
  public Fuel_Deleter(@NonNull Fuel_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  public Fuel_Deleter mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Fuel_Deleter mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Fuel_Deleter mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Fuel_Deleter mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Fuel_Deleter mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Fuel_Deleter mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public Fuel_Deleter mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
  }

  public Fuel_Deleter mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Fuel_Deleter mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Fuel_Deleter mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Fuel_Deleter mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Fuel_Deleter mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Fuel_Deleter mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * Both bounds go unchanged to whereBetween on the last-insert column.
   */
  public Fuel_Deleter mLastInsertBetween(long min, long max) {
    return whereBetween(schema.mLastInsert, min, max);
  }
}
