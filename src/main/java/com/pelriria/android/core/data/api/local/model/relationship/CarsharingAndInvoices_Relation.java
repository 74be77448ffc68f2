/*
 * Builds filtered, ordered queries over the CarsharingAndInvoices table and writes single rows
 * back to it. Each condition method turns one column of the shared schema plus a value into a
 * where, in or whereBetween call on the RxRelation base, and the ordering methods add an orderBy
 * term, so calls chain before deleter(), selector() or updater() hand this relation to a new
 * operation object. reload and upsertWithoutTransaction use a selector and an updater keyed on the
 * __id primary key to read or store one model.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndInvoices_Relation extends RxRelation<CarsharingAndInvoices, CarsharingAndInvoices_Relation> {

    /**
     * Column definitions that every condition and ordering method reads; set at construction and
     * carried over by the copy constructor.
     */
    final CarsharingAndInvoices_Schema schema;

    public CarsharingAndInvoices_Relation(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); it takes the schema object from the source relation, so
     * the copy names the same columns and alias.
     */
    public CarsharingAndInvoices_Relation(CarsharingAndInvoices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The three factories each pass this relation to the new deleter, selector or updater,
     * together with whatever conditions were chained onto it.
     */
    @Override
    @NonNull
    public CarsharingAndInvoices_Deleter deleter() {
        return new CarsharingAndInvoices_Deleter(this);
    }

    @Override
    @NonNull
    public CarsharingAndInvoices_Selector selector() {
        return new CarsharingAndInvoices_Selector(this);
    }

    @Override
    @NonNull
    public CarsharingAndInvoices_Updater updater() {
        return new CarsharingAndInvoices_Updater(this);
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }

    /**
     * model1 is a nullable TEXT column, so Gt, Ge, Lt and Le compare text, not numbers; for
     * example "10" sorts before "9".
     */
    public CarsharingAndInvoices_Relation mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingAndInvoices_Relation mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * The boolean passed to in selects negation: false here gives IN, and the NotIn variants pass
     * true; the varargs overloads only wrap their arguments with Arrays.asList.
     */
    public CarsharingAndInvoices_Relation mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final CarsharingAndInvoices_Relation mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Relation mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarsharingAndInvoices_Relation mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Relation mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarsharingAndInvoices_Relation mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarsharingAndInvoices_Relation mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarsharingAndInvoices_Relation mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * Patterns are passed as written; in SQLite LIKE uses % and _ and ignores ASCII case, while
     * GLOB uses * and ? and is case sensitive.
     */
    public CarsharingAndInvoices_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public CarsharingAndInvoices_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    public CarsharingAndInvoices_Relation mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public CarsharingAndInvoices_Relation mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * The null checks pass the operator with a leading space and no value, so nothing is bound; an
     * equality test against NULL never matches in SQL, so these are the way to find rows without
     * model1.
     */
    public CarsharingAndInvoices_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndInvoices_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * __last_insert is a NOT NULL INTEGER column that defaults to 0, so a row inserted without a
     * value matches mLastInsertEq(0).
     */
    public CarsharingAndInvoices_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingAndInvoices_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingAndInvoices_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingAndInvoices_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingAndInvoices_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingAndInvoices_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingAndInvoices_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingAndInvoices_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Conditions on the __id primary key; reload and upsertWithoutTransaction use mIdEq to address
     * one row.
     */
    public CarsharingAndInvoices_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingAndInvoices_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingAndInvoices_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingAndInvoices_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingAndInvoices_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingAndInvoices_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingAndInvoices_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingAndInvoices_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingAndInvoices_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingAndInvoices_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public CarsharingAndInvoices_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarsharingAndInvoices_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public CarsharingAndInvoices_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingAndInvoices_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CarsharingAndInvoices_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingAndInvoices_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Selects the stored row whose __id equals the model's id and returns the selector's result;
     * the given model is not changed, so unsaved edits on it are not in the returned object.
     */
    @CheckResult
    @NonNull
    public CarsharingAndInvoices reload(@NonNull CarsharingAndInvoices model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @Override
    @NonNull
    public CarsharingAndInvoices upsertWithoutTransaction(
            @NonNull CarsharingAndInvoices model) {
        // Upsert directly
        ContentValues values = new ContentValues();
        // Keys are backtick-quoted column names, and __id is left out, so the insert branch lets
        // SQLite assign the id.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // The update runs only when the model has a non-zero id, because && skips it for id 0. An
        // update count of 0, as when id 7 no longer exists, also falls through to insert, and that
        // new row gets a fresh id rather than 7. No transaction is opened here.
        if (model.getId() != 0 && updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {
            // the row exists
            return selector()
                    .mIdEq(model.getId())
                    .value();
        } else {
            // the row does not exist
            long id = conn.insert(schema, values, 0);
            // insert returns the row id, which is read back so the result carries the id the
            // database assigned. Because of UNIQUE (model1, model2) ON CONFLICT REPLACE, inserting
            // a pair already stored replaces that row.
            return conn.findByRowId(schema, id);
        }
    }

    @Override
    public CarsharingAndInvoices_Relation clone() {
        // Builds the copy through the copy constructor, so both relations share one schema object.
        return new CarsharingAndInvoices_Relation(this);
    }
}
