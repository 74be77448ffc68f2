/*
 * Entry point for querying and writing the CarField table through an Rx-enabled connection. It
 * upserts by id, reloads a model by id, and hands out a selector, updater and deleter built from
 * itself, each taking its schema. The same id and last-insert comparisons and orderings as the
 * other builders are exposed here, so a relation can be narrowed and sorted before those are made.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarField_Relation extends RxRelation<CarField, CarField_Relation> {
  /**
   * This schema supplies the columns for every condition and ordering, and the table for the
   * insert and row lookup in upsertWithoutTransaction.
   */
  final CarField_Schema schema;

  @NonNull
  @Override
  public CarField_Schema getSchema() {
    return schema;
  }

  @Override
  public CarField_Relation clone() {
    return new CarField_Relation(this);
  }

  public CarField_Relation(CarField_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  public CarField_Relation(RxOrmaConnection conn, CarField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  @Override
  public CarField upsertWithoutTransaction(final @NonNull CarField model) {
    ContentValues values = new ContentValues();

    // The keys carry backticks and leave out __id, so an insert gets a fresh autoincrement id
    // instead of the model's id.
    values.put("`__last_insert`", model.getLastInsert());

    values.put("`unique_id`", model.getUniqueId());

    // Id 0 is the value of a model never stored, so the update step is skipped for it.
    if (model.getId() != 0) {
      // try to update
      int updatedRows = updater().mIdEq(model.getId()).putAll(values).execute();
      // Reads the row back rather than returning the argument, so the caller gets what the table
      // holds after the update.
      if (updatedRows != 0) {
        // succeeded
        return this.selector().mIdEq(model.getId()).value();
      }
    }

    // otherwise, explicitly try to insert a new row
    long id = conn.insert(schema, values, 0);

    // returns the newly inserted CarField
    return conn.findByRowId(schema, id);
  }

  @CheckResult
  @NonNull
  public CarField reload(@NonNull CarField model) {
    return selector().mIdEq(model.getId()).value();
  }

  // Returns Selector for CarField
  @NonNull
  @Override
  public CarField_Selector selector() {
    // The selector, updater and deleter are each built from this relation and take their schema
    // from it.
    return new CarField_Selector(this);
  }

  // Returns Updater for CarField
  @NonNull
  @Override
  public CarField_Updater updater() {
    return new CarField_Updater(this);
  }

  // Returns Deleter for CarField
  @NonNull
  @Override
  public CarField_Deleter deleter() {
    return new CarField_Deleter(this);
  }

  public CarField_Relation mIdEq(long value) {
    return this.where(schema.mId, "=", value);
  }

  public CarField_Relation mIdNotEq(long value) {
    return this.where(schema.mId, "<>", value);
  }

  public CarField_Relation mIdGt(long value) {
    return this.where(schema.mId, ">", value);
  }

  public CarField_Relation mIdGe(long value) {
    return this.where(schema.mId, ">=", value);
  }

  public CarField_Relation mIdLt(long value) {
    return this.where(schema.mId, "<", value);
  }

  public CarField_Relation mIdLe(long value) {
    return this.where(schema.mId, "<=", value);
  }

  /**
   * Delegates to the Collection overload after wrapping the array in a fixed-size list.
   */
  public final CarField_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CarField_Relation mIdIn(@NonNull Collection<Long> values) {
    return this.in(false, schema.mId, values);
  }

  public final CarField_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public CarField_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return this.in(true, schema.mId, values);
  }

  /**
   * Inclusive range, so mIdBetween(1, 3) keeps ids 1, 2 and 3.
   */
  public CarField_Relation mIdBetween(long valueLo, long valueHi) {
    return this.whereBetween(schema.mId, valueLo, valueHi);
  }

  public CarField_Relation mLastInsertEq(long value) {
    return this.where(schema.mLastInsert, "=", value);
  }

  public CarField_Relation mLastInsertNotEq(long value) {
    return this.where(schema.mLastInsert, "<>", value);
  }

  public CarField_Relation mLastInsertGt(long value) {
    return this.where(schema.mLastInsert, ">", value);
  }

  public CarField_Relation mLastInsertGe(long value) {
    return this.where(schema.mLastInsert, ">=", value);
  }

  public CarField_Relation mLastInsertLt(long value) {
    return this.where(schema.mLastInsert, "<", value);
  }

  public CarField_Relation mLastInsertLe(long value) {
    return this.where(schema.mLastInsert, "<=", value);
  }

  public final CarField_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CarField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return this.in(false, schema.mLastInsert, values);
  }

  public final CarField_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public CarField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return this.in(true, schema.mLastInsert, values);
  }

  public CarField_Relation mLastInsertBetween(long valueLo, long valueHi) {
    return this.whereBetween(schema.mLastInsert, valueLo, valueHi);
  }

  /**
   * Passes the column's ascending or descending order to the inherited orderBy.
   */
  public CarField_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }
  public CarField_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }
  /**
   * Sorting on last-insert can use the index that CarField_Schema creates on that column.
   */
  public CarField_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }
  public CarField_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
}
