/*
 * Builds UPDATE statements for the RentAndCancellationPolicy table through Orma's RxUpdater. The
 * setters named after a column (mId1, mId2, mLastInsert) store a new value in the inherited
 * contents map under a backtick-quoted column name, and these entries form the SET part. The
 * condition methods mirror the selector's and limit which rows change through the inherited where,
 * in and whereBetween. Each method returns an updater, so setters and conditions chain before the
 * parent class runs the update.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentAndCancellationPolicy_Updater extends RxUpdater<RentAndCancellationPolicy, RentAndCancellationPolicy_Updater> {

    /**
     * Column descriptors for the condition methods; the setters name their columns as literal
     * strings instead.
     */
    final RentAndCancellationPolicy_Schema schema;

    /**
     * Starts an updater on the connection with no values set; contents belongs to the parent.
     */
    public RentAndCancellationPolicy_Updater(RxOrmaConnection conn, RentAndCancellationPolicy_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * A null is stored with putNull, so the update sets model1 to SQL NULL rather than leaving it
     * unchanged; calling this twice keeps only the last value, because contents holds one entry
     * per key.
     */
    public RentAndCancellationPolicy_Updater mId1(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Limits the update to rows whose model1 is among the values; false means IN, and true in
     * mId1NotIn means NOT IN.
     */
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

    /**
     * Same null handling as mId1, for the model2 column with a Long value.
     */
    public RentAndCancellationPolicy_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    public RentAndCancellationPolicy_Updater mIdIn(@NonNull Collection<Long> values) {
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

    /**
     * Takes a primitive long, so there is no null branch and this setter cannot set __last_insert
     * to NULL.
     */
    public RentAndCancellationPolicy_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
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

    /**
     * Returns the same schema object that the condition methods read their columns from.
     */
    @Override
    @NonNull
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the parent constructor and shares the other updater's schema object.
     */
    public RentAndCancellationPolicy_Updater(RentAndCancellationPolicy_Updater another) {
        super(another);

        this.schema = another.getSchema();
    }

    /**
     * Returns a new updater built from this one by the copying constructor.
     */
    @Override
    public RentAndCancellationPolicy_Updater clone() {
        return new RentAndCancellationPolicy_Updater(this);
    }

    /**
     * Builds an updater from a relation; the parent takes the relation, and the schema comes from
     * relation.getSchema().
     */
    public RentAndCancellationPolicy_Updater(RentAndCancellationPolicy_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    /**
     * The row filters from here on match the selector's: each passes the column and an SQL
     * operator to where and returns the updater for chaining.
     */
    public RentAndCancellationPolicy_Updater mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndCancellationPolicy_Updater mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, while LIKE below uses % and _ and ignores
     * ASCII case.
     */
    public RentAndCancellationPolicy_Updater mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndCancellationPolicy_Updater mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * IS NULL and IS NOT NULL take no value, so where receives only the column and the operator
     * text.
     */
    public RentAndCancellationPolicy_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndCancellationPolicy_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_Updater mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndCancellationPolicy_Updater mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndCancellationPolicy_Updater mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndCancellationPolicy_Updater mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndCancellationPolicy_Updater mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndCancellationPolicy_Updater mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * Inclusive range: mIdBetween(10, 12) updates rows whose mId is 10, 11 or 12.
     */
    public RentAndCancellationPolicy_Updater mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public RentAndCancellationPolicy_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndCancellationPolicy_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndCancellationPolicy_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndCancellationPolicy_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndCancellationPolicy_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndCancellationPolicy_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Inclusive range on __last_insert; when min is greater than max, no row is updated.
     */
    public RentAndCancellationPolicy_Updater mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public RentAndCancellationPolicy_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndCancellationPolicy_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndCancellationPolicy_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndCancellationPolicy_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndCancellationPolicy_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndCancellationPolicy_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
