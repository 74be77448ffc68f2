/*
 * Builds UPDATE statements for the relationship table behind RentAndCancellationPolicy_Schema, as
 * a fluent builder on Orma's RxUpdater. The where-style methods on mId, mId1 and mLastInsert pick
 * the rows to change. The setters mId1, mId2 and mLastInsert write new column values into the
 * inherited contents map. Both kinds return the builder, so they chain in any order. These methods
 * only gather state, and the inherited library methods run the statement.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentAndCancellationPolicy_Updater extends RxUpdater<RentAndCancellationPolicy, RentAndCancellationPolicy_Updater> {
    /**
     * Supplies the column objects used in conditions; the setters instead name their columns
     * directly as backtick-quoted strings.
     */
    final RentAndCancellationPolicy_Schema schema;

    
    public RentAndCancellationPolicy_Updater(final RxOrmaConnection conn, final RentAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    @Override
    public RentAndCancellationPolicy_Updater clone() {
        // Clones through the copy constructor, so the copy keeps the same schema next to the state
        // that the library copies.
        return new RentAndCancellationPolicy_Updater(this);
    }

    public RentAndCancellationPolicy_Updater mIdEq(final long mId) {
        // Conditions here choose which rows the update touches; each call adds one more condition
        // with the operator and value it passes.
        return where(schema.mId, "=", mId);
    }

    public RentAndCancellationPolicy_Updater mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndCancellationPolicy_Updater mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndCancellationPolicy_Updater mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndCancellationPolicy_Updater mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndCancellationPolicy_Updater mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndCancellationPolicy_Updater mIdBetween(final long mIdA, final long mIdB) {
        // Inclusive at both ends: mIdBetween(3, 5) updates rows whose id is 3, 4 or 5.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> values) {
        // false builds IN and true builds NOT IN; the varargs overloads wrap their arrays with
        // Arrays.asList and end up here.
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Updater mId1Eq(@NonNull final String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndCancellationPolicy_Updater mId1NotEq(@NonNull final String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * mId1 is text, so these range conditions compare strings rather than numbers.
     */
    public RentAndCancellationPolicy_Updater mId1Ge(@NonNull final String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RentAndCancellationPolicy_Updater mId1Gt(@NonNull final String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndCancellationPolicy_Updater mId1Le(@NonNull final String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndCancellationPolicy_Updater mId1Lt(@NonNull final String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndCancellationPolicy_Updater mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Updater mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Updater mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Updater mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Updater mId1Like(@NonNull final String pattern) {
        // In SQLite, LIKE uses % and _ and ignores ASCII case, while GLOB uses * and ? and
        // respects case.
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndCancellationPolicy_Updater mId1NotLike(@NonNull final String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    public RentAndCancellationPolicy_Updater mId1Glob(@NonNull final String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndCancellationPolicy_Updater mId1NotGlob(@NonNull final String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndCancellationPolicy_Updater mId1IsNull() {
        // IS NULL binds no value, hence the two-argument where.
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndCancellationPolicy_Updater mId1(@Nullable String mId1) {
        // A null argument goes through putNull so that the update stores SQL NULL in model1.
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            // Calling this setter again replaces the pending value under the same key, so the last
            // call wins.
            contents.put("`model1`", mId1);
        }
        return this;
    }

    public RentAndCancellationPolicy_Updater mId2(@Nullable Long mId2) {
        // Takes a boxed Long so that callers can clear model2 by passing null.
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    public RentAndCancellationPolicy_Updater mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndCancellationPolicy_Updater mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndCancellationPolicy_Updater mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndCancellationPolicy_Updater mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndCancellationPolicy_Updater mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndCancellationPolicy_Updater mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndCancellationPolicy_Updater mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndCancellationPolicy_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Updater mLastInsert(final long mLastInsert) {
        // The primitive long parameter means __last_insert can be given a number here but never
        // set to NULL.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Copy constructor behind clone; the library duplicates the conditions and pending values, and
     * the schema carries over.
     */
    public RentAndCancellationPolicy_Updater(final RentAndCancellationPolicy_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts an updater built from a relation, reusing its schema.
     */
    public RentAndCancellationPolicy_Updater(final RentAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    
}
