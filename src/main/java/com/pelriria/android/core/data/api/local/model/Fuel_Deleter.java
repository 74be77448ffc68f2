/*
 * Builds a DELETE on the Fuel table: each filter method adds a WHERE condition on mId or
 * mLastInsert and returns this, so calls chain. It runs over an RxOrmaConnection through the
 * RxDeleter base. Fuel_Relation.deleter creates it through the relation constructor, so it shares
 * that relation's schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;

@SuppressWarnings("all")
public class Fuel_Deleter extends RxDeleter<Fuel, Fuel_Deleter> {
  /**
   * Column source for every filter; because it is final, each deleter targets one table.
   */
  final Fuel_Schema schema;

  public Fuel_Deleter(RxOrmaConnection conn, Fuel_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Fuel_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Fuel_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Fuel_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Fuel_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * in(false, ...) marks the rows whose id is in the collection for deletion; the mIdNotIn forms
   * pass true to target every id outside it.
   */
  public Fuel_Deleter mIdIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final Fuel_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public Fuel_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Fuel_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  /**
   * Targets the rows whose id differs from the argument; with no other filter, mIdNotEq(3) deletes
   * every row except row 3.
   */
  public Fuel_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Fuel_Deleter mIdNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Fuel_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Fuel_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Fuel_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Fuel_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Fuel_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Fuel_Deleter mLastInsertIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Fuel_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Fuel_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Fuel_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Fuel_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Fuel_Deleter mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Wraps the varargs with Arrays.asList and defers to the collection overload.
   */
  public final Fuel_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor behind clone; the schema is read from the source deleter.
   */
  public Fuel_Deleter(Fuel_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public Fuel_Deleter clone() {
    return new Fuel_Deleter(this);
  }

  /**
   * Used by Fuel_Relation.deleter, so the deleter shares that relation's schema.
   */
  public Fuel_Deleter(Fuel_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
