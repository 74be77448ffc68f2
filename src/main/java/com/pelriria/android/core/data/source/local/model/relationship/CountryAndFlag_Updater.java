/*
 * Builds UPDATE statements for the CountryAndFlag table through Orma's RxUpdater. Setter methods
 * record new column values in the inherited contents, and condition methods on __id and
 * __last_insert limit which rows change. Every method returns the updater, so values and
 * conditions chain before the base class runs the update. There are setters for model1, model2 and
 * __last_insert; the primary key has none here.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CountryAndFlag_Updater extends RxUpdater<CountryAndFlag, CountryAndFlag_Updater> {
  final CountryAndFlag_Schema schema;

  /**
   * Keys are backtick-quoted column names. A null value is stored through putNull, so the column
   * is set to SQL NULL.
   */
  public CountryAndFlag_Updater mId1(@Nullable String v) {
    if (v == null) {
      contents.putNull("`model1`");
    } else {
      contents.put("`model1`", v);
    }
    return this;
  }

  /**
   * Because of the UNIQUE (model1, model2) ON CONFLICT REPLACE rule, changing a row to a pair that
   * another row already holds makes SQLite delete that other row.
   */
  public CountryAndFlag_Updater mId2(@Nullable String v) {
    if (v == null) {
      contents.putNull("`model2`");
    } else {
      contents.put("`model2`", v);
    }
    return this;
  }

  @Override
  @NonNull
  public CountryAndFlag_Schema getSchema() {
    return schema;
  }

  /**
   * The boolean chooses IN when false and NOT IN when true, over the given ids.
   */
  public CountryAndFlag_Updater mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final CountryAndFlag_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CountryAndFlag_Updater mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final CountryAndFlag_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public CountryAndFlag_Updater mIdBetween(long lowerBound, long upperBound) {
    return whereBetween(schema.mId, lowerBound, upperBound);
  }

  /**
   * Limits the update to the row with this key.
   */
  public CountryAndFlag_Updater mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CountryAndFlag_Updater mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public CountryAndFlag_Updater mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public CountryAndFlag_Updater mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CountryAndFlag_Updater mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CountryAndFlag_Updater mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  /**
   * Takes a primitive long, so this setter can never write NULL into the NOT NULL column.
   */
  public CountryAndFlag_Updater mLastInsert(long v) {
    contents.put("`__last_insert`", v);
    return this;
  }

  public CountryAndFlag_Updater mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final CountryAndFlag_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CountryAndFlag_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final CountryAndFlag_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public CountryAndFlag_Updater mLastInsertBetween(long lowerBound, long upperBound) {
    return whereBetween(schema.mLastInsert, lowerBound, upperBound);
  }

  public CountryAndFlag_Updater mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CountryAndFlag_Updater mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CountryAndFlag_Updater mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CountryAndFlag_Updater mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CountryAndFlag_Updater mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CountryAndFlag_Updater mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }


  /**
   * Copy constructor used by clone. It keeps the same schema object.
   */
  public CountryAndFlag_Updater(CountryAndFlag_Updater s) {
    super(s);
    this.schema = s.getSchema();
  }

  @Override
  public CountryAndFlag_Updater clone() {
    return new CountryAndFlag_Updater(this);
  }

  /**
   * Takes its starting state and its schema from a relation.
   */
  public CountryAndFlag_Updater(CountryAndFlag_Relation r) {
    super(r);
    this.schema = r.getSchema();
  }

  /**
   * New updater with no values and no conditions.
   */
  public CountryAndFlag_Updater(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
    super(conn);
    this.schema = schema;
  }
}
