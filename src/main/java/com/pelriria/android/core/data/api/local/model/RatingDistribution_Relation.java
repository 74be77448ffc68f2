/*
 * Builds filtered, ordered queries over the RatingDistribution table and writes single rows back
 * to it, using the column definitions held in a RatingDistribution_Schema. Each condition method
 * passes one schema column, plus an operator or a value list, to the Orma base relation and
 * returns a relation for further chaining. The selector, updater and deleter are each built from
 * this relation and its conditions. upsertWithoutTransaction combines the updater and the selector
 * to update a row by id, and falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RatingDistribution_Relation extends RxRelation<RatingDistribution, RatingDistribution_Relation> {
    /**
     * Column definitions that every condition and ordering method reads; the copy constructor
     * reuses the same schema object from its source relation.
     */
    final RatingDistribution_Schema schema;

    public RatingDistribution_Relation(RxOrmaConnection conn, RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Matches the row whose primary key equals mId; upsertWithoutTransaction and reload use this
     * to target a single row by id.
     */
    public RatingDistribution_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RatingDistribution_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RatingDistribution_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RatingDistribution_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RatingDistribution_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RatingDistribution_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * The false flag gives an IN condition; mIdNotIn passes true on the same column for NOT IN.
     */
    public RatingDistribution_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps its arguments as a list and delegates, so both forms build the same
     * condition.
     */
    public final RatingDistribution_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RatingDistribution_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RatingDistribution_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RatingDistribution_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Conditions on the __last_insert column, which the schema declares with an index.
     */
    public RatingDistribution_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RatingDistribution_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RatingDistribution_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RatingDistribution_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RatingDistribution_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RatingDistribution_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RatingDistribution_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RatingDistribution_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RatingDistribution_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RatingDistribution_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RatingDistribution_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public RatingDistribution_Schema getSchema() {
        return schema;
    }

    /**
     * Each call returns a new deleter built from this relation, carrying the conditions chained so
     * far.
     */
    @Override
    @NonNull
    public RatingDistribution_Deleter deleter() {
        return new RatingDistribution_Deleter(this);
    }

    @Override
    @NonNull
    public RatingDistribution_Selector selector() {
        return new RatingDistribution_Selector(this);
    }

    @Override
    @NonNull
    public RatingDistribution_Updater updater() {
        return new RatingDistribution_Updater(this);
    }

    /**
     * Writes the last-insert time and the five nullable counts, storing a null count as SQL NULL,
     * and leaves the id out of the values. The return value is always a row read back from the
     * database, not the argument itself.
     */
    @Override
    @NonNull
    public RatingDistribution upsertWithoutTransaction(@NonNull RatingDistribution object) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", object.getLastInsert());
        values.put("`1`", object.get1() != null ? object.get1() : null);
        values.put("`2`", object.get2() != null ? object.get2() : null);
        values.put("`3`", object.get3() != null ? object.get3() : null);
        values.put("`4`", object.get4() != null ? object.get4() : null);
        values.put("`5`", object.get5() != null ? object.get5() : null);
        // A non-zero id first tries an update of that row; if a row matched, that row is selected
        // again and returned.
        if (object.getId() != 0L) {
            int updated = updater().mIdEq(object.getId()).putAll(values).execute();
            if (updated != 0) {
                return selector().mIdEq(object.getId()).value();
            }
        }
        // An id of 0, or an id with no matching row, ends in an insert where the database assigns
        // the id. For example, an object carrying id 42 when no row 42 exists comes back with a
        // fresh id, not 42. The row is read back by row id, which equals __id because __id is an
        // INTEGER PRIMARY KEY.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * Reads a fresh copy of the row matching the object's id; only getId is read from the
     * argument.
     */
    @CheckResult
    @NonNull
    public RatingDistribution reload(@NonNull RatingDistribution object) {
        return selector().mIdEq(object.getId()).value();
    }

    /**
     * Copy constructor used by clone; it passes the source relation to the base class and takes
     * the schema object from it instead of creating a new one.
     */
    public RatingDistribution_Relation(RatingDistribution_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public RatingDistribution_Relation clone() {
        return new RatingDistribution_Relation(this);
    }
}
