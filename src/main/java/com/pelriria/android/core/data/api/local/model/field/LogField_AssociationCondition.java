/*
 * Builds conditions on LogField rows over mId and mLastInsert for Orma's association matching.
 * Each method adds one comparison, BETWEEN, IN or NOT IN clause through the inherited where,
 * whereBetween and in helpers, and returns the same object for chaining. Unlike the CountryField
 * builders, it takes a plain OrmaConnection and runs no query itself. Every constructor sets the
 * schema that supplies the column definitions.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class LogField_AssociationCondition extends AssociationCondition<LogField, LogField_AssociationCondition> {

    /**
     * Schema whose mId and mLastInsert columns every condition below refers to.
     */
    final LogField_Schema schema;

    public LogField_AssociationCondition(OrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public LogField_AssociationCondition mIdBetween(long m1, long m2) {
        // Includes both bounds, so mIdBetween(1, 3) matches ids 1, 2 and 3.
        return whereBetween(schema.mId, m1, m2);
    }

    public LogField_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public LogField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public LogField_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public LogField_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // Passing false builds an IN clause, while the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, mId);
    }

    public final LogField_AssociationCondition mIdIn(@NonNull Long... mId) {
        // The varargs form wraps the array as a list and delegates to the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    public LogField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public LogField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public LogField_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public LogField_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final LogField_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public LogField_AssociationCondition mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    public LogField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public LogField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public LogField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public LogField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final LogField_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public LogField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public LogField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public LogField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public LogField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final LogField_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    @Override
    public LogField_Schema getSchema() {
        return schema;
    }

    @Override
    public LogField_AssociationCondition clone() {
        // Builds a copy through the copy constructor, so later conditions on the copy leave this
        // one unchanged.
        return new LogField_AssociationCondition(this);
    }

    /**
     * Takes its schema from the relation, so the conditions name the same columns as that
     * relation.
     */
    public LogField_AssociationCondition(LogField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public LogField_AssociationCondition(LogField_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

}
