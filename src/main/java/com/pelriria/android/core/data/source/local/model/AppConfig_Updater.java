/*
 * Describes an UPDATE on AppConfig rows through Orma's RxUpdater: setter methods record new column
 * values and condition methods narrow which rows change. Setters put values into the inherited
 * contents under backquoted column names and return this, so calls chain. The condition methods
 * match those of AppConfig_Selector and reach the base where, in and whereBetween with columns
 * from the schema field.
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

public class AppConfig_Updater extends RxUpdater<AppConfig, AppConfig_Updater> {

    /**
     * Columns used by the condition methods; the setters name their columns directly as strings
     * instead.
     */
    final AppConfig_Schema schema;

    public AppConfig_Updater(RxOrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppConfig_Updater mApiVersion(@Nullable Integer value) {
        if (value == null) {
            // putNull records NULL as the new value, so passing null clears apiVersion rather than
            // leaving it as it is; a column whose setter is never called is absent from contents.
            contents.putNull("`apiVersion`");
        } else {
            contents.put("`apiVersion`", value);
        }
        return this;
    }

    public AppConfig_Updater mCardsPushApi(@Nullable String value) {
        if (value == null) {
            contents.putNull("`cardsPushApi`");
        } else {
            contents.put("`cardsPushApi`", value);
        }
        return this;
    }

    public AppConfig_Updater mColors(@Nullable Color value) {
        // Only the id of the given Color is written to the colors column, not its other fields.
        contents.put("`colors`", value.getId());
        return this;
    }

    public AppConfig_Updater mCreated(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`created`");
        } else {
            // Dates are written in the Long form returned by BuiltInSerializers.serializeDate. The mModified
            // conditions compare in that same form.
            contents.put("`created`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public AppConfig_Updater mHomepage(@Nullable String value) {
        if (value == null) {
            contents.putNull("`homepage`");
        } else {
            contents.put("`homepage`", value);
        }
        return this;
    }

    public AppConfig_Updater mIdIn(@NonNull Collection<Long> items) {
        // Same IN and NOT IN scheme as the selector: false builds IN, true builds NOT IN, both
        // over the mId column.
        return this.in(false, this.schema.mId, items);
    }

    public final AppConfig_Updater mIdIn(@NonNull Long... items) {
        return this.mIdIn(Arrays.asList(items));
    }

    public AppConfig_Updater mIdNotIn(@NonNull Collection<Long> items) {
        return this.in(true, this.schema.mId, items);
    }

    public final AppConfig_Updater mIdNotIn(@NonNull Long... items) {
        return this.mIdNotIn(Arrays.asList(items));
    }

    public AppConfig_Updater mLastInsert(long value) {
        // The parameter is a primitive long, so there is no null branch; the column written is
        // __last_insert, whose name differs from the method's.
        contents.put("`__last_insert`", value);
        return this;
    }

    public AppConfig_Updater mLastInsertIn(
            @NonNull Collection<Long> items) {
        return this.in(false, this.schema.mLastInsert, items);
    }

    public final AppConfig_Updater mLastInsertIn(@NonNull Long... items) {
        return this.mLastInsertIn(Arrays.asList(items));
    }

    public AppConfig_Updater mLastInsertNotIn(
            @NonNull Collection<Long> items) {
        return this.in(true, this.schema.mLastInsert, items);
    }

    public final AppConfig_Updater mLastInsertNotIn(@NonNull Long... items) {
        return this.mLastInsertNotIn(Arrays.asList(items));
    }

    public AppConfig_Updater mLogoField(@Nullable MediaField value) {
        // The logo column receives only the id of the MediaField passed in.
        contents.put("`logo`", value.getId());
        return this;
    }

    public AppConfig_Updater mModified(@Nullable java.util.Date value) {
        if (value == null) {
            contents.putNull("`modified`");
        } else {
            // Written in the same serialized Long form as created, so the mModified conditions
            // below compare like with like.
            contents.put("`modified`", BuiltInSerializers.serializeDate(value));
        }
        return this;
    }

    public AppConfig_Updater mModifiedIn(
            @NonNull Collection<java.util.Date> items) {
        // Each Date in the list is serialized before the IN condition is built, matching how
        // modified values are written.
        return this.in(false, this.schema.mModified, items,
                new Function1<java.util.Date,Long>() {
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public final AppConfig_Updater mModifiedIn(@NonNull java.util.Date... items) {
        return this.mModifiedIn(Arrays.asList(items));
    }

    public AppConfig_Updater mModifiedNotIn(
            @NonNull Collection<java.util.Date> items) {
        return this.in(true, this.schema.mModified, items,
                new Function1<java.util.Date,Long>() {
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public final AppConfig_Updater mModifiedNotIn(@NonNull java.util.Date... items) {
        return this.mModifiedNotIn(Arrays.asList(items));
    }

    public AppConfig_Updater mName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    public AppConfig_Updater mRemoteId(@NonNull String value) {
        // remoteId takes a non-null String and has no putNull path, so this setter cannot clear
        // the column.
        contents.put("`remoteId`", value);
        return this;
    }

    public AppConfig_Updater mRemoteIdIn(@NonNull Collection<String> items) {
        return this.in(false, this.schema.mRemoteId, items);
    }

    public final AppConfig_Updater mRemoteIdIn(@NonNull String... items) {
        return this.mRemoteIdIn(Arrays.asList(items));
    }

    public AppConfig_Updater mRemoteIdNotIn(@NonNull Collection<String> items) {
        return this.in(true, this.schema.mRemoteId, items);
    }

    public final AppConfig_Updater mRemoteIdNotIn(@NonNull String... items) {
        return this.mRemoteIdNotIn(Arrays.asList(items));
    }

    public AppConfig_Updater mServices(@Nullable AppConfigServices value) {
        // The services column receives only the id of the AppConfigServices passed in.
        contents.put("`services`", value.getId());
        return this;
    }

    public AppConfig_Updater mTermsOfServicePage(@Nullable String value) {
        if (value == null) {
            contents.putNull("`termsOfServicePage`");
        } else {
            contents.put("`termsOfServicePage`", value);
        }
        return this;
    }

    @Override
    @NonNull
    public AppConfig_Schema getSchema() {
        return this.schema;
    }

    public AppConfig_Updater(final AppConfig_Updater source) {
        super(source);
        // The base class copies the updater state from source, and the schema comes from source so
        // conditions use the same columns.
        this.schema = source.getSchema();
    }

    @Override
    public AppConfig_Updater clone() {
        // clone goes through the copy constructor, so changes made to the clone do not need to be
        // made on this updater.
        return new AppConfig_Updater(this);
    }

    public AppConfig_Updater(final AppConfig_Relation source) {
        super(source);
        // An updater can start from a relation; super(source) takes the base state from it and its
        // schema is reused.
        this.schema = source.getSchema();
    }

    public AppConfig_Updater mIdBetween(long lower, long upper) {
        // Both ends are included, so mIdBetween(1, 3) limits the update to ids 1, 2 and 3 where
        // present.
        return this.whereBetween(this.schema.mId, lower, upper);
    }

    public AppConfig_Updater mIdEq(long value) {
        return this.where(this.schema.mId, "=", value);
    }

    public AppConfig_Updater mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public AppConfig_Updater mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    public AppConfig_Updater mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public AppConfig_Updater mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public AppConfig_Updater mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public AppConfig_Updater mLastInsertBetween(long lower,
            long upper) {
        return this.whereBetween(this.schema.mLastInsert, lower, upper);
    }

    public AppConfig_Updater mLastInsertEq(long value) {
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public AppConfig_Updater mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public AppConfig_Updater mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public AppConfig_Updater mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public AppConfig_Updater mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public AppConfig_Updater mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    public AppConfig_Updater mModifiedBetween(@NonNull java.util.Date lower,
            @NonNull java.util.Date upper) {
        // Both bounds are serialized so they compare against modified in its stored Long form.
        return this.whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public AppConfig_Updater mModifiedEq(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Updater mModifiedGe(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Updater mModifiedGt(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Updater mModifiedIsNotNull() {
        // The operator string holds its own leading space and binds no value; IS NOT NULL is the
        // only way to select every row that has a modified value.
        return this.where(this.schema.mModified, " IS NOT NULL");
    }

    public AppConfig_Updater mModifiedIsNull() {
        return this.where(this.schema.mModified, " IS NULL");
    }

    public AppConfig_Updater mModifiedLe(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Updater mModifiedLt(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Updater mModifiedNotEq(@NonNull java.util.Date value) {
        // A row whose modified is NULL is not matched by <>, so it is not updated by this
        // condition.
        return this.where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Updater mRemoteIdEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "=", value);
    }

    public AppConfig_Updater mRemoteIdGe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">=", value);
    }

    public AppConfig_Updater mRemoteIdGlob(@NonNull String value) {
        // GLOB in SQLite is case-sensitive and uses * and ?, while mRemoteIdLike uses % and _.
        return this.where(this.schema.mRemoteId, "GLOB", value);
    }

    public AppConfig_Updater mRemoteIdGt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">", value);
    }

    public AppConfig_Updater mRemoteIdLe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<=", value);
    }

    public AppConfig_Updater mRemoteIdLike(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "LIKE", value);
    }

    public AppConfig_Updater mRemoteIdLt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<", value);
    }

    public AppConfig_Updater mRemoteIdNotEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<>", value);
    }

    public AppConfig_Updater mRemoteIdNotGlob(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "NOT GLOB", value);
    }

    public AppConfig_Updater mRemoteIdNotLike(@NonNull String value) {
        // Rows whose remoteId is NULL fail NOT LIKE as well as LIKE, so neither condition updates
        // them.
        return this.where(this.schema.mRemoteId, "NOT LIKE", value);
    }
}
