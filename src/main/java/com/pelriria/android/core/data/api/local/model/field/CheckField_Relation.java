/*
 * Queries and writes CheckField rows through a reactive connection. Filter and order methods add
 * id or __last_insert conditions and sort keys to the relation, and selector, updater and deleter
 * create builders from it. upsertWithoutTransaction updates a row by id when one exists and
 * otherwise inserts a new row, using the updater and selector from this same relation; reload
 * reads a row back by id. The final schema field, which every constructor sets, supplies the
 * columns each method names.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CheckField_Relation extends RxRelation<CheckField, CheckField_Relation> {

    final CheckField_Schema schema;

    public CheckField_Relation(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code WHERE `id` BETWEEN <mIdA> AND <mIdB>}
     */
    public CheckField_Relation mIdBetween(long mIdA, long mIdB) {
        // Inclusive range on id: mIdBetween(2, 4) matches ids 2, 3 and 4.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * {@code WHERE `__last_insert` BETWEEN <mLastInsertA> AND <mLastInsertB>}
     */
    public CheckField_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * {@code <column> = <value>}
     */
    public CheckField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CheckField_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@code <column> > <value>}
     */
    public CheckField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CheckField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@code <column> < <value>}
     */
    public CheckField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CheckField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CheckField_Relation mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN, and mIdNotIn passes true for NOT IN; the varargs overloads only
        // wrap their arrays with Arrays.asList.
        return in(false, schema.mId, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CheckField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CheckField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CheckField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@code <column> = <value>}
     */
    public CheckField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CheckField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code <column> > <value>}
     */
    public CheckField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CheckField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code <column> < <value>}
     */
    public CheckField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CheckField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CheckField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CheckField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CheckField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CheckField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * {@code ORDER BY `id` ASC}
     */
    public CheckField_Relation orderByMIdAsc() {
        // Adds an ascending sort on id through the schema column's order term.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * {@code ORDER BY `id` DESC}
     */
    public CheckField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * {@code ORDER BY `__last_insert` ASC}
     */
    public CheckField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * {@code ORDER BY `__last_insert` DESC}
     */
    public CheckField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @NonNull
    @Override
    public CheckField_Schema getSchema() {
        return schema;
    }

    // === Type specific
    public CheckField_Relation(CheckField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public CheckField upsertWithoutTransaction(@NonNull CheckField model) {
        final long changedId;
        // Only __last_insert and unique_id go into the values, so an insert leaves the id to the
        // database and an update never rewrites it.
        final ContentValues values = new ContentValues();
        final String uniqueColumn = "`unique_id`";

        values.put("`__last_insert`", model.getLastInsert());
        values.put(uniqueColumn, model.getUniqueId());
        // An id of 0 skips the update through short-circuit evaluation and goes straight to
        // insert; otherwise the update runs, and a nonzero count of changed rows means the row
        // exists, so it is read back by id.
        if (
            model.getId() != 0
                && updater().mIdEq(model.getId()).putAll(values).execute() != 0
        ) {
            return selector().mIdEq(model.getId()).value();
        }
        // Reached when the id is 0 or the update matched no row. For a model with id 7 and no row
        // 7, the new row gets whatever id the database assigns, not 7, because id is not among the
        // values; the stored row is then fetched by the returned row id.
        changedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, changedId);
    }

    @CheckResult
    @NonNull
    public CheckField reload(@NonNull CheckField model) {
        // Fetches a fresh copy by id and leaves the argument unchanged, so callers must use the
        // returned object, as @CheckResult signals.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CheckField_Deleter deleter() {
        // Each call returns a new builder made from this relation, and the builder takes its
        // schema from the relation.
        return new CheckField_Deleter(this);
    }

    @NonNull
    @Override
    public CheckField_Selector selector() {
        return new CheckField_Selector(this);
    }

    @NonNull
    @Override
    public CheckField_Updater updater() {
        return new CheckField_Updater(this);
    }

    @Override
    public CheckField_Relation clone() {
        // Copies through the copy constructor, which keeps the schema.
        return new CheckField_Relation(this);
    }
}
