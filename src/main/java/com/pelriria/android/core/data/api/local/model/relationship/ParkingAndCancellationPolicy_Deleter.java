/*
 * Builds the conditions for deleting ParkingAndCancellationPolicy rows on top of the RxDeleter
 * base class. Each filter method picks a column object from the shared schema field, hands it to
 * the base where, in or whereBetween helper, and returns the deleter so calls can be chained.
 * String filters on mId1 include null and pattern tests, and long filters on mId and mLastInsert
 * include range tests. A deleter is made from a connection and schema, from a relation, or by
 * copying another deleter.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndCancellationPolicy_Deleter
        extends RxDeleter<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Deleter> {
    /**
     * Supplies the column objects every filter passes to the base helpers. It is final and set in
     * each of the three constructors, so all conditions on one deleter refer to the same table
     * definition.
     */
    final ParkingAndCancellationPolicy_Schema schema;

    /**
     * Starts a deleter straight from a connection and schema, without going through a relation.
     */
    public ParkingAndCancellationPolicy_Deleter(
            RxOrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the schema given at construction, or the one read from the source deleter or
     * relation.
     */
    @Override
    @NonNull
    public ParkingAndCancellationPolicy_Schema getSchema() {
        return this.schema;
    }

    /**
     * Passes the value to where separately from the operator string; the other comparison methods
     * below follow the same pattern with a different operator.
     */
    public ParkingAndCancellationPolicy_Deleter mId1Eq(@NonNull String model1) {
        return where(schema.mId1, "=", model1);
    }

    /**
     * Takes no value, because the operator string alone forms the test. This is how a NULL mId1
     * gets matched, since in SQL "= NULL" is never true.
     */
    public ParkingAndCancellationPolicy_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndCancellationPolicy_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndCancellationPolicy_Deleter mId1NotEq(@NonNull String model1) {
        return where(schema.mId1, "<>", model1);
    }

    public ParkingAndCancellationPolicy_Deleter mId1Lt(@NonNull String model1) {
        return where(schema.mId1, "<", model1);
    }

    public ParkingAndCancellationPolicy_Deleter mId1Le(@NonNull String model1) {
        return where(schema.mId1, "<=", model1);
    }

    public ParkingAndCancellationPolicy_Deleter mId1Gt(@NonNull String model1) {
        return where(schema.mId1, ">", model1);
    }

    public ParkingAndCancellationPolicy_Deleter mId1Ge(@NonNull String model1) {
        return where(schema.mId1, ">=", model1);
    }

    /**
     * SQLite LIKE treats % as any run of characters and _ as one character, so mId1Like("ab%")
     * matches "ab" and "abc". ASCII letters compare without regard to case by default.
     */
    public ParkingAndCancellationPolicy_Deleter mId1Like(@NonNull String model1) {
        return where(schema.mId1, "LIKE", model1);
    }

    public ParkingAndCancellationPolicy_Deleter mId1NotLike(@NonNull String model1) {
        return where(schema.mId1, "NOT LIKE", model1);
    }

    /**
     * GLOB uses * and ? as wildcards instead and is case-sensitive, so mId1Glob("AB*") does not
     * match "abc".
     */
    public ParkingAndCancellationPolicy_Deleter mId1Glob(@NonNull String model1) {
        return where(schema.mId1, "GLOB", model1);
    }

    public ParkingAndCancellationPolicy_Deleter mId1NotGlob(@NonNull String model1) {
        return where(schema.mId1, "NOT GLOB", model1);
    }

    /**
     * The boolean tells in() whether to negate the test: false here gives IN, and true in
     * mId1NotIn gives NOT IN.
     */
    public ParkingAndCancellationPolicy_Deleter mId1In(@NonNull Collection<String> params) {
        return in(false, schema.mId1, params);
    }

    public ParkingAndCancellationPolicy_Deleter mId1NotIn(@NonNull Collection<String> params) {
        return in(true, schema.mId1, params);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so both
     * spellings build the same condition. Being final, it cannot be overridden to diverge. Calling
     * it with no arguments passes an empty list.
     */
    public final ParkingAndCancellationPolicy_Deleter mId1In(@NonNull String... params) {
        return mId1In(Arrays.asList(params));
    }

    public final ParkingAndCancellationPolicy_Deleter mId1NotIn(@NonNull String... params) {
        return mId1NotIn(Arrays.asList(params));
    }

    /**
     * The mId filters take a primitive long, and no null test is offered for this column.
     */
    public ParkingAndCancellationPolicy_Deleter mIdEq(long model2) {
        return where(schema.mId, "=", model2);
    }

    public ParkingAndCancellationPolicy_Deleter mIdNotEq(long model2) {
        return where(schema.mId, "<>", model2);
    }

    public ParkingAndCancellationPolicy_Deleter mIdLt(long model2) {
        return where(schema.mId, "<", model2);
    }

    public ParkingAndCancellationPolicy_Deleter mIdLe(long model2) {
        return where(schema.mId, "<=", model2);
    }

    public ParkingAndCancellationPolicy_Deleter mIdGt(long model2) {
        return where(schema.mId, ">", model2);
    }

    public ParkingAndCancellationPolicy_Deleter mIdGe(long model2) {
        return where(schema.mId, ">=", model2);
    }

    public ParkingAndCancellationPolicy_Deleter mIdIn(@NonNull Collection<Long> params) {
        return in(false, schema.mId, params);
    }

    public ParkingAndCancellationPolicy_Deleter mIdNotIn(@NonNull Collection<Long> params) {
        return in(true, schema.mId, params);
    }

    public final ParkingAndCancellationPolicy_Deleter mIdIn(@NonNull Long... params) {
        return mIdIn(Arrays.asList(params));
    }

    public final ParkingAndCancellationPolicy_Deleter mIdNotIn(@NonNull Long... params) {
        return mIdNotIn(Arrays.asList(params));
    }

    /**
     * Hands both values to whereBetween in the order given; for example, mIdBetween(10, 20) passes
     * 10 first and 20 second.
     */
    public ParkingAndCancellationPolicy_Deleter mIdBetween(
            long mId, long mId2) {
        return whereBetween(schema.mId, mId, mId2);
    }

    /**
     * The mLastInsert filters mirror the mId set: comparisons, IN lists and a between range on a
     * long.
     */
    public ParkingAndCancellationPolicy_Deleter mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert, "=", __last_insert);
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert, "<>", __last_insert);
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert, "<", __last_insert);
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert, "<=", __last_insert);
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert, ">", __last_insert);
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert, ">=", __last_insert);
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Collection<Long> params) {
        return in(false, schema.mLastInsert, params);
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertNotIn(
            @NonNull Collection<Long> params) {
        return in(true, schema.mLastInsert, params);
    }

    public final ParkingAndCancellationPolicy_Deleter mLastInsertIn(@NonNull Long... params) {
        return mLastInsertIn(Arrays.asList(params));
    }

    public final ParkingAndCancellationPolicy_Deleter mLastInsertNotIn(@NonNull Long... params) {
        return mLastInsertNotIn(Arrays.asList(params));
    }

    public ParkingAndCancellationPolicy_Deleter mLastInsertBetween(
            long __last_insert, long __last_insert2) {
        return whereBetween(schema.mLastInsert, __last_insert, __last_insert2);
    }

    /**
     * Copy constructor used by clone. The base part is built from that, and the schema is read
     * through getSchema so the copy targets the same table.
     */
    public ParkingAndCancellationPolicy_Deleter(ParkingAndCancellationPolicy_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Used by the relation's deleter() factory. It builds the base part from the relation and
     * reuses the relation's schema.
     */
    public ParkingAndCancellationPolicy_Deleter(ParkingAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Builds the clone with the copy constructor instead of Object.clone and returns the concrete
     * deleter type.
     */
    @Override
    public ParkingAndCancellationPolicy_Deleter clone() {
        return new ParkingAndCancellationPolicy_Deleter(this);
    }
}
