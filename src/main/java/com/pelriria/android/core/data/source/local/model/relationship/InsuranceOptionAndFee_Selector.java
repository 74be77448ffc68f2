/*
 * Builds and runs filtered queries on the InsuranceOptionAndFee table through Orma's RxSelector,
 * using the column definitions held in its schema. Condition methods add comparisons, IN lists or
 * BETWEEN ranges on __id and __last_insert. Order methods add sorting on the same two columns, and
 * each of these methods returns a selector so calls can chain. The aggregate methods then run AVG,
 * MAX, MIN or SUM over one column of the matching rows. Each aggregate reads one value from the
 * first result row, closes its cursor in a finally block, and returns null when that value is SQL
 * NULL.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOptionAndFee_Selector extends RxSelector<InsuranceOptionAndFee, InsuranceOptionAndFee_Selector> {
    /**
     * Column definitions used to build every condition and aggregate. Selectors copied from
     * another selector or built from a relation take this schema from their source, so an alias
     * set on it carries over.
     */
    final InsuranceOptionAndFee_Schema schema;

    public InsuranceOptionAndFee_Selector(RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The new selector shares the source's schema through
     * getSchema.
     */
    public InsuranceOptionAndFee_Selector(InsuranceOptionAndFee_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    public InsuranceOptionAndFee_Selector(InsuranceOptionAndFee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    @Override
    public InsuranceOptionAndFee_Selector clone() {
        return new InsuranceOptionAndFee_Selector(this);
    }

    @Nullable
    public Double avgByMId1() {
        // AVG yields a floating-point value even over integer columns, hence Double; for example,
        // model1 values 1 and 2 give 1.5. When no rows match, or every model1 is NULL, SQL returns
        // NULL and this method returns null.
        Cursor cursor = this.executeWithColumns(this.schema.mId1.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always produces exactly one row, so moving to the
            // first row is enough.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        Cursor cursor = this.executeWithColumns(this.schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = this.executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds __id IN (...) through in(false, ...). The Long... overload wraps its array with
     * Arrays.asList and delegates to this method.
     */
    public InsuranceOptionAndFee_Selector mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, this.schema.mId, values);
    }

    public final InsuranceOptionAndFee_Selector mIdIn(@NonNull Long... values) {
        return this.mIdIn(Arrays.asList(values));
    }

    /**
     * Passing true to in negates the test, giving NOT IN.
     */
    public InsuranceOptionAndFee_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, this.schema.mId, values);
    }

    public final InsuranceOptionAndFee_Selector mIdNotIn(@NonNull Long... values) {
        return this.mIdNotIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, this.schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_Selector mLastInsertIn(@NonNull Long... values) {
        return this.mLastInsertIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, this.schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_Selector mLastInsertNotIn(@NonNull Long... values) {
        return this.mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMId1() {
        // MAX is read through the column's getFromCursor, so the value comes back as a Long
        // exactly as the column stores it. The isNull check covers the case where no row has a
        // model1.
        Cursor cursor = this.executeWithColumns(this.schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mId1.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = this.executeWithColumns(this.schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mId2.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = this.executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId1() {
        // MIN works like the MAX methods. SQL skips NULL model1 values, so only rows that hold a
        // reference are considered.
        Cursor cursor = this.executeWithColumns(this.schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mId1.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = this.executeWithColumns(this.schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mId2.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = this.executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId1() {
        // The sum of integer values is read with getLong; for example, 3 and 4 give 7. When there
        // are no non-NULL values, SQL SUM returns NULL and this method returns null.
        Cursor cursor = this.executeWithColumns(this.schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = this.executeWithColumns(this.schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = this.executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * BETWEEN includes both ends, so mIdBetween(2, 5) matches ids 2, 3, 4 and 5.
     */
    public InsuranceOptionAndFee_Selector mIdBetween(long value1, long value2) {
        return this.whereBetween(this.schema.mId, value1, value2);
    }

    /**
     * Each comparison method passes an SQL operator string and a long to where. "<>" is SQL
     * not-equal.
     */
    public InsuranceOptionAndFee_Selector mIdEq(long value) {
        return this.where(this.schema.mId, ("="), value);
    }

    public InsuranceOptionAndFee_Selector mIdGe(long value) {
        return this.where(this.schema.mId, (">="), value);
    }

    public InsuranceOptionAndFee_Selector mIdGt(long value) {
        return this.where(this.schema.mId, (">"), value);
    }

    public InsuranceOptionAndFee_Selector mIdLe(long value) {
        return this.where(this.schema.mId, ("<="), value);
    }

    public InsuranceOptionAndFee_Selector mIdLt(long value) {
        return this.where(this.schema.mId, ("<"), value);
    }

    public InsuranceOptionAndFee_Selector mIdNotEq(long value) {
        return this.where(this.schema.mId, ("<>"), value);
    }

    /**
     * The same inclusive range test, applied to __last_insert.
     */
    public InsuranceOptionAndFee_Selector mLastInsertBetween(long value1, long value2) {
        return this.whereBetween(this.schema.mLastInsert, value1, value2);
    }

    public InsuranceOptionAndFee_Selector mLastInsertEq(long value) {
        return this.where(this.schema.mLastInsert, ("="), value);
    }

    public InsuranceOptionAndFee_Selector mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, (">="), value);
    }

    public InsuranceOptionAndFee_Selector mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, (">"), value);
    }

    public InsuranceOptionAndFee_Selector mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, ("<="), value);
    }

    public InsuranceOptionAndFee_Selector mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, ("<"), value);
    }

    public InsuranceOptionAndFee_Selector mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, ("<>"), value);
    }

    /**
     * Ascending order puts the smallest __id first, while the Desc variant reverses it.
     */
    public InsuranceOptionAndFee_Selector orderByMIdAsc() {
        return this.orderBy(this.schema.mId.orderInAscending());
    }

    public InsuranceOptionAndFee_Selector orderByMIdDesc() {
        return this.orderBy(this.schema.mId.orderInDescending());
    }

    public InsuranceOptionAndFee_Selector orderByMLastInsertAsc() {
        return this.orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public InsuranceOptionAndFee_Selector orderByMLastInsertDesc() {
        return this.orderBy(this.schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns the schema given at construction, which the copy constructor reads.
     */
    @Override
    @NonNull
    public InsuranceOptionAndFee_Schema getSchema() {
        return this.schema;
    }
}
