/*
 * Builds UPDATE statements for the CountryAndFlag table. Setter methods (mId1, mId2, mLastInsert)
 * record new column values in the inherited contents, and condition methods add WHERE clauses on
 * mId and mLastInsert through the inherited helpers to choose which rows get those values. Every
 * method returns the updater, so setters and conditions chain in any order before the update runs.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaUpdater for {@link CountryAndFlag}.
 */
public class CountryAndFlag_Updater
        extends RxUpdater<com.pelriria.android.core.data.api.local.model.relationship.CountryAndFlag, CountryAndFlag_Updater> {

    /**
     * Column descriptors used only by the condition methods; the setters write quoted column names
     * directly instead.
     */
    final CountryAndFlag_Schema schema;

    public CountryAndFlag_Updater(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Stores the value under the `model1` column, whose name differs from the method's. A null
     * argument writes SQL NULL through putNull rather than leaving the column unchanged.
     */
    public  CountryAndFlag_Updater mId1(@Nullable String mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Works like mId1 but writes the `model2` column, also storing NULL for a null argument.
     */
    public  CountryAndFlag_Updater mId2(@Nullable String mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Condition methods only narrow which rows are updated and change no values. Here the range
     * runs from mIdA to mIdB, with both bounds passed to whereBetween in the order given.
     */
    public  CountryAndFlag_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public  CountryAndFlag_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public  CountryAndFlag_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public  CountryAndFlag_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public  CountryAndFlag_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final  CountryAndFlag_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public  CountryAndFlag_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public  CountryAndFlag_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public  CountryAndFlag_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public  CountryAndFlag_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final  CountryAndFlag_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Writes the `__last_insert` column. The parameter is a primitive long, so this setter cannot
     * store NULL there, unlike mId1 and mId2.
     */
    public  CountryAndFlag_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public  CountryAndFlag_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public  CountryAndFlag_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public  CountryAndFlag_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public  CountryAndFlag_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * With false, in builds a positive membership test on mLastInsert; mLastInsertNotIn passes
     * true to invert it.
     */
    public  CountryAndFlag_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and delegates to the Collection
     * overload.
     */
    public final  CountryAndFlag_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public  CountryAndFlag_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public  CountryAndFlag_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public  CountryAndFlag_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public  CountryAndFlag_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final  CountryAndFlag_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    @Override
    public CountryAndFlag_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone: super(that) copies the inherited state, and the schema is
     * taken from that.getSchema().
     */
    public CountryAndFlag_Updater(CountryAndFlag_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CountryAndFlag_Updater clone() {
        return new CountryAndFlag_Updater(this);
    }

    /**
     * Builds an updater from a relation and adopts the relation's schema for its conditions.
     */
    public CountryAndFlag_Updater(CountryAndFlag_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
