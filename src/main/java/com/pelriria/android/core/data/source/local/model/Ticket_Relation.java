/*
 * Serves as the entry point for queries on the Ticket table. Condition methods on mId and
 * mLastInsert narrow the relation, orderBy methods sort it, and deleter, selector and updater hand
 * off to the matching Ticket classes built from this relation. upsertWithoutTransaction first
 * upserts the ticket's spot, then either updates the row by id or inserts a new one, and returns
 * the row as read back from the database. reload re-reads a ticket by its id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Ticket_Relation extends RxRelation<Ticket, Ticket_Relation> {
    final Ticket_Schema schema;

    @Override
    @NonNull
    public Ticket_Schema getSchema() {
        return schema;
    }

    public Ticket_Relation(RxOrmaConnection conn,
                           Ticket_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Ticket_Relation(Ticket_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Ticket_Relation clone() {
        return new Ticket_Relation(this);
    }

    // Each factory builds its helper from this relation, so the helper takes the same schema.
    @NonNull
    @Override
    public Ticket_Deleter deleter() {
        return new Ticket_Deleter(this);
    }

    @NonNull
    @Override
    public Ticket_Selector selector() {
        return new Ticket_Selector(this);
    }

    @NonNull
    @Override
    public Ticket_Updater updater() {
        return new Ticket_Updater(this);
    }

    public final Ticket_Relation mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }

    public Ticket_Relation mIdIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mId, vals);
    }

    public Ticket_Relation mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    public final Ticket_Relation mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    public Ticket_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Ticket_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Ticket_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Ticket_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Ticket_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Ticket_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Ticket_Relation mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public final Ticket_Relation mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    public Ticket_Relation mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    public Ticket_Relation mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    public final Ticket_Relation mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    public Ticket_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Ticket_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Ticket_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Ticket_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Ticket_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Ticket_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Ticket_Relation mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    @Override
    @NonNull
    public Ticket upsertWithoutTransaction(@NonNull Ticket model) {
        // Collects every column except the id; since no id is put, an inserted row does not reuse
        // model.getId().
        final ContentValues values = new ContentValues();

        // No transaction is opened here, so the spot upsert and the ticket write stay separate
        // unless the caller wraps them in one.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`city`", (model.getCity() != null) ? model.getCity() : null);
        values.put("`reference`", (model.getReference() != null) ? model.getReference() : null);
        values.put("`company`", (model.getCompany() != null) ? model.getCompany() : null);
        // The spot is upserted through a fresh Spot_Relation on the same connection, and only the
        // id of the stored spot is kept; with no spot, the column is set to NULL.
        values.put("`spot`", (model.getSpot() != null) ? (new Spot_Relation(
            conn,
            Spot_Schema.INSTANCE
        ).upsertWithoutTransaction(model.getSpot()).getId()) : null);
        values.put(
            "`enabled`",
            (model.getEnabled() != null) ? model.getEnabled() : null
        );
        // Insert a new row when there is no existing one to update
        if ((model.getId() == 0L) ||
            (updater().mIdEq(model.getId()).putAll(values).execute() == 0)) {
            // Reached when the id is 0, which skips the update entirely, or when the update by id
            // matched no rows. For example, id 7 with no row 7 updates 0 rows and falls through to
            // here. The new row is then read back by its row id.
            final long rowId = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, rowId);
        } else {
            // When the update touched a row, a freshly selected copy is returned, not the passed
            // model.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @CheckResult
    @NonNull
    public Ticket reload(@NonNull Ticket model) {
        // Returns a new instance read by id and leaves the argument untouched; CheckResult flags
        // callers that drop the result.
        return selector().mIdEq(model.getId()).value();
    }

    public Ticket_Relation orderByMIdAsc() {
        // Each ordering method adds a sort on one column; each Asc and Desc pair differs only in
        // direction.
        return orderBy(schema.mId.orderInAscending());
    }

    public Ticket_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Ticket_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Ticket_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
