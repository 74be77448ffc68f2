/*
 * Builds SELECT queries over the StatusLog table and acts as the starting point for deleters,
 * selectors and updaters on the same schema. Condition methods on `__id` and `__last_insert` pass
 * a schema column, an operator and a value to the RxRelation helpers and return the resulting
 * relation. The orderBy methods add ascending or descending sort terms. reload and
 * upsertWithoutTransaction build a selector or updater from this relation, filter it by the
 * model's id and read the row back as a StatusLog.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Represents SELECT statement associated with model classes.
 *
 */
@SuppressWarnings({"all", "unchecked", "cast", "TryFinallyCanBeTryWithResources"})
public class StatusLog_Relation extends RxRelation<StatusLog, StatusLog_Relation> {

    // Shared with every deleter, selector and updater created from this relation, each of which
    // takes it through getSchema.
    final StatusLog_Schema schema;

    public StatusLog_Relation(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public StatusLog_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public StatusLog_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public StatusLog_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public StatusLog_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public StatusLog_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public StatusLog_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public StatusLog_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public StatusLog_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public StatusLog_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public StatusLog_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public StatusLog_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public StatusLog_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public StatusLog_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public StatusLog_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public StatusLog_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public StatusLog_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public StatusLog_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public StatusLog_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    // The column's orderInAscending supplies the sort term, and the base orderBy returns the
    // relation for further chaining.
    public StatusLog_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public StatusLog_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public StatusLog_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public StatusLog_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reloads a StatusLog associated with a given model.
     *
     * @param model A model object. The method expects the object has a valid primary key value.
     * @return A new model object with all the columns updated.
     */
    @CheckResult
    @NonNull
    public StatusLog reload(@NonNull StatusLog model) {
        // Looks the row up by the model's id alone and ignores the model's other fields. The
        // result comes from a selector built from this relation, not from the passed object.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public StatusLog_Schema getSchema() {
        return schema;
    }

    public final StatusLog_Relation mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public final StatusLog_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public final StatusLog_Relation mLastInsertIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public final StatusLog_Relation mLastInsertNotIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    @Override
    @NonNull
    public StatusLog upsertWithoutTransaction(@NonNull StatusLog model) {
        // Column names are backquoted, as in the SQL built by StatusLog_Schema. `__id` is left
        // out, so the same values can serve both the update branch and the insert branch.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`status`", (model.getStatus() != null) ? model.getStatus() : null);
        values.put("`date`", (model.getDate() != null) ? BuiltInSerializers.s(model.getDate()) : null);
        // With id 0, the update is skipped and control goes straight to the insert below.
        if (model.getId() != 0) {
            // execute returns the number of affected rows. A nonzero count means a row with this
            // id existed and now holds the new values, so that row is read back and returned.
            if (updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        // Reached when the id is 0 or the update touched no row, for example id 7 with no row 7.
        // Because values carries no `__id`, the model's id is not passed on here. The long that
        // comes back is then used to load the model this method returns.
        final long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }

    // Copy constructor used by clone. The schema is taken from the source relation.
    public StatusLog_Relation(StatusLog_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public StatusLog_Deleter deleter() {
        // Each factory passes this relation to the new object, so the deleter, selector and
        // updater all work on its schema.
        return new StatusLog_Deleter(this);
    }

    @NonNull
    @Override
    public StatusLog_Selector selector() {
        return new StatusLog_Selector(this);
    }

    @NonNull
    @Override
    public StatusLog_Updater updater() {
        return new StatusLog_Updater(this);
    }

    @Override
    public StatusLog_Relation clone() {
        return new StatusLog_Relation(this);
    }
}
