/*
 * Builds the WHERE clause of a reactive delete on the Filter table, offering the same comparison,
 * range, pattern and set methods on mId, mLastInsert, mModified and mRemoteId as the association
 * condition. Each method hands a column from the shared Filter_Schema, an operator and a value to
 * the inherited RxDeleter helpers and returns a Filter_Deleter for chaining, so several conditions
 * can be set before the delete itself runs through RxDeleter. Dates become Longs through
 * BuiltInSerializers.serializeDate, varargs overloads delegate to the Collection overloads, and
 * copies made by clone keep the schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Filter_Deleter extends RxDeleter<Filter, Filter_Deleter> {
    /**
     * Final column source for every condition method, set once in each constructor.
     */
    final Filter_Schema schema;
    
    /**
     * Creates a fresh deleter on an RxOrmaConnection; the schema passed here supplies every column
     * the condition methods refer to.
     */
    public Filter_Deleter(RxOrmaConnection conn, Filter_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Each condition narrows which Filter rows are removed; mIdEq(5) limits the delete to rows
     * whose mId is 5.
     */
    public Filter_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Filter_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public Filter_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public Filter_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Filter_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Filter_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 7) deletes ids 3 through 7, and reversed
     * bounds such as (7, 3) delete nothing.
     */
    public Filter_Deleter mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }
    
    public final Filter_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    /**
     * mIdNotIn(1L, 2L) selects every row whose mId is neither 1 nor 2, so a short list here can
     * reach most of the table.
     */
    public final Filter_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    public Filter_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    
    public Filter_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // Passing true makes the shared in helper emit NOT IN instead of IN.
        return in(true, schema.mId, mId);
    }
    
    public Filter_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Filter_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Filter_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Filter_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Filter_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Filter_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    /**
     * The mLastInsert methods take plain longs and bind them unchanged, unlike the Date-based
     * mModified methods.
     */
    public Filter_Deleter mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }
    
    public final Filter_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final Filter_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    public Filter_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    public Filter_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    
    public Filter_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        // Dates are bound as the Long from BuiltInSerializers.serializeDate, matching the stored column value.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Both Dates are serialized separately before the range is set; a first date later than the
     * second gives an empty BETWEEN range, so nothing is deleted.
     */
    public Filter_Deleter mModifiedBetween(@NonNull java.util.Date mModified1, @NonNull java.util.Date mModified2) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModified1), BuiltInSerializers.serializeDate(mModified2));
    }
    
    public final Filter_Deleter mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }
    
    public final Filter_Deleter mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }
    
    /**
     * The Function1 lets in convert each Date in the collection to the Long form the column holds.
     */
    public Filter_Deleter mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long> () { public Long apply(java.util.Date v) { return BuiltInSerializers.serializeDate(v); }});
    }
    
    public Filter_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long> () { public Long apply(java.util.Date v) { return BuiltInSerializers.serializeDate(v); }});
    }
    
    /**
     * No value is passed, only the operator text; mModified is the only column in this class with
     * null checks.
     */
    public Filter_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public Filter_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public Filter_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    public Filter_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    public Filter_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    public Filter_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    /**
     * Ordering comparisons on mRemoteId compare text by SQLite's ordering for that column, so
     * under the default binary collation "10" counts as less than "9".
     */
    public Filter_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    public Filter_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    /**
     * SQLite LIKE treats % and _ as wildcards and by default ignores ASCII case, so
     * mRemoteIdLike("ab%") also deletes a row with "ABc".
     */
    public Filter_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }
    
    public Filter_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }
    
    /**
     * GLOB treats * and ? as wildcards and is case-sensitive, so mRemoteIdGlob("ab*") deletes
     * "abc" but not "ABc".
     */
    public Filter_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }
    
    public Filter_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }
    
    public final Filter_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }
    
    public final Filter_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }
    
    public Filter_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }
    
    public Filter_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }
    
    /**
     * Narrows the inherited return type to Filter_Schema so the copy constructor can read it
     * directly.
     */
    @Override
    @NonNull
    public Filter_Schema getSchema() {
        return schema;
    }
    
    /**
     * Copy constructor behind clone; it passes the source deleter to the superclass constructor
     * and reuses its schema.
     */
    public Filter_Deleter(Filter_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }
    
    @Override
    public Filter_Deleter clone() {
        // Copies through the copy constructor, so the result is typed as Filter_Deleter without a
        // cast.
        return new Filter_Deleter(this);
    }
    
    /**
     * Starts a deleter from a Filter_Relation, passing the relation to the superclass and taking
     * the schema from relation.getSchema().
     */
    public Filter_Deleter(Filter_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
