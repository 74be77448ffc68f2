/*
 * Entry point for queries on the RentField table through Orma's reactive relation. Besides the
 * same id and last-insert filters and orderings as its helper classes, it spawns a deleter,
 * selector or updater from itself, so each helper starts with the relation's schema.
 * upsertWithoutTransaction writes a model by updating the row with its id when that row exists and
 * inserting otherwise, then returns the row as read back from the database. reload re-reads a
 * model by its id.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RentField_Relation extends RxRelation<RentField, RentField_Relation> {

  /**
   * Column definitions shared by every filter, ordering and spawned helper.
   */
  final RentField_Schema schema;

  public RentField_Relation(@NonNull RxOrmaConnection conn, @NonNull RentField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Bounds go to whereBetween in the order given; mIdBetween(3, 7) keeps ids 3 through 7 under SQL
   * BETWEEN.
   */
  public RentField_Relation mIdBetween(long value0, long value1) {
    return whereBetween(schema.mId, value0, value1);
  }

  public RentField_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public RentField_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public RentField_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  /**
   * false gives IN; the NotIn forms pass true for NOT IN.
   */
  public RentField_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Final, so varargs calls always pass through the Collection overload.
   */
  final public RentField_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public RentField_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public RentField_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public RentField_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public RentField_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  final public RentField_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public RentField_Relation mLastInsertBetween(long value0, long value1) {
    return whereBetween(schema.mLastInsert, value0, value1);
  }

  public RentField_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public RentField_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public RentField_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public RentField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  final public RentField_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public RentField_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public RentField_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public RentField_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public RentField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  final public RentField_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Orderings use the schema's column objects, so sorting targets the same columns as the filters.
   */
  public RentField_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public RentField_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public RentField_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public RentField_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @NonNull
  @Override
  public RentField_Schema getSchema() {
    return schema;
  }

  public RentField_Relation(@NonNull RentField_Relation query) {
    super(query);
    schema = query.getSchema();
  }

  @NonNull
  @Override
  public RentField_Deleter deleter() {
    // Each call builds a fresh helper from this relation instead of reusing one.
    return new RentField_Deleter(this);
  }

  @NonNull
  @Override
  public RentField_Selector selector() {
    return new RentField_Selector(this);
  }

  @NonNull
  @Override
  public RentField_Updater updater() {
    return new RentField_Updater(this);
  }

  @NonNull
  @Override
  public RentField_Relation clone() {
    return new RentField_Relation(this);
  }

  @NonNull
  @Override
  public RentField upsertWithoutTransaction(@NonNull RentField model) {
    // Only the last-insert and unique-id columns are written; the id is left out, so an insert
    // never takes it from the model.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`unique_id`", model.getUniqueId());

    // Update the existing row if there is one, otherwise insert a new row
    if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
      // The row is read back after the update, so the returned object reflects the stored values.
      return selector().mIdEq(model.getId()).value();
    }

    // A model with id 5 whose row was deleted is inserted again under a new row id, not
    // necessarily 5, because the id column is not among the values.
    long rowId = conn.insert(schema, values, 0);
    // Fetching by the returned row id gives back the stored row, including the id it was assigned.
    return conn.findByRowId(schema, rowId);
  }

  @CheckResult
  @NonNull
  public RentField reload(@NonNull RentField model) {
    // Re-reads the row by the model's id; the model passed in is left untouched.
    return selector().mIdEq(model.getId()).value();
  }

}
