/*
 * Builds row filters for ReportLog over two long columns, mId and mLastInsert, by turning each
 * typed call into a where, whereBetween or in call on the Orma AssociationCondition base, with the
 * column handle taken from the held ReportLog_Schema. Every filter method returns this same class,
 * so calls can be chained. The schema is fixed at construction: it is passed in with a connection,
 * copied from another condition, or read from a ReportLog_Relation, and getSchema hands it back.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ReportLog_AssociationCondition extends AssociationCondition<ReportLog, ReportLog_AssociationCondition> {
    /**
     * Every filter on one instance takes its column handle from this final schema.
     */
    final ReportLog_Schema schema;

    public ReportLog_AssociationCondition(OrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween in the order given, with no check or swap, so mIdBetween(20,
     * 10) reaches it as 20 then 10.
     */
    public ReportLog_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ReportLog_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ReportLog_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ReportLog_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects the plain IN form. The NotIn methods pass true, with the same column
     * and values, for the negated form.
     */
    public ReportLog_AssociationCondition mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList, a fixed-size list view, and defers to the
     * Collection overload, so both forms build the same condition.
     */
    public final ReportLog_AssociationCondition mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ReportLog_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ReportLog_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ReportLog_AssociationCondition mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator, so this matches rows whose mId differs from the
        // argument.
        return where(schema.mId, "<>", mId);
    }

    public ReportLog_AssociationCondition mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ReportLog_AssociationCondition mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert methods repeat the mId set one for one with the same operators. Only the
     * column handle taken from the schema changes.
     */
    public ReportLog_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ReportLog_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ReportLog_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ReportLog_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ReportLog_AssociationCondition mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ReportLog_AssociationCondition mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ReportLog_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ReportLog_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ReportLog_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ReportLog_AssociationCondition mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ReportLog_AssociationCondition mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public ReportLog_Schema getSchema() {
        // The copy constructor reads a source's schema through this method, not through its field.
        return schema;
    }

    /**
     * Copy constructor
     */
    public ReportLog_AssociationCondition(ReportLog_AssociationCondition that) {
        // super(that) copies the base state, and the schema is then read through getSchema, so the
        // copy shares the original's schema object.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ReportLog_AssociationCondition clone() {
        // Goes through the copy constructor, so a clone keeps this concrete type and its schema.
        return new ReportLog_AssociationCondition(this);
    }

    public ReportLog_AssociationCondition(ReportLog_Relation relation) {
        super(relation);
        // A condition built from a relation uses that relation's schema for all of its column
        // handles.
        this.schema = relation.getSchema();
    }
}
