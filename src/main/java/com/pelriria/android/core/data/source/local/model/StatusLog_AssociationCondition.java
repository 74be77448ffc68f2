/*
 * Builds filter conditions on StatusLog rows for Orma's AssociationCondition, working on a plain
 * OrmaConnection. Each method adds a WHERE term on mId or mLastInsert, using columns from the
 * shared StatusLog_Schema, and returns a StatusLog_AssociationCondition so terms can be chained.
 * The copy constructor, clone and relation constructor pass that schema forward unchanged.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class StatusLog_AssociationCondition extends AssociationCondition<StatusLog, StatusLog_AssociationCondition> {
    /**
     * Supplies the columns for every condition and is shared with any copies made from this
     * condition.
     */
    final StatusLog_Schema schema;

    public StatusLog_AssociationCondition(OrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Hands both bounds to whereBetween for the mId column, with the begin value first.
     */
    public StatusLog_AssociationCondition mIdBetween(long mIdBegin, long mIdEnd) {
        return whereBetween(schema.mId, mIdBegin, mIdEnd);
    }

    public StatusLog_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public StatusLog_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public StatusLog_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public StatusLog_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public StatusLog_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public StatusLog_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * in(false, …) builds IN over the ids; the NotIn methods pass true to build NOT IN.
     */
    public StatusLog_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the varargs array with Arrays.asList so it shares the collection overload's behaviour.
     */
    public final StatusLog_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public StatusLog_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final StatusLog_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Same shape as the mId conditions, but on the mLastInsert column.
     */
    public StatusLog_AssociationCondition mLastInsertBetween(long mLastInsertBegin, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertBegin, mLastInsertEnd);
    }

    public StatusLog_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public StatusLog_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public StatusLog_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public StatusLog_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public StatusLog_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public StatusLog_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public StatusLog_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final StatusLog_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public StatusLog_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final StatusLog_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Override
    @NonNull
    public StatusLog_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: super(condition) carries over the existing terms, and the schema is read
     * from the source condition.
     */
    public StatusLog_AssociationCondition(StatusLog_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    @Override
    public StatusLog_AssociationCondition clone() {
        // Delegates to the copy constructor, so the clone starts with this condition's terms.
        return new StatusLog_AssociationCondition(this);
    }

    public StatusLog_AssociationCondition(StatusLog_Relation relation) {
        // Builds a condition from a StatusLog_Relation and takes that relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
