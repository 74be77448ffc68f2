/*
 * Builds filter conditions over Invoice rows for Orma association queries, with one typed method
 * per column and operator. Each method hands a column from the schema field, an SQL operator and
 * bound values to the inherited where, whereBetween or in helpers, and returns this builder type
 * so calls chain. Date arguments for mModified are first turned into Long by BuiltInSerializers.s,
 * so they are matched against their stored numeric form. All three constructors set schema, and
 * every filter method depends on it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Invoice_AssociationCondition extends AssociationCondition<Invoice, Invoice_AssociationCondition> {
    
    /**
     * Supplies the column definitions used by every filter method. getSchema returns it, and the
     * copy constructor reads it through that accessor.
     */
    final Invoice_Schema schema;
    
    public Invoice_AssociationCondition(OrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    
    /**
     * whereBetween becomes SQL BETWEEN, which is inclusive at both ends with mIdA as the lower
     * bound: mIdBetween(5, 10) matches ids 5 through 10, while mIdBetween(10, 5) matches none.
     */
    public Invoice_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public Invoice_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Invoice_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Invoice_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * The false flag selects IN. mIdNotIn passes true for NOT IN on the same column.
     */
    public Invoice_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public Invoice_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Invoice_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Invoice_AssociationCondition mIdNotEq(long mId) {
        // <> is SQL not-equal. A row whose column is NULL satisfies neither Eq nor NotEq under SQL
        // comparison rules.
        return where(schema.mId, "<>", mId);
    }
    
    public Invoice_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    
    
    public Invoice_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public Invoice_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Invoice_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Invoice_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Invoice_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public Invoice_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Invoice_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Invoice_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Invoice_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    
    
    public Invoice_AssociationCondition mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Both bounds go through BuiltInSerializers.s first, so the range is tested against the
        // Long stored for each date rather than against the Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }
    
    public Invoice_AssociationCondition mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_AssociationCondition mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_AssociationCondition mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        // The Function1 maps each Date in the collection to its Long form while the IN list is
        // built, so callers can pass Dates unchanged.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override public Long apply(Date value) { return BuiltInSerializers.s(value); }
        });
    }
    
    public Invoice_AssociationCondition mModifiedIsNotNull() {
        // No value is bound here: the operator text is the whole predicate after the column. Among
        // the columns in this class, only mModified has IsNull and IsNotNull filters.
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public Invoice_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public Invoice_AssociationCondition mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_AssociationCondition mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }
    
    public Invoice_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override public Long apply(Date value) { return BuiltInSerializers.s(value); }
        });
    }
    
    
    
    /**
     * The string comparisons Ge, Gt, Le and Lt follow SQLite text ordering rather than numeric
     * ordering, so "10" sorts before "9".
     */
    public Invoice_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    public Invoice_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    /**
     * GLOB uses the SQLite wildcards * and ? and is case-sensitive, so "INV-*" matches "INV-42"
     * but not "inv-42". The Like methods use % and _ and by default ignore ASCII case.
     */
    public Invoice_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }
    
    public Invoice_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    public Invoice_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    
    public Invoice_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    public Invoice_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }
    
    public Invoice_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    public Invoice_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    public Invoice_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }
    
    public Invoice_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    
    public Invoice_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }
    
    
    
    /**
     * Narrows the return type to Invoice_Schema, so callers and the copy constructor need no cast.
     */
    @NonNull
    @Override
    public Invoice_Schema getSchema() {
        return schema;
    }
    
    /**
     * Arrays.asList wraps the array in a fixed-size list view without copying it, and the
     * Collection overload then builds the IN clause. The method is final, so subclasses cannot
     * change this delegation.
     */
    public final Invoice_AssociationCondition mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public final Invoice_AssociationCondition mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    
    public final Invoice_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public final Invoice_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    
    public final Invoice_AssociationCondition mModifiedIn(@NonNull Date ... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    
    public final Invoice_AssociationCondition mModifiedNotIn(@NonNull Date ... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }
    
    
    public final Invoice_AssociationCondition mRemoteIdIn(@NonNull String ... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }
    
    public final Invoice_AssociationCondition mRemoteIdNotIn(@NonNull String ... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    
    
    /**
     * The base class copies its own state from that. The schema is taken through getSchema rather
     * than from the field.
     */
    public Invoice_AssociationCondition(Invoice_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }
    
    @Override
    public Invoice_AssociationCondition clone() {
        return new Invoice_AssociationCondition(this);
    }
    
    // AssociationCondition for relations
    public Invoice_AssociationCondition(Invoice_Relation relation) {
        // The schema is read from the relation instead of being passed in, as the connection-based
        // constructor requires.
        super(relation);
        schema = relation.getSchema();
    }
    
}
