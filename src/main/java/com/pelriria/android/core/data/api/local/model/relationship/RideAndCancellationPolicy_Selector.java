/*
 * Builds queries over the RideAndCancellationPolicy table with Orma's RxSelector. Each condition
 * or ordering method adds a WHERE or ORDER BY term on one column of the schema and returns the
 * selector type, so calls can be chained. Aggregation methods run one SQL function over a column,
 * read the single row it returns and close the cursor. The schema, given directly or taken from
 * another selector or a relation, supplies the ColumnDef objects that every method refers to.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideAndCancellationPolicy_Selector extends RxSelector<RideAndCancellationPolicy, RideAndCancellationPolicy_Selector> {
    
    /**
     * Carried over by the copy constructor, so a clone filters on the same schema and alias.
     */
    final RideAndCancellationPolicy_Schema schema;
    
    public RideAndCancellationPolicy_Selector(RxOrmaConnection conn, RideAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * The copy takes its schema from the source selector; clone relies on this constructor.
     */
    public RideAndCancellationPolicy_Selector(RideAndCancellationPolicy_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    /**
     * Lets a relation be turned into a selector that keeps the relation's schema.
     */
    public RideAndCancellationPolicy_Selector(RideAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    @NonNull
    @Override
    public RideAndCancellationPolicy_Schema getSchema() {
        return schema;
    }
    
    @NonNull
    @Override
    public RideAndCancellationPolicy_Selector clone() {
        return new RideAndCancellationPolicy_Selector(this);
    }
    
    // Methods with columns' values
    
    public RideAndCancellationPolicy_Selector mId1Eq(@NonNull String mId1) {
        // Parameters are non-null; because "= NULL" matches no row in SQL, null values are found
        // with mId1IsNull instead.
        return where(schema.mId1, "=", mId1);
    }
    
    public RideAndCancellationPolicy_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }
    
    public RideAndCancellationPolicy_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }
    
    public RideAndCancellationPolicy_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }
    
    public RideAndCancellationPolicy_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }
    
    public RideAndCancellationPolicy_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }
    
    public RideAndCancellationPolicy_Selector mId1IsNull() {
        // This two-argument form binds no value; the operator text begins with a space so it
        // follows the column name directly.
        return where(schema.mId1, " IS NULL");
    }
    
    public RideAndCancellationPolicy_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }
    
    public RideAndCancellationPolicy_Selector mId1In(@NonNull Collection<String> values) {
        // The flag passed to in is false for IN and true for NOT IN, as in mId1NotIn below.
        return in(false, schema.mId1, values);
    }
    
    public final RideAndCancellationPolicy_Selector mId1In(@NonNull String... values) {
        // The varargs overload wraps the array with Arrays.asList and defers to the Collection
        // version.
        return mId1In(Arrays.asList(values));
    }
    
    public RideAndCancellationPolicy_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }
    
    public final RideAndCancellationPolicy_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }
    
    public RideAndCancellationPolicy_Selector mId1Glob(@NonNull String pattern) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards, while LIKE uses % and _
        // and ignores ASCII case by default.
        return where(schema.mId1, "GLOB", pattern);
    }
    
    public RideAndCancellationPolicy_Selector mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }
    
    public RideAndCancellationPolicy_Selector mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }
    
    public RideAndCancellationPolicy_Selector mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }
    
    public RideAndCancellationPolicy_Selector orderByMId1Asc() {
        // The order term comes from the column's ascending form, so `model1` is compared as text.
        return orderBy(schema.mId1.orderInAscending());
    }
    
    public RideAndCancellationPolicy_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }
    
    /**
     * The last-insert filters take a primitive long because the column is NOT NULL, so there is no
     * null case.
     */
    public RideAndCancellationPolicy_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final RideAndCancellationPolicy_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final RideAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    public RideAndCancellationPolicy_Selector mLastInsertBetween(long lower, long upper) {
        // Takes the lower bound and then the upper bound; passing them in reverse order changes
        // the condition.
        return whereBetween(schema.mLastInsert, lower, upper);
    }
    
    public RideAndCancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    public RideAndCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    public RideAndCancellationPolicy_Selector mIdEq(long mId) {
        // Filters on the primary key `__id`, which is unique per row, so an equality match gives
        // at most one row.
        return where(schema.mId, "=", mId);
    }
    
    public RideAndCancellationPolicy_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public RideAndCancellationPolicy_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public RideAndCancellationPolicy_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public RideAndCancellationPolicy_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public RideAndCancellationPolicy_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public RideAndCancellationPolicy_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public final RideAndCancellationPolicy_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public RideAndCancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final RideAndCancellationPolicy_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public RideAndCancellationPolicy_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }
    
    public RideAndCancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    public RideAndCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    // Aggregation methods
    
    @Nullable
    public Double avgByMId2() {
        // AVG on `model2` skips NULL values and returns NULL when no row has a value, which
        // becomes a null return here.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY always returns exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0)? null: cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)? null: cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN read their value through the column's getFromCursor, so the result has
            // the same Long type as the column.
            return cursor.isNull(0)? null: schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The isNull guard is needed here because getFromCursor for `__last_insert` has no
            // null check, and an empty match makes MAX return NULL.
            return cursor.isNull(0)? null: schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN on `model2` ignores NULLs, so with rows (5), (NULL) and (2) it returns 2.
            return cursor.isNull(0)? null: schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)? null: schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM on `model2` returns NULL when no non-null value matches, and that becomes a null
            // return here; SQLite raises an error if an integer sum overflows.
            return cursor.isNull(0)? null: cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Summing `__last_insert` over rows holding 3 and 4 returns 7; with no matching rows
            // the result is null, not 0.
            return cursor.isNull(0)? null: cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
