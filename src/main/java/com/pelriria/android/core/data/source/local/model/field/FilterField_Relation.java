/*
 * Represents a query scope over the FilterField table in Orma's Rx API, and is where the other
 * builders come from. The condition and ordering methods narrow or sort the scope on __id and
 * __last_insert. deleter, selector and updater create builders from this relation.
 * upsertWithoutTransaction combines those builders: it tries an update by id, otherwise inserts
 * through the connection, and in both cases reads the stored row back. reload re-reads one model
 * by its id.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class FilterField_Relation
        extends RxRelation<FilterField, FilterField_Relation> {
    final FilterField_Schema schema;

    public FilterField_Relation(RxOrmaConnection conn, FilterField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag builds the positive test. The NotIn form passes true for the same column.
     */
    public FilterField_Relation mIdIn(@NonNull Collection<Long> args) {
        return in(false, schema.mId, args);
    }

    public FilterField_Relation mIdNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mId, args);
    }

    public FilterField_Relation mLastInsertIn(@NonNull Collection<Long> args) {
        return in(false, schema.mLastInsert, args);
    }

    public FilterField_Relation mLastInsertNotIn(@NonNull Collection<Long> args) {
        return in(true, schema.mLastInsert, args);
    }

    @Override
    @NonNull
    public FilterField_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs are wrapped by Arrays.asList and forwarded to the Collection overload.
     */
    public final FilterField_Relation mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }

    public final FilterField_Relation mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }

    public final FilterField_Relation mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }

    public final FilterField_Relation mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }

    /**
     * Updates in place when the model has a nonzero id that matches a row, and inserts otherwise.
     * Either way the stored row is read back, so the returned object is a different instance from
     * the argument.
     */
    @Override
    @NonNull
    public FilterField upsertWithoutTransaction(@NonNull FilterField model) {
        // Only __last_insert and unique_id are written. __id is left out, so an insert lets the
        // AUTOINCREMENT key assign it.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());
        // An id of 0 skips the update entirely. A nonzero id with no matching row makes execute
        // return 0 and falls through to the insert. For example, a model with id 7 and no row 7 is
        // stored under a newly assigned id, not 7.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The insert yields the new row id, which findByRowId uses to load the complete stored
        // row.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    public FilterField_Relation(FilterField_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * deleter, selector and updater each construct a new object from this relation, so every call
     * returns a separate builder.
     */
    @Override
    @NonNull
    public FilterField_Deleter deleter() {
        return new FilterField_Deleter(this);
    }

    @Override
    @NonNull
    public FilterField_Selector selector() {
        return new FilterField_Selector(this);
    }

    @Override
    @NonNull
    public FilterField_Updater updater() {
        return new FilterField_Updater(this);
    }

    @Override
    public FilterField_Relation clone() {
        return new FilterField_Relation(this);
    }

    public FilterField_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public FilterField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public FilterField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public FilterField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public FilterField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public FilterField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public FilterField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public FilterField_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public FilterField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public FilterField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public FilterField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public FilterField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public FilterField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public FilterField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Ordering helpers add a sort term built from the column's orderInAscending or
     * orderInDescending.
     */
    public FilterField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public FilterField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public FilterField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public FilterField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Selects the row whose __id equals the model's id. The argument is read only for its id, so
     * callers must use the returned object.
     */
    @CheckResult
    @NonNull
    public FilterField reload(@NonNull FilterField model) {
        return selector().mIdEq(model.getId()).value();
    }
}
