/*
 * Queries the InsuranceOptionAndFee table: filter and ordering methods chain on a relation, and
 * selector, updater and deleter create typed helpers from it. The upsert writes the last-insert
 * value and the two model columns, first trying an update keyed by id and inserting when no row
 * changed, then returns the stored row. reload reads a model again by its id through a new
 * selector. The schema field supplies every column definition these methods use.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOptionAndFee_Relation extends RxRelation<InsuranceOptionAndFee, InsuranceOptionAndFee_Relation> {
  final InsuranceOptionAndFee_Schema schema;

  public InsuranceOptionAndFee_Relation(RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public InsuranceOptionAndFee_Relation mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public InsuranceOptionAndFee_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public InsuranceOptionAndFee_Relation mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public InsuranceOptionAndFee_Relation mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public InsuranceOptionAndFee_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final InsuranceOptionAndFee_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public InsuranceOptionAndFee_Relation mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public InsuranceOptionAndFee_Relation mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public InsuranceOptionAndFee_Relation mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  /**
   * Calls the same in helper as mIdIn, with true in place of false.
   */
  public InsuranceOptionAndFee_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final InsuranceOptionAndFee_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public InsuranceOptionAndFee_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public InsuranceOptionAndFee_Relation mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public InsuranceOptionAndFee_Relation mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public InsuranceOptionAndFee_Relation mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public InsuranceOptionAndFee_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final InsuranceOptionAndFee_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public InsuranceOptionAndFee_Relation mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public InsuranceOptionAndFee_Relation mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public InsuranceOptionAndFee_Relation mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public InsuranceOptionAndFee_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final InsuranceOptionAndFee_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * The ordering term comes from the column definition's own orderInAscending, so column naming
   * stays with the schema.
   */
  public InsuranceOptionAndFee_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public InsuranceOptionAndFee_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public InsuranceOptionAndFee_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public InsuranceOptionAndFee_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @CheckResult
  @NonNull
  public InsuranceOptionAndFee reload(@NonNull InsuranceOptionAndFee model) {
    // Only the model's id is used as the key, and its other fields are ignored. A model that was
    // never stored has id 0 and is looked up by 0.
    return selector().mIdEq(model.getId()).value();
  }

  @Override
  @NonNull
  public InsuranceOptionAndFee upsertWithoutTransaction(@NonNull final InsuranceOptionAndFee model) {
    // Only the last-insert value and the two model columns are put; __id is left out. The update
    // therefore never changes the key, and the insert path gets no id from these values.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`model1`", model.getId1() != null ? model.getId1() : null);
    values.put("`model2`", model.getId2() != null ? model.getId2() : null);
    // The update runs only for a non-zero id, and the row is selected again only when at least one
    // row changed. For example, id 5 with no row 5 updates 0 rows and falls through to the insert,
    // while id 0 reaches the insert without running the update.
    if (model.getId() != 0 && 0 != updater().mIdEq(model.getId()).putAll(values).execute()) {
      return selector().mIdEq(model.getId()).value();
    }

    // Reached for id 0 or when the update changed nothing. The returned long, held as insertedId,
    // is passed together with the schema to produce the result.
    long insertedId = conn.s(schema, values, 0);
    return conn.g(this.schema, insertedId);
  }

  @Override
  @NonNull
  public InsuranceOptionAndFee_Schema getSchema() {
    return this.schema;
  }

  /**
   * Copy constructor used by clone. It reuses the source's schema instance.
   */
  public InsuranceOptionAndFee_Relation(InsuranceOptionAndFee_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * The deleter, selector and updater are each built from this relation and take their schema from
   * it.
   */
  @Override
  @NonNull
  public InsuranceOptionAndFee_Deleter deleter() {
    return new InsuranceOptionAndFee_Deleter(this);
  }

  @Override
  @NonNull
  public InsuranceOptionAndFee_Selector selector() {
    return new InsuranceOptionAndFee_Selector(this);
  }

  @Override
  @NonNull
  public InsuranceOptionAndFee_Updater updater() {
    return new InsuranceOptionAndFee_Updater(this);
  }

  @Override
  public InsuranceOptionAndFee_Relation clone() {
    return new InsuranceOptionAndFee_Relation(this);
  }

}
