package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@code AssociationCondition<RentOption, RentOption_AssociationCondition>} for the model class {@link RentOption}.
 */
public class RentOption_AssociationCondition extends AssociationCondition<RentOption, RentOption_AssociationCondition> {
    /**
     * The conditions here take their columns from this schema; copies take it from their source.
     */
    final RentOption_Schema schema;

    /**
     * Built on a plain OrmaConnection, unlike the Rx-based selector and updater.
     */
    public RentOption_AssociationCondition(OrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RentOption_Schema getSchema() {
        return schema;
    }

    /**
     * Add {@code (this.`__id` = [right]) } condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdEq(long right) {
        // Each method returns this condition type so calls can be chained.
        return where(schema.mId, "=", right);
    }

    /**
     * Add (this.`__id` &lt;= [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdLe(long right) {
        return where(schema.mId, "<=", right);
    }

    /**
     * Add (this.`__id` &lt; [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdLt(long right) {
        return where(schema.mId, "<", right);
    }

    /**
     * Add (this.`__id` &gt;= [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdGe(long right) {
        return where(schema.mId, ">=", right);
    }

    /**
     * Add (this.`__id` &gt; [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdGt(long right) {
        return where(schema.mId, ">", right);
    }

    /**
     * Add (this.`__id` BETWEEN [left] AND [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdBetween(long left, long right) {
        // BETWEEN includes both bounds: mIdBetween(1, 3) matches 1, 2 and 3.
        return whereBetween(schema.mId, left, right);
    }

    /**
     * Add (this.`__id` &lt;&gt; [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdNotEq(long right) {
        return where(schema.mId, "<>", right);
    }

    /**
     * Add (this.`__id` IN (values...)) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // False yields IN and true yields NOT IN; mIdNotIn passes true.
        return in(false, schema.mId, values);
    }

    /**
     * Add (this.`__id` IN (values...)) condition to the WHERE clause
     */
    public final RentOption_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and uses the Collection overload, so
        // both build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add (this.`__id` NOT IN (values...)) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add (this.`__id` NOT IN (values...)) condition to the WHERE clause
     */
    public final RentOption_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * Add {@code (this.`__last_insert` = [right]) } condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertEq(long right) {
        return where(schema.mLastInsert, "=", right);
    }

    /**
     * Add (this.`__last_insert` &lt;= [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertLe(long right) {
        return where(schema.mLastInsert, "<=", right);
    }

    /**
     * Add (this.`__last_insert` &lt; [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertLt(long right) {
        return where(schema.mLastInsert, "<", right);
    }

    /**
     * Add (this.`__last_insert` &gt;= [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertGe(long right) {
        return where(schema.mLastInsert, ">=", right);
    }

    /**
     * Add (this.`__last_insert` &gt; [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertGt(long right) {
        return where(schema.mLastInsert, ">", right);
    }

    /**
     * Add (this.`__last_insert` BETWEEN [left] AND [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertBetween(long left, long right) {
        // The same inclusive bounds apply to `__last_insert`: (5, 5) matches only 5.
        return whereBetween(schema.mLastInsert, left, right);
    }

    /**
     * Add (this.`__last_insert` &lt;&gt; [right]) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertNotEq(long right) {
        return where(schema.mLastInsert, "<>", right);
    }

    /**
     * Add (this.`__last_insert` IN (values...)) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Uses the same IN flag as the id conditions, false here and true in the NotIn methods.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add (this.`__last_insert` IN (values...)) condition to the WHERE clause
     */
    public final RentOption_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add (this.`__last_insert` NOT IN (values...)) condition to the WHERE clause
     */
    public RentOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add (this.`__last_insert` NOT IN (values...)) condition to the WHERE clause
     */
    public final RentOption_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * Copy constructor used by clone; the schema comes from the source condition.
     */
    public RentOption_AssociationCondition(RentOption_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentOption_AssociationCondition clone() {
        // Returns a new instance built by the copy constructor, not this one.
        return new RentOption_AssociationCondition(this);
    }

    /**
     * Built from a relation, whose schema it reuses.
     */
    public RentOption_AssociationCondition(RentOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
