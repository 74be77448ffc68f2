/*
 * Builds a DELETE against the Check table by chaining column conditions onto an RxDeleter, with
 * each filter method handing its column, operator and value to the base class's where,
 * whereBetween or in. The final schema field supplies the column objects for every filter, so each
 * constructor must set it before any filter runs. Date arguments are turned into Long values
 * through BuiltInSerializers.s before binding, and each varargs overload wraps its arguments in a
 * list and calls the matching Collection overload. Running the delete itself is left to the
 * inherited RxDeleter methods.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Check_Deleter extends RxDeleter<Check, Check_Deleter> {

    /**
     * Column definitions that every filter method reads; it is final and set once in each
     * constructor, and getSchema returns it.
     */
    final Check_Schema schema;

    /**
     * Starts a deleter from a raw connection, so the caller must pass the schema that matches the
     * Check table.
     */
    public Check_Deleter(RxOrmaConnection conn, Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so the conditions added here refer to the same column
     * objects the relation uses.
     */
    public Check_Deleter(Check_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor: super(that) copies the base state, and the schema comes from
     * that.getSchema() rather than the field directly.
     */
    public Check_Deleter(Check_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Check_Deleter clone() {
        // Cloning goes through the copy constructor, so the clone shares the schema object, and
        // any other state it shares is set by RxDeleter's copy constructor.
        return new Check_Deleter(this);
    }

    public Check_Deleter mIdBetween(long mIdA, long mIdB) {
        // BETWEEN takes both bounds, so mIdBetween(3, 5) matches ids 3, 4 and 5; if mIdA is
        // greater than mIdB, no row matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Check_Deleter mIdEq(long mId) {
        // Passes the column, the operator text and the value to where, which adds one condition to
        // this deleter's WHERE clause.
        return where(schema.mId, "=", mId);
    }

    public Check_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Check_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Check_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The boolean picks the form: false gives IN and true, as in mIdNotIn, gives NOT IN over
        // the same column and values.
        return in(false, schema.mId, mId);
    }

    public final Check_Deleter mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array so the call reaches the Collection overload,
        // keeping one path for building IN conditions.
        return mIdIn(Arrays.asList(mId));
    }

    public Check_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Check_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Check_Deleter mIdNotEq(long mId) {
        // In SQL, "<>" means not equal, so mIdNotEq(7) keeps every row whose id is 7 and deletes
        // the rest that match.
        return where(schema.mId, "<>", mId);
    }

    public Check_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Check_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Check_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // mLastInsert filters work like the mId ones, taking plain long values that need no
        // conversion.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Check_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Check_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Check_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Check_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Check_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Check_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Check_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Check_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Check_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Check_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Check_Deleter mModifiedBetween(@NonNull java.util.Date mModifiedA,
            @NonNull java.util.Date mModifiedB) {
        // Each Date bound is turned into a Long by BuiltInSerializers.s, so the comparison runs
        // against the column's stored numeric form and not the Date object.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers
                .s(mModifiedB));
    }

    public Check_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        // The same conversion is used for every single-value Date operator, so a Date equal to one
        // that was saved matches it exactly.
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Check_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Check_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public Check_Deleter mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The extra Function1 argument maps each Date in the collection to its Long form before in
        // builds the list, because only numbers are stored.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>
                () {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Check_Deleter mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public Check_Deleter mModifiedIsNotNull() {
        // This where call passes no value; mModified, mStatus and mType have IS NULL and IS NOT
        // NULL filters, while mId, mLastInsert and mRemoteId do not.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Check_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Check_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Check_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Check_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public Check_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // Same mapping as mModifiedIn, with true giving NOT IN.
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>
                () {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Check_Deleter mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public Check_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        // String filters bind the text unchanged; the ordering operators below compare by the
        // column's text collation.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Check_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Check_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        // In SQLite, GLOB is case-sensitive and uses * and ? as wildcards, so mRemoteIdGlob("ab*")
        // matches "abc" but not "ABC".
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Check_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Check_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final Check_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public Check_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Check_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case, so
        // mRemoteIdLike("ab%") matches both "abc" and "ABC".
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Check_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Check_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Check_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        // NOT GLOB keeps the same wildcard and case rules as GLOB but selects the rows that fail
        // the pattern.
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Check_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Check_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Check_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        // NOT LIKE selects the rows whose value does not fit the LIKE pattern.
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public Check_Deleter mStatusEq(@NonNull String mStatus) {
        // The mStatus filters repeat the full mRemoteId set of operators and add the two null
        // checks.
        return where(schema.mStatus, "=", mStatus);
    }

    public Check_Deleter mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Check_Deleter mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Check_Deleter mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Check_Deleter mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public final Check_Deleter mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    public Check_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Check_Deleter mStatusIsNull() {
        // IS NULL matches rows with no status, which "=" with a value can never match.
        return where(schema.mStatus, " IS NULL");
    }

    public Check_Deleter mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Check_Deleter mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Check_Deleter mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Check_Deleter mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Check_Deleter mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Check_Deleter mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public final Check_Deleter mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Check_Deleter mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    public Check_Deleter mTypeEq(@NonNull String mType) {
        // The mType filters follow the same pattern as the mStatus ones, each adding one condition
        // on the type column.
        return where(schema.mType, "=", mType);
    }

    public Check_Deleter mTypeGe(@NonNull String mType) {
        return where(schema.mType, ">=", mType);
    }

    public Check_Deleter mTypeGlob(@NonNull String mType) {
        return where(schema.mType, "GLOB", mType);
    }

    public Check_Deleter mTypeGt(@NonNull String mType) {
        return where(schema.mType, ">", mType);
    }

    public Check_Deleter mTypeIn(@NonNull Collection<String> mType) {
        // An IN over several types deletes a row whose type equals any one of them, e.g.
        // mTypeIn("a", "b").
        return in(false, schema.mType, mType);
    }

    public final Check_Deleter mTypeIn(@NonNull String... mType) {
        return mTypeIn(Arrays.asList(mType));
    }

    public Check_Deleter mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_Deleter mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_Deleter mTypeLe(@NonNull String mType) {
        return where(schema.mType, "<=", mType);
    }

    public Check_Deleter mTypeLike(@NonNull String mType) {
        return where(schema.mType, "LIKE", mType);
    }

    public Check_Deleter mTypeLt(@NonNull String mType) {
        return where(schema.mType, "<", mType);
    }

    public Check_Deleter mTypeNotEq(@NonNull String mType) {
        return where(schema.mType, "<>", mType);
    }

    public Check_Deleter mTypeNotGlob(@NonNull String mType) {
        return where(schema.mType, "NOT GLOB", mType);
    }

    public Check_Deleter mTypeNotIn(@NonNull Collection<String> mType) {
        return in(true, schema.mType, mType);
    }

    public final Check_Deleter mTypeNotIn(@NonNull String... mType) {
        return mTypeNotIn(Arrays.asList(mType));
    }

    public Check_Deleter mTypeNotLike(@NonNull String mType) {
        return where(schema.mType, "NOT LIKE", mType);
    }

    @NonNull
    @Override
    public Check_Schema getSchema() {
        // Overrides the base accessor so code holding this deleter, such as the copy constructor,
        // reads the same schema the filters use.
        return schema;
    }
}
