/*
 * Builds filtered, ordered queries over invoice rows and writes invoices back. Filter and order
 * methods return the relation for chaining, and selector(), updater() and deleter() hand this
 * relation to the query objects that read, change or remove the matched rows.
 * upsertWithoutTransaction turns a model into column values. It saves the model's three nested
 * models first so their ids can be stored, then tries an update by id and falls back to an insert.
 * Every query method reads its columns from the one schema held in the schema field, which copies
 * share with their source.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Collection;

/**
 * Query relation for {@link Invoice}.
 */
public class Invoice_Relation extends RxRelation<Invoice, Invoice_Relation> {

    /**
     * Column definitions that every condition and ordering below refers to. It is set once per
     * instance, and the copy constructor passes the same object on to copies.
     */
    final Invoice_Schema schema;

    /**
     * Starts a relation on the given connection; upsertWithoutTransaction also uses that
     * connection for its own writes and for the nested saves.
     */
    public Invoice_Relation(RxOrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Reads the row with the model's id back from the database through a new selector, so values
     * written since the model was loaded are returned; the passed model itself is not changed.
     */
    @CheckResult
    @NonNull
    public Invoice reload(@NonNull Invoice model) {
        return selector().mIdEq(model.getId()).value();
    }

    /**
     * Each call returns a new selector built from this relation, and updater and deleter below
     * follow the same pattern; upsertWithoutTransaction uses them to reach a row by id.
     */
    @Override
    @NonNull
    public Invoice_Selector selector() {
        return new Invoice_Selector(this);
    }

    @Override
    @NonNull
    public Invoice_Deleter deleter() {
        return new Invoice_Deleter(this);
    }


    @Override
    @NonNull
    public Invoice_Updater updater() {
        return new Invoice_Updater(this);
    }


    /**
     * Copies through the copy constructor, so the clone keeps the same schema object.
     */
    @Override
    public Invoice_Relation clone() {
        return new Invoice_Relation(this);
    }


    public Invoice_Relation(Invoice_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }

    /**
     * Saves nested models first, then updates the row by id or inserts it when no row was updated.
     */
    @Override
    @NonNull
    public Invoice upsertWithoutTransaction(@NonNull Invoice model) {
        // Column names are backquoted keys, and a null model value is put as null so the column is
        // written as SQL NULL rather than left out. The id column is never put, so an insert gets
        // its id from the database.
        final ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());

        values.put("`remoteId`", model.getRemoteId());

        // Dates go through serializeDate, the same conversion the mModified conditions below
        // apply, so stored values and query arguments compare in one form.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);

        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);

        values.put("`key`", model.getKey() != null ? model.getKey() : null);

        values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);

        // Nested models are saved before this row because only the id returned by their own upsert
        // is stored here, and an exception there stops the method before this row is written. No
        // transaction is opened, so a caller that needs all these writes to stand or fall together
        // has to wrap the call in one.
        values.put("`modelHolder`", model.getModelHolder() != null ? new ModelHolder_Relation(conn, ModelHolder_Schema.INSTANCE).upsertWithoutTransaction(model.getModelHolder()).getId() : null);

        // The price is stored in whatever form PriceStaticAdapter.serialize produces.
        values.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);

        values.put("`status`", model.getStatus() != null ? model.getStatus() : null);

        values.put("`number`", model.getNumber() != null ? model.getNumber() : null);

        values.put("`type`", model.getType() != null ? model.getType() : null);

        // voucher and copy each get their own relation on the same connection; with both set, two
        // nested upserts run and two ids are stored.
        values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);

        values.put("`copy`", model.getCopyField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getCopyField()).getId() : null);

        // An id of 0 marks a model that has never been saved, so the update is skipped. Example:
        // id 5 with a row 5 present updates it (count 1) and returns the reloaded row. Id 5 with
        // no such row gives count 0 and falls through to the insert, which gets a new id from the
        // database.
        if (!(model.getId() == 0L)) {
            final long count = updater().mIdEq(model.getId()).putAll(values).execute();
            if (count != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }

        // findByRowId reads the new row back, so the returned model carries the id the insert
        // assigned.
        final long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * Each condition method adds one comparison on a column and returns the relation so calls can
     * be chained, e.g. mIdGe(10).orderByMIdAsc().
     */
    public Invoice_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Invoice_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Invoice_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Invoice_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Invoice_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Invoice_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Invoice_Relation mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The boolean passed to in chooses IN (false) or NOT IN (true). The varargs overloads below
     * wrap their array with Arrays.asList and delegate to the collection form.
     */
    public Invoice_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public final Invoice_Relation mIdIn(@NonNull Long... mIds) {
        return mIdIn(java.util.Arrays.asList(mIds));
    }

    public Invoice_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final Invoice_Relation mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(java.util.Arrays.asList(mIds));
    }

    public Invoice_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Invoice_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * mLastInsert holds the value written from getLastInsert in upsertWithoutTransaction.
     */
    public Invoice_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Invoice_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Invoice_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Invoice_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Invoice_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Invoice_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Invoice_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Invoice_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final Invoice_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInserts));
    }

    public Invoice_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final Invoice_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInserts));
    }

    public Invoice_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Invoice_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Invoice_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Invoice_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Invoice_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Invoice_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Invoice_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Invoice_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * In SQLite, GLOB uses * and ? wildcards and is case-sensitive, while LIKE below uses % and _
     * and ignores case for ASCII letters. For example, mRemoteIdGlob("AB*") matches "ABC" but not
     * "abc", while mRemoteIdLike("AB%") matches both.
     */
    public Invoice_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Invoice_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Invoice_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Invoice_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public Invoice_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }

    public final Invoice_Relation mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(java.util.Arrays.asList(mRemoteIds));
    }

    public Invoice_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }

    public final Invoice_Relation mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(java.util.Arrays.asList(mRemoteIds));
    }

    public Invoice_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Invoice_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Date arguments are serialized before binding so they match what upsertWithoutTransaction
     * stored. A row whose modified value is NULL fails every comparison here, NotEq included, so
     * mModifiedIsNull is the way to reach it.
     */
    public Invoice_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Invoice_Relation mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * The Function1 converts each Date in the collection to its stored long before the IN list is
     * built.
     */
    public Invoice_Relation mModifiedIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(false, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return (long) BuiltInSerializers.serializeDate(it);
            }
        });
    }

    public final Invoice_Relation mModifiedIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedIn(java.util.Arrays.asList(mModifieds));
    }

    public Invoice_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> mModifieds) {
        return in(true, schema.mModified, mModifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return (long) BuiltInSerializers.serializeDate(it);
            }
        });
    }

    public final Invoice_Relation mModifiedNotIn(@NonNull java.util.Date... mModifieds) {
        return mModifiedNotIn(java.util.Arrays.asList(mModifieds));
    }

    public Invoice_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Invoice_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * In SQLite, ascending order puts NULL modified values first and descending order puts them
     * last.
     */
    public Invoice_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Invoice_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

}
