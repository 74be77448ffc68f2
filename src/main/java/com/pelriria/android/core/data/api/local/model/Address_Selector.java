package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** <b>DO NOT EDIT: generated from {@link Address}</b> */
@SuppressWarnings({
    "unused",
    "unchecked",
    "RedundantCast",
    "ConstantIfStatement",
    "JavadocReference",
    "JavadocBlankLines",
    "ForLoopReplaceableByForEach"
})
public class Address_Selector extends RxSelector<Address, Address_Selector> {
  final Address_Schema schema;
  public Address_Selector(RxOrmaConnection conn, Address_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  @Override
  public Address_Schema getSchema() {
    return this.schema;
  }

  public Address_Selector(Address_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  @NonNull
  @Override
  public Address_Selector clone() {
    return new Address_Selector(this);
  }

  public Address_Selector(Address_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   *  `__id` = [v]
   */
  @NonNull
  public Address_Selector mIdEq(long v) {
    return where(schema.mId, "=", v);
  }

  /**
   *  `__id` <> [v]
   */
  @NonNull
  public Address_Selector mIdNotEq(long v) {
    return where(schema.mId, "<>", v);
  }

  /**
   *  `__id` > [v]
   */
  @NonNull
  public Address_Selector mIdGt(long v) {
    return where(schema.mId, ">", v);
  }

  /**
   *  `__id` >= [v]
   */
  @NonNull
  public Address_Selector mIdGe(long v) {
    return where(schema.mId, ">=", v);
  }

  /**
   *  `__id` < [v]
   */
  @NonNull
  public Address_Selector mIdLt(long v) {
    return where(schema.mId, "<", v);
  }

  /**
   *  `__id` <= [v]
   */
  @NonNull
  public Address_Selector mIdLe(long v) {
    return where(schema.mId, "<=", v);
  }

  /**
   *  `__id` BETWEEN [vmin] AND [vmax]
   */
  @NonNull
  public Address_Selector mIdBetween(long vmin, long vmax) {
    return whereBetween(schema.mId, vmin, vmax);
  }

  /**
   *  `__id` IN ([v])
   */
  @NonNull
  public Address_Selector mIdIn(@NonNull Collection<Long> v) {
    return in(false, schema.mId, v);
  }

  /**
   *  `__id` IN ([v])
   */
  @NonNull
  public final Address_Selector mIdIn(@NonNull Long... v) {
    return mIdIn(Arrays.asList(v));
  }

  /**
   *  `__id` NOT IN ([v])
   */
  @NonNull
  public Address_Selector mIdNotIn(@NonNull Collection<Long> v) {
    return in(true, schema.mId, v);
  }

  /**
   *  `__id` NOT IN ([v])
   */
  @NonNull
  public final Address_Selector mIdNotIn(@NonNull Long... v) {
    return mIdNotIn(Arrays.asList(v));
  }

  /**
   *  `__id` ORDER BY ... ASCENDING
   */
  @NonNull
  public Address_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  /**
   *  `__id` ORDER BY ... DESCENDING
   */
  @NonNull
  public Address_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   *  `__last_insert` = [v]
   */
  @NonNull
  public Address_Selector mLastInsertEq(long v) {
    return where(schema.mLastInsert, "=", v);
  }

  /**
   *  `__last_insert` <> [v]
   */
  @NonNull
  public Address_Selector mLastInsertNotEq(long v) {
    return where(schema.mLastInsert, "<>", v);
  }

  /**
   *  `__last_insert` > [v]
   */
  @NonNull
  public Address_Selector mLastInsertGt(long v) {
    return where(schema.mLastInsert, ">", v);
  }

  /**
   *  `__last_insert` >= [v]
   */
  @NonNull
  public Address_Selector mLastInsertGe(long v) {
    return where(schema.mLastInsert, ">=", v);
  }

  /**
   *  `__last_insert` < [v]
   */
  @NonNull
  public Address_Selector mLastInsertLt(long v) {
    return where(schema.mLastInsert, "<", v);
  }

  /**
   *  `__last_insert` <= [v]
   */
  @NonNull
  public Address_Selector mLastInsertLe(long v) {
    return where(schema.mLastInsert, "<=", v);
  }

  /**
   *  `__last_insert` BETWEEN [vmin] AND [vmax]
   */
  @NonNull
  public Address_Selector mLastInsertBetween(long vmin, long vmax) {
    return whereBetween(schema.mLastInsert, vmin, vmax);
  }

  /**
   *  `__last_insert` IN ([v])
   */
  @NonNull
  public Address_Selector mLastInsertIn(@NonNull Collection<Long> v) {
    return in(false, schema.mLastInsert, v);
  }

  /**
   *  `__last_insert` IN ([v])
   */
  @NonNull
  public final Address_Selector mLastInsertIn(@NonNull Long... v) {
    return mLastInsertIn(Arrays.asList(v));
  }

  /**
   *  `__last_insert` NOT IN ([v])
   */
  @NonNull
  public Address_Selector mLastInsertNotIn(@NonNull Collection<Long> v) {
    return in(true, schema.mLastInsert, v);
  }

  /**
   *  `__last_insert` NOT IN ([v])
   */
  @NonNull
  public final Address_Selector mLastInsertNotIn(@NonNull Long... v) {
    return mLastInsertNotIn(Arrays.asList(v));
  }

  /**
   *  `__last_insert` ORDER BY ... ASCENDING
   */
  @NonNull
  public Address_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   *  `__last_insert` ORDER BY ... DESCENDING
   */
  @NonNull
  public Address_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   *  Aggregate function: SUM(`__last_insert`)
   */
  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: AVG(`__last_insert`)
   */
  @Nullable
  public Double avgByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: MAX(`__last_insert`)
   */
  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: MIN(`__last_insert`)
   */
  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: SUM(`latitude`)
   */
  @Nullable
  public Double sumByMLatitude() {
    Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: AVG(`latitude`)
   */
  @Nullable
  public Double avgByMLatitude() {
    Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: MAX(`latitude`)
   */
  @Nullable
  public Double maxByMLatitude() {
    Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mLatitude.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: MIN(`latitude`)
   */
  @Nullable
  public Double minByMLatitude() {
    Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mLatitude.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: SUM(`longitude`)
   */
  @Nullable
  public Double sumByMLongitude() {
    Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: AVG(`longitude`)
   */
  @Nullable
  public Double avgByMLongitude() {
    Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: MAX(`longitude`)
   */
  @Nullable
  public Double maxByMLongitude() {
    Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mLongitude.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   *  Aggregate function: MIN(`longitude`)
   */
  @Nullable
  public Double minByMLongitude() {
    Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mLongitude.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }
}
