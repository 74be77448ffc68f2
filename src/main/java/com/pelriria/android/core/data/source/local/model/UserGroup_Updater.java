/*
 * Builds UPDATE statements for UserGroup rows. Setter methods put new column values into the
 * inherited contents map, and the In, Eq, Between and pattern methods narrow which rows change, in
 * the same shape as the selector's conditions. Every method returns an updater, so set and filter
 * calls can be chained in any order. The keys in contents are backquoted SQL column names such as
 * `created` and `__last_insert`, not the Java method names. Dates for created and modified go
 * through BuiltInSerializers.serializeDate both when stored and when compared, so both sides use
 * the same long form.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/** Record updater */
public class UserGroup_Updater
        extends RxUpdater<UserGroup, UserGroup_Updater>
{
    /**
     * Column descriptors used by the condition methods. It is final and is set by whichever
     * constructor runs; the setters use literal column names instead.
     */
    final UserGroup_Schema schema;

    public UserGroup_Updater(@NonNull final RxOrmaConnection conn, @NonNull final UserGroup_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public UserGroup_Schema getSchema()
    {
        return schema;
    }

    /**
     * Takes the schema through getSchema, so the copy shares the original's schema object.
     */
    public UserGroup_Updater(@NonNull final UserGroup_Updater other)
    {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public UserGroup_Updater clone()
    {
        // Delegates to the copy constructor, so the clone keeps this updater's schema.
        return new UserGroup_Updater(this);
    }
    
    /**
     * Takes the schema from the relation, so an updater made from a relation targets that
     * relation's columns.
     */
    public UserGroup_Updater(@NonNull final UserGroup_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Null writes an explicit SQL NULL instead of leaving the column untouched. A non-null Date is
     * stored as the long from BuiltInSerializers.serializeDate. Setting the same column twice keeps only the
     * last value, since contents is keyed by column name.
     */
    public UserGroup_Updater mCreated(@Nullable final java.util.Date mCreated)
    {
        if (mCreated == null) {
            contents.putNull("`created`");
        }
        else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    /**
     * Wraps the varargs in a list view and delegates, so both overloads limit the update the same
     * way.
     */
    public final UserGroup_Updater mIdIn(@NonNull final Long... values)
    {
        return mIdIn(Arrays.asList(values));
    }

    public UserGroup_Updater mIdIn(@NonNull final Collection<Long> values)
    {
        // Here IN limits which rows are updated rather than which are read. For example, mIdIn(1L,
        // 2L) changes only rows 1 and 2.
        return in(false, schema.mId, values);
    }

    public final UserGroup_Updater mIdNotIn(@NonNull final Long... values)
    {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Updater mIdNotIn(@NonNull final Collection<Long> values)
    {
        return in(true, schema.mId, values);
    }

    public final UserGroup_Updater mLastInsertIn(@NonNull final Long... values)
    {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroup_Updater mLastInsertIn(@NonNull final Collection<Long> values)
    {
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroup_Updater mLastInsertNotIn(@NonNull final Long... values)
    {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserGroup_Updater mLastInsertNotIn(@NonNull final Collection<Long> values)
    {
        return in(true, schema.mLastInsert, values);
    }

    public UserGroup_Updater mModified(@Nullable final java.util.Date mModified)
    {
        // Same null handling as mCreated: null stores SQL NULL under `modified` rather than
        // skipping the column.
        if (mModified == null) {
            contents.putNull("`modified`");
        }
        else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    public final UserGroup_Updater mModifiedIn(@NonNull final java.util.Date... values)
    {
        return mModifiedIn(Arrays.asList(values));
    }

    public UserGroup_Updater mModifiedIn(@NonNull final Collection<java.util.Date> values)
    {
        // Each Date is serialized the same way as in the mModified setter, so the list is compared
        // against the stored long values.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(final java.util.Date source) {
                return BuiltInSerializers.serializeDate(source);
            }
        });
    }

    public final UserGroup_Updater mModifiedNotIn(@NonNull final java.util.Date... values)
    {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public UserGroup_Updater mModifiedNotIn(@NonNull final Collection<java.util.Date> values)
    {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(final java.util.Date source) {
                return BuiltInSerializers.serializeDate(source);
            }
        });
    }

    public UserGroup_Updater mName(@Nullable final String mName)
    {
        // A null name is written as SQL NULL; any other String is stored as given.
        if (mName == null) {
            contents.putNull("`name`");
        }
        else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public UserGroup_Updater mRemoteId(@NonNull final String mRemoteId)
    {
        // Stores the value under `remoteId`. There is no null branch, so callers must honour the
        // non-null annotation.
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public final UserGroup_Updater mRemoteIdIn(@NonNull final String... values)
    {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public UserGroup_Updater mRemoteIdIn(@NonNull final Collection<String> values)
    {
        return in(false, schema.mRemoteId, values);
    }

    public final UserGroup_Updater mRemoteIdNotIn(@NonNull final String... values)
    {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Updater mRemoteIdNotIn(@NonNull final Collection<String> values)
    {
        return in(true, schema.mRemoteId, values);
    }

    public UserGroup_Updater mIdBetween(final long start, final long end)
    {
        return whereBetween(schema.mId, start, end);
    }

    public UserGroup_Updater mIdEq(final long value)
    {
        // mIdEq(7) limits the update to the row whose mId is 7. The other operators differ only in
        // their SQL text.
        return where(schema.mId, "=", value);
    }

    public UserGroup_Updater mIdGe(final long value)
    {
        return where(schema.mId, ">=", value);
    }

    public UserGroup_Updater mIdGt(final long value)
    {
        return where(schema.mId, ">", value);
    }

    public UserGroup_Updater mIdLe(final long value)
    {
        return where(schema.mId, "<=", value);
    }

    public UserGroup_Updater mIdLt(final long value)
    {
        return where(schema.mId, "<", value);
    }

    public UserGroup_Updater mIdNotEq(final long value)
    {
        return where(schema.mId, "<>", value);
    }

    public UserGroup_Updater mLastInsert(final long mLastInsert)
    {
        // Writes the `__last_insert` column that schema.mLastInsert stands for. Because the
        // parameter is a primitive long, this setter cannot write NULL.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public UserGroup_Updater mLastInsertBetween(final long start, final long end)
    {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserGroup_Updater mLastInsertEq(final long value)
    {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroup_Updater mLastInsertGe(final long value)
    {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserGroup_Updater mLastInsertGt(final long value)
    {
        return where(schema.mLastInsert, ">", value);
    }

    public UserGroup_Updater mLastInsertLe(final long value)
    {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserGroup_Updater mLastInsertLt(final long value)
    {
        return where(schema.mLastInsert, "<", value);
    }

    public UserGroup_Updater mLastInsertNotEq(final long value)
    {
        return where(schema.mLastInsert, "<>", value);
    }

    public UserGroup_Updater mModifiedBetween(@NonNull final java.util.Date start, @NonNull final java.util.Date end)
    {
        // Both bounds are serialized as in the mModified setter, so the range is compared in the
        // stored long form.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public UserGroup_Updater mModifiedEq(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Updater mModifiedGe(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Updater mModifiedGt(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Updater mModifiedIsNotNull()
    {
        // Takes no value; the operator text is the whole test on the modified column.
        return where(schema.mModified, " IS NOT NULL");
    }

    public UserGroup_Updater mModifiedIsNull()
    {
        return where(schema.mModified, " IS NULL");
    }

    public UserGroup_Updater mModifiedLe(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Updater mModifiedLt(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Updater mModifiedNotEq(@NonNull final java.util.Date value)
    {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public UserGroup_Updater mRemoteIdEq(@NonNull final String value)
    {
        return where(schema.mRemoteId, "=", value);
    }

    public UserGroup_Updater mRemoteIdGe(@NonNull final String value)
    {
        return where(schema.mRemoteId, ">=", value);
    }

    public UserGroup_Updater mRemoteIdGlob(@NonNull final String value)
    {
        // GLOB is case-sensitive and uses * and ?; LIKE below uses % and _ and, under SQLite's
        // default, ignores ASCII case.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public UserGroup_Updater mRemoteIdGt(@NonNull final String value)
    {
        return where(schema.mRemoteId, ">", value);
    }

    public UserGroup_Updater mRemoteIdLe(@NonNull final String value)
    {
        return where(schema.mRemoteId, "<=", value);
    }

    public UserGroup_Updater mRemoteIdLike(@NonNull final String value)
    {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public UserGroup_Updater mRemoteIdLt(@NonNull final String value)
    {
        return where(schema.mRemoteId, "<", value);
    }

    public UserGroup_Updater mRemoteIdNotEq(@NonNull final String value)
    {
        return where(schema.mRemoteId, "<>", value);
    }

    public UserGroup_Updater mRemoteIdNotGlob(@NonNull final String value)
    {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public UserGroup_Updater mRemoteIdNotLike(@NonNull final String value)
    {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
}
