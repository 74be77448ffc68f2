/*
 * Main query object for the RentAndDriverIdentity table over a reactive Orma connection. It offers
 * the same column filters as the deleter and association condition, adds ordering, and hands out
 * selector, updater and deleter objects built from itself. reload and upsertWithoutTransaction use
 * those objects: reload selects by id, while upsert tries an update by id and, if that fails,
 * inserts and then reads the new row back by row id. The schema is fixed at construction and
 * passed to every object created from this relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RentAndDriverIdentity_Relation
        extends RxRelation<RentAndDriverIdentity, RentAndDriverIdentity_Relation>
{
    /**
     * Column definitions shared with every selector, updater and deleter made from this relation.
     */
    final RentAndDriverIdentity_Schema schema;

    public RentAndDriverIdentity_Relation(RxOrmaConnection conn, RentAndDriverIdentity_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); it takes the schema from the source relation.
     */
    public RentAndDriverIdentity_Relation(RentAndDriverIdentity_Relation that)
    {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentAndDriverIdentity_Relation clone()
    {
        return new RentAndDriverIdentity_Relation(this);
    }

    /**
     * selector(), updater() and deleter() each build a new object from this relation through the
     * constructors that take a relation, so each gets its schema. reload and upsert depend on
     * selector() and updater().
     */
    @Override
    @NonNull
    public RentAndDriverIdentity_Selector selector() {
        return new RentAndDriverIdentity_Selector(this);
    }

    @Override
    @NonNull
    public RentAndDriverIdentity_Updater updater() {
        return new RentAndDriverIdentity_Updater(this);
    }

    @Override
    @NonNull
    public RentAndDriverIdentity_Deleter deleter() {
        return new RentAndDriverIdentity_Deleter(this);
    }

    @NonNull
    @CheckResult
    public RentAndDriverIdentity reload(@NonNull RentAndDriverIdentity model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * These filters match the ones on the deleter and association condition, but they return the
     * relation type, so filters and orderings can share one chain.
     */
    public RentAndDriverIdentity_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final RentAndDriverIdentity_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RentAndDriverIdentity_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentAndDriverIdentity_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentAndDriverIdentity_Relation mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndDriverIdentity_Relation mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndDriverIdentity_Relation mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RentAndDriverIdentity_Relation mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndDriverIdentity_Relation mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndDriverIdentity_Relation mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndDriverIdentity_Relation mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final RentAndDriverIdentity_Relation mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public RentAndDriverIdentity_Relation mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final RentAndDriverIdentity_Relation mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public RentAndDriverIdentity_Relation mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndDriverIdentity_Relation mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndDriverIdentity_Relation mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndDriverIdentity_Relation mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    public RentAndDriverIdentity_Relation mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_Relation mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndDriverIdentity_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndDriverIdentity_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndDriverIdentity_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndDriverIdentity_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndDriverIdentity_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndDriverIdentity_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndDriverIdentity_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentAndDriverIdentity_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentAndDriverIdentity_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RentAndDriverIdentity_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public RentAndDriverIdentity_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndDriverIdentity_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Only the relation offers ordering. Each method passes the column's ascending or descending
     * order term to the inherited orderBy.
     */
    public RentAndDriverIdentity_Relation orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndDriverIdentity_Relation orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndDriverIdentity_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndDriverIdentity_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public RentAndDriverIdentity_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndDriverIdentity_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndDriverIdentity_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndDriverIdentity_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndDriverIdentity_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndDriverIdentity_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndDriverIdentity_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndDriverIdentity_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Nothing here opens a transaction, so the update, the read-back and the insert run as
     * separate statements.
     */
    @NonNull
    @Override
    public RentAndDriverIdentity upsertWithoutTransaction(@NonNull RentAndDriverIdentity model) {
        // Only __last_insert, model1 and model2 are put into the values, and the id from getId()
        // is never written. So after the insert the database picks the new row's id: a model with
        // id 7 that has no stored row can come back with a different id.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`model1`", model.getId1() != null ? model.getId1() : null);
        values.put("`model2`", model.getId2() != null ? model.getId2() : null);
        // The update path runs only when the id is non-zero, and it counts only if execute()
        // reports a changed row. With id 0 the update is skipped and the row is inserted. With id
        // 7 and a stored row, that row is updated and read back. With id 7 and no stored row,
        // nothing changes and the code falls through to the insert.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back rather than returning the argument, so the result shows what the
            // database holds.
            return selector().mIdEq(model.getId()).value();
        }
        // no existing row was updated: insert a new one and read it back by row id
        final long id = conn.insert(schema, values, 0);
        // Looks the row up by the id that conn.insert returned, so the caller gets the new row as
        // stored.
        return conn.findByRowId(schema, id);
    }

    /**
     * Overrides the base accessor; copy constructors and the selector, updater and deleter
     * constructors read the schema through it.
     */
    @Override
    @NonNull
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }
}
