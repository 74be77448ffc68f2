package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * The relation of {@link Value}.
 */
public class Value_Relation extends RxRelation<Value, Value_Relation> {

    /**
     * Shared with every selector, updater and deleter built from this relation, which take it
     * through getSchema(), so they all use the same columns and the same alias.
     */
    final Value_Schema schema;

    public Value_Relation(RxOrmaConnection conn, Value_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The schema reference is carried over from the other
     * relation rather than rebuilt.
     */
    public Value_Relation(Value_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Returns a copy that keeps the same schema, so the copy can be narrowed further without
     * changing this relation.
     */
    @Override
    public Value_Relation clone() {
        return new Value_Relation(this);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 BETWEEN start AND end)} expression.
     *
     * @param start range start
     * @param end   range end
     * @return relation
     */
    @NonNull
    public Value_Relation mIdBetween(long start, long end) {
        // BETWEEN includes both ends. For example, mIdBetween(3, 5) matches ids 3, 4 and 5.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 = ?)} expression.
     *
     * @param value the value to compare to
     * @return relation
     */
    @NonNull
    public Value_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 >= ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Relation mIdGe(long lowerBound) {
        return where(schema.mId, ">=", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 > ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Relation mIdGt(long lowerBound) {
        return where(schema.mId, ">", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <= ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Relation mIdLe(long upperBound) {
        return where(schema.mId, "<=", upperBound);
    }


    /**
     * A short-hand method for building a {@code WHERE AND (c1 < ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Relation mIdLt(long upperBound) {
        return where(schema.mId, "<", upperBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <> ?)} expression.
     *
     * @param value value
     * @return relation
     */
    @NonNull
    public Value_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Relation mIdIn(@NonNull Long... choices) {
        // The varargs form delegates to the Collection overload, so both forms build the same IN
        // expression.
        return mIdIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Relation mIdNotIn(@NonNull Long... choices) {
        return mIdNotIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Relation mIdIn(@NonNull Collection<Long> choices) {
        // false selects IN. The NOT IN overload below passes true for the same column.
        return in(false, schema.mId, choices);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Relation mIdNotIn(@NonNull Collection<Long> choices) {
        return in(true, schema.mId, choices);
    }

    /**
     * A short-hand method for {@code ORDER BY c1 ASC} expression.
     */
    @NonNull
    public Value_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * A short-hand method for {@code ORDER BY c1 DESC} expression.
     */
    @NonNull
    public Value_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 BETWEEN start AND end)} expression.
     *
     * @param start range start
     * @param end   range end
     * @return relation
     */
    @NonNull
    public Value_Relation mLastInsertBetween(long start, long end) {
        // BETWEEN includes both ends. For example, mLastInsertBetween(10, 20) matches 10 and 20 as
        // well as everything in between.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 = ?)} expression.
     *
     * @param value the value to compare to
     * @return relation
     */
    @NonNull
    public Value_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 >= ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Relation mLastInsertGe(long lowerBound) {
        return where(schema.mLastInsert, ">=", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 > ?)} expression.
     *
     * @param lowerBound lower bound
     * @return relation
     */
    @NonNull
    public Value_Relation mLastInsertGt(long lowerBound) {
        return where(schema.mLastInsert, ">", lowerBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <= ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Relation mLastInsertLe(long upperBound) {
        return where(schema.mLastInsert, "<=", upperBound);
    }


    /**
     * A short-hand method for building a {@code WHERE AND (c1 < ?)} expression.
     *
     * @param upperBound upper bound
     * @return relation
     */
    @NonNull
    public Value_Relation mLastInsertLt(long upperBound) {
        return where(schema.mLastInsert, "<", upperBound);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 <> ?)} expression.
     *
     * @param value value
     * @return relation
     */
    @NonNull
    public Value_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Relation mLastInsertIn(@NonNull Long... choices) {
        return mLastInsertIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public final Value_Relation mLastInsertNotIn(@NonNull Long... choices) {
        return mLastInsertNotIn(Arrays.asList(choices));
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Relation mLastInsertIn(@NonNull Collection<Long> choices) {
        return in(false, schema.mLastInsert, choices);
    }

    /**
     * A short-hand method for building a {@code WHERE AND (c1 NOT IN (v1, ...))} expression.
     */
    @NonNull
    public Value_Relation mLastInsertNotIn(@NonNull Collection<Long> choices) {
        return in(true, schema.mLastInsert, choices);
    }

    /**
     * A short-hand method for {@code ORDER BY c1 ASC} expression.
     */
    @NonNull
    public Value_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * A short-hand method for {@code ORDER BY c1 DESC} expression.
     */
    @NonNull
    public Value_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /*
     *
     * DELETER
     *
     */

    @Override
    @NonNull
    public Value_Deleter deleter() {
        // The deleter is built from this relation, so it carries this relation's schema.
        return new Value_Deleter(this);
    }

    /*
     *
     * SELECTOR
     *
     */

    @Override
    @NonNull
    public Value_Selector selector() {
        // The selector is built from this relation and takes its schema through getSchema().
        return new Value_Selector(this);
    }

    /*
     *
     * UPDATER
     *
     */

    @Override
    @NonNull
    public Value_Updater updater() {
        // The updater is built from this relation and takes its schema through getSchema().
        // upsertWithoutTransaction relies on it to target a row by id.
        return new Value_Updater(this);
    }

    /*
     *
     * SCHEMA
     *
     */

    @Override
    @NonNull
    public Value_Schema getSchema() {
        return this.schema;
    }

    /*
     *
     * CUSTOM METHODS
     *
     */

    /**
     * Update or insert a Value with converter
     */
    @Override
    @NonNull
    public Value upsertWithoutTransaction(@NonNull Value model) {
        ContentValues values = new ContentValues();
        // Only __last_insert and lt are written. __id is left out, so the update below never
        // changes a row's key.
        values.put("`__last_insert`", model.getLastInsert());
        // A null lte is stored as SQL NULL and is never passed to the adapter. This matches the
        // nullable TEXT column.
        values.put("`lt`", model.getLte() != null ? DistanceStaticAdapter.serialize(model.getLte()) : null);

        // An id of 0 is taken as never stored and skips the update. Otherwise the update runs
        // first, and a count of 0 means no row has that id, so the method falls through to the
        // else branch. For example, id 7 with no row 7 updates nothing and falls through.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-reads the row, so the caller gets what the table now holds rather than the model
            // that was passed in.
            return selector().mIdEq(model.getId()).value();
        } else {
            // Reached when the id is 0 or no row matched. values holds no __id, so the model's own
            // id is not part of this call.
            long id = conn.insert(schema, values, 0);
            // The model returned here is built from the id produced on the previous line, not
            // taken from the argument.
            return conn.findByRowId(schema, id);
        }
    }

    /**
     * Reloads a Value from the database by its id.
     *
     * @param value A value to reload.
     * @return The stored model.
     */
    @CheckResult
    @NonNull
    public Value reload(@NonNull Value value) {
        // Only the id of the argument is used. Its other fields play no part in the lookup.
        return selector().mIdEq(value.getId()).value();
    }
}
