/*
 * Query builder for Suitable rows that chains id and last-insert conditions and orderings onto an
 * RxRelation. It also builds a new selector, updater or deleter from itself on each request.
 * upsertWithoutTransaction and reload are built on those builders rather than on raw SQL. The
 * upsert tries an update by id first, re-reads the row if one changed, and otherwise inserts and
 * reads back the new row. The schema given at construction is passed on by reference to copies and
 * to the deleter.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Suitable_Relation extends RxRelation<Suitable, Suitable_Relation> {

    /**
     * clone and deleter() pass this same reference on through getSchema.
     */
    final Suitable_Schema schema;

    public Suitable_Relation(RxOrmaConnection conn, Suitable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Suitable_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Suitable_Relation mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public Suitable_Relation mIdIn(@NonNull Collection<Long> values) {
        // false selects IN; the NotIn variants pass true for NOT IN. The varargs overloads wrap
        // their arrays and call these.
        return in(false, schema.mId, values);
    }

    public final Suitable_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Suitable_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Suitable_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Suitable_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Suitable_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Suitable_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Suitable_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Suitable_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Suitable_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Suitable_Relation mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Suitable_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Suitable_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Suitable_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Suitable_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Suitable_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Suitable_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Suitable_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Suitable_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Suitable_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    @Override
    public Suitable_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the copy keeps the same schema instance.
     */
    public Suitable_Relation(Suitable_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    @NonNull
    @Override
    public Suitable_Relation clone() {
        return new Suitable_Relation(this);
    }

    @NonNull
    @Override
    public Suitable_Deleter deleter() {
        // A new builder is made on every call; nothing is cached between calls.
        return new Suitable_Deleter(this);
    }

    @NonNull
    @Override
    public Suitable_Updater updater() {
        return new Suitable_Updater(this);
    }

    @NonNull
    @Override
    public Suitable_Selector selector() {
        return new Suitable_Selector(this);
    }

    /**
     * Orders by id in ascending order.
     *
     * @return a new relation with ORDER BY clause
     */
    public Suitable_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Orders by id in descending order.
     *
     * @return a new relation with ORDER BY clause
     */
    public Suitable_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Orders by lastInsert in ascending order.
     *
     * @return a new relation with ORDER BY clause
     */
    public Suitable_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Orders by lastInsert in descending order.
     *
     * @return a new relation with ORDER BY clause
     */
    public Suitable_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public Suitable upsertWithoutTransaction(@NonNull Suitable model) {
        // One values map serves both the update and the insert below. It never holds __id, so the
        // id is not written on either path.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null flag stays null in the map, so the column is set to NULL rather than left out of
        // the statement.
        values.put("`rent`", model.isRent() != null ? model.isRent() : null);
        values.put("`travel`", model.isTravel() != null ? model.isTravel() : null);
        values.put("`check`", model.isCheck() != null ? model.isCheck() : null);
        values.put("`car`", model.isCar() != null ? model.isCar() : null);
        values.put("`mobile`", model.getMobile() != null ? model.getMobile() : null);
        // An id of 0 skips the update and goes straight to insert. With id 7 and a matching row,
        // one row is updated and then re-read. With id 7 and no row, updatedRows is 0 and control
        // falls through to the insert.
        if ((model.getId() != 0)) {
            long updatedRows = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
            if (updatedRows != 0) {
                // The row is read back, so the returned model shows what the table now holds, not
                // the argument passed in.
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }

        // Because values has no __id, the new row gets its id from AUTOINCREMENT, not from the
        // model; a model with id 7 and no matching row comes back with a new id. The inserted row
        // is then fetched by the rowid that insert returned.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    @CheckResult
    @NonNull
    public Suitable reload(@NonNull Suitable model) {
        // Fetches a fresh row by the model's id and returns it; the passed model itself is not
        // changed.
        return selector()
                .mIdEq(model.getId())
                .value();
    }
}
