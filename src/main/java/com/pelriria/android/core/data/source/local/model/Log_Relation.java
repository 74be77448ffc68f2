/*
 * Holds query state for Log rows and creates the selectors, updaters and deleters that work on
 * them. Its filter methods mirror Log_Deleter's: each adds one condition and returns a
 * Log_Relation for chaining. The orderBy methods add sort terms on the same Log_Schema columns.
 * upsertWithoutTransaction writes one Log by first upserting its linked ModelHolder and
 * UserIdentity to get their ids. It then updates the row by id or inserts it, and reads the stored
 * row back. reload repeats that read for an object already held.
 */
package com.pelriria.android.core.data.source.local.model;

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

public class Log_Relation extends RxRelation<Log, Log_Relation> {

    /**
     * Column definitions used by the filters and sort methods; deleters made here take this schema
     * through getSchema.
     */
    final Log_Schema schema;

    public Log_Relation(@NonNull RxOrmaConnection conn, @NonNull Log_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Log_Relation(@NonNull Log_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Log_Deleter deleter() {
        // Returns a new Log_Deleter on each call, built by its relation constructor.
        return new Log_Deleter(this);
    }

    @NonNull
    @Override
    public Log_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public Log_Selector selector() {
        // upsertWithoutTransaction and reload call this fresh each time before adding mIdEq.
        return new Log_Selector(this);
    }

    @NonNull
    @Override
    public Log_Updater updater() {
        // upsertWithoutTransaction calls this fresh for each update, then narrows it to a single
        // id.
        return new Log_Updater(this);
    }

    @Override
    public Log_Relation clone() {
        return new Log_Relation(this);
    }

    /**
     * Opens no transaction itself: the nested upserts of modelHolder and sender and this row's
     * write run as separate statements on conn. The Log returned is the row as read back from the
     * database, not the argument.
     */
    @Override
    @NonNull
    public Log upsertWithoutTransaction(@NonNull Log object) {
        ContentValues _values = new ContentValues();
        // Keys are backtick-quoted column names. The id column is never put, so on insert the
        // database chooses the id.
        _values.put("`__last_insert`", object.getLastInsert());
        _values.put("`remoteId`", object.getRemoteId());
        // created and modified are stored as serialized longs, or as NULL when the Date is null.
        _values.put("`created`", object.getCreated() != null
                ? BuiltInSerializers.serializeDate(object.getCreated()) : null);
        _values.put("`modified`", object.getModified() != null
                ? BuiltInSerializers.serializeDate(object.getModified()) : null);
        // A present ModelHolder is upserted first, through a new relation on the same connection,
        // and only its id is stored here as the link; a null one stores NULL. The sender below
        // follows the same path with UserIdentity.
        _values.put("`modelHolder`", object.getModelHolder() != null
                ? new ModelHolder_Relation(conn, ModelHolder_Schema.INSTANCE).upsertWithoutTransaction(object.getModelHolder()).getId() : null);
        _values.put("`level`", object.getLevel() != null
                ? (object.getLevel()) : null);
        _values.put("`message`", object.getMessage() != null
                ? (object.getMessage()) : null);
        _values.put("`sender`", object.getSender() != null
                ? new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(object.getSender()).getId() : null);
        _values.put("`topic`", object.getTopic() != null
                ? (object.getTopic()) : null);
        // There are three cases. With id 0, the update is skipped and a new row is inserted. With
        // id 42 and a matching row, the update returns 1 and the else branch runs. With id 42 and
        // no such row, the update returns 0 and a row is inserted; because _values holds no id, it
        // gets an id the database picks.
        if (object.getId() == 0 || updater().mIdEq(object.getId()).putAll(_values).execute() == 0) {
            long _id = conn.insert(getSchema(), _values, 0);
            // The row is re-read by the row id the insert returned, so the result carries the id
            // the insert produced.
            object = conn.findByRowId(getSchema(), _id);
        }
        else {
            // After an update, the row is selected again by id so the returned object reflects
            // what was stored.
            object = selector().mIdEq(object.getId()).value();
        }
        return object;
    }

    public Log_Relation mIdBetween(long start, long end) {
        // Inclusive on both ends, as in Log_Deleter: mIdBetween(10, 20) keeps ids 10 through 20.
        return whereBetween(schema.mId, start, end);
    }

    public Log_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Log_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Log_Relation mIdIn(@NonNull Long... value) {
        return this.mIdIn(Arrays.asList(value));
    }

    public Log_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Log_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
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

    public Log_Relation mIdNotIn(@NonNull Collection<Long> value) {
        // Passes true for NOT IN, the counterpart of mIdIn's false flag.
        return in(true, schema.mId, value);
    }

    public final Log_Relation mIdNotIn(@NonNull Long... value) {
        return this.mIdNotIn(Arrays.asList(value));
    }

    public Log_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Log_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Log_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Log_Relation mLastInsertIn(@NonNull Long... value) {
        return this.mLastInsertIn(Arrays.asList(value));
    }

    public Log_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Log_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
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

    public Log_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Log_Relation mLastInsertNotIn(@NonNull Long... value) {
        return this.mLastInsertNotIn(Arrays.asList(value));
    }

    public Log_Relation mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        // Dates are serialized to longs before the BETWEEN, so the bounds compare as numbers.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Log_Relation mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Log_Relation mModifiedIn(@NonNull Collection<Date> value) {
        // Each element is serialized the same way as in mModifiedEq, so list members and
        // single-value tests agree.
        return in(false, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date elem) {
                return BuiltInSerializers.serializeDate(elem);
            }
        });
    }

    public final Log_Relation mModifiedIn(@NonNull Date... value) {
        return this.mModifiedIn(Arrays.asList(value));
    }

    public Log_Relation mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Log_Relation mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Log_Relation mModifiedIsNotNull() {
        // Binds no value; it is the only way, besides mModifiedIsNull, to test a NULL modified
        // column.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Log_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Log_Relation mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Log_Relation mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Log_Relation mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Log_Relation mModifiedNotIn(@NonNull Collection<Date> value) {
        return in(true, schema.mModified, value, new Function1<Date, Long>() {
            @Override
            public Long apply(Date elem) {
                return BuiltInSerializers.serializeDate(elem);
            }
        });
    }

    public final Log_Relation mModifiedNotIn(@NonNull Date... value) {
        return this.mModifiedNotIn(Arrays.asList(value));
    }

    public Log_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Log_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Log_Relation mRemoteIdGlob(@NonNull String value) {
        // Case-sensitive SQLite GLOB with * and ? wildcards.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Log_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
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
        // Rows with a NULL remoteId are not matched, since <> against NULL is not true.
        return where(schema.mRemoteId, "<>", value);
    }

    public Log_Relation mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
    }

    public final Log_Relation mRemoteIdIn(@NonNull String... value) {
        return this.mRemoteIdIn(Arrays.asList(value));
    }

    public Log_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Log_Relation mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
    }

    public final Log_Relation mRemoteIdNotIn(@NonNull String... value) {
        return this.mRemoteIdNotIn(Arrays.asList(value));
    }

    public Log_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Log_Relation orderByMIdAsc() {
        // The sort term comes from the schema column, so ORDER BY uses the same column the filters
        // test.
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
        // modified holds serialized longs, so ascending order runs from the earliest date to the
        // latest; in SQLite, NULL modified values sort first.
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

    /**
     * Re-SELECT the row with the same id from the database to make it up-to-date.
     */
    @CheckResult
    @NonNull
    public Log reload(@NonNull Log object) {
        // Fetches by id alone through a new selector, so a Log whose id is 0, or whose row was
        // deleted, has no row to return.
        return selector().mIdEq(object.getId()).value();
    }
}
