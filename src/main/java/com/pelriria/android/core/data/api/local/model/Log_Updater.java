/*
 * Builds an update over Log rows with Orma. The where-style methods add conditions that pick which
 * rows change, and the setter methods store new column values in the inherited contents under
 * backtick-quoted column names. Both kinds return the updater, so calls chain before the update
 * runs. Setters with a nullable parameter write SQL NULL through putNull when given null; Date
 * values are stored as the Long from BuiltInSerializers, and UserIdentity and ModelHolder are
 * stored as their getId() value. Conditions exist only for the id, remote id, last-insert and
 * modified columns, and no setter touches the id column.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * updater.
 */
@SuppressWarnings("unused")
public class Log_Updater extends RxUpdater<Log, Log_Updater> {

    /**
     * Every condition method below reads its column from here; the field is final and comes from
     * the constructor or from the copied source.
     */
    final Log_Schema schema;

    @SuppressWarnings({"ConstantConditions", "unused"})
    public Log_Updater(@NonNull RxOrmaConnection conn, @NonNull Log_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Shallow copy constructor.
     *
     * @param that The source updater.
     */
    public Log_Updater(Log_Updater that) {
        super(that);
        this.schema = (Log_Schema) that.getSchema();
    }

    public Log_Updater(Log_Relation relation) {
        // Starts from the relation's base state and takes the relation's schema for every column
        // used below.
        super(relation);
        this.schema = relation.getSchema();
    }

    public Log_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Log_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public final Log_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Log_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN and mIdNotIn passes true for NOT IN; these filters only choose
        // rows, since no setter writes the id.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Log_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Log_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Log_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Log_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Log_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Log_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Log_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * A setter rather than a filter: it supplies the value to write, while mRemoteIdEq and the
     * related methods restrict which rows are updated.
     */
    public Log_Updater mRemoteId(@NonNull String value) {
        // The key is the quoted column name and must match the table's column exactly; a second
        // call with the same key replaces the earlier value in the ContentValues.
        contents.put("`remoteId`", value);
        return this;
    }

    public Log_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Log_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    @NonNull
    public final Log_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Log_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    @NonNull
    public final Log_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Log_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Log_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Log_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Log_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Log_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Log_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Log_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Log_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Log_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Log_Updater mLastInsert(long value) {
        // The key written is `__last_insert` rather than a name derived from the Java member, so
        // renaming the method leaves the target column unchanged.
        contents.put("`__last_insert`", value);
        return this;
    }

    public Log_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Log_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public final Log_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Log_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Log_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Log_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Log_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Log_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Log_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Log_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Log_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Log_Updater mModifiedEq(@NonNull java.util.Date value) {
        // The Date is serialized to the stored Long before comparison, the same form mModified
        // writes.
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    public Log_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    @NonNull
    public final Log_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Log_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Each Date in the collection is converted to its stored Long by this Function1 before the
        // IN list is built.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    @NonNull
    public final Log_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Log_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public Log_Updater mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    public Log_Updater mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    public Log_Updater mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    public Log_Updater mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    public Log_Updater mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(start), BuiltInSerializers.s(end));
    }

    public Log_Updater mModifiedIsNull() {
        // Condition only: to write NULL into this column, call mModified(null) instead.
        return where(schema.mModified, " IS NULL");
    }

    public Log_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Log_Updater mModified(@Nullable java.util.Date value) {
        // A null Date takes the putNull branch, so the update sets the column to SQL NULL rather
        // than leaving it out.
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            // Non-null dates are stored as the same serialized Long that the modified conditions
            // compare against.
            contents.put("`modified`", BuiltInSerializers.s(value));
        }
        return this;
    }

    public Log_Updater mLevel(@Nullable String value) {
        // Null clears the level column through putNull; any string, including an empty one, is
        // stored as given, and mTopic and mMessage follow the same rule.
        if (value == null) {
            contents.putNull("`level`");
        } else {
            contents.put("`level`", value);
        }
        return this;
    }

    public Log_Updater mTopic(@Nullable String value) {
        if (value == null) {
            contents.putNull("`topic`");
        } else {
            contents.put("`topic`", value);
        }
        return this;
    }

    public Log_Updater mMessage(@Nullable String value) {
        if (value == null) {
            contents.putNull("`message`");
        } else {
            contents.put("`message`", value);
        }
        return this;
    }

    public Log_Updater mCreated(@Nullable java.util.Date value) {
        // Stored the same way as mModified: null becomes SQL NULL, and a Date becomes its
        // serialized Long.
        if (value == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.s(value));
        }
        return this;
    }

    public Log_Updater mSender(@Nullable UserIdentity value) {
        if (value == null) {
            contents.putNull("`sender`");
        } else {
            // Only the identity's getId() result is written, so the column holds a reference to
            // the sender rather than its fields.
            contents.put("`sender`", value.getId());
        }
        return this;
    }

    public Log_Updater mModelHolder(@Nullable ModelHolder value) {
        if (value == null) {
            contents.putNull("`modelHolder`");
        } else {
            // As with mSender, only the holder's getId() value goes into the column.
            contents.put("`modelHolder`", value.getId());
        }
        return this;
    }

    /**
     * Shallow copy.
     *
     * @return A copied updater.
     */
    @SuppressWarnings("CheckResult")
    @Override
    public Log_Updater clone() {
        // Builds the copy through the copy constructor, which carries the conditions, contents
        // state and schema of the base over.
        return new Log_Updater(this);
    }

    @NonNull
    @Override
    public Log_Schema getSchema() {
        return this.schema;
    }
}
