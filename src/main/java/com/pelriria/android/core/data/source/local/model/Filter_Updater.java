/*
 * Builds UPDATE statements for Filter rows. The condition methods, matching those of
 * Filter_Selector, decide which rows change, while the value methods put new column values into
 * the base class's contents under backquoted column names. Every method returns an updater, so
 * calls chain before the update runs. Date values are stored as Longs from
 * BuiltInSerializers.serializeDate and a related Value is stored by its id. The schema field
 * supplies the columns for the conditions; the value methods name their columns directly as
 * strings.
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

/** An Updater of {@link Filter}. */
public class Filter_Updater extends RxUpdater<Filter, Filter_Updater> {
    /**
     * Read only by the condition methods; the value methods write column names as string literals,
     * so renaming a column means changing both places.
     */
    final Filter_Schema schema;

    /**
     * Binds the updater to a connection and to the schema that supplies the condition columns.
     */
    public Filter_Updater(RxOrmaConnection conn, Filter_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Filter_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copies through the copy constructor, so the clone's schema comes from other.getSchema().
     */
    @SuppressWarnings("unchecked")
    @Override
    public Filter_Updater clone() {
        return new Filter_Updater(this);
    }

    public Filter_Updater(Filter_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }
    
    
    /**
     * Takes the schema from the relation, so updates follow that relation's table definition.
     */
    public Filter_Updater(Filter_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * A null Date writes SQL NULL to `created`. Otherwise the Date is stored as the Long from
     * BuiltInSerializers.serializeDate, the same form the selectors compare against.
     */
    public Filter_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }

    /**
     * IN condition on mId: the false flag keeps matching rows and mIdNotIn passes true for NOT IN,
     * so mIdIn(1L, 4L) updates only rows 1 and 4.
     */
    public Filter_Updater mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId,
            ids);
    }

    /**
     * The varargs list goes to the collection overload, so both forms restrict the same rows.
     */
    public final Filter_Updater mIdIn(@NonNull Long... id) {
        return mIdIn(Arrays.asList(id));
    }

    public Filter_Updater mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId,
            ids);
    }

    public final Filter_Updater mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    /**
     * Inclusive range: mIdBetween(10, 20) updates rows 10 through 20, and none if lower is above
     * upper.
     */
    public Filter_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId,
            lower, upper);
    }

    public Filter_Updater mIdEq(long id) {
        return where(schema.mId,
            "=", id);
    }

    public Filter_Updater mIdGe(long id) {
        return where(schema.mId,
            ">=", id);
    }

    public Filter_Updater mIdGt(long id) {
        return where(schema.mId,
            ">", id);
    }

    public Filter_Updater mIdLe(long id) {
        return where(schema.mId,
            "<=", id);
    }

    public Filter_Updater mIdLt(long id) {
        return where(schema.mId,
            "<", id);
    }

    public Filter_Updater mIdNotEq(long id) {
        return where(schema.mId,
            "<>", id);
    }

    /**
     * The parameter is a primitive long, so this setter cannot write NULL to `__last_insert`,
     * unlike the Date setters.
     */
    public Filter_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Conditions on mLastInsert only narrow the rows; they do not change the value written by
     * mLastInsert(long).
     */
    public Filter_Updater mLastInsertIn(@NonNull Collection<Long> __last_inserts) {
        return in(false, schema.mLastInsert,
            __last_inserts);
    }

    public final Filter_Updater mLastInsertIn(@NonNull Long... __last_insert) {
        return mLastInsertIn(Arrays.asList(__last_insert));
    }

    public Filter_Updater mLastInsertNotIn(@NonNull Collection<Long> __last_inserts) {
        return in(true, schema.mLastInsert,
            __last_inserts);
    }

    public final Filter_Updater mLastInsertNotIn(@NonNull Long... __last_insert) {
        return mLastInsertNotIn(Arrays.asList(__last_insert));
    }

    public Filter_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert,
            lower, upper);
    }

    public Filter_Updater mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert,
            "=", __last_insert);
    }

    public Filter_Updater mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert,
            ">=", __last_insert);
    }

    public Filter_Updater mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert,
            ">", __last_insert);
    }

    public Filter_Updater mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert,
            "<=", __last_insert);
    }

    public Filter_Updater mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert,
            "<", __last_insert);
    }

    public Filter_Updater mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert,
            "<>", __last_insert);
    }

    /**
     * Mirrors mCreated for `modified`; the conditions below serialize their Dates the same way, so
     * one updater can match and write this column in a single numeric form.
     */
    public Filter_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }

    /**
     * Each Date is mapped to its Long by the Function1 before the IN list is bound, the same form
     * mModified(Date) writes.
     */
    public Filter_Updater mModifiedIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(false, schema.mModified, modifieds,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date s) {
                    return BuiltInSerializers.serializeDate(s);
                }
            });
    }

    public final Filter_Updater mModifiedIn(@NonNull java.util.Date... modified) {
        return mModifiedIn(Arrays.asList(modified));
    }

    /**
     * The true flag turns the same mapped list into a NOT IN test.
     */
    public Filter_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(true, schema.mModified, modifieds,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date s) {
                    return BuiltInSerializers.serializeDate(s);
                }
            });
    }

    public final Filter_Updater mModifiedNotIn(@NonNull java.util.Date... modified) {
        return mModifiedNotIn(Arrays.asList(modified));
    }

    /**
     * Both bounds are serialized and included, so a row modified exactly at lower or upper is
     * updated.
     */
    public Filter_Updater mModifiedBetween(@NonNull java.util.Date lower,
                                           @NonNull java.util.Date upper) {
        return whereBetween(schema.mModified,
            BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public Filter_Updater mModifiedEq(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "=", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Updater mModifiedGe(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            ">=", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Updater mModifiedGt(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            ">", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * The operator text carries its own leading space and binds no value, giving an IS NOT NULL
     * test on mModified.
     */
    public Filter_Updater mModifiedIsNotNull() {
        return where(schema.mModified,
            " IS NOT NULL");
    }

    public Filter_Updater mModifiedIsNull() {
        return where(schema.mModified,
            " IS NULL");
    }

    public Filter_Updater mModifiedLe(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "<=", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Updater mModifiedLt(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "<", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Updater mModifiedNotEq(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "<>", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Name, remote id and type are annotated non-null and written as given, with no null branch
     * like the Date setters have.
     */
    public Filter_Updater mName(@NonNull String mName) {
        contents.put("`name`", mName);
        return this;
    }

    public Filter_Updater mRemoteId(@NonNull String mRemoteId) {
        contents.put("`remoteId`", mRemoteId);
        return this;
    }

    public Filter_Updater mRemoteIdIn(@NonNull Collection<String> remoteIds) {
        return in(false, schema.mRemoteId,
            remoteIds);
    }

    public final Filter_Updater mRemoteIdIn(@NonNull String... remoteId) {
        return mRemoteIdIn(Arrays.asList(remoteId));
    }

    public Filter_Updater mRemoteIdNotIn(@NonNull Collection<String> remoteIds) {
        return in(true, schema.mRemoteId,
            remoteIds);
    }

    public final Filter_Updater mRemoteIdNotIn(@NonNull String... remoteId) {
        return mRemoteIdNotIn(Arrays.asList(remoteId));
    }

    public Filter_Updater mRemoteIdEq(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "=", remoteId);
    }

    public Filter_Updater mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            ">=", remoteId);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, while LIKE uses % and _; mRemoteIdGlob("ab*")
     * updates a row with remoteId "abc" but not "ABC".
     */
    public Filter_Updater mRemoteIdGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "GLOB", remoteId);
    }

    public Filter_Updater mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            ">", remoteId);
    }

    public Filter_Updater mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "<=", remoteId);
    }

    public Filter_Updater mRemoteIdLike(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "LIKE", remoteId);
    }

    public Filter_Updater mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "<", remoteId);
    }

    public Filter_Updater mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "<>", remoteId);
    }

    public Filter_Updater mRemoteIdNotGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "NOT GLOB", remoteId);
    }

    /**
     * NOT LIKE and NOT GLOB also skip rows whose remoteId is NULL, since a comparison with NULL is
     * never true.
     */
    public Filter_Updater mRemoteIdNotLike(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "NOT LIKE", remoteId);
    }

    public Filter_Updater mType(@NonNull String mType) {
        contents.put("`type`", mType);
        return this;
    }

    /**
     * Stores only mValue.getId() in `value`, linking the row to that Value by id; the argument
     * must be non-null because getId is called on it.
     */
    public Filter_Updater mValue(@NonNull Value mValue) {
        contents.put("`value`", mValue.getId());
        return this;
    }
}
