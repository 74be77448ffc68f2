/*
 * Invoice_Relation narrows and orders a set of Invoice rows for Orma's Rx API, and builds update,
 * select and delete operations from it. Each condition method sends one column from the shared
 * schema, an SQL operator and a value to the base class's where, whereBetween or in. Date
 * arguments are first turned into stored values with BuiltInSerializers.serializeDate.
 * upsertWithoutTransaction writes an Invoice row: it first upserts each linked Payment,
 * ModelHolder and MediaField row and stores their ids. It then updates the Invoice row by id, or
 * inserts it when there is no id or no matching row, and reads the stored row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Invoice_Relation extends RxRelation<Invoice, Invoice_Relation> {

    /**
     * The column objects on this schema are the ones every condition and orderBy method refers to,
     * so rows are matched against that table's columns; the copy constructor takes it from the
     * source relation.
     */
    final Invoice_Schema schema;

    public Invoice_Relation(RxOrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }


    /**
     * Gives SQL BETWEEN, which includes both ends: mIdBetween(5, 10) matches ids 5, 6, ... 10.
     */
    public Invoice_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }
    public Invoice_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    public Invoice_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public Invoice_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    /**
     * The first argument of in picks the form: false gives IN, and true (as in mIdNotIn) gives NOT
     * IN over the same list.
     */
    public Invoice_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * The varargs form wraps the array with Arrays.asList and hands it to the Collection overload,
     * so both forms build the same condition; passing a null array throws NullPointerException
     * inside Arrays.asList.
     */
    public final Invoice_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public Invoice_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public Invoice_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    /**
     * <> is SQL not-equal: mIdNotEq(3) keeps every row whose id differs from 3.
     */
    public Invoice_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    public Invoice_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final Invoice_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Invoice_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }
    public Invoice_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public Invoice_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public Invoice_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public Invoice_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final Invoice_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public Invoice_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public Invoice_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Invoice_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public Invoice_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final Invoice_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each Date goes through BuiltInSerializers.serializeDate before it reaches the query, both bounds here
     * and every list element below. The column is compared with those results, not with the Date
     * objects.
     */
    public Invoice_Relation mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
    }
    public Invoice_Relation mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date x) { return BuiltInSerializers.serializeDate(x); } });
    }
    public final Invoice_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    public Invoice_Relation mModifiedIsNotNull() {
        // The operator text carries its own leading space and no value is bound, so the condition
        // reads as the column followed by IS NOT NULL.
        return where(schema.mModified, " IS NOT NULL");
    }
    public Invoice_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public Invoice_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    /**
     * A row whose modified column is NULL fails a <> test in SQL as well as an = test, so
     * mModifiedNotEq(d) skips those rows; add mModifiedIsNull with an OR to keep them.
     */
    public Invoice_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    public Invoice_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // The anonymous Function1 runs serializeDate on each element in turn, so the NOT IN list
        // holds Long values in the stored form rather than Date objects.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date x) { return BuiltInSerializers.serializeDate(x); } });
    }
    public final Invoice_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Invoice_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public Invoice_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards, so "INV*" matches "INV-1" but
     * not "inv-1".
     */
    public Invoice_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }
    public Invoice_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    public Invoice_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public final Invoice_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }
    public Invoice_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    /**
     * SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default, so "inv%" also
     * matches "INV-1".
     */
    public Invoice_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    public Invoice_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    public Invoice_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    public Invoice_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    public Invoice_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    public final Invoice_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    public Invoice_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }


    /**
     * orderBy receives the column's ascending order term; each orderBy... method passes the
     * ascending or descending term for its own column.
     */
    public Invoice_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public Invoice_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    public Invoice_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public Invoice_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    public Invoice_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }
    public Invoice_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }
    public Invoice_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
    public Invoice_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Each of the three factories passes this relation to the new object's constructor; they do
     * not pass the bare connection.
     */
    @Override
    @NonNull
    public Invoice_Updater updater() {
        return new Invoice_Updater(this);
    }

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
    public Invoice_Relation clone() {
        // Makes a copy through the copy constructor below, which takes the schema from this
        // relation.
        return new Invoice_Relation(this);
    }

    public Invoice_Relation(Invoice_Relation relation) {
        // The base constructor receives the source relation; only the schema field is set in this
        // class.
        super(relation);
        this.schema = relation.getSchema();
    }


    @CheckResult
    @NonNull
    public Invoice reload(@NonNull Invoice model) {
        // The model is read for its id and nothing else, and it is not changed. The result is the
        // Invoice read from the database through a fresh selector.
        return selector().mIdEq(model.getId()).value();
    }


    @Override
    @NonNull
    public Invoice upsertWithoutTransaction(@NonNull Invoice model) {
        // The column names are backquoted SQL identifiers. There is no id column among them, so an
        // insert lets the database choose the row id.
        final ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`remoteId`", model.getRemoteId());
    // A null Date becomes SQL NULL; otherwise serializeDate gives the stored form, the same one
    // the mModified conditions compare against.
    values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
    values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
    values.put("`key`", model.getKey() != null ? model.getKey() : null);
    values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
    // The linked Payment is upserted first so that its row id exists and can be stored in the
    // payment column. This and the other linked upserts run before the Invoice row is touched,
    // even when the update below then matches no row.
    values.put("`payment`", model.getPayment() != null ? new Payment_Relation(conn, Payment_Schema.INSTANCE).upsertWithoutTransaction(model.getPayment()).getId() : null);
    values.put("`modelHolder`", model.getModelHolder() != null ? new ModelHolder_Relation(conn, ModelHolder_Schema.INSTANCE).upsertWithoutTransaction(model.getModelHolder()).getId() : null);
    // The price is stored in the form PriceStaticAdapter.serialize returns, and a null price
    // becomes NULL.
    values.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);
    values.put("`status`", model.getStatus() != null ? model.getStatus() : null);
    values.put("`number`", model.getNumber() != null ? model.getNumber() : null);
    values.put("`type`", model.getType() != null ? model.getType() : null);
    // Voucher and copy are separate MediaField rows, each upserted on its own through a new
    // MediaField_Relation; their ids go into two different columns.
    values.put("`voucher`", model.getVoucherField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getVoucherField()).getId() : null);
    values.put("`copy`", model.getCopyField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getCopyField()).getId() : null);

        // An id of 0 marks a model that has no row yet, so it skips the update and goes straight
        // to insert.
        if (model.getId() != 0) {
            // execute returns the number of updated rows. For example, a model with id 42 whose
            // row was deleted updates 0 rows and falls through to insert, and that insert gets an
            // id chosen by the database, not 42.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                return selector().mIdEq(model.getId()).value();
            }
        }
        final long insertedId = conn.insert(schema, values, 0);
        // The row is read back by the row id that insert returned, so the result holds the
        // database's values, including the new id.
        return conn.findByRowId(schema, insertedId);
    }

}
