/*
 * Builds UPDATE statements for the CancellationPolicy table through RxUpdater. Setter methods put
 * new column values into the inherited contents map, converting price and dates to their stored
 * forms the same way the schema does. Filter methods add WHERE conditions through where,
 * whereBetween and in. Both kinds return the updater so calls chain. There are setters for
 * __last_insert, price, from and to but none for __id, and filters only for __last_insert and
 * __id.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceTotalStaticAdapter;
import com.pelriria.android.core.data.api.local.model.CancellationPolicy.PriceTotal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class CancellationPolicy_Updater extends
    RxUpdater<CancellationPolicy, CancellationPolicy_Updater> {
  /**
   * Schema that supplies the column definitions for the filter methods.
   */
  final CancellationPolicy_Schema schema;

  public CancellationPolicy_Updater(final RxOrmaConnection conn,
      final CancellationPolicy_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public CancellationPolicy_Updater(final CancellationPolicy_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  public CancellationPolicy_Updater(final CancellationPolicy_Updater that) {
    super(that);
    schema = that.getSchema();
  }

  /**
   * Keys in contents are backtick-quoted column names, unlike the bare names in the schema's
   * convertToContentValues. The parameter is a primitive long, so this column cannot be set to
   * NULL, which matches its NOT NULL definition.
   */
  public CancellationPolicy_Updater mLastInsert(final long value) {
    contents.put("`__last_insert`", value);
    return this;
  }

  /**
   * A null price writes SQL NULL rather than leaving the column out. A non-null price is stored as
   * the adapter's serialized text.
   */
  public CancellationPolicy_Updater mPriceTotal(@Nullable final PriceTotal value) {
    if (value == null) {
      contents.putNull("`price`");
    }
    else {
      contents.put("`price`", PriceTotalStaticAdapter.serialize(value));
    }
    return this;
  }

  /**
   * Same null handling as price; a non-null date is stored as the INTEGER produced by
   * BuiltInSerializers.
   */
  public CancellationPolicy_Updater mFrom(@Nullable final Date value) {
    if (value == null) {
      contents.putNull("`from`");
    }
    else {
      contents.put("`from`", BuiltInSerializers.serializeDate(value));
    }
    return this;
  }

  /**
   * Mirrors mFrom for the to column.
   */
  public CancellationPolicy_Updater mTo(@Nullable final Date value) {
    if (value == null) {
      contents.putNull("`to`");
    }
    else {
      contents.put("`to`", BuiltInSerializers.serializeDate(value));
    }
    return this;
  }

  /**
   * Filters limit which rows the update touches; for example, mLastInsertLt(10) adds __last_insert
   * < 10.
   */
  public CancellationPolicy_Updater mLastInsertEq(final long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CancellationPolicy_Updater mLastInsertNotEq(final long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CancellationPolicy_Updater mLastInsertGt(final long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CancellationPolicy_Updater mLastInsertGe(final long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CancellationPolicy_Updater mLastInsertLt(final long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CancellationPolicy_Updater mLastInsertLe(final long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * The same comparisons on the primary key; because __id is unique, mIdEq(n) narrows the update
   * to at most one row.
   */
  public CancellationPolicy_Updater mIdEq(final long value) {
    return where(schema.mId, "=", value);
  }

  public CancellationPolicy_Updater mIdNotEq(final long value) {
    return where(schema.mId, "<>", value);
  }

  public CancellationPolicy_Updater mIdGt(final long value) {
    return where(schema.mId, ">", value);
  }

  public CancellationPolicy_Updater mIdGe(final long value) {
    return where(schema.mId, ">=", value);
  }

  public CancellationPolicy_Updater mIdLt(final long value) {
    return where(schema.mId, "<", value);
  }

  public CancellationPolicy_Updater mIdLe(final long value) {
    return where(schema.mId, "<=", value);
  }

  @NonNull
  @Override
  public CancellationPolicy_Schema getSchema() {
    return schema;
  }

  /**
   * Copies through the copy constructor, keeping the same schema.
   */
  @Override
  public CancellationPolicy_Updater clone() {
    return new CancellationPolicy_Updater(this);
  }

  /**
   * Inclusive range, as with SQL BETWEEN.
   */
  public CancellationPolicy_Updater mLastInsertBetween(final long a, final long b) {
    return whereBetween(schema.mLastInsert, a, b);
  }

  /**
   * Passing false to in builds IN and passing true builds NOT IN. The varargs overloads below wrap
   * their values with Arrays.asList.
   */
  public CancellationPolicy_Updater mLastInsertIn(
      @NonNull final Collection<Long> valueSet) {
    return in(false, schema.mLastInsert, valueSet);
  }

  public final CancellationPolicy_Updater mLastInsertIn(@NonNull final Long... valueSet) {
    return mLastInsertIn(Arrays.asList(valueSet));
  }

  public CancellationPolicy_Updater mLastInsertNotIn(
      @NonNull final Collection<Long> valueSet) {
    return in(true, schema.mLastInsert, valueSet);
  }

  public final CancellationPolicy_Updater mLastInsertNotIn(
      @NonNull final Long... valueSet) {
    return mLastInsertNotIn(Arrays.asList(valueSet));
  }

  /**
   * Range and set filters for __id, built like those for __last_insert.
   */
  public CancellationPolicy_Updater mIdBetween(final long a, final long b) {
    return whereBetween(schema.mId, a, b);
  }

  public CancellationPolicy_Updater mIdIn(@NonNull final Collection<Long> valueSet) {
    return in(false, schema.mId, valueSet);
  }

  public final CancellationPolicy_Updater mIdIn(@NonNull final Long... valueSet) {
    return mIdIn(Arrays.asList(valueSet));
  }

  public CancellationPolicy_Updater mIdNotIn(@NonNull final Collection<Long> valueSet) {
    return in(true, schema.mId, valueSet);
  }

  public final CancellationPolicy_Updater mIdNotIn(@NonNull final Long... valueSet) {
    return mIdNotIn(Arrays.asList(valueSet));
  }
}
