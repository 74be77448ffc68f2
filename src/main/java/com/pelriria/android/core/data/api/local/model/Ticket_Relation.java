/*
 * Builds chainable query conditions over the Ticket table and hands them to the Ticket selector,
 * deleter and updater, all of which share the connection and Ticket_Schema held here. Each
 * condition or ordering method returns the relation from the inherited where, whereBetween, in or
 * orderBy call, so several can be chained before selector(), deleter() or updater() runs them.
 * upsertWithoutTransaction first writes the Ticket's Spot, then updates the Ticket row by id or
 * takes the connection path when no row was updated. reload reads a stored Ticket back by its id.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Class to make a relation clause for SQL.
 * {@link Ticket}
 */
public class Ticket_Relation extends RxRelation<Ticket, Ticket_Relation> {
    /**
     * Column definitions used by every condition and ordering method; getSchema returns this same
     * object, so copies made by clone keep it.
     */
    final Ticket_Schema schema;

    public Ticket_Relation(RxOrmaConnection conn, Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema is read through getSchema of the source, so both
     * relations share one Ticket_Schema.
     */
    public Ticket_Relation(Ticket_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Ticket_Schema getSchema() {
        return schema;
    }

    @Override
    public Ticket_Relation clone() {
        return new Ticket_Relation(this);
    }

    /**
     * Make SELECT statement with given condition.
     *
     * @return a selector
     */
    @NonNull
    @Override
    public Ticket_Selector selector() {
        return new Ticket_Selector(this);
    }

    /**
     * Make DELETE statement with given condition.
     *
     * @return a deleter
     */
    @NonNull
    @Override
    public Ticket_Deleter deleter() {
        return new Ticket_Deleter(this);
    }

    /**
     * Make UPDATE statement with given condition.
     *
     * @return a updater
     */
    @NonNull
    @Override
    public Ticket_Updater updater() {
        return new Ticket_Updater(this);
    }

    /**
     * Inserts or updates a Ticket to the table.
     *
     * @param model The model to be inserted or updated.

     * @return An updated {@code Ticket} object.

     */

    @Override
    @NonNull
    public Ticket upsertWithoutTransaction(@NonNull Ticket model) {
        // Column keys are backtick-quoted here, unlike the plain names in
        // Ticket_Schema.convertToContentValues, and __id is never put, so the update below cannot
        // change the key.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`city`", model.getCity() != null ? model.getCity() : null);
        contentValues.put("`reference`", model.getReference() != null ? model.getReference() : null);
        contentValues.put("`company`", model.getCompany() != null ? model.getCompany() : null);
        // The Spot is upserted first so its row exists and its id can be stored as the foreign
        // key; the id comes from the Spot the upsert returns, and a null Spot leaves the column
        // null.
        contentValues.put("`spot`", model.getSpot() != null ? new Spot_Relation(conn, Spot_Schema.INSTANCE).upsertWithoutTransaction(model.getSpot()).getId() : null);
        contentValues.put("`enabled`", model.getEnabled() != null ? model.getEnabled() : null);
        // An id of 0 skips straight to the connection path, and so does an update that touches no
        // rows, say id 42 with no row 42; on a hit the row is read back so the caller gets what
        // the table now holds.
        if (model.getId() != 0L
                && updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
            return selector()
                    .mIdEq(model.getId())
                    .value();
        }
        // Reached only when no existing row was updated; the connection gets the same content
        // values, and the long it returns is passed with the schema to load the Ticket that is
        // returned.
        long pk = conn.s(schema, contentValues, 0);
        return conn.g(schema, pk);
    }

    @SuppressWarnings("ConstantConditions")
    @CheckResult
    @NonNull
    public Ticket reload(@NonNull Ticket model) {
        // Only the model's id is used; its other fields are ignored and the Ticket is read afresh
        // from the table.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    /**
     * Each condition below wraps one comparison on __id, and chaining, for example
     * mIdGe(10).mIdLt(20), narrows the relation with both.
     */
    @NonNull
    public Ticket_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    @NonNull
    public Ticket_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    @NonNull
    public Ticket_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    @NonNull
    public Ticket_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    @NonNull
    public Ticket_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    @NonNull
    public Ticket_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    @NonNull
    public Ticket_Relation mIdBetween(long minInclusive, long maxExclusive) {
        return whereBetween(schema.mId, minInclusive, maxExclusive);
    }
    @NonNull
    public Ticket_Relation mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag builds the plain IN form; mIdNotIn passes true for the negated form over
        // the same ids.
        return in(false, schema.mId, mIds);
    }
    @NonNull
    public final Ticket_Relation mIdIn(@NonNull Long... mIds) {
        // The varargs array is wrapped as a list and handed to the collection overload, so both
        // forms build the same clause.
        return mIdIn(Arrays.asList(mIds));
    }
    @NonNull
    public Ticket_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }
    @NonNull
    public final Ticket_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }
    @NonNull
    public Ticket_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    @NonNull
    public Ticket_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The same set of conditions as for __id, here on the __last_insert column.
     */
    @NonNull
    public Ticket_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    @NonNull
    public Ticket_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    @NonNull
    public Ticket_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    @NonNull
    public Ticket_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    @NonNull
    public Ticket_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    @NonNull
    public Ticket_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    @NonNull
    public Ticket_Relation mLastInsertBetween(long minInclusive, long maxExclusive) {
        return whereBetween(schema.mLastInsert, minInclusive, maxExclusive);
    }
    @NonNull
    public Ticket_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }
    @NonNull
    public final Ticket_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }
    @NonNull
    public Ticket_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }
    @NonNull
    public final Ticket_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
    @NonNull
    public Ticket_Relation orderByMLastInsertAsc() {
        // __last_insert has an index of its own, created in
        // Ticket_Schema.getCreateIndexStatements.
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    @NonNull
    public Ticket_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
