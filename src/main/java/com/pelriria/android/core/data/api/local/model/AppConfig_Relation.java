/*
 * Builds filtered and ordered queries over stored AppConfig rows, and writes AppConfig objects
 * together with their nested parts. Each filter method passes one column of the shared schema, an
 * SQL operator and a value to the inherited where, in or whereBetween helpers, and each ordering
 * method passes that column's ascending or descending order to orderBy, so calls can be chained.
 * Date filters first turn the Date into the Long that the column stores. The selector, updater and
 * deleter factories are built from this relation, and the upsert writes the nested services, logo
 * and colors rows before the parent row that refers to them by id.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

/**
 * A query relation bound to one connection and one schema; every filter below returns the relation
 * type again, so conditions and orderings chain in a single expression.
 */
public class AppConfig_Relation extends RxRelation<AppConfig, AppConfig_Relation> {
    /**
     * Column handles for the table; every filter and ordering method reads its column from here,
     * and the copy constructor takes it from the source relation.
     */
    final AppConfig_Schema schema;

    public AppConfig_Relation(RxOrmaConnection conn,
            AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppConfig_Relation mIdBetween(long mIdA, long mIdB) {
        // Both bounds go to whereBetween exactly as given, with no reordering of mIdA and mIdB.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppConfig_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppConfig_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppConfig_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppConfig_Relation mIdIn(@NonNull Collection<Long> values) {
        // The first argument of in chooses between IN (false) and NOT IN (true); mIdNotIn below
        // passes true for the same column.
        return in(false, schema.mId, values);
    }

    public AppConfig_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppConfig_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppConfig_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AppConfig_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public AppConfig_Relation mLastInsertBetween(long mLastInsertA,
            long mLastInsertB) {
        // Same range filter as for mId, applied to the last-insert column that the upsert fills
        // from model.getLastInsert().
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppConfig_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppConfig_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppConfig_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppConfig_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public AppConfig_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppConfig_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppConfig_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppConfig_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public AppConfig_Relation mModifiedBetween(@NonNull java.util.Date mModifiedA,
            @NonNull java.util.Date mModifiedB) {
        // Both Date bounds are serialized to Long by BuiltInSerializers.s, the same conversion the
        // upsert uses for the modified column, so the comparison runs on the stored number rather
        // than on the Date object.
        return whereBetween(schema.mModified, (Long) BuiltInSerializers.s(mModifiedA),
                (Long) BuiltInSerializers.s(mModifiedB));
    }

    public AppConfig_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", (Long) BuiltInSerializers.s(mModified));
    }

    public AppConfig_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", (Long) BuiltInSerializers.s(mModified));
    }

    public AppConfig_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", (Long) BuiltInSerializers.s(mModified));
    }

    public AppConfig_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Each Date in the collection is converted by this Function1 before it becomes an IN
        // operand, because the column holds Longs and a raw Date would not compare with them.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {


            @Override
            public Long apply(java.util.Date value) {
                return (Long) BuiltInSerializers.s(value);
            }
        });
    }

    public AppConfig_Relation mModifiedIsNotNull() {
        // Only an operator is passed and no value, so the test needs nothing but the column; it
        // matters here because the upsert stores null in modified whenever the model has no
        // modified date.
        return where(schema.mModified, " IS NOT NULL");
    }

    public AppConfig_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public AppConfig_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", (Long) BuiltInSerializers.s(mModified));
    }

    public AppConfig_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", (Long) BuiltInSerializers.s(mModified));
    }

    public AppConfig_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        // Under SQL rules a row whose modified is NULL matches neither Eq nor NotEq; combine with
        // mModifiedIsNull to include such rows.
        return where(schema.mModified, "<>", (Long) BuiltInSerializers.s(mModified));
    }

    public AppConfig_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {


            @Override
            public Long apply(java.util.Date value) {
                return (Long) BuiltInSerializers.s(value);
            }
        });
    }

    public AppConfig_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        // Ge, Gt, Le and Lt on this text column compare strings in SQLite text order, not
        // numerically: "10" sorts before "9", so mRemoteIdGe("9") excludes "10".
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        // SQLite GLOB uses * and ? as wildcards and is case-sensitive, so "ab*" matches "abc" but
        // not "ABC".
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public AppConfig_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores case for ASCII letters, so
        // "ab%" matches both "abc" and "ABC".
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public AppConfig_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public AppConfig_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public AppConfig_Relation orderByMIdAsc() {
        // Each ordering call adds one sort term; chained calls sort by the terms in the order they
        // were added.
        return orderBy(schema.mId.orderInAscending());
    }

    public AppConfig_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppConfig_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppConfig_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public AppConfig_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public AppConfig_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public AppConfig_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public AppConfig_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @NonNull
    @Override
    public AppConfig_Deleter deleter() {
        // The deleter receives this relation, so deletes start from the conditions set on it.
        return new AppConfig_Deleter(this);
    }

    @CheckResult
    @NonNull
    public AppConfig reload(@NonNull AppConfig model) {
        // Rereads the row by the model's local id through a fresh selector; the argument is not
        // changed, so @CheckResult warns that the fresh values live only in the returned object.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public AppConfig_Selector selector() {
        return new AppConfig_Selector(this);
    }

    @NonNull
    @Override
    public AppConfig_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public AppConfig_Updater updater() {
        return new AppConfig_Updater(this);
    }

    @NonNull
    public final AppConfig_Relation mIdIn(@NonNull Long... values) {
        // Varargs overloads wrap the array with Arrays.asList and delegate to the Collection form,
        // so both spellings build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public final AppConfig_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public final AppConfig_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public final AppConfig_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public final AppConfig_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @NonNull
    public final AppConfig_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @NonNull
    public final AppConfig_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @NonNull
    public final AppConfig_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public AppConfig upsertWithoutTransaction(@NonNull AppConfig model) {
        // Column names are backtick-quoted; the id column is left out, so an update never
        // overwrites it and an insert does not set it from the model.
        final android.content.ContentValues values = new android.content.ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Created and modified Dates are stored as Longs through BuiltInSerializers.s, and a
        // missing Date becomes a NULL column instead of a serialized value.
        values.put("`created`",
                model.getCreated() != null ? (Long) BuiltInSerializers.s(model.getCreated()) : null);
        values.put("`modified`",
                model.getModified() != null ? (Long) BuiltInSerializers.s(model.getModified()) : null);
        values.put("`apiVersion`", model.getApiVersion() != null ? model.getApiVersion() : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // The nested services object is upserted first on the same connection, and only its id is
        // stored in the services column; a null services object leaves the column NULL.
        values.put("`services`",
                model.getServices() != null ? new AppConfigServices_Relation(
                        conn, AppConfigServices_Schema.INSTANCE
                ).upsertWithoutTransaction(model.getServices()).getId() : null);
        values.put("`homepage`", model.getHomepage() != null ? model.getHomepage() : null);
        // The logo reuses the MediaField table through its own relation; as with services, the
        // nested row is written first so its id exists before the parent row refers to it.
        values.put("`logo`",
                model.getLogoField() != null ? new MediaField_Relation(
                        conn, MediaField_Schema.INSTANCE
                ).upsertWithoutTransaction(model.getLogoField()).getId() : null);
        // Colors follow the same pattern: write the nested row, then store its id.
        values.put("`colors`",
                model.getColors() != null ? new Color_Relation(
                        conn, Color_Schema.INSTANCE
                ).upsertWithoutTransaction(model.getColors()).getId() : null);
        values.put("`termsOfServicePage`", model.getTermsOfServicePage() != null ? model.getTermsOfServicePage() : null);
        values.put("`cardsPushApi`", model.getCardsPushApi() != null ? model.getCardsPushApi() : null);
        // An id of 0 marks a model never stored, and because || short-circuits, no update is tried
        // in that case. Otherwise the update runs first, and if it touched no rows (say id 7 was
        // deleted meanwhile) control falls through to the insert path.
        if (model.getId() == 0 || updater().mIdEq(model.getId())
                .putAll(values).execute() == 0) {
            return conn.g(
                    schema, conn.s(schema, values, 0));
        } else {
            // After a successful update the row is reread by id, so the returned object holds the
            // stored values, including the nested ids written above, rather than the caller's
            // model.
            return selector().mIdEq(model.getId()).value();
        }
    }

    @Override
    public AppConfig_Relation clone() {
        // Cloning goes through the copy constructor, so the copy shares this relation's schema.
        return new AppConfig_Relation(this);
    }

    public AppConfig_Relation(AppConfig_Relation that) {
        // The source relation is handed to the base class first; the schema is then read through
        // getSchema, so the copy filters and orders on the same columns.
        super(that);
        this.schema = that.getSchema();
    }
}
