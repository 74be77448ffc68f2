/*
 * Builds an UPDATE on the Fee table through chained calls that each return this. The filter
 * methods add WHERE conditions on the mId and mLastInsert columns held in schema. The value
 * methods mLastInsert(long), mName, mPrice, mQuantity and mTotal write new column values into the
 * inherited contents, putting SQL NULL for a null argument and passing each Price through
 * PriceStaticAdapter.serialize. The copy constructor and the relation constructor take the schema
 * from their source, so the filters keep pointing at the same columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;

@SuppressWarnings("all")
public class Fee_Updater extends RxUpdater<Fee, Fee_Updater> {
  /**
   * Source of the column objects that every filter method passes to where, whereBetween and in.
   */
  final Fee_Schema schema;

  public Fee_Updater(RxOrmaConnection conn, Fee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public Fee_Updater mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Fee_Updater mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Fee_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Fee_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The false flag makes in build a plain IN test over the given ids; the mIdNotIn forms pass true
   * for the negated test.
   */
  public Fee_Updater mIdIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Arrays.asList wraps the varargs array as a fixed-size list view, so this call reuses the
   * collection overload.
   */
  public final Fee_Updater mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public Fee_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Fee_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Fee_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Fee_Updater mIdNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Fee_Updater mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * Shares its name stem with the mLastInsertEq family, but sets the column's new value for the
   * matched rows instead of filtering on it.
   */
  public Fee_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  public Fee_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Fee_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Fee_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Fee_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Fee_Updater mLastInsertIn(@NonNull java.util.Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Fee_Updater mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Fee_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Fee_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Fee_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Fee_Updater mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Fee_Updater mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public Fee_Updater mName(@Nullable String mName) {
    if (mName == null) {
      contents.putNull("`name`");
    }
    else {
      contents.put("`name`", mName);
    }
    return this;
  }

  /**
   * Stores the price in the `unitPrice` column, not in a column named after the setter;
   * mPrice(null) writes NULL there, and any other value is first serialized by PriceStaticAdapter.
   */
  public Fee_Updater mPrice(@Nullable Price mPrice) {
    if (mPrice == null) {
      contents.putNull("`unitPrice`");
    }
    else {
      contents.put("`unitPrice`", PriceStaticAdapter.serialize(mPrice));
    }
    return this;
  }

  /**
   * A null Integer is written as SQL NULL rather than being unboxed.
   */
  public Fee_Updater mQuantity(@Nullable Integer mQuantity) {
    if (mQuantity == null) {
      contents.putNull("`quantity`");
    }
    else {
      contents.put("`quantity`", mQuantity);
    }
    return this;
  }

  public Fee_Updater mTotal(@Nullable Price mTotal) {
    if (mTotal == null) {
      contents.putNull("`total`");
    }
    else {
      contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
    }
    return this;
  }

  @NonNull
  @Override
  public Fee_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor behind clone: super(that) receives the source updater, and the schema is
   * taken from it through getSchema.
   */
  public Fee_Updater(Fee_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public Fee_Updater clone() {
    return new Fee_Updater(this);
  }

  /**
   * Builds an updater over the same table as the given relation by sharing its schema.
   */
  public Fee_Updater(Fee_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
