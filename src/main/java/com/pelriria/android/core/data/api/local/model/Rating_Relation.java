/*
 * Gives a chainable query scope over the Rating table: conditions and orderings on the id and
 * last-insert columns, plus selector, updater and deleter objects that are built from this
 * relation. upsertWithoutTransaction writes one Rating. It first upserts any attached
 * RatingDistribution through that type's own relation to get its id. It then tries an UPDATE by id
 * and inserts when the id is zero or the update changed no rows. reload reads a stored copy back
 * by id through a new selector.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class Rating_Relation extends RxRelation<Rating, Rating_Relation> {
    /**
     * The schema supplies every column reference and is passed on to the copies made by the copy
     * constructor.
     */
    final Rating_Schema schema;

    public Rating_Relation(RxOrmaConnection conn, Rating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Rating_Relation mIdBetween(long firstMId, long lastMId) {
        return whereBetween(schema.mId, firstMId, lastMId);
    }

    public Rating_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Rating_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Rating_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag selects the plain form; mIdNotIn passes true for the same column.
     */
    public Rating_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Rating_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Rating_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Rating_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Rating_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Rating_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Rating_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Rating_Relation mLastInsertBetween(long firstMLastInsert, long lastMLastInsert) {
        return whereBetween(schema.mLastInsert, firstMLastInsert, lastMLastInsert);
    }

    public Rating_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Rating_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Rating_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Rating_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Rating_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Rating_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Rating_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Rating_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Rating_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Rating_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Rating_Schema getSchema() {
        return schema;
    }

    /**
     * Adds an ordering term on the id column; the descending form below differs only in the
     * direction.
     */
    public Rating_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Rating_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Orders by the indexed __last_insert column; getCreateIndexStatements in Rating_Schema
     * declares that index.
     */
    public Rating_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Rating_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult @NonNull
    public Rating reload(@NonNull Rating model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull @Override
    public Rating upsertWithoutTransaction(@NonNull Rating model) {
        ContentValues values = new ContentValues();
        // Keys are backtick-quoted to match the column names in Rating_Schema's CREATE TABLE; __id
        // is never put in values, so the same map serves both the update and the insert.
        values.put("`__last_insert`", model.getLastInsert());
        // A null total or score goes into ContentValues as null and is stored as SQL NULL,
        // clearing the column on update.
        values.put("`total`", model.getTotal() != null ? model.getTotal() : null);
        values.put("`score`", model.getScore() != null ? model.getScore() : null);
        // The distribution is upserted first so that its row id exists before this row refers to
        // it; only that id is stored in the distribution column.
        values.put("`distribution`", model.getDistribution() != null ? new RatingDistribution_Relation(conn, RatingDistribution_Schema.INSTANCE).upsertWithoutTransaction(model.getDistribution()).getId() : null);
        // Example: id 0 skips the update and inserts; id 42 with an existing row updates it,
        // affected count 1, and returns the row read back by id; id 42 with no row updates 0 rows
        // and falls through to insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // Reached when the id is zero or no row matched. The id returned by the first connection
        // call is handed to the second, whose result is returned.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    /**
     * Copy constructor behind clone(); it keeps the same schema object.
     */
    public Rating_Relation(Rating_Relation another) {
        super(another);
        schema = another.getSchema();
    }

    @Override @NonNull
    public Rating_Deleter deleter() {
        return new Rating_Deleter(this);
    }

    @Override @NonNull
    public Rating_Selector selector() {
        return new Rating_Selector(this);
    }

    @Override @NonNull
    public Rating_Updater updater() {
        return new Rating_Updater(this);
    }

    @Override public Rating_Relation clone() {
        return new Rating_Relation(this);
    }
}
