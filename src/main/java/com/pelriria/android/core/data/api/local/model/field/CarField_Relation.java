/*
 * Serves as the main query entry for CarField rows over an Rx connection. It holds filters and
 * orderings on mId and mLastInsert, and hands out a selector, an updater and a deleter, each built
 * from itself. It writes rows through upsertWithoutTransaction. Both reload and the update branch
 * of the upsert re-read the row by id through selector, so the caller gets back the stored state
 * rather than the object it passed in. Filters and orderings return this relation type so calls
 * can be chained.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CarField_Relation
        extends RxRelation<CarField, CarField_Relation> {

    final CarField_Schema schema;

    public CarField_Relation(RxOrmaConnection conn, CarField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarField_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarField_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarField_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarField_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final CarField_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarField_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CarField_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarField_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarField_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final CarField_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarField_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CarField_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarField_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarField_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarField_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final CarField_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarField_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CarField_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarField_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarField_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final CarField_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CarField_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Orders by mId ascending. The Desc and mLastInsert variants differ only in the column and the
     * direction passed to orderBy.
     */
    public CarField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Re-reads the row whose mId equals model.getId() and leaves the passed model untouched.
     * CheckResult flags callers that ignore the fresh object.
     */
    @CheckResult
    @NonNull
    public CarField reload(@NonNull CarField model) {
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public CarField upsertWithoutTransaction(@NonNull CarField model) {
        // Only __last_insert and unique_id are put into values. The id is never included, so the
        // insert branch does not reuse model.getId().
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`unique_id`", model.getUniqueId());
        // An id of 0 skips the update and goes straight to insert. A nonzero id is updated first.
        // If no row matches, execute returns 0 and the code falls through to insert. For example,
        // id 7 whose row was deleted ends up as a new row under a newly assigned id.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // conn.insert returns the new row id, and selectById uses it to read the stored row
            // back, so the result carries the assigned id.
            long id = conn.insert(schema, values, 0);
            return conn.selectById(schema, id);
        }
    }

    @NonNull
    @Override
    public CarField_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone; the schema is read from that.getSchema().
     */
    public CarField_Relation(CarField_Relation that) {
        super(that);

        this.schema = that.getSchema();
    }

    /**
     * deleter, selector and updater each pass this relation to the new object's constructor. The
     * deleter takes its schema from this relation.
     */
    @NonNull
    @Override
    public CarField_Deleter deleter() {
        return new CarField_Deleter(this);
    }

    @NonNull
    @Override
    public CarField_Selector selector() {
        return new CarField_Selector(this);
    }

    @NonNull
    @Override
    public CarField_Updater updater() {
        return new CarField_Updater(this);
    }

    @Override
    public CarField_Relation clone() {
        return new CarField_Relation(this);
    }
}
