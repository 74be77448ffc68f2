/*
 * Builds filter conditions on the Ticket table for an Orma association condition, limited to the
 * mId and mLastInsert columns. Each method adds one WHERE clause through the base class helpers,
 * using the column objects from schema, and returns this instance so calls can chain. A condition
 * is built from a schema, from a Ticket_Relation or from another condition, and clone uses the
 * copying constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Ticket_AssociationCondition extends AssociationCondition<Ticket, Ticket_AssociationCondition> {
    /**
     * Source of the column objects for every condition; each constructor sets it and nothing
     * reassigns it.
     */
    final Ticket_Schema schema;

    public Ticket_AssociationCondition(OrmaConnection conn, Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Ticket_Schema getSchema() {
        return schema;
    }

    /**
     * Reads the schema from the relation, so the condition uses the same column definitions as the
     * relation it starts from.
     */
    public Ticket_AssociationCondition(Ticket_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public Ticket_AssociationCondition(Ticket_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    @Override
    public Ticket_AssociationCondition clone() {
        // Goes through the copy constructor, so the copy keeps the same schema.
        return new Ticket_AssociationCondition(this);
    }

    /**
     * Arrays.asList turns the varargs into a list for the collection overload, so both forms add
     * the same IN clause.
     */
    public final Ticket_AssociationCondition mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }

    public Ticket_AssociationCondition mIdIn(@NonNull Collection<Long> vals) {
        // The first argument of in selects the form: false gives IN, as here, and true gives NOT
        // IN, as in mIdNotIn.
        return in(false, schema.mId, vals);
    }

    public Ticket_AssociationCondition mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    public final Ticket_AssociationCondition mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    public Ticket_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Ticket_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Ticket_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Ticket_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Ticket_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Ticket_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Ticket_AssociationCondition mIdBetween(long from, long to) {
        // Both bounds go to whereBetween unchanged and in the order given.
        return whereBetween(schema.mId, from, to);
    }

    /**
     * The mLastInsert conditions mirror the mId ones on the __last_insert column; unlike
     * Terms_Updater, this class has no method that sets that column.
     */
    public final Ticket_AssociationCondition mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    public Ticket_AssociationCondition mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    public Ticket_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    public final Ticket_AssociationCondition mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    public Ticket_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Ticket_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Ticket_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Ticket_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Ticket_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Ticket_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Ticket_AssociationCondition mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }
}
