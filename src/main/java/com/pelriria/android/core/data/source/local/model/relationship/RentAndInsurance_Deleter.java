/*
 * Narrows which RentAndInsurance rows a reactive Orma delete removes, using filters on the columns
 * in the schema field. Each filter hands a column and an SQL operator or value list to the
 * inherited where, whereBetween or in helpers and returns this deleter type for chaining. The
 * varargs overloads wrap arrays with Arrays.asList and forward to the Collection versions. The
 * copy and Relation constructors take the schema from their source, and clone goes through the
 * copy constructor so the copy targets the same columns.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentAndInsurance_Deleter extends RxDeleter<RentAndInsurance, RentAndInsurance_Deleter> {
    /**
     * Column source for every filter; it is assigned once per constructor and exposed by
     * getSchema.
     */
    final RentAndInsurance_Schema schema;

    public RentAndInsurance_Deleter(RxOrmaConnection connection, RentAndInsurance_Schema s) {
        super(connection);
        this.schema = s;
    }

    @NonNull
    @Override
    public RentAndInsurance_Schema getSchema() {
        return schema;
    }

    /**
     * Passes false to in for IN; mId1NotIn reuses the call with true to turn it into NOT IN.
     */
    public RentAndInsurance_Deleter mId1In(@NonNull Collection<String> list) {
        return in(false, schema.mId1, list);
    }

    public final RentAndInsurance_Deleter mId1In(@NonNull String... array) {
        return mId1In(Arrays.asList(array));
    }

    /**
     * NOT IN does not match rows whose mId1 is NULL, because SQL membership tests against NULL are
     * unknown.
     */
    public RentAndInsurance_Deleter mId1NotIn(@NonNull Collection<String> list) {
        return in(true, schema.mId1, list);
    }

    public final RentAndInsurance_Deleter mId1NotIn(@NonNull String... array) {
        return mId1NotIn(Arrays.asList(array));
    }

    public RentAndInsurance_Deleter mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final RentAndInsurance_Deleter mIdIn(@NonNull Long... array) {
        return mIdIn(Arrays.asList(array));
    }

    public RentAndInsurance_Deleter mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final RentAndInsurance_Deleter mIdNotIn(@NonNull Long... array) {
        return mIdNotIn(Arrays.asList(array));
    }

    public RentAndInsurance_Deleter mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final RentAndInsurance_Deleter mLastInsertIn(@NonNull Long... array) {
        return mLastInsertIn(Arrays.asList(array));
    }

    public RentAndInsurance_Deleter mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final RentAndInsurance_Deleter mLastInsertNotIn(@NonNull Long... array) {
        return mLastInsertNotIn(Arrays.asList(array));
    }

    public RentAndInsurance_Deleter(RentAndInsurance_Deleter q) {
        super(q);
        this.schema = q.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor rather than this instance.
     */
    @Override
    public RentAndInsurance_Deleter clone() {
        return new RentAndInsurance_Deleter(this);
    }

    /**
     * Lets a delete start from a RentAndInsurance_Relation, reusing its schema.
     */
    public RentAndInsurance_Deleter(RentAndInsurance_Relation q) {
        super(q);
        this.schema = q.getSchema();
    }

    public RentAndInsurance_Deleter mId1Eq(@NonNull String v) {
        return where(schema.mId1, "=", v);
    }

    public RentAndInsurance_Deleter mId1Ge(@NonNull String v) {
        return where(schema.mId1, ">=", v);
    }

    public RentAndInsurance_Deleter mId1Glob(@NonNull String v) {
        return where(schema.mId1, "GLOB", v);
    }

    public RentAndInsurance_Deleter mId1Gt(@NonNull String v) {
        return where(schema.mId1, ">", v);
    }

    /**
     * IS NOT NULL binds no value, which is why the operator text starts with a space and no
     * argument follows.
     */
    public RentAndInsurance_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndInsurance_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndInsurance_Deleter mId1Le(@NonNull String v) {
        return where(schema.mId1, "<=", v);
    }

    public RentAndInsurance_Deleter mId1Like(@NonNull String v) {
        return where(schema.mId1, "LIKE", v);
    }

    public RentAndInsurance_Deleter mId1Lt(@NonNull String v) {
        return where(schema.mId1, "<", v);
    }

    public RentAndInsurance_Deleter mId1NotEq(@NonNull String v) {
        return where(schema.mId1, "<>", v);
    }

    public RentAndInsurance_Deleter mId1NotGlob(@NonNull String v) {
        return where(schema.mId1, "NOT GLOB", v);
    }

    public RentAndInsurance_Deleter mId1NotLike(@NonNull String v) {
        return where(schema.mId1, "NOT LIKE", v);
    }

    /**
     * Inclusive range: mIdBetween(5, 8) covers ids 5, 6, 7 and 8, and with x above y no row
     * matches.
     */
    public RentAndInsurance_Deleter mIdBetween(long x, long y) {
        return whereBetween(schema.mId, x, y);
    }

    public RentAndInsurance_Deleter mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public RentAndInsurance_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public RentAndInsurance_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public RentAndInsurance_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public RentAndInsurance_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public RentAndInsurance_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public RentAndInsurance_Deleter mLastInsertBetween(long x, long y) {
        return whereBetween(schema.mLastInsert, x, y);
    }

    public RentAndInsurance_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public RentAndInsurance_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public RentAndInsurance_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public RentAndInsurance_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public RentAndInsurance_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    /**
     * NULL values in this column never satisfy <>, since comparisons with NULL yield unknown.
     */
    public RentAndInsurance_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }
}
