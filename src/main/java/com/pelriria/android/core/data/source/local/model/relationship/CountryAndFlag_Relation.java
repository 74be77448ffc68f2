/*
 * Queries and writes CountryAndFlag rows over an RxOrmaConnection. It holds WHERE predicates and
 * ORDER BY helpers for mId and __last_insert, and creates the Deleter, Selector and Updater from
 * itself. upsertWithoutTransaction builds column values from a model and tries an UPDATE by id
 * through updater(). If that changes nothing, it inserts and then reads the row back by row id.
 * reload() and the update path of the upsert both read rows back through selector() filtered by
 * id, so they return what the database holds rather than the model passed in.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CountryAndFlag_Relation extends RxRelation<CountryAndFlag, CountryAndFlag_Relation> {

    /**
     * Schema for the CountryAndFlag table, set once per constructor. It is passed to the builders'
     * conditions and to conn.insert and conn.findByRowId in the upsert.
     */
    final CountryAndFlag_Schema schema;

    /**
     * Copy constructor used by clone(); it reuses the source's schema after the superclass copy.
     */
    public CountryAndFlag_Relation(CountryAndFlag_Relation another) {
        super(another);
        schema = another.getSchema();
    }

    public CountryAndFlag_Relation(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public CountryAndFlag_Schema getSchema() {
        return schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CheckResult
    public CountryAndFlag_Relation clone() {
        return new CountryAndFlag_Relation(this);
    }

    /**
     * Generates WHERE mId = ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdEq(long v) {
        // Predicates pass the column object, an operator and a primitive long to where(), so ids
        // cannot be null.
        return where(schema.mId, "=", v);
    }

    /**
     * Generates WHERE mId <> ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Generates WHERE mId > ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    /**
     * Generates WHERE mId >= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    /**
     * Generates WHERE mId < ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * Generates WHERE mId <= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    /**
     * Generates WHERE mId BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdBetween(long v1, long v2) {
        // BETWEEN includes both ends: mIdBetween(2, 4) keeps ids 2, 3 and 4, and reversed bounds
        // keep none.
        return whereBetween(schema.mId, v1, v2);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdIn(@NonNull Collection<Long> c) {
        return in(false, schema.mId, c);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Relation mIdIn(@NonNull Long... c) {
        // Arrays.asList wraps the varargs array as a fixed-size list, not a copy, and the
        // Collection overload does the work.
        return mIdIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mId, c);
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Relation mIdNotIn(@NonNull Long... c) {
        return mIdNotIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE `__last_insert` = ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertEq(long v) {
        // The __last_insert predicates repeat the mId set on schema.mLastInsert.
        return where(schema.mLastInsert, "=", v);
    }

    /**
     * Generates WHERE `__last_insert` <> ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    /**
     * Generates WHERE `__last_insert` > ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    /**
     * Generates WHERE `__last_insert` >= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    /**
     * Generates WHERE `__last_insert` < ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    /**
     * Generates WHERE `__last_insert` <= ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    /**
     * Generates WHERE `__last_insert` BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertIn(@NonNull Collection<Long> c) {
        return in(false, schema.mLastInsert, c);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Relation mLastInsertIn(@NonNull Long... c) {
        return mLastInsertIn(Arrays.asList(c));
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public CountryAndFlag_Relation mLastInsertNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mLastInsert, c);
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final CountryAndFlag_Relation mLastInsertNotIn(@NonNull Long... c) {
        return mLastInsertNotIn(Arrays.asList(c));
    }

    /**
     * Creates DELETE statement builder.
     */
    @Override
    @CheckResult
    @NonNull
    public CountryAndFlag_Deleter deleter() {
        // Passes this relation to the CountryAndFlag_Deleter constructor, which reads the schema
        // from it.
        return new CountryAndFlag_Deleter(this);
    }

    /**
     * Creates SELECT statement builder.
     */
    @Override
    @CheckResult
    @NonNull
    public CountryAndFlag_Selector selector() {
        return new CountryAndFlag_Selector(this);
    }

    /**
     * Creates UPDATE statement builder.
     */
    @Override
    @CheckResult
    @NonNull
    public CountryAndFlag_Updater updater() {
        return new CountryAndFlag_Updater(this);
    }

    /**
     * Updates the row with the model's id if it exists, otherwise inserts a new row, without transaction.
     */
    @NonNull
    @Override
    public CountryAndFlag upsertWithoutTransaction(@NonNull CountryAndFlag model) {
        // The values cover __last_insert, model1 and model2 but not mId. The UPDATE therefore
        // never changes the id, and the INSERT leaves the id to the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);

        // The update is tried only for a non-zero id, and counts as done only if execute() reports
        // a non-zero count. For id 7 with an existing row, the count is 1 and the row is read
        // back. For id 0, the update is skipped. For id 7 with no row, the count is 0 and control
        // falls through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-selects rather than returning the argument, so the caller receives the row as
            // stored.
            return selector().mIdEq(model.getId()).value();
        }

        // The returned row id locates the row just inserted, which is read back and returned. The
        // result therefore carries the id the database assigned, not model.getId().
        long rowId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, rowId);
    }

    /**
     * Ordering helpers hand the column's ascending or descending order term to orderBy(). They
     * take no arguments and can be chained with the predicates.
     */
    public CountryAndFlag_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CountryAndFlag_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CountryAndFlag_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CountryAndFlag_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * (internal) Reload a row.
     */
    @CheckResult
    @NonNull
    public CountryAndFlag reload(@NonNull CountryAndFlag model) {
        // Looks the model up by getId() alone; its other fields play no part in finding the row.
        return selector().mIdEq(model.getId()).value();
    }

}
