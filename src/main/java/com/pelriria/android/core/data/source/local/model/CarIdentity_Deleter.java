/*
 * Builds DELETE statements for CarIdentity rows on top of Orma's RxDeleter base. Each filter
 * method adds one condition on the id column or the last-insert column and returns the deleter, so
 * calls can be chained, and the base class runs the resulting statement. An instance can come from
 * a connection plus a schema, from a copy of another deleter, or from a CarIdentity_Relation. In
 * every case it keeps the schema whose column objects all conditions refer to.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarIdentity_Deleter extends RxDeleter<CarIdentity, CarIdentity_Deleter> {
  /**
   * Supplies the column objects for every condition method. Each constructor sets it once and
   * nothing reassigns it.
   */
  final CarIdentity_Schema schema;

  @Override
  @NonNull
  public CarIdentity_Schema getSchema() {
    return schema;
  }

  public CarIdentity_Deleter(RxOrmaConnection conn, CarIdentity_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public CarIdentity_Deleter(CarIdentity_Deleter another) {
    super(another);
    this.schema = another.getSchema();
  }

  /**
   * CarIdentity_Relation.deleter() uses this constructor. The relation is passed to the base
   * constructor, and its schema is reused, so both objects refer to the same columns.
   */
  public CarIdentity_Deleter(CarIdentity_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public CarIdentity_Deleter clone() {
    return new CarIdentity_Deleter(this);
  }

  /**
   * Inclusive on both ends, as SQL BETWEEN is. For example, mIdBetween(2, 5) deletes ids 2, 3, 4
   * and 5, and a start greater than the end matches no row.
   */
  public CarIdentity_Deleter mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public CarIdentity_Deleter mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CarIdentity_Deleter mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public CarIdentity_Deleter mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CarIdentity_Deleter mIdIn(@NonNull Collection<Long> mIds) {
    // The first argument of in chooses IN when false and NOT IN when true. The NotIn methods below
    // pass true.
    return in(false, schema.mId, mIds);
  }

  public final CarIdentity_Deleter mIdIn(@NonNull Long... mIds) {
    // Wraps the varargs array as a list and delegates to the Collection overload, so both forms
    // build the same condition.
    return mIdIn(Arrays.asList(mIds));
  }

  public CarIdentity_Deleter mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CarIdentity_Deleter mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CarIdentity_Deleter mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public CarIdentity_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
    return in(true, schema.mId, mIds);
  }

  public final CarIdentity_Deleter mIdNotIn(@NonNull Long... mIds) {
    return mIdNotIn(Arrays.asList(mIds));
  }

  public CarIdentity_Deleter mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  public CarIdentity_Deleter mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CarIdentity_Deleter mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CarIdentity_Deleter mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CarIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
    return in(false, schema.mLastInsert, mLastInserts);
  }

  public final CarIdentity_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
    return mLastInsertIn(Arrays.asList(mLastInserts));
  }

  public CarIdentity_Deleter mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CarIdentity_Deleter mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CarIdentity_Deleter mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CarIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
    return in(true, schema.mLastInsert, mLastInserts);
  }

  public final CarIdentity_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
    return mLastInsertNotIn(Arrays.asList(mLastInserts));
  }
}
