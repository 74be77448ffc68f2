/*
 * Builds filtered and ordered queries over stored Log rows on an Orma Rx connection, and writes
 * Log models back. Each filter method turns one comparison on a column handle from the shared
 * schema into a call to the inherited where, whereBetween or in, and returns a Log_Relation so
 * that calls can be chained. Order methods add a sort on one column. Selector, updater and deleter
 * objects are built from this relation. upsertWithoutTransaction first writes any nested
 * ModelHolder and UserIdentity, then either updates the row with the model's id or inserts a new
 * row.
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

public class Log_Relation
        extends RxRelation<Log, Log_Relation> {
    /**
     * Column handles for every filter and order method; the copy constructor takes it from the
     * source relation's getSchema.
     */
    final Log_Schema schema;

    public Log_Relation(@NonNull final RxOrmaConnection conn, @NonNull final Log_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween unchanged and in the order given, so callers should pass the
     * lower bound as a.
     */
    public Log_Relation mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public Log_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Log_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Log_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Log_Relation mIdIn(@NonNull final Collection<Long> values) {
        // The boolean picks the negation: false here for IN, true in the NotIn variants.
        return in(false, schema.mId, values);
    }

    public Log_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Log_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Log_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Log_Relation mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Log_Relation mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public Log_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Log_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Log_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Log_Relation mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Log_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Log_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Log_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Log_Relation mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Date bounds pass through BuiltInSerializers.s before comparing, the same call upsert uses
     * when it stores modified, so both sides of the comparison have the same form.
     */
    public Log_Relation mModifiedBetween(@NonNull final Date a, @NonNull final Date b) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(a), BuiltInSerializers.s(b));
    }

    public Log_Relation mModifiedEq(@NonNull final Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    public Log_Relation mModifiedGe(@NonNull final Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    public Log_Relation mModifiedGt(@NonNull final Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    public Log_Relation mModifiedIn(@NonNull final Collection<Date> values) {
        // The Function1 is applied to each Date in the collection, so the query compares the same
        // Long form that upsert writes.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public Log_Relation mModifiedIsNotNull() {
        // No value is passed because IS NOT NULL takes no operand; the leading space keeps the
        // fragment apart from the column name.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Log_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Log_Relation mModifiedLe(@NonNull final Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    public Log_Relation mModifiedLt(@NonNull final Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    public Log_Relation mModifiedNotEq(@NonNull final Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    public Log_Relation mModifiedNotIn(@NonNull final Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Compares strings with SQLite's text ordering, so Ge, Gt, Le and Lt compare by text and not
     * by number.
     */
    public Log_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Log_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * In SQLite, GLOB matches case-sensitively with * and ? wildcards, while LIKE below uses % and
     * _ and ignores ASCII case by default.
     */
    public Log_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Log_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Log_Relation mRemoteIdIn(@NonNull final Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Log_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Log_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Log_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Log_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Log_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Log_Relation mRemoteIdNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Log_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Log_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Log_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Log_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Log_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Log_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Log_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Log_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Log_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @CheckResult
    @NonNull
    public Log reload(@NonNull Log model) {
        // Looks the row up again by the model's id; a model that was never saved has id 0 and is
        // looked up under that id.
        return this.selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Log_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Log_Deleter deleter() {
        return new Log_Deleter(this);
    }

    /**
     * Varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * versions.
     */
    public final Log_Relation mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Log_Relation mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final Log_Relation mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Log_Relation mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public final Log_Relation mModifiedIn(@NonNull final Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final Log_Relation mModifiedNotIn(@NonNull final Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public final Log_Relation mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final Log_Relation mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public Log upsertWithoutTransaction(@NonNull final Log model) {
        // The id is not put into the values, so an update leaves the row's id as it is.
        ContentValues __values = new ContentValues();
        __values.put("`__last_insert`", model.getLastInsert());
        __values.put("`remoteId`", model.getRemoteId());
        __values.put("`created`", model.getCreated() != null ? BuiltInSerializers.s(model.getCreated()) : null);
        __values.put("`modified`", model.getModified() != null ? BuiltInSerializers.s(model.getModified()) : null);
        // A non-null ModelHolder is upserted first on the same connection, and its id is stored as
        // the reference; a null holder stores null.
        __values.put("`modelHolder`", model.getModelHolder() != null ? new ModelHolder_Relation(conn, ModelHolder_Schema.INSTANCE).upsertWithoutTransaction(model.getModelHolder()).getId() : null);
        __values.put("`level`", model.getLevel() != null ? model.getLevel() : null);
        __values.put("`message`", model.getMessage() != null ? model.getMessage() : null);
        // Sender follows the same path through UserIdentity_Relation.
        __values.put("`sender`", model.getSender() != null ? new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getSender()).getId() : null);
        __values.put("`topic`", model.getTopic() != null ? model.getTopic() : null);
        // Insert when the model has no id yet or no existing row was updated
        if (!(model.getId() != 0L && 0 != updater().mIdEq(model.getId()).putAll(__values).execute())) {
            final long __id = conn.s(schema, __values, 0);
            return conn.g(schema, __id);
        }
        // Reading the row back returns the stored values instead of the caller's object.
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Used by clone() to give the copy the same connection state and schema.
     */
    public Log_Relation(final Log_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public Log_Selector selector() {
        // Selector, updater and deleter each receive this relation, which also lets reload and
        // upsert reach them.
        return new Log_Selector(this);
    }

    @NonNull
    @Override
    public Log_Updater updater() {
        return new Log_Updater(this);
    }

    @Override
    public Log_Relation clone() {
        return new Log_Relation(this);
    }
}
