/*
 * Builds filtered, ordered queries over the AppointmentAndEquipment table and performs upserts on
 * it. Each filter method passes a column definition from the shared schema, an SQL operator and a
 * value to the inherited where, in, whereBetween or orderBy calls. It returns the resulting
 * relation, so calls can be chained. The deleter, updater and selector factories each receive this
 * relation. reload and upsertWithoutTransaction use the selector and updater to look rows up by
 * their __id column.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndEquipment_Relation extends RxRelation<AppointmentAndEquipment, AppointmentAndEquipment_Relation> {
  /**
   * Column definitions used by every filter and order method; set once in each constructor and
   * returned by getSchema.
   */
  final AppointmentAndEquipment_Schema schema;

  public AppointmentAndEquipment_Relation(RxOrmaConnection conn, AppointmentAndEquipment_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copies the parent relation state through the super constructor and takes the schema from the
   * source; clone relies on this to produce a relation with the same schema.
   */
  public AppointmentAndEquipment_Relation(AppointmentAndEquipment_Relation other) {
    super(other);
    this.schema = other.getSchema();
  }

  @NonNull
  @Override
  public AppointmentAndEquipment_Schema getSchema() {
    return schema;
  }

  @Override
  public AppointmentAndEquipment_Relation clone() {
    return new AppointmentAndEquipment_Relation(this);
  }

  @NonNull
  @Override
  public AppointmentAndEquipment_Deleter deleter() {
    return new AppointmentAndEquipment_Deleter(this);
  }

  @NonNull
  @Override
  public AppointmentAndEquipment_Updater updater() {
    return new AppointmentAndEquipment_Updater(this);
  }

  @NonNull
  @Override
  public AppointmentAndEquipment_Selector selector() {
    return new AppointmentAndEquipment_Selector(this);
  }

  /**
   * Adds `__id` = value; for example mIdEq(7) restricts the relation to the row whose __id is 7.
   */
  public AppointmentAndEquipment_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }
  public AppointmentAndEquipment_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }
  /**
   * The varargs form wraps the values with Arrays.asList and delegates to the Collection overload.
   * The first argument to in is false here for IN, and true in the NotIn methods for NOT IN.
   */
  public final AppointmentAndEquipment_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }
  public AppointmentAndEquipment_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }
  public final AppointmentAndEquipment_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }
  public AppointmentAndEquipment_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }
  public AppointmentAndEquipment_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }
  public AppointmentAndEquipment_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }
  public AppointmentAndEquipment_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }
  public AppointmentAndEquipment_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }
  /**
   * Passes both bounds to whereBetween with the lower one first, so mIdBetween(3, 9) limits __id
   * to the span from 3 to 9.
   */
  public AppointmentAndEquipment_Relation mIdBetween(long lower, long upper) {
    return whereBetween(schema.mId, lower, upper);
  }

  public AppointmentAndEquipment_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public AppointmentAndEquipment_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * The __last_insert filters mirror the __id ones exactly; the schema puts an index on this
   * column.
   */
  public AppointmentAndEquipment_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }
  public AppointmentAndEquipment_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }
  public final AppointmentAndEquipment_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }
  public AppointmentAndEquipment_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }
  public final AppointmentAndEquipment_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }
  public AppointmentAndEquipment_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }
  public AppointmentAndEquipment_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }
  public AppointmentAndEquipment_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }
  public AppointmentAndEquipment_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }
  public AppointmentAndEquipment_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }
  public AppointmentAndEquipment_Relation mLastInsertBetween(long lower, long upper) {
    return whereBetween(schema.mLastInsert, lower, upper);
  }

  public AppointmentAndEquipment_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public AppointmentAndEquipment_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @CheckResult
  @NonNull
  public AppointmentAndEquipment reload(@NonNull AppointmentAndEquipment model) {
    return selector().mIdEq(model.getId()).value();
  }

  @NonNull
  @Override
  public AppointmentAndEquipment upsertWithoutTransaction(@NonNull AppointmentAndEquipment model) {
    // The __id column is left out of these values, so neither the update nor the insert path sets
    // the primary key from them.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", Long.valueOf(model.getLastInsert()));
    values.put("`model1`", model.getId1() != null ? model.getId1() : null);
    values.put("`model2`", model.getId2() != null ? model.getId2() : null);
    // An id of 0 skips the update entirely. Otherwise the update runs filtered to that id, and a
    // nonzero count of changed rows means the row existed, so it is read back and returned.
    if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
      return selector().mIdEq(model.getId()).value();
    }
    // Reached when the id is 0 or the update changed no row. The long that s returns for these
    // values is passed to g together with the schema, and g's result is returned.
    long id = conn.s(schema, values, 0);
    return conn.g(schema, id);
  }
}
