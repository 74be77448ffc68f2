/*
 * Narrows which Zone rows a delete removes. It keeps a Zone_Schema and offers comparison, range
 * and IN filters on __id and __last_insert, each passed to the where, whereBetween or in builders
 * inherited from RxDeleter. A deleter is built from an RxOrmaConnection, from a Zone_Relation
 * through its deleter() method, or copied by clone(). Running the delete is left to RxDeleter.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Zone_Deleter
    extends  RxDeleter<Zone, Zone_Deleter> {
  /**
   * Every filter reads its column definitions from this schema; clones keep the same instance.
   */
  final Zone_Schema schema;

  public Zone_Deleter(RxOrmaConnection conn, Zone_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @Override
  @NonNull
  public Zone_Schema getSchema() {
    return schema;
  }

  public Zone_Deleter(Zone_Deleter another) {
    super(another);
    this.schema = (Zone_Schema) another.getSchema();
  }

  @Override
  public Zone_Deleter clone() {
    return new Zone_Deleter(this);
  }

  /**
   * Entry used by Zone_Relation.deleter(); the schema comes from that relation.
   */
  public Zone_Deleter(Zone_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Each filter adds one condition through the inherited where; for example mIdLt(3) compares __id
   * < 3.
   */
  public Zone_Deleter mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Zone_Deleter mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Zone_Deleter mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Zone_Deleter mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Zone_Deleter mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Zone_Deleter mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public Zone_Deleter mIdBetween(long begin, long end) {
    return whereBetween(schema.mId, begin, end);
  }

  public Zone_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Passes true to in(), turning the test into NOT IN over the given ids.
   */
  public Zone_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Varargs overloads wrap the array with Arrays.asList and reuse the Collection versions.
   */
  public final Zone_Deleter mIdIn(@NonNull Long ... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final Zone_Deleter mIdNotIn(@NonNull Long ... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * The __last_insert filters mirror the __id ones above, operator for operator.
   */
  public Zone_Deleter mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Zone_Deleter mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Zone_Deleter mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Zone_Deleter mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Zone_Deleter mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Zone_Deleter mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public Zone_Deleter mLastInsertBetween(long begin, long end) {
    return whereBetween(schema.mLastInsert, begin, end);
  }

  public Zone_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public Zone_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Zone_Deleter mLastInsertIn(@NonNull Long ... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final Zone_Deleter mLastInsertNotIn(@NonNull Long ... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }
}
