/*
 * Builds filter conditions on the ChargeStation columns mId, mLastInsert, mModified and mRemoteId
 * for Orma association queries. Every filter method hands the inherited where, whereBetween or in
 * a column object from the stored schema, an SQL operator and the argument. It returns the result
 * typed as this class so that filters can be chained. Date arguments are turned into longs with
 * BuiltInSerializers.s before they are used. An instance comes from a connection plus a schema,
 * from a ChargeStation_Relation, or from copying another condition, and clone relies on the copy
 * path.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class ChargeStation_AssociationCondition extends AssociationCondition<ChargeStation, ChargeStation_AssociationCondition> {
    /**
     * Source of every column object used by the filter methods; each constructor sets it so that
     * getSchema and the copy constructor can pass it on.
     */
    final ChargeStation_Schema schema;

    public ChargeStation_AssociationCondition(OrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) keeps ids 3, 4 and 5.
     */
    public ChargeStation_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The operator string goes into the SQL text beside the column, and the id is passed
     * separately as the value to compare.
     */
    public ChargeStation_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ChargeStation_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ChargeStation_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean picks the form: false gives IN over the values and true gives NOT IN, as in
     * mIdNotIn below.
     */
    public ChargeStation_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both share one code path.
     */
    public final ChargeStation_AssociationCondition mIdIn(@NonNull Long... values) {
        return this.mIdIn(Arrays.asList(values));
    }

    public ChargeStation_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ChargeStation_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ChargeStation_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ChargeStation_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ChargeStation_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return this.mIdNotIn(Arrays.asList(values));
    }

    public ChargeStation_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ChargeStation_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ChargeStation_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ChargeStation_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ChargeStation_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ChargeStation_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return this.mLastInsertIn(Arrays.asList(values));
    }

    public ChargeStation_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ChargeStation_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ChargeStation_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ChargeStation_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ChargeStation_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return this.mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both dates go through BuiltInSerializers.s, which yields a Long, so the comparison runs
     * against the numeric form rather than a Date object.
     */
    public ChargeStation_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public ChargeStation_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 passed to in converts each Date to a Long with the same serializer as the
        // single-value filters; for example, a collection of two dates becomes two Long arguments.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final ChargeStation_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return this.mModifiedIn(Arrays.asList(values));
    }

    /**
     * No value is passed; the operator text, with its leading space, is written right after the
     * column name. Among the columns here, only mModified has these null tests.
     */
    public ChargeStation_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public ChargeStation_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final ChargeStation_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return this.mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * mRemoteId is a String column, so besides the comparisons it also offers text pattern
     * filters.
     */
    public ChargeStation_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public ChargeStation_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive and uses * and ? as wildcards, so "abc*"
     * matches "abcd" but not "ABCd".
     */
    public ChargeStation_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public ChargeStation_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public ChargeStation_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final ChargeStation_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return this.mRemoteIdIn(Arrays.asList(values));
    }

    public ChargeStation_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and in SQLite ignores ASCII case, so "ab%" matches both "abc"
     * and "ABc".
     */
    public ChargeStation_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public ChargeStation_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public ChargeStation_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public ChargeStation_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * Passing true makes this the NOT IN form of mRemoteIdIn.
     */
    public ChargeStation_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final ChargeStation_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return this.mRemoteIdNotIn(Arrays.asList(values));
    }

    public ChargeStation_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Returns the same schema object given at construction; the copy constructor reads it from the
     * source condition.
     */
    @Override
    @NonNull
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the inherited condition state through super(that) and shares the source's schema
     * object rather than building a new one.
     */
    public ChargeStation_AssociationCondition(ChargeStation_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone gets the same schema and inherited state,
     * typed as this class.
     */
    @Override
    public ChargeStation_AssociationCondition clone() {
        return new ChargeStation_AssociationCondition(this);
    }

    /**
     * Takes the schema from the relation, so conditions built from a ChargeStation_Relation filter
     * the same columns that the relation uses.
     */
    public ChargeStation_AssociationCondition(ChargeStation_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
