/*
 * Builds and runs read queries over PassField rows through Orma's reactive selector. Each filter
 * and ordering method adds a clause on either the id column or the last-insert column, taken from
 * the schema held in the one shared field, and returns the selector so calls chain. The aggregate
 * methods run a single-column MAX, MIN, SUM or AVG query limited by whatever conditions were
 * chained before them, and close their cursor before returning. Copies and clones carry the schema
 * along, so a cloned query keeps naming the same columns.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class PassField_Selector extends RxSelector<PassField, PassField_Selector> {

    /**
     * Column definitions read by every condition, ordering and aggregate; set once by each
     * constructor and never reassigned.
     */
    final PassField_Schema schema;

    public PassField_Selector(@NonNull RxOrmaConnection conn, @NonNull PassField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Bounds go to whereBetween in the order given; with SQL BETWEEN, mIdBetween(3, 7) keeps ids 3
     * through 7 inclusive, while mIdBetween(7, 3) keeps none.
     */
    public PassField_Selector mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    public PassField_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassField_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassField_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag asks for a plain membership test; the NotIn variants pass true for the
     * negated form.
     */
    public PassField_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Final, so every varargs call funnels through the overridable Collection overload; mIdIn(1L,
     * 2L) becomes a two-element list.
     */
    final public PassField_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PassField_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassField_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassField_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PassField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    final public PassField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PassField_Selector mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    public PassField_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassField_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassField_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    final public PassField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PassField_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PassField_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassField_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PassField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public PassField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Orderings come from the schema's column objects, so a sort always targets the same column
     * the filters use.
     */
    public PassField_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PassField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PassField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PassField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public PassField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is read back through getSchema so the copy names
     * the same columns.
     */
    public PassField_Selector(@NonNull PassField_Selector query) {
        super(query);
        schema = query.getSchema();
    }

    @NonNull
    @Override
    public PassField_Selector clone() {
        return new PassField_Selector(this);
    }

    /**
     * Builds a selector from a relation, taking that relation's schema so later clauses name the
     * same columns.
     */
    public PassField_Selector(@NonNull PassField_Relation toClone) {
        super(toClone);
        this.schema = toClone.getSchema();
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs a single-column MAX query limited by the conditions chained so far.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate without grouping yields exactly one row, so moving to the first row
            // always lands on the result.
            cursor.moveToFirst();
            // Over zero matching rows SQL aggregates give NULL, which is reported as null rather
            // than 0.
            if (cursor.isNull(0)) {
                return null;
            }

            // Decoding goes through the column's own reader, which is handed the connection.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally frees the cursor on the null return, the value return and any
            // exception alike.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }

            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read straight as a long instead of through the column reader.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // No matching rows give null here too, not 0; rows holding 10 and 20 give 30.
            if (cursor.isNull(0)) {
                return null;
            }

            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double because the mean of whole values can be fractional: rows holding
        // 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }

            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
