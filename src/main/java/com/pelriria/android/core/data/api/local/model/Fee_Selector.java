/*
 * Builds filtered and ordered queries over the `Fee` table on top of Orma's RxSelector, using the
 * column definitions of the Fee_Schema it holds. Each condition and ordering method passes a
 * column, operator and value to the inherited where, in, whereBetween or orderBy and returns the
 * selector those give back, so calls can be chained. The aggregate methods run a one-column SUM,
 * MAX, MIN or AVG query over the current conditions, read the single result row and close the
 * cursor. Copies share the same schema object, so they keep its alias.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** An associated Selector class for {@link Fee} */
@SuppressWarnings({
        "unused",
        "ClassNameSameAsAncestorName",
        "ConstantConditions",
        "WeakerAccess"
})
public class Fee_Selector
        extends RxSelector<Fee, Fee_Selector> {
    // Supplies the columns for every condition. Copies and selectors built from a relation share
    // this same object.
    final Fee_Schema schema;

    public Fee_Selector(RxOrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // The varargs form wraps the ids in a list and delegates to the Collection overload.
    public final Fee_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public final Fee_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public Fee_Selector mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public Fee_Selector mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public Fee_Selector mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    public Fee_Selector mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    public Fee_Selector mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public Fee_Selector mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    // The boolean passed to in selects the form: false here for IN, true in mIdNotIn for NOT IN.
    public Fee_Selector mIdIn(@NonNull Collection<Long> id) {
        return in(false, schema.mId, id);
    }

    public Fee_Selector mIdNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.mId, id);
    }

    public Fee_Selector mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public Fee_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Fee_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    // Like the id varargs form, this wraps the values in a list and hands them to the Collection
    // overload.
    public final Fee_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public final Fee_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public Fee_Selector mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public Fee_Selector mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public Fee_Selector mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public Fee_Selector mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public Fee_Selector mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public Fee_Selector mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public Fee_Selector mLastInsertIn(@NonNull Collection<Long> lastInsert) {
        return in(false, schema.mLastInsert, lastInsert);
    }

    public Fee_Selector mLastInsertNotIn(@NonNull Collection<Long> lastInsert) {
        return in(true, schema.mLastInsert, lastInsert);
    }

    public Fee_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public Fee_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Fee_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // In SQLite, SUM over no matching rows, or over only NULL values, yields NULL, which is
        // returned as null. Otherwise the total is read directly as a long.
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        // The finally block closes the cursor even when moving or reading throws.
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // The MAX result is converted through the column's own getFromCursor, so it has the same
        // type as a stored value. An empty selection gives NULL and thus null.
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double because SQLite returns a floating-point mean even for integer
        // columns; for example, values 1 and 2 give 1.5.
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getDouble(0);
        } finally {
            c.close();
        }
    }


    @Nullable
    public Integer maxByMQuantity() {
        final Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            // Like the __last_insert maximum, this converts through the column's getFromCursor, so
            // a non-NULL result comes back as an Integer.
            return schema.mQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer minByMQuantity() {
        final Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return schema.mQuantity.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    // The quantity sum is returned as a Long rather than an Integer, so a total beyond the int
    // range is read through getLong instead of an int.
    @Nullable
    public Long sumByMQuantity() {
        final Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMQuantity() {
        final Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            }
            return c.getDouble(0);
        } finally {
            c.close();
        }
    }


    @NonNull
    @Override
    public Fee_Schema getSchema() {
        return schema;
    }

    @Override
    public Fee_Selector clone() {
        // Copying goes through the copy constructor, so the conditions held by the superclass and
        // the same schema carry over to the clone.
        return new Fee_Selector(this);
    }

    public Fee_Selector(Fee_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    // Builds a selector from a relation's state and takes the relation's schema, so any alias on
    // it carries over.
    public Fee_Selector(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();

    }
}
