/*
 * Acts as the main query object for the CancellationPolicy table. It filters and orders rows by
 * the id or last-insert column, passes itself to new updater, deleter and selector objects, and
 * writes whole models. upsertWithoutTransaction turns a model into ContentValues, updates the row
 * with the model's id when there is one, and inserts otherwise, then returns the row as read back
 * from the database. reload looks a model up again by id through the same selector path.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceTotalStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_Relation extends RxRelation<CancellationPolicy, CancellationPolicy_Relation> {
    /**
     * Column source for all helpers. The deleter built from this relation reads it through
     * getSchema.
     */
    final CancellationPolicy_Schema schema;

    public CancellationPolicy_Relation(RxOrmaConnection conn, CancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CancellationPolicy_Relation(CancellationPolicy_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public @NonNull
    CancellationPolicy_Updater updater() {
        // Each call builds a new object from this relation, so the updater, deleter and selector
        // all start from it and not from one another.
        return new CancellationPolicy_Updater(this);
    }

    @Override
    public @NonNull
    CancellationPolicy_Deleter deleter() {
        return new CancellationPolicy_Deleter(this);
    }

    @Override
    public @NonNull
    CancellationPolicy_Selector selector() {
        return new CancellationPolicy_Selector(this);
    }

    @Override
    public CancellationPolicy_Relation clone() {
        return new CancellationPolicy_Relation(this);
    }

    //region where helper methods
    public CancellationPolicy_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CancellationPolicy_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CancellationPolicy_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public final CancellationPolicy_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CancellationPolicy_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CancellationPolicy_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CancellationPolicy_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CancellationPolicy_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CancellationPolicy_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CancellationPolicy_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CancellationPolicy_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CancellationPolicy_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CancellationPolicy_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final CancellationPolicy_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CancellationPolicy_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CancellationPolicy_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CancellationPolicy_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public CancellationPolicy_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CancellationPolicy_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CancellationPolicy_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CancellationPolicy_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * The ordering helpers pass the column's ascending or descending term to orderBy, and they can
     * follow the where helpers in a chain.
     */
    public CancellationPolicy_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CancellationPolicy_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CancellationPolicy_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CancellationPolicy_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    //endregion

    @Override
    public @NonNull
    CancellationPolicy upsertWithoutTransaction(@NonNull CancellationPolicy model) {
        // Holds the column values for both the update path and the insert path. It has no id
        // entry, so neither path writes the model's id from these values.
        ContentValues mValues = new ContentValues();
        mValues.put("`__last_insert`", model.getLastInsert());
        // A null price, from or to field is stored as SQL null. A non-null value is first passed
        // through PriceTotalStaticAdapter or Orma's built-in date serializer.
        mValues.put("`price`", model.getPriceTotal() != null ? PriceTotalStaticAdapter.serialize( model.getPriceTotal()) : null);
        mValues.put("`from`", model.getFrom() != null ? BuiltInSerializers.serializeDate(model.getFrom()) : null);
        mValues.put("`to`", model.getTo() != null ? BuiltInSerializers.serializeDate(model.getTo()) : null);
        // An id of 0 skips the update and goes straight to the insert.
        if (model.getId() != 0) {
            int mCount = updater()
                    .mIdEq(model.getId())
                    .putAll(mValues)
                    .execute();
            // A count of 0 means no row had this id, for example because the row was deleted after
            // the model was loaded. Control then falls through to the insert, and the new row gets
            // its own id rather than the model's. For example, id 7 with a stored row updates that
            // row and returns row 7 as read back.
            if (mCount != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // The returned model is read back by row id, so it shows what the table holds after the
        // insert.
        long mRowid = conn.insert(schema, mValues, 0);
        return conn.findByRowId(schema, mRowid);
    }

    /**
     * Loads the stored copy of a model again by its id.
     *
     * @param model the model to reload
     * @return the model as it is stored
     */
    public
    @CheckResult
    @NonNull
    CancellationPolicy reload(@NonNull CancellationPolicy model) {
        // Only the passed model's id is used, and its other fields play no part in the query.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @Override
    public @NonNull
    CancellationPolicy_Schema getSchema() {
        return schema;
    }
}
