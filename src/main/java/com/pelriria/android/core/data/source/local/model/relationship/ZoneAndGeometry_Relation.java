/*
 * Builds queries against the ZoneAndGeometry table, using the column definitions from
 * ZoneAndGeometry_Schema. Each filter or ordering method passes one schema column, an operator and
 * a value to the RxRelation base, so calls can be chained, for example
 * mIdGt(10).orderByMLastInsertDesc(). selector(), updater() and deleter() create their helpers
 * from this relation. upsertWithoutTransaction first tries an update by primary key and inserts
 * only when that update changes no row.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_Relation extends RxRelation<ZoneAndGeometry, com.pelriria.android.core.data.source.local.model.relationship.ZoneAndGeometry_Relation> {
  /**
   * Supplies the column definitions that every filter, ordering and upsert step refers to.
   */
  final ZoneAndGeometry_Schema schema;

  public ZoneAndGeometry_Relation(RxOrmaConnection conn, ZoneAndGeometry_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor that clone() relies on; the copy keeps the same schema object as the source.
   */
  public ZoneAndGeometry_Relation(final ZoneAndGeometry_Relation another) {
    super(another);
    this.schema = another.getSchema();
  }

  @Override
  @NonNull
  public ZoneAndGeometry_Selector selector() {
    return new ZoneAndGeometry_Selector(this);
  }

  @Override
  @NonNull
  public ZoneAndGeometry_Updater updater() {
    return new ZoneAndGeometry_Updater(this);
  }

  @Override
  @NonNull
  public ZoneAndGeometry_Deleter deleter() {
    return new ZoneAndGeometry_Deleter(this);
  }

  @Override
  @NonNull
  public ZoneAndGeometry_Schema getSchema() {
    return schema;
  }

  @Override
  public ZoneAndGeometry_Relation clone() {
    return new ZoneAndGeometry_Relation(this);
  }

  /**
   * Range filter on the __id column; START and END go to whereBetween unchanged.
   */
  public ZoneAndGeometry_Relation mIdBetween(long START, long END) {
    return whereBetween(schema.mId, START, END);
  }

  public ZoneAndGeometry_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public ZoneAndGeometry_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public ZoneAndGeometry_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  /**
   * in(false, …) builds an IN test, and the NotIn variants pass true to build NOT IN from the same
   * column and values.
   */
  public ZoneAndGeometry_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Varargs form that wraps its arguments with Arrays.asList, so mIdIn(3L, 7L) behaves like
   * mIdIn(Arrays.asList(3L, 7L)).
   */
  public final ZoneAndGeometry_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public ZoneAndGeometry_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public ZoneAndGeometry_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public ZoneAndGeometry_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public ZoneAndGeometry_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final ZoneAndGeometry_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * The same set of comparisons as for __id, applied to __last_insert, which the schema indexes.
   */
  public ZoneAndGeometry_Relation mLastInsertBetween(long START, long END) {
    return whereBetween(schema.mLastInsert, START, END);
  }

  public ZoneAndGeometry_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public ZoneAndGeometry_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public ZoneAndGeometry_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public ZoneAndGeometry_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final ZoneAndGeometry_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public ZoneAndGeometry_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public ZoneAndGeometry_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public ZoneAndGeometry_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public ZoneAndGeometry_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final ZoneAndGeometry_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Each ordering method adds the column's ascending or descending order term through orderBy.
   */
  public ZoneAndGeometry_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ZoneAndGeometry_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public ZoneAndGeometry_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public ZoneAndGeometry_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Reads the row again by the model's id, so any changes made through other relations or raw
   * updates show up in the returned object.
   */
  @CheckResult
  @NonNull
  public ZoneAndGeometry reload(@NonNull ZoneAndGeometry model) {
    return selector().mIdEq(model.getId()).value();
  }

  @NonNull
  @Override
  public ZoneAndGeometry upsertWithoutTransaction(@NonNull ZoneAndGeometry model) {
    final ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    // A null id1 or id2 is stored as SQL NULL in model1 or model2.
    values.put("`model1`", model.getId1() != null ? model.getId1() : null);
    values.put("`model2`", model.getId2() != null ? model.getId2() : null);

    // An id of 0 skips the update and goes straight to insert. A nonzero id whose update changes 0
    // rows, meaning no row has that id, also falls through to insert.
    if (model.getId() != 0L
        && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
      return selector().mIdEq(model.getId()).value();
    }

    // The values leave out __id, so the inserted row gets a new autoincrement id instead of the
    // model's id. The returned rowid is then used to fetch the row that was stored.
    final long id = conn.insert(schema, values, 0);
    return conn.findByRowId(schema, id);
  }
}
