/*
 * Builds chained query conditions over the CheckAndPicture table on Orma's Rx relation, and hands
 * them to selector, updater and deleter objects that carry the same conditions. Each condition
 * method adds a WHERE or ORDER BY clause through the base class and returns a relation, so calls
 * chain, e.g. mLastInsertGe(t).orderByMIdDesc(). The schema field supplies the column definitions
 * for every condition and passes unchanged through the copy constructor. upsertWithoutTransaction
 * tries an update by primary key, falls back to an insert, and reads the stored row back in either
 * case.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CheckAndPicture_Relation extends RxRelation<CheckAndPicture, CheckAndPicture_Relation> {

    /**
     * Source of the ColumnDef fields that every condition method filters or sorts on; the copy
     * constructor shares it rather than building a new one.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Relation(@NonNull RxOrmaConnection conn, @NonNull CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * super(relation) copies the conditions gathered so far, so clone() gives a relation that can
     * be narrowed further without changing the one it came from.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public CheckAndPicture_Relation(@NonNull CheckAndPicture_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CheckAndPicture_Relation clone() {
        return new CheckAndPicture_Relation(this);
    }

    /**
     * deleter, selector and updater are each built from this relation, so they act only on rows
     * matching the conditions already added.
     */
    @Override
    @NonNull
    public CheckAndPicture_Deleter deleter() {
        return new CheckAndPicture_Deleter(this);
    }

    @Override
    @NonNull
    public CheckAndPicture_Selector selector() {
        return new CheckAndPicture_Selector(this);
    }

    @Override
    @NonNull
    public CheckAndPicture_Updater updater() {
        return new CheckAndPicture_Updater(this);
    }



    /**
     * Each id comparison passes its operator string to where(); mIdBetween(3, 7) matches ids 3 to
     * 7 including both ends, as SQL BETWEEN does.
     */
    public CheckAndPicture_Relation mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public CheckAndPicture_Relation mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public CheckAndPicture_Relation mIdBetween(long idA, long idB) {
        return whereBetween(schema.mId, idA, idB);
    }

    public CheckAndPicture_Relation mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public CheckAndPicture_Relation mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    public CheckAndPicture_Relation mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    public CheckAndPicture_Relation mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    /**
     * in(false, ...) builds an IN clause and in(true, ...) a NOT IN clause; the varargs overloads
     * wrap their array with Arrays.asList and delegate here.
     */
    public CheckAndPicture_Relation mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public final CheckAndPicture_Relation mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public CheckAndPicture_Relation mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public final CheckAndPicture_Relation mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }
    public CheckAndPicture_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckAndPicture_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    /**
     * The same set of comparisons for the __last_insert column, which the schema declares as
     * indexed.
     */
    public CheckAndPicture_Relation mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public CheckAndPicture_Relation mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public CheckAndPicture_Relation mLastInsertBetween(long lastInsertA, long lastInsertB) {
        return whereBetween(schema.mLastInsert, lastInsertA, lastInsertB);
    }

    public CheckAndPicture_Relation mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public CheckAndPicture_Relation mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public CheckAndPicture_Relation mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public CheckAndPicture_Relation mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public CheckAndPicture_Relation mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    public final CheckAndPicture_Relation mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public CheckAndPicture_Relation mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    public final CheckAndPicture_Relation mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }
    public CheckAndPicture_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckAndPicture_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    @CheckResult
    @NonNull
    public CheckAndPicture reload(@NonNull CheckAndPicture model) {
        // Reads the row again by the model's id through a fresh selector, so the returned object
        // reflects what the table holds now.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CheckAndPicture upsertWithoutTransaction(@NonNull CheckAndPicture model) {
        // Keys are backquoted column names; __id is left out, so an update never rewrites the
        // primary key.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());
        // A null id1 or id2 is put as null, which leaves the column NULL in the stored row.
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);


        // An id of 0 is treated as not yet stored and skips straight to the insert. With a nonzero
        // id, a row count other than 0 means the row existed and was updated, and it is read back
        // by id. If the row with id 5 was deleted, the update counts 0 and the model is inserted
        // under a newly assigned id instead of 5.
        if (model.getId() != 0) {
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // insert returns the new row id, and findByRowId reads that row back, so the returned
        // model carries the key the database assigned rather than the input's.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

}
