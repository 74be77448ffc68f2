/*
 * Narrows which CountryPhone rows a delete will remove, using the reactive RxDeleter base with the
 * same mId and mLastInsert filter methods as the association condition. Each filter is passed to
 * the superclass with a column from the held schema and returns the deleter for chaining, so
 * several filters can be combined before the delete runs.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter of {@link CountryPhone}. <p>
 * It deletes particular records matched by the conditions.
 */
public class CountryPhone_Deleter extends RxDeleter<CountryPhone, CountryPhone_Deleter> {
    /**
     * Supplies the column objects that each filter method hands to the superclass.
     */
    final CountryPhone_Schema schema;

    public CountryPhone_Deleter(RxOrmaConnection conn, CountryPhone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CountryPhone_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CountryPhone_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryPhone_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryPhone_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false argument to in() gives an IN filter, while the NotIn methods pass true.
     */
    public CountryPhone_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form only wraps its arguments in a list and calls the Collection overload.
     */
    public final CountryPhone_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CountryPhone_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryPhone_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryPhone_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryPhone_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CountryPhone_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters follow the same operator pattern as the id filters above.
     */
    public CountryPhone_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CountryPhone_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CountryPhone_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CountryPhone_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CountryPhone_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CountryPhone_Schema getSchema() {
        return schema;
    }

    /**
     * The copy reads its schema from the source deleter, so both act on the same table.
     */
    public CountryPhone_Deleter(CountryPhone_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CountryPhone_Deleter clone() {
        return new CountryPhone_Deleter(this);
    }

    /**
     * A deleter created from a relation uses that relation's schema.
     */
    public CountryPhone_Deleter(CountryPhone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
