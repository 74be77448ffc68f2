/*
 * Builds an update on the Adyen table through Orma's Rx updater. The condition methods on `id` and
 * `__last_insert` add WHERE terms, while mLastInsert and mPublicKey put column values into the
 * inherited contents map that forms the SET part. Every builder method returns the updater, so
 * calls chain. The schema held from construction supplies the column objects that each condition
 * refers to. Three constructors start from a connection and schema, from an Adyen_Relation, or
 * from another updater, and clone goes through the last one.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Adyen_Updater extends RxUpdater<Adyen, Adyen_Updater> {
    /**
     * Column definitions for the table. Each constructor sets it once, and every condition method
     * and getSchema read it.
     */
    final Adyen_Schema schema;

    public Adyen_Updater(RxOrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so the updater targets the same table the relation was
     * built for.
     */
    public Adyen_Updater(Adyen_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone. super(updater) carries over the superclass's state, and the
     * schema object is reused rather than rebuilt.
     */
    public Adyen_Updater(Adyen_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }


    /**
     * `id` = ?
     */
    public Adyen_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * `id` <> ?
     */
    public Adyen_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * `id` IN (...)
     *
     * @param value collection of values
     * @see #mIdNotIn(Collection)
     */
    public Adyen_Updater mIdIn(@NonNull Collection<Long> value) {
        // The boolean picks the operator: false gives IN, and true, as passed by mIdNotIn, gives
        // NOT IN.
        return in(false, schema.mId, value);
    }

    /**
     * @see #mIdIn(Collection)
     */
    public final Adyen_Updater mIdIn(@NonNull Long... value) {
        // The varargs form wraps its arguments in a fixed-size list, so mIdIn(3L, 8L) behaves like
        // mIdIn with a collection holding 3 and 8.
        return mIdIn(Arrays.asList(value));
    }

    /**
     * `id` NOT IN (...)
     *
     * @param value collection of values
     * @see #mIdIn(Collection)
     */
    public Adyen_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * @see #mIdNotIn(Collection)
     */
    public final Adyen_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * `id` > ?
     */
    public Adyen_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * `id` >= ?
     */
    public Adyen_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * `id` < ?
     */
    public Adyen_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * `id` <= ?
     */
    public Adyen_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * `id` BETWEEN x AND y
     */
    public Adyen_Updater mIdBetween(long lower, long upper) {
        // SQL BETWEEN includes both ends, so mIdBetween(5, 10) matches ids 5 through 10.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * `__last_insert` = ?
     */
    public Adyen_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * `__last_insert` <> ?
     */
    public Adyen_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * `__last_insert` IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertNotIn(Collection)
     */
    public Adyen_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertIn(Collection)
     */
    public final Adyen_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` NOT IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertIn(Collection)
     */
    public Adyen_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertNotIn(Collection)
     */
    public final Adyen_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` > ?
     */
    public Adyen_Updater mLastInsertGt(long value) {
        // Strict bound: mLastInsertGt(100) keeps values from 101 up and leaves out 100 itself,
        // while mLastInsertGe(100) keeps it.
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * `__last_insert` >= ?
     */
    public Adyen_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * `__last_insert` < ?
     */
    public Adyen_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * `__last_insert` <= ?
     */
    public Adyen_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * `__last_insert` BETWEEN x AND y
     */
    public Adyen_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Adyen_Updater mLastInsert(long value) {
        // Stores the new `__last_insert` value in contents under the backquoted column name.
        // ContentValues holds one value per key, so calling this twice keeps only the last value.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Adyen_Updater mPublicKey(@Nullable String value) {
        // A null argument is stored as an explicit SQL NULL, so the update writes NULL into
        // `publicKey` instead of skipping the column.
        if (value == null) {
            contents.putNull("`publicKey`");
        } else {
            contents.put("`publicKey`", value);
        }
        return this;
    }

    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    /**
     * The suppression covers the copy constructor, which sets the schema through getSchema instead
     * of copying the field directly.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    @Override
    public Adyen_Updater clone() {
        return new Adyen_Updater(this);
    }
}
