/*
 * Builds and runs queries over Contract rows on top of Orma's Rx selector. Each filter method
 * turns one column test into a WHERE term through the inherited where, in or whereBetween calls,
 * and returns the selector typed as Contract_Selector so calls can be chained. The aggregate
 * methods run a one-column AVG, MAX, MIN or SUM query over the rows that match so far and read the
 * first cell of the cursor. Date columns are turned into longs by BuiltInSerializers.serializeDate
 * before they are compared. The mFrom and mTo columns point to Appointment rows and are matched by
 * appointment id. The schema field holds the column objects that every method uses.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

public class Contract_Selector extends RxSelector<Contract, Contract_Selector> {
    /**
     * Column definitions for the Contract table, used by every filter, ordering and aggregate
     * method. Each of the three constructors sets it, from an argument, a relation or another
     * selector, and getSchema returns it.
     */
    final Contract_Schema schema;

    /**
     * Starts a selector on a database connection with the schema passed in, so it holds no
     * conditions of its own yet.
     */
    public Contract_Selector(RxOrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Selects only AVG(mLastInsert) under the current conditions, so the cursor holds one row
        // with one column. For example, values 10 and 20 give 15.0.
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // SQLite's AVG gives NULL when no row matches or every value is NULL, and that case is
            // returned as null rather than 0.0. The finally block closes the cursor even if the
            // read throws.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMV() {
        // Same steps as avgByMLastInsert but over mV. The result is read as a double, so an
        // average of 1 and 2 comes back as 1.5.
        android.database.Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Matches contracts whose mFrom column equals the id of the given appointment. The appointment
     * must be non-null, because its getId is called at once.
     */
    public Contract_Selector mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    public Contract_Selector mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    /**
     * The false flag gives an IN test on mId. The NOT IN variants pass true for the same column.
     */
    public Contract_Selector mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList, so mIdIn(1L, 2L) builds the same IN
     * (1, 2) test as the collection form.
     */
    public final Contract_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Contract_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Contract_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Contract_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
        // Each Date goes through serializeDate before it is bound, so the IN list compares the
        // same long values that mModifiedEq and the other Date filters use.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Contract_Selector mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
        // Same conversion as mModifiedIn, but the true flag makes the test NOT IN.
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Contract_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mRemoteIdIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Contract_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mRemoteIdNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Contract_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mStatusIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Contract_Selector mStatusIn(@NonNull String... values) {
        return mStatusIn(java.util.Arrays.asList(values));
    }

    public Contract_Selector mStatusNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Contract_Selector mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Same pattern as mFromEq, but against the mTo column.
     */
    public Contract_Selector mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Contract_Selector mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Unlike the AVG and SUM methods, MAX is read back through the column's own getFromCursor,
        // so the result keeps the column's Long type. It is null when no row matches.
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMV() {
        // MAX over mV is read with the column's reader, which gives an Integer. AVG over the same
        // column gives a Double and SUM gives a Long.
        android.database.Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // MIN over mLastInsert, read back the same way as maxByMLastInsert. For example, values 7,
        // 3 and 9 give 3.
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        android.database.Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SQLite's SUM gives NULL, not 0, when no row matches, so the result is null in that case.
        // Otherwise the cell is read as a long, so 5 plus 6 gives 11.
        android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMV() {
        // Summing mV into a Long leaves more room than the Integer type that maxByMV returns for
        // the same column.
        android.database.Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public Contract_Schema getSchema() {
        return schema;
    }

    /**
     * Takes its connection and schema from a relation, so this selector starts on that relation's
     * Contract schema.
     */
    public Contract_Selector(Contract_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor, and the one clone uses: the superclass copies the other selector's query
     * state, and the schema is shared with it.
     */
    public Contract_Selector(Contract_Selector selector) {
        super(selector);
        schema = selector.getSchema();
    }

    @Override
    public Contract_Selector clone() {
        return new Contract_Selector(this);
    }

    public Contract_Selector mFrom(@NonNull com.github.gfx.android.orma.function.Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        // Builds a condition on the Appointment table reached through mFrom and hands it to f,
        // which adds tests on appointment columns. appendTo then adds whatever f returns to this
        // selector's conditions, so f must return a condition and not null.
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    public Contract_Selector mFromIsNotNull() {
        // The operator text starts with a space because it follows the column name directly, and
        // no value is bound for IS NULL or IS NOT NULL tests.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Contract_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Contract_Selector mIdBetween(long minValue, long maxValue) {
        // BETWEEN includes both ends, so mIdBetween(5, 10) matches ids 5 through 10. If minValue
        // is greater than maxValue, no row matches.
        return whereBetween(schema.mId, minValue, maxValue);
    }

    public Contract_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Contract_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Contract_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Contract_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Contract_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Contract_Selector mIdNotEq(long value) {
        // "<>" is SQL's not-equal operator. As with any comparison in SQL, a NULL in the column
        // never passes it.
        return where(schema.mId, "<>", value);
    }

    public Contract_Selector mLastInsertBetween(long minValue, long maxValue) {
        // Inclusive range on mLastInsert, the same as mIdBetween.
        return whereBetween(schema.mLastInsert, minValue, maxValue);
    }

    public Contract_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Contract_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Contract_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Contract_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Contract_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Contract_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Contract_Selector mModifiedBetween(@NonNull java.util.Date mindDate, @NonNull java.util.Date maxDate) {
        // Both dates are serialized the same way before the inclusive BETWEEN, so the range is
        // compared on stored longs, not on Date objects.
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(mindDate), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(maxDate));
    }

    public Contract_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Contract_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Contract_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * Unlike the value tests, this and mModifiedIsNull take no Date, so no serializing is needed.
     */
    public Contract_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Contract_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Contract_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Contract_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Contract_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public Contract_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Contract_Selector mRemoteIdGe(@NonNull String value) {
        // String comparisons follow the column's collation and are lexical, so "10" counts as less
        // than "9".
        return where(schema.mRemoteId, ">=", value);
    }

    public Contract_Selector mRemoteIdGlob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards. LIKE, in mRemoteIdLike, uses % and
        // _ and by default ignores case for ASCII letters.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Contract_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Contract_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Contract_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Contract_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Contract_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Contract_Selector mRemoteIdNotGlob(@NonNull String value) {
        // NOT GLOB matches rows where the GLOB pattern fails. As with the other tests, a NULL
        // column value gives no match.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Contract_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Contract_Selector mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Contract_Selector mStatusGe(@NonNull String value) {
        // mStatus gets the same set of string tests as mRemoteId, including IS NULL and IS NOT
        // NULL, which mRemoteId does not have here.
        return where(schema.mStatus, ">=", value);
    }

    public Contract_Selector mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Contract_Selector mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Contract_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Contract_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Contract_Selector mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Contract_Selector mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Contract_Selector mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Contract_Selector mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Contract_Selector mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Contract_Selector mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Contract_Selector mTo(@NonNull com.github.gfx.android.orma.function.Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        // Same as the mFrom method, but the Appointment condition is reached through the mTo
        // column.
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Contract_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Contract_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Contract_Selector orderByMFromAsc() {
        // Adds ordering on mFrom, which holds the referenced appointment id, so contracts are
        // sorted by that id and not by any appointment field.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Contract_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Contract_Selector orderByMIdAsc() {
        // Adds the column's ascending order term. The Desc variants use the same column's
        // descending term.
        return orderBy(schema.mId.orderInAscending());
    }

    public Contract_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Contract_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Contract_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Contract_Selector orderByMModifiedAsc() {
        // mModified is stored as serialized longs, so this ordering follows those stored values.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Contract_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Contract_Selector orderByMRemoteIdAsc() {
        // Text ordering, so it follows the same lexical rule as the string comparisons above.
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Contract_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Contract_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Contract_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Contract_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Contract_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }
}
