/*
 * Represents a queryable set of ReportLog rows on the Orma library's Rx relation base, and hands
 * out the selector, updater and deleter that read, change or remove those rows. Filters on mId and
 * mLastInsert, plus ordering on both columns, return this relation type so they chain, all reading
 * columns from one shared ReportLog_Schema. upsertWithoutTransaction first tries an update keyed
 * by the model's id through updater(). If that changes nothing, it falls back to an insert on the
 * connection. reload re-reads a model through selector().
 */
package com.pelriria.android.core.data.source.local.model;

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
     * These columns are read by every filter and ordering and by the insert in the upsert.
     */
    final ReportLog_Schema schema;

    public ReportLog_Relation(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdIn(@NonNull Collection<Long> mIds) {
        // The false flag picks IN and the NotIn overloads pass true. For example, mIdIn([2, 9])
        // keeps rows with mId 2 or 9.
        return in(false, schema.mId, mIds);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Relation mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @CheckResult
    @NonNull
    public final ReportLog_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
        // Varargs overloads like this one wrap the array with Arrays.asList and reuse the
        // collection method.
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    @Override
    @NonNull
    public ReportLog_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull @CheckResult
    public ReportLog upsertWithoutTransaction(@NonNull ReportLog model) {
        // Only four columns are written. mId is left out of these values, so an inserted row does
        // not take its id from the model.
        ContentValues values = new ContentValues();
        // Column names are backtick-quoted, which SQLite accepts as quoted identifiers.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        // The date goes through Orma's built-in date serializer, and a null date is stored as
        // null.
        values.put("`date`", model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null);
        values.put("`token`", model.getToken() != null ? model.getToken() : null);

        // The update path runs only for a nonzero id, and it counts as done when execute reports
        // at least one changed row. For id 7 with a stored row 7, that row is updated and re-read.
        // For id 0, or id 7 with no row 7 (execute returns 0), control falls through to the
        // insert.
        if (model.getId() != 0 && updater()
                .mIdEq(model.getId())
                .putAll(values)
                .execute() != 0) {
            // The row is re-read so the caller gets the stored state, not the model object that
            // was passed in.
            return selector().mIdEq(model.getId()).value();
        }

        // The insert runs only when no update took effect. The returned row id is then used to
        // read the new row back.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    public ReportLog_Relation(@NonNull ReportLog_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    @NonNull
    public ReportLog_Deleter deleter() {
        // The deleter is built from this relation and takes its schema from it.
        return new ReportLog_Deleter(this);
    }

    @Override
    @NonNull
    public ReportLog_Selector selector() {
        return new ReportLog_Selector(this);
    }

    @Override
    @NonNull
    public ReportLog_Updater updater() {
        return new ReportLog_Updater(this);
    }

    @Override
    public ReportLog_Relation clone() {
        // The copy is made through the copy constructor, which keeps the same schema.
        return new ReportLog_Relation(this);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdBetween(long lowerInclusive, long upperInclusive) {
        // The range is inclusive: mIdBetween(10, 12) keeps mId 10, 11 and 12.
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mIdNotEq(long mId) {
        // <> removes only the given value from the result.
        return where(schema.mId, "<>", mId);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    @CheckResult
    @NonNull
    public ReportLog_Relation orderByMIdAsc() {
        // Adds an ascending sort on mId. The Desc variant and the mLastInsert pair build their
        // order terms from the same schema columns.
        return orderBy(schema.mId.orderInAscending());
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @CheckResult
    @NonNull
    public ReportLog_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ReportLog reload(@NonNull ReportLog object) {
        // Looks up the row by the object's id through selector(), so the object's other fields
        // play no part in the lookup.
        return selector().mIdEq(object.getId()).value();
    }

}
