package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * This class provides conditions for executing DELETE query.
 */
public class CarBox_Deleter extends RxDeleter<CarBox, CarBox_Deleter> {
    /**
     * Builds a DELETE on CarBox rows. Each condition method narrows which rows are removed and
     * returns the deleter for chaining.
     */
    final CarBox_Schema schema;

    /**
     * Starts a deleter with the schema whose columns the condition methods refer to.
     */
    public CarBox_Deleter(RxOrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The schema is taken from the source deleter.
     */
    public CarBox_Deleter(CarBox_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a deleter from a relation, using the relation's schema.
     */
    public CarBox_Deleter(CarBox_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CarBox_Deleter clone() {
        // The copy carries over whatever state the superclass copy constructor takes.
        return new CarBox_Deleter(this);
    }

    @NonNull
    @Override
    public CarBox_Schema getSchema() {
        return schema;
    }

    /**
     * To specify `id BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the deleter
     */
    public CarBox_Deleter mIdBetween(long a, long b) {
        // Inclusive on both ends. mIdBetween(3, 5) deletes ids 3, 4 and 5, and a greater than b
        // deletes nothing.
        return whereBetween(schema.mId, a, b);
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mIdEq(long v) {
        // The primitive is boxed to Long before being handed over as the compared value.
        return where(schema.mId, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mIdGt(long v) {
        return where(schema.mId, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_Deleter mIdIn(@NonNull Collection<Long> values) {
        // false produces IN. mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * similar with mIdIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the deleter
     */
    public final CarBox_Deleter mIdIn(@NonNull Long... longs) {
        // Arrays.asList wraps the varargs array. A null array throws NullPointerException.
        return mIdIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mIdLt(long v) {
        return where(schema.mId, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mIdNotEq(long v) {
        // Rows whose id is NULL match neither "=" nor "<>".
        return where(schema.mId, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * similar with mIdNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the deleter
     */
    public final CarBox_Deleter mIdNotIn(@NonNull Long... longs) {
        return mIdNotIn(Arrays.asList(longs));
    }

    /**
     * To specify `__last_insert BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the deleter
     */
    public CarBox_Deleter mLastInsertBetween(long a, long b) {
        // Inclusive BETWEEN on __last_insert. a greater than b matches nothing.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the deleter
     */
    public final CarBox_Deleter mLastInsertIn(@NonNull Long... longs) {
        return mLastInsertIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the deleter
     */
    public CarBox_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBox_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true produces NOT IN over __last_insert.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the deleter
     */
    public final CarBox_Deleter mLastInsertNotIn(@NonNull Long... longs) {
        return mLastInsertNotIn(Arrays.asList(longs));
    }

}
