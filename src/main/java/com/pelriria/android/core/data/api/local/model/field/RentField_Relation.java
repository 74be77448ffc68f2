/*
 * Gives typed access to the RentField table over Orma's RxRelation. It offers filters and
 * orderings on mId and __last_insert, reload, upsert, and factories for a selector, an updater and
 * a deleter built from this relation. Filters pass a schema column, an operator and a value to the
 * inherited where, whereBetween or in. upsertWithoutTransaction is the only method here that
 * writes, and it uses updater() and selector() on its update path.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The relation of {@link RentField}.
 */
@SuppressWarnings("all")
public class RentField_Relation extends RxRelation<RentField, RentField_Relation> {
    /**
     * Set by each constructor; a RentField_Deleter built from this relation reads it back through
     * getSchema().
     */
    final RentField_Schema schema;

    public RentField_Relation(RxOrmaConnection conn, RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public RentField_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentField_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentField_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public RentField_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds an "ORDER BY mId ASC" clause.
     * @return the {@code RentField_Relation} with the clause
     */
    public RentField_Relation orderByMIdAsc() {
        // orderInAscending on the mId column yields the term passed to the inherited orderBy; the
        // other three order methods differ only in column and direction.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds an "ORDER BY mId DESC" clause.
     * @return the {@code RentField_Relation} with the clause
     */
    public RentField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds an "ORDER BY __last_insert ASC" clause.
     * @return the {@code RentField_Relation} with the clause
     */
    public RentField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds an "ORDER BY __last_insert DESC" clause.
     * @return the {@code RentField_Relation} with the clause
     */
    public RentField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public RentField reload(@NonNull RentField model) {
        // Looks the row up again by the model's id through a fresh selector and returns value(),
        // so values changed in the database since the model was read come back. The passed model
        // is only read for its id.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public RentField_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("unchecked")
    public final RentField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @SuppressWarnings("unchecked")
    public final RentField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public RentField upsertWithoutTransaction(@NonNull RentField model) {
        // The update path and the later path both use this one set of column values; mId is not
        // among them, so this method never writes the id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());

        // An id of 0 skips the update. A nonzero id first tries to update that row, so a model
        // with id 7 updates row 7 if it exists.
        if (model.getId() != 0) {
            int updatedRows = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            // Zero updated rows means no row had that id, so control falls through. Otherwise the
            // row is read back by id and returned.
            if (updatedRows != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }
        // Reached when the id is 0 or matched no row. The schema, the values and 0 go to conn.s,
        // and the long it returns is passed with the schema to conn.g, whose result is returned.
        long insertedRowId = conn.s(getSchema(), values, 0);

        return conn.g(getSchema(), insertedRowId);
    }

    public RentField_Relation(RentField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a new deleter from this relation; selector and updater below do the same with their
     * own types.
     */
    @Override
    @NonNull
    public RentField_Deleter deleter() {
        return new RentField_Deleter(this);
    }

    @Override
    @NonNull
    public RentField_Selector selector() {
        return new RentField_Selector(this);
    }

    @Override
    @NonNull
    public RentField_Updater updater() {
        return new RentField_Updater(this);
    }

    @Override
    public RentField_Relation clone() {
        return new RentField_Relation(this);
    }
}
