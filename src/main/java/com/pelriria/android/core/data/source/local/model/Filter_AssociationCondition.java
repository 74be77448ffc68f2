/*
 * Builds WHERE conditions on Filter rows for Orma association queries, offering one method per
 * operator on each of the columns mId, mLastInsert, mModified and mRemoteId held by the shared
 * Filter_Schema. Each method passes a schema column, an SQL operator and a value to the inherited
 * where, whereBetween or in helpers, and returns a Filter_AssociationCondition so calls can be
 * chained. Date arguments are turned into Longs with BuiltInSerializers.serializeDate, varargs
 * overloads wrap their arrays and defer to the Collection overloads, and clone and the copy
 * constructors carry the schema over.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

public class Filter_AssociationCondition extends AssociationCondition<Filter, Filter_AssociationCondition> {
    /**
     * Column source for every condition method; it is final and is set once by each constructor,
     * from the argument, the copied condition or the relation.
     */
    final Filter_Schema schema;
    
    public Filter_AssociationCondition(OrmaConnection conn, Filter_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * The value is handed to where as an argument instead of being written into the operator text,
     * so mIdEq(5) compares the mId column against 5.
     */
    public Filter_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Filter_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public Filter_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public Filter_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Filter_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Filter_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 7) keeps ids 3 through 7; passing the
     * bounds reversed, as (7, 3), matches nothing.
     */
    public Filter_AssociationCondition mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }
    
    /**
     * Arrays.asList wraps the varargs array without copying it, and the Collection overload then
     * builds the list; mIdIn(1L, 2L) keeps rows whose mId is 1 or 2.
     */
    public final Filter_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    
    public final Filter_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    public Filter_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    
    /**
     * The true flag makes the same in helper produce NOT IN, which is the only difference from
     * mIdIn.
     */
    public Filter_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    
    /**
     * The mLastInsert methods mirror the mId set and take plain long values, which are passed on
     * without conversion.
     */
    public Filter_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Filter_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Filter_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Filter_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Filter_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Filter_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Filter_AssociationCondition mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }
    
    public final Filter_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final Filter_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    
    public Filter_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    public Filter_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    
    public Filter_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        // The Date is turned into a Long by BuiltInSerializers.serializeDate before binding, so the comparison
        // is made against the stored number and not the Date object.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }
    
    public Filter_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Each Date is serialized on its own, so the range compares stored Longs; a first date later
     * than the second gives a BETWEEN range that matches nothing.
     */
    public Filter_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModified1, @NonNull java.util.Date mModified2) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModified1), BuiltInSerializers.serializeDate(mModified2));
    }
    
    public final Filter_AssociationCondition mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }
    
    public final Filter_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }
    
    /**
     * The Function1 is handed to in so that each Date in the collection is converted to the same
     * Long form the column holds.
     */
    public Filter_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long> () { public Long apply(java.util.Date v) { return BuiltInSerializers.serializeDate(v); }});
    }
    
    public Filter_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long> () { public Long apply(java.util.Date v) { return BuiltInSerializers.serializeDate(v); }});
    }
    
    /**
     * Takes no value, so only the operator text is passed; mModified is the only column in this
     * class with null checks.
     */
    public Filter_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public Filter_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public Filter_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    public Filter_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    /**
     * On the mRemoteId text column, the Gt to Le methods compare strings by SQLite's ordering for
     * that column, not numerically, so under the default binary collation "10" sorts before "9".
     */
    public Filter_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    public Filter_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    public Filter_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    public Filter_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so
     * mRemoteIdLike("ab%") also matches "ABc".
     */
    public Filter_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }
    
    public Filter_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }
    
    /**
     * GLOB uses * and ? as wildcards and is case-sensitive, so mRemoteIdGlob("ab*") matches "abc"
     * but not "ABc".
     */
    public Filter_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }
    
    public Filter_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }
    
    public final Filter_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }
    
    public final Filter_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }
    
    public Filter_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }
    
    public Filter_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }
    
    /**
     * Narrows the inherited return type to Filter_Schema, which lets the copy constructor read the
     * schema without a cast.
     */
    @Override
    @NonNull
    public Filter_Schema getSchema() {
        return schema;
    }
    
    /**
     * Copy constructor behind clone; it passes the source to the superclass constructor and reuses
     * the source's schema.
     */
    public Filter_AssociationCondition(Filter_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }
    
    /**
     * Builds the copy through the copy constructor, so the covariant return type needs no cast.
     */
    @Override
    public Filter_AssociationCondition clone() {
        return new Filter_AssociationCondition(this);
    }
    
    /**
     * Starts a condition from a Filter_Relation, passing the relation to the superclass and taking
     * the schema from relation.getSchema().
     */
    public Filter_AssociationCondition(Filter_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
