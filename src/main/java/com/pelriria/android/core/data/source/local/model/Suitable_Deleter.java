/*
 * Builds a delete on the Suitable table by adding conditions on its two integer columns, the id
 * and the last-insert value. Each condition method passes the matching column definition from the
 * held Suitable_Schema to an RxDeleter helper (where, whereBetween or in) and returns the deleter,
 * so calls chain. The schema is fixed when the deleter is made, either from a connection, from
 * another deleter, or from a Suitable_Relation, and getSchema hands back that same reference.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Suitable_Deleter extends RxDeleter<Suitable, Suitable_Deleter> {

    /**
     * Source of the column definitions every condition method uses; getSchema returns this same
     * reference, so a deleter made by clone shares it with the original.
     */
    final Suitable_Schema schema;

    public Suitable_Deleter(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Suitable_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Suitable_Deleter mIdBetween(long from, long to) {
        // Both bounds are passed on in the order given; nothing here swaps them when from is
        // larger than to.
        return whereBetween(schema.mId, from, to);
    }

    public Suitable_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The flag given to in picks the form: false here for IN, true in the NotIn variants for
        // NOT IN.
        return in(false, schema.mId, values);
    }

    public final Suitable_Deleter mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array as a list and defers to the collection overload, so
        // both forms take one path; mIdIn(3L, 5L) becomes mIdIn of the list [3, 5].
        return mIdIn(Arrays.asList(values));
    }

    public Suitable_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Suitable_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Suitable_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Suitable_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Suitable_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Suitable_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Suitable_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Suitable_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Suitable_Deleter mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Suitable_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Suitable_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Suitable_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Suitable_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Suitable_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Suitable_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Suitable_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Suitable_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Suitable_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    @Override
    public Suitable_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is read through getSchema, so the copy refers to
     * the same schema instance.
     */
    public Suitable_Deleter(Suitable_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Called by Suitable_Relation.deleter(); the schema is taken from the relation, so conditions
     * added here name the same column definitions the relation uses.
     */
    public Suitable_Deleter(Suitable_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Suitable_Deleter clone() {
        return new Suitable_Deleter(this);
    }
}
