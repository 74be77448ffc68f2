/*
 * Gives access to the Fuel table. Its filter methods on mId and mLastInsert and its four ordering
 * methods each return this relation, and deleter, selector and updater build the matching query
 * objects from it. reload re-reads a model by id through a fresh selector.
 * upsertWithoutTransaction writes every column except the id into a ContentValues and tries an
 * UPDATE by id first, falling back to an INSERT. It then reads the stored row back, so the
 * returned model reflects what the database holds.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;

@SuppressWarnings("all")
public class Fuel_Relation extends RxRelation<Fuel, Fuel_Relation> {
  final Fuel_Schema schema;

  public Fuel_Relation(RxOrmaConnection conn, Fuel_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Fuel_Relation mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Fuel_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Fuel_Relation mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Fuel_Relation mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Fuel_Relation mIdIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final Fuel_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public Fuel_Relation mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Fuel_Relation mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Fuel_Relation mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Fuel_Relation mIdNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Fuel_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Fuel_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Fuel_Relation mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Fuel_Relation mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Fuel_Relation mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Fuel_Relation mLastInsertIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Fuel_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Fuel_Relation mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Fuel_Relation mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Fuel_Relation mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Fuel_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Fuel_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * The ordering methods add an ORDER BY on mId or mLastInsert through the schema's column
   * objects.
   */
  public Fuel_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public Fuel_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public Fuel_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public Fuel_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @CheckResult
  @NonNull
  public Fuel reload(@NonNull Fuel model) {
    // Looks the model up by its id with a new selector and returns the stored row, not the object
    // that was passed in.
    return selector().mIdEq(model.getId()).value();
  }

  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }

  public Fuel_Relation(Fuel_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  @NonNull
  @Override
  public Fuel_Deleter deleter() {
    // Each of deleter, selector and updater is built through its relation constructor, so it uses
    // this relation's schema.
    return new Fuel_Deleter(this);
  }

  @NonNull
  @Override
  public Fuel_Selector selector() {
    return new Fuel_Selector(this);
  }

  @NonNull
  @Override
  public Fuel_Updater updater() {
    return new Fuel_Updater(this);
  }

  @Override
  public Fuel_Relation clone() {
    return new Fuel_Relation(this);
  }

  @NonNull
  @Override
  public Fuel upsertWithoutTransaction(@NonNull Fuel model) {
    // Holds the column values for both branches below. The id is not among them, so the UPDATE
    // never changes a row's id and the INSERT does not write the model's id.
    final ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`code`", (model.getCode() != null)  ? model.getCode() : null);
    values.put("`label`", (model.getLabel() != null)  ? model.getLabel() : null);
    // The price is stored in the `price` column in serialized form, the same way Fee_Updater
    // stores prices in its columns.
    values.put("`price`", (model.getPrice() != null)  ? PriceStaticAdapter.serialize(model.getPrice()) : null);
    values.put("`quantityUnit`", (model.getQuantityUnit() != null)  ? model.getQuantityUnit() : null);
    // An id of 0 is treated as unsaved and goes straight to the insert. Otherwise the update runs:
    // for id 7 it returns 1 if row 7 exists, and that row is then selected again; it returns 0 if
    // row 7 does not exist, which also falls through to the insert.
    if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
      return selector().mIdEq(model.getId()).value();
    } else {
      // The insert returns the new row id, which findByRowId then uses to load the row just
      // written.
      final long id = conn.insert(schema, values, 0);
      return conn.findByRowId(schema, id);
    }
  }
}
