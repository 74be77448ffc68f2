/*
 * Gives RxRelation-based access to the ParkingAndTerms table. It offers filter methods on mId1,
 * mId and mLastInsert, ordering methods on the same columns, and an upsert for a single model. The
 * relation also makes selectors, updaters and deleters, each built from this relation so it shares
 * the relation's schema. reload and the upsert use these builders to find a row by mId.
 * upsertWithoutTransaction first tries an update by id and falls back to an insert, reading the
 * stored row back either way.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndTerms_Relation extends RxRelation<ParkingAndTerms, ParkingAndTerms_Relation> {
  /**
   * Column definitions read by the filters, the orderings and the builders made from this
   * relation.
   */
  final ParkingAndTerms_Schema schema;

  public ParkingAndTerms_Relation(RxOrmaConnection conn, ParkingAndTerms_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public ParkingAndTerms_Relation mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  public ParkingAndTerms_Relation mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  /**
   * Matches with SQLite GLOB, which is case-sensitive and uses * and ?. Use mId1Like for the % and
   * _ wildcards.
   */
  public ParkingAndTerms_Relation mId1Glob(@NonNull String pattern) {
    return where(schema.mId1, "GLOB", pattern);
  }

  /**
   * This is a text comparison: mId1Gt("1") matches "10" and "2" but not "09".
   */
  public ParkingAndTerms_Relation mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  /**
   * in(false, …) builds IN and in(true, …) builds NOT IN; the varargs overloads route through
   * these.
   */
  public ParkingAndTerms_Relation mId1In(@NonNull Collection<String> values) {
    return in(false, schema.mId1, values);
  }

  public final ParkingAndTerms_Relation mId1In(@NonNull String... values) {
    return mId1In(Arrays.asList(values));
  }

  public ParkingAndTerms_Relation mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public ParkingAndTerms_Relation mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public ParkingAndTerms_Relation mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  public ParkingAndTerms_Relation mId1Like(@NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  public ParkingAndTerms_Relation mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public ParkingAndTerms_Relation mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  public ParkingAndTerms_Relation mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  public ParkingAndTerms_Relation mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  public final ParkingAndTerms_Relation mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  public ParkingAndTerms_Relation mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  /**
   * An inclusive range; a reversed pair such as (9, 3) matches no rows.
   */
  public ParkingAndTerms_Relation mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public ParkingAndTerms_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public ParkingAndTerms_Relation mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public ParkingAndTerms_Relation mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public ParkingAndTerms_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final ParkingAndTerms_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public ParkingAndTerms_Relation mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public ParkingAndTerms_Relation mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public ParkingAndTerms_Relation mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public ParkingAndTerms_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final ParkingAndTerms_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public ParkingAndTerms_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public ParkingAndTerms_Relation mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public ParkingAndTerms_Relation mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public ParkingAndTerms_Relation mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public ParkingAndTerms_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final ParkingAndTerms_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public ParkingAndTerms_Relation mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public ParkingAndTerms_Relation mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public ParkingAndTerms_Relation mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public ParkingAndTerms_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final ParkingAndTerms_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Passes the column's ascending or descending term to orderBy, here and in the five methods
   * below.
   */
  public ParkingAndTerms_Relation orderByMId1Asc() {
    return orderBy(schema.mId1.orderInAscending());
  }

  public ParkingAndTerms_Relation orderByMId1Desc() {
    return orderBy(schema.mId1.orderInDescending());
  }

  public ParkingAndTerms_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ParkingAndTerms_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public ParkingAndTerms_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public ParkingAndTerms_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Reads the row back by model.getId() alone. Every other field of the given model is ignored,
   * and the result shows what is stored.
   */
  @NonNull
  @CheckResult
  public ParkingAndTerms reload(@NonNull ParkingAndTerms model) {
    return selector().mIdEq(model.getId()).value();
  }

  @NonNull
  @Override
  public ParkingAndTerms upsertWithoutTransaction(@NonNull ParkingAndTerms model) {
    // Holds every stored column except the row id. The id is used only to find the row to update.
    final ContentValues values = new ContentValues();
    // The keys are backtick-quoted column names, which SQLite accepts as identifiers. getId1 and
    // getId2 go to model1 and model2.
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`model1`", model.getId1() != null ? model.getId1() : null);
    values.put("`model2`", model.getId2() != null ? model.getId2() : null);

    // An id of 0 skips the update. For example, id 0 goes straight to the insert, while id 12
    // first tries to update row 12.
    if (model.getId() != 0) {
      final int affectedRows = updater()
          .mIdEq(model.getId())
          .putAll(values)
          .execute();
      // Zero affected rows means no row had that id. Control then falls through to the insert;
      // otherwise the updated row is re-read by id and returned.
      if (affectedRows != 0) {
        return selector()
            .mIdEq(model.getId())
            .value();
      }
    }
    // no existing row was updated, so insert and read back the new one
    final long insertedId = conn.s(schema, values, 0);
    // Uses the id returned on the line above, not model.getId().
    return conn.g(schema, insertedId);
  }

  @NonNull
  @Override
  public ParkingAndTerms_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor used by clone; the schema comes from the source through getSchema.
   */
  public ParkingAndTerms_Relation(
      ParkingAndTerms_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * This factory and the two below build a fresh builder from this relation on each call, taking
   * its schema through their relation constructors.
   */
  @NonNull
  @Override
  public ParkingAndTerms_Deleter deleter() {
    return new ParkingAndTerms_Deleter(this);
  }

  @NonNull
  @Override
  public ParkingAndTerms_Selector selector() {
    return new ParkingAndTerms_Selector(this);
  }

  @NonNull
  @Override
  public ParkingAndTerms_Updater updater() {
    return new ParkingAndTerms_Updater(this);
  }

  /**
   * Builds a separate relation through the copy constructor, so further filters or orderings can
   * be added to the copy alone.
   */
  @Override
  public ParkingAndTerms_Relation clone() {
      return new ParkingAndTerms_Relation(this);
  }
}
