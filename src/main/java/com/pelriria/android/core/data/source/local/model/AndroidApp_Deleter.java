/*
 * Narrows an Orma Rx delete on the AndroidApp table by mId, mLastInsert, mModified and mRemoteId,
 * where each call adds a condition and returns this deleter for chaining. The delete itself runs
 * through the inherited RxDeleter methods. The final schema field supplies the column objects, and
 * all three constructors set it: from the caller, from a relation, or from the deleter being
 * cloned. Plain and negated IN filters both go through the inherited in(...), chosen by its first
 * argument, and mModified dates are converted with BuiltInSerializers.serializeDate before
 * matching.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/*
 * Deletes rows
 */
public class AndroidApp_Deleter extends RxDeleter<AndroidApp, AndroidApp_Deleter> {

    public AndroidApp_Deleter(RxOrmaConnection conn, AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Fixed per deleter and shared by every condition method as the source of column references.
     */
    final AndroidApp_Schema schema;

    /* IN Conditions */

    public AndroidApp_Deleter mIdIn(@NonNull Collection<Long> in) {
        // Passing false selects IN; the NotIn form below passes true to turn the same list into
        // NOT IN.
        return in(false, schema.mId, in);
    }

    /**
     * Wraps the varargs in Arrays.asList and defers to the collection overload; a null array fails
     * with NullPointerException there.
     */
    public final AndroidApp_Deleter mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public AndroidApp_Deleter mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    public final AndroidApp_Deleter mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public AndroidApp_Deleter mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final AndroidApp_Deleter mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public AndroidApp_Deleter mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    public final AndroidApp_Deleter mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public AndroidApp_Deleter mModifiedIn(@NonNull Collection<java.util.Date> in) {
        // Dates are serialized to Long with BuiltInSerializers.serializeDate so they match the stored column
        // encoding.
        return in(false, schema.mModified, in, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_Deleter mModifiedIn(@NonNull java.util.Date... in) {
        return mModifiedIn(Arrays.asList(in));
    }

    public AndroidApp_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> in) {
        // Mirror of mModifiedIn with negation, so each listed Date is serialized to a long and
        // those rows are kept rather than removed.
        return in(true, schema.mModified, in, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_Deleter mModifiedNotIn(@NonNull java.util.Date... in) {
        return mModifiedNotIn(Arrays.asList(in));
    }

    public AndroidApp_Deleter mRemoteIdIn(@NonNull Collection<String> in) {
        return in(false, schema.mRemoteId, in);
    }

    public final AndroidApp_Deleter mRemoteIdIn(@NonNull String... in) {
        return mRemoteIdIn(Arrays.asList(in));
    }

    public AndroidApp_Deleter mRemoteIdNotIn(@NonNull Collection<String> in) {
        return in(true, schema.mRemoteId, in);
    }

    public final AndroidApp_Deleter mRemoteIdNotIn(@NonNull String... in) {
        return mRemoteIdNotIn(Arrays.asList(in));
    }

    /**
     * Copy constructor behind clone, reading the schema from the source deleter so both target the
     * same columns.
     */
    public AndroidApp_Deleter(AndroidApp_Deleter right) {
        super(right);
        schema = right.getSchema();
    }

    @NonNull
    @Override
    public AndroidApp_Deleter clone() {
        // Produces a deleter of this exact type through the copy constructor, keeping the typed
        // condition methods available.
        return new AndroidApp_Deleter(this);
    }

    /**
     * Starts a deleter from an AndroidApp_Relation and takes that relation's schema.
     */
    public AndroidApp_Deleter(AndroidApp_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    /* Basic Conditions */
    public AndroidApp_Deleter mIdBetween(long v1, long v2) {
        // BETWEEN includes both bounds: mIdBetween(10, 12) removes ids 10, 11 and 12, and swapped
        // bounds such as (12, 10) match no rows.
        return whereBetween(schema.mId, v1, v2);
    }

    /**
     * Primitive long parameters mean null cannot be passed for id or last-insert filters.
     */
    public AndroidApp_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public AndroidApp_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public AndroidApp_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public AndroidApp_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public AndroidApp_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public AndroidApp_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public AndroidApp_Deleter mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    public AndroidApp_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public AndroidApp_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public AndroidApp_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public AndroidApp_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public AndroidApp_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public AndroidApp_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public AndroidApp_Deleter mModifiedBetween(@NonNull java.util.Date v1, @NonNull java.util.Date v2) {
        // Serializes both ends to longs so the range matches how mModified is stored.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(v1), BuiltInSerializers.serializeDate(v2));
    }

    public AndroidApp_Deleter mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_Deleter mModifiedIsNotNull() {
        // Adds a value-free condition; the leading space in the operator text separates it from
        // the column name.
        return where(schema.mModified, " IS NOT NULL");
    }

    public AndroidApp_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public AndroidApp_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        // Under SQL rules a NULL mModified never satisfies "<>", so those rows survive this filter
        // unless mModifiedIsNull is added separately.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public AndroidApp_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public AndroidApp_Deleter mRemoteIdGe(@NonNull String value) {
        // String order follows the column's collation, which for SQLite's default binary collation
        // is byte order.
        return where(schema.mRemoteId, ">=", value);
    }

    public AndroidApp_Deleter mRemoteIdGlob(@NonNull String value) {
        // Case-sensitive match with * and ? wildcards; "ab*" removes "abc" but leaves "ABc".
        return where(schema.mRemoteId, "GLOB", value);
    }

    public AndroidApp_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public AndroidApp_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public AndroidApp_Deleter mRemoteIdLike(@NonNull String value) {
        // % and _ wildcards, case-insensitive for ASCII by SQLite default, so "ab%" removes both
        // "abc" and "ABc".
        return where(schema.mRemoteId, "LIKE", value);
    }

    public AndroidApp_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public AndroidApp_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public AndroidApp_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public AndroidApp_Deleter mRemoteIdNotLike(@NonNull String value) {
        // Negated LIKE, keeping the same wildcard and case rules as mRemoteIdLike.
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

}
