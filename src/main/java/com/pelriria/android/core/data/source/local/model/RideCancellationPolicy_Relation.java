/*
 * Queries and writes RideCancellationPolicy rows through an Rx-enabled Orma connection. Filter and
 * order methods on the id and last-insert columns narrow the relation. The deleter, selector and
 * updater methods each build a matching builder from this relation. upsertWithoutTransaction
 * serializes a model into column values, tries an update by id and falls back to an insert,
 * re-reading the stored row either way. reload re-reads a single model by its id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.DateStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class RideCancellationPolicy_Relation extends RxRelation<RideCancellationPolicy, com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Relation> {

  /**
   * Supplies the columns for every filter and order method, and is passed to the connection for
   * inserts and row-id lookups.
   */
  final com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Schema schema;

  public RideCancellationPolicy_Relation(RxOrmaConnection conn, com.pelriria.android.core.data.source.local.model.RideCancellationPolicy_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RideCancellationPolicy_Relation mIdIn(@NonNull Collection<Long> value) {
    // The false flag gives IN, and mIdNotIn passes true for NOT IN on the same column.
    return in(false, schema.mId, value);
  }

  public RideCancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mId, value);
  }

  public RideCancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> value) {
    return in(false, schema.mLastInsert, value);
  }

  public RideCancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mLastInsert, value);
  }

  @NonNull
  @Override
  public RideCancellationPolicy_Schema getSchema() {
    return schema;
  }

  public final RideCancellationPolicy_Relation mIdIn(@NonNull Long... value) {
    return mIdIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_Relation mIdNotIn(@NonNull Long... value) {
    return mIdNotIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_Relation mLastInsertIn(@NonNull Long... value) {
    return mLastInsertIn(Arrays.asList(value));
  }

  public final RideCancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... value) {
    return mLastInsertNotIn(Arrays.asList(value));
  }

  @Override
  @NonNull
  public RideCancellationPolicy_Deleter deleter() {
    // Passes this relation so the deleter is built from it. selector and updater follow the same
    // pattern.
    return new RideCancellationPolicy_Deleter(this);
  }

  @Override
  @NonNull
  public RideCancellationPolicy_Selector selector() {
    return new RideCancellationPolicy_Selector(this);
  }

  @Override
  @NonNull
  public RideCancellationPolicy_Updater updater() {
      return new RideCancellationPolicy_Updater(this);
  }

  @NonNull
  @Override
  public RideCancellationPolicy upsertWithoutTransaction(@NonNull RideCancellationPolicy model) {
    // Collects every column except the id. An update therefore never rewrites the key, and an
    // insert does not take its id from the model.
    ContentValues cv = new ContentValues();
    cv.put("`__last_insert`", model.getLastInsert());
    cv.put("`description`", model.getDescription() != null ? model.getDescription() : null);
    // The price and both dates go through static adapters to get storable values. A null field is
    // stored as SQL NULL.
    cv.put("`price`", model.getPriceTotal() != null ? PriceTotalStaticAdapter.serialize(model.getPriceTotal()) : null);
    cv.put("`from`", model.getFrom() != null ? DateStaticAdapter.serialize(model.getFrom()) : null);
    cv.put("`to`", model.getTo() != null ? DateStaticAdapter.serialize(model.getTo()) : null);

    // An id of 0 skips the update and goes straight to the insert.
    if (model.getId() != 0) {
      // update
      if (updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
        // Re-reads the row so the returned model shows what was stored after the adapters have
        // serialized it.
        return selector().mIdEq(model.getId()).value();
      }
    }

    // insert returns the new row id, and findByRowId loads the stored model with it. The returned
    // model's id therefore comes from the insert, not from model.getId().
    return conn.findByRowId(schema, conn.insert(schema, cv, 0));
  }

  /**
   * Copy constructor that keeps the source relation's schema.
   */
  public RideCancellationPolicy_Relation(RideCancellationPolicy_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public RideCancellationPolicy_Relation clone() {
    // Returns the concrete relation type so the clone keeps its column filters and orderings.
    return new RideCancellationPolicy_Relation(this);
  }

  public RideCancellationPolicy_Relation mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public RideCancellationPolicy_Relation mIdEq(long value) {
      return where(schema.mId, "=", value);
  }

  public RideCancellationPolicy_Relation mIdGe(long value) {
      return where(schema.mId, ">=", value);
  }

  public RideCancellationPolicy_Relation mIdGt(long value) {
      return where(schema.mId, ">", value);
  }

  public RideCancellationPolicy_Relation mIdLe(long value) {
      return where(schema.mId, "<=", value);
  }

  public RideCancellationPolicy_Relation mIdLt(long value) {
      return where(schema.mId, "<", value);
  }

  public RideCancellationPolicy_Relation mIdNotEq(long value) {
      return where(schema.mId, "<>", value);
  }

  public RideCancellationPolicy_Relation mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  public RideCancellationPolicy_Relation mLastInsertEq(long value) {
      return where(schema.mLastInsert, "=", value);
  }

  public RideCancellationPolicy_Relation mLastInsertGe(long value) {
      return where(schema.mLastInsert, ">=", value);
  }

  public RideCancellationPolicy_Relation mLastInsertGt(long value) {
      return where(schema.mLastInsert, ">", value);
  }

  public RideCancellationPolicy_Relation mLastInsertLe(long value) {
      return where(schema.mLastInsert, "<=", value);
  }

  public RideCancellationPolicy_Relation mLastInsertLt(long value) {
      return where(schema.mLastInsert, "<", value);
  }

  public RideCancellationPolicy_Relation mLastInsertNotEq(long value) {
      return where(schema.mLastInsert, "<>", value);
  }

  /**
   * Sorts by id in ascending order, and orderByMIdDesc reverses it. The last-insert pair below
   * does the same for that column.
   */
  public RideCancellationPolicy_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public RideCancellationPolicy_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public RideCancellationPolicy_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public RideCancellationPolicy_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

    @NonNull
    @CheckResult
    public RideCancellationPolicy reload(@NonNull RideCancellationPolicy model) {
        // Looks the row up by the model's id only, so any other values in the passed model play no
        // part in the result.
        return selector().mIdEq(model.getId()).value();
    }
}
