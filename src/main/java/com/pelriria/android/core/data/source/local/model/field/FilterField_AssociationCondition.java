/*
 * Builds WHERE conditions on the FilterField table for an Orma association, filtering by the __id
 * and __last_insert columns. The filter methods take a column from the FilterField_Schema held
 * here and pass it, with the values and either an operator or a negation flag, to the inherited
 * in, where or whereBetween helpers. They return the result typed as this class, so calls can be
 * chained. An instance starts from a connection and schema, from a FilterField_Relation, or as a
 * copy of another condition, which is how clone works.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class FilterField_AssociationCondition
        extends AssociationCondition<FilterField, FilterField_AssociationCondition> {
    /**
     * Source of every column the filter methods use. The copy and relation constructors read it
     * from their source's getSchema, so a derived condition targets the same table and alias.
     */
    final FilterField_Schema schema;

    public FilterField_AssociationCondition(OrmaConnection conn, FilterField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument of in selects negation. False builds the plain membership test on __id,
     * and the NotIn twin passes true for the same column.
     */
    public FilterField_AssociationCondition mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    public FilterField_AssociationCondition mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public FilterField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public FilterField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    @Override
    @NonNull
    public FilterField_Schema getSchema() {
        return schema;
    }

    /**
     * The Long values are wrapped by Arrays.asList and sent through the Collection overload, so
     * mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) build the same condition.
     */
    public final FilterField_AssociationCondition mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final FilterField_AssociationCondition mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final FilterField_AssociationCondition mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final FilterField_AssociationCondition mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * super(other) takes over the state the superclass keeps, and the schema is read from
     * other.getSchema rather than passed separately.
     */
    public FilterField_AssociationCondition(FilterField_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Goes through the copy constructor, so the result keeps this runtime type and the same
     * schema.
     */
    @Override
    public FilterField_AssociationCondition clone() {
        return new FilterField_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation. The superclass receives the relation, and the schema is
     * read from it so table and alias stay consistent.
     */
    public FilterField_AssociationCondition(FilterField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public FilterField_AssociationCondition mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Comparison helpers pass the SQL operator to where as a string. The variants below use >=, >,
     * <=, < and <> in the same way.
     */
    public FilterField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public FilterField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public FilterField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public FilterField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public FilterField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public FilterField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Same set of filters, applied to the __last_insert column, which the schema declares INDEXED.
     */
    public FilterField_AssociationCondition mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public FilterField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public FilterField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public FilterField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public FilterField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public FilterField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public FilterField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
