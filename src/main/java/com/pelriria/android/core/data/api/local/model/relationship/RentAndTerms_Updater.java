/*
 * Builds an SQL UPDATE on the RentAndTerms table through the Orma Rx updater base. The setter
 * methods put new column values into the inherited contents, and the Eq, In, Between and similar
 * methods add WHERE conditions on columns taken from the shared schema. Every method returns an
 * updater, so a caller can chain setters and conditions in any order before the update runs
 * through the base class. An updater is made from a connection and schema, copied through clone,
 * or started from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentAndTerms_Updater extends RxUpdater<RentAndTerms, RentAndTerms_Updater> {
    /**
     * Holds the column definitions that every condition method refers to. It is assigned once in
     * each constructor and returned by getSchema.
     */
    final RentAndTerms_Schema schema;

    public RentAndTerms_Updater(RxOrmaConnection conn, RentAndTerms_Schema pSchema) {
        super(conn);
        schema = pSchema;
    }

    /**
     * Sets `model1` for the matched rows. A null argument stores SQL NULL through putNull instead
     * of leaving the column out of the update. Calling it twice keeps only the last value, because
     * contents is keyed by column name.
     */
    public RentAndTerms_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public RentAndTerms_Updater mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndTerms_Updater mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB follows SQLite matching, which is case-sensitive and uses the * and ? wildcards. LIKE,
     * below, uses % and _ and ignores ASCII case by default.
     */
    public RentAndTerms_Updater mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndTerms_Updater mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Passing false to in gives an IN test, and the NotIn variants pass true for NOT IN. The
     * varargs overload below wraps its array with Arrays.asList and delegates here.
     */
    public RentAndTerms_Updater mId1In(@NonNull Collection<String> in) {
        return in(false, schema.mId1, in);
    }

    public final RentAndTerms_Updater mId1In(@NonNull String... in) {
        return mId1In(Arrays.asList(in));
    }

    public RentAndTerms_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTerms_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTerms_Updater mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndTerms_Updater mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndTerms_Updater mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndTerms_Updater mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndTerms_Updater mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndTerms_Updater mId1NotIn(@NonNull Collection<String> notIn) {
        return in(true, schema.mId1, notIn);
    }

    public final RentAndTerms_Updater mId1NotIn(@NonNull String... notIn) {
        return mId1NotIn(Arrays.asList(notIn));
    }

    public RentAndTerms_Updater mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Sets `model2` the same way mId1 sets `model1`, writing NULL when given a null Long.
     */
    public RentAndTerms_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. A minimum above
     * the maximum matches nothing.
     */
    public RentAndTerms_Updater mIdBetween(long mIdMin, long mIdMax) {
        return whereBetween(schema.mId, mIdMin, mIdMax);
    }

    public RentAndTerms_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndTerms_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndTerms_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTerms_Updater mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    public final RentAndTerms_Updater mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public RentAndTerms_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTerms_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTerms_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndTerms_Updater mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final RentAndTerms_Updater mIdNotIn(@NonNull Long... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }

    /**
     * This setter takes a primitive long, so unlike mId1 and mId2 it cannot write NULL into
     * `__last_insert`.
     */
    public RentAndTerms_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public RentAndTerms_Updater mLastInsertBetween(long mLastInsertMin, long mLastInsertMax) {
        return whereBetween(schema.mLastInsert, mLastInsertMin, mLastInsertMax);
    }

    public RentAndTerms_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndTerms_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndTerms_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final RentAndTerms_Updater mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public RentAndTerms_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndTerms_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndTerms_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final RentAndTerms_Updater mLastInsertNotIn(@NonNull Long... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }

    @Override
    @NonNull
    public RentAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. It passes that to the base constructor and reuses that
     * updater's schema reference.
     */
    public RentAndTerms_Updater(RentAndTerms_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentAndTerms_Updater clone() {
        return new RentAndTerms_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes the relation's schema, so the conditions name
     * the same table columns.
     */
    public RentAndTerms_Updater(RentAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
