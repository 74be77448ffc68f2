/*
 * Builds and runs SELECT queries over MediaField rows through Orma's Rx selector base. Each
 * condition method adds a WHERE term on the mId or mLastInsert column taken from the shared schema
 * and returns the same selector so calls can chain. The orderBy methods add sort terms. The four
 * aggregate methods then run a one-column query over whatever conditions were set before them and
 * read its single result. The constructors accept a connection, a relation or another selector,
 * and clone goes through the copy constructor so the schema reference carries over.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class MediaField_Selector extends RxSelector<MediaField, MediaField_Selector> {
    /**
     * Column definitions that every condition, sort and aggregate reads. It is final and set by
     * each constructor, so a selector never changes which table it queries.
     */
    final MediaField_Schema schema;

    public MediaField_Selector(RxOrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public MediaField_Selector mIdBetween(long first, long last) {
        // Both bounds are passed in the order given, so first is meant to be the lower bound of
        // the range on mId.
        return whereBetween(this.schema.mId, first, last);
    }

    public MediaField_Selector mIdEq(long value) {
        // Long.valueOf boxes the primitive because the base where takes an object value. The
        // operator string is the SQL comparison used as given.
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public MediaField_Selector mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public MediaField_Selector mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    public MediaField_Selector mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    public MediaField_Selector mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public MediaField_Selector mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator.
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    public MediaField_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean picks the form: false gives IN, while true (as in mIdNotIn) gives NOT IN
        // over the same values.
        return in(false, this.schema.mId, values);
    }

    public final MediaField_Selector mIdIn(@NonNull Long... values) {
        // The varargs overload wraps the array with Arrays.asList and delegates, so both forms
        // build the same clause. For example, mIdIn(1L, 2L) behaves like mIdIn(Arrays.asList(1L,
        // 2L)).
        return mIdIn(Arrays.asList(values));
    }

    public MediaField_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final MediaField_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public MediaField_Selector mLastInsertBetween(long first, long last) {
        return whereBetween(this.schema.mLastInsert, first, last);
    }

    public MediaField_Selector mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public MediaField_Selector mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public MediaField_Selector mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public MediaField_Selector mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public MediaField_Selector mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public MediaField_Selector mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public MediaField_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final MediaField_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public MediaField_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final MediaField_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public MediaField_Selector orderByMIdAsc() {
        // Each orderBy call adds a sort term to those already set on this selector.
        return orderBy(this.schema.mId.orderInAscending());
    }

    public MediaField_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public MediaField_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public MediaField_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // The expression is AVG applied to the mLastInsert column, run against the conditions
        // already on this selector. The Cursor is closed in the finally block on every path,
        // including the early null return.
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY gives one row, so moveToFirst lands on it. When no
            // rows match, AVG yields NULL, which is returned as null rather than 0.
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            // AVG is read as a double because it can be fractional: stored values 1 and 2 give
            // 1.5.
            Double valueOf = Double.valueOf(c.getDouble(0));
            return valueOf;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            // MAX keeps the column's own type, so the value is read back through the column's
            // cursor conversion rather than a plain getLong.
            Long fromCursor = this.schema.mLastInsert.getFromCursor(this.conn, c, 0);
            return fromCursor;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            Long fromCursor = this.schema.mLastInsert.getFromCursor(this.conn, c, 0);
            return fromCursor;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // In SQLite, SUM over no matching rows is NULL, not 0, so the caller gets null for an
            // empty match.
            if (c.isNull(0)) {
                return null;
            }
            Long valueOf = Long.valueOf(c.getLong(0));
            return valueOf;
        } finally {
            c.close();
        }
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return this.schema;
    }

    public MediaField_Selector(MediaField_Relation relation) {
        super(relation);
        // The schema comes from the relation, so the selector targets the same table as the
        // relation it was made from.
        this.schema = relation.getSchema();
    }

    public MediaField_Selector(MediaField_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public MediaField_Selector clone() {
        return new MediaField_Selector(this);
    }
}
