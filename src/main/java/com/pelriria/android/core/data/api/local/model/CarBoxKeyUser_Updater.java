/*
 * Builds UPDATE statements for the CarBoxKeyUser table. The filter methods, which match the
 * selector's, restrict which rows change by conditions on `__last_insert` or `__id`. The two
 * setter methods record new values for `__last_insert` and the user id column in the inherited
 * contents, keyed by backtick-escaped column names. Every method returns the updater so calls
 * chain, and no method sets the primary key.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxKeyUser_Updater extends RxUpdater<CarBoxKeyUser, CarBoxKeyUser_Updater> {

    /**
     * Source of the column definitions used in the where clauses.
     */
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_Updater(CarBoxKeyUser_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; it takes the schema from the source updater.
     */
    public CarBoxKeyUser_Updater(CarBoxKeyUser_Updater rhs) {
        super(rhs);
        schema = rhs.getSchema();
    }

    public CarBoxKeyUser_Updater(RxOrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    @Override
    public CarBoxKeyUser_Updater clone() {
        return new CarBoxKeyUser_Updater(this);
    }

    public CarBoxKeyUser_Updater mLastInsertEq(long lastInsert) {
        // The long is boxed to a Long value for the condition.
        return where(schema.mLastInsert, "=", (long) lastInsert);
    }

    public CarBoxKeyUser_Updater mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", (long) lastInsert);
    }

    public CarBoxKeyUser_Updater mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", (long) lastInsert);
    }

    public CarBoxKeyUser_Updater mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", (long) lastInsert);
    }

    public CarBoxKeyUser_Updater mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", (long) lastInsert);
    }

    public CarBoxKeyUser_Updater mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", (long) lastInsert);
    }

    public CarBoxKeyUser_Updater mLastInsertBetween(long lower, long upper) {
        // Both bounds go to whereBetween in the given order.
        return whereBetween(schema.mLastInsert, (long) lower, (long) upper);
    }

    public CarBoxKeyUser_Updater mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        // The false flag gives IN, and the NotIn variants pass true.
        return in(false, schema.mLastInsert, lastInserts);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and goes through the collection
     * overload.
     */
    public final CarBoxKeyUser_Updater mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public CarBoxKeyUser_Updater mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    public final CarBoxKeyUser_Updater mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }

    public CarBoxKeyUser_Updater mIdEq(long id) {
        // Restricts the update by the primary key `__id`.
        return where(schema.mId, "=", (long) id);
    }

    public CarBoxKeyUser_Updater mIdNotEq(long id) {
        return where(schema.mId, "<>", (long) id);
    }

    public CarBoxKeyUser_Updater mIdGt(long id) {
        return where(schema.mId, ">", (long) id);
    }

    public CarBoxKeyUser_Updater mIdGe(long id) {
        return where(schema.mId, ">=", (long) id);
    }

    public CarBoxKeyUser_Updater mIdLt(long id) {
        return where(schema.mId, "<", (long) id);
    }

    public CarBoxKeyUser_Updater mIdLe(long id) {
        return where(schema.mId, "<=", (long) id);
    }

    public CarBoxKeyUser_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, (long) lower, (long) upper);
    }

    public CarBoxKeyUser_Updater mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public final CarBoxKeyUser_Updater mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public CarBoxKeyUser_Updater mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public final CarBoxKeyUser_Updater mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    public CarBoxKeyUser_Updater mLastInsert(long lastInsert) {
        // Records the new value under the escaped column name for the SET part of the update.
        contents.put("`__last_insert`", lastInsert);
        return this;
    }

    public CarBoxKeyUser_Updater mUserId(@Nullable String userId) {
        // A null user id is written as an explicit NULL rather than skipped, so the update clears
        // the column.
        if (userId == null) {
            contents.putNull("`id`");
        } else {
            contents.put("`id`", userId);
        }
        return this;
    }
}
