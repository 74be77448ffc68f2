package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition on CarBox rows, built on a plain OrmaConnection rather than the Rx connection the
 * other builders use. Methods return the condition for chaining.
 */
public class CarBox_AssociationCondition extends AssociationCondition<CarBox, CarBox_AssociationCondition> {
    final CarBox_Schema schema;

    /**
     * Starts a condition with the schema whose columns the methods below refer to.
     */
    public CarBox_AssociationCondition(OrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The schema is taken from the source condition.
     */
    public CarBox_AssociationCondition(CarBox_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a condition from a relation, using the relation's schema.
     */
    public CarBox_AssociationCondition(CarBox_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CarBox_AssociationCondition clone() {
        // The copy carries over whatever state the superclass copy constructor takes.
        return new CarBox_AssociationCondition(this);
    }

    @Override
    @NonNull
    public CarBox_Schema getSchema() {
        return schema;
    }

    /**
     * To specify `id BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the condition
     */
    public CarBox_AssociationCondition mIdBetween(long a, long b) {
        // Inclusive BETWEEN. mIdBetween(3, 5) matches ids 3, 4 and 5, and a greater than b matches
        // nothing.
        return whereBetween(schema.mId, a, b);
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mIdEq(long v) {
        // The primitive is boxed to Long before being handed over as the compared value.
        return where(schema.mId, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false produces IN. mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * similar with mIdIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the condition
     */
    public final CarBox_AssociationCondition mIdIn(@NonNull Long... longs) {
        // Arrays.asList wraps the varargs array. A null array throws NullPointerException.
        return mIdIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mIdNotEq(long v) {
        // Rows whose id is NULL do not satisfy "<>".
        return where(schema.mId, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * similar with mIdNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the condition
     */
    public final CarBox_AssociationCondition mIdNotIn(@NonNull Long... longs) {
        return mIdNotIn(Arrays.asList(longs));
    }

    /**
     * To specify `__last_insert BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the condition
     */
    public CarBox_AssociationCondition mLastInsertBetween(long a, long b) {
        // Inclusive BETWEEN on the __last_insert column.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the condition
     */
    public final CarBox_AssociationCondition mLastInsertIn(@NonNull Long... longs) {
        return mLastInsertIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the condition
     */
    public CarBox_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true produces NOT IN over __last_insert.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the condition
     */
    public final CarBox_AssociationCondition mLastInsertNotIn(@NonNull Long... longs) {
        return mLastInsertNotIn(Arrays.asList(longs));
    }

}
