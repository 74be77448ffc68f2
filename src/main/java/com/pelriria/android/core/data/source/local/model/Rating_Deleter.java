/*
 * Builds a delete over the Rating table by chaining conditions on the __id and __last_insert
 * columns. Each condition method passes its column, operator and values to the RxDeleter base and
 * returns a Rating_Deleter, so calls can be chained. The schema field supplies the column
 * definitions. It is set in one of three ways: given together with a connection, taken over from a
 * Rating_Relation along with that relation's conditions, or copied from another deleter when
 * cloning.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Rating_Deleter extends RxDeleter<Rating, Rating_Deleter> {
    /**
     * Source of every ColumnDef used by the condition methods. getSchema hands it to the base
     * class, which uses it to qualify column names with the table alias.
     */
    final Rating_Schema schema;

    public Rating_Deleter(RxOrmaConnection connection, Rating_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Rating_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs form wraps the values in a fixed-size list and defers to the Collection
     * overload, so mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) add the same condition.
     */
    public final Rating_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Rating_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The first argument to in picks IN when false and NOT IN when true. The NotIn methods pass
     * true for the same column.
     */
    public Rating_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Rating_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Rating_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Rating_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Rating_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Rating_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Copy constructor behind clone. The schema is read from the source deleter, so the copy keeps
     * the same column definitions and table alias.
     */
    public Rating_Deleter(Rating_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    /**
     * Used by Rating_Relation.deleter(), so a delete starts from the relation's conditions and
     * schema instead of an empty filter.
     */
    public Rating_Deleter(Rating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public Rating_Deleter clone() {
        return new Rating_Deleter(this);
    }

    public Rating_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Rating_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Rating_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Rating_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Rating_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Rating_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Both bounds go to whereBetween as given. With min greater than max nothing matches, e.g.
     * mIdBetween(5, 3) deletes no rows.
     */
    public Rating_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Conditions on __last_insert mirror those on __id. Rating_Schema declares this column INDEXED
     * and creates an index on it.
     */
    public Rating_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Rating_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Rating_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Rating_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Rating_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Rating_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Rating_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }
}
