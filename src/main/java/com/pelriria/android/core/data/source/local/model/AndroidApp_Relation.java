/*
 * Builds filtered and ordered views of the stored AndroidApp rows on top of Orma's Rx relation
 * base, and writes models back with an upsert. Each condition method hands a column from the
 * shared schema, an operator and a value to the inherited where, in or whereBetween helpers and
 * returns the resulting relation, so calls can be chained. Selector, updater and deleter objects
 * are built from this relation, and reload and upsert use them to read and write by id. Date
 * arguments pass through the same serializer that upsert uses, so comparisons see the stored form.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;

@SuppressWarnings("all")
public class AndroidApp_Relation extends RxRelation<AndroidApp, AndroidApp_Relation> {

    /**
     * Column descriptors that every condition, ordering and insert call reads; the copy
     * constructor carries the same schema over to the new relation.
     */
    final AndroidApp_Schema schema;

    public AndroidApp_Relation(final RxOrmaConnection conn, final AndroidApp_Schema schema) {
        super(conn);
        this.schema =  schema;
    }

    /**
     * Used by clone; it takes the schema through getSchema on the source relation rather than from
     * a separate argument.
     */
    public AndroidApp_Relation(final AndroidApp_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public AndroidApp_Deleter deleter() {
        // The deleter is built from this relation instance.
        return new AndroidApp_Deleter(this);
    }

    @Override
    @NonNull
    public AndroidApp_Selector selector() {
        // The selector is built from this relation instance; reload and upsert both read rows
        // through it.
        return new AndroidApp_Selector(this);
    }

    @Override
    @NonNull
    public AndroidApp_Updater updater() {
        // The updater is built from this relation instance; upsert uses it for the update-by-id
        // attempt.
        return new AndroidApp_Updater(this);
    }

    @CheckResult
    @NonNull
    public AndroidApp reload(@NonNull final AndroidApp model) {
        // Reads the row again by the model's id through a new selector, so the caller gets the
        // stored state rather than the argument it passed in.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public AndroidApp_Schema getSchema() {
        return this.schema;
    }

    @Override
    public AndroidApp_Relation clone() {
        // Builds the copy through the copy constructor, so the clone refers to the same schema
        // object.
        return new AndroidApp_Relation(this);
    }

    @NonNull
    @Override
    public AndroidApp upsertWithoutTransaction(@NonNull final AndroidApp model) {
        // Collects every column except the id, with back-quoted names, so the same set of values
        // can serve both the update and the insert below.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates are stored in their serialized form, and a null date stays null; the mModified
        // conditions below serialize their arguments the same way so that they compare like with
        // like.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        // A non-null apk field is upserted first through a MediaField relation on the same
        // connection, and its resulting id is stored as this row's apk value; a null field stores
        // null.
        values.put("`apk`", model.getApkField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getApkField()).getId() : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        values.put("`changelog`", model.getChangelog() != null ? model.getChangelog() : null);
        values.put("`version`", model.getVersion() != null ? model.getVersion() : null);
        values.put("`forceUpdate`", model.getForceUpdate() != null ? model.getForceUpdate() : null);


        // An id of 0 skips the update and goes straight to insert. For a non-zero id the update
        // runs first, and only if it changed at least one row is that row read back. For example,
        // a model with id 7 and no row 7 updates 0 rows and falls through to the insert, which
        // does not pass the id 7 because it is not among the values.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Reads the row back so the returned model shows what was actually stored.
            return selector().mIdEq(model.getId()).value();
        }

        // The insert returns the new row id, and that id is used for the read-back below.
        final long insertedRowId = conn.insert(schema, values, 0);

        // Loads the inserted row by its row id, so the caller gets the stored model with its
        // assigned id.
        return conn.findByRowId(schema, insertedRowId);
    }

    @NonNull
    public AndroidApp_Relation mIdEq(long value) {
        // The mId conditions compare the column as a long with the given SQL operator and add the
        // condition through where.
        return where(this.schema.mId, "=", value);
    }

    @NonNull
    public AndroidApp_Relation mIdNotEq(long value) {
        return where(this.schema.mId, "<>", value);
    }

    @NonNull
    public AndroidApp_Relation mIdGt(long value) {
        return where(this.schema.mId, ">", value);
    }

    @NonNull
    public AndroidApp_Relation mIdGe(long value) {
        return where(this.schema.mId, ">=", value);
    }

    @NonNull
    public AndroidApp_Relation mIdLt(long value) {
        return where(this.schema.mId, "<", value);
    }

    @NonNull
    public AndroidApp_Relation mIdLe(long value) {
        return where(this.schema.mId, "<=", value);
    }

    /**
     * The lower bound comes first and the upper bound second.
     */
    @NonNull
    public AndroidApp_Relation mIdBetween(long low, long high) {
        return whereBetween(this.schema.mId, low, high);
    }

    @NonNull
    public AndroidApp_Relation mIdIn(@NonNull java.util.Collection<Long> values) {
        // The boolean passed to in chooses IN when false and NOT IN when true; each paired method
        // below passes the opposite flag.
        return in(false, this.schema.mId, values);
    }

    @NonNull
    public AndroidApp_Relation mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * version, so both forms build the same condition.
     */
    @NonNull
    public final AndroidApp_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public final AndroidApp_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdEq(@NonNull String value) {
        // The mRemoteId conditions compare text; Gt, Ge, Lt and Le follow the database's ordering
        // of strings rather than numeric order.
        return where(this.schema.mRemoteId, "=", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(this.schema.mRemoteId, "<>", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdGt(@NonNull String value) {
        return where(this.schema.mRemoteId, ">", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdGe(@NonNull String value) {
        return where(this.schema.mRemoteId, ">=", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdLt(@NonNull String value) {
        return where(this.schema.mRemoteId, "<", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdLe(@NonNull String value) {
        return where(this.schema.mRemoteId, "<=", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdLike(@NonNull String value) {
        // In SQLite, LIKE uses % and _ as wildcards and by default ignores ASCII case.
        return where(this.schema.mRemoteId, "LIKE", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(this.schema.mRemoteId, "NOT LIKE", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdGlob(@NonNull String value) {
        // In SQLite, GLOB uses * and ? as wildcards and is case-sensitive.
        return where(this.schema.mRemoteId, "GLOB", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(this.schema.mRemoteId, "NOT GLOB", value);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdIn(@NonNull java.util.Collection<String> values) {
        return in(false, this.schema.mRemoteId, values);
    }

    @NonNull
    public AndroidApp_Relation mRemoteIdNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, this.schema.mRemoteId, values);
    }

    @NonNull
    public final AndroidApp_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @NonNull
    public final AndroidApp_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public AndroidApp_Relation mLastInsertEq(long value) {
        // The mLastInsert conditions compare the stored long value, which upsert writes from the
        // model's getLastInsert.
        return where(this.schema.mLastInsert, "=", value);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", value);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", value);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", value);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", value);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", value);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertBetween(long low, long high) {
        return whereBetween(this.schema.mLastInsert, low, high);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    @NonNull
    public AndroidApp_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    @NonNull
    public final AndroidApp_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public final AndroidApp_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public AndroidApp_Relation mModifiedEq(@NonNull java.util.Date value) {
        // The Date is serialized before the comparison so that it matches the form upsert wrote to
        // the column.
        return where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public AndroidApp_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public AndroidApp_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public AndroidApp_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public AndroidApp_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public AndroidApp_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    @NonNull
    public AndroidApp_Relation mModifiedBetween(@NonNull java.util.Date low, @NonNull java.util.Date high) {
        // Both bounds are serialized before they reach whereBetween.
        return whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(low), BuiltInSerializers.serializeDate(high));
    }

    @NonNull
    public AndroidApp_Relation mModifiedIn(@NonNull java.util.Collection<Date> values) {
        // The mapper serializes each Date in the collection before it goes into the IN list, just
        // as the single-value conditions do.
        return in(false, this.schema.mModified, values, new Function1<Date, Long>() {
            @NonNull
            @Override
            public Long apply(@NonNull java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    public AndroidApp_Relation mModifiedNotIn(@NonNull java.util.Collection<Date> values) {
        return in(true, this.schema.mModified, values, new Function1<Date, Long>() {
            @NonNull
            @Override
            public Long apply(@NonNull java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    @NonNull
    public final AndroidApp_Relation mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @NonNull
    public final AndroidApp_Relation mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @NonNull
    public AndroidApp_Relation mModifiedIsNull() {
        // The column name and this suffix together form the IS NULL test. Rows whose model had a
        // null modified date are stored with NULL, so they match this condition and never match
        // the comparison conditions above.
        return where(this.schema.mModified, " IS NULL");
    }

    @NonNull
    public AndroidApp_Relation mModifiedIsNotNull() {
        // Matches only rows that were stored with a modified date.
        return where(this.schema.mModified, " IS NOT NULL");
    }

    @NonNull
    public AndroidApp_Relation orderByMIdAsc() {
        // Each ordering method passes one column's ascending or descending order to orderBy.
        return orderBy(this.schema.mId.orderInAscending());
    }

    @NonNull
    public AndroidApp_Relation orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    @NonNull
    public AndroidApp_Relation orderByMRemoteIdAsc() {
        return orderBy(this.schema.mRemoteId.orderInAscending());
    }

    @NonNull
    public AndroidApp_Relation orderByMRemoteIdDesc() {
        return orderBy(this.schema.mRemoteId.orderInDescending());
    }

    @NonNull
    public AndroidApp_Relation orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public AndroidApp_Relation orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    @NonNull
    public AndroidApp_Relation orderByMModifiedAsc() {
        // The rows sort by the serialized date value; in SQLite, rows with a NULL modified date
        // come first in ascending order.
        return orderBy(this.schema.mModified.orderInAscending());
    }

    @NonNull
    public AndroidApp_Relation orderByMModifiedDesc() {
        return orderBy(this.schema.mModified.orderInDescending());
    }
}
