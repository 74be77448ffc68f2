/*
 * Delete builder for Phone rows, built on ORMA's reactive RxDeleter and narrowed by the same mId
 * and mLastInsert filters as the relation and the association condition. Phone_Relation.deleter()
 * creates it through the relation constructor. The filters added here decide which rows are
 * deleted when the inherited delete runs. Each method hands the schema column and an operator to
 * the inherited where, whereBetween or in.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Collection;

@SuppressWarnings("all")
public class Phone_Deleter extends RxDeleter<Phone, Phone_Deleter> {
    /**
     * Column source for every filter below.
     */
    final Phone_Schema schema;

    public Phone_Deleter(RxOrmaConnection conn, Phone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source deleter.
     */
    public Phone_Deleter(Phone_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Lets a deleter start from a relation, reading the schema from it.
     */
    public Phone_Deleter(Phone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    public Phone_Schema getSchema() {
        return schema;
    }

    @Override
    public Phone_Deleter clone() {
        return new Phone_Deleter(this);
    }

    public Phone_Deleter mIdBetween(final long $mIdA, final long $mIdB) {
        return whereBetween(schema.mId, $mIdA, $mIdB);
    }

    public Phone_Deleter mIdEq(final long $mId) {
        // The comparison filters take a primitive long, so a null cannot reach them; only the In
        // and NotIn forms take Long objects.
        return where(schema.mId, "=", $mId);
    }

    public Phone_Deleter mIdGe(final long $mId) {
        return where(schema.mId, ">=", $mId);
    }

    public Phone_Deleter mIdGt(final long $mId) {
        return where(schema.mId, ">", $mId);
    }

    @NonNull
    public Phone_Deleter mIdIn(@NonNull final Collection<Long> values) {
        // false means IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Phone_Deleter mIdIn(@NonNull final Long... values) {
        // Arrays.asList wraps the varargs array, and the Collection overload does the work.
        return mIdIn(java.util.Arrays.asList(values));
    }

    public Phone_Deleter mIdLe(final long $mId) {
        return where(schema.mId, "<=", $mId);
    }

    public Phone_Deleter mIdLt(final long $mId) {
        return where(schema.mId, "<", $mId);
    }

    public Phone_Deleter mIdNotEq(final long $mId) {
        return where(schema.mId, "<>", $mId);
    }

    @NonNull
    public Phone_Deleter mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final Phone_Deleter mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The mLastInsert methods repeat the mId set on the last-insert column.
     */
    public Phone_Deleter mLastInsertBetween(final long $mLastInsertA, final long $mLastInsertB) {
        return whereBetween(schema.mLastInsert, $mLastInsertA, $mLastInsertB);
    }

    public Phone_Deleter mLastInsertEq(final long $mLastInsert) {
        return where(schema.mLastInsert, "=", $mLastInsert);
    }

    public Phone_Deleter mLastInsertGe(final long $mLastInsert) {
        return where(schema.mLastInsert, ">=", $mLastInsert);
    }

    public Phone_Deleter mLastInsertGt(final long $mLastInsert) {
        return where(schema.mLastInsert, ">", $mLastInsert);
    }

    @NonNull
    public Phone_Deleter mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Phone_Deleter mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public Phone_Deleter mLastInsertLe(final long $mLastInsert) {
        return where(schema.mLastInsert, "<=", $mLastInsert);
    }

    public Phone_Deleter mLastInsertLt(final long $mLastInsert) {
        return where(schema.mLastInsert, "<", $mLastInsert);
    }

    public Phone_Deleter mLastInsertNotEq(final long $mLastInsert) {
        // '<>' is the SQL not-equal form.
        return where(schema.mLastInsert, "<>", $mLastInsert);
    }

    @NonNull
    public Phone_Deleter mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final Phone_Deleter mLastInsertNotIn(@NonNull final Long... values) {
        // Same delegation as mIdNotIn, on the last-insert column.
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }
}
