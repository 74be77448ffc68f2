/*
 * Holds conditions on Tax rows for Orma association lookups, built on a plain OrmaConnection
 * rather than an Rx connection. Each column method adds a comparison, range or membership test on
 * the id or last-insert column taken from the shared schema. It then returns the condition object
 * so calls can chain. Constructors take the schema directly, from a copied condition or from a
 * relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Tax_AssociationCondition extends AssociationCondition<Tax, Tax_AssociationCondition> {
    /**
     * Column metadata that every condition method reads. Copies and relation-built instances take
     * it from their source.
     */
    final Tax_Schema schema;

    public Tax_AssociationCondition(OrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Column Selectors
    public Tax_AssociationCondition mIdBetween(long start, long end) {
        // Inclusive range: mIdBetween(10, 12) keeps ids 10, 11 and 12. With start greater than
        // end, SQL BETWEEN matches nothing.
        return whereBetween(schema.mId, start, end);
    }

    public Tax_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Tax_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Tax_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Tax_AssociationCondition mIdIn(@NonNull Collection<Long> list) {
        // in(false, ...) produces IN, and mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, list);
    }

    public final Tax_AssociationCondition mIdIn(@NonNull Long... values) {
        // Delegates to the collection overload through Arrays.asList, so varargs and collections
        // behave alike.
        return mIdIn(Arrays.asList(values));
    }

    public Tax_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Tax_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Tax_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Tax_AssociationCondition mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final Tax_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Tax_AssociationCondition mLastInsertBetween(long start, long end) {
        // The same inclusive rule applies on the last-insert column: both bounds are kept.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Tax_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Tax_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Tax_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Tax_AssociationCondition mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final Tax_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Tax_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Tax_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Tax_AssociationCondition mLastInsertNotEq(long value) {
        // <> drops the given value and also any row whose last-insert value is NULL.
        return where(schema.mLastInsert, "<>", value);
    }

    public Tax_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final Tax_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Tax_Schema getSchema() {
        return schema;
    }

    // Cloning
    public Tax_AssociationCondition(Tax_AssociationCondition old) {
        // Copies the parent condition through super(old) and reuses its schema.
        super(old);
        this.schema = old.getSchema();
    }

    @Override
    public Tax_AssociationCondition clone() {
        // Returns the subclass type through the copy constructor, so chaining on the clone keeps
        // these column methods.
        return new Tax_AssociationCondition(this);
    }

    // Constructors
    public Tax_AssociationCondition(Tax_Relation relation) {
        // Takes the schema from the relation so conditions refer to that relation's columns.
        super(relation);
        this.schema = relation.getSchema();
    }
}
