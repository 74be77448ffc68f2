/*
 * Builds filtered, ordered queries over the Paper table on an Rx-enabled Orma connection, and
 * writes Paper rows. Each condition or ordering method adds a clause on the id or last-insert
 * column, and the selector, updater and deleter it hands out start from this relation. Upsert
 * first saves both linked MediaField rows so their ids can be stored as foreign keys, then updates
 * by id or inserts, and reads the stored row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Paper_Relation extends RxRelation<Paper, Paper_Relation> {

    /**
     * Column definitions used by every condition and order method; the copy constructor takes it
     * from the source relation, so a clone filters on the same columns.
     */
    @NonNull
    final Paper_Schema schema;

    public Paper_Relation(@NonNull RxOrmaConnection conn, @NonNull Paper_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Paper_Schema getSchema() {
        return schema;
    }

    public Paper_Relation(@NonNull Paper_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Each call makes a new deleter from this relation, so it starts from the relation as it is at
     * that point.
     */
    @NonNull
    public Paper_Deleter deleter() {
        return new Paper_Deleter(this);
    }

    @NonNull
    public Paper_Selector selector() {
        return new Paper_Selector(this);
    }

    @NonNull
    public Paper_Updater updater() {
        return new Paper_Updater(this);
    }

    @Override
    public Paper_Relation clone() {
        return new Paper_Relation(this);
    }

    public Paper_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public Paper_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Paper_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Paper_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag builds IN over the given ids; the NotIn variant below passes true for NOT IN.
     */
    public Paper_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Paper_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Paper_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Paper_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Paper_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection overload, so both forms
     * build the same clause.
     */
    public final Paper_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Paper_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Paper_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Paper_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Paper_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Paper_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Paper_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Paper_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Paper_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Paper_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Paper_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Paper_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Paper_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Paper_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Paper_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Paper_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Paper_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks up the stored row whose id equals the model's through a fresh selector on this
     * relation; only the model's id is used, none of its other fields.
     */
    @CheckResult
    @NonNull
    public Paper reload(@NonNull Paper model) {
        return this.selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Paper upsertWithoutTransaction(@NonNull Paper model) {
        // Keys are backquoted column names; __id is never put, so the id comes from the update
        // condition or, on insert, from the table's autoincrement.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());
        // A non-null recto is upserted first through its own MediaField relation on the same
        // connection, and the id it gets back is stored as the foreign key; null stores NULL. The
        // verso line does the same.
        values.put("`recto`", model.getRectoField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getRectoField()).getId() : null);
        values.put("`verso`", model.getVersoField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVersoField()).getId() : null);
        values.put("`country`", model.getCountry() != null ? model.getCountry() : null);
        // The Date is stored as the long from serializeDate, to fit the INTEGER expiry column.
        values.put("`expiry`", model.getExpiry() != null ? BuiltInSerializers.serializeDate(model.getExpiry()) : null);
        values.put("`number`", model.getNumber() != null ? model.getNumber() : null);

        // Id 0 skips straight to insert. A non-zero id whose update touches no row, such as 42
        // after that row was deleted, also falls through, and the insert then gives the row a new
        // id instead of 42.
        if (model.getId() != 0 && this.updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return this.selector().mIdEq(model.getId()).value();
        }

        long rowId = conn.insert(schema, values, 0);

        // Reads the inserted row back by row id so the returned Paper carries the id the table
        // assigned.
        return conn.findByRowId(schema, rowId);
    }
}
