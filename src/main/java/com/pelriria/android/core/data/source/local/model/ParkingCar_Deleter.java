/*
 * Narrows which ParkingCar rows a delete applies to, built on the reactive deleter base class. The
 * schema comes from one of three places: given directly with a connection, taken from a
 * ParkingCar_Relation (the path ParkingCar_Relation.deleter uses), or copied from another deleter
 * when cloning. Each filter method adds a comparison, range or membership test on the schema's mId
 * or mLastInsert column through the base class's where, whereBetween or in.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Deleter extends RxDeleter<ParkingCar, ParkingCar_Deleter> {
    /**
     * Holds the column objects the filters use. A clone shares the original's schema instance.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Deleter(@NonNull RxOrmaConnection conn, @NonNull ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public ParkingCar_Deleter clone() {
        return new ParkingCar_Deleter(this);
    }

    public ParkingCar_Deleter(@NonNull ParkingCar_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * ParkingCar_Relation.deleter calls this constructor with itself, so the deleter reads its
     * schema from that relation.
     */
    public ParkingCar_Deleter(ParkingCar_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    @NonNull
    public ParkingCar_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @NonNull
    public ParkingCar_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public ParkingCar_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @NonNull
    public ParkingCar_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @NonNull
    public ParkingCar_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @NonNull
    public ParkingCar_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @NonNull
    public ParkingCar_Deleter mIdBetween(long min, long max) {
        // min and max are handed to whereBetween in that order on the mId column.
        return whereBetween(schema.mId, min, max);
    }

    @NonNull
    public  ParkingCar_Deleter mIdIn(@NonNull Collection<Long> values) {
        // in with false gives IN; the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final ParkingCar_Deleter mIdIn(@NonNull Long... values) {
        // Example: mIdIn(1L, 2L, 3L) wraps the ids into a list and restricts the delete to ids 1,
        // 2 and 3 through the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public  ParkingCar_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final ParkingCar_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters offer the same operators and overloads as the id filters, applied to
     * the schema's mLastInsert column.
     */
    @NonNull
    public ParkingCar_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @NonNull
    public ParkingCar_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public ParkingCar_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @NonNull
    public ParkingCar_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @NonNull
    public ParkingCar_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @NonNull
    public ParkingCar_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @NonNull
    public ParkingCar_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    @NonNull
    public  ParkingCar_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final ParkingCar_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public  ParkingCar_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true here turns the membership test into NOT IN over mLastInsert.
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final ParkingCar_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
