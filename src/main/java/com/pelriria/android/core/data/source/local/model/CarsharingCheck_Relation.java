package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/** Relation class for CarsharingCheck. */
public class CarsharingCheck_Relation extends RxRelation<CarsharingCheck, CarsharingCheck_Relation> {
    /**
     * Shared by every condition, ordering and builder method below. It is copied into each
     * deleter, selector and updater made from this relation.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_Relation(RxOrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingCheck_Relation(CarsharingCheck_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Each call builds a new deleter from this relation. Conditions added to it change the
     * deleter, not the relation.
     */
    @Override
    @NonNull
    public CarsharingCheck_Deleter deleter() {
        return new CarsharingCheck_Deleter(this);
    }

    /**
     * A new selector on each call. upsertWithoutTransaction and reload depend on this, so their
     * mIdEq filter does not stay on the relation.
     */
    @Override
    @NonNull
    public CarsharingCheck_Selector selector() {
        return new CarsharingCheck_Selector(this);
    }

    /**
     * A new updater on each call, seeded from this relation like the selector and deleter.
     */
    @Override
    @NonNull
    public CarsharingCheck_Updater updater() {
        return new CarsharingCheck_Updater(this);
    }

    /**
     * Goes through the copy constructor, so the clone keeps the same schema instance and alias.
     */
    @Override
    public CarsharingCheck_Relation clone() {
        return new CarsharingCheck_Relation(this);
    }

    /**
     * @param values {@code mId NOT IN (values...)}
     * @return this
     */
    public CarsharingCheck_Relation mIdNotIn(@NonNull Collection<Long> values) {
        // The true flag makes this NOT IN. mIdIn passes false.
        return in(true, schema.mId, values);
    }

    /**
     * @param values {@code mId NOT IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * @param value lower bound (inclusive)
     * @param lessThanOrEqual upper bound (inclusive)
     * @return this
     */
    public CarsharingCheck_Relation mIdBetween(long value, long lessThanOrEqual) {
        // Inclusive on both ends. (3, 5) keeps ids 3, 4 and 5, and reversed bounds match nothing.
        return whereBetween(schema.mId, value, lessThanOrEqual);
    }

    /**
     * @param value {@code mId = value}
     * @return this
     */
    public CarsharingCheck_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * @param value {@code mId >= value}
     * @return this
     */
    public CarsharingCheck_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * @param value {@code mId > value}
     * @return this
     */
    public CarsharingCheck_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * @param value {@code mId <= value}
     * @return this
     */
    public CarsharingCheck_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * @param value {@code mId < value}
     * @return this
     */
    public CarsharingCheck_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * @param values {@code mId IN (values...)}
     * @return this
     */
    public CarsharingCheck_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * @param values {@code mId IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @param value {@code mId != value}
     * @return this
     */
    public CarsharingCheck_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    /**
     * @param values {@code mLastInsert NOT IN (values...)}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @param values {@code mLastInsert NOT IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * @param value lower bound (inclusive)
     * @param lessThanOrEqual upper bound (inclusive)
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertBetween(long value, long lessThanOrEqual) {
        return whereBetween(schema.mLastInsert, value, lessThanOrEqual);
    }

    /**
     * @param value {@code mLastInsert = value}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * @param value {@code mLastInsert >= value}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * @param value {@code mLastInsert > value}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * @param value {@code mLastInsert <= value}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * @param value {@code mLastInsert < value}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * @param values {@code mLastInsert IN (values...)}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @param values {@code mLastInsert IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * @param value {@code mLastInsert != value}
     * @return this
     */
    public CarsharingCheck_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Order in ascending by mId
     * @return this
     */
    public CarsharingCheck_Relation orderByMIdAsc() {
        // Sorts by the `__id` column.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Order in descending by mId
     * @return this
     */
    public CarsharingCheck_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Order in ascending by mLastInsert
     * @return this
     */
    public CarsharingCheck_Relation orderByMLastInsertAsc() {
        // Sorts by `__last_insert`, which is indexed in the schema.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Order in descending by mLastInsert
     * @return this
     */
    public CarsharingCheck_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Updates the row with the element's id, or inserts the element if no such row exists.
     * @param element a CarsharingCheck to store
     * @return the stored CarsharingCheck as read back from the database
     */
    @NonNull
    @Override
    public CarsharingCheck upsertWithoutTransaction(@NonNull CarsharingCheck element) {
        // Only `__last_insert` goes into the values, never `__id`. Whichever branch runs, the id
        // of any newly inserted row is chosen by the database.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", element.getLastInsert());
        // An id of 0 is treated as never stored and goes straight to insert.
        if (element.getId() != 0) {
            int updated = updater().mIdEq(element.getId()).putAll(contentValues).execute();
            // An update count of 0 means no row has this id. The code then falls through and
            // inserts a new row, which gets a fresh autoincrement id rather than element.getId().
            // An element with id 42 and no row 42 comes back with some other id.
            if (updated != 0) {
                return selector().mIdEq(element.getId()).value();
            }
        }
        // The element is not changed here. Callers must use the returned object to learn the
        // stored id.
        long rowId = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Reload the given object from DB
     * @param model An model object to reload
     * @return An reloaded object
     */
    @CheckResult
    @NonNull
    public CarsharingCheck reload(@NonNull CarsharingCheck model) {
        // Matches on id only. Every other field of the given model is ignored, and the values come
        // from the row as stored.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }
}
