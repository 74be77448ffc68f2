/*
 * Acts as the root query object for RideAndRideOption rows over a reactive Orma connection. It
 * offers filters and orderings on schema.mId, schema.mLastInsert and schema.mId1, and it creates
 * selector, deleter and updater builders from itself. upsertWithoutTransaction first tries an
 * update keyed on the model's id and falls back to an insert. It then reads the stored row back,
 * so the caller gets what the database holds. reload re-reads a model by id through a new
 * selector.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RideAndRideOption_Relation extends RxRelation<RideAndRideOption, RideAndRideOption_Relation> {
  /**
   * The deleter built by deleter() reads this reference back through getSchema(), so it filters on
   * the same column descriptors.
   */
  final RideAndRideOption_Schema schema;

  @NonNull
  @Override
  public RideAndRideOption_Schema getSchema() {
    return schema;
  }

  @NonNull
  @Override
  public RideAndRideOption upsertWithoutTransaction(@NonNull RideAndRideOption model) {
    // Only __last_insert, model1 and model2 are written, not the id, so an update leaves the id
    // alone and an insert takes whatever id the database assigns.
    ContentValues _contentValues = new ContentValues();
    _contentValues.put("`__last_insert`",model.getLastInsert());
    _contentValues.put("`model1`", model.getId1() != null ? model.getId1() : null);
    _contentValues.put("`model2`", model.getId2() != null ? model.getId2() : null);
    // An id of 0 counts as not yet stored and goes straight to the insert; otherwise the update
    // runs first, and a nonzero changed-row count means the row existed and is returned freshly
    // selected.
    if (model.getId() != 0L) {
      if (this.updater().mIdEq(model.getId())
         .putAll(_contentValues).execute() != 0) {
        return selector().mIdEq(model.getId()).value();
      }
    }

    // 0: no ON CONFLICT clause
    long id = conn.insert(schema, _contentValues, 0);
    // Reached when the id is 0 or the update changed no row. For example, a model with id 9 and no
    // stored row 9 updates 0 rows, so a new row is inserted and read back by the rowid that insert
    // returned, which need not be 9.
    return conn.findByRowId(schema, id);
  }

  @Override
  public RideAndRideOption_Relation clone() {
    // Runs through the copy constructor, so the clone keeps this relation's schema object.
    return new RideAndRideOption_Relation(this);
  }

  public RideAndRideOption_Relation(RxOrmaConnection conn,
      RideAndRideOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RideAndRideOption_Relation(RideAndRideOption_Relation other) {
    super(other);
    this.schema = other.getSchema();
  }
  
  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public RideAndRideOption_Selector selector() {
    // Each call creates a new selector from this relation; upsertWithoutTransaction and reload use
    // it for their by-id lookups.
    return new RideAndRideOption_Selector(this);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public RideAndRideOption_Deleter deleter() {
    return new RideAndRideOption_Deleter(this);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public RideAndRideOption_Updater updater() {
    return new RideAndRideOption_Updater(this);
  }

  @CheckResult
  @NonNull
  public RideAndRideOption reload(@NonNull RideAndRideOption model) {
    // Looks the row up again by the model's id alone, so the model's other field values play no
    // part; @CheckResult marks that the returned row, not the passed model, carries the current
    // values.
    return selector().mIdEq(model.getId()).value();
  }

  public RideAndRideOption_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RideAndRideOption_Relation mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RideAndRideOption_Relation mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public RideAndRideOption_Relation mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RideAndRideOption_Relation mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RideAndRideOption_Relation mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  /**
   * BETWEEN is inclusive, so mIdBetween(1, 3) selects ids 1, 2 and 3, while swapped bounds select
   * nothing.
   */
  public RideAndRideOption_Relation mIdBetween(long a, long b) {
    return whereBetween(schema.mId, a, b);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Relation mIdIn(
      @NonNull Collection<Long> mId) {
    return in(false, schema.mId, mId);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Relation mIdNotIn(
      @NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Relation mIdIn(@NonNull Long... mId) {
    // The varargs overloads reuse the Collection forms through Arrays.asList, so both spellings
    // build one condition.
    return mIdIn(Arrays.asList(mId));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Relation mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public RideAndRideOption_Relation mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RideAndRideOption_Relation mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RideAndRideOption_Relation mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RideAndRideOption_Relation mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RideAndRideOption_Relation mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RideAndRideOption_Relation mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RideAndRideOption_Relation mLastInsertBetween(long a, long b) {
    return whereBetween(schema.mLastInsert, a, b);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Relation mLastInsertIn(
      @NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Relation mLastInsertNotIn(
      @NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  public RideAndRideOption_Relation mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  public RideAndRideOption_Relation mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  public RideAndRideOption_Relation mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  public RideAndRideOption_Relation mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  public RideAndRideOption_Relation mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public RideAndRideOption_Relation mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  /**
   * LIKE follows SQLite rules: % and _ are wildcards, and ASCII case is ignored by default; GLOB
   * below uses * and ? and keeps case.
   */
  public RideAndRideOption_Relation mId1Like(@NonNull String mId1) {
    return where(schema.mId1, "LIKE", mId1);
  }

  public RideAndRideOption_Relation mId1NotLike(@NonNull String mId1) {
    return where(schema.mId1, "NOT LIKE", mId1);
  }

  public RideAndRideOption_Relation mId1Glob(@NonNull String mId1) {
    return where(schema.mId1, "GLOB", mId1);
  }

  public RideAndRideOption_Relation mId1NotGlob(@NonNull String mId1) {
    return where(schema.mId1, "NOT GLOB", mId1);
  }

  /**
   * The null checks bind no value; the operator text is the whole test, since = never matches
   * NULL.
   */
  public RideAndRideOption_Relation mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public RideAndRideOption_Relation mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public RideAndRideOption_Relation mId1In(@NonNull Collection<String> mId1) {
    return in(false, schema.mId1, mId1);
  }

  public RideAndRideOption_Relation mId1NotIn(@NonNull Collection<String> mId1) {
    return in(true, schema.mId1, mId1);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Relation mId1In(@NonNull String... mId1) {
    return mId1In(Arrays.asList(mId1));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Relation mId1NotIn(@NonNull String... mId1) {
    return mId1NotIn(Arrays.asList(mId1));
  }

  /**
   * Each orderBy call adds one sort term, so orderByMLastInsertDesc().orderByMIdAsc() sorts by
   * mLastInsert descending and breaks ties by ascending mId.
   */
  public RideAndRideOption_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public RideAndRideOption_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public RideAndRideOption_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public RideAndRideOption_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * mId1 is a string column, so its order follows the column collation, which is bytewise under
   * SQLite's default and places "10" before "9".
   */
  public RideAndRideOption_Relation orderByMId1Asc() {
    return orderBy(schema.mId1.orderInAscending());
  }

  public RideAndRideOption_Relation orderByMId1Desc() {
    return orderBy(schema.mId1.orderInDescending());
  }
}
