/*
 * Rx deleter for CountryPhone rows whose filter methods choose which rows a delete removes,
 * matching on the mId and mLastInsert columns of its schema. Each filter adds an equality,
 * comparison, range or IN and NOT IN clause through the base RxDeleter and returns the deleter
 * type so filters can be chained. Instances come from a connection and schema, from a
 * CountryPhone_Relation, or by cloning, and all three keep a schema reference.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryPhone_Deleter extends RxDeleter<CountryPhone, CountryPhone_Deleter> {

    /**
     * Column source for every filter; set once in each constructor and never replaced.
     */
    final CountryPhone_Schema schema;

    public CountryPhone_Deleter(RxOrmaConnection conn, CountryPhone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passing false to in builds an IN clause and true builds NOT IN; an id list limits the delete
     * to those rows.
     */
    public CountryPhone_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CountryPhone_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CountryPhone_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    public @NonNull CountryPhone_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs overloads convert the ids with Arrays.asList and reuse the Collection forms.
     */
    public final CountryPhone_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final CountryPhone_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final CountryPhone_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final CountryPhone_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Cloning constructor.
     */
    public CountryPhone_Deleter(CountryPhone_Deleter orig) {
        super(orig);
        // Reuses the original's schema, so the copy filters the same columns.
        this.schema = orig.getSchema();
    }

    /**
     * Cloning method.
     *
     * @return a shallow copied instance.
     */
    @Override
    public CountryPhone_Deleter clone() {
        return new CountryPhone_Deleter(this);
    }

    public CountryPhone_Deleter(CountryPhone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Passes both bounds unchanged to whereBetween on the mId column.
     */
    public CountryPhone_Deleter mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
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

    public CountryPhone_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryPhone_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryPhone_Deleter mIdNotEq(long mId) {
        // "<>" is SQL not-equal, so on its own this selects every row except the one with that id.
        return where(schema.mId, "<>", mId);
    }

    public CountryPhone_Deleter mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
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

    public CountryPhone_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryPhone_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
