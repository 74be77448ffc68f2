/*
 * Builds UPDATE statements for ModelHolder rows through chained calls. Setter-style methods store
 * new column values in the inherited contents. Condition methods add WHERE clauses on the id and
 * last-insert columns, and every method returns this updater so calls can continue. The schema
 * given at construction supplies the columns the conditions refer to.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * An updater class of {@link ModelHolder}.
 *
 * This class has the same APIs from {@link RxUpdater}, but the
 * return type is {@link ModelHolder_Updater} instead, so that UPDATE calls can be chained.
 */
@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public class ModelHolder_Updater extends RxUpdater<ModelHolder, ModelHolder_Updater> {
  // Column definitions used by every where, whereBetween and in call below; getSchema also returns
  // them.
  final ModelHolder_Schema schema;

  public ModelHolder_Updater(RxOrmaConnection conn, ModelHolder_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  // The only setter that accepts null. A null argument writes an explicit SQL NULL into the
  // column.
  public ModelHolder_Updater mKey(@Nullable String mKey) {

    if (mKey == null) {
      // Column names are backquoted so that words such as key are read as identifiers.
      contents.putNull("`key`");
    } else {
      contents.put("`key`", mKey);
    }

    return this;
  }

  public ModelHolder_Updater mReservationId(@NonNull String mReservationId) {
    contents.put("`reservationId`", mReservationId);
    return this;
  }

  // Writes the __last_insert column, which the mLastInsert conditions below also compare against.
  public ModelHolder_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  public ModelHolder_Updater mName(@NonNull String mName) {
    contents.put("`name`", mName);
    return this;
  }

  // Both bounds are inclusive, as in SQL BETWEEN: mIdBetween(3, 7) matches ids 3, 4, 5, 6 and 7.
  public ModelHolder_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public ModelHolder_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public ModelHolder_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public ModelHolder_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  // Passing false gives IN; mIdNotIn passes true to get NOT IN.
  public ModelHolder_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false,  schema.mId, values);
  }

  // The varargs form wraps the array with Arrays.asList and delegates, so both forms build the
  // same condition.
  public final ModelHolder_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public ModelHolder_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public ModelHolder_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public ModelHolder_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public ModelHolder_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true,  schema.mId, values);
  }

  public final ModelHolder_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public ModelHolder_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public ModelHolder_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public ModelHolder_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public ModelHolder_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public ModelHolder_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false,  schema.mLastInsert, values);
  }

  public final ModelHolder_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public ModelHolder_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public ModelHolder_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public ModelHolder_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public ModelHolder_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true,  schema.mLastInsert, values);
  }

  public final ModelHolder_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  // Returns the concrete schema type, so callers need no cast.
  @Override
  @NonNull
  public ModelHolder_Schema getSchema() {
    return schema;
  }

  // Copy constructor; the schema comes from the source updater, so both use the same column
  // definitions.
  public ModelHolder_Updater(ModelHolder_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  // Returns this subclass type, so chained calls on the copy keep the ModelHolder-specific
  // methods.
  @Override
  public ModelHolder_Updater clone() {
    return new ModelHolder_Updater(this);
  }

  // Starts an updater from a relation and takes its schema from that relation instead of a
  // separate argument.
  public ModelHolder_Updater(ModelHolder_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
