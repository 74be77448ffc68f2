/*
 * Builds UPDATE statements for the Fuel table. The where methods pick which rows change, with the
 * same comparisons as the selector, and the value methods record new column values in the
 * inherited contents map. There are value setters for __last_insert, code, label, price and
 * quantityUnit, but none for __id. Price values are turned into text with PriceStaticAdapter
 * before they are stored, as the schema does on insert.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Fuel_Updater extends RxUpdater<Fuel, Fuel_Updater> {
  
  /**
   * Supplies the column definitions for every where condition below.
   */
  @NonNull
  final Fuel_Schema schema;
  
  public Fuel_Updater(RxOrmaConnection conn, Fuel_Schema schema) {
    super(conn);
    this.schema = schema;
  }
  
  public Fuel_Updater(Fuel_Updater updater) {
    super(updater);
    schema = updater.getSchema();
  }
  
  public Fuel_Updater(Fuel_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }
  
  /**
   * Clones this updater
   */
  @NonNull
  @Override
  public Fuel_Updater clone() {
    return new Fuel_Updater(this);
  }
  
  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }
  
  // where clauses and update methods
  public Fuel_Updater mIdEq(long mId) {
    // Conditions only restrict which rows the update touches; they put nothing in contents.
    return where(schema.mId, "=", mId);
  }

  public Fuel_Updater mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Fuel_Updater mIdBetween(long mIdMin, long mIdMax) {
    return whereBetween(schema.mId, mIdMin, mIdMax);
  }

  public Fuel_Updater mIdIn(@NonNull Collection<Long> mId) {
    // As in the selector, the boolean passed to in is what separates the In form from mIdNotIn.
    return in(false, schema.mId, mId);
  }

  public final Fuel_Updater mIdIn(@NonNull Long... mId) {
    return mIdIn(Arrays.asList(mId));
  }
  
  public Fuel_Updater mIdNotIn(@NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  public final Fuel_Updater mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public Fuel_Updater mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Fuel_Updater mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Fuel_Updater mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Fuel_Updater mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Fuel_Updater mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Fuel_Updater mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Fuel_Updater mLastInsertBetween(long mLastInsertMin, long mLastInsertMax) {
    return whereBetween(schema.mLastInsert, mLastInsertMin, mLastInsertMax);
  }

  public Fuel_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public final Fuel_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }
  
  public Fuel_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public final Fuel_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  /**
   * Unlike the conditions around it, this sets the new value of __last_insert. The key is the
   * backtick-quoted column name, not the bare name used by Fuel_Schema.convertToContentValues.
   */
  public Fuel_Updater mLastInsert(long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  public Fuel_Updater mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Fuel_Updater mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Fuel_Updater mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Fuel_Updater mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  /**
   * A null argument is stored with putNull, so the update writes NULL into code instead of leaving
   * the column unchanged.
   */
  public Fuel_Updater mCode(@Nullable String mCode) {
    if (mCode == null) {
      contents.putNull("`code`");
    } else {
      contents.put("`code`", mCode);
    }
    return this;
  }

  public Fuel_Updater mLabel(@Nullable String mLabel) {
    if (mLabel == null) {
      contents.putNull("`label`");
    } else {
      contents.put("`label`", mLabel);
    }
    return this;
  }

  /**
   * Stores the serialized string, so the column holds the same text form that Fuel_Schema binds on
   * insert and decodes on read.
   */
  public Fuel_Updater mPrice(@Nullable Price mPrice) {
    if (mPrice == null) {
      contents.putNull("`price`");
    } else {
      contents.put("`price`", PriceStaticAdapter.serialize(mPrice));
    }
    return this;
  }

  /**
   * Same null handling as mCode: passing null clears the column.
   */
  public Fuel_Updater mQuantityUnit(@Nullable String mQuantityUnit) {
    if (mQuantityUnit == null) {
      contents.putNull("`quantityUnit`");
    } else {
      contents.put("`quantityUnit`", mQuantityUnit);
    }
    return this;
  }

}
