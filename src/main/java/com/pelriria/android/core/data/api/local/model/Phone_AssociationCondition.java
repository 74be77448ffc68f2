/*
 * Chainable filters for Phone rows, built on ORMA's AssociationCondition and limited to the mId
 * and mLastInsert columns. Each method takes the column from the shared Phone_Schema, pairs it
 * with a SQL operator and passes it to the inherited where, whereBetween or in. Each returns a
 * Phone_AssociationCondition, so further filters can be chained. Phone_Deleter and Phone_Relation
 * carry the same set of methods over the same columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

@SuppressWarnings("all")
public class Phone_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<Phone, Phone_AssociationCondition> {
    /**
     * Every filter reads its column descriptor from this schema; each constructor sets it, and the
     * copy and relation forms take it from their source.
     */
    final Phone_Schema schema;

    public Phone_AssociationCondition(OrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone, so the copy shares the same schema object.
     */
    public Phone_AssociationCondition(Phone_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    public Phone_AssociationCondition(Phone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    public Phone_Schema getSchema() {
        return schema;
    }

    @Override
    public Phone_AssociationCondition clone() {
        return new Phone_AssociationCondition(this);
    }

    /**
     * Takes the two bounds directly and hands them to whereBetween in the order A then B.
     */
    public Phone_AssociationCondition mIdBetween(final long $mIdA, final long $mIdB) {
        return whereBetween(schema.mId, $mIdA, $mIdB);
    }

    public Phone_AssociationCondition mIdEq(final long $mId) {
        return where(schema.mId, "=", $mId);
    }

    public Phone_AssociationCondition mIdGe(final long $mId) {
        return where(schema.mId, ">=", $mId);
    }

    public Phone_AssociationCondition mIdGt(final long $mId) {
        return where(schema.mId, ">", $mId);
    }

    @NonNull
    public Phone_AssociationCondition mIdIn(@NonNull final Collection<Long> values) {
        // The first argument picks the form: false gives IN, and the NotIn variants pass true for
        // NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Phone_AssociationCondition mIdIn(@NonNull final Long... values) {
        // Wraps the varargs array with Arrays.asList and defers to the Collection overload, so
        // both forms behave the same; being final, only the Collection form can be overridden.
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Phone_AssociationCondition mIdLe(final long $mId) {
        return where(schema.mId, "<=", $mId);
    }

    public Phone_AssociationCondition mIdLt(final long $mId) {
        return where(schema.mId, "<", $mId);
    }

    public Phone_AssociationCondition mIdNotEq(final long $mId) {
        // '<>' is SQL's not-equal operator.
        return where(schema.mId, "<>", $mId);
    }

    @NonNull
    public Phone_AssociationCondition mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Phone_AssociationCondition mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId set one for one, with the same operators and the same
     * IN and NOT IN handling.
     */
    public Phone_AssociationCondition mLastInsertBetween(final long $mLastInsertA, final long $mLastInsertB) {
        return whereBetween(schema.mLastInsert, $mLastInsertA, $mLastInsertB);
    }

    public Phone_AssociationCondition mLastInsertEq(final long $mLastInsert) {
        return where(schema.mLastInsert, "=", $mLastInsert);
    }

    public Phone_AssociationCondition mLastInsertGe(final long $mLastInsert) {
        return where(schema.mLastInsert, ">=", $mLastInsert);
    }

    public Phone_AssociationCondition mLastInsertGt(final long $mLastInsert) {
        return where(schema.mLastInsert, ">", $mLastInsert);
    }

    @NonNull
    public Phone_AssociationCondition mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Phone_AssociationCondition mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Phone_AssociationCondition mLastInsertLe(final long $mLastInsert) {
        return where(schema.mLastInsert, "<=", $mLastInsert);
    }

    public Phone_AssociationCondition mLastInsertLt(final long $mLastInsert) {
        return where(schema.mLastInsert, "<", $mLastInsert);
    }

    public Phone_AssociationCondition mLastInsertNotEq(final long $mLastInsert) {
        return where(schema.mLastInsert, "<>", $mLastInsert);
    }

    @NonNull
    public Phone_AssociationCondition mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final Phone_AssociationCondition mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }
}
