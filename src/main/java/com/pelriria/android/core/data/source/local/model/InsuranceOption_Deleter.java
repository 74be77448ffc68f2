/*
 * Narrows deletes of InsuranceOption rows through Orma's Rx layer. Each filter adds a condition on
 * the id column or the last-insert column and returns this deleter type, so filters chain before
 * the base class runs the delete. The schema field supplies the columns and is set once by each
 * constructor. Instances come from a connection, from a copy, or from
 * InsuranceOption_Relation.deleter().
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOption_Deleter extends RxDeleter<InsuranceOption, InsuranceOption_Deleter> {
    /**
     * Set in every constructor and read by each filter for its column objects.
     */
    final InsuranceOption_Schema schema;

    public InsuranceOption_Deleter(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag selects IN, and mIdNotIn passes true for NOT IN; mIdIn(List.of(4L)) limits
     * the delete to the row with id 4.
     */
    public InsuranceOption_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public InsuranceOption_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    public InsuranceOption_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    /**
     * Wraps the varargs array with Arrays.asList and defers to the collection overload, so both
     * forms build the same condition.
     */
    public final InsuranceOption_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final InsuranceOption_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    public final InsuranceOption_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final InsuranceOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public InsuranceOption_Deleter clone() {
        return new InsuranceOption_Deleter(this);
    }

    /**
     * Copy constructor used by clone(); it reads the schema from the source through getSchema().
     */
    public InsuranceOption_Deleter(@NonNull InsuranceOption_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Used by InsuranceOption_Relation.deleter(), so a relation can hand off to a delete together
     * with its schema.
     */
    public InsuranceOption_Deleter(@NonNull InsuranceOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public InsuranceOption_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public InsuranceOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public InsuranceOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    /**
     * Both bounds are inclusive under SQL BETWEEN, so mLastInsertBetween(100, 200) removes rows
     * whose value is 100, 200 or anything between them.
     */
    public InsuranceOption_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public InsuranceOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds the SQL not-equal test <>, so every row except those with exactly this value stays in
     * the delete.
     */
    public InsuranceOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
