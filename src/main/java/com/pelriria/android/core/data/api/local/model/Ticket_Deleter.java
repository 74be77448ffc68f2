package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a DELETE on the Ticket table. The id and __last_insert methods narrow which rows are
 * removed, and each returns this for chaining.
 */
public class Ticket_Deleter extends RxDeleter<Ticket, Ticket_Deleter> {

    /**
     * Set once in every constructor and returned by getSchema. It supplies the column objects used
     * in the conditions.
     */
    final Ticket_Schema schema;

    public Ticket_Deleter(@NonNull RxOrmaConnection connection, @NonNull Ticket_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public Ticket_Deleter(Ticket_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Takes the schema from the relation, so the delete targets the relation's table.
     */
    public Ticket_Deleter(Ticket_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copying through the copy constructor keeps the schema of the source deleter.
     */
    @Override
    public Ticket_Deleter clone() {
        return new Ticket_Deleter(this);
    }

    @NonNull
    @Override
    public Ticket_Schema getSchema() {
        return schema;
    }


    /**
     * Adds &#96;id&#96;&#32;BETWEEN&#32;?&#32;AND&#32;?
     *
     * @param mIdA The first value that will be bound to the query
     * @param mIdB The second value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdBetween(long mIdA, long mIdB) {
        // Inclusive range: mIdBetween(1, 3) deletes ids 1, 2 and 3. With A greater than B, nothing
        // is deleted.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds &#96;id&#96;&#32;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdEq(long mId) {
        // Each call adds a condition to those already set rather than replacing them.
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&gt;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&gt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // false requests IN, so only rows with the listed ids are deleted.
        return in(false, schema.mId, mId);
    }

    /**
     * Adds &#96;id&#96;&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_Deleter mIdIn(@NonNull Long... mId) {
        // The varargs form wraps the array with Arrays.asList and forwards it to the collection
        // overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;=&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;&lt;&gt;&#32;?
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds &#96;id&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // true requests NOT IN: rows with the listed ids are kept, and the other rows that match
        // any remaining conditions are deleted.
        return in(true, schema.mId, mId);
    }

    /**
     * Adds &#96;id&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mId A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;BETWEEN&#32;?&#32;AND&#32;?
     *
     * @param mLastInsertA The first value that will be bound to the query
     * @param mLastInsertB The second value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive range rule as mIdBetween, applied to __last_insert.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&gt;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&gt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;=&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;&lt;&gt;&#32;?
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public Ticket_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        // Mirrors mIdNotIn on __last_insert: rows with the listed values are kept.
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Adds &#96;__last_insert&#96;&#32;NOT&#32;IN&#32;(?)
     *
     * @param mLastInsert A value that will be bound to the query
     *
     * @return this
     */
    public final Ticket_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

}
