/*
 * Represents a reusable filter over Color rows on an Rx Orma connection and serves as the source
 * of selectors, deleters and updaters for those rows. The filter and ordering methods combine
 * columns from the held Color_Schema with the inherited where, in and orderBy helpers. reload and
 * upsertWithoutTransaction read and write single models: the upsert first tries an update by id
 * through updater(), then falls back to an insert and reads the stored row back. selector(),
 * deleter() and updater() each construct their query object from this relation.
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
 * The class representing a filtering operation of {@link Color}.
 * A Relational operation creates a new {@code Color_Selector}, {@code Color_Deleter}, or {@code Color_Updater}, filtering records.
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public class Color_Relation extends RxRelation<Color, Color_Relation>
{
    // Supplies the column definitions for filters and orderings and the table passed to
    // conn.insert and conn.findByRowId in upsertWithoutTransaction.
    final Color_Schema schema;

    public Color_Relation(@NonNull RxOrmaConnection conn, @NonNull Color_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    // e.g. mIdBetween(3, 7) narrows the relation to __id values from 3 to 7; the lower bound goes
    // first.
    public Color_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Color_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Color_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Color_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Color_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Color_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Color_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Color_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Color_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Color_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Color_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Color_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Color_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Color_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Color_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Color_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Color_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Color_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @CheckResult
    @NonNull
    public Color reload(@NonNull final Color model) {
        // Reads the row whose __id equals the model's id through a new selector and returns it as
        // a separate Color object; the passed model is not changed.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Color upsertWithoutTransaction(@NonNull final Color model) {
        // Built here rather than through Color_Schema.convertToContentValues, and with no __id
        // entry, so the update below never rewrites the key and the insert leaves the id for the
        // table to assign.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`primary`", model.getPrimary() != null ? model.getPrimary() : null);
        values.put("`secondary`", model.getSecondary() != null ? model.getSecondary() : null);
     
        // An id of 0 skips the update. Otherwise the update count decides: for id 42 with a
        // matching row, the count is nonzero and the stored row is reselected; for id 42 with no
        // row, the count is 0 and control falls through to the insert.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // Reached when the id is 0 or no row matched; the row is inserted with an auto-assigned
        // __id rather than the model's id, and findByRowId reads it back so the returned model
        // carries the new id.
        final long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }

    /**
     * Clones this instance.
     * <p>
     * This method should be overridden in subclasses to ensure the polymorphic behaviour.
     */
    @CheckResult
    @NonNull
        @Override
    public Color_Relation clone() {
        // Uses the copy constructor so the clone stays a Color_Relation with the same schema.
        return new Color_Relation(this);
    }

    public Color_Relation(@NonNull Color_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Add ascend ordering by {@code mId} to the relation.
     */
    @CheckResult
    public Color_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add descend ordering by {@code mId} to the relation.
     */
    @CheckResult
    public Color_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add ascend ordering by {@code mLastInsert} to the relation.
     */
    @CheckResult
    public Color_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add descend ordering by {@code mLastInsert} to the relation.
     */
    @CheckResult
    public Color_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public Color_Selector selector() {
        // Each call constructs a new Color_Selector from this relation, which reload and
        // upsertWithoutTransaction then narrow by id.
        return new Color_Selector(this);
    }

    @NonNull
    @Override
    public Color_Deleter deleter() {
        return new Color_Deleter(this);
    }

    @NonNull
    @Override
    public Color_Updater updater() {
        // Constructs a Color_Updater from this relation; upsertWithoutTransaction narrows it by id
        // before putAll and execute.
        return new Color_Updater(this);
    }

    
    // Varargs conveniences that wrap the array with Arrays.asList and delegate to the Collection
    // overloads above.
    public final Color_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public final Color_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public final Color_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public final Color_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
