/*
 * Builds a condition on the special offer table, limited to the id and last-insert columns, from
 * chained calls that each add one filter and return the same object. It works over a plain
 * OrmaConnection, whereas the deleter and relation in this package take the Rx connection. Its
 * schema supplies the column objects. The copy and relation constructors pass a schema along, so
 * clones and conditions begun from a relation name the same columns.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class SpecialOffer_AssociationCondition
       extends AssociationCondition<SpecialOffer, SpecialOffer_AssociationCondition> {

    /**
     * Set once in each constructor; every filter method reads mId or mLastInsert from it.
     */
    final SpecialOffer_Schema schema;

    public SpecialOffer_AssociationCondition(OrmaConnection conn, SpecialOffer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    /**
     * The first argument of in is the negation flag: false yields IN over the given ids, and true
     * in the NotIn methods yields NOT IN.
     */
    public SpecialOffer_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public SpecialOffer_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public SpecialOffer_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public SpecialOffer_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Varargs convenience: the array is wrapped by Arrays.asList and handed to the Collection
     * overload, so mIdIn(1L, 2L) equals mIdIn(Arrays.asList(1L, 2L)).
     */
    public final SpecialOffer_AssociationCondition mIdIn(@NonNull Long... values){
        return mIdIn(Arrays.asList(values));
    }

    public final SpecialOffer_AssociationCondition mIdNotIn(@NonNull Long... values){
        return mIdNotIn(Arrays.asList(values));
    }

    public final SpecialOffer_AssociationCondition mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }

    public final SpecialOffer_AssociationCondition mLastInsertNotIn(@NonNull Long... values){
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor used by clone; the schema is read from the source condition rather than
     * passed in.
     */
    public SpecialOffer_AssociationCondition(SpecialOffer_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    @Override
    public SpecialOffer_AssociationCondition clone() {
        return new SpecialOffer_AssociationCondition(this);
    }

    /**
     * Begins from a relation and takes its schema, which ties this condition to that relation's
     * table.
     */
    public SpecialOffer_AssociationCondition(SpecialOffer_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Bounds are inclusive as in SQL BETWEEN, so mIdBetween(10, 12) matches ids 10, 11 and 12;
     * with lower above upper, no row matches.
     */
    public SpecialOffer_AssociationCondition mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public SpecialOffer_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public SpecialOffer_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public SpecialOffer_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public SpecialOffer_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public SpecialOffer_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * The <> operator is SQL's not-equal, so only rows whose id differs from the value pass.
     */
    public SpecialOffer_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public SpecialOffer_AssociationCondition mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public SpecialOffer_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public SpecialOffer_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public SpecialOffer_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public SpecialOffer_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public SpecialOffer_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public SpecialOffer_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
