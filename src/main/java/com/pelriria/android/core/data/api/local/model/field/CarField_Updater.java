/*
 * Builds UPDATE operations on the CarField table. Condition methods on `__id` and `__last_insert`
 * choose the rows. The setters mLastInsert and mUniqueId record new values in the inherited
 * contents under the backquoted column names. Every method returns the updater typed as
 * CarField_Updater so calls chain, and schema supplies the column definitions for the conditions.
 * There is no setter for `__id`, and `unique_id` can be set but has no condition method here.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarField_Updater extends RxUpdater<CarField, CarField_Updater> {

    /**
     * Column definitions for the where conditions; copied over from the source in both copying
     * constructors.
     */
    final CarField_Schema schema;

    public CarField_Updater(final RxOrmaConnection pConn,
            final CarField_Schema pSchema) {
        super(pConn);
        schema = pSchema;
    }

    
    public CarField_Updater mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarField_Updater mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarField_Updater mIdBetween(final long mIdLowValue, final long mIdHighValue) {
        return whereBetween(schema.mId, mIdLowValue, mIdHighValue);
    }

    public CarField_Updater mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarField_Updater mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarField_Updater mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarField_Updater mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    /**
     * Passes false to in for IN; mIdNotIn passes true for NOT IN.
     */
    public CarField_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CarField_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Varargs form wraps the ids with Arrays.asList and delegates to the Collection overload.
     */
    public final CarField_Updater mIdIn(@NonNull Long... mId) {
        return this.mIdIn(Arrays.asList(mId));
    }
    
    public final CarField_Updater mIdNotIn(@NonNull Long... mId) {
        return this.mIdNotIn(Arrays.asList(mId));
    }
    /**
     * Records the new value under the escaped name `__last_insert`; unlike the condition methods,
     * it changes what is written, not which rows.
     */
    public CarField_Updater mLastInsert(final long pLastInsert) {
        contents.put("`__last_insert`", pLastInsert);
        return this;
    }

    public CarField_Updater mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarField_Updater mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Both bounds go to whereBetween in low, high order.
     */
    public CarField_Updater mLastInsertBetween(final long mLastInsertLowValue, final long mLastInsertHighValue) {
        return whereBetween(schema.mLastInsert, mLastInsertLowValue, mLastInsertHighValue);
    }

    public CarField_Updater mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarField_Updater mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarField_Updater mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarField_Updater mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public CarField_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CarField_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarField_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final CarField_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return this.mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    /**
     * Stores the new unique id under `unique_id`; the NonNull mark matches the TEXT NOT NULL
     * column in the schema's CREATE TABLE.
     */
    public CarField_Updater mUniqueId(@NonNull final String pUniqueId) {
        contents.put("`unique_id`", pUniqueId);
        return this;
    }


    @Override
    @NonNull
    public CarField_Schema getSchema() {
        return schema;
    }

    /**
     * Builds from another updater through the base constructor and reuses its schema.
     */
    public CarField_Updater(CarField_Updater another) {
        super(another);
        schema = another.getSchema();
    }

    @Override
    public CarField_Updater clone() {
        // Cloning goes through the copying constructor, so the copy keeps the same schema.
        return new CarField_Updater(this);
    }

    /**
     * Starts an updater from a CarField_Relation, taking the relation's schema.
     */
    public CarField_Updater(final CarField_Relation pRelation) {
        super(pRelation);
        schema = pRelation.getSchema();
    }
}
