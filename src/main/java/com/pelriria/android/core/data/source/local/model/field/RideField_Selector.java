/*
 * Reads RideField rows through Orma's RxSelector. The filter and order methods narrow or sort the
 * query, mirroring those of RideField_Relation. The aggregate methods run AVG, MAX, MIN or SUM
 * over `__last_insert` for the rows the current conditions match. Each aggregate executes at once,
 * reads the first column of the result row, maps SQL NULL to a Java null and closes its cursor in
 * a finally block. A selector is built from a connection and schema, from a relation through its
 * selector() call, or by cloning.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideField_Selector extends RxSelector<RideField, RideField_Selector> {
    // @formatter:off
final RideField_Schema schema;

public RideField_Selector(RxOrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
        }

        @NonNull
@Override
public RideField_Schema getSchema() {
        return schema;
        }
@Nullable
        public Double avgByMLastInsert() {
                // AVG returns a floating result even for this integer column, so it is read with
                // getDouble; for values 3 and 5 the result is 4.0.
                Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
                try {
                // The aggregate result has a single row, so the return value of moveToFirst is not
                // checked.
                cursor.moveToFirst();
                // With no matching rows the SQL aggregate gives NULL, which becomes a Java null
                // rather than 0.
                if (cursor.isNull(0)) {
                        return null;
                } else {
                return cursor.getDouble(0);
                }
                } finally {
                // Closing in finally releases the cursor on both returns and on any exception from
                // the reads.
                cursor.close();
                }
                }
@Nullable
        public Long maxByMLastInsert() {
                Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
                try {
                cursor.moveToFirst();
                if (cursor.isNull(0)) {
                        return null;
                } else {
                // Read through the column definition, which calls getLong; for values 3 and 5, MAX
                // gives 5 and MIN gives 3.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
                }
                } finally {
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
                } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
                }
                } finally {
                cursor.close();
                }
                }
@Nullable
        public Long sumByMLastInsert() {
                // In SQLite, SUM over no rows is NULL, not 0, so an empty selection returns null
                // here; values 3 and 5 sum to 8.
                Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
                try {
                cursor.moveToFirst();
                if (cursor.isNull(0)) {
                        return null;
                } else {
                return cursor.getLong(0);
                }
                } finally {
                cursor.close();
                }
                }
public RideField_Selector mIdIn(@NonNull Collection<Long> values) {
        // false means IN and true means NOT IN, as in the deleter and the relation.
        return in(false, schema.mId, values);
        }

public RideField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
        }
        public final RideField_Selector mIdIn(@NonNull Long... values) {
                return mIdIn(Arrays.asList(values));
        }
        public final RideField_Selector mIdNotIn(@NonNull Long... values) {
                return mIdNotIn(Arrays.asList(values));
        }
public RideField_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
        }

public RideField_Selector mIdEq(long v) {
        // Raw SQL operator text; "<>" is not-equal.
        return where(schema.mId, "=", v);
        }

public RideField_Selector mIdGe(long v) {
        return where(schema.mId, ">=", v);
        }

public RideField_Selector mIdGt(long v) {
        return where(schema.mId, ">", v);
        }

public RideField_Selector mIdLe(long v) {
        return where(schema.mId, "<=", v);
        }

public RideField_Selector mIdLt(long v) {
        return where(schema.mId, "<", v);
        }

public RideField_Selector mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
        }
public RideField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
        }

public RideField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
        }
        public final RideField_Selector mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
        }
        public final RideField_Selector mLastInsertNotIn(@NonNull Long... values) {
                return mLastInsertNotIn(Arrays.asList(values));
        }
public RideField_Selector mLastInsertBetween(long min, long max) {
        // `__last_insert` is NOT NULL DEFAULT 0 in the table, so none of these filters skip rows
        // because of NULL.
        return whereBetween(schema.mLastInsert, min, max);
        }

public RideField_Selector mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
        }

public RideField_Selector mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
        }

public RideField_Selector mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
        }

public RideField_Selector mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
        }

public RideField_Selector mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
        }

public RideField_Selector mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
        }

    public RideField_Selector(RideField_Selector other) {
        super(other);
        this.schema = other.getSchema();
        }

    public RideField_Selector(RideField_Relation relation) {
        super(relation);
        // Built by RideField_Relation.selector(), taking that relation's state and schema.
        this.schema = relation.getSchema();
        }

        @Override
public RideField_Selector clone() {
        // Goes through the copy constructor, which reads the schema back from this selector.
        return new RideField_Selector(this);
        }
    public RideField_Selector orderByMIdAsc() {
        // Sorts by `__id` ascending; the other three order methods differ only in column or
        // direction.
        return orderBy(schema.mId.orderInAscending());
        }
        public RideField_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
        }
        public RideField_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
        }
        public RideField_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
        }
  // @formatter:on
}
