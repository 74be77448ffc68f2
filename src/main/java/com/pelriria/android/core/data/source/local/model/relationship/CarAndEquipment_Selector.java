/*
 * Builds SELECT queries over CarAndEquipment on top of RxSelector, taking its column definitions
 * from CarAndEquipment_Schema. The where, in and orderBy helpers each add one condition or
 * ordering and return the selector, so calls can be chained. Only __id and __last_insert have
 * filter and ordering helpers; model1 and model2 appear only in the aggregate methods. Each
 * aggregate runs at once under the conditions added so far, reads the single result cell and
 * closes its cursor.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarAndEquipment_Selector extends RxSelector<CarAndEquipment, CarAndEquipment_Selector> {
    /**
     * Column definitions come from here; each constructor takes it from a relation, directly as an
     * argument, or from another selector.
     */
    final CarAndEquipment_Schema schema;
    
    public CarAndEquipment_Selector(CarAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    public CarAndEquipment_Selector(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public CarAndEquipment_Selector(CarAndEquipment_Selector another) {
        super(another);
        schema = another.getSchema();
    }
    
    /**
     * Hands both bounds, lower first, to the library's whereBetween for the __id column.
     */
    public CarAndEquipment_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }
    
    public CarAndEquipment_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public CarAndEquipment_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public CarAndEquipment_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    /**
     * The boolean passed to in is false here for IN and true in mIdNotIn for NOT IN.
     */
    @NonNull
    public CarAndEquipment_Selector mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }
    
    @NonNull
    public final CarAndEquipment_Selector mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }
    
    public CarAndEquipment_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public CarAndEquipment_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public CarAndEquipment_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    @NonNull
    public CarAndEquipment_Selector mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }
    
    @NonNull
    public final CarAndEquipment_Selector mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }
    
    /**
     * The __last_insert helpers that follow mirror the __id helpers above, one for each
     * comparison.
     */
    public CarAndEquipment_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }
    
    public CarAndEquipment_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public CarAndEquipment_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public CarAndEquipment_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    @NonNull
    public CarAndEquipment_Selector mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }
    
    @NonNull
    public final CarAndEquipment_Selector mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }
    
    public CarAndEquipment_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public CarAndEquipment_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public CarAndEquipment_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    @NonNull
    public CarAndEquipment_Selector mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }
    
    @NonNull
    public final CarAndEquipment_Selector mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }
    
    @Nullable
    public Long maxByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * The MIN methods work like the MAX ones, with MIN in place of MAX.
     */
    @Nullable
    public Long minByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Each ordering helper passes the column's ascending or descending term to orderBy, where it
     * is added to any earlier ordering.
     */
    public CarAndEquipment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public CarAndEquipment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    public CarAndEquipment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public CarAndEquipment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    @Nullable
    public Double avgByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @NonNull
    @Override
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }
    
    @Override
    public CarAndEquipment_Selector clone() {
        return new CarAndEquipment_Selector(this);
    }
}
