/*
 * Builds UPDATE statements for the table described by Adyen_Schema as a fluent chain on top of
 * Orma's RxUpdater. The condition methods narrow which rows change by adding WHERE terms on the id
 * and __last_insert columns. The mLastInsert and mPublicKey methods instead record new column
 * values in the inherited contents map. Each method returns the updater so calls chain, and the
 * statement runs when the chain is executed through the inherited API. clone and both copy
 * constructors take their schema from the source object, so copies share one schema instance.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Typed against the model and itself so the inherited where, in and whereBetween helpers return
 * this concrete type and the chain keeps its column methods.
 */
public class Adyen_Updater extends RxUpdater<Adyen, Adyen_Updater> {
    /**
     * Column handles such as mId and mLastInsert come from this schema, so every condition is tied
     * to the columns it describes.
     */
    final Adyen_Schema schema;

    public Adyen_Updater(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds a WHERE term with the given operator; the Lt, Gt, Le and Ge variants below differ only
     * in the operator string.
     */
    public Adyen_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Adyen_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * in with false produces IN over the given ids, and the NotIn variants pass true to negate it;
     * an empty collection still reaches the superclass unchanged.
     */
    public Adyen_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list view and hands it to the
     * collection overload, so both forms build the same condition.
     */
    public final Adyen_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Keeps rows whose id is not in the collection, for example values 1 and 2 leave rows 3 and up
     * to be updated.
     */
    public Adyen_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Adyen_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Adyen_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Adyen_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Adyen_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Adyen_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, and a first
     * bound above the second matches nothing.
     */
    public Adyen_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Sets a value rather than a condition: the number goes into contents under the backquoted
     * column name, so the UPDATE writes it to every matched row and the WHERE clause is unchanged.
     */
    public Adyen_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Adyen_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Adyen_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Adyen_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Adyen_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Adyen_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Adyen_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Adyen_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Adyen_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Adyen_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Adyen_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Adyen_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * A null argument is stored with putNull so the UPDATE sets the column to SQL NULL; any other
     * string is written as given.
     */
    public Adyen_Updater mPublicKey(@Nullable String mPublicKey) {
        if (mPublicKey == null) {
            contents.putNull("`publicKey`");
        } else {
            contents.put("`publicKey`", mPublicKey);
        }
        return this;
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the superclass state from another updater and reuses its schema reference rather than
     * building a new one.
     */
    public Adyen_Updater(Adyen_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns an independent updater built by the copy constructor, so later conditions on the
     * clone do not alter this one.
     */
    @Override
    public Adyen_Updater clone() {
        return new Adyen_Updater(this);
    }

    /**
     * Starts an updater from an Adyen_Relation, passing it to the superclass and taking the schema
     * from that relation.
     */
    public Adyen_Updater(Adyen_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
