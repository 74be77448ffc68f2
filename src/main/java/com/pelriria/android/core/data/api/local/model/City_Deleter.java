/*
 * Builds a reactive delete for City rows. Each filter method adds one condition on a City column
 * and returns the City_Deleter, so filters chain before the RxDeleter base performs the delete.
 * The condition methods mirror City_AssociationCondition column for column and operator for
 * operator, with the same Date-to-Long serialization for mModified. Column metadata comes from the
 * final City_Schema field, which every constructor sets: directly, from a source deleter, or from
 * a City_Relation.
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

@SuppressWarnings("all")
public class City_Deleter extends RxDeleter<City, City_Deleter> {
    /**
     * Column metadata shared with copies. The copy and relation constructors read it from their
     * source instead of taking it as a parameter.
     */
    final City_Schema schema;
    
    /**
     * Takes the Rx connection the base deleter uses to run the statement, plus the schema the
     * filters read their columns from.
     */
    public City_Deleter(RxOrmaConnection conn, City_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A range on the id column with both bounds inclusive, as in SQL BETWEEN, so mIdBetween(5, 7)
     * deletes ids 5, 6 and 7.
     */
    public City_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public City_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public City_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public City_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false selects IN, and the NotIn methods pass true for NOT IN, so one base method serves
     * both.
     */
    public City_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the varargs array with Arrays.asList and reuses the collection overload, so both
     * spellings build the same condition.
     */
    final public City_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public City_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public City_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public City_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public City_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    final public City_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * A raw long range with no conversion, unlike the Date column below.
     */
    public City_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public City_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public City_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public City_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public City_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    final public City_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public City_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public City_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public City_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public City_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    final public City_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Converts both Dates with BuiltInSerializers.s first, so the range check runs on the Long
     * values stored in the column.
     */
    public City_Deleter mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public City_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public City_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public City_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 mapper converts each Date element to a Long for the IN list, a step a plain
     * collection of longs does not need.
     */
    public City_Deleter mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    final public City_Deleter mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Only mModified has null checks. The suffix form of where starts with a space so it reads as
     * a separate token after the column name.
     */
    public City_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public City_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public City_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * Rows with a NULL mModified are not deleted by this filter, because SQL <> against NULL is
     * never true.
     */
    public City_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public City_Deleter mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(@NonNull Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    final public City_Deleter mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public City_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public City_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB is case-sensitive with * and ? as wildcards, so the pattern "x?" deletes "x1" but not
     * "X1".
     */
    public City_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public City_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public City_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    final public City_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public City_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE takes % and _ as wildcards and, by SQLite default, ignores ASCII case, so "x%" deletes
     * both "x1" and "X1".
     */
    public City_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public City_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public City_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public City_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public City_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    final public City_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * The negated LIKE: as with NOT GLOB, rows matching the pattern are kept and the rest are
     * deleted.
     */
    public City_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    @Override
    @NonNull
    public City_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. The schema reference is shared with the source deleter.
     */
    public City_Deleter(City_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns the copy typed as City_Deleter, so chaining further filters on the clone needs no
     * cast.
     */
    @Override
    public City_Deleter clone() {
        return new City_Deleter(this);
    }
    /**
     * Builds a deleter from a City_Relation, borrowing its schema so both refer to the same
     * columns.
     */
    public City_Deleter(City_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
