/*
 * Builds filtered, ordered views over the ModelHolder table and hands them to the selector,
 * updater and deleter types. Each of those is built from this relation, so they share its schema.
 * Condition methods feed the inherited where, whereBetween and in helpers with the id and
 * last-insert columns and return the relation type, so calls chain. upsertWithoutTransaction
 * writes one model by trying an update keyed on its id, falls back to an insert, and then reads
 * the stored row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ModelHolder_Relation extends RxRelation<ModelHolder, ModelHolder_Relation> {
  /**
   * Column definitions used by every condition and ordering method; the copy constructor takes the
   * same schema from its source.
   */
  final ModelHolder_Schema schema;

  public ModelHolder_Relation(RxOrmaConnection conn, ModelHolder_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * The false flag makes this an IN test on the id column; the NotIn variants pass true for the
   * negated form.
   */
  public ModelHolder_Relation mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * The varargs form wraps the values in a list and defers to the collection overload, so both
   * share one path.
   */
  public final ModelHolder_Relation mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public ModelHolder_Relation mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final ModelHolder_Relation mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public ModelHolder_Relation mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final ModelHolder_Relation mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public ModelHolder_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final ModelHolder_Relation mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @NonNull
  @Override
  public ModelHolder_Schema getSchema() {
    return schema;
  }

  @NonNull
  @Override
  public ModelHolder upsertWithoutTransaction(@NonNull final ModelHolder model) {
    // The id is left out of these values, so an update never changes it and an insert gets a new
    // id from the table's autoincrement key.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`name`", model.getName());
    values.put("`reservationId`", model.getReservationId());
    values.put("`key`", model.getKey() != null ? model.getKey() : null);

    // An id of 0 goes straight to insert. Example: id 7 with no row 7 updates 0 rows and falls
    // through, so the inserted row gets a fresh id rather than 7.
    if (model.getId() != 0L) {
      int affectedRows = updater()
              .mIdEq(model.getId())
              .putAll(values).execute();
      if (affectedRows != 0) {
        // Reads the row back instead of returning the argument, so the result carries the stored
        // values.
        return selector().mIdEq(model.getId()).value();
      }
    }

    // The returned row id is used to fetch the inserted row as a full model.
    long id = conn.insert(schema, values, 0);
    return conn.findByRowId(schema, id);
  }

  public ModelHolder_Relation(ModelHolder_Relation other) {
    super(other);
    schema = other.getSchema();
  }

  @Override
  @NonNull
  public ModelHolder_Deleter deleter() {
    return new ModelHolder_Deleter(this);
  }

  @NonNull
  @Override
  public ModelHolder_Selector selector() {
    return new ModelHolder_Selector(this);
  }

  @NonNull
  @Override
  public ModelHolder_Updater updater() {
    return new ModelHolder_Updater(this);
  }

  public ModelHolder_Relation clone() {
    return new ModelHolder_Relation(this);
  }

  @CheckResult
  @NonNull
  public ModelHolder reload(@NonNull final ModelHolder model) {
    // Fetches a fresh copy by the model's id; the passed model itself is not changed, so the
    // result must be used.
    return selector().mIdEq(model.getId()).value();
  }

  /**
   * Range condition on id with lower and upper as given; the comparison methods below each add one
   * condition with the named SQL operator, <> being not-equal.
   */
  public ModelHolder_Relation mIdBetween(final long lower, final long upper) {
    return whereBetween(schema.mId, lower, upper);
  }

  public ModelHolder_Relation mIdEq(final long value) {
    return where(schema.mId, "=", value);
  }

  public ModelHolder_Relation mIdGe(final long value) {
    return where(schema.mId, ">=", value);
  }

  public ModelHolder_Relation mIdGt(final long value) {
    return where(schema.mId, ">", value);
  }

  public ModelHolder_Relation mIdLe(final long value) {
    return where(schema.mId, "<=", value);
  }

  public ModelHolder_Relation mIdLt(final long value) {
    return where(schema.mId, "<", value);
  }

  public ModelHolder_Relation mIdNotEq(final long value) {
    return where(schema.mId, "<>", value);
  }

  public ModelHolder_Relation mLastInsertBetween(final long lower, final long upper) {
    return whereBetween(schema.mLastInsert, lower, upper);
  }

  public ModelHolder_Relation mLastInsertEq(final long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public ModelHolder_Relation mLastInsertGe(final long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public ModelHolder_Relation mLastInsertGt(final long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public ModelHolder_Relation mLastInsertLe(final long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public ModelHolder_Relation mLastInsertLt(final long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public ModelHolder_Relation mLastInsertNotEq(final long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public ModelHolder_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ModelHolder_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public ModelHolder_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public ModelHolder_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
}
