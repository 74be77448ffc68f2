/*
 * Builds reactive delete statements for CarBoxKeyUser rows, limited by filters on the mId and
 * mLastInsert columns. Each filter method adds a where, between or in clause through the inherited
 * RxDeleter helpers and returns this type for chaining, and the varargs overloads forward a
 * wrapped list to the collection form. The relation's deleter method creates one through the
 * relation constructor, so it shares the relation's schema, and clone goes through the copy
 * constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The deleter class for {@link CarBoxKeyUser}.
 */
public class CarBoxKeyUser_Deleter extends RxDeleter<CarBoxKeyUser, CarBoxKeyUser_Deleter> {

    /**
     * Supplies the column objects for every filter; set once in each constructor.
     */
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_Deleter(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarBoxKeyUser_Deleter mIdBetween(long mIdA, long mIdB) {
        // Inclusive at both ends, so mIdBetween(10, 12) selects rows 10, 11 and 12 for deletion.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarBoxKeyUser_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxKeyUser_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxKeyUser_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarBoxKeyUser_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag asks for IN, and the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public final CarBoxKeyUser_Deleter mIdIn(@NonNull Long... values) {
        // The array is wrapped with Arrays.asList and handed to the collection overload, so both
        // forms build the same clause.
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxKeyUser_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarBoxKeyUser_Deleter mIdNotEq(long mId) {
        // "<>" is SQL's not-equal, so this targets every row except the one with the given id.
        return where(schema.mId, "<>", mId);
    }

    public CarBoxKeyUser_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxKeyUser_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The mLastInsert filters use the same operators as the mId ones.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarBoxKeyUser_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxKeyUser_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxKeyUser_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxKeyUser_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxKeyUser_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxKeyUser_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxKeyUser_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    public CarBoxKeyUser_Deleter(CarBoxKeyUser_Deleter that) {
        super(that);
        // Takes the schema from the source deleter, so the copy targets the same table.
        this.schema = that.getSchema();
    }

    @Override
    public CarBoxKeyUser_Deleter clone() {
        // Returns a new deleter made by the copy constructor, not the same instance.
        return new CarBoxKeyUser_Deleter(this);
    }

    public CarBoxKeyUser_Deleter(CarBoxKeyUser_Relation relation) {
        super(relation);
        // Used by the relation's deleter method; the schema is read from that relation.
        this.schema = relation.getSchema();
    }
}
