package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE on InsuranceOptionAndFee rows. The setters collect new column values in
 * contents, and the filter methods narrow which rows change. Every method returns this so calls
 * can be chained.
 */
public class InsuranceOptionAndFee_Updater extends com.github.gfx.android.orma.rx.RxUpdater<InsuranceOptionAndFee, InsuranceOptionAndFee_Updater> {
    final InsuranceOptionAndFee_Schema schema;

    public InsuranceOptionAndFee_Updater(com.github.gfx.android.orma.rx.RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Update `model1` column with the given value.
     */
    public InsuranceOptionAndFee_Updater mId1(@Nullable Long value) {
        // A null argument clears the column to SQL NULL through putNull, so passing null resets
        // model1 rather than leaving it unchanged.
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            // The key keeps its backquotes so it names the same quoted column as the filters use.
            contents.put("`model1`", value);
        }
        return this;
    }


    /**
     * Update `model2` column with the given value.
     */
    public InsuranceOptionAndFee_Updater mId2(@Nullable Long value) {
        // Same null rule as model1: null stores SQL NULL in model2.
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }


    /**
     * Updates a record that <code>id = ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mIdEq(long value) {
        // Each filter adds one more condition to the WHERE clause of this update, so filters can
        // be combined.
        return where(schema.mId, "=", value);
    }

    /**
     * Updates records that <code>id != ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Updates records that <code>id > ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Updates records that <code>id >= ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Updates records that <code>id < ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Updates records that <code>id <= ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Updates records that <code>id BETWEEN ${lowerBound} AND ${upperBound}</code>
     */
    public InsuranceOptionAndFee_Updater mIdBetween(long lowerBound, long upperBound) {
        // SQL BETWEEN includes both bounds, so mIdBetween(3, 5) updates ids 3, 4 and 5. If
        // lowerBound is greater than upperBound, no row matches.
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    /**
     * Updates records that <code>id IN (${values.join(",")}) </code>
     */
    public InsuranceOptionAndFee_Updater mIdIn(@NonNull Collection<Long> values) {
        // The first argument picks the operator: false gives IN and true gives NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Updates records that <code>id NOT IN (${values.join(",")})</code>
     */
    public InsuranceOptionAndFee_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }


    /**
     * Update `__last_insert` column with the given value.
     */
    public InsuranceOptionAndFee_Updater mLastInsert(long value) {
        // The parameter is a primitive long, so this setter cannot store NULL in __last_insert,
        // unlike the model1 and model2 setters.
        contents.put("`__last_insert`", value);
        return this;
    }


    /**
     * Updates a record that <code>`__last_insert` = ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Updates records that <code>`__last_insert` != ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Updates records that <code>`__last_insert` > ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Updates records that <code>`__last_insert` >= ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Updates records that <code>`__last_insert` < ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Updates records that <code>`__last_insert` <= ${value}</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Updates records that <code>`__last_insert` BETWEEN ${lowerBound} AND ${upperBound}</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    /**
     * Updates records that <code>`__last_insert` IN (${values.join(",")}) </code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Updates records that <code>`__last_insert` NOT IN (${values.join(",")})</code>
     */
    public InsuranceOptionAndFee_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Updates records that <code>id IN (${values.join(",")}) </code>
     */
    public final InsuranceOptionAndFee_Updater mIdIn(@NonNull Long... values) {
        // The varargs overloads wrap the array with Arrays.asList and pass it to the Collection
        // versions, so both forms behave the same.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Updates records that <code>id NOT IN (${values.join(",")})</code>
     */
    public final InsuranceOptionAndFee_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Updates records that <code>`__last_insert` IN (${values.join(",")}) </code>
     */
    public final InsuranceOptionAndFee_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Updates records that <code>`__last_insert` NOT IN (${values.join(",")})</code>
     */
    public final InsuranceOptionAndFee_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    @Override
    @NonNull
    public InsuranceOptionAndFee_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public InsuranceOptionAndFee_Updater clone() {
        // The copy goes through the copy constructor, so the clone keeps this updater's schema.
        return new InsuranceOptionAndFee_Updater(this);
    }

    public InsuranceOptionAndFee_Updater(InsuranceOptionAndFee_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Takes its schema from the relation, so the update targets the same table the relation reads.
     */
    public InsuranceOptionAndFee_Updater(InsuranceOptionAndFee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
