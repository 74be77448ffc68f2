package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds SELECT queries over CarField rows. Condition and order methods return a selector, so
 * calls can be chained. The aggregate methods run their query at once.
 */
public class CarField_Selector extends RxSelector<CarField, CarField_Selector> {
    final CarField_Schema schema;

    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields a real number even over a whole-number column, so it is read as a Double
        // rather than through the column's own converter. For example, the values 1 and 2 give
        // 1.5.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY returns exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            // AVG over no matching rows is SQL NULL, which comes back as a Java null rather than
            // 0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public CarField_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Long minByMLastInsert() {
        // MIN and MAX return a value stored in the column, so it is read back through the column's
        // converter.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // A null result means no rows matched.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no rows is SQL NULL, so null here means no rows matched, not a total of zero.
        // SQLite raises an error on integer overflow instead of wrapping.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code IN (collection)}
     */
    public CarField_Selector mIdIn(@NonNull Collection<Long> collection) {
        // The boolean passed to in() is the negation flag: false gives IN, true gives NOT IN.
        return in(false, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code NOT IN (collection)}
     */
    public CarField_Selector mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code >=} a value
     */
    public CarField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code >} a value
     */
    public CarField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code <=} a value
     */
    public CarField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code <} a value
     */
    public CarField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code =} a value
     */
    public CarField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code != a value}
     */
    public CarField_Selector mIdNotEq(long value) {
        // "<>" is SQL not-equal. Rows whose column is NULL match neither = nor <>.
        return where(schema.mId, "<>", value);
    }

    /**
     * WHERE expression of {@link CarField#mId mId} {@code BETWEEN a AND b}
     */
    public CarField_Selector mIdBetween(long a, long b) {
        // BETWEEN includes both ends: a=3 and b=5 match 3, 4 and 5. If a is greater than b,
        // nothing matches.
        return whereBetween(schema.mId, a, b);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code IN (collection)}
     */
    public CarField_Selector mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code NOT IN (collection)}
     */
    public CarField_Selector mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code >=} a value
     */
    public CarField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code >} a value
     */
    public CarField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code <=} a value
     */
    public CarField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code <} a value
     */
    public CarField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code =} a value
     */
    public CarField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code != a value}
     */
    public CarField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * WHERE expression of {@link CarField#mLastInsert mLastInsert} {@code BETWEEN a AND b}
     */
    public CarField_Selector mLastInsertBetween(long a, long b) {
        // Inclusive on both ends, like the mId version.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     * ORDER BY expression ascending by a column {@link CarField#mId mId}
     */
    public CarField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * ORDER BY expression descending by a column {@link CarField#mId mId}
     */
    public CarField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * ORDER BY expression ascending by a column {@link CarField#mLastInsert mLastInsert}
     */
    public CarField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * ORDER BY expression descending by a column {@link CarField#mLastInsert mLastInsert}
     */
    public CarField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * The schema is kept so the condition, order and aggregate methods can name its columns.
     */
    public CarField_Selector(RxOrmaConnection conn, CarField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarField_Selector(CarField_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so both refer to the same schema object.
        this.schema = relation.getSchema();
    }

    public CarField_Selector(CarField_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarField_Selector clone() {
        // Goes through the copy constructor, so the clone keeps the same schema object.
        return new CarField_Selector(this);
    }

    /**
     * Arrays.asList wraps the array as a fixed-size view without copying, and a null array throws
     * NullPointerException. This method is final, so overriding the Collection overload changes
     * both forms.
     */
    public final CarField_Selector mIdIn(@NonNull Long... vararg) {
        return mIdIn(Arrays.asList(vararg));
    }

    public final CarField_Selector mIdNotIn(@NonNull Long... vararg) {
        return mIdNotIn(Arrays.asList(vararg));
    }

    public final CarField_Selector mLastInsertIn(@NonNull Long... vararg) {
        return mLastInsertIn(Arrays.asList(vararg));
    }

    public final CarField_Selector mLastInsertNotIn(@NonNull Long... vararg) {
        return mLastInsertNotIn(Arrays.asList(vararg));
    }
}
