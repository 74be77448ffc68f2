/*
 * Builds typed conditions and orderings for queries over the `RentAndTax` table on top of Orma's
 * `RxRelation`, and upserts single rows. Most helpers pass one column definition from the held
 * schema to `where`, `in`, `whereBetween` or `orderBy` of the base class and return the result, so
 * calls can be chained. `selector()`, `updater()` and `deleter()` wrap this relation to run a
 * query, an update or a delete. `upsertWithoutTransaction` first tries an update by primary key,
 * falls back to an insert, and reads the stored row back either way.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndTax}.
 */
public class RentAndTax_Relation extends RxRelation<com.pelriria.android.core.data.api.local.model.relationship.RentAndTax, RentAndTax_Relation> {

  /**
   * Source of every `ColumnDef` the conditions refer to; `getSchema` returns it, and the copy
   * constructor carries it over so a clone keeps the same table alias.
   */
  final RentAndTax_Schema schema;

  public RentAndTax_Relation(RxOrmaConnection conn, RentAndTax_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RentAndTax_Relation mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  public RentAndTax_Relation mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  public RentAndTax_Relation mId1Glob(@NonNull String pattern) {
    // `GLOB` is SQLite's case-sensitive match with `*` and `?` wildcards, whereas `LIKE` uses `%`
    // and `_` and ignores ASCII case by default.
    return where(schema.mId1, "GLOB", pattern);
  }

  public RentAndTax_Relation mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  public RentAndTax_Relation mId1In(@NonNull java.util.Collection<String> values) {
    // The boolean passed to `in` picks the form: `false` gives `IN` here and `true` gives `NOT IN`
    // in the `NotIn` helpers.
    return in(false, schema.mId1, values);
  }

  public RentAndTax_Relation mId1IsNotNull() {
    // This two-argument form of `where` binds no value; the operator text is the whole test.
    return where(schema.mId1, " IS NOT NULL");
  }

  public RentAndTax_Relation mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public RentAndTax_Relation mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  public RentAndTax_Relation mId1Like(@NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  public RentAndTax_Relation mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public RentAndTax_Relation mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  public RentAndTax_Relation mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  public RentAndTax_Relation mId1NotIn(@NonNull java.util.Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  public RentAndTax_Relation mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  public RentAndTax_Relation mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RentAndTax_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RentAndTax_Relation mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RentAndTax_Relation mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public RentAndTax_Relation mIdIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public RentAndTax_Relation mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RentAndTax_Relation mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RentAndTax_Relation mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RentAndTax_Relation mIdNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public RentAndTax_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RentAndTax_Relation mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RentAndTax_Relation mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RentAndTax_Relation mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RentAndTax_Relation mLastInsertIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public RentAndTax_Relation mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RentAndTax_Relation mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RentAndTax_Relation mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RentAndTax_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public RentAndTax_Relation orderByMId1Asc() {
    return orderBy(schema.mId1.orderInAscending());
  }

  public RentAndTax_Relation orderByMId1Desc() {
    return orderBy(schema.mId1.orderInDescending());
  }

  public RentAndTax_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public RentAndTax_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public RentAndTax_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public RentAndTax_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @CheckResult
  @NonNull
  public RentAndTax reload(@NonNull RentAndTax model) {
    // Matches only on the primary key, so the returned model reflects what is stored now, whatever
    // the other fields of the passed model hold.
    return selector()
        .mIdEq(model.getId())
        .value();
  }

  @Override
  @NonNull
  public RentAndTax_Schema getSchema() {
    return schema;
  }

  /**
   * The varargs overloads wrap the array with `Arrays.asList`, a fixed-size view backed by the
   * array, and delegate to the `Collection` versions.
   */
  public final RentAndTax_Relation mId1In(@NonNull String ... values) {
    return mId1In(Arrays.asList(values));
  }

  public final RentAndTax_Relation mId1NotIn(@NonNull String ... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  public final RentAndTax_Relation mIdIn(@NonNull Long ... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final RentAndTax_Relation mIdNotIn(@NonNull Long ... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public final RentAndTax_Relation mLastInsertIn(@NonNull Long ... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final RentAndTax_Relation mLastInsertNotIn(@NonNull Long ... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Inserts or updates the model.
   *
   * @param model
   */
  @NonNull
  @Override
  public RentAndTax upsertWithoutTransaction(@NonNull RentAndTax model) {
    // Holds only the three non-key columns, so an update never rewrites `__id` and an insert lets
    // SQLite assign a fresh one.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`model1`", model.getId1() != null ? model.getId1() : null);
    values.put("`model2`", model.getId2() != null ? model.getId2() : null);

    // An id of 0 marks a model not yet stored, so it goes straight to the insert below.
    if (model.getId() != 0) {
      int updated = updater()
          .mIdEq(model.getId())
          .putAll(values)
          .execute();

      // Zero rows updated means no row has this id. For example, a model with id 7 whose row was
      // deleted falls through to the insert, and because `values` has no `__id`, the new row gets
      // a new id rather than 7.
      if (updated != 0) {
        return selector()
            .mIdEq(model.getId())
            .value();
      }
    }

    // The insert returns SQLite's row id, and `findByRowId` reads the row back so the returned
    // model carries the generated `__id`. The table's `UNIQUE (model1, model2) ON CONFLICT
    // REPLACE` means inserting a pair that already exists replaces that row.
    long rowId = conn.insert(schema, values, 0);
    return conn.findByRowId(schema, rowId);
  }

  /**
   * Copy constructor used by `clone`; it takes the schema through `getSchema` so any alias is
   * kept.
   */
  public RentAndTax_Relation(RentAndTax_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  @NonNull
  public RentAndTax_Deleter deleter() {
    // `deleter`, `selector` and `updater` each wrap this relation, so the operation works on the
    // conditions built on it.
    return new RentAndTax_Deleter(this);
  }

  @Override
  @NonNull
  public RentAndTax_Selector selector() {
    return new RentAndTax_Selector(this);
  }

  @Override
  @NonNull
  public RentAndTax_Updater updater() {
    return new RentAndTax_Updater(this);
  }

  @Override
  public RentAndTax_Relation clone() {
    return new RentAndTax_Relation(this);
  }
}
