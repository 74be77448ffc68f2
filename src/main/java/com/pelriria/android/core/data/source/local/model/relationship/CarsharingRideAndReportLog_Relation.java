package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Defines relation object to build condition clauses.
 */
public class CarsharingRideAndReportLog_Relation
        extends RxRelation<CarsharingRideAndReportLog, CarsharingRideAndReportLog_Relation> {

    final CarsharingRideAndReportLog_Schema schema;

    public CarsharingRideAndReportLog_Relation(RxOrmaConnection conn, CarsharingRideAndReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingRideAndReportLog_Relation(CarsharingRideAndReportLog_Relation src) {
        super(src);
        // The copy reuses the same schema instance, whose fields are all final.
        this.schema = src.getSchema();
    }

    /**
     * Create a deleter
     *
     * @return a new Deleter
     */
    @Override
    @NonNull
    public CarsharingRideAndReportLog_Deleter deleter() {
        return new CarsharingRideAndReportLog_Deleter(this);
    }

    /**
     * Create a selector
     *
     * @return a new Selector
     */
    @Override
    @NonNull
    public CarsharingRideAndReportLog_Selector selector() {
        return new CarsharingRideAndReportLog_Selector(this);
    }

    /**
     * Create a updater
     *
     * @return a new Updater
     */
    @Override
    @NonNull
    public CarsharingRideAndReportLog_Updater updater() {
        return new CarsharingRideAndReportLog_Updater(this);
    }

    @Override
    public CarsharingRideAndReportLog_Relation clone() {
        return new CarsharingRideAndReportLog_Relation(this);
    }

    @NonNull
    @Override
    public CarsharingRideAndReportLog_Schema getSchema() {
        return schema;
    }

    /**
     * Adds `(model1) NOT IN ('...', ...)` to the WHERE clause
     *
     * @throws NullPointerException ID1 or values is null
     */
    public final CarsharingRideAndReportLog_Relation mId1NotIn(@NonNull String... ID1) {
        // A null array throws from Arrays.asList before any clause is added.
        return mId1NotIn(Arrays.asList(ID1));
    }

    /**
     * Adds `(model1) NOT IN (...)` to the WHERE clause
     *
     * @param values List of values
     * @throws NullPointerException values is null
     * @throws NullPointerException one of ID1 in values is null
     */

    public CarsharingRideAndReportLog_Relation mId1NotIn(@NonNull Collection<String> values) {
        // true selects NOT IN; the In variants below pass false with the same column.
        return in(true, schema.mId1, values);
    }

    /**
     * Adds `(__id) NOT IN ('...', ...)` to the WHERE clause
     *
     * @throws NullPointerException ID or values is null
     */
    public final CarsharingRideAndReportLog_Relation mIdNotIn(@NonNull Long... ID) {
        return mIdNotIn(Arrays.asList(ID));
    }

    /**
     * Adds `(__id) NOT IN (...)` to the WHERE clause
     *
     * @param values List of values
     * @throws NullPointerException values is null
     * @throws NullPointerException one of ID in values is null
     */

    public CarsharingRideAndReportLog_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds `(__last_insert) NOT IN ('...', ...)` to the WHERE clause
     *
     * @throws NullPointerException lastInsert or values is null
     */
    public final CarsharingRideAndReportLog_Relation mLastInsertNotIn(@NonNull Long... lastInsert) {
        return mLastInsertNotIn(Arrays.asList(lastInsert));
    }

    /**
     * Adds `(__last_insert) NOT IN (...)` to the WHERE clause
     *
     * @param values List of values
     * @throws NullPointerException values is null
     * @throws NullPointerException one of lastInsert in values is null
     */

    public CarsharingRideAndReportLog_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds `(model1) IN ('...', ...)` to the WHERE clause
     *
     * @throws NullPointerException ID1 or values is null
     */
    public final CarsharingRideAndReportLog_Relation mId1In(@NonNull String... ID1) {
        return mId1In(Arrays.asList(ID1));
    }

    /**
     * Adds `(model1) IN (...)` to the WHERE clause
     *
     * @param values List of values
     * @throws NullPointerException values is null
     * @throws NullPointerException one of ID1 in values is null
     */

    public CarsharingRideAndReportLog_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Adds `(__id) IN ('...', ...)` to the WHERE clause
     *
     * @throws NullPointerException ID or values is null
     */
    public final CarsharingRideAndReportLog_Relation mIdIn(@NonNull Long... ID) {
        return mIdIn(Arrays.asList(ID));
    }

    /**
     * Adds `(__id) IN (...)` to the WHERE clause
     *
     * @param values List of values
     * @throws NullPointerException values is null
     * @throws NullPointerException one of ID in values is null
     */

    public CarsharingRideAndReportLog_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Adds `(__last_insert) IN ('...', ...)` to the WHERE clause
     *
     * @throws NullPointerException lastInsert or values is null
     */
    public final CarsharingRideAndReportLog_Relation mLastInsertIn(@NonNull Long... lastInsert) {
        return mLastInsertIn(Arrays.asList(lastInsert));
    }

    /**
     * Adds `(__last_insert) IN (...)` to the WHERE clause
     *
     * @param values List of values
     * @throws NullPointerException values is null
     * @throws NullPointerException one of lastInsert in values is null
     */

    public CarsharingRideAndReportLog_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds `(model1) GLOB ?` to the WHERE clause
     *
     * @param glob the pattern syntax
     */

    public CarsharingRideAndReportLog_Relation mId1Glob(@NonNull String glob) {
        // GLOB is case-sensitive and uses * and ? wildcards. LIKE below is case-insensitive for
        // ASCII letters and uses % and _.
        return where(schema.mId1, "GLOB", glob);
    }

    /**
     * Adds `(model1) NOT GLOB ?` to the WHERE clause
     *
     * @param glob the pattern syntax
     */

    public CarsharingRideAndReportLog_Relation mId1NotGlob(@NonNull String glob) {
        return where(schema.mId1, "NOT GLOB", glob);
    }

    /**
     * Adds `(model1) LIKE ?` to the WHERE clause
     *
     * @param pattern the pattern syntax
     */

    public CarsharingRideAndReportLog_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * Adds `(model1) NOT LIKE ?` to the WHERE clause
     *
     * @param glob the pattern syntax
     */

    public CarsharingRideAndReportLog_Relation mId1NotLike(@NonNull String glob) {
        return where(schema.mId1, "NOT LIKE", glob);
    }

    /**
     * Adds `model1 = ?` to the WHERE clause
     *
     * @param ID1 The value to equal
     */

    public CarsharingRideAndReportLog_Relation mId1Eq(@NonNull String ID1) {
        // This never matches a NULL model1, because = NULL is never true in SQL; use mId1IsNull
        // for that.
        return where(schema.mId1, "=", ID1);
    }

    /**
     * Adds `model1 <> ?` to the WHERE clause
     *
     * @param ID1 The value to not equal
     */

    public CarsharingRideAndReportLog_Relation mId1NotEq(@NonNull String ID1) {
        return where(schema.mId1, "<>", ID1);
    }

    /**
     * Adds `model1 < ?` to the WHERE clause
     *
     * @param ID1 The value to compared
     */

    public CarsharingRideAndReportLog_Relation mId1Lt(@NonNull String ID1) {
        // model1 is TEXT, so this compares strings, not numbers: "10" < "9" is true.
        return where(schema.mId1, "<", ID1);
    }

    /**
     * Adds `model1 <= ?` to the WHERE clause
     *
     * @param ID1 The value to compared
     */

    public CarsharingRideAndReportLog_Relation mId1Le(@NonNull String ID1) {
        return where(schema.mId1, "<=", ID1);
    }

    /**
     * Adds `model1 > ?` to the WHERE clause
     *
     * @param ID1 The value to compared
     */

    public CarsharingRideAndReportLog_Relation mId1Gt(@NonNull String ID1) {
        return where(schema.mId1, ">", ID1);
    }

    /**
     * Adds `model1 >= ?` to the WHERE clause
     *
     * @param ID1 The value to compared
     */

    public CarsharingRideAndReportLog_Relation mId1Ge(@NonNull String ID1) {
        return where(schema.mId1, ">=", ID1);
    }

    /**
     * Adds `model1 IS NULL` to the WHERE clause
     */

    public CarsharingRideAndReportLog_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Adds `model1 IS NOT NULL` to the WHERE clause
     */

    public CarsharingRideAndReportLog_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Adds `__id <> ?` to the WHERE clause
     *
     * @param ID The value to not equal
     */

    public CarsharingRideAndReportLog_Relation mIdNotEq(long ID) {
        return where(schema.mId, "<>", ID);
    }

    /**
     * Adds `__id < ?` to the WHERE clause
     *
     * @param ID The value to compared
     */

    public CarsharingRideAndReportLog_Relation mIdLt(long ID) {
        return where(schema.mId, "<", ID);
    }

    /**
     * Adds `__id <= ?` to the WHERE clause
     *
     * @param ID The value to compared
     */

    public CarsharingRideAndReportLog_Relation mIdLe(long ID) {
        return where(schema.mId, "<=", ID);
    }

    /**
     * Adds `__id > ?` to the WHERE clause
     *
     * @param ID The value to compared
     */

    public CarsharingRideAndReportLog_Relation mIdGt(long ID) {
        return where(schema.mId, ">", ID);
    }

    /**
     * Adds `__id >= ?` to the WHERE clause
     *
     * @param ID The value to compared
     */

    public CarsharingRideAndReportLog_Relation mIdGe(long ID) {
        return where(schema.mId, ">=", ID);
    }

    /**
     * Adds `__last_insert <> ?` to the WHERE clause
     *
     * @param lastInsert The value to not equal
     */

    public CarsharingRideAndReportLog_Relation mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    /**
     * Adds `__last_insert < ?` to the WHERE clause
     *
     * @param lastInsert The value to compared
     */

    public CarsharingRideAndReportLog_Relation mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    /**
     * Adds `__last_insert <= ?` to the WHERE clause
     *
     * @param lastInsert The value to compared
     */

    public CarsharingRideAndReportLog_Relation mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    /**
     * Adds `__last_insert > ?` to the WHERE clause
     *
     * @param lastInsert The value to compared
     */

    public CarsharingRideAndReportLog_Relation mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    /**
     * Adds `__last_insert >= ?` to the WHERE clause
     *
     * @param lastInsert The value to compared
     */

    public CarsharingRideAndReportLog_Relation mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    /**
     * Adds `__id = ?` to the WHERE clause
     *
     * @param ID The value to equal
     */

    public CarsharingRideAndReportLog_Relation mIdEq(long ID) {
        return where(schema.mId, "=", ID);
    }

    /**
     * Adds `__last_insert = ?` to the WHERE clause
     *
     * @param lastInsert The value to equal
     */

    public CarsharingRideAndReportLog_Relation mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    /**
     * Adds `__last_insert BETWEEN ? AND ?` to the WHERE clause
     *
     * @param start The value to compared
     * @param end   The value to compared
     */

    public CarsharingRideAndReportLog_Relation mLastInsertBetween(long start, long end) {
        // Both ends are inclusive: start 5 and end 7 match 5, 6 and 7. A start greater than end
        // matches nothing.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Adds `__id BETWEEN ? AND ?` to the WHERE clause
     *
     * @param start The value to compared
     * @param end   The value to compared
     */

    public CarsharingRideAndReportLog_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Adds model1 to the ORDER BY clause in ascending order
     */

    public CarsharingRideAndReportLog_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Adds model1 to the ORDER BY clause in descending order
     */

    public CarsharingRideAndReportLog_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * Adds __last_insert to the ORDER BY clause in ascending order
     */

    public CarsharingRideAndReportLog_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds __last_insert to the ORDER BY clause in descending order
     */

    public CarsharingRideAndReportLog_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Adds __id to the ORDER BY clause in ascending order
     */

    public CarsharingRideAndReportLog_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds __id to the ORDER BY clause in descending order
     */

    public CarsharingRideAndReportLog_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Do upsert a single model CarsharingRideAndReportLog.
     *
     * This assumes the relation is already in a transaction.
     *
     * @param model The model to upsert
     * @return The upserted model
     */
    @Override
    @NonNull

    public CarsharingRideAndReportLog upsertWithoutTransaction(@NonNull CarsharingRideAndReportLog model) {
        // __id is left out of these values so an insert lets AUTOINCREMENT assign it; the same
        // values serve both the update and the insert.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", (model.getId1() != null ? model.getId1() : null));
        values.put("`model2`", (model.getId2() != null ? model.getId2() : null));

        // SQLite AUTOINCREMENT never assigns 0, so an id of 0 marks a model that has not been
        // stored yet and goes straight to the insert.
        if (model.getId() != 0) {
            // If the new model1/model2 pair matches another row, that other row is deleted by the
            // table's REPLACE rule rather than this update failing.
            int updated = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();

            // Zero rows updated means no row carries this id any more, so the model falls through
            // to the insert below instead of being lost.
            if (updated != 0) {
                // The row is read back so the caller gets what the database holds; the passed
                // model itself is not modified.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The table's UNIQUE (model1, model2) ON CONFLICT REPLACE makes this insert delete any
        // existing row with the same non-NULL pair and store a new one under a fresh __id, so the
        // returned model's id can differ from the argument's.
        long id = conn.insert(schema, values,0);
        // __id is an INTEGER PRIMARY KEY, so the rowid returned by the insert is the same number
        // as __id.
        return conn.findByRowId(schema, id);
    }

    /**
     * Reload a model from the database
     *
     * @param model the model that is be reloaded
     * @return a reloaded model
     */
    @CheckResult

    @NonNull
    public CarsharingRideAndReportLog reload(@NonNull CarsharingRideAndReportLog model) {
        // Matches on __id only. The argument is left as it was, so callers must use the returned
        // instance.
        return selector().mIdEq(model.getId()).value();
    }
}
