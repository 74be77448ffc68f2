/*
 * Builds UPDATE statements for the Side table. Setter methods store new column values in the
 * inherited contents map, keyed by backtick-quoted column names. Condition methods limit which
 * rows change, using the held schema's __id and __last_insert columns. Every method returns the
 * updater, so calls chain. The primary key appears here only in conditions, never as a value to
 * set.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class Side_Updater extends RxUpdater<Side, Side_Updater> {
  final Side_Schema schema;

  public Side_Updater(RxOrmaConnection conn, Side_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Side_Updater mLastInsert(long value) {
    // Keys here are backtick-quoted, unlike the bare names that Side_Schema.convertToContentValues
    // uses.
    contents.put("`__last_insert`", value);
    return this;
  }

  public Side_Updater mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Side_Updater mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Side_Updater mIdIn(@NonNull Collection<Long> values) {
    // The false flag selects the plain membership test; the NotIn variants pass true to the same
    // inherited in.
    return in(false, schema.mId, values);
  }

  public final Side_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public Side_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Side_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Side_Updater mIdBetween(
      long lowerValue,
      long upperValue) {
    return whereBetween(schema.mId, lowerValue, upperValue);
  }

  public Side_Updater mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Side_Updater mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Side_Updater mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Side_Updater mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public Side_Updater mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Side_Updater mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Side_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Side_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Side_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Side_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public Side_Updater mLastInsertBetween(
      long lowerValue,
      long upperValue) {
    return whereBetween(schema.mLastInsert, lowerValue, upperValue);
  }

  public Side_Updater mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Side_Updater mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Side_Updater mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Side_Updater mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  @NonNull
  @Override
  public Side_Schema getSchema() {
    return schema;
  }

  public Side_Updater mComments(@Nullable String value) {
    // A null argument is stored with putNull, so the column stays part of the update with a NULL
    // value instead of being dropped.
    if (value == null)  {
      contents.putNull("`comments`");
    } else {
      contents.put("`comments`", value);
    }
    return this;
  }

  public Side_Updater mCondition(@Nullable String value) {
    if (value == null)  {
      contents.putNull("`condition`");
    } else {
      contents.put("`condition`", value);
    }
    return this;
  }

  public Side_Updater mCleanliness(@Nullable String value) {
    if (value == null)  {
      contents.putNull("`cleanliness`");
    } else {
      contents.put("`cleanliness`", value);
    }
    return this;
  }

  public Side_Updater mRemarks(@Nullable List<String> value) {
    if (value == null)  {
      contents.putNull("`remarks`");
    } else {
      // The list goes through BuiltInSerializers.x, the same call Side_Schema uses on writes, so
      // updated and inserted remarks share one stored form and are read back the same way.
      contents.put("`remarks`", BuiltInSerializers.x(value));
    }
    return this;
  }

  @NonNull
  @Override
  public Side_Updater clone() {
    // Passes this updater to the copy constructor, which hands it to the superclass and reuses its
    // schema.
    return new Side_Updater(this);
  }

  public Side_Updater(Side_Updater query) {
    super(query);
    this.schema = query.getSchema();
  }

  public Side_Updater(Side_Relation relation) {
    super(relation);
    // The schema is taken from the relation, so conditions refer to that relation's column
    // definitions.
    this.schema = relation.getSchema();
  }
}
