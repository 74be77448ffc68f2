/*
 * Builds UPDATE statements for the InsuranceAndOption table. Setter methods put new column values
 * into the base class's contents, and condition methods on mId and mLastInsert choose which rows
 * change; each returns this updater so calls chain. The schema field, fixed at construction,
 * supplies the columns for the conditions, while the setters write to hard-coded quoted column
 * names.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceAndOption_Updater extends RxUpdater<InsuranceAndOption, InsuranceAndOption_Updater> {
    

    /**
     * Column definitions used by the condition methods and getSchema; the setters name their
     * columns directly.
     */
    final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_Updater(RxOrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null id is stored with putNull, so the update writes SQL NULL into model1 rather than
     * leaving the column out. A non-null id replaces any value set earlier for the same column in
     * this updater.
     */
    public InsuranceAndOption_Updater mId1(@Nullable Long mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Uses the same null handling as mId1, for the model2 column.
     */
    public InsuranceAndOption_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Takes a primitive long, so __last_insert cannot be set to NULL through this method.
     */
    public InsuranceAndOption_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Conditions narrow the rows the update touches; for example, mIdEq(7) limits it to the row
     * whose mId is 7.
     */
    public InsuranceAndOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceAndOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceAndOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceAndOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceAndOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceAndOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * In and not-in tests take a non-null collection; the varargs overloads wrap their arguments
     * with Arrays.asList and delegate here.
     */
    public InsuranceAndOption_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final InsuranceAndOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public InsuranceAndOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final InsuranceAndOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Both bounds are inclusive under BETWEEN, so mIdBetween(2, 4) updates rows whose mId is 2, 3
     * or 4.
     */
    public InsuranceAndOption_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The mLastInsert conditions mirror the mId ones.
     */
    public InsuranceAndOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceAndOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceAndOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceAndOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceAndOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceAndOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceAndOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final InsuranceAndOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public InsuranceAndOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final InsuranceAndOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public InsuranceAndOption_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema object comes from the source updater.
     */
    public InsuranceAndOption_Updater(InsuranceAndOption_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public InsuranceAndOption_Updater clone() {
        return new InsuranceAndOption_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes that relation's schema.
     */
    public InsuranceAndOption_Updater(InsuranceAndOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
