/*
 * Builds UPDATE statements on ReportLog through the fluent chain inherited from RxUpdater.
 * Condition methods choose the rows by __id or __last_insert. Value methods for __last_insert,
 * status, date and token put new values into the inherited contents, keyed by backtick-quoted
 * column names, and return the updater for chaining. __id can be filtered on but has no value
 * method, so ids cannot be changed this way.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class ReportLog_Updater extends RxUpdater<ReportLog, ReportLog_Updater> {

    /**
     * Supplies the column definitions for every condition below.
     */
    final ReportLog_Schema schema;

    public ReportLog_Updater(ReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ReportLog_Updater clone() {
        // Delegates to the copy constructor, which takes the schema from the source updater.
        return new ReportLog_Updater(this);
    }

    public ReportLog_Updater(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ReportLog_Updater(ReportLog_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    public ReportLog_Schema getSchema() {
        return schema;
    }

    /**
     * Row filters on the primary key; each adds a condition and returns the updater.
     */
    public ReportLog_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ReportLog_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ReportLog_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ReportLog_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ReportLog_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ReportLog_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ReportLog_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * The varargs form wraps the values in a list; the flag passed to in is false for IN and true
     * for NOT IN.
     */
    public final ReportLog_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ReportLog_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ReportLog_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ReportLog_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }


    /**
     * Sets the new value, not a filter. The key is the backtick-quoted column name, the same
     * quoting the schema uses.
     */
    public ReportLog_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Filters on __last_insert, unlike the mLastInsert(long) method above, which sets it.
     */
    public ReportLog_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ReportLog_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ReportLog_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ReportLog_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ReportLog_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ReportLog_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ReportLog_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public final ReportLog_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ReportLog_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ReportLog_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ReportLog_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }


    /**
     * A null value is stored with putNull, so the column is set to SQL NULL instead of being left
     * out of the update.
     */
    public ReportLog_Updater mStatus(@Nullable String value) {
        if (value == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", value);
        }
        return this;
    }

    public ReportLog_Updater mDate(@Nullable Date value) {
        if (value == null) {
            contents.putNull("`date`");
        } else {
            // Converts with the same BuiltInSerializers call that the schema uses on insert, so
            // updated dates are stored in the same INTEGER form as inserted ones.
            contents.put("`date`", BuiltInSerializers.s(value));
        }
        return this;
    }

    /**
     * As with status, null clears the column to SQL NULL.
     */
    public ReportLog_Updater mToken(@Nullable String value) {
        if (value == null) {
            contents.putNull("`token`");
        } else {
            contents.put("`token`", value);
        }
        return this;
    }

}
