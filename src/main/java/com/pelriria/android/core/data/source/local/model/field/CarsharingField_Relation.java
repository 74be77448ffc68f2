/*
 * Runs queries against the CarsharingField table on top of Orma's RxRelation. The relation holds
 * row conditions and ordering, and hands itself to a selector, updater or deleter that it builds.
 * Each typed helper, such as mIdEq or mLastInsertGt, pairs a column from the shared schema with a
 * SQL operator and a value to make one condition, and returns this class's type so calls chain.
 * upsertWithoutTransaction combines an updater, a selector and a raw insert on the connection to
 * write one model and then read it back.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingField_Relation
        extends RxRelation<CarsharingField, CarsharingField_Relation> {

    /**
     * Column definitions used by every condition helper; passed on unchanged to each selector,
     * updater and deleter built here.
     */
    final CarsharingField_Schema schema;

    public CarsharingField_Relation(RxOrmaConnection conn, CarsharingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone: the base class receives the source relation and the schema is
     * taken from it.
     */
    public CarsharingField_Relation(CarsharingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarsharingField_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public CarsharingField_Deleter deleter() {
        return new CarsharingField_Deleter(this);
    }

    @NonNull
    @Override
    public CarsharingField_Selector selector() {
        return new CarsharingField_Selector(this);
    }

    @NonNull
    @Override
    public CarsharingField_Updater updater() {
        return new CarsharingField_Updater(this);
    }

    @Override
    public CarsharingField_Relation clone() {
        return new CarsharingField_Relation(this);
    }

    /**
     * Only the model's id is read; the result is the stored row with that __id, read through a
     * fresh selector.
     */
    @CheckResult
    @NonNull
    public CarsharingField reload(@NonNull CarsharingField model) {
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarsharingField upsertWithoutTransaction(@NonNull CarsharingField model) {
        // Keys keep backticks because the same values go to the updater through putAll and to the
        // insert; __id is left out, so an insert lets AUTOINCREMENT pick the key.
        final ContentValues contentValues = new ContentValues();
        contentValues.put("`__last_insert`", model.getLastInsert());
        contentValues.put("`unique_id`", model.getUniqueId());

        // An id of 0 skips the update and goes straight to insert. For id 7 the update runs with
        // __id = 7; if no row matched, update is 0 and control falls through to an insert, which
        // gets a newly assigned id rather than 7.
        if (model.getId() != 0) {
            int update = updater().mIdEq(model.getId()).putAll(contentValues).execute();
            if (update != 0) {
                // Re-selects so that the returned object reflects the row as stored.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // The row id returned by the insert is used to read the new row back, so the result
        // carries the __id that the database assigned.
        long insertId = conn.insert(schema, contentValues, 0);
        return conn.findByRowId(schema, insertId);
    }

    public CarsharingField_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public CarsharingField_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public CarsharingField_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public CarsharingField_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public CarsharingField_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public CarsharingField_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    /**
     * The boolean picks the form of the set condition: false gives IN, true gives NOT IN.
     */
    public CarsharingField_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }
    public CarsharingField_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }
    /**
     * Varargs form: mIdIn(1L, 2L) wraps the array as the list [1, 2] and takes the collection
     * path.
     */
    public final CarsharingField_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    public final CarsharingField_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    public CarsharingField_Relation mIdBetween(long minimum, long maximum) {
        return whereBetween(schema.mId, minimum, maximum);
    }
    public CarsharingField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public CarsharingField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * The __last_insert helpers mirror the __id ones; the schema declares an index on this column,
     * which these filters and orderings can use.
     */
    public CarsharingField_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public CarsharingField_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public CarsharingField_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public CarsharingField_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public CarsharingField_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public CarsharingField_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public CarsharingField_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }
    public CarsharingField_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }
    public final CarsharingField_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    public final CarsharingField_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    public CarsharingField_Relation mLastInsertBetween(long minimum, long maximum) {
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }
    public CarsharingField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public CarsharingField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
