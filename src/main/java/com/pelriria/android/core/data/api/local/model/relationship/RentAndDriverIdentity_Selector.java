/*
 * Builds filtered and ordered queries, plus single-value aggregates, over the
 * RentAndDriverIdentity table on top of Orma's RxSelector. Each filter or order method takes a
 * column from the held schema and hands it, with an operator and values, to the inherited in,
 * where, whereBetween or orderBy. The result is typed as this class so calls chain. Aggregate
 * methods run the accumulated query with one aggregate expression as the only selected column,
 * read one value, and close the cursor in a finally block. The schema reference is set in every
 * constructor and carried over unchanged by the copy constructor and clone.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaSelector class for {@link com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity}
 */
public class RentAndDriverIdentity_Selector extends RxSelector<RentAndDriverIdentity, RentAndDriverIdentity_Selector> {

    /**
     * Source of the ColumnDef objects that every condition, ordering and aggregate here refers to;
     * assigned once per constructor.
     */
    final RentAndDriverIdentity_Schema schema;

    /**
     * The boolean passed to in picks IN when false and NOT IN when true, applied to __id.
     */
    public RentAndDriverIdentity_Selector mIdIn(@NonNull final Collection<Long> value) {
        return in(false, this.schema.mId, value);
    }

    public RentAndDriverIdentity_Selector mIdNotIn(@NonNull final Collection<Long> value) {
        return in(true, this.schema.mId, value);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and delegates to the Collection overload, so
     * mIdIn(1L, 2L) behaves as mIdIn on a list of 1 and 2.
     */
    public final RentAndDriverIdentity_Selector mIdIn(@NonNull final Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final RentAndDriverIdentity_Selector mIdNotIn(@NonNull final Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Comparison methods take a primitive long, so a null bound cannot be passed; the operator
     * string is handed to where unchanged.
     */
    public RentAndDriverIdentity_Selector mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndDriverIdentity_Selector mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndDriverIdentity_Selector mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndDriverIdentity_Selector mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndDriverIdentity_Selector mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndDriverIdentity_Selector mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Both bounds go to whereBetween in the order given; nothing here swaps them when value1 is
     * larger than value2.
     */
    public RentAndDriverIdentity_Selector mIdBetween(final long value1, final long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    /**
     * Same IN, comparison and between pattern as for __id, applied to the __last_insert column.
     */
    public RentAndDriverIdentity_Selector mLastInsertIn(@NonNull final Collection<Long> value) {
        return in(false, this.schema.mLastInsert, value);
    }

    public RentAndDriverIdentity_Selector mLastInsertNotIn(@NonNull final Collection<Long> value) {
        return in(true, this.schema.mLastInsert, value);
    }

    public final RentAndDriverIdentity_Selector mLastInsertIn(@NonNull final Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public final RentAndDriverIdentity_Selector mLastInsertNotIn(@NonNull final Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public RentAndDriverIdentity_Selector mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndDriverIdentity_Selector mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndDriverIdentity_Selector mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndDriverIdentity_Selector mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndDriverIdentity_Selector mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndDriverIdentity_Selector mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndDriverIdentity_Selector mLastInsertBetween(final long value1, final long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    /**
     * model1 filters take strings and also offer pattern matching and null tests, unlike the
     * numeric columns.
     */
    public RentAndDriverIdentity_Selector mId1In(@NonNull final Collection<String> value) {
        return in(false, this.schema.mId1, value);
    }

    public RentAndDriverIdentity_Selector mId1NotIn(@NonNull final Collection<String> value) {
        return in(true, this.schema.mId1, value);
    }

    public final RentAndDriverIdentity_Selector mId1In(@NonNull final String... value) {
        return mId1In(Arrays.asList(value));
    }

    public final RentAndDriverIdentity_Selector mId1NotIn(@NonNull final String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public RentAndDriverIdentity_Selector mId1Gt(@NonNull final String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndDriverIdentity_Selector mId1Ge(@NonNull final String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndDriverIdentity_Selector mId1Eq(@NonNull final String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndDriverIdentity_Selector mId1NotEq(@NonNull final String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndDriverIdentity_Selector mId1Le(@NonNull final String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndDriverIdentity_Selector mId1Lt(@NonNull final String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * The value is used as a LIKE pattern as is, so % and _ inside it act as wildcards; SQLite's
     * LIKE ignores ASCII case by default.
     */
    public RentAndDriverIdentity_Selector mId1Like(@NonNull final String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndDriverIdentity_Selector mId1NotLike(@NonNull final String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * GLOB patterns use * and ? wildcards and, in SQLite, are case-sensitive.
     */
    public RentAndDriverIdentity_Selector mId1Glob(@NonNull final String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndDriverIdentity_Selector mId1NotGlob(@NonNull final String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * No value is bound; the operator text alone forms the test. These two methods are the only
     * null filters in this class, and model2 has no filter methods here at all.
     */
    public RentAndDriverIdentity_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs the current conditions with AVG over __last_insert as the only column. Without
        // grouping, an aggregate yields one row, which moveToFirst reaches. AVG over no rows gives
        // NULL, returned as null instead of 0.0; values 1, 2 and 4 give about 2.33.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over integers is read as a long; values 1, 2 and 4 give 7. With no matching rows SQL
        // SUM is NULL, which becomes null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        // SQL AVG skips NULL model2 values, so rows 3, NULL and 5 average to 4.0, not about 2.67.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is decoded through the column's own getFromCursor. The isNull check comes first
            // because that reader calls getLong without checking for NULL.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Unlike mLastInsert's reader, mId2's getFromCursor also checks for NULL, so here the
            // outer check is repeated rather than required.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * The copy takes its schema from that.getSchema(), so both selectors share the same schema
     * instance.
     */
    public RentAndDriverIdentity_Selector(RentAndDriverIdentity_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RentAndDriverIdentity_Selector clone() {
        // Copies through the copy constructor, so the result keeps this subclass type and the same
        // schema.
        return new RentAndDriverIdentity_Selector(this);
    }

    public RentAndDriverIdentity_Selector(RxOrmaConnection conn, RentAndDriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Schema comes from relation.getSchema(), keeping the selector on the relation's schema.
     */
    public RentAndDriverIdentity_Selector(RentAndDriverIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Ordering helpers cover __id, __last_insert and model1; model2 has no ordering method in this
     * class.
     */
    public RentAndDriverIdentity_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndDriverIdentity_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndDriverIdentity_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndDriverIdentity_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public RentAndDriverIdentity_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndDriverIdentity_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

}
