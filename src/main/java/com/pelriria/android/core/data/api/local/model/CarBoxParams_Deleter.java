/*
 * Deletes CarBoxParams rows through the Rx Orma connection, narrowed by filters on the row id or
 * `__last_insert`. Each filter method adds a condition through the base class and returns the
 * deleter so calls can be chained. The relation's deleter() builds one from itself, and clone
 * copies its state into a new instance.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxParams_Deleter extends RxDeleter<CarBoxParams, CarBoxParams_Deleter> {
    /**
     * Shared column definitions that tell the filters which columns they compare.
     */
    final CarBoxParams_Schema schema;

    public CarBoxParams_Deleter(RxOrmaConnection conn, CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    @NonNull
    @Override
    public CarBoxParams_Schema getSchema() {
        return schema;
    }



    /**
     * Inclusive on both ends, so mIdBetween(10, 12) covers rows 10, 11 and 12.
     */
    public CarBoxParams_Deleter mIdBetween(long mIdA, long mIdB) { return whereBetween(schema.mId, mIdA, mIdB); }
    public CarBoxParams_Deleter mIdEq(long mId) { return where(schema.mId, "=", mId); }
    public CarBoxParams_Deleter mIdGe(long mId) { return where(schema.mId, ">=", mId); }
    public CarBoxParams_Deleter mIdGt(long mId) { return where(schema.mId, ">", mId); }

    /**
     * "<>" is SQL's not-equal operator.
     */
    public CarBoxParams_Deleter mIdNotEq(long mId) { return where(schema.mId, "<>", mId); }


    public CarBoxParams_Deleter mIdLe(long mId) { return where(schema.mId, "<=", mId); }
    public CarBoxParams_Deleter mIdLt(long mId) { return where(schema.mId, "<", mId); }

    /**
     * Collection form of the IN filter. NOT IN below passes true for the same column.
     */
    public CarBoxParams_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs convenience that turns its arguments into a list with Arrays.asList.
     */
    public final CarBoxParams_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public CarBoxParams_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * The same operators, applied to the `__last_insert` column.
     */
    public CarBoxParams_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) { return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB); }
    public CarBoxParams_Deleter mLastInsertEq(long mLastInsert) { return where(schema.mLastInsert, "=", mLastInsert); }
    public CarBoxParams_Deleter mLastInsertGe(long mLastInsert) { return where(schema.mLastInsert, ">=", mLastInsert); }
    public CarBoxParams_Deleter mLastInsertGt(long mLastInsert) { return where(schema.mLastInsert, ">", mLastInsert); }

    public CarBoxParams_Deleter mLastInsertNotEq(long mLastInsert) { return where(schema.mLastInsert, "<>", mLastInsert); }


    public CarBoxParams_Deleter mLastInsertLe(long mLastInsert) { return where(schema.mLastInsert, "<=", mLastInsert); }
    public CarBoxParams_Deleter mLastInsertLt(long mLastInsert) { return where(schema.mLastInsert, "<", mLastInsert); }

    public CarBoxParams_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public CarBoxParams_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxParams_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The base class copies the connection and state, and the schema is copied here as well.
     */
    public CarBoxParams_Deleter(CarBoxParams_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarBoxParams_Deleter clone() {
        // The new instance comes from the copy constructor, so it keeps this deleter's conditions.
        return new CarBoxParams_Deleter(this);
    }

    /**
     * Used by the relation's deleter(); the schema comes from that relation.
     */
    public CarBoxParams_Deleter(CarBoxParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
