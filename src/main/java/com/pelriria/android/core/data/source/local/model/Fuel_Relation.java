/*
 * Entry point for reading and writing Fuel rows through Orma's Rx relation. It filters and orders
 * by the id and last-insert columns, and hands out selector, updater and deleter objects built
 * from this relation. The filter methods pass columns from the held Fuel_Schema to inherited
 * helpers and return the result for chaining. upsertWithoutTransaction combines updater(),
 * selector() and the inherited connection to update or insert one Fuel, and reload re-reads a
 * model by its id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Fuel_Relation extends RxRelation<Fuel, Fuel_Relation> {
  public Fuel_Relation(@NonNull RxOrmaConnection connection, @NonNull Fuel_Schema schema) {
    super(connection);
    this.schema = schema;
  }

  /**
   * false selects IN; the NotIn variants pass true for NOT IN.
   */
  public Fuel_Relation mIdIn(@NonNull Collection<Long> argCollection) {
    return in(false, schema.mId, argCollection);
  }

  public final Fuel_Relation mIdIn(@NonNull Long... argArray) {
    return mIdIn(Arrays.asList(argArray));
  }

  public Fuel_Relation mIdNotIn(@NonNull Collection<Long> argCollection) {
    return in(true, schema.mId, argCollection);
  }

  public final Fuel_Relation mIdNotIn(@NonNull Long... argArray) {
    return mIdNotIn(Arrays.asList(argArray));
  }

  public Fuel_Relation mLastInsertIn(@NonNull Collection<Long> argCollection) {
    return in(false, schema.mLastInsert, argCollection);
  }

  public final Fuel_Relation mLastInsertIn(@NonNull Long... argArray) {
    return mLastInsertIn(Arrays.asList(argArray));
  }

  public Fuel_Relation mLastInsertNotIn(@NonNull Collection<Long> argCollection) {
    return in(true, schema.mLastInsert, argCollection);
  }

  public final Fuel_Relation mLastInsertNotIn(@NonNull Long... argArray) {
    return mLastInsertNotIn(Arrays.asList(argArray));
  }

  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }

  /**
   * Each of these three factories passes this relation to the new object's constructor, which
   * takes the schema from it.
   */
  @Override
  @NonNull
  public Fuel_Deleter deleter() {
    return new Fuel_Deleter(this);
  }

  @Override
  @NonNull
  public Fuel_Selector selector() {
    return new Fuel_Selector(this);
  }

  @Override
  @NonNull
  public Fuel_Updater updater() {
    return new Fuel_Updater(this);
  }

  @Override
  @NonNull
  public Fuel upsertWithoutTransaction(@NonNull Fuel element) {
    {
      // Column map for the write. The id column is never put, so an insert leaves the row id to
      // the database.
      ContentValues values = new ContentValues();
      values.put("`__last_insert`", element.getLastInsert());
      // These ternaries pass the value through unchanged, so a null field is written as null.
      values.put("`code`", element.getCode() != null ? element.getCode() : null);
      values.put("`label`", element.getLabel() != null ? element.getLabel() : null);
      // Price is the only field converted, via PriceStaticAdapter.serialize, and only when it is
      // non-null.
      values.put("`price`",
          element.getPrice() != null ? PriceStaticAdapter.serialize(element.getPrice()) : null);
      values.put("`quantityUnit`", element.getQuantityUnit() != null ? element.getQuantityUnit() : null);

      // An id of 0 skips the update and goes straight to insert.
      long seq = element.getId();
      // The update is tried first. A zero count means no row has this id, so control falls through
      // to insert. Example: id 5 with no row 5 updates 0 rows, then inserts and returns the new
      // row, whose id is whatever the database assigned.
      if (seq != 0 && updater().mIdEq(seq).putAll(values).execute() != 0) {
        // Re-reads the row so the returned Fuel reflects what was stored.
        return selector().mIdEq(seq).value();
      } else {
        // conn.insert returns the new row id, and findByRowId uses it to load the stored row.
        seq = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, seq);
      }
    }
  }

  /**
   * Schema set in each constructor and used by every column method.
   */
  final Fuel_Schema schema;

  public Fuel_Relation(@NonNull Fuel_Relation source) {
    super(source);
    schema = source.getSchema();
  }

  @Override
  public Fuel_Relation clone() {
    return new Fuel_Relation(this);
  }

  public Fuel_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Fuel_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Fuel_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Fuel_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Fuel_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Fuel_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public Fuel_Relation mIdBetween(long min, long max) {
    return whereBetween(schema.mId, min, max);
  }

  /**
   * Adds an ascending sort on the id column through the inherited orderBy.
   */
  public Fuel_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public Fuel_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public Fuel_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Fuel_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Fuel_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Fuel_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Fuel_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Fuel_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public Fuel_Relation mLastInsertBetween(long min, long max) {
    return whereBetween(schema.mLastInsert, min, max);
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
    return selector().mIdEq(model.getId()).value();
  }
}
