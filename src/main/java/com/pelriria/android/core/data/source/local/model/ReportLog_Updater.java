/*
 * Builds UPDATE statements for ReportLog rows. Filter methods, the same set the selector has for
 * `__id` and `__last_insert`, choose the rows. Setter methods record new values in the inherited
 * contents under backquoted column names, and each returns the updater for chaining. Setters exist
 * for `date`, `token`, `status` and `__last_insert` but not for `__id`, so the key appears only in
 * conditions.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ReportLog_Updater extends RxUpdater<ReportLog, ReportLog_Updater> {

    /**
     * Supplies the ColumnDef objects for the filter methods and is carried over unchanged by the
     * copy constructor.
     */
    final ReportLog_Schema schema;

    public ReportLog_Updater(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ReportLog_Updater(ReportLog_Updater queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    public ReportLog_Updater(ReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ReportLog_Schema getSchema() {
        return schema;
    }

    @Override
    public ReportLog_Updater clone() {
        return new ReportLog_Updater(this);
    }

    /**
     * Like every filter here, this narrows which rows the update touches and sets no values.
     */
    public ReportLog_Updater mIdBetween(long first, long last) {
        return whereBetween(schema.mId, first, last);
    }

    public ReportLog_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ReportLog_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ReportLog_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ReportLog_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ReportLog_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ReportLog_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ReportLog_Updater mLastInsertBetween(long first, long last) {
        return whereBetween(schema.mLastInsert, first, last);
    }

    public ReportLog_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ReportLog_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ReportLog_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ReportLog_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ReportLog_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ReportLog_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * true selects the NotIn form and false the In form; the varargs overloads forward through
     * Arrays.asList.
     */
    public ReportLog_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ReportLog_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ReportLog_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ReportLog_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ReportLog_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ReportLog_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ReportLog_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ReportLog_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Stores the serializeDate long, the same form the schema writes and reads for `date`. A null
     * Date is recorded as an explicit NULL rather than skipped, so the update clears the column.
     */
    public ReportLog_Updater mDate(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`date`");
        } else {
            contents.put("`date`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    /**
     * A null token is recorded as an explicit NULL, so the column is cleared rather than left
     * untouched.
     */
    public ReportLog_Updater mToken(@Nullable String value) {
        if (value == null) {
            contents.putNull("`token`");
        } else {
            contents.put("`token`", value);
        }
        return this;
    }

    /**
     * Same null handling as mToken: null becomes an explicit NULL for `status`.
     */
    public ReportLog_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    /**
     * Takes a primitive long with no null branch, in line with the NOT NULL `__last_insert`
     * column.
     */
    public ReportLog_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
}
