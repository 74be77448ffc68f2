/*
 * Builds filtered, ordered and aggregated SELECT queries over RatingDistribution rows on the Orma
 * RxSelector base. Each condition method on mId or mLastInsert adds one WHERE clause and returns
 * the selector, so calls chain into one query. The order methods add sort terms. The sum, avg, min
 * and max methods run the query built so far with a single aggregate column and read back its one
 * result row. The schema field, set by every constructor, supplies the column objects that all of
 * these methods refer to.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RatingDistribution_Selector extends RxSelector<RatingDistribution, RatingDistribution_Selector> {
    /**
     * Column definitions for the table, which every condition, ordering and aggregate is built
     * from; the copy and relation constructors take it from their source, so a clone queries the
     * same columns.
     */
    final RatingDistribution_Schema schema;

    public RatingDistribution_Selector(final RxOrmaConnection conn, final RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RatingDistribution_Selector clone() {
        // Delegates to the copy constructor, which hands this selector to the base copy
        // constructor and reuses its schema.
        return new RatingDistribution_Selector(this);
    }


    @NonNull
    @Override
    public RatingDistribution_Schema getSchema() {
        return schema;
    }

    public RatingDistribution_Selector mIdEq(final long _mId) {
        // The condition is built from the schema's column object rather than a literal name; for
        // example, mIdEq(7) restricts the query to the row whose mId is 7.
        return where(schema.mId, "=", _mId);
    }

    public RatingDistribution_Selector mIdNotEq(final long _mId) {
        return where(schema.mId, "<>", _mId);
    }

    public RatingDistribution_Selector mIdGe(final long _mId) {
        return where(schema.mId, ">=", _mId);
    }

    public RatingDistribution_Selector mIdGt(final long _mId) {
        return where(schema.mId, ">", _mId);
    }

    public RatingDistribution_Selector mIdLe(final long _mId) {
        return where(schema.mId, "<=", _mId);
    }

    public RatingDistribution_Selector mIdLt(final long _mId) {
        return where(schema.mId, "<", _mId);
    }

    public RatingDistribution_Selector mIdBetween(final long _mIdA, final long _mIdB) {
        // BETWEEN is inclusive at both ends: mIdBetween(2, 5) keeps ids 2, 3, 4 and 5, while
        // swapped bounds such as (5, 2) match nothing.
        return whereBetween(schema.mId, _mIdA, _mIdB);
    }

    public RatingDistribution_Selector mIdIn(@NonNull final Collection<Long> values) {
        // The first argument false selects IN; the NotIn variants pass true to get NOT IN over the
        // same column.
        return in(false, this.schema.mId, values);
    }


    public final RatingDistribution_Selector mIdIn(@NonNull final Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list, then the Collection overload
        // builds the condition.
        return mIdIn(Arrays.asList(values));
    }

    public RatingDistribution_Selector mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }


    public final RatingDistribution_Selector mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    public RatingDistribution_Selector orderByMIdAsc() {
        // Each call adds one sort term, so orderByMIdAsc followed by orderByMLastInsertDesc sorts
        // by mId first and uses mLastInsert only to break ties.
        return orderBy(schema.mId.orderInAscending());
    }

    public RatingDistribution_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long sumByM1() {
        // SUM runs over every row that the conditions added so far match, and the result comes
        // back as the single column at index 0.
        Cursor _c = executeWithColumns(schema.m1.buildCallExpr("SUM"));
        try {
            // An aggregate query without GROUP BY yields exactly one row even when nothing
            // matches, so the first row is always there to read.
            _c.moveToFirst();
            // When no rows match, or the column holds only NULLs, SQL SUM yields NULL, and this
            // method returns null instead of 0; for example, the values 3, NULL and 5 sum to 8.
            boolean _isNull = _c.isNull(0);
            // The value is read as a long rather than an int, because the sum of many int values
            // can pass the int range.
            return _isNull ? null : _c.getLong(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            _c.close();
        }
    }

    @Nullable
    public Double avgByM1() {
        Cursor _c = executeWithColumns(schema.m1.buildCallExpr("AVG"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            // AVG skips NULLs and divides by the count of non-null values: 3, NULL and 5 give 4.0.
            // It is read as a double because the mean can be fractional.
            return _isNull ? null : _c.getDouble(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer minByM1() {
        Cursor _c = executeWithColumns(schema.m1.buildCallExpr("MIN"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            // MIN returns one of the stored values, so it goes back through the column's own
            // cursor reader and comes out as Integer, like the field itself. Sum and avg instead
            // read a raw long or double.
            return _isNull ? null : schema.m1.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer maxByM1() {
        Cursor _c = executeWithColumns(schema.m1.buildCallExpr("MAX"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            // Same path as minByM1, using MAX; the result is null when no row matches or every
            // value is NULL.
            return _isNull ? null : schema.m1.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Long sumByM2() {
        // Same steps as sumByM1, over column m2; the methods for m3, m4 and m5 below repeat this
        // pattern for their own columns.
        Cursor _c = executeWithColumns(schema.m2.buildCallExpr("SUM"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getLong(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Double avgByM2() {
        Cursor _c = executeWithColumns(schema.m2.buildCallExpr("AVG"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getDouble(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer minByM2() {
        Cursor _c = executeWithColumns(schema.m2.buildCallExpr("MIN"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m2.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer maxByM2() {
        Cursor _c = executeWithColumns(schema.m2.buildCallExpr("MAX"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m2.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Long sumByM3() {
        Cursor _c = executeWithColumns(schema.m3.buildCallExpr("SUM"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getLong(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Double avgByM3() {
        Cursor _c = executeWithColumns(schema.m3.buildCallExpr("AVG"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getDouble(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer minByM3() {
        Cursor _c = executeWithColumns(schema.m3.buildCallExpr("MIN"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m3.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer maxByM3() {
        Cursor _c = executeWithColumns(schema.m3.buildCallExpr("MAX"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m3.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Long sumByM4() {
        Cursor _c = executeWithColumns(schema.m4.buildCallExpr("SUM"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getLong(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Double avgByM4() {
        Cursor _c = executeWithColumns(schema.m4.buildCallExpr("AVG"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getDouble(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer minByM4() {
        Cursor _c = executeWithColumns(schema.m4.buildCallExpr("MIN"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m4.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer maxByM4() {
        Cursor _c = executeWithColumns(schema.m4.buildCallExpr("MAX"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m4.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Long sumByM5() {
        Cursor _c = executeWithColumns(schema.m5.buildCallExpr("SUM"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getLong(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Double avgByM5() {
        Cursor _c = executeWithColumns(schema.m5.buildCallExpr("AVG"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getDouble(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer minByM5() {
        Cursor _c = executeWithColumns(schema.m5.buildCallExpr("MIN"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m5.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Integer maxByM5() {
        Cursor _c = executeWithColumns(schema.m5.buildCallExpr("MAX"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.m5.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    public RatingDistribution_Selector mLastInsertEq(final long _mLastInsert) {
        // The mLastInsert conditions take a primitive long, so they cannot be asked to match a
        // NULL value.
        return where(schema.mLastInsert, "=", _mLastInsert);
    }

    public RatingDistribution_Selector mLastInsertNotEq(final long _mLastInsert) {
        return where(schema.mLastInsert, "<>", _mLastInsert);
    }

    public RatingDistribution_Selector mLastInsertGe(final long _mLastInsert) {
        return where(schema.mLastInsert, ">=", _mLastInsert);
    }

    public RatingDistribution_Selector mLastInsertGt(final long _mLastInsert) {
        return where(schema.mLastInsert, ">", _mLastInsert);
    }

    public RatingDistribution_Selector mLastInsertLe(final long _mLastInsert) {
        return where(schema.mLastInsert, "<=", _mLastInsert);
    }

    public RatingDistribution_Selector mLastInsertLt(final long _mLastInsert) {
        return where(schema.mLastInsert, "<", _mLastInsert);
    }

    public RatingDistribution_Selector mLastInsertBetween(final long _mLastInsertA,
            final long _mLastInsertB) {
        // Inclusive at both ends, like mIdBetween.
        return whereBetween(schema.mLastInsert, _mLastInsertA, _mLastInsertB);
    }

    public RatingDistribution_Selector mLastInsertIn(
            @NonNull final Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }


    public final RatingDistribution_Selector mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RatingDistribution_Selector mLastInsertNotIn(
            @NonNull final Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }


    public final RatingDistribution_Selector mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @Nullable
    public Long sumByMLastInsert() {
        // Read as a long like the other sums; if an all-integer SUM passes the long range, SQLite
        // raises an integer overflow error instead of wrapping around.
        Cursor _c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getLong(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor _c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : _c.getDouble(0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor _c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            // Unlike the m1 to m5 columns, this column's reader yields a Long, matching its long
            // field.
            return _isNull ? null : schema.mLastInsert.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor _c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            _c.moveToFirst();
            boolean _isNull = _c.isNull(0);
            return _isNull ? null : schema.mLastInsert.getFromCursor(conn, _c, 0);
        } finally {
            _c.close();
        }
    }

    public RatingDistribution_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RatingDistribution_Selector orderByMLastInsertDesc() {
        // Can be combined with the mId ordering; the term added first takes precedence.
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @SuppressWarnings("deprecation")
    public RatingDistribution_Selector(final RatingDistribution_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @SuppressWarnings("deprecation")
    public RatingDistribution_Selector(RatingDistribution_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }
}
