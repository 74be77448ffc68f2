/*
 * Builds queries over the PaymentMethod table and writes PaymentMethod rows through an
 * RxOrmaConnection. The condition and ordering methods for the id and last-insert columns pass the
 * matching column definition from the held schema to the base relation's where, in, whereBetween
 * or orderBy. Each returns a relation, so calls can be chained. The selector, updater and deleter
 * factories hand this relation to the matching query object. upsertWithoutTransaction uses the
 * updater and the selector and falls back to an insert when no row is updated.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.BrowserInfoStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/** Relation class for {@link com.pelriria.android.core.data.api.local.model.PaymentMethod}. */
public class PaymentMethod_Relation extends RxRelation<PaymentMethod, PaymentMethod_Relation> {
    final PaymentMethod_Schema schema;

    public PaymentMethod_Relation(RxOrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethod_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethod_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethod_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethod_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethod_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethod_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The false flag asks the base relation for IN; mIdNotIn passes true on the same column to get
     * NOT IN.
     */
    public PaymentMethod_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * The varargs form wraps the ids in an Arrays.asList view and delegates, so both overloads
     * build the same clause.
     */
    public final PaymentMethod_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public PaymentMethod_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final PaymentMethod_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public PaymentMethod_Relation mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public PaymentMethod_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PaymentMethod_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PaymentMethod_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethod_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethod_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethod_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethod_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethod_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethod_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final PaymentMethod_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public PaymentMethod_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final PaymentMethod_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public PaymentMethod_Relation mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public PaymentMethod_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PaymentMethod_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public PaymentMethod reload(@NonNull PaymentMethod model) {
        // Looks the row up again by the model's id, so the result reflects what is stored now
        // rather than the fields of the passed model.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public PaymentMethod upsertWithoutTransaction(@NonNull PaymentMethod model) {
        // The values hold every column except __id, so one set serves both the update by id and
        // the insert that lets the database assign the id.
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`brandCode`", model.getBrandCode() != null ? model.getBrandCode() : null);
        // A non-null params object is upserted first through its own relation on the same
        // connection, and the id it comes back with is stored in the params column; a null params
        // stores NULL.
        cv.put("`params`", model.getParams() != null ? new PaymentMethodParams_Relation(conn, PaymentMethodParams_Schema.INSTANCE).upsertWithoutTransaction(model.getParams()).getId() : null);
        cv.put("`browserInfo`", model.getBrowserInfo() != null ? BrowserInfoStaticAdapter.serialize(model.getBrowserInfo()) : null);

        // Try update if id is available; insert if no row was updated.

        if (model.getId() != 0 &&
                updater()
                        .mIdEq(model.getId())
                        .putAll(cv)
                        .execute() != 0) {
             // The update matched a row, so the stored state is read back by id instead of
             // returning the argument.
             return selector()
                     .mIdEq(model.getId())
                     .value();
        }

        // Reached when the id is 0 or no row had that id. cv carries no __id, so the insert
        // assigns a new id, and the model read back by row id may differ from the argument: a
        // model with id 5 and no row 5 comes back with whatever id the insert produced.
        long rowId = conn.insert(schema, cv, 0);
        return conn.findByRowId(schema, rowId);
    }

    @Override
    @NonNull
    public PaymentMethod_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone: hands r to the base class and reuses r's schema, so the copy queries the same
     * table with the same column definitions.
     */
    public PaymentMethod_Relation(PaymentMethod_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }

    @Override
    public PaymentMethod_Relation clone() {
        return new PaymentMethod_Relation(this);
    }

    @Override
    @NonNull
    public PaymentMethod_Updater updater() {
        return new PaymentMethod_Updater(this);
    }

    @Override
    @NonNull
    public PaymentMethod_Selector selector() {
        return new PaymentMethod_Selector(this);
    }

    @Override
    @NonNull
    public PaymentMethod_Deleter deleter() {
        return new PaymentMethod_Deleter(this);
    }
}
