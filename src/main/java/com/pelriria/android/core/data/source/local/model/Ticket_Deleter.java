/*
 * Builds a DELETE on the Ticket table. Each method narrows the rows to remove with a WHERE clause
 * on mId or mLastInsert, takes its columns from schema, and returns this same deleter for
 * chaining. Ticket_Relation.deleter creates one from a relation, and running the delete is left to
 * the RxDeleter base class.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Ticket_Deleter extends RxDeleter<Ticket, Ticket_Deleter> {
    /**
     * Holds the column definitions used by every condition; each constructor sets it once.
     */
    final Ticket_Schema schema;

    @Override
    @NonNull
    public Ticket_Schema getSchema() {
        return schema;
    }

    public Ticket_Deleter(RxOrmaConnection conn, Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Ticket_Deleter(Ticket_Relation relation) {
        // Built from a relation, it takes that relation's schema, and this is how
        // Ticket_Relation.deleter creates it.
        super(relation);
        schema = relation.getSchema();
    }

    public Ticket_Deleter(Ticket_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    @Override
    public Ticket_Deleter clone() {
        // The copy constructor carries the schema into the clone.
        return new Ticket_Deleter(this);
    }

    public final Ticket_Deleter mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }

    public Ticket_Deleter mIdIn(@NonNull Collection<Long> vals) {
        // The false flag means IN; mIdNotIn passes true for NOT IN on the same column.
        return in(false, schema.mId, vals);
    }

    public Ticket_Deleter mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    public final Ticket_Deleter mIdNotIn(@NonNull Long... vals) {
        // The varargs form only wraps its values with Arrays.asList and passes them to the
        // collection overload.
        return mIdNotIn(Arrays.asList(vals));
    }

    public Ticket_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Ticket_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Ticket_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Ticket_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Ticket_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Ticket_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Ticket_Deleter mIdBetween(long from, long to) {
        // from and to reach whereBetween unchanged and in that order.
        return whereBetween(schema.mId, from, to);
    }

    public final Ticket_Deleter mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    public Ticket_Deleter mLastInsertIn(@NonNull Collection<Long> vals) {
        // Follows the same pattern as the mId conditions, applied to the __last_insert column.
        return in(false, schema.mLastInsert, vals);
    }

    public Ticket_Deleter mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    public final Ticket_Deleter mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    public Ticket_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Ticket_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Ticket_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Ticket_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Ticket_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Ticket_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Ticket_Deleter mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }
}
