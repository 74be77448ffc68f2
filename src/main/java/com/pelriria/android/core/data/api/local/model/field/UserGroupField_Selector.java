package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for UserGroupField rows; each filter or ordering method adds to this builder and
 * returns it, so calls chain.
 */
public class UserGroupField_Selector extends RxSelector<UserGroupField, UserGroupField_Selector> {
    final UserGroupField_Schema schema;
    /**
     * The schema supplies the column objects that every filter and aggregate below refers to.
     */
    public UserGroupField_Selector(RxOrmaConnection conn, UserGroupField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public UserGroupField_Schema getSchema() {
        return schema;
    }

    /** SQL: SELECT ... WHERE mId BETWEEN ? AND ? */
    public UserGroupField_Selector mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a lower
        // bound above the upper matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /** SQL: SELECT ... WHERE mId = ? */
    public UserGroupField_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** SQL: SELECT ... WHERE mId >= ? */
    public UserGroupField_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /** SQL: SELECT ... WHERE mId > ? */
    public UserGroupField_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /** SQL: SELECT ... WHERE mId IN ( ?,?... ) */
    public UserGroupField_Selector mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag selects IN; the NOT IN variants pass true to the same helper.
        return in(false, schema.mId, mIds);
    }

    /** SQL: SELECT ... WHERE mId IN ( ?,?... ) */
    public final UserGroupField_Selector mIdIn(@NonNull Long... mIds) {
        // The varargs form wraps the array in a fixed-size list view and delegates to the
        // collection overload.
        return mIdIn(Arrays.asList(mIds));
    }

    /** SQL: SELECT ... WHERE mId <= ? */
    public UserGroupField_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /** SQL: SELECT ... WHERE mId < ? */
    public UserGroupField_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /** SQL: SELECT ... WHERE mId <> ? */
    public UserGroupField_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /** SQL: SELECT ... WHERE mId NOT IN ( ?,?... ) */
    public UserGroupField_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    /** SQL: SELECT ... WHERE mId NOT IN ( ?,?... ) */
    public final UserGroupField_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /** SQL: SELECT ... WHERE `__last_insert` BETWEEN ? AND ? */
    public UserGroupField_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive rule as mIdBetween, applied to the `__last_insert` column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /** SQL: SELECT ... WHERE `__last_insert` = ? */
    public UserGroupField_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /** SQL: SELECT ... WHERE `__last_insert` >= ? */
    public UserGroupField_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /** SQL: SELECT ... WHERE `__last_insert` > ? */
    public UserGroupField_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /** SQL: SELECT ... WHERE `__last_insert` IN ( ?,?... ) */
    public UserGroupField_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /** SQL: SELECT ... WHERE `__last_insert` IN ( ?,?... ) */
    public final UserGroupField_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /** SQL: SELECT ... WHERE `__last_insert` <= ? */
    public UserGroupField_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /** SQL: SELECT ... WHERE `__last_insert` < ? */
    public UserGroupField_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /** SQL: SELECT ... WHERE `__last_insert` <> ? */
    public UserGroupField_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /** SQL: SELECT ... WHERE `__last_insert` NOT IN ( ?,?... ) */
    public UserGroupField_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /** SQL: SELECT ... WHERE `__last_insert` NOT IN ( ?,?... ) */
    public final UserGroupField_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /** SQL: SELECT ... ORDER BY mId ASC */
    public UserGroupField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /** SQL: SELECT ... ORDER BY mId DESC */
    public UserGroupField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /** SQL: SELECT ... ORDER BY `__last_insert` ASC */
    public UserGroupField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /** SQL: SELECT ... ORDER BY `__last_insert` DESC */
    public UserGroupField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /** SQL: SELECT AVG(`__last_insert`) */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate without GROUP BY yields exactly one row, so moveToFirst always lands on it.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // AVG is NULL when no row matches, returned here as null; otherwise it can be
            // fractional, e.g. values 1 and 2 average to 1.5.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the column throws.
            c.close();
        }
    }

    /** SQL: SELECT SUM(`__last_insert`) */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM over zero rows is NULL rather than 0, so callers see null for an empty
            // selection.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /** SQL: SELECT MIN(`__last_insert`) */
    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // MIN reads through the column's own cursor conversion rather than a raw getLong,
            // matching how the column is normally loaded.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(this.conn, c, 0);
        } finally {
            c.close();
        }
    }

    /** SQL: SELECT MAX(`__last_insert`) */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // Null here means no rows matched, as with MIN.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(this.conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * Copy constructor behind clone; the schema reference is shared with the source builder.
     */
    public UserGroupField_Selector(UserGroupField_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public UserGroupField_Selector clone() {
        return new UserGroupField_Selector(this);
    }

    /**
     * Builds a selector from a relation, taking the relation's schema.
     */
    public UserGroupField_Selector(UserGroupField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
