/*
 * Reads UserGroupAndUser rows under conditions and ordering built the same way as in the relation,
 * and adds four aggregate queries over `__last_insert`. Each aggregate runs a single SUM, AVG, MAX
 * or MIN call over the rows that match the current conditions, reads the one-row result and closes
 * the cursor. Instances come from the relation's selector(), from another selector through clone,
 * or from a connection and schema directly; in each case the schema is kept, so conditions name
 * the same columns.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupAndUser_Selector extends RxSelector<UserGroupAndUser, UserGroupAndUser_Selector> {
    /**
     * Taken from the relation or from the source selector, so both refer to the same table and
     * alias.
     */
    final UserGroupAndUser_Schema schema;

    public UserGroupAndUser_Selector(RxOrmaConnection conn, UserGroupAndUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserGroupAndUser_Selector(UserGroupAndUser_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    public UserGroupAndUser_Selector(UserGroupAndUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    @Override
    public UserGroupAndUser_Selector clone() {
        return new UserGroupAndUser_Selector(this);
    }

    @Nullable
    public Long sumByMLastInsert() {
        // An aggregate without GROUP BY returns exactly one row, so moveToFirst lands on it; for
        // stored values 3 and 5 this gives 8.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM over no matching rows is NULL, returned here as null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // Closed in finally, so the cursor is released even when reading throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // For values 3 and 5 this is 4.0; AVG yields a floating value, so it is read as a
            // double, and it is null when no row matches.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own long type and is read through the column definition; it
            // is null when no row matches.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // As with MAX: for values 3 and 5 this returns 3, or null when nothing matches.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    public UserGroupAndUser_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public UserGroupAndUser_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @NonNull
    public UserGroupAndUser_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN, and the NotIn variants pass true for NOT IN; the varargs
        // overloads wrap their arrays with Arrays.asList and delegate here.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final UserGroupAndUser_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final UserGroupAndUser_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Selector mIdEq(long value) {
        // Each comparison method passes its SQL operator text and the value to the base class's
        // where.
        return where(schema.mId, "=", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    @NonNull
    public UserGroupAndUser_Selector orderByMLastInsertAsc() {
        // Ordering by `__last_insert` can use the index that the schema creates on that column.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public UserGroupAndUser_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final UserGroupAndUser_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final UserGroupAndUser_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public UserGroupAndUser_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
}
