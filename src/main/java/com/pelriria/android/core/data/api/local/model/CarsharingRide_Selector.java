/*
 * Builds and runs read queries over stored CarsharingRide rows on top of the Orma RxSelector base
 * class. Each condition method passes a column descriptor from the shared schema, an SQL operator
 * and a value to the base class's where, whereBetween or in. It returns a CarsharingRide_Selector,
 * so calls chain, as in mRemoteIdEq(id).orderByMModifiedDesc(). Date arguments become longs
 * through BuiltInSerializers.serializeDate before they reach SQL, so date tests compare the stored
 * long form. The aggregate methods run their own one-column query right away and close the cursor
 * they open.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The selector of {@link com.pelriria.android.core.data.api.local.model.CarsharingRide} model.
 */
public class CarsharingRide_Selector
        extends RxSelector<CarsharingRide, CarsharingRide_Selector> {
    /**
     * Column descriptors for the table. Every condition, ordering and aggregate takes its column
     * from here. The copy and relation constructors take it from their source, so a derived
     * selector uses the same columns.
     */
    final CarsharingRide_Schema schema;

    public CarsharingRide_Selector(RxOrmaConnection conn, CarsharingRide_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Runs AVG over the mLastInsert column under the current conditions. An aggregate without
     * grouping always yields one row, and SQL puts NULL in it when no row matches, so the result
     * is null and not 0.0. It is read as a double because an average of longs can be fractional: 1
     * and 2 give 1.5.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Sits in finally, so the cursor is closed even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Matches an inclusive range in the manner of SQL BETWEEN. mIdBetween(5, 7) matches 5, 6 and
     * 7, while (7, 5) matches nothing because the lower bound must come first.
     */
    public CarsharingRide_Selector mIdBetween(long mIdA,
                                                               long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingRide_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingRide_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingRide_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingRide_Selector mIdIn(@NonNull Collection<Long> mIdCollection) {
        // The false flag builds a plain IN list, and the NotIn variants pass true to negate it.
        // That flag is the only difference between each In/NotIn pair.
        return in(false, schema.mId, mIdCollection);
    }

    public CarsharingRide_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingRide_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingRide_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingRide_Selector mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public CarsharingRide_Selector mLastInsertBetween(long mLastInsertA,
                                                               long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarsharingRide_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public CarsharingRide_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingRide_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public CarsharingRide_Selector mModifiedBetween(@NonNull java.util.Date mModifiedA,
                                                               @NonNull java.util.Date mModifiedB) {
        // Each bound is serialized to a long on its own before the range is applied, so both
        // compare against the stored long values. The @NonNull annotations mark null bounds as not
        // allowed.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    public CarsharingRide_Selector mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModifiedCollection) {
        // The Function1 maps each Date in the collection to its serialized Long, so the IN list
        // holds the same long form the column stores. The NotIn variant below uses the same
        // mapping with the negation flag set.
        return in(false, schema.mModified, mModifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public CarsharingRide_Selector mModifiedIsNotNull() {
        // The operator text carries its own leading space and binds no value, so it follows the
        // column name directly. A test of = NULL never matches in SQL, so these two methods are
        // the way to test for a missing modified date.
        return where(schema.mModified, " IS NOT NULL");
    }

    public CarsharingRide_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public CarsharingRide_Selector mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedNotEq(@NonNull java.util.Date mModified) {
        // Rows whose modified column is NULL are not matched here, nor by mModifiedNotIn, because
        // comparing NULL in SQL yields NULL and not true. mModifiedIsNull selects those rows.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public CarsharingRide_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModifiedCollection) {
        return in(true, schema.mModified, mModifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public CarsharingRide_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?, so "AB*" matches ids that start with AB
     * but not ab. LIKE below uses % and _ and, by default, ignores ASCII case.
     */
    public CarsharingRide_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public CarsharingRide_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteIdCollection) {
        return in(false, schema.mRemoteId, mRemoteIdCollection);
    }

    public CarsharingRide_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public CarsharingRide_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarsharingRide_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public CarsharingRide_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdCollection) {
        return in(true, schema.mRemoteId, mRemoteIdCollection);
    }

    public CarsharingRide_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * MAX keeps the column's own type, so the value is decoded through the column descriptor's
     * getFromCursor with the connection, not read as a raw double. No matching row gives NULL and
     * so null. minByMLastInsert below does the same with MIN.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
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

    public CarsharingRide_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingRide_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingRide_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingRide_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * In ascending order, rows with a NULL modified value come first, and in descending order they
     * come last, because SQLite ranks NULL below every other value.
     */
    public CarsharingRide_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public CarsharingRide_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public CarsharingRide_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public CarsharingRide_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * SUM of long values stays integral, so it is read with getLong. SUM over no rows gives NULL,
     * which is returned as null and not 0. If the total passes the 64-bit range, SQLite raises an
     * integer overflow error instead of wrapping.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Gives the base class this table's schema. The copy constructor reads the schema through this
     * method from its source.
     */
    @Override
    @NonNull
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    /**
     * Each varargs overload wraps its array with Arrays.asList, a fixed-size list view over the
     * same array, and delegates to the Collection version. Both forms build the same condition,
     * and a call with no arguments passes an empty list.
     */
    public final CarsharingRide_Selector mIdIn(@NonNull Long... mIdCollection) {
        return mIdIn(Arrays.asList(mIdCollection));
    }

    public final CarsharingRide_Selector mIdNotIn(@NonNull Long... mIdCollection) {
        return mIdNotIn(Arrays.asList(mIdCollection));
    }

    public final CarsharingRide_Selector mLastInsertIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertIn(Arrays.asList(mLastInsertCollection));
    }

    public final CarsharingRide_Selector mLastInsertNotIn(@NonNull Long... mLastInsertCollection) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertCollection));
    }

    public final CarsharingRide_Selector mModifiedIn(@NonNull java.util.Date... mModifiedCollection) {
        return mModifiedIn(Arrays.asList(mModifiedCollection));
    }

    public final CarsharingRide_Selector mModifiedNotIn(@NonNull java.util.Date... mModifiedCollection) {
        return mModifiedNotIn(Arrays.asList(mModifiedCollection));
    }

    public final CarsharingRide_Selector mRemoteIdIn(@NonNull String... mRemoteIdCollection) {
        return mRemoteIdIn(Arrays.asList(mRemoteIdCollection));
    }

    public final CarsharingRide_Selector mRemoteIdNotIn(@NonNull String... mRemoteIdCollection) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIdCollection));
    }

    /**
     * Builds a selector from another through the base copy constructor and reuses the other's
     * schema. clone below is built on this constructor.
     */
    public CarsharingRide_Selector(CarsharingRide_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public CarsharingRide_Selector clone() {
        return new CarsharingRide_Selector(this);
    }

    /**
     * Builds a selector from a relation of the same model, taking the relation's schema for its
     * columns.
     */
    public CarsharingRide_Selector(CarsharingRide_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
