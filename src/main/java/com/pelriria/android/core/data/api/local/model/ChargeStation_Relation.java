/*
 * Describes a filtered, ordered view of ChargeStation rows and is the entry point for selecting,
 * updating, deleting, reloading and upserting them. Condition methods pass a schema column, an
 * operator and a value to inherited helpers and return the relation for chaining, while the
 * orderBy methods add sort keys on the same four columns. selector, updater and deleter each build
 * a new helper from this relation. reload and upsertWithoutTransaction combine these: both fetch a
 * row with mIdEq through selector, and the upsert first tries updater before falling back to an
 * insert through the connection.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class ChargeStation_Relation extends RxRelation<ChargeStation, ChargeStation_Relation> {
    /**
     * Shared by every condition, ordering and write method; the copy constructor takes it from the
     * source so clones address the same columns.
     */
    final ChargeStation_Schema schema;

    @SuppressWarnings("CheckReturnValue")
    public ChargeStation_Relation(RxOrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ChargeStation_Deleter deleter() {
        // Returns a new ChargeStation_Deleter on every call, built from this relation; that
        // constructor copies this relation's schema for its own conditions.
        return new ChargeStation_Deleter(this);
    }

    @Override
    @NonNull
    public ChargeStation_Selector selector() {
        // A new selector per call; reload and upsertWithoutTransaction start from it and add their
        // own mIdEq before reading a single value.
        return new ChargeStation_Selector(this);
    }

    @Override
    @NonNull
    public ChargeStation_Updater updater() {
        // A new updater per call; upsertWithoutTransaction narrows it with mIdEq and fills it with
        // the model's column values.
        return new ChargeStation_Updater(this);
    }

    /**
     * Inclusive on both ends, as SQL BETWEEN is: mIdBetween(3, 5) keeps ids 3, 4 and 5, and
     * reversed bounds match nothing.
     */
    public ChargeStation_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ChargeStation_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ChargeStation_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ChargeStation_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false selects IN; the NotIn overloads pass true for NOT IN. The varargs overloads below only
     * wrap their arrays in a list.
     */
    public ChargeStation_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final ChargeStation_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ChargeStation_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ChargeStation_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ChargeStation_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ChargeStation_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final ChargeStation_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ChargeStation_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ChargeStation_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ChargeStation_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ChargeStation_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ChargeStation_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ChargeStation_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ChargeStation_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ChargeStation_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ChargeStation_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ChargeStation_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final ChargeStation_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Dates are converted with the same BuiltInSerializers call that upsertWithoutTransaction uses
     * for the modified column, so the bounds compare against the stored form.
     */
    public ChargeStation_Relation mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public ChargeStation_Relation mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * in gets the raw Dates together with this Function1, which turns each one into a Long through
     * the serializer used elsewhere for this column.
     */
    public ChargeStation_Relation mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final ChargeStation_Relation mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * No value is bound here; NULL is only matched by IS NULL or IS NOT NULL, because = and <>
     * never match NULL in SQL.
     */
    public ChargeStation_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public ChargeStation_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * Rows with a NULL mModified are not matched by <>, since comparing NULL is never true; query
     * them with mModifiedIsNull.
     */
    public ChargeStation_Relation mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public ChargeStation_Relation mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final ChargeStation_Relation mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public ChargeStation_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB in SQLite is case-sensitive with * and ? wildcards, unlike the LIKE variant below,
     * which uses % and _ and ignores ASCII case by default.
     */
    public ChargeStation_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final ChargeStation_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public ChargeStation_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public ChargeStation_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final ChargeStation_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public ChargeStation_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * orderInAscending on the schema column supplies the ascending sort term that orderBy adds to
     * this relation.
     */
    public ChargeStation_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ChargeStation_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ChargeStation_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ChargeStation_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * mModified can hold NULL; SQLite puts NULLs first when sorting ascending and last when
     * sorting descending.
     */
    public ChargeStation_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public ChargeStation_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public ChargeStation_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public ChargeStation_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Reloads an instance from the database and returns the loaded instance. Note that the passed
     * instance's field values are never modified.
     * @param model an instance to reload
     * @return a new reloaded instance
     */
    @CheckResult
    @NonNull
    public ChargeStation reload(@NonNull ChargeStation model) {
        // Looks the row up only by model.getId(), so any unsaved field changes on the object play
        // no part and are replaced by stored values in the result.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    public ChargeStation_Relation(ChargeStation_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ChargeStation_Relation clone() {
        return new ChargeStation_Relation(this);
    }

    /**
     * Stores <code>model</code> into the database. If <code>model.getId()</code> is not 0 and a row
     * with that id gets updated, the reloaded row is returned; otherwise the model is inserted.
     * @return the updated or inserted model as stored in the database
     */
    @NonNull
    @Override
    public ChargeStation upsertWithoutTransaction(@NonNull ChargeStation model) {
        // Collects every stored field except the id; the same values serve both the update and the
        // insert, so the id column is never written here.
        ContentValues values = new ContentValues();
        // Column names are backquoted so SQLite reads them as identifiers, including the one with
        // a leading double underscore.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // created and modified are nullable: a null Date is stored as SQL NULL and is not passed
        // to the serializer, which is the case mModifiedIsNull matches.
        values.put("`created`", model.getCreated() == null ? null : BuiltInSerializers.s(model.getCreated()));
        values.put("`modified`", model.getModified() == null ? null : BuiltInSerializers.s(model.getModified()));
        values.put("`name`", model.getName());
        // An id of 0 is treated as unsaved and skips the update entirely. Example: id 7 with row 7
        // present updates it and returns the reloaded row; id 7 with no such row updates nothing
        // and falls through to the insert.
        if (model.getId() != 0) {
            // execute returns the number of rows changed; a nonzero count means row model.getId()
            // exists, so the stored row is read back instead of returning the caller's object.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value(); // return reloaded model
            }
        }
        // Reached when the id is 0 or no row was updated; the values hold no id, and the id this
        // call returns is used on the next line to fetch the stored row.
        long id = conn.s(schema, values, 0);
        return conn.g(schema, id);
    }
}
