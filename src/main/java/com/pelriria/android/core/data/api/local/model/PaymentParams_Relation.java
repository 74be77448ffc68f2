/*
 * Entry point for querying and writing PaymentParams rows through Orma's reactive RxRelation.
 * Condition and ordering methods add SQL clauses on mId and mLastInsert, using columns from the
 * shared schema. selector, updater and deleter each wrap the relation in a new object of the
 * matching type, and reload and the upsert use those objects to run their SQL. The upsert writes
 * the nested PaymentMethod first so that its id can be stored in the method column, then updates
 * the row by id or inserts a new one.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

// region AUTO-GENERATED CODE
public class PaymentParams_Relation
        extends RxRelation<PaymentParams, PaymentParams_Relation> {
    /**
     * Shared column metadata: the condition and order methods read columns from it, and the upsert
     * passes it to insert and findByRowId.
     */
    final PaymentParams_Schema schema;

    public PaymentParams_Relation(RxOrmaConnection conn, PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentParams_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentParams_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentParams_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentParams_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentParams_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final PaymentParams_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PaymentParams_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentParams_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentParams_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentParams_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final PaymentParams_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PaymentParams_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentParams_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentParams_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentParams_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentParams_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentParams_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PaymentParams_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentParams_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentParams_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentParams_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final PaymentParams_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each order method passes a column sort term to the base orderBy, for example orderByMIdDesc
     * sorts the highest id first.
     */
    public PaymentParams_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public PaymentParams_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PaymentParams_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PaymentParams_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reads the row again by the model's id through a new selector, so the caller gets the stored
     * state rather than the passed object.
     */
    @CheckResult
    @NonNull
    public PaymentParams reload(@NonNull PaymentParams model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public PaymentParams_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public PaymentParams upsertWithoutTransaction(@NonNull PaymentParams model) {
        // The id is not put into the values, so an insert lets the database choose the row id
        // instead of reusing model.getId().
        ContentValues _contentValues = new ContentValues();
        _contentValues.put("`__last_insert`", model.getLastInsert());
        _contentValues.put("`brandCode`", model.getBrandCode() != null ? model.getBrandCode() : null);
        _contentValues.put("`username`", model.getUsername() != null ? model.getUsername() : null);
        _contentValues.put("`password`", model.getPassword() != null ? model.getPassword() : null);
        _contentValues.put("`basePath`", model.getBasePath() != null ? model.getBasePath() : null);
        _contentValues.put("`publicKey`", model.getPublicKey() != null ? model.getPublicKey() : null);
        // The linked PaymentMethod is upserted first, without its own transaction, through a new
        // PaymentMethod_Relation, and only its returned id is stored; a null method stores null.
        _contentValues.put("`method`", model.getMethod() != null ? new PaymentMethod_Relation(conn, PaymentMethod_Schema.INSTANCE).upsertWithoutTransaction(model.getMethod()).getId() : null);
        // An id of 0 skips the update attempt and goes straight to insert.
        if (model.getId() != 0L) {
            // execute returns the number of rows changed; a nonzero count means the row exists, so
            // it is selected again and returned.
            if (updater().mIdEq(model.getId()).putAll(_contentValues).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or the update changed nothing; for example, a model with id 5
        // but no row 5 falls through here and gets a new id.
        long _id = conn.insert(schema, _contentValues, 0);
        // Looks up the new row by the row id from insert, so the returned model carries the id the
        // database gave it.
        return conn.findByRowId(schema, _id);
    }

    /**
     * deleter, selector and updater each pass this relation to the new object's constructor, which
     * takes the schema from it.
     */
    @Override
    @NonNull
    public PaymentParams_Deleter deleter() {
        return new PaymentParams_Deleter(this);
    }

    @Override
    @NonNull
    public PaymentParams_Selector selector() {
        return new PaymentParams_Selector(this);
    }

    @Override
    @NonNull
    public PaymentParams_Updater updater() {
        return new PaymentParams_Updater(this);
    }

    /**
     * Copy constructor behind clone; the schema is taken from the source through getSchema.
     */
    public PaymentParams_Relation(PaymentParams_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new relation through the copy constructor, so later changes to the copy leave this
     * relation as it was.
     */
    @Override
    public PaymentParams_Relation clone() {
        return new PaymentParams_Relation(this);
    }
}
// endregion AUTO-GENERATED CODE
