/*
 * Runs queries over CheckAndPicture on Orma's Rx selector, with the same chained id and
 * __last_insert conditions as the relation plus aggregate reads of __last_insert. It is built from
 * a connection and schema, copied from another selector, or made from a relation, in which case it
 * starts with that relation's conditions. Each aggregate method runs a single-column query over
 * the rows matched so far, reads its one value and closes the cursor in a finally block.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CheckAndPicture_Selector extends RxSelector<CheckAndPicture, CheckAndPicture_Selector> {

    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Selector(@NonNull RxOrmaConnection conn, @NonNull CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @SuppressWarnings("CopyConstructorMissesField")
    public CheckAndPicture_Selector(@NonNull CheckAndPicture_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Copies the relation's conditions, so relation.selector() selects only the rows the relation
     * matches.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public CheckAndPicture_Selector(@NonNull CheckAndPicture_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The copy keeps the conditions so far; narrowing it leaves this selector unchanged.
     */
    @Override
    public CheckAndPicture_Selector clone() {
        return new CheckAndPicture_Selector(this);
    }

    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * The conditions mirror the relation's but return a selector, so a read can follow the chain;
     * BETWEEN includes both ends.
     */
    public CheckAndPicture_Selector mIdBetween(long idA, long idB) {
        return whereBetween(schema.mId, idA, idB);
    }

    public CheckAndPicture_Selector mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public CheckAndPicture_Selector mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    public CheckAndPicture_Selector mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    /**
     * in(false, ...) gives IN and in(true, ...) gives NOT IN; the varargs overloads wrap their
     * array with Arrays.asList.
     */
    public CheckAndPicture_Selector mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public final CheckAndPicture_Selector mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public CheckAndPicture_Selector mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    public CheckAndPicture_Selector mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public CheckAndPicture_Selector mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public CheckAndPicture_Selector mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public final CheckAndPicture_Selector mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    public CheckAndPicture_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckAndPicture_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The same comparisons and ordering for __last_insert.
     */
    public CheckAndPicture_Selector mLastInsertBetween(long lastInsertA, long lastInsertB) {
        return whereBetween(schema.mLastInsert, lastInsertA, lastInsertB);
    }

    public CheckAndPicture_Selector mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public CheckAndPicture_Selector mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public CheckAndPicture_Selector mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public CheckAndPicture_Selector mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    public final CheckAndPicture_Selector mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public CheckAndPicture_Selector mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public CheckAndPicture_Selector mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public CheckAndPicture_Selector mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public CheckAndPicture_Selector mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    public final CheckAndPicture_Selector mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }

    public CheckAndPicture_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckAndPicture_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long minByMLastInsert() {
        // An aggregate without GROUP BY yields exactly one row, so moveToFirst is not checked;
        // when no rows match, MIN is NULL and null is returned. For values 10, 20 and 30 the
        // result is 10.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long)schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Same shape as the minimum; for values 10, 20 and 30 it returns 30, and null when nothing
        // matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (Long)schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // The sum is read with getLong directly rather than through the column def; 10, 20 and 30
        // give 60, and no matching rows give NULL, returned as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields a floating value, so it is read as a Double; 10 and 15 give 12.5, which a
        // long read would truncate to 12.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
