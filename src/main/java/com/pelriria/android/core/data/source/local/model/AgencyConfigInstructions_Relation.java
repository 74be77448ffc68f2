/*
 * Entry point for querying and changing AgencyConfigInstructions rows through Orma's Rx relation.
 * It holds the schema, adds WHERE terms on `id` and `__last_insert`, adds ORDER BY on either
 * column, and hands out selector, updater and deleter objects built from itself.
 * upsertWithoutTransaction combines these pieces. It tries an update by id through updater, falls
 * back to an insert through the connection, and reads the stored row back through selector or by
 * row id. reload reads back through selector as well.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class AgencyConfigInstructions_Relation
        extends RxRelation<AgencyConfigInstructions, AgencyConfigInstructions_Relation> {
    /**
     * Column definitions for the table. Every condition and ordering method reads them, and the
     * connection receives them when inserting.
     */
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_Relation(RxOrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone. The superclass copies its own state, and the schema object is
     * shared.
     */
    public AgencyConfigInstructions_Relation(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    /**
     * `id` = ?
     */
    public AgencyConfigInstructions_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * `id` <> ?
     */
    public AgencyConfigInstructions_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * `id` IN (...)
     *
     * @param value collection of values
     * @see #mIdNotIn(Collection)
     */
    public AgencyConfigInstructions_Relation mIdIn(@NonNull Collection<Long> value) {
        // false gives IN, and true, used by mIdNotIn, gives NOT IN.
        return in(false, schema.mId, value);
    }

    /**
     * @see #mIdIn(Collection)
     */
    public final AgencyConfigInstructions_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    /**
     * `id` NOT IN (...)
     *
     * @param value collection of values
     * @see #mIdIn(Collection)
     */
    public AgencyConfigInstructions_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * @see #mIdNotIn(Collection)
     */
    public final AgencyConfigInstructions_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * `id` > ?
     */
    public AgencyConfigInstructions_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * `id` >= ?
     */
    public AgencyConfigInstructions_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * `id` < ?
     */
    public AgencyConfigInstructions_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * `id` <= ?
     */
    public AgencyConfigInstructions_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * `id` BETWEEN x AND y
     */
    public AgencyConfigInstructions_Relation mIdBetween(long lower, long upper) {
        // Inclusive range: mIdBetween(10, 20) keeps ids 10 and 20 as well as the ids between them.
        return whereBetween(schema.mId, lower, upper);
    }



    /**
     * `__last_insert` = ?
     */
    public AgencyConfigInstructions_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * `__last_insert` <> ?
     */
    public AgencyConfigInstructions_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * `__last_insert` IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertNotIn(Collection)
     */
    public AgencyConfigInstructions_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertIn(Collection)
     */
    public final AgencyConfigInstructions_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` NOT IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertIn(Collection)
     */
    public AgencyConfigInstructions_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertNotIn(Collection)
     */
    public final AgencyConfigInstructions_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` > ?
     */
    public AgencyConfigInstructions_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * `__last_insert` >= ?
     */
    public AgencyConfigInstructions_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * `__last_insert` < ?
     */
    public AgencyConfigInstructions_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * `__last_insert` <= ?
     */
    public AgencyConfigInstructions_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * `__last_insert` BETWEEN x AND y
     */
    public AgencyConfigInstructions_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }




    /**
     * ORDER BY `id` ASC
     */
    public AgencyConfigInstructions_Relation orderByMIdAsc() {
        // Adds an ascending sort on `id`. The other order methods work the same way for their own
        // column and direction.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * ORDER BY `id` DESC
     */
    public AgencyConfigInstructions_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * ORDER BY `__last_insert` ASC
     */
    public AgencyConfigInstructions_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * ORDER BY `__last_insert` DESC
     */
    public AgencyConfigInstructions_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * @param v Object
     * @return the stored model.
     */
    @NonNull
    @Override
    public AgencyConfigInstructions upsertWithoutTransaction(@NonNull AgencyConfigInstructions v) {
        // These values are written on both the update path and the insert path. `id` is left out,
        // so an insert lets the database assign the row id.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", v.getLastInsert());
        cv.put("`from`", v.getFrom() != null ? v.getFrom() : null);
        cv.put("`to`", v.getTo() != null ? v.getTo() : null);
        // No transaction is opened here. Callers that need the update, the insert and the
        // read-back to be atomic must wrap the call in one.
        long id = v.getId();
        // An id of 0 skips the update and goes straight to insert.
        if (id != 0) {
            long count = updater().mIdEq(id).putAll(cv).execute();
            // A zero count means no row has this id, for example a model holding id 7 whose row is
            // gone. It then falls through to insert, and the new row gets whatever id the database
            // assigns, since cv carries none.
            if (count != 0) {
                // Reads the row back by id, so the returned model reflects what the update stored.
                return selector().mIdEq(id).value();
            }
        }
        // The insert returns the new row id, which findByRowId then uses to load the stored model.
        id = conn.insert(schema, cv, 0);
        return conn.findByRowId(schema, id);
    }

    @CheckResult
    @NonNull
    public AgencyConfigInstructions reload(@NonNull AgencyConfigInstructions old) {
        // Looks up the row by the old model's id and returns a new instance. @CheckResult flags
        // callers that drop the result, since old itself is not modified here.
        return selector().mIdEq(old.getId()).value();
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Updater updater() {
        // Creates a fresh updater from this relation on each call. upsertWithoutTransaction uses
        // it to run the update by id.
        return new AgencyConfigInstructions_Updater(this);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Selector selector() {
        // Fresh selector on each call, used by reload and by the read-back in
        // upsertWithoutTransaction.
        return new AgencyConfigInstructions_Selector(this);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Deleter deleter() {
        // Fresh deleter built through the deleter's relation constructor, so it shares this
        // relation's schema.
        return new AgencyConfigInstructions_Deleter(this);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("CopyConstructorMissesField")
    @Override
    public AgencyConfigInstructions_Relation clone() {
        return new AgencyConfigInstructions_Relation(this);
    }
}
