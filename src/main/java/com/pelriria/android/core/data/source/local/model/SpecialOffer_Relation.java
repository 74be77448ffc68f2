/*
 * Entry point for querying and changing special offers. Condition and ordering methods narrow the
 * relation, and deleter(), selector() and updater() start builders from this relation so they
 * share its schema. upsertWithoutTransaction writes one model by trying an update by id and
 * falling back to an insert. reload reads a model's current row back by id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class SpecialOffer_Relation
       extends RxRelation<SpecialOffer, SpecialOffer_Relation> {

    final SpecialOffer_Schema schema;

    public SpecialOffer_Relation(RxOrmaConnection conn, SpecialOffer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    public SpecialOffer_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public SpecialOffer_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public SpecialOffer_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public SpecialOffer_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final SpecialOffer_Relation mIdIn(@NonNull Long... values){
        return mIdIn(Arrays.asList(values));
    }

    public final SpecialOffer_Relation mIdNotIn(@NonNull Long... values){
        return mIdNotIn(Arrays.asList(values));
    }

    public final SpecialOffer_Relation mLastInsertIn(@NonNull Long... values){
        return mLastInsertIn(Arrays.asList(values));
    }

    public final SpecialOffer_Relation mLastInsertNotIn(@NonNull Long... values){
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public SpecialOffer upsertWithoutTransaction(@NonNull SpecialOffer model) {
        // Only the last-insert, percentage and tagline columns go in. The id is left out, so an
        // insert lets the database choose the row id.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`percentage`", model.getPercentage() != null ? model.getPercentage() : null);
        values.put("`tagline`", model.getTagline() != null ? model.getTagline() : null);
        long id = model.getId();
        // An id of 0 is treated as never stored, so the update is skipped and the model is
        // inserted.
        if (id != 0) {
            // Runs the update on its own; no transaction is opened here, so the update and any
            // following insert are separate statements.
            int maybeTotalChanges = updater().mIdEq(model.getId()).putAll(values).execute();
            // Zero changed rows means no row has this id, and the code falls through to insert.
            // Since the id isn't written, the new row's id need not equal the model's: a model
            // with id 7 and no row 7 comes back with whatever id the insert got.
            if (maybeTotalChanges != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        long result = conn.insert(schema, values, 0);
        // The object returned is the one read back by the row id the insert reported, not the
        // model passed in.
        return conn.findByRowId(schema, result);
    }

    public SpecialOffer_Relation(SpecialOffer_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Each builder is constructed from this relation, so it takes the same schema.
     */
    @NonNull
    @Override
    public SpecialOffer_Deleter deleter() {
        return new SpecialOffer_Deleter(this);
    }

    @NonNull
    @Override
    public SpecialOffer_Selector selector() {
        return new SpecialOffer_Selector(this);
    }

    @NonNull
    @Override
    public SpecialOffer_Updater updater() {
        return new SpecialOffer_Updater(this);
    }

    @Override
    public SpecialOffer_Relation clone() {
        return new SpecialOffer_Relation(this);
    }

    public SpecialOffer_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public SpecialOffer_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public SpecialOffer_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public SpecialOffer_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public SpecialOffer_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public SpecialOffer_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public SpecialOffer_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public SpecialOffer_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public SpecialOffer_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public SpecialOffer_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public SpecialOffer_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public SpecialOffer_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public SpecialOffer_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public SpecialOffer_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds ordering by ascending id; the other three methods order by descending id or by the
     * last-insert column.
     */
    public SpecialOffer_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public SpecialOffer_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public SpecialOffer_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public SpecialOffer_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Looks the model up by its id. The result is a separate read of the stored row, so unsaved
     * changes on the argument are not in it.
     */
    @CheckResult
    @NonNull
    public SpecialOffer reload(@NonNull SpecialOffer model) {
        return selector().mIdEq(model.getId()).value();
    }
}
