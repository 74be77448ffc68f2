/*
 * Builds a delete on ChargeStation rows by stacking WHERE conditions on four columns: mId,
 * mLastInsert, mModified and mRemoteId. Each condition method hands the inherited where,
 * whereBetween or in helper a column from the shared schema, an SQL operator and the argument,
 * then returns a ChargeStation_Deleter so calls can be chained. Date arguments pass through
 * BuiltInSerializers before they reach the condition. Varargs overloads wrap their arrays with
 * Arrays.asList and defer to the Collection versions. A deleter can be made from a connection and
 * schema, copied from another deleter, or started from a ChargeStation_Relation, whose schema it
 * then reuses.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class ChargeStation_Deleter extends RxDeleter<ChargeStation, ChargeStation_Deleter> {
    /**
     * Column source for every condition method; set in each constructor and returned by getSchema,
     * so copies and deleters started from a relation read the same columns.
     */
    final ChargeStation_Schema schema;

    @SuppressWarnings("CheckReturnValue")
    public ChargeStation_Deleter(RxOrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, while
     * mIdBetween(5, 3) matches no row because the lower bound must come first.
     */
    public ChargeStation_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ChargeStation_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ChargeStation_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ChargeStation_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag asks the in helper for IN; the NotIn variants pass true for NOT IN and are
     * otherwise built the same way.
     */
    public ChargeStation_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs form: mIdIn(1L, 2L) becomes a two-element list and takes the same path as the
     * Collection overload; declared final, so subclasses cannot change that routing.
     */
    public final ChargeStation_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ChargeStation_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ChargeStation_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ChargeStation_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ChargeStation_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ChargeStation_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ChargeStation_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ChargeStation_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ChargeStation_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ChargeStation_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ChargeStation_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ChargeStation_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ChargeStation_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ChargeStation_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ChargeStation_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ChargeStation_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ChargeStation_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Both Date bounds go through the same BuiltInSerializers call that
     * ChargeStation_Relation.upsertWithoutTransaction uses when writing the modified column, so
     * the bounds are compared in the form the column holds.
     */
    public ChargeStation_Deleter mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public ChargeStation_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * in receives the raw Dates plus this Function1, which maps each Date to a Long with the same
     * serializer used by the single-value Date methods above.
     */
    public ChargeStation_Deleter mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final ChargeStation_Deleter mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Takes no value, unlike the comparison methods; NULL can only be matched with IS NULL or IS
     * NOT NULL, because = and <> never match a NULL in SQL.
     */
    public ChargeStation_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public ChargeStation_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * A <> comparison does not match rows whose mModified is NULL, since any comparison with NULL
     * is not true; mModifiedIsNull is the way to reach those rows.
     */
    public ChargeStation_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Deleter mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final ChargeStation_Deleter mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public ChargeStation_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public ChargeStation_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards, so "ST-*" matches "ST-12" but
     * not "st-12".
     */
    public ChargeStation_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public ChargeStation_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public ChargeStation_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final ChargeStation_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public ChargeStation_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "st%" also
     * matches "ST-12"; use the Glob variant when case must count.
     */
    public ChargeStation_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public ChargeStation_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public ChargeStation_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * NOT GLOB keeps the case-sensitive matching of GLOB and matches the rows it rejects.
     */
    public ChargeStation_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public ChargeStation_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final ChargeStation_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public ChargeStation_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    @NonNull
    @Override
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is read from the source through getSchema so the
     * copy filters the same table columns.
     */
    public ChargeStation_Deleter(ChargeStation_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ChargeStation_Deleter clone() {
        return new ChargeStation_Deleter(this);
    }

    /**
     * Used by ChargeStation_Relation.deleter(); the relation is passed to the superclass and its
     * schema is kept here for the condition methods.
     */
    public ChargeStation_Deleter(final ChargeStation_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
