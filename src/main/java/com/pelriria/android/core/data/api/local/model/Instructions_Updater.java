/*
 * Builds UPDATE statements for the Instructions table through Orma's RxUpdater. from, to and
 * mLastInsert record new column values in the inherited contents map. The mId… and mLastInsert…
 * condition methods choose which rows receive those values. Setters and conditions all return
 * this, so they can be chained in any order before the update runs. Column references for
 * conditions come from the schema field, which each constructor sets, including the copy made by
 * clone.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_Updater extends RxUpdater<Instructions, Instructions_Updater> {
  final Instructions_Schema schema;

  public Instructions_Updater(RxOrmaConnection conn, Instructions_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Sets with {@code `from`}
   *
   * @param from SET value
   * @return this
   */
  public Instructions_Updater from(@Nullable String from) {
    // A null argument is written with putNull, so the update sets the column to SQL NULL rather
    // than leaving it out.
    if (from == null) {
      // The name is backquoted because from is an SQL keyword and would otherwise not parse as a
      // column name.
      contents.putNull("`from`");
    } else {
      contents.put("`from`", from);
    }
    return this;
  }

  public Instructions_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Instructions_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Instructions_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Instructions_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Instructions_Updater mIdIn(@NonNull Collection<Long> values) {
    // false gives IN and true, in mIdNotIn, gives NOT IN; these restrict which rows receive the
    // SET values.
    return in(false, schema.mId, values);
  }

  public final Instructions_Updater mIdIn(@NonNull Long... values) {
    // Varargs overload that wraps the array and delegates to the collection form.
    return mIdIn(Arrays.asList(values));
  }

  public Instructions_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Instructions_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Instructions_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Instructions_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Instructions_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Sets with {@code `__last_insert`}
   *
   * @param mLastInsert SET value
   * @return this
   */
  public Instructions_Updater mLastInsert(long mLastInsert) {
    // The long is boxed into the contents map; there is no null form because the parameter is
    // primitive.
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  public Instructions_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Instructions_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Instructions_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Instructions_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Instructions_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Instructions_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Instructions_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Instructions_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Instructions_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Instructions_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Instructions_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Sets with {@code `to`}
   *
   * @param to SET value
   * @return this
   */
  public Instructions_Updater to(@Nullable String to) {
    if (to == null) {
      contents.putNull("`to`");
    } else {
      // to is also an SQL keyword, hence the backquotes around the column name.
      contents.put("`to`", to);
    }
    return this;
  }

  @NonNull
  @Override
  public Instructions_Schema getSchema() {
    return schema;
  }

  @Override
  @NonNull
  public Instructions_Updater clone() {
    // Delegates to the copy constructor, which reuses this updater's schema.
    return new Instructions_Updater(this);
  }

  public Instructions_Updater(Instructions_Updater that) {
    super(that);
    schema = that.getSchema();
  }

  public Instructions_Updater(Instructions_Relation relation) {
    super(relation);
    // Takes the schema from the relation, so conditions match the relation's table columns.
    schema = relation.getSchema();
  }
}
