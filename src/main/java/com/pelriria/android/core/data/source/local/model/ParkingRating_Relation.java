package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query root for ParkingRating. Conditions and orderings chain on it, and deleter(), selector()
 * and updater() build statements from it.
 */
public class ParkingRating_Relation
    extends RxRelation<ParkingRating, ParkingRating_Relation> {
    @NonNull
    final ParkingRating_Schema schema;

    public ParkingRating_Relation(@NonNull final RxOrmaConnection conn, ParkingRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Relation mIdEq(long val) {
        return where(schema.mId, "=", val);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Relation mIdNotEq(long val) {
        return where(schema.mId, "<>", val);
    }

    /**
     * Interval condition of `mId` field.
     */
    public ParkingRating_Relation mIdBetween(long lo, long hi) {
        return whereBetween(schema.mId, lo, hi);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Relation mIdLt(long rhs) {
        return where(schema.mId, "<", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Relation mIdLe(long rhs) {
        return where(schema.mId, "<=", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Relation mIdGt(long rhs) {
        return where(schema.mId, ">", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Relation mIdGe(long rhs) {
        return where(schema.mId, ">=", rhs);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingRating_Relation mIdIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingRating_Relation mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingRating_Relation mIdIn(@NonNull Long... vals) {
        return mIdIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingRating_Relation mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Relation mLastInsertEq(long val) {
        return where(schema.mLastInsert, "=", val);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Relation mLastInsertNotEq(long val) {
        return where(schema.mLastInsert, "<>", val);
    }

    /**
     * Interval condition of `mLastInsert` field.
     */
    public ParkingRating_Relation mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Relation mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Relation mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Relation mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Relation mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", rhs);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingRating_Relation mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingRating_Relation mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingRating_Relation mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingRating_Relation mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    /**
     * Sort the records with `mId` field in ascending order.
     */
    public ParkingRating_Relation orderByMIdAsc() {
        // Each ordering is taken from the schema column in the chosen direction.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Sort the records with `mId` field in descending order.
     */
    public ParkingRating_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Sort the records with `mLastInsert` field in ascending order.
     */
    public ParkingRating_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Sort the records with `mLastInsert` field in descending order.
     */
    public ParkingRating_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Updates the record when it has an id and a matching row exists, otherwise inserts it.
     */
    @NonNull
    @Override
    public ParkingRating upsertWithoutTransaction(@NonNull ParkingRating record) {
        // Only `__last_insert`, `score` and `comments` are written. The id is left out, so on
        // insert the database assigns a new one.
        final ContentValues cv$ = new ContentValues();
        cv$.put("`__last_insert`",
            record.getLastInsert());
        cv$.put("`score`", record.getScore() != null ? record.getScore() : null);
        cv$.put("`comments`", record.getComments() != null ? record.getComments() : null);
        // An id of 0 marks a record never stored, and the && then skips the update entirely. If
        // the update changes no row because none has that id, control falls through to an insert.
        if (record.getId() != 0 &&
            updater().mIdEq(record.getId()).putAll(cv$).execute() != 0) {
            // The row is read back, so the caller gets the stored state rather than the argument
            // object.
            return selector().mIdEq(record.getId()).value();
        } else {
            // The new row is found again by the row id that insert returns.
            final long _id$ = conn.insert(schema, cv$, 0);
            return conn.findByRowId(schema, _id$);
        }
    }

    /**
     * Reload a model object from DB.
     */
    @NonNull
    @CheckResult
    public ParkingRating reload(@NonNull ParkingRating model) {
        // Returns a fresh object read by id. The argument itself is not changed.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Copy constructor behind clone(). The copy shares the schema.
     */
    public ParkingRating_Relation(@NonNull ParkingRating_Relation other) {
        super(other);
        schema = other.getSchema();
    }

    @NonNull
    @Override
    public ParkingRating_Deleter deleter() {
        // Each call returns a new builder made from this relation and its schema.
        return new ParkingRating_Deleter(this);
    }

    @NonNull
    @Override
    public ParkingRating_Selector selector() {
        return new ParkingRating_Selector(this);
    }

    @NonNull
    @Override
    public ParkingRating_Updater updater() {
        return new ParkingRating_Updater(this);
    }

    @Override
    public ParkingRating_Relation clone() {
        return new ParkingRating_Relation(this);
    }
}
