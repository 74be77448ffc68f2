/*
 * Represents a chainable query scope over RideField rows and builds selector, updater and deleter
 * objects from itself, so each one carries this relation's schema. Its filter and ordering methods
 * mirror those of the selector, each naming a column of the shared schema. The upsert path writes
 * through the updater first and falls back to a raw insert. It then reads the row back, so the
 * caller gets the stored state rather than the model it passed in.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RideField_Relation extends RxRelation<RideField, RideField_Relation> {
    /**
     * Every filter, ordering method and builder below reads its column definitions from this
     * schema; it is fixed once constructed.
     */
    final RideField_Schema schema;

    public RideField_Relation(RxOrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    public RideField_Relation(RideField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideField_Relation clone() {
        return new RideField_Relation(this);
    }

    @Override
    @NonNull
    public RideField_Schema getSchema() {
        return schema;
    }

    /**
     * Updates by primary key when the model has a non-zero id and inserts otherwise. An id of 0 is
     * read as not stored yet, since the id column is auto-valued.
     */
    @Override
    @NonNull
    public RideField upsertWithoutTransaction(@NonNull RideField model) {
        // Keys are backtick-quoted column names. The id is left out, so an update never moves a
        // row to a new key and an insert always gets a fresh id.
        ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`unique_id`", model.getUniqueId());
        // If the update touches no row, control falls through to the insert. For example, a model
        // with id 7 whose row was deleted gets a newly assigned id rather than 7.
        if (model.getId() != 0) {
            if (updater().mIdEq(model.getId()).putAll(contentValues).execute() != 0) {
                // Reads the row back through a selector so the returned object reflects what the
                // table now holds rather than the passed model.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // findByRowId turns the returned row id back into a model. For this table the row id is
        // the __id column, because SQLite treats an INTEGER PRIMARY KEY as the rowid.
        long inserted = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, inserted);
    }

    @CheckResult
    @NonNull
    public RideField reload(@NonNull RideField model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Each call builds a new selector from this relation and shares its schema. updater() and
     * deleter() below follow the same pattern.
     */
    @Override
    @NonNull
    public RideField_Selector selector() {
        return new RideField_Selector(this);
    }

    @Override
    @NonNull
    public RideField_Updater updater() {
        return new RideField_Updater(this);
    }

    @Override
    @NonNull
    public RideField_Deleter deleter() {
        return new RideField_Deleter(this);
    }

    /**
     * SQL BETWEEN includes both ends; if the first bound is larger than the second, no row
     * matches.
     */
    public RideField_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideField_Relation mIdEq(long mId) {
        return where(schema.mId,  "=", mId);
    }

    public RideField_Relation mIdGe(long mId) {
        return where(schema.mId,  ">=", mId);
    }

    public RideField_Relation mIdGt(long mId) {
        return where(schema.mId,  ">", mId);
    }

    /**
     * The false flag yields IN and the NotIn forms pass true for NOT IN. The varargs overloads
     * wrap their arrays and defer to these.
     */
    public RideField_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RideField_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideField_Relation mIdLe(long mId) {
        return where(schema.mId,  "<=", mId);
    }

    public RideField_Relation mIdLt(long mId) {
        return where(schema.mId,  "<", mId);
    }

    public RideField_Relation mIdNotEq(long mId) {
        return where(schema.mId,  "<>", mId);
    }

    public RideField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideField_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Applies the same inclusive range to the indexed last-insert column.
     */
    public RideField_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert,  "=", mLastInsert);
    }

    public RideField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert,  ">=", mLastInsert);
    }

    public RideField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert,  ">", mLastInsert);
    }

    public RideField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideField_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert,  "<=", mLastInsert);
    }

    public RideField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert,  "<", mLastInsert);
    }

    public RideField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert,  "<>", mLastInsert);
    }

    public RideField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideField_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each ordering method adds a sort term on one column through the base orderBy. Calling
     * several adds several terms in call order.
     */
    public RideField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
