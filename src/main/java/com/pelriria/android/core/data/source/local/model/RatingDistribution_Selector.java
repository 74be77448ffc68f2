/*
 * Builds and runs read queries over RatingDistribution rows through the Rx Orma connection. Filter
 * methods on mId and mLastInsert each add one WHERE condition and return a selector, so filters
 * can be chained. Ordering methods add a sort term. The aggregate methods run a single query under
 * the conditions gathered so far and read one value back from the cursor. Every method takes its
 * column objects from the schema field, so each constructor sets it before any condition is built;
 * copies made by clone or from a RatingDistribution_Relation take the schema from their source.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Select rows as a java object from {@link com.pelriria.android.core.data.source.local.model.RatingDistribution}.
 */
@SuppressWarnings({"ConstantConditions"})
public class RatingDistribution_Selector extends  RxSelector<RatingDistribution, RatingDistribution_Selector> {
    
    // Column metadata for the table; every filter, ordering and aggregate method reads its column
    // objects from here, so a null schema would make each of them fail.
    final RatingDistribution_Schema schema; 
    
    // Starts a query with no conditions on the given connection; the schema passed in decides
    // which table and columns later calls refer to.
    public RatingDistribution_Selector(RxOrmaConnection conn, RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    

    // AVG of m1 over the rows that match the current conditions. For m1 values 2, 3 and 5 the
    // result is 10 / 3 ≈ 3.33. The value is read with getDouble rather than through the column
    // type, because an average is generally fractional.
    @Nullable
    public Double avgByM1() {
        Cursor cursor = executeWithColumns(schema.m1.buildCallExpr("AVG"));
        try {
            // An aggregate query with no GROUP BY always yields exactly one row, so moveToFirst
            // lands on it even when no table row matches.
            cursor.moveToFirst();
            // SQL AVG gives NULL when no row matches or every m1 is NULL, and that case is
            // returned as null rather than 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    // Same one-row AVG pattern as avgByM1, applied to m2.
    @Nullable
    public Double avgByM2() {
        Cursor cursor = executeWithColumns(schema.m2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByM3() {
        Cursor cursor = executeWithColumns(schema.m3.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByM4() {
        Cursor cursor = executeWithColumns(schema.m4.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByM5() {
        Cursor cursor = executeWithColumns(schema.m5.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    // Averages the long column mLastInsert and still returns a Double; the result is null when
    // nothing matches.
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    // Adds mId IN (vars) to the conditions. The false flag selects IN, while mIdNotIn passes true
    // for NOT IN. For example, mIdIn(Arrays.asList(1L, 4L)) keeps only rows whose mId is 1 or 4.
    public RatingDistribution_Selector mIdIn(@NonNull Collection<Long> vars) {
        return in(false, schema.mId, vars);
    }

    public RatingDistribution_Selector mIdNotIn(@NonNull Collection<Long> vars) {
        return in(true, schema.mId, vars);
    }

    // IN and NOT IN on mLastInsert, with the same flag meaning as the mId pair above.
    public RatingDistribution_Selector mLastInsertIn(@NonNull Collection<Long> vars) {
        return in(false, schema.mLastInsert, vars);
    }

    public RatingDistribution_Selector mLastInsertNotIn(@NonNull Collection<Long> vars) {
        return in(true, schema.mLastInsert, vars);
    }

    // MAX of m1 over the matching rows. The value is converted back through the column's own
    // getFromCursor, so it returns in the column's Integer type instead of a raw cursor read. It
    // is null when no row matches or every m1 is NULL.
    @Nullable
    public Integer maxByM1() {
        Cursor cursor = executeWithColumns(schema.m1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m1.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByM2() {
        Cursor cursor = executeWithColumns(schema.m2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m2.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByM3() {
        Cursor cursor = executeWithColumns(schema.m3.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m3.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByM4() {
        Cursor cursor = executeWithColumns(schema.m4.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m4.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByM5() {
        Cursor cursor = executeWithColumns(schema.m5.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m5.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    // Returns Long rather than Integer because this maximum is read through the mLastInsert
    // column, which carries long values.
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    // MIN of m1; it uses the same single-row read and null rule as maxByM1.
    @Nullable
    public Integer minByM1() {
        Cursor cursor = executeWithColumns(schema.m1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m1.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByM2() {
        Cursor cursor = executeWithColumns(schema.m2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m2.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByM3() {
        Cursor cursor = executeWithColumns(schema.m3.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m3.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByM4() {
        Cursor cursor = executeWithColumns(schema.m4.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m4.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByM5() {
        Cursor cursor = executeWithColumns(schema.m5.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.m5.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    // Smallest mLastInsert among the matching rows, as a Long, or null when none match.
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    // SUM of m1, read with getLong so the total comes back as a Long even though each m1 value is
    // an Integer. For m1 values 4, 5 and 5 the result is 14. SQL SUM yields NULL when no row
    // matches, and that is returned here as null rather than 0.
    @Nullable
    public Long sumByM1() {
        Cursor cursor = executeWithColumns(schema.m1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByM2() {
        Cursor cursor = executeWithColumns(schema.m2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByM3() {
        Cursor cursor = executeWithColumns(schema.m3.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByM4() {
        Cursor cursor = executeWithColumns(schema.m4.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByM5() {
        Cursor cursor = executeWithColumns(schema.m5.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    // Total of mLastInsert over the matching rows, read as a Long; null when none match.
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
    // Gives out the same schema the filters and aggregates use; the copy constructor reads it to
    // carry the schema over.
    @NonNull
    @Override
    public RatingDistribution_Schema getSchema() {
        return schema;
    }
    
    // Varargs form: wraps the ids with Arrays.asList and hands them to the Collection overload, so
    // both forms build the same IN condition.
    public final RatingDistribution_Selector mIdIn(@NonNull Long... vars) {
        return mIdIn(Arrays.asList(vars));
    }
    
    public final RatingDistribution_Selector mIdNotIn(@NonNull Long... vars) {
        return mIdNotIn(Arrays.asList(vars));
    }
    
    public final RatingDistribution_Selector mLastInsertIn(@NonNull Long... vars) {
        return mLastInsertIn(Arrays.asList(vars));
    }
    
    public final RatingDistribution_Selector mLastInsertNotIn(@NonNull Long... vars) {
        return mLastInsertNotIn(Arrays.asList(vars));
    }
    
    // Copy constructor behind clone: it hands relation to the superclass constructor and takes its
    // schema.
    public RatingDistribution_Selector(RatingDistribution_Selector relation) {
        super(relation);
        schema = (RatingDistribution_Schema)relation.getSchema();
    }
    
    // Builds the copy through the copy constructor, so the new selector refers to the same schema.
    @Override
    public RatingDistribution_Selector clone() {
        return new RatingDistribution_Selector(this);
    }
    // Starts a selector from a relation, taking that relation's schema so every condition refers
    // to the same table.
    public RatingDistribution_Selector(RatingDistribution_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches mId 3, 4 and 5. If start is greater
    // than end, no row matches.
    public RatingDistribution_Selector mIdBetween(long start, long end) {
        return (RatingDistribution_Selector)whereBetween(schema.mId, start, end);
    }
    
    // The comparison filters on mId each pass their SQL operator to where; mIdNotEq uses <>, the
    // SQL form of not equal.
    public RatingDistribution_Selector mIdEq(long value) {
        return (RatingDistribution_Selector)where(schema.mId, "=", value);
    }
    
    public RatingDistribution_Selector mIdGe(long value) {
        return (RatingDistribution_Selector)where(schema.mId, ">=", value);
    }
    
    public RatingDistribution_Selector mIdGt(long value) {
        return (RatingDistribution_Selector)where(schema.mId, ">", value);
    }
    
    public RatingDistribution_Selector mIdLe(long value) {
        return (RatingDistribution_Selector)where(schema.mId, "<=", value);
    }
    
    public RatingDistribution_Selector mIdLt(long value) {
        return (RatingDistribution_Selector)where(schema.mId, "<", value);
    }
    
    public RatingDistribution_Selector mIdNotEq(long value) {
        return (RatingDistribution_Selector)where(schema.mId, "<>", value);
    }
    
    // Inclusive range on mLastInsert, with the same bounds rule as mIdBetween.
    public RatingDistribution_Selector mLastInsertBetween(long start, long end) {
        return (RatingDistribution_Selector)whereBetween(schema.mLastInsert, start, end);
    }
    
    // Comparison filters on mLastInsert, with the same operators as the mId ones.
    public RatingDistribution_Selector mLastInsertEq(long value) {
        return (RatingDistribution_Selector)where(schema.mLastInsert, "=", value);
    }
    
    public RatingDistribution_Selector mLastInsertGe(long value) {
        return (RatingDistribution_Selector)where(schema.mLastInsert, ">=", value);
    }
    
    public RatingDistribution_Selector mLastInsertGt(long value) {
        return (RatingDistribution_Selector)where(schema.mLastInsert, ">", value);
    }
    
    public RatingDistribution_Selector mLastInsertLe(long value) {
        return (RatingDistribution_Selector)where(schema.mLastInsert, "<=", value);
    }
    
    public RatingDistribution_Selector mLastInsertLt(long value) {
        return (RatingDistribution_Selector)where(schema.mLastInsert, "<", value);
    }
    
    public RatingDistribution_Selector mLastInsertNotEq(long value) {
        return (RatingDistribution_Selector)where(schema.mLastInsert, "<>", value);
    }
    
    // Sorts by mId ascending; the Desc variant below uses the descending term. Ordering changes
    // only the row order of a fetch, not the results of AVG, MIN, MAX or SUM.
    public RatingDistribution_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
                    }
    public RatingDistribution_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
                    }
    // Sorts on mLastInsert, ascending here and descending in the next method.
    public RatingDistribution_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
                    }
    public RatingDistribution_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
            }

}
