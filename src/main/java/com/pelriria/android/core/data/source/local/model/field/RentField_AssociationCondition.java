/*
 * Builds conditions on RentField rows for Orma association queries. Each method adds a comparison,
 * range or membership test on the id or last-insert column from the shared schema, and returns the
 * condition object so tests chain. Unlike RentField_Relation, it has no orderings and is built on
 * the plain connection rather than the reactive one.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentField_AssociationCondition extends AssociationCondition<RentField, RentField_AssociationCondition> {

    /**
     * Column definitions for every test; fixed by the constructors.
     */
    final RentField_Schema schema;

    public RentField_AssociationCondition(@NonNull OrmaConnection conn, @NonNull RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Bounds go to whereBetween as given; mIdBetween(3, 7) matches ids 3 through 7 under SQL
     * BETWEEN, while swapped bounds match nothing.
     */
    public RentField_AssociationCondition mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    public RentField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * false gives a membership test; the NotIn forms pass true to negate it.
     */
    public RentField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Final, so varargs calls always end in the Collection overload; an empty array becomes an
     * empty list.
     */
    final public RentField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * "<>" is SQL not-equal, so only the row whose id equals the value is dropped.
     */
    public RentField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    final public RentField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same comparisons repeat for the last-insert column, each using the schema's column
     * object instead of a raw name.
     */
    public RentField_AssociationCondition mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    public RentField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    final public RentField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public RentField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public RentField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is re-read so the copy names the same columns.
     */
    public RentField_AssociationCondition(@NonNull RentField_AssociationCondition query) {
        super(query);
        schema = query.getSchema();
    }

    @NonNull
    @Override
    public RentField_AssociationCondition clone() {
        return new RentField_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation, taking that relation's schema.
     */
    public RentField_AssociationCondition(@NonNull RentField_Relation toClone) {
        super(toClone);
        this.schema = toClone.getSchema();
    }

}
