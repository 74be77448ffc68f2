/*
 * Queries and writes ParkingDetail rows as an Rx relation. Filter and order methods narrow the
 * relation on mId and mLastInsert, and deleter, selector and updater each start from it. reload
 * reads a saved model back by its id. upsertWithoutTransaction turns a model into ContentValues,
 * serializing each Price field with PriceStaticAdapter. It then updates the row with the model's
 * id when one exists and otherwise takes an insert path. It begins no transaction itself.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class ParkingDetail_Relation extends RxRelation<ParkingDetail, ParkingDetail_Relation> {
  /**
   * Column handles for filters and ordering; fixed for each instance.
   */
  final ParkingDetail_Schema schema;

  public ParkingDetail_Relation(RxOrmaConnection conn, ParkingDetail_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public ParkingDetail_Relation mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * Filters chain, so mIdEq(5).mLastInsertGe(100) requires both conditions to hold.
   */
  public ParkingDetail_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public ParkingDetail_Relation mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public ParkingDetail_Relation mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The flag chooses IN (false) or NOT IN (true).
   */
  public ParkingDetail_Relation mIdIn(@NonNull Collection<Long> vMId) {
    return in(false, schema.mId, vMId);
  }

  public ParkingDetail_Relation mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public ParkingDetail_Relation mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public ParkingDetail_Relation mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public ParkingDetail_Relation mIdNotIn(@NonNull Collection<Long> vMId) {
    return in(true, schema.mId, vMId);
  }

  public ParkingDetail_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public ParkingDetail_Relation mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public ParkingDetail_Relation mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public ParkingDetail_Relation mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public ParkingDetail_Relation mLastInsertIn(@NonNull Collection<Long> vMLastInsert) {
    return in(false, schema.mLastInsert, vMLastInsert);
  }

  public ParkingDetail_Relation mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public ParkingDetail_Relation mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public ParkingDetail_Relation mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public ParkingDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> vMLastInsert) {
    return in(true, schema.mLastInsert, vMLastInsert);
  }

  public ParkingDetail_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ParkingDetail_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public ParkingDetail_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public ParkingDetail_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @CheckResult
  @NonNull
  public ParkingDetail reload(@NonNull ParkingDetail model) {
    // Reads the row again through a new selector filtered on the model's id. Only a model that has
    // already been saved has a matching row.
    return selector().mIdEq(model.getId()).value();
  }

  @Override
  @NonNull
  public ParkingDetail_Schema getSchema() {
    return schema;
  }

  public final ParkingDetail_Relation mIdIn(@NonNull Long... vMId) {
    return mIdIn(Arrays.asList(vMId));
  }

  public final ParkingDetail_Relation mIdNotIn(@NonNull Long... vMId) {
    return mIdNotIn(Arrays.asList(vMId));
  }

  public final ParkingDetail_Relation mLastInsertIn(@NonNull Long... vMLastInsert) {
    return mLastInsertIn(Arrays.asList(vMLastInsert));
  }

  public final ParkingDetail_Relation mLastInsertNotIn(@NonNull Long... vMLastInsert) {
    return mLastInsertNotIn(Arrays.asList(vMLastInsert));
  }

  @Override
  @NonNull
  public ParkingDetail upsertWithoutTransaction(@NonNull ParkingDetail model) {
    // Every column except the id is written, so an update rewrites all stored fields of the row.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    // Each Price column holds the form serialized by PriceStaticAdapter, or SQL NULL when the
    // getter returns null. These getters come from the parent type, while pass below is
    // ParkingDetail's own field.
    values.put("`days`", model.getDays() != null ? PriceStaticAdapter.serialize(model.getDays()) : null);
    values.put("`options`", model.getOptions() != null ? PriceStaticAdapter.serialize(model.getOptions()) : null);
    values.put("`discount`", model.getDiscount() != null ? PriceStaticAdapter.serialize(model.getDiscount()) : null);
    values.put("`taxes`", model.getTaxes() != null ? PriceStaticAdapter.serialize(model.getTaxes()) : null);
    values.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(model.getTotalTaxExcl()) : null);
    values.put("`balance`", model.getBalance() != null ? PriceStaticAdapter.serialize(model.getBalance()) : null);
    values.put("`totalOnline`", model.getTotalOnline() != null ? PriceStaticAdapter.serialize(model.getTotalOnline()) : null);
    values.put("`totalOnSite`", model.getTotalOnSite() != null ? PriceStaticAdapter.serialize(model.getTotalOnSite()) : null);
    values.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);
    values.put("`gesture`", model.getGesture() != null ? PriceStaticAdapter.serialize(model.getGesture()) : null);
    values.put("`paid`", model.getPaid() != null ? PriceStaticAdapter.serialize(model.getPaid()) : null);
    values.put("`pass`", model.getPass() != null ? PriceStaticAdapter.serialize(model.getPass()) : null);
    // An id of 0 marks a model that was never saved, so no update is tried.
    if (model.getId() != 0L) {
      // execute returns the number of changed rows. When that number is nonzero, the row is read
      // back by id so the result reflects what is stored.
      if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
        return selector().mIdEq(model.getId()).value();
      }
    }
    // Reached when the id is 0 or the update changed no row, as with a model whose id no longer
    // exists. The row id returned by conn.s is passed to conn.g to produce the returned model.
    long rowId = conn.s(schema, values, 0);
    return conn.g(schema, rowId);
  }

  public ParkingDetail_Relation(ParkingDetail_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  @NonNull
  public ParkingDetail_Deleter deleter() {
    // Passing this relation hands its schema to the new deleter; selector and updater below are
    // built the same way.
    return new ParkingDetail_Deleter(this);
  }

  @Override
  @NonNull
  public ParkingDetail_Selector selector() {
    return new ParkingDetail_Selector(this);
  }

  @Override
  @NonNull
  public ParkingDetail_Updater updater() {
    return new ParkingDetail_Updater(this);
  }

  @Override
  public ParkingDetail_Relation clone() {
    // Copies through the constructor that keeps the schema.
    return new ParkingDetail_Relation(this);
  }
}
