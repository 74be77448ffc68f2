/*
 * Builds an UPDATE on StatusLog rows. The value methods mDate, mLastInsert and mStatus put new
 * column values into the inherited contents map, keyed by backquoted column names. The mId and
 * mLastInsert condition methods limit, through WHERE terms, which rows the update changes. Every
 * method returns the updater for chaining, and values and conditions build up on it until the base
 * class runs the statement.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("LineLength")
public class StatusLog_Updater extends RxUpdater<StatusLog, StatusLog_Updater> {

    /**
     * Column definitions used by the condition methods; the value methods name their columns
     * directly as strings.
     */
    final StatusLog_Schema schema;

    public StatusLog_Updater(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public StatusLog_Updater mDate(@Nullable java.util.Date mDate) {
        // A null date writes SQL NULL on purpose instead of leaving the column unchanged; calling
        // the method again replaces the earlier value, since the map key is the same.
        if (mDate == null) {
            contents.putNull("`date`");
        } else {
            // The Date is converted by Orma's built-in serializer before it is stored, so the
            // column holds that serialized form, not a Date object.
            contents.put("`date`", BuiltInSerializers.s(mDate));
        }
        return this;
    }

    public StatusLog_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both bounds, so mIdBetween(3, 5) updates rows 3, 4 and 5 only.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public StatusLog_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public StatusLog_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public StatusLog_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public StatusLog_Updater mIdIn(@NonNull Collection<Long> values) {
        // false builds an IN list; the NotIn variants pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public final StatusLog_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public StatusLog_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public StatusLog_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public StatusLog_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public StatusLog_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final StatusLog_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public StatusLog_Updater mLastInsert(long mLastInsert) {
        // The argument is a primitive long, so this column can't be set to NULL through this
        // method.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public StatusLog_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public StatusLog_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public StatusLog_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public StatusLog_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public StatusLog_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final StatusLog_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public StatusLog_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public StatusLog_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public StatusLog_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public StatusLog_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final StatusLog_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public StatusLog_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            // The string is stored as given, with no trimming or checking.
            contents.put("`status`", mStatus);
        }
        return this;
    }

    @NonNull
    @Override
    public StatusLog_Schema getSchema() {
        return schema;
    }

    public StatusLog_Updater(StatusLog_Updater that) {
        // Copy constructor used by clone(); the base class copies the other updater's state, and
        // the schema is reused.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public StatusLog_Updater clone() {
        return new StatusLog_Updater(this);
    }

    public StatusLog_Updater(StatusLog_Relation relation) {
        // Starts from the relation's state and takes its schema, so the update targets the same
        // table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
