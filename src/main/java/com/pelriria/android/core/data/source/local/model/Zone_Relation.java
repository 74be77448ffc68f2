/*
 * Entry point for reading and writing Zone rows over an RxOrmaConnection. It adds typed filters
 * and orderings on __id and __last_insert. It also creates Zone_Selector, Zone_Deleter and
 * Zone_Updater objects, each built from this relation. upsertWithoutTransaction tries an update by
 * id through updater(), falls back to an insert through the connection, and reads the stored row
 * back either way. reload re-reads a model by its id through selector().
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Zone_Relation
    extends RxRelation<Zone, Zone_Relation> {
  final Zone_Schema schema;

  public Zone_Relation(RxOrmaConnection conn, Zone_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @Override
  @NonNull
  public Zone_Schema getSchema() {
    return schema;
  }

  /**
   * Each call builds a new object from this relation, as do deleter() and updater(), so results of
   * separate calls are distinct instances.
   */
  @Override
  @NonNull
  public Zone_Selector selector() {
    return new Zone_Selector(this);
  }

  @Override
  @NonNull
  public Zone_Deleter deleter() {
    return new Zone_Deleter(this);
  }

  @Override
  @NonNull
  public Zone_Updater updater() {
    return new Zone_Updater(this);
  }

  /**
   * No transaction is opened here, so a caller that needs the update-then-insert pair to be atomic
   * must supply one.
   */
  @Override
  @NonNull
  public Zone upsertWithoutTransaction(@NonNull Zone model) {
    ContentValues values = new ContentValues();
    // Only __last_insert is written; the key is given in backquotes, as the column name appears in
    // SQL.
    values.put("`__last_insert`", model.getLastInsert());

      // An id of 0 counts as not yet stored and goes straight to insert. Otherwise a non-zero row
      // count from the update means the row existed, and it is read back so the returned model
      // matches the table.
      if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
        return selector().mIdEq(model.getId()).value();
      }

    // The values hold no __id, so the row gets a new AUTOINCREMENT id even when the model's id was
    // non-zero. For example, a model with id 7 and no row 7 comes back with a fresh id. Conflict
    // flag 0 is SQLiteDatabase.CONFLICT_NONE.
    long _id = conn.insert(schema, values, 0);
        // Looks the row up by the rowid that insert returned; for an INTEGER PRIMARY KEY column,
        // SQLite makes __id that rowid.
        return conn.findByRowId(schema, _id);
  }

  @CheckResult()
  @NonNull
  public Zone reload(@NonNull Zone value) {
    // Matches on the model's id only, so a model whose id was never stored has no row to return.
    return selector().mIdEq(value.getId()).value();
  }

  public Zone_Relation(Zone_Relation another) {
    super(another);
    this.schema = (Zone_Schema) another.getSchema();
  }

  @Override
  public Zone_Relation clone() {
    return new Zone_Relation(this);
  }

  public Zone_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Zone_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Zone_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Zone_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Zone_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Zone_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public Zone_Relation mIdBetween(long begin, long end) {
    return whereBetween(schema.mId, begin, end);
  }

  public Zone_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public Zone_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Zone_Relation mIdIn(@NonNull Long ... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final Zone_Relation mIdNotIn(@NonNull Long ... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Sort on __id ascending; the Desc variant reverses it, and the __last_insert pair does the same
   * for that column.
   */
  public Zone_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public Zone_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public Zone_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Zone_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Zone_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Zone_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Zone_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Zone_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public Zone_Relation mLastInsertBetween(long begin, long end) {
    return whereBetween(schema.mLastInsert, begin, end);
  }

  public Zone_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public Zone_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Zone_Relation mLastInsertIn(@NonNull Long ... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final Zone_Relation mLastInsertNotIn(@NonNull Long ... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public Zone_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public Zone_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
}
