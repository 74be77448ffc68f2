/*
 * Builds filtered and ordered queries over the ContractAndTerms table and saves rows into it, on
 * top of Orma's RxRelation. Each condition helper pairs a column definition from the shared schema
 * object with an SQL operator and passes both to the inherited where, in, whereBetween or orderBy
 * methods, so callers chain helpers before asking for a selector, updater or deleter built from
 * this relation. The schema given to the constructor, or taken from the relation being copied, is
 * the only source of column definitions here. Both reload and the upsert find a single row by its
 * __id column through mIdEq.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Relation extends RxRelation<ContractAndTerms, ContractAndTerms_Relation> {
    /**
     * Read by every condition helper to pick the column it compares, and handed on unchanged to
     * copies made by clone.
     */
    final ContractAndTerms_Schema schema;

    public ContractAndTerms_Relation(@NonNull RxOrmaConnection conn, @NonNull ContractAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Selector selector() {
        // Each call builds a new selector from this relation; updater and deleter below follow the
        // same pattern for UPDATE and DELETE.
        return new ContractAndTerms_Selector(this);
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Updater updater() {
        return new com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Updater(this);
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Deleter deleter() {
        return new com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Deleter(this);
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Takes the schema from the source relation instead of creating one, so a copy keeps the same
     * table alias and the same column definitions.
     */
    public ContractAndTerms_Relation(com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ContractAndTerms_Relation clone() {
        return new ContractAndTerms_Relation(this);
    }

    /**
     * The six comparisons on __last_insert differ only in the operator string given to where, so
     * mLastInsertGt(100) keeps rows whose __last_insert is 101 or more.
     */
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert, ">", __last_insert);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert, "<", __last_insert);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert, ">=", __last_insert);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert, "<=", __last_insert);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert, "=", __last_insert);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertNotEq(long __last_insert) {
        // The column is NOT NULL in the table, so <> here splits every row into exactly one of Eq
        // or NotEq for a given value.
        return where(schema.mLastInsert, "<>", __last_insert);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertIn(@NonNull Collection<Long> __last_insertArgs) {
        // The false flag builds a plain IN list; the NotIn forms below pass true to negate it.
        return in(false, schema.mLastInsert, __last_insertArgs);
    }
    public final com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertIn(@NonNull Long... __last_insertArgs) {
        // Wraps the varargs array as a fixed-size list and delegates, so mLastInsertIn(1L, 2L)
        // builds the same condition as mLastInsertIn(Arrays.asList(1L, 2L)).
        return mLastInsertIn(Arrays.asList(__last_insertArgs));
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertNotIn(@NonNull Collection<Long> __last_insertArgs) {
        return in(true, schema.mLastInsert, __last_insertArgs);
    }
    public final com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertNotIn(@NonNull Long... __last_insertArgs) {
        return mLastInsertNotIn(Arrays.asList(__last_insertArgs));
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mLastInsertBetween(long min, long max) {
        // SQL BETWEEN includes both ends, so mLastInsertBetween(10, 20) keeps 10, 20 and
        // everything in between; if min is greater than max, no row matches.
        return whereBetween(schema.mLastInsert, min, max);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation orderByMLastInsertAsc() {
        // Rows with equal __last_insert values come back in no defined order unless another
        // ordering is also added.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1Gt(@NonNull String model1) {
        // model1 is a TEXT column, so these are string comparisons under SQLite's default binary
        // collation: mId1Gt("9") matches "95" but not "10", because the character '1' sorts before
        // '9'.
        return where(schema.mId1, ">", model1);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1Lt(@NonNull String model1) {
        return where(schema.mId1, "<", model1);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1Ge(@NonNull String model1) {
        return where(schema.mId1, ">=", model1);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1Le(@NonNull String model1) {
        return where(schema.mId1, "<=", model1);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1Eq(@NonNull String model1) {
        return where(schema.mId1, "=", model1);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1NotEq(@NonNull String model1) {
        // A row whose model1 is NULL matches neither mId1Eq nor mId1NotEq, because any comparison
        // with NULL is unknown in SQL; mId1IsNull selects those rows.
        return where(schema.mId1, "<>", model1);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1In(@NonNull Collection<String> model1Args) {
        return in(false, schema.mId1, model1Args);
    }
    public final com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1In(@NonNull String... model1Args) {
        return mId1In(Arrays.asList(model1Args));
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1NotIn(@NonNull Collection<String> model1Args) {
        return in(true, schema.mId1, model1Args);
    }
    public final com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1NotIn(@NonNull String... model1Args) {
        return mId1NotIn(Arrays.asList(model1Args));
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1IsNull() {
        // Uses the two-argument where with no bound value, because IS NULL takes no operand.
        return where(schema.mId1, " IS NULL");
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1Like(@NonNull String model1) {
        // In SQLite, LIKE treats % as any run of characters and _ as one character and ignores
        // ASCII case, so mId1Like("ab%") matches "ABC".
        return where(schema.mId1, "LIKE", model1);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1NotLike(@NonNull String model1) {
        return where(schema.mId1, "NOT LIKE", model1);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1Glob(@NonNull String model1) {
        // GLOB uses * and ? as wildcards and is case-sensitive, so mId1Glob("ab*") matches "abc"
        // but not "ABC".
        return where(schema.mId1, "GLOB", model1);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mId1NotGlob(@NonNull String model1) {
        return where(schema.mId1, "NOT GLOB", model1);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdGt(long __id) {
        // __id is the table's auto-incremented primary key, so mIdEq singles out at most one row.
        return where(schema.mId, ">", __id);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdLt(long __id) {
        return where(schema.mId, "<", __id);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdGe(long __id) {
        return where(schema.mId, ">=", __id);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdLe(long __id) {
        return where(schema.mId, "<=", __id);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdEq(long __id) {
        return where(schema.mId, "=", __id);
    }
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdNotEq(long __id) {
        return where(schema.mId, "<>", __id);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdIn(@NonNull Collection<Long> __idArgs) {
        return in(false, schema.mId, __idArgs);
    }
    public final com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdIn(@NonNull Long... __idArgs) {
        return mIdIn(Arrays.asList(__idArgs));
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdNotIn(@NonNull Collection<Long> __idArgs) {
        return in(true, schema.mId, __idArgs);
    }
    public final com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdNotIn(@NonNull Long... __idArgs) {
        return mIdNotIn(Arrays.asList(__idArgs));
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ContractAndTerms reload(@NonNull ContractAndTerms model) {
        // Queries the row again by the model's __id and returns a new object built from the
        // database; the argument itself is never changed, which is why the result must be used.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public com.pelriria.android.core.data.api.local.model.relationship.ContractAndTerms upsertWithoutTransaction(@NonNull ContractAndTerms model) {
        // Holds only the three data columns; __id is left out, so the model's id only selects the
        // row to update, and an insert gets its id from the database.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // Both branches of this test yield getId1(), so a null model1 is stored as NULL.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // An id of 0 counts as never saved and goes straight to insert; any other id first tries
        // an UPDATE of that row.
        if (model.getId() != 0) {
            // When the update changes a row, that row is read back by id; when it changes none,
            // for example because the row was deleted, a new row is inserted and read back by the
            // row id that insert returns, with __id chosen by the database rather than taken from
            // the model.
            return updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute() != 0
                    ? selector()
                    .mIdEq(model.getId())
                    .value()
                    : conn.findByRowId(schema, conn.insert(schema, values, com.github.gfx.android.orma.annotation.OnConflict.NONE));

        } else {
            // OnConflict.NONE emits a plain INSERT, so the table's own UNIQUE (model1, model2) ON
            // CONFLICT REPLACE rule decides. Saving a pair that is already stored deletes the old
            // row, and the new row gets a new __id.
            return conn.findByRowId(schema, conn.insert(schema, values, com.github.gfx.android.orma.annotation.OnConflict.NONE));
        }
    }

}
