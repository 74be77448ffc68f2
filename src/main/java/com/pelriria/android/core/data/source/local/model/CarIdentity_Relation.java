/*
 * Gives a filtered and ordered view of CarIdentity rows on top of Orma's RxRelation base, and
 * hands out selector, updater and deleter objects built from this relation. The condition methods
 * on the id and last-insert columns return the relation so they chain, and the order methods sort
 * on those same two columns. upsertWithoutTransaction writes a whole model in three steps. It
 * first stores the nested registration paper and records that paper's id, then tries an update by
 * id and falls back to an insert, and in either case reads the stored row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class CarIdentity_Relation extends RxRelation<CarIdentity, CarIdentity_Relation> {
  /**
   * Supplies the column objects for conditions and ordering, and the table passed to insert and
   * findByRowId.
   */
  final CarIdentity_Schema schema;

  @Override
  @NonNull
  public CarIdentity_Schema getSchema() {
    return schema;
  }

  public CarIdentity_Relation(RxOrmaConnection conn, CarIdentity_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public CarIdentity_Relation(CarIdentity_Relation another) {
    super(another);
    this.schema = another.getSchema();
  }

  /**
   * Each call builds a new deleter from this relation. selector() and updater() follow the same
   * pattern, and upsert and reload rely on them.
   */
  @Override
  @NonNull
  public CarIdentity_Deleter deleter() {
    return new CarIdentity_Deleter(this);
  }

  @Override
  @NonNull
  public CarIdentity_Selector selector() {
    return new CarIdentity_Selector(this);
  }

  @Override
  @NonNull
  public CarIdentity_Updater updater() {
    return new CarIdentity_Updater(this);
  }

  @Override
  public CarIdentity_Relation clone() {
    return new CarIdentity_Relation(this);
  }

  public CarIdentity_Relation mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public CarIdentity_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CarIdentity_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public CarIdentity_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CarIdentity_Relation mIdIn(@NonNull Collection<Long> mIds) {
    return in(false, schema.mId, mIds);
  }

  public final CarIdentity_Relation mIdIn(@NonNull Long... mIds) {
    return mIdIn(Arrays.asList(mIds));
  }

  public CarIdentity_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CarIdentity_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CarIdentity_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public CarIdentity_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
    return in(true, schema.mId, mIds);
  }

  public final CarIdentity_Relation mIdNotIn(@NonNull Long... mIds) {
    return mIdNotIn(Arrays.asList(mIds));
  }

  public CarIdentity_Relation mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  public CarIdentity_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CarIdentity_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CarIdentity_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CarIdentity_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
    return in(false, schema.mLastInsert, mLastInserts);
  }

  public final CarIdentity_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
    return mLastInsertIn(Arrays.asList(mLastInserts));
  }

  public CarIdentity_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CarIdentity_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CarIdentity_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CarIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
    return in(true, schema.mLastInsert, mLastInserts);
  }

  public final CarIdentity_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
    return mLastInsertNotIn(Arrays.asList(mLastInserts));
  }

  /**
   * Sorts by id from smallest to largest. The Desc variant reverses the order.
   */
  public CarIdentity_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public CarIdentity_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public CarIdentity_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public CarIdentity_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Column names are backquoted SQL identifiers. The id column is never written, so an update
   * keeps the existing id and an insert gets an id chosen by the database. No transaction is begun
   * here, so the nested Paper write and this write run as separate statements unless the caller
   * wraps them.
   */
  @Override
  @NonNull
  public CarIdentity upsertWithoutTransaction(@NonNull CarIdentity model) {
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`make`", model.getMake() != null ? model.getMake() : null);
    values.put("`model`", model.getCarModel() != null ? model.getCarModel() : null);
    values.put("`range`", model.getRange() != null ? model.getRange() : null);
    values.put("`year`", model.getYear() != null ? model.getYear() : null);
    values.put("`plateNumber`", model.getPlateNumber() != null ? model.getPlateNumber() : null);
    values.put("`vin`", model.getVin() != null ? model.getVin() : null);
    values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
    // Mileage is stored in the serialized form produced by DistanceStaticAdapter. A null mileage
    // is written as null.
    values.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);
    values.put("`transmission`", model.getTransmission() != null ? model.getTransmission() : null);
    values.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
    values.put("`doors`", model.getDoors() != null ? model.getDoors() : null);
    values.put("`seats`", model.getSeats() != null ? model.getSeats() : null);
    // The registration paper is upserted first through its own relation, and only the id it
    // returns goes into this row. A null registration writes null.
    values.put("`registration`", model.getRegistration() != null ? new Paper_Relation(conn, Paper_Schema.INSTANCE).upsertWithoutTransaction(model.getRegistration()).getId() : null);
    values.put("`driverSeatingPosition`", model.getDriverSeatingPosition() != null ? model.getDriverSeatingPosition() : null);
    // An id of 0 marks a model that was never stored, and it goes straight to insert. For a
    // nonzero id the update runs first. If the update changed no row, for example because id 7 was
    // deleted, the code inserts instead, and the new row's id comes from the database, so it need
    // not be 7.
    if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
      // Reads the row back so the returned object reflects what the table now holds, not the model
      // that was passed in.
      return selector().mIdEq(model.getId()).value();
    }
    // insert returns the new row id, and findByRowId uses it to load the complete stored row.
    return conn.findByRowId(schema, conn.insert(schema, values, 0));
  }

  @CheckResult
  @NonNull
  public CarIdentity reload(@NonNull CarIdentity model) {
    return selector().mIdEq(model.getId()).value();
  }
}
