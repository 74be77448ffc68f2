/*
 * Builds UPDATE statements for the StatusLog table: filter methods add conditions on mId and
 * mLastInsert that pick the rows to change, and the three value methods mLastInsert(long), mDate
 * and mStatus record new column values in the inherited contents. Each method returns the updater,
 * so filters and values chain before the RxUpdater base runs the update. Conditions use column
 * objects from the shared schema, while new values are keyed by backtick-quoted column names
 * written out literally.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class StatusLog_Updater extends RxUpdater<StatusLog, StatusLog_Updater> {

    /**
     * Column metadata read by the filter methods; the value methods key contents by literal column
     * names instead.
     */
    final StatusLog_Schema schema;

    public StatusLog_Updater(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public StatusLog_Updater(StatusLog_Updater another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    @SuppressWarnings("CopyConstructorMissesField")
    public StatusLog_Updater clone() {
        return new StatusLog_Updater(this);
    }

    public StatusLog_Updater(StatusLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public StatusLog_Updater mIdBetween(long start, long end) {
        // Inclusive on both ends, as in SQL BETWEEN: mIdBetween(1, 3) targets rows 1, 2 and 3.
        return whereBetween(schema.mId, start, end);
    }

    public StatusLog_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public StatusLog_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public StatusLog_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public StatusLog_Updater mIdIn(@NonNull Collection<Long> value) {
        // false here means IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, value);
    }

    public final StatusLog_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public StatusLog_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public StatusLog_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public StatusLog_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public StatusLog_Updater mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final StatusLog_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Unlike the mLastInsert methods with a suffix, which only filter rows, this one sets the new
     * value written to `__last_insert` in every matched row.
     */
    public StatusLog_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    public StatusLog_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public StatusLog_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public StatusLog_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public StatusLog_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public StatusLog_Updater mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final StatusLog_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public StatusLog_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public StatusLog_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public StatusLog_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public StatusLog_Updater mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final StatusLog_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public StatusLog_Updater mDate(@Nullable java.util.Date value) {
        // A null date is stored as SQL NULL through putNull rather than skipped, so mDate(null)
        // clears the column in the matched rows.
        if (value == null) {
            contents.putNull("`date`");
        } else {
            // A non-null date is converted by BuiltInSerializers.serializeDate before being put
            // into contents.
            contents.put("`date`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public StatusLog_Updater mStatus(@Nullable String value) {
        // Same null rule as mDate: null clears the status column, and any other string is written
        // unchanged.
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    @Override
    @NonNull
    public StatusLog_Schema getSchema() {
        return schema;
    }
}
