/*
 * Condition builder for Suitable rows, offering the same mId and mLastInsert filters as a selector
 * but on a plain OrmaConnection and with no ordering or aggregate methods. Each filter passes a
 * column from the shared schema to the AssociationCondition base and returns the builder so
 * filters chain, e.g. mIdIn(1L, 2L).mLastInsertGe(100). Copies and relation-based instances reuse
 * the source schema, so every derived condition names the same Suitable columns.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Suitable_AssociationCondition extends AssociationCondition<Suitable, Suitable_AssociationCondition> {

    /**
     * Schema supplying the column objects for every condition; it is final, so it stays fixed for
     * the life of the builder.
     */
    final Suitable_Schema schema;

    public Suitable_AssociationCondition(OrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(): the base constructor receives the source, and the schema
     * is taken from the source's getSchema().
     */
    public Suitable_AssociationCondition(Suitable_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    @SuppressWarnings("CopyConstructorMissesField")
    public Suitable_AssociationCondition clone() {
        return new Suitable_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and inherits its schema, so both address the Suitable
     * columns.
     */
    public Suitable_AssociationCondition(Suitable_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Suitable_AssociationCondition mIdBetween(long start, long end) {
        // Inclusive range: mIdBetween(2, 4) matches 2, 3 and 4, and swapping the bounds matches
        // nothing.
        return whereBetween(schema.mId, start, end);
    }

    public Suitable_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Suitable_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Suitable_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Suitable_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        // in(false, ...) gives IN and in(true, ...) gives NOT IN; mIdIn(1L, 2L) keeps only rows
        // whose id is 1 or 2.
        return in(false, schema.mId, value);
    }

    public final Suitable_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Suitable_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Suitable_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Suitable_AssociationCondition mIdNotEq(long value) {
        // A NULL column matches neither mIdEq nor mIdNotEq, following SQL comparison rules.
        return where(schema.mId, "<>", value);
    }

    public Suitable_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final Suitable_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Suitable_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Suitable_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Suitable_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Suitable_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Suitable_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * The varargs overloads are final and only wrap the array as a list, so the condition itself
     * is built in the collection overload.
     */
    public final Suitable_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Suitable_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Suitable_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Suitable_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Suitable_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Suitable_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    @NonNull
    public Suitable_Schema getSchema() {
        return schema;
    }
}
