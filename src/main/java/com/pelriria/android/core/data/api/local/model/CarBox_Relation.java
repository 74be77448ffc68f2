package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation of {@link CarBox} models with WHERE condition builder methods for its columns.
 */
public class CarBox_Relation extends RxRelation<CarBox, CarBox_Relation> {
    /**
     * Column definitions used by every condition and ordering builder below; a copy made by the
     * copy constructor keeps the source's schema.
     */
    final CarBox_Schema schema;

    public CarBox_Relation(RxOrmaConnection conn, CarBox_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @CheckResult
    public CarBox_Relation mIdBetween(long start, long end) {
        // Bounds come straight from start and end; the caller supplies them in order.
        return whereBetween(schema.mId, start, end);
    }

    @CheckResult
    public CarBox_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @CheckResult
    public CarBox_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @CheckResult
    public CarBox_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag gives IN; the NOT IN variant passes true to the same call.
     */
    @CheckResult
    public CarBox_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    @CheckResult
    public CarBox_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @CheckResult
    public CarBox_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @CheckResult
    public CarBox_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @CheckResult
    public CarBox_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @CheckResult
    public CarBox_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @CheckResult
    public CarBox_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @CheckResult
    public CarBox_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @CheckResult
    public CarBox_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @CheckResult
    public CarBox_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @CheckResult
    public CarBox_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @CheckResult
    public CarBox_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @CheckResult
    public CarBox_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @CheckResult
    public CarBox_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @CheckResult
    public CarBox_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @CheckResult
    public CarBox_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @CheckResult
    public CarBox_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @CheckResult
    public CarBox_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Find a model from the database with the same primary key.
     *
     * @param model An example model to retrieve data from the database.
     * @return a CarBox object whose primary key is the same as given {@code model}'s.
     */
    @NonNull
    @CheckResult
    public CarBox reload(@NonNull CarBox model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarBox_Schema getSchema() {
        return schema;
    }

    /**
     * Selects {@link CarBox} instances using the condition; {@code column IN (...)}.
     *
     * @param values the list of values to be used by IN expressions
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final CarBox_Relation mIdIn(@NonNull Long... values) {
        // Varargs overload that wraps the array as a list and reuses the collection form.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Selects {@link CarBox} instances using the condition; {@code column NOT IN (...)}.
     *
     * @param values the list of values to be used by NOT IN expressions
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final CarBox_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Selects {@link CarBox} instances using the condition; {@code column IN (...)}.
     *
     * @param values the list of values to be used by IN expressions
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final CarBox_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Selects {@link CarBox} instances using the condition; {@code column NOT IN (...)}.
     *
     * @param values the list of values to be used by NOT IN expressions
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final CarBox_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CarBox upsertWithoutTransaction(@NonNull CarBox model) {
        // Keys are backtick-quoted column names; the id column is never put here, so the id comes
        // only from the update target or from the connection's return value.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`name`", model.getName() != null ? model.getName() : null);
        // The associated params row is written first, so its id can be stored as this row's
        // foreign key. A null params stores a null reference and writes nothing to the params
        // table.
        cv.put("`params`", model.getParams() != null ? new CarBoxParams_Relation(this.conn, CarBoxParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId() : null);
        // An id of 0 marks a model that has never been stored. A nonzero id whose update touched
        // no rows also falls through, and the values go to the connection without that id. In that
        // case the returned model's id comes from the connection's return value rather than from
        // the given model.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(cv).execute() == 0) {
            long id = this.conn.s(this.schema, cv, 0);
            return this.conn.g(this.schema, id);
        }
        // Re-reads after a successful update, so the result reflects stored values, joined params
        // included.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Copy constructor used by clone; builders derived from a copy do not alter the source
     * relation.
     */
    public CarBox_Relation(CarBox_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public CarBox_Deleter deleter() {
        // Built from this relation; the remaining builders follow the same pattern.
        return new CarBox_Deleter(this);
    }

    @NonNull
    @Override
    public CarBox_Selector selector() {
        return new CarBox_Selector(this);
    }

    @NonNull
    @Override
    public CarBox_Updater updater() {
        return new CarBox_Updater(this);
    }

    @Override
    public CarBox_Relation clone() {
        return new CarBox_Relation(this);
    }

}
