/*
 * Describes conditions on CountryField rows for use as an association condition. The methods on
 * mId and mLastInsert each add a comparison, range or IN test and return the condition for
 * chaining. Unlike the Rx builders, it takes a plain OrmaConnection. All column objects come from
 * the schema set by each constructor, and the copy constructor behind clone carries that schema
 * over.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryField_AssociationCondition
        extends AssociationCondition<CountryField, CountryField_AssociationCondition> {


    /* package */ final CountryField_Schema schema;

    public CountryField_AssociationCondition(OrmaConnection conn, CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CountryField_Schema getSchema() {
        return schema;
    }

// region Conditional Clauses

    public CountryField_AssociationCondition(CountryField_Relation relation) {
        // Built from a relation; the schema is taken from that same relation so that later columns
        // belong to its table.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The range is inclusive, so mIdBetween(10, 12) matches ids 10, 11 and 12; with v1 above v2,
     * as in (12, 10), BETWEEN matches nothing.
     */
    public CountryField_AssociationCondition mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    public CountryField_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public CountryField_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public CountryField_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    /**
     * in(false, ...) yields IN, and in(true, ...) in the NotIn methods yields NOT IN over the same
     * column.
     */
    public CountryField_AssociationCondition mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    /**
     * Arrays.asList wraps the varargs array so that both overloads share one path.
     */
    public final CountryField_AssociationCondition mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }

    public CountryField_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public CountryField_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * Uses SQL's <> operator, so mIdNotEq(7) keeps ids other than 7.
     */
    public CountryField_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public CountryField_AssociationCondition mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final CountryField_AssociationCondition mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    /**
     * The mLastInsert methods mirror the mId ones exactly, only on the mLastInsert column of the
     * schema.
     */
    public CountryField_AssociationCondition mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    public CountryField_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public CountryField_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public CountryField_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public CountryField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final CountryField_AssociationCondition mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public CountryField_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public CountryField_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public CountryField_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public CountryField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final CountryField_AssociationCondition mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

// end-region Conditional Clauses



    @Override
    public CountryField_AssociationCondition clone() {
        return new CountryField_AssociationCondition(this);
    }

    public CountryField_AssociationCondition(CountryField_AssociationCondition condition) {
        // Copy constructor used by clone; the schema is fetched from the source through getSchema
        // so the copy targets the same table.
        super(condition);
        this.schema = condition.getSchema();
    }
}
