/*
 * Builds UPDATE statements for AndroidApp rows on the Orma RxUpdater base. Setter methods record
 * new values under backtick-quoted column names in the inherited contents map. Filter methods add
 * conditions that choose which rows change. The filters mirror AndroidApp_Selector and use the
 * same Date serialization, so a date set here and a date filtered there compare alike. Setters
 * only record values; nothing is written until the base class runs the update.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class AndroidApp_Updater extends RxUpdater<AndroidApp, AndroidApp_Updater> {
    /**
     * Final and set by every constructor; the filter methods read their column descriptors from
     * it.
     */
    final AndroidApp_Schema schema;

    public AndroidApp_Updater(RxOrmaConnection conn, AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the base's state through super and reuses its schema, which clone relies on.
     */
    public AndroidApp_Updater(AndroidApp_Updater base) {
        super(base);
        this.schema = base.getSchema();
    }

    @Override
    public AndroidApp_Updater clone() {
        return new AndroidApp_Updater(this);
    }

    /**
     * Starts an updater from a relation, and the relation supplies the schema.
     */
    public AndroidApp_Updater(AndroidApp_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    /**
     * Stores only the id that MediaField.getId returns in the apk column, not the object itself.
     */
    public AndroidApp_Updater mApkField(@Nullable MediaField value) {
        if (value == null) {
            // An explicit putNull makes the update set the column to NULL; leaving the setter
            // uncalled keeps the column out of the update so its value stays as it was.
            this.contents.putNull("`apk`");
        } else {
            this.contents.put("`apk`", value.getId());
        }
        return this;
    }

    /**
     * Calling a setter twice for the same column replaces the earlier value, because contents
     * keeps one entry per key.
     */
    public AndroidApp_Updater mChangelog(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`changelog`");
        } else {
            this.contents.put("`changelog`", value);
        }
        return this;
    }

    public AndroidApp_Updater mCreated(@Nullable Date value) {
        if (value == null) {
            this.contents.putNull("`created`");
        } else {
            // The Date goes through the same BuiltInSerializers.serializeDate conversion as the mModified
            // filters, so stored values compare consistently with those filters.
            this.contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public AndroidApp_Updater mDescription(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`description`");
        } else {
            this.contents.put("`description`", value);
        }
        return this;
    }

    /**
     * A null Boolean clears forceUpdate; true or false goes into the map as a Boolean.
     */
    public AndroidApp_Updater mForceUpdate(@Nullable Boolean value) {
        if (value == null) {
            this.contents.putNull("`forceUpdate`");
        } else {
            this.contents.put("`forceUpdate`", value);
        }
        return this;
    }

    /**
     * Filters decide which rows change, and they are separate from the setters: mIdBetween(3,
     * 5).mName("x") renames rows 3, 4 and 5.
     */
    public AndroidApp_Updater mIdBetween(long start, long end) {
        return whereBetween(this.schema.mId, start, end);
    }

    public AndroidApp_Updater mIdEq(long rhs) {
        return where(this.schema.mId, "=", rhs);
    }

    public AndroidApp_Updater mIdGe(long rhs) {
        return where(this.schema.mId, ">=", rhs);
    }

    public AndroidApp_Updater mIdGt(long rhs) {
        return where(this.schema.mId, ">", rhs);
    }

    /**
     * The false flag builds IN; the NotIn variants pass true for NOT IN.
     */
    public AndroidApp_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    /**
     * The varargs form delegates through Arrays.asList to the collection form.
     */
    public final AndroidApp_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AndroidApp_Updater mIdLe(long rhs) {
        return where(this.schema.mId, "<=", rhs);
    }

    public AndroidApp_Updater mIdLt(long rhs) {
        return where(this.schema.mId, "<", rhs);
    }

    public AndroidApp_Updater mIdNotEq(long rhs) {
        return where(this.schema.mId, "<>", rhs);
    }

    public AndroidApp_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final AndroidApp_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Takes a primitive long, so there is no null path; the column is `__last_insert`, not a name
     * derived from the method.
     */
    public AndroidApp_Updater mLastInsert(long value) {
        this.contents.put("`__last_insert`", value);
        return this;
    }

    public AndroidApp_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(this.schema.mLastInsert, start, end);
    }

    public AndroidApp_Updater mLastInsertEq(long rhs) {
        return where(this.schema.mLastInsert, "=", rhs);
    }

    public AndroidApp_Updater mLastInsertGe(long rhs) {
        return where(this.schema.mLastInsert, ">=", rhs);
    }

    public AndroidApp_Updater mLastInsertGt(long rhs) {
        return where(this.schema.mLastInsert, ">", rhs);
    }

    public AndroidApp_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final AndroidApp_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AndroidApp_Updater mLastInsertLe(long rhs) {
        return where(this.schema.mLastInsert, "<=", rhs);
    }

    public AndroidApp_Updater mLastInsertLt(long rhs) {
        return where(this.schema.mLastInsert, "<", rhs);
    }

    public AndroidApp_Updater mLastInsertNotEq(long rhs) {
        return where(this.schema.mLastInsert, "<>", rhs);
    }

    public AndroidApp_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final AndroidApp_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Filter and setter can name the same column: mModifiedEq(d1).mModified(d2) finds rows whose
     * modified value equals d1 and sets them to d2, both sides serialized by serializeDate.
     */
    public AndroidApp_Updater mModified(@Nullable Date value) {
        if (value == null) {
            this.contents.putNull("`modified`");
        } else {
            this.contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public AndroidApp_Updater mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        return whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public AndroidApp_Updater mModifiedEq(@NonNull Date rhs) {
        return where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Updater mModifiedGe(@NonNull Date rhs) {
        return where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Updater mModifiedGt(@NonNull Date rhs) {
        return where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(rhs));
    }

    /**
     * Each Date is serialized through the Function1 before binding, as in the single-value
     * mModified filters.
     */
    public AndroidApp_Updater mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, this.schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_Updater mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Binds no value; the operator text carries its own leading space.
     */
    public AndroidApp_Updater mModifiedIsNotNull() {
        return where(this.schema.mModified, " IS NOT NULL");
    }

    public AndroidApp_Updater mModifiedIsNull() {
        return where(this.schema.mModified, " IS NULL");
    }

    public AndroidApp_Updater mModifiedLe(@NonNull Date rhs) {
        return where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Updater mModifiedLt(@NonNull Date rhs) {
        return where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Updater mModifiedNotEq(@NonNull Date rhs) {
        return where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Updater mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, this.schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_Updater mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public AndroidApp_Updater mName(@Nullable String value) {
        if (value == null) {
            this.contents.putNull("`name`");
        } else {
            this.contents.put("`name`", value);
        }
        return this;
    }

    /**
     * No null branch, unlike the nullable setters; a value is always stored.
     */
    public AndroidApp_Updater mRemoteId(@NonNull String value) {
        this.contents.put("`remoteId`", value);
        return this;
    }

    public AndroidApp_Updater mRemoteIdEq(@NonNull String rhs) {
        return where(this.schema.mRemoteId, "=", rhs);
    }

    public AndroidApp_Updater mRemoteIdGe(@NonNull String rhs) {
        return where(this.schema.mRemoteId, ">=", rhs);
    }

    /**
     * SQLite GLOB is case-sensitive with * and ?; LIKE below uses % and _ and ignores ASCII case
     * by default.
     */
    public AndroidApp_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "GLOB", pattern);
    }

    public AndroidApp_Updater mRemoteIdGt(@NonNull String rhs) {
        return where(this.schema.mRemoteId, ">", rhs);
    }

    public AndroidApp_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, this.schema.mRemoteId, values);
    }

    public final AndroidApp_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public AndroidApp_Updater mRemoteIdLe(@NonNull String rhs) {
        return where(this.schema.mRemoteId, "<=", rhs);
    }

    public AndroidApp_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "LIKE", pattern);
    }

    public AndroidApp_Updater mRemoteIdLt(@NonNull String rhs) {
        return where(this.schema.mRemoteId, "<", rhs);
    }

    public AndroidApp_Updater mRemoteIdNotEq(@NonNull String rhs) {
        return where(this.schema.mRemoteId, "<>", rhs);
    }

    public AndroidApp_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "NOT GLOB", pattern);
    }

    public AndroidApp_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mRemoteId, values);
    }

    public final AndroidApp_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public AndroidApp_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * A null Integer stores NULL in version; otherwise the number is stored as given.
     */
    public AndroidApp_Updater mVersion(@Nullable Integer value) {
        if (value == null) {
            this.contents.putNull("`version`");
        } else {
            this.contents.put("`version`", value);
        }
        return this;
    }
}
