/*
 * Narrows a DELETE on the AgencyConfigInstructions table by chaining conditions on the id and
 * __last_insert columns, on top of Orma's RxDeleter. Each method adds one WHERE term and returns
 * the deleter, so calls chain and the rows removed are those the collected terms select.
 * AgencyConfigInstructions_Relation.deleter creates one through the relation constructor, handing
 * the relation to the superclass. Copies made by clone or by the copy constructor share the same
 * schema instance.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Parameterised with its own type so the inherited where, in and whereBetween calls return this
 * deleter and the chain keeps its typed methods.
 */
public class AgencyConfigInstructions_Deleter extends RxDeleter<AgencyConfigInstructions, AgencyConfigInstructions_Deleter> {
    /**
     * Provides the column handles, so every condition targets a column of this table.
     */
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Deleter(RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Deletes only the row with this id, since ids are matched with =.
     */
    public AgencyConfigInstructions_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Excludes one id, so every other row the remaining terms select is deleted.
     */
    public AgencyConfigInstructions_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * false gives IN; the NotIn variants pass true for NOT IN.
     */
    public AgencyConfigInstructions_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final AgencyConfigInstructions_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AgencyConfigInstructions_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Strict comparison: mIdLt(5) removes ids up to 4, while mIdLe(5) also removes id 5.
     */
    public AgencyConfigInstructions_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AgencyConfigInstructions_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AgencyConfigInstructions_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AgencyConfigInstructions_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Inclusive range as in SQL BETWEEN, so mIdBetween(2, 4) deletes ids 2, 3 and 4.
     */
    public AgencyConfigInstructions_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The __last_insert methods repeat the id set of conditions against the mLastInsert column.
     */
    public AgencyConfigInstructions_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AgencyConfigInstructions_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AgencyConfigInstructions_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AgencyConfigInstructions_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AgencyConfigInstructions_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AgencyConfigInstructions_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Both bounds are included, and a first bound larger than the second selects no rows.
     */
    public AgencyConfigInstructions_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the superclass state of another deleter and keeps its schema reference.
     */
    public AgencyConfigInstructions_Deleter(AgencyConfigInstructions_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public AgencyConfigInstructions_Deleter clone() {
        return new AgencyConfigInstructions_Deleter(this);
    }

    /**
     * Used by AgencyConfigInstructions_Relation.deleter, which passes itself as the relation.
     */
    public AgencyConfigInstructions_Deleter(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
