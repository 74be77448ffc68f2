/*
 * Builds WHERE conditions on the Instructions table's __id and __last_insert columns for an Orma
 * association condition. Each filter method turns its arguments into a column, an operator and a
 * value, hands them to the inherited where, whereBetween or in, and returns the builder so calls
 * can chain. The schema field supplies the columns. Each constructor sets it: from a connection
 * and schema, from a previous builder when cloned, or from an Instructions_Relation, whose schema
 * it takes.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_AssociationCondition
        extends AssociationCondition<Instructions, Instructions_AssociationCondition>{

    /**
     * Every filter reads schema.mId or schema.mLastInsert from this field, and getSchema returns
     * it, so every constructor must assign it.
     */
    final Instructions_Schema schema;

    
    public Instructions_AssociationCondition(@NonNull OrmaConnection conn,
            @NonNull Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @NonNull
    @Override
    public Instructions_Schema getSchema() {
        return schema;
    }

    @NonNull
    public final Instructions_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The first argument to in is false here and true in the NotIn variants. That flag is the
        // only difference between each In and NotIn pair.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Instructions_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Instructions_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Instructions_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public Instructions_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Copy constructor behind clone. It passes previous to the superclass and reuses its schema,
     * so the clone filters on the same column definitions.
     */
    public Instructions_AssociationCondition(@NonNull Instructions_AssociationCondition previous) {
        super(previous);
        schema = previous.getSchema();
    }

    @Override
    @NonNull
    public Instructions_AssociationCondition clone() {
        return new Instructions_AssociationCondition(this);
    }

    /**
     * Starts from an existing relation and takes the relation's schema, so no separate connection
     * or schema is needed.
     */
    public Instructions_AssociationCondition(@NonNull Instructions_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * value1 goes to whereBetween first and value2 second, so callers put the lower bound first,
     * as in mIdBetween(5, 9).
     */
    public Instructions_AssociationCondition mIdBetween( long value1,  long value2) {
        return whereBetween(schema.mId, value1, value2);
    }

    public Instructions_AssociationCondition mIdEq( long value) {
        return where(schema.mId, "=", value);
    }

    public Instructions_AssociationCondition mIdGe( long value) {
        return where(schema.mId, ">=", value);
    }

    public Instructions_AssociationCondition mIdGt( long value) {
        return where(schema.mId, ">", value);
    }

    public Instructions_AssociationCondition mIdLe( long value) {
        return where(schema.mId, "<=", value);
    }

    public Instructions_AssociationCondition mIdLt( long value) {
        return where(schema.mId, "<", value);
    }

    public Instructions_AssociationCondition mIdNotEq( long value) {
        // Uses SQL's <> for not-equal, the same operator that mLastInsertNotEq passes.
        return where(schema.mId, "<>", value);
    }

    /**
     * Same shape as the __id filters, applied to the __last_insert column, which the schema
     * declares indexed.
     */
    public Instructions_AssociationCondition mLastInsertBetween( long value1,  long value2) {
        return whereBetween(schema.mLastInsert, value1, value2);
    }

    public Instructions_AssociationCondition mLastInsertEq( long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Instructions_AssociationCondition mLastInsertGe( long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Instructions_AssociationCondition mLastInsertGt( long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Instructions_AssociationCondition mLastInsertLe( long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Instructions_AssociationCondition mLastInsertLt( long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Instructions_AssociationCondition mLastInsertNotEq( long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
