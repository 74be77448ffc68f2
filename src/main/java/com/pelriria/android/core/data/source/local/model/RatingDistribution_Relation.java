/*
 * Represents a query scope over the RatingDistribution table. Condition and order methods narrow
 * it by `__id` or `__last_insert`, and deleter(), selector() and updater() each start an operation
 * built from this relation. upsertWithoutTransaction first tries an update keyed on the model's id
 * and falls back to an insert when no row matches. It then reads the stored row back, so the
 * caller gets the values the database holds. reload re-reads a single model by id, and the schema
 * field supplies every column and the table these methods use.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * ORMA generated class for the relation of
 * {@link com.pelriria.android.core.data.source.local.model.RatingDistribution}
 * 
 * @see RatingDistribution_Deleter
 * @see RatingDistribution_Selector
 * @see RatingDistribution_Updater
 * @see RatingDistribution_Schema
 * @see RatingDistribution
 */
public class RatingDistribution_Relation
    extends RxRelation<RatingDistribution, RatingDistribution_Relation> {

    /**
     * Provides column definitions for conditions and ordering and the table for inserts. It is
     * also handed to every deleter, selector and updater built from this relation.
     */
    final RatingDistribution_Schema schema;

    /**
     * Binds the relation to a connection; upsertWithoutTransaction later uses that connection for
     * its insert and its lookup by row id.
     */
    public RatingDistribution_Relation(@NonNull RxOrmaConnection conn, @NonNull RatingDistribution_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); it keeps the same schema as the source relation.
     */
    public RatingDistribution_Relation(RatingDistribution_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Conditions
    // /////////////////////////////////////////////////////////////////////////////

    public RatingDistribution_Relation mIdIn(@NonNull Collection<Long> values) {
        // in(false, ...) yields IN and in(true, ...) yields NOT IN; the NotIn methods below use
        // the true form.
        return in(false, schema.mId, values);
    }

    public final RatingDistribution_Relation mIdIn(@NonNull Long... values) {
        // Funnels the varargs values into the Collection overload through Arrays.asList.
        return mIdIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RatingDistribution_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public RatingDistribution_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RatingDistribution_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RatingDistribution_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RatingDistribution_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RatingDistribution_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RatingDistribution_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RatingDistribution_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RatingDistribution_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RatingDistribution_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RatingDistribution_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public RatingDistribution_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RatingDistribution_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RatingDistribution_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RatingDistribution_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RatingDistribution_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RatingDistribution_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Orders
    // /////////////////////////////////////////////////////////////////////////////

    public RatingDistribution_Relation orderByMIdAsc() {
        // The ordering terms come from the schema's column definitions, so the ascending and
        // descending forms use the same `__id` column object.
        return orderBy(schema.mId.orderInAscending());
    }

    public RatingDistribution_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RatingDistribution_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RatingDistribution_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Writer APIs
    // /////////////////////////////////////////////////////////////////////////////

    @NonNull
    @Override
    public RatingDistribution upsertWithoutTransaction(@NonNull RatingDistribution model) {
        // Builds the column values shared by the update and the insert. `__id` is not among them,
        // so the update leaves the key untouched and the insert lets the database assign the key.
        ContentValues _contentValues = new ContentValues();
        _contentValues.put("`__last_insert`", model.getLastInsert());
        // Ratings 1 to 5 are nullable Integers, and a null rating is stored as SQL NULL.
        _contentValues.put("`1`", model.get1() != null ? model.get1() : null);
        _contentValues.put("`2`", model.get2() != null ? model.get2() : null);
        _contentValues.put("`3`", model.get3() != null ? model.get3() : null);
        _contentValues.put("`4`", model.get4() != null ? model.get4() : null);
        _contentValues.put("`5`", model.get5() != null ? model.get5() : null);
        // An id of 0 is treated as a model that has never been saved, so the update attempt is
        // skipped and the row goes straight to the insert.
        if (model.getId() != 0) {
            int _updateCount = updater()
                    .mIdEq(model.getId())
                    .putAll(_contentValues)
                    .execute();
            // A count of 0 means no row has this id, and control falls through to the insert.
            // Otherwise the row is read again, so the returned model reflects the stored values.
            if (_updateCount != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Inserts without `__id`, so the row gets a fresh key from the AUTOINCREMENT column. For a
        // model with id 42 whose row no longer exists, the result carries the new id rather than
        // 42. The returned row id is then used to load the stored row.
        long _rowId = conn.insert(schema, _contentValues, OnConflict.NONE);
        return conn.findByRowId(schema, _rowId);
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Reader APIs
    // /////////////////////////////////////////////////////////////////////////////

    @CheckResult
    @NonNull
    public RatingDistribution reload(@NonNull RatingDistribution model) {
        // Looks up the row with the model's id and returns a new instance; the argument is only
        // read for its id.
        return selector().mIdEq(model.getId()).value();
    }

    // /////////////////////////////////////////////////////////////////////////////
    // Internals
    // /////////////////////////////////////////////////////////////////////////////

    @NonNull
    @Override
    public RatingDistribution_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public RatingDistribution_Deleter deleter() {
        // Builds a fresh deleter from this relation on each call, taking the schema from it.
        return new RatingDistribution_Deleter(this);
    }

    @NonNull
    @Override
    public RatingDistribution_Selector selector() {
        // upsertWithoutTransaction and reload use the selector to read a row back by id.
        return new RatingDistribution_Selector(this);
    }

    @NonNull
    @Override
    public RatingDistribution_Updater updater() {
        // upsertWithoutTransaction uses the updater for its update keyed on the id.
        return new RatingDistribution_Updater(this);
    }

    @Override
    public RatingDistribution_Relation clone() {
        // Returns a new relation through the copy constructor, keeping the same schema.
        return new RatingDistribution_Relation(this);
    }
}
