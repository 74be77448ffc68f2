/*
 * Builds UPDATE statements for the InsuranceOptionAndFee table. The setters mId1, mId2 and
 * mLastInsert record new column values in the inherited contents map, keyed by back-quoted column
 * names. The condition methods on mId and mLastInsert limit which rows change. Each method returns
 * an updater, so one statement is built by chaining, and values and conditions can be added in any
 * order. The schema field supplies the column objects for the conditions and is passed on to
 * copies.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/** Updater for {@link InsuranceOptionAndFee}. */
public class InsuranceOptionAndFee_Updater extends RxUpdater<InsuranceOptionAndFee, InsuranceOptionAndFee_Updater> {
    /**
     * Holds the column objects used only by the condition methods; the setters write raw column
     * names instead.
     */
    final InsuranceOptionAndFee_Schema schema;

    public InsuranceOptionAndFee_Updater(RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument stores SQL NULL through putNull, which clears the column rather than leaving
     * it unchanged. A non-null value is written under `model1`, the column this setter targets.
     */
    public InsuranceOptionAndFee_Updater mId1(@Nullable Long mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Handles null the same way as mId1, but writes to the `model2` column.
     */
    public InsuranceOptionAndFee_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Restricts the update to an inclusive mId range; for example, mIdBetween(10, 12) changes only
     * rows 10, 11 and 12.
     */
    public InsuranceOptionAndFee_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public InsuranceOptionAndFee_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOptionAndFee_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOptionAndFee_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false selects IN and passing true selects NOT IN, as mIdNotIn shows.
     */
    public InsuranceOptionAndFee_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final InsuranceOptionAndFee_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public InsuranceOptionAndFee_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOptionAndFee_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceOptionAndFee_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final InsuranceOptionAndFee_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Takes a primitive long, so unlike mId1 and mId2 this column cannot be set to NULL through
     * the updater. The value is stored under `__last_insert`.
     */
    public InsuranceOptionAndFee_Updater mLastInsert(long mLastInsert) {
        this.contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Filters on an inclusive mLastInsert range, the same column that mLastInsert(long) writes, so
     * one statement can both filter on it and set it.
     */
    public InsuranceOptionAndFee_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public InsuranceOptionAndFee_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOptionAndFee_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOptionAndFee_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOptionAndFee_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOptionAndFee_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOptionAndFee_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceOptionAndFee_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public InsuranceOptionAndFee_Schema getSchema() {
        return schema;
    }
    /**
     * @return a cloned updater
     */
    @Override
    public InsuranceOptionAndFee_Updater clone() {
        // Copies through the copy constructor, so the copy keeps this updater's schema.
        return new InsuranceOptionAndFee_Updater(this);
    }

    /**
     * Constructs an updater from another updater.
     *
     * @param that  another updater
     */
    public InsuranceOptionAndFee_Updater(InsuranceOptionAndFee_Updater that) {
        // The base state is copied first, and then the schema is taken from the source.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Constructs a updater from the given relation
     */
    public InsuranceOptionAndFee_Updater(InsuranceOptionAndFee_Relation relation) {
        // Initialises from a relation and reuses its schema, so the update targets the same table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
