/*
 * Queries ReportLog rows through Orma's RxRelation. Typed filters and orderings on mId and
 * mLastInsert narrow the relation, and selector, updater and deleter build ReportLog_Selector,
 * ReportLog_Updater and ReportLog_Deleter objects from it. reload and upsertWithoutTransaction are
 * built on those. reload selects by a model's id. The upsert first tries an update by id and turns
 * to conn only when the id is 0 or no row changed. The schema given at construction, or copied
 * from another relation, supplies every column handle.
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

public class ReportLog_Relation extends RxRelation<ReportLog, ReportLog_Relation> {
    /**
     * The filters, orderings and the id lookups in reload and the upsert all take their column
     * handles from this final schema.
     */
    final ReportLog_Schema schema;

    public ReportLog_Relation(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ReportLog_Relation mIdBetween(long mIdA, long mIdB) {
        // Passes the bounds to whereBetween exactly as given, with no reordering.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ReportLog_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ReportLog_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ReportLog_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ReportLog_Relation mIdIn(@NonNull final Collection<Long> values) {
        // The false flag asks for IN; mIdNotIn passes true for NOT IN on the same column.
        return in(false, schema.mId, values);
    }

    public final ReportLog_Relation mIdIn(@NonNull final Long... values) {
        // Varargs are wrapped with Arrays.asList and sent to the Collection overload, so both
        // forms give the same filter.
        return mIdIn(Arrays.asList(values));
    }

    public ReportLog_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ReportLog_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ReportLog_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ReportLog_Relation mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ReportLog_Relation mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ReportLog_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ReportLog_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ReportLog_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ReportLog_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ReportLog_Relation mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ReportLog_Relation mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ReportLog_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ReportLog_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ReportLog_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ReportLog_Relation mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ReportLog_Relation mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ReportLog_Relation orderByMIdAsc() {
        // The ordering helpers pass the column's ascending or descending order term to orderBy and
        // filter no rows.
        return orderBy(schema.mId.orderInAscending());
    }
    public ReportLog_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public ReportLog_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public ReportLog_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ReportLog reload(@NonNull ReportLog model) {
        // Only the model's id is read. A fresh selector filtered by that id supplies the returned
        // row, so the model's other fields play no part.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public ReportLog_Deleter deleter() {
        // Passing this gives the deleter this relation's schema through the
        // ReportLog_Deleter(ReportLog_Relation) constructor.
        return new ReportLog_Deleter(this);
    }

    @Override
    @NonNull
    public ReportLog_Selector selector() {
        // reload and the upsert each start a fresh selector from here for their id lookups.
        return new ReportLog_Selector(this);
    }

    @Override
    @NonNull
    public ReportLog_Updater updater() {
        // The upsert's update path starts from a fresh updater built here.
        return new ReportLog_Updater(this);
    }

    @Override
    @NonNull
    public ReportLog_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public ReportLog upsertWithoutTransaction(@NonNull ReportLog model) {
        // The values are gathered once for both paths: last-insert, status, date and token. The id
        // is not among them, so neither path puts the model's id into the row values.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null status or token is put as an explicit null entry rather than left out of the
        // values.
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        // The date is passed through BuiltInSerializers.s only when non-null; a null date goes in
        // as a null entry.
        values.put("`date`", model.getDate() != null ? BuiltInSerializers.s(model.getDate()) : null);
        values.put("`token`", model.getToken() != null ? model.getToken() : null);

        // The order matters. With id 0, the && stops before any updater is built. With a nonzero
        // id, execute's row count decides. For example, id 7 with a stored row 7 gives a count of
        // 1 and returns the reread row, while id 7 with no such row gives 0 and falls through to
        // conn.
        if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back by id, so the caller gets the stored values rather than the
            // passed model.
            return selector().mIdEq(model.getId()).value();
        }

        // The long result of conn.s with the schema, the values and 0 is passed, with the schema,
        // to conn.g, and that result is returned.
        long insertedId = conn.s(schema, values, 0);
        return conn.g(schema, insertedId);
    }

    /**
     * Copy constructor
     */
    public ReportLog_Relation(ReportLog_Relation that) {
        // super(that) copies the base state, and getSchema supplies the shared schema for the
        // copy.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ReportLog_Relation clone() {
        // Uses the copy constructor, so the clone stays a ReportLog_Relation with the same schema.
        return new ReportLog_Relation(this);
    }
}
