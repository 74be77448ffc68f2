/*
 * Builds query conditions, orderings and writes over the AndroidApp table through the Rx Orma
 * connection handed to the constructor. Each column gets a family of comparison, membership and
 * ordering methods, and every one of them returns the relation produced by the inherited where,
 * in, whereBetween or orderBy helpers, so calls chain into one query. selector, updater and
 * deleter start operations scoped to this relation. upsertWithoutTransaction converts a model into
 * column values, writes any attached media record first, then updates the matching row or inserts
 * a new one.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chained filters build on one another, so calling mIdGt(10) and then orderByMIdDesc() yields rows
 * with id above 10, newest id first.
 */
public class AndroidApp_Relation extends RxRelation<AndroidApp, AndroidApp_Relation> {

    /**
     * Column descriptors such as mId, mRemoteId, mLastInsert and mModified are read from this
     * schema by every filter, ordering and write method.
     */
    @NonNull
    final AndroidApp_Schema schema;

    @NonNull
    @Override
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    /**
     * Both arguments are required, because the connection backs every query and the schema
     * supplies every column reference used below.
     */
    public AndroidApp_Relation(@NonNull RxOrmaConnection conn, @NonNull AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each call returns a new selector bound to this relation, so filters already chained here
     * apply to the selection.
     */
    @NonNull
    @Override
    public AndroidApp_Selector selector() {
        return new AndroidApp_Selector(this);
    }

    @NonNull
    @Override
    public AndroidApp_Updater updater() {
        return new AndroidApp_Updater(this);
    }

    @NonNull
    @Override
    public AndroidApp_Deleter deleter() {
        return new AndroidApp_Deleter(this);
    }


    /**
     * Ordering methods pass the column's ascending or descending term to orderBy; calling several
     * adds further sort terms rather than replacing earlier ones only if orderBy does so.
     */
    public AndroidApp_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AndroidApp_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Comparison operators are passed as plain strings to where together with the raw long, so the
     * id is bound as a value rather than spliced into the SQL text.
     */
    public AndroidApp_Relation mIdGt(long mId_) {
        return this.where(schema.mId, ">", mId_);
    }

    public AndroidApp_Relation mIdEq(long mId_) {
        return this.where(schema.mId, "=", mId_);
    }

    public AndroidApp_Relation mIdNotEq(long mId_) {
        return this.where(schema.mId, "<>", mId_);
    }

    public AndroidApp_Relation mIdLt(long mId_) {
        return this.where(schema.mId, "<", mId_);
    }

    public AndroidApp_Relation mIdGe(long mId_) {
        return this.where(schema.mId, ">=", mId_);
    }

    public AndroidApp_Relation mIdLe(long mId_) {
        return this.where(schema.mId, "<=", mId_);
    }

    /**
     * The boolean passed to in selects IN when false and NOT IN when true; the NotIn methods below
     * differ only in that flag.
     */
    public AndroidApp_Relation mIdIn(@NonNull Collection<Long> mId_) {
       return this.in(false, schema.mId, mId_);
    }

    /**
     * Varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * form, so both paths build the same clause.
     */
    public final AndroidApp_Relation mIdIn(@NonNull Long... mId_) {
       return mIdIn(Arrays.asList(mId_));
    }

    public AndroidApp_Relation mIdNotIn(@NonNull Collection<Long> mId_) {
       return this.in(true, schema.mId, mId_);
    }

    public final AndroidApp_Relation mIdNotIn(@NonNull Long... mId_) {
       return mIdNotIn(Arrays.asList(mId_));
    }

    /**
     * Both bounds go straight to whereBetween in the given order, with no swapping when the first
     * bound is larger than the second.
     */
    public AndroidApp_Relation mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(schema.mId, mIdFrom, mIdTo);
    }

    public AndroidApp_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public AndroidApp_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Remote ids are strings, so these comparisons follow text ordering: "10" sorts before "9",
     * and mRemoteIdGt("9") therefore excludes "10".
     */
    public AndroidApp_Relation mRemoteIdGt(@NonNull String mRemoteId_) {
        return this.where(schema.mRemoteId, ">", mRemoteId_);
    }

    public AndroidApp_Relation mRemoteIdEq(@NonNull String mRemoteId_) {
        return this.where(schema.mRemoteId, "=", mRemoteId_);
    }

    public AndroidApp_Relation mRemoteIdNotEq(@NonNull String mRemoteId_) {
        return this.where(schema.mRemoteId, "<>", mRemoteId_);
    }

    public AndroidApp_Relation mRemoteIdLt(@NonNull String mRemoteId_) {
        return this.where(schema.mRemoteId, "<", mRemoteId_);
    }

    public AndroidApp_Relation mRemoteIdGe(@NonNull String mRemoteId_) {
        return this.where(schema.mRemoteId, ">=", mRemoteId_);
    }

    public AndroidApp_Relation mRemoteIdLe(@NonNull String mRemoteId_) {
        return this.where(schema.mRemoteId, "<=", mRemoteId_);
    }

    public AndroidApp_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId_) {
       return this.in(false, schema.mRemoteId, mRemoteId_);
    }

    public final AndroidApp_Relation mRemoteIdIn(@NonNull String... mRemoteId_) {
       return mRemoteIdIn(Arrays.asList(mRemoteId_));
    }

    public AndroidApp_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId_) {
       return this.in(true, schema.mRemoteId, mRemoteId_);
    }

    public final AndroidApp_Relation mRemoteIdNotIn(@NonNull String... mRemoteId_) {
       return mRemoteIdNotIn(Arrays.asList(mRemoteId_));
    }

    /**
     * The argument is used as a SQL LIKE pattern without escaping, so % and _ in it act as
     * wildcards; in SQLite LIKE ignores ASCII case.
     */
    public AndroidApp_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return this.where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public AndroidApp_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return this.where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * GLOB uses * and ? as wildcards and, unlike LIKE, compares case-sensitively in SQLite.
     */
    public AndroidApp_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return this.where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public AndroidApp_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return this.where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * mLastInsert is filtered as a plain long, just like mId.
     */
    public AndroidApp_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AndroidApp_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public AndroidApp_Relation mLastInsertGt(long mLastInsert_) {
        return this.where(schema.mLastInsert, ">", mLastInsert_);
    }

    public AndroidApp_Relation mLastInsertEq(long mLastInsert_) {
        return this.where(schema.mLastInsert, "=", mLastInsert_);
    }

    public AndroidApp_Relation mLastInsertNotEq(long mLastInsert_) {
        return this.where(schema.mLastInsert, "<>", mLastInsert_);
    }

    public AndroidApp_Relation mLastInsertLt(long mLastInsert_) {
        return this.where(schema.mLastInsert, "<", mLastInsert_);
    }

    public AndroidApp_Relation mLastInsertGe(long mLastInsert_) {
        return this.where(schema.mLastInsert, ">=", mLastInsert_);
    }

    public AndroidApp_Relation mLastInsertLe(long mLastInsert_) {
        return this.where(schema.mLastInsert, "<=", mLastInsert_);
    }

    public AndroidApp_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert_) {
       return this.in(false, schema.mLastInsert, mLastInsert_);
    }

    public final AndroidApp_Relation mLastInsertIn(@NonNull Long... mLastInsert_) {
       return mLastInsertIn(Arrays.asList(mLastInsert_));
    }

    public AndroidApp_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert_) {
       return this.in(true, schema.mLastInsert, mLastInsert_);
    }

    public final AndroidApp_Relation mLastInsertNotIn(@NonNull Long... mLastInsert_) {
       return mLastInsertNotIn(Arrays.asList(mLastInsert_));
    }

    public AndroidApp_Relation mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    public AndroidApp_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public AndroidApp_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Date arguments are passed through BuiltInSerializers.s before binding, the same call
     * upsertWithoutTransaction uses when it stores modified, so the filter and the stored column
     * receive matching values.
     */
    public AndroidApp_Relation mModifiedGt(@NonNull java.util.Date mModified_) {
        return this.where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.s(mModified_));
    }

    public AndroidApp_Relation mModifiedEq(@NonNull java.util.Date mModified_) {
        return this.where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified_));
    }

    public AndroidApp_Relation mModifiedNotEq(@NonNull java.util.Date mModified_) {
        return this.where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.s(mModified_));
    }

    public AndroidApp_Relation mModifiedLt(@NonNull java.util.Date mModified_) {
        return this.where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.s(mModified_));
    }

    public AndroidApp_Relation mModifiedGe(@NonNull java.util.Date mModified_) {
        return this.where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified_));
    }

    public AndroidApp_Relation mModifiedLe(@NonNull java.util.Date mModified_) {
        return this.where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.s(mModified_));
    }

    /**
     * Collections of Date cannot be bound directly, so this overload of in receives a lambda that
     * runs BuiltInSerializers.s on each element.
     */
    public AndroidApp_Relation mModifiedIn(@NonNull Collection<java.util.Date> mModified_) {
       return this.in(false, schema.mModified, mModified_, (v) -> com.github.gfx.android.orma.BuiltInSerializers.s(v));
    }

    public final AndroidApp_Relation mModifiedIn(@NonNull java.util.Date... mModified_) {
       return mModifiedIn(Arrays.asList(mModified_));
    }

    public AndroidApp_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> mModified_) {
       return this.in(true, schema.mModified, mModified_, (v) -> com.github.gfx.android.orma.BuiltInSerializers.s(v));
    }

    public final AndroidApp_Relation mModifiedNotIn(@NonNull java.util.Date... mModified_) {
       return mModifiedNotIn(Arrays.asList(mModified_));
    }

    /**
     * Both Date bounds go through the same call as the single-value filters before reaching
     * whereBetween.
     */
    public AndroidApp_Relation mModifiedBetween(@NonNull java.util.Date mModifiedFrom, @NonNull java.util.Date mModifiedTo) {
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.s(mModifiedFrom), com.github.gfx.android.orma.BuiltInSerializers.s(mModifiedTo));
    }

    /**
     * No value is bound here; the condition text is appended after the column, which explains the
     * leading space.
     */
    public AndroidApp_Relation mModifiedIsNull() {
        return this.where(schema.mModified, " IS NULL");
    }

    public AndroidApp_Relation mModifiedIsNotNull() {
        return this.where(schema.mModified, " IS NOT NULL");
    }


    /**
     * Looks the row up again by the model's id and returns whatever selector().value() yields for
     * that single id.
     */
    @CheckResult
    @NonNull
    public AndroidApp reload(@NonNull AndroidApp model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * A model id of 0 skips the update attempt and always inserts. A nonzero id is tried as an
     * update first. For id 5 with no row 5, the update affects 0 rows, so the insert branch runs.
     * Because the id is never put into values, the new row is not forced to id 5.
     */
    @NonNull
    @Override
    public AndroidApp upsertWithoutTransaction(@NonNull AndroidApp model) {
        // Column names are wrapped in backticks so they are quoted as identifiers in the generated
        // SQL.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Null dates stay null in the column; others are passed through BuiltInSerializers.s, the
        // same call the mModified filters use.
        values.put("`created`", model.getCreated() != null ? com.github.gfx.android.orma.BuiltInSerializers.s(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? com.github.gfx.android.orma.BuiltInSerializers.s(model.getModified()) : null);
        // The attached media record is upserted through its own relation on the same connection
        // before this row is written. The id it returns is stored in the apk column, so the media
        // row exists whichever branch follows.
        values.put("`apk`", model.getApkField() != null ? new com.pelriria.android.core.data.api.local.model.field.MediaField_Relation(conn, com.pelriria.android.core.data.api.local.model.field.MediaField_Schema.INSTANCE)
                    .upsertWithoutTransaction(model.getApkField()).getId() : null);
        // The null check returns the same value in both branches, so these columns simply receive
        // the getter's value, null included.
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        values.put("`changelog`", model.getChangelog() != null ? model.getChangelog() : null);
        values.put("`version`", model.getVersion() != null ? model.getVersion() : null);
        values.put("`forceUpdate`", model.getForceUpdate() != null ? model.getForceUpdate() : null);
        // The nonzero check keeps id 0 from reaching the update, and a count of zero rows sends
        // control to the insert branch instead of failing.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        } else {
            // On insert, the schema, the same values and 0 are passed to conn.s. Its long result
            // and the schema are then handed to conn.g, and conn.g's result becomes the return
            // value.
            final long rowId = conn.s(schema, values, 0);
            return conn.g(schema, rowId);
        }
    }

    /**
     * The copy constructor passes the source relation to the superclass and takes its schema.
     * clone relies on it so that a copy keeps the same table.
     */
    public AndroidApp_Relation(AndroidApp_Relation r) {
        super(r);
        schema = r.getSchema();
    }

    @Override
    public AndroidApp_Relation clone() {
        return new AndroidApp_Relation(this);
    }
}
