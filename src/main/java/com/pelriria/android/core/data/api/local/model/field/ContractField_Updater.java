/*
 * Builds an UPDATE on ContractField rows. The where-style methods narrow which rows are hit by
 * adding conditions on the id and last-insert columns, while mLastInsert and mUniqueId put new
 * column values into the inherited contents map that the update writes. Every method returns this
 * same builder, so conditions and values chain before the update runs. Copies made by clone or
 * built from a relation keep the schema that supplies the column objects.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ContractField_Updater extends RxUpdater<ContractField, ContractField_Updater> {

    /**
     * Source of the column objects for every condition; set once in each constructor and never
     * replaced.
     */
    final ContractField_Schema schema;

    public ContractField_Updater(RxOrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ContractField_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ContractField_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ContractField_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ContractField_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ContractField_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag is what separates this from mIdNotIn, which passes true over the same
        // column and values.
        return in(false, schema.mId, values);
    }

    public ContractField_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ContractField_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ContractField_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ContractField_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Unlike mLastInsertEq and its siblings, this sets the value written to the backticked column
     * rather than filtering on it; a second call replaces the first, since both put under the same
     * key.
     */
    public ContractField_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ContractField_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ContractField_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ContractField_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ContractField_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ContractField_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public ContractField_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ContractField_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ContractField_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ContractField_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * The only other value setter; there is no id setter, so here the id can filter rows but
     * cannot be changed.
     */
    public ContractField_Updater mUniqueId(@NonNull String mUniqueId) {
        contents.put("`unique_id`", mUniqueId);
        return this;
    }

    @Override
    @NonNull
    public ContractField_Schema getSchema() {
        return schema;
    }

    /**
     * Wraps the arguments in a list and hands it to the Collection overload, so both forms build
     * the same condition.
     */
    public final ContractField_Updater mIdIn(@NonNull Long... mIdVararg) {
        return mIdIn(Arrays.asList(mIdVararg));
    }

    public final ContractField_Updater mIdNotIn(@NonNull Long... mIdVararg) {
        return mIdNotIn(Arrays.asList(mIdVararg));
    }

    public final ContractField_Updater mLastInsertIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertIn(Arrays.asList(mLastInsertVararg));
    }

    public final ContractField_Updater mLastInsertNotIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertVararg));
    }

    /**
     * Copy constructor behind clone; the base constructor receives the source builder and the
     * schema is read back from it, so the copy filters the same columns.
     */
    public ContractField_Updater(ContractField_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ContractField_Updater clone() {
        return new ContractField_Updater(this);
    }

    /**
     * Builds an updater from a relation and reuses that relation's schema.
     */
    public ContractField_Updater(ContractField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
