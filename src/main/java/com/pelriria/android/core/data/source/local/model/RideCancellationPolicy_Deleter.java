/*
 * Narrows which RideCancellationPolicy rows an RxDeleter removes, using the same id and
 * last-insert filters as the relation and association-condition classes. The schema field, set by
 * each constructor, supplies the columns. The Collection-based In and NotIn methods do the
 * filtering, and the varargs forms only wrap their arguments. Filters return this class so they
 * can chain before the delete is executed.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideCancellationPolicy_Deleter extends RxDeleter<RideCancellationPolicy, com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Deleter> {

  /**
   * Shared by all filter methods. The copy constructor and the relation constructor take it from
   * their source through getSchema.
   */
  final com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Schema schema;

  public RideCancellationPolicy_Deleter(RxOrmaConnection conn, com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RideCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> value) {
    // in(false, …) builds an IN test on the id column, and mIdNotIn passes true to build NOT IN.
    return in(false, schema.mId, value);
  }

  public RideCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mId, value);
  }

  public RideCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
    return in(false, schema.mLastInsert, value);
  }

  public RideCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mLastInsert, value);
  }

  @NonNull
  @Override
  public RideCancellationPolicy_Schema getSchema() {
    return schema;
  }

  /**
   * Wraps the varargs in a list view. For example, mIdIn(8L, 9L) deletes only rows with id 8 or 9,
   * once any other filters are also met.
   */
  public final RideCancellationPolicy_Deleter mIdIn(@NonNull Long... value) {
    return mIdIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_Deleter mIdNotIn(@NonNull Long... value) {
    return mIdNotIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_Deleter mLastInsertIn(@NonNull Long... value) {
    return mLastInsertIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... value) {
    return mLastInsertNotIn(Arrays.asList(value));
  }

  /**
   * Copies an existing deleter along with its schema, so filters added to the copy read the same
   * columns.
   */
  public RideCancellationPolicy_Deleter(RideCancellationPolicy_Deleter deleter) {
    super(deleter);
    this.schema = deleter.getSchema();
  }

  @Override
  public RideCancellationPolicy_Deleter clone() {
    // Returns the concrete deleter type so the clone keeps its column filters.
    return new RideCancellationPolicy_Deleter(this);
  }

  /**
   * RideCancellationPolicy_Relation.deleter() calls this constructor, passing the relation itself.
   */
  public RideCancellationPolicy_Deleter(RideCancellationPolicy_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  public RideCancellationPolicy_Deleter mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public RideCancellationPolicy_Deleter mIdEq(long value) {
      return where(schema.mId, "=", value);
  }

  public RideCancellationPolicy_Deleter mIdGe(long value) {
      return where(schema.mId, ">=", value);
  }

  public RideCancellationPolicy_Deleter mIdGt(long value) {
      return where(schema.mId, ">", value);
  }

  public RideCancellationPolicy_Deleter mIdLe(long value) {
      return where(schema.mId, "<=", value);
  }

  public RideCancellationPolicy_Deleter mIdLt(long value) {
      return where(schema.mId, "<", value);
  }

  public RideCancellationPolicy_Deleter mIdNotEq(long value) {
      // For example, mIdNotEq(3) targets every row except id 3.
      return where(schema.mId, "<>", value);
  }

  public RideCancellationPolicy_Deleter mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  public RideCancellationPolicy_Deleter mLastInsertEq(long value) {
      return where(schema.mLastInsert, "=", value);
  }

  public RideCancellationPolicy_Deleter mLastInsertGe(long value) {
      return where(schema.mLastInsert, ">=", value);
  }

  /**
   * Keeps rows whose last-insert value is greater than the argument. mLastInsertGe also includes
   * rows equal to it.
   */
  public RideCancellationPolicy_Deleter mLastInsertGt(long value) {
      return where(schema.mLastInsert, ">", value);
  }

  public RideCancellationPolicy_Deleter mLastInsertLe(long value) {
      return where(schema.mLastInsert, "<=", value);
  }

  public RideCancellationPolicy_Deleter mLastInsertLt(long value) {
      return where(schema.mLastInsert, "<", value);
  }

  public RideCancellationPolicy_Deleter mLastInsertNotEq(long value) {
      return where(schema.mLastInsert, "<>", value);
  }

}
