/*
 * Builds filtered and ordered queries over stored Country rows on top of Orma's RxSelector, with
 * one typed helper for each column and comparison. Each condition or ordering method passes a
 * column object from the shared schema, an SQL operator and the value to the inherited where, in,
 * whereBetween or orderBy calls, and returns the selector so calls can be chained. The aggregate
 * methods run the query built so far with a single MAX, MIN, SUM or AVG result column over
 * mLastInsert and read back one value. Date values are turned into numbers by the built-in
 * serializer before they reach SQL, so mModified conditions compare serialized numbers.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Country_Selector extends RxSelector<Country, Country_Selector> {
    /**
     * Column definitions used by every helper. The field is final and is taken from the
     * constructor argument, the copied selector or the relation, so each construction path ends up
     * with a schema.
     */
    final Country_Schema schema;

    public Country_Selector(RxOrmaConnection conn, Country_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it reuses the other selector's schema object.
     */
    public Country_Selector(Country_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Builds a selector from a relation and takes the relation's schema.
     */
    public Country_Selector(Country_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Country_Schema getSchema() {
        return schema;
    }

    @Override
    public Country_Selector clone() {
        return new Country_Selector(this);
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // This check is what tells an empty match apart from a real value, so it has to run
            // before the value is read.
            if (cursor.isNull(0)) {
                return null;
            }
            else {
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
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return (long) cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }


    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return (double) cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }


    /**
     * Equality and "<>" never match rows whose mCca2 is NULL, because SQL comparisons with NULL
     * are not true. Use mCca2IsNull for those rows.
     */
    public Country_Selector mCca2Eq(@NonNull String value) {
        return where(schema.mCca2, "=" , value);
    }

    public Country_Selector mCca2NotEq(@NonNull String value) {
        return where(schema.mCca2, "<>" , value);
    }

    /**
     * The null checks pass only an operator suffix with a leading space and no value, so no
     * argument is bound.
     */
    public Country_Selector mCca2IsNull() {
        return where(schema.mCca2, " IS NULL");
    }

    public Country_Selector mCca2IsNotNull() {
        return where(schema.mCca2, " IS NOT NULL");
    }

    /**
     * Comparisons on text columns follow SQLite's text ordering, so "AB" sorts before "B" and
     * mCca2Lt("B") matches "AB".
     */
    public Country_Selector mCca2Gt(@NonNull String value) {
        return where(schema.mCca2, ">" , value);
    }

    public Country_Selector mCca2Ge(@NonNull String value) {
        return where(schema.mCca2, ">=" , value);
    }

    public Country_Selector mCca2Lt(@NonNull String value) {
        return where(schema.mCca2, "<" , value);
    }

    public Country_Selector mCca2Le(@NonNull String value) {
        return where(schema.mCca2, "<=" , value);
    }

    /**
     * LIKE uses % and _ as wildcards and ignores ASCII case in SQLite, so "us" matches "US". The
     * GLOB helpers below use * and ? and are case-sensitive.
     */
    public Country_Selector mCca2Like(@NonNull String value) {
        return where(schema.mCca2, "LIKE" , value);
    }

    public Country_Selector mCca2NotLike(@NonNull String value) {
        return where(schema.mCca2, "NOT LIKE" , value);
    }

    public Country_Selector mCca2Glob(@NonNull String value) {
        return where(schema.mCca2, "GLOB" , value);
    }

    public Country_Selector mCca2NotGlob(@NonNull String value) {
        return where(schema.mCca2, "NOT GLOB" , value);
    }

    /**
     * Builds an IN list from the collection. The boolean first argument selects NOT IN when true,
     * as the NotIn twin shows.
     */
    public Country_Selector mCca2In(@NonNull Collection<String> values) {
        return in(false, schema.mCca2, values);
    }

    public Country_Selector mCca2NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mCca2, values);
    }

    /**
     * The varargs overloads wrap the array with Arrays.asList and delegate to the collection form,
     * so both forms behave alike.
     */
    public final Country_Selector mCca2In(@NonNull String ... values) {
        return mCca2In(Arrays.asList(values));
    }

    public final Country_Selector mCca2NotIn(@NonNull String ... values) {
        return mCca2NotIn(Arrays.asList(values));
    }
    public Country_Selector mIdEq(long value) {
        return where(schema.mId, "=" , value);
    }

    public Country_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>" , value);
    }

    public Country_Selector mIdGt(long value) {
        return where(schema.mId, ">" , value);
    }

    public Country_Selector mIdGe(long value) {
        return where(schema.mId, ">=" , value);
    }

    public Country_Selector mIdLt(long value) {
        return where(schema.mId, "<" , value);
    }

    public Country_Selector mIdLe(long value) {
        return where(schema.mId, "<=" , value);
    }

    /**
     * BETWEEN is inclusive at both ends, so mIdBetween(5, 8) matches ids 5, 6, 7 and 8.
     */
    public Country_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public Country_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Country_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Country_Selector mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Country_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * mLastInsert has the same numeric helpers as mId, and no null checks are offered for it.
     */
    public Country_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=" , value);
    }

    public Country_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>" , value);
    }

    public Country_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">" , value);
    }

    public Country_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=" , value);
    }

    public Country_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<" , value);
    }

    public Country_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=" , value);
    }

    public Country_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Country_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Country_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Country_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Country_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    /**
     * The Date is turned into a Long by BuiltInSerializers.serializeDate before binding, so the
     * column is compared against that number.
     */
    public Country_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=" , BuiltInSerializers.serializeDate(value));
    }

    public Country_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>" , BuiltInSerializers.serializeDate(value));
    }

    /**
     * mModified is the only numeric-style column here with IS NULL helpers, so rows with no date
     * can be selected.
     */
    public Country_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Country_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Country_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">" , BuiltInSerializers.serializeDate(value));
    }

    public Country_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=" , BuiltInSerializers.serializeDate(value));
    }

    public Country_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<" , BuiltInSerializers.serializeDate(value));
    }

    public Country_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=" , BuiltInSerializers.serializeDate(value));
    }

    /**
     * Both bounds are serialized the same way, and the range includes both ends.
     */
    public Country_Selector mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }

    /**
     * Unlike the other In methods, this one passes a Function1 that serializes each Date to a
     * Long, so the IN list holds numbers rather than Date objects.
     */
    public Country_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public Country_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(@NonNull java.util.Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    /**
     * These overloads wrap the Dates with Arrays.asList, and the collection form then serializes
     * each element.
     */
    public final Country_Selector mModifiedIn(@NonNull java.util.Date ... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final Country_Selector mModifiedNotIn(@NonNull java.util.Date ... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }
    /**
     * mRemoteId has the same text helpers as mCca2 except the IS NULL checks, so NULL remote ids
     * can only be excluded implicitly, since = and <> never match NULL.
     */
    public Country_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=" , value);
    }

    public Country_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>" , value);
    }

    public Country_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">" , value);
    }

    public Country_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=" , value);
    }

    public Country_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<" , value);
    }

    public Country_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=" , value);
    }

    public Country_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE" , value);
    }

    public Country_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE" , value);
    }

    public Country_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB" , value);
    }

    public Country_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB" , value);
    }

    public Country_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Country_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Country_Selector mRemoteIdIn(@NonNull String ... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final Country_Selector mRemoteIdNotIn(@NonNull String ... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    /**
     * Each ordering helper passes the column's ascending or descending order term to the inherited
     * orderBy and returns the selector for chaining.
     */
    public Country_Selector orderByMCca2Asc() {
        return orderBy(schema.mCca2.orderInAscending());
    }

    public Country_Selector orderByMCca2Desc() {
        return orderBy(schema.mCca2.orderInDescending());
    }

    public Country_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Country_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Country_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Country_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Country_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Country_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Country_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Country_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }
}
