/*
 * Query entry point for UserGroup rows. It offers the same per-column conditions as
 * UserGroup_Deleter for building a WHERE clause, orderBy methods that add sort terms, and
 * selector, updater and deleter, each of which wraps this relation in a new object of the matching
 * kind. reload and upsertWithoutTransaction are built on those wrappers: they look rows up by id
 * through a selector and change them through an updater. The schema field supplies every column
 * and is passed on to each copy.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;

public class UserGroup_Relation extends RxRelation<UserGroup, UserGroup_Relation> {

    final UserGroup_Schema schema;

    @SuppressWarnings("ConstantConditions")
    public UserGroup_Relation(RxOrmaConnection conn, UserGroup_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Bounds are inclusive and ordered: mIdBetween(10, 12) keeps ids 10, 11 and 12, while swapping
     * the arguments matches no row.
     */
    public UserGroup_Relation mIdBetween(
            final long mIdA,
            final long mIdB) {
        return whereBetween(
                schema.mId,
                mIdA,
                mIdB
        );
    }

    public UserGroup_Relation mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserGroup_Relation mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserGroup_Relation mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public UserGroup_Relation mIdIn(@NonNull final java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList turns the varargs into the collection the other overload takes; passing a null
     * array throws NullPointerException.
     */
    public final UserGroup_Relation mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserGroup_Relation mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserGroup_Relation mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserGroup_Relation mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserGroup_Relation mIdNotIn(@NonNull final java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserGroup_Relation mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Relation mLastInsertBetween(
            final long mLastInsertA,
            final long mLastInsertB) {
        return whereBetween(
                schema.mLastInsert,
                mLastInsertA,
                mLastInsertB
        );
    }

    public UserGroup_Relation mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserGroup_Relation mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserGroup_Relation mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserGroup_Relation mLastInsertIn(@NonNull final java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroup_Relation mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroup_Relation mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserGroup_Relation mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserGroup_Relation mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserGroup_Relation mLastInsertNotIn(@NonNull final java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserGroup_Relation mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserGroup_Relation mModifiedBetween(
            @NonNull final java.util.Date mModifiedA,
            @NonNull final java.util.Date mModifiedB) {
        return whereBetween(
                schema.mModified,
                BuiltInSerializers.s(mModifiedA),
                BuiltInSerializers.s(mModifiedB)
        );
    }

    public UserGroup_Relation mModifiedEq(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Relation mModifiedGe(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Relation mModifiedGt(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * Each Date in the collection is serialized by the Function1 before it is placed in the IN
     * list, matching how mModifiedEq compares a single date.
     */
    public UserGroup_Relation mModifiedIn(@NonNull final java.util.Collection<java.util.Date> values) {
        return in(false,
                schema.mModified,
                values,
                new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return com.github.gfx.android.orma.BuiltInSerializers.s(value);
                    }
                });
    }

    /**
     * Comparisons on modified never match NULL, so this method and mModifiedIsNull are the only
     * way to filter on whether the value is present.
     */
    public UserGroup_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public UserGroup_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public UserGroup_Relation mModifiedLe(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Relation mModifiedLt(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /**
     * A row whose modified is NULL is not returned by this filter either, because NULL <> x is not
     * true in SQL.
     */
    public UserGroup_Relation mModifiedNotEq(@NonNull final java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public UserGroup_Relation mModifiedNotIn(@NonNull final java.util.Collection<java.util.Date> values) {
        return in(true,
                schema.mModified,
                values,
                new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return com.github.gfx.android.orma.BuiltInSerializers.s(value);
                    }
                });
    }

    public final UserGroup_Relation mModifiedIn(@NonNull final java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final UserGroup_Relation mModifiedNotIn(@NonNull final java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public UserGroup_Relation mRemoteIdEq(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public UserGroup_Relation mRemoteIdGe(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Under SQLite, GLOB matches case-sensitively with * and ? wildcards; LIKE below uses % and _
     * and ignores ASCII case by default.
     */
    public UserGroup_Relation mRemoteIdGlob(@NonNull final String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public UserGroup_Relation mRemoteIdGt(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public UserGroup_Relation mRemoteIdIn(@NonNull final java.util.Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final UserGroup_Relation mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public UserGroup_Relation mRemoteIdLe(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public UserGroup_Relation mRemoteIdLike(@NonNull final String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public UserGroup_Relation mRemoteIdLt(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public UserGroup_Relation mRemoteIdNotEq(@NonNull final String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public UserGroup_Relation mRemoteIdNotGlob(@NonNull final String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public UserGroup_Relation mRemoteIdNotIn(@NonNull final java.util.Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final UserGroup_Relation mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public UserGroup_Relation mRemoteIdNotLike(@NonNull final String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Sort terms apply in the order they are added, so orderByMModifiedDesc followed by
     * orderByMIdAsc sorts by modified and uses id only to break ties.
     */
    public UserGroup_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserGroup_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserGroup_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserGroup_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SQLite treats NULL as smaller than any value, so rows without a modified value come first
     * here and last with orderByMModifiedDesc.
     */
    public UserGroup_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public UserGroup_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public UserGroup_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public UserGroup_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Re-reads the stored row that has the model's id through a fresh selector. The argument
     * object is not changed; only the returned object reflects the database.
     */
    @CheckResult
    @NonNull
    public UserGroup reload(@NonNull UserGroup model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    /**
     * Builds a new deleter on each call through the UserGroup_Deleter(UserGroup_Relation)
     * constructor, which takes its schema from this relation.
     */
    @Override
    @NonNull
    public UserGroup_Deleter deleter() {
        return new UserGroup_Deleter(this);
    }

    @Override
    @NonNull
    public UserGroup_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public UserGroup_Selector selector() {
        return new UserGroup_Selector(this);
    }

    @Override
    @NonNull
    public UserGroup_Updater updater() {
        return new UserGroup_Updater(this);
    }

    /**
     * The superclass copies its state from that, and the final schema field is filled from
     * that.getSchema().
     */
    @SuppressWarnings({"CopyConstructorMissesField", "MissingSuperCall"})
    public UserGroup_Relation(UserGroup_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Built through the copy constructor, so the clone keeps the same schema as this relation.
     */
    @Override
    public UserGroup_Relation clone() {
        return new UserGroup_Relation(this);
    }

    /**
     * Writes the model with an update by id when one applies; otherwise it hands the values to
     * conn.s and returns what conn.g gives back.
     */
    @Override
    @NonNull
    public UserGroup upsertWithoutTransaction(@NonNull UserGroup model) {
        // Column names are backtick-quoted. The id is not put into these values, so it only
        // decides which branch runs and is not written by either path.
        ContentValues __values = new ContentValues();
        __values.put("`__last_insert`", model.getLastInsert());
        __values.put("`remoteId`", model.getRemoteId());
        // created and modified are serialized only when set; a null Date is stored as NULL and is
        // never passed to BuiltInSerializers.s.
        __values.put("`created`", model.getCreated() != null ? BuiltInSerializers.s(model.getCreated()) : null);
        __values.put("`modified`", model.getModified() != null ? BuiltInSerializers.s(model.getModified()) : null);
        __values.put("`name`", model.getName() != null ? model.getName() : null);
        // An id of 0 skips the update and goes straight to the final two calls, so such a model is
        // never matched against existing rows.
        if (model.getId() != 0L) {
            int count = updater()
                    .mIdEq(model.getId())
                    .putAll(__values)
                    .execute();

            // count is the number of rows the update changed. For a model with id 5 and an
            // existing row 5, count is 1 and the row is read back by id. If no row has id 5, count
            // is 0 and execution falls through.
            if (count != 0) {
                return selector()
                        .mIdEq(model.getId())
                        .value();
            }
        }
        // Reached when the id is 0 or the update matched no row. The same values, still without
        // the id, go to conn.s with the schema, and the long it returns is passed with the schema
        // to conn.g to produce the returned model.
        long __id = conn.s(schema, __values, 0);
        return conn.g(schema, __id);
    }
}
