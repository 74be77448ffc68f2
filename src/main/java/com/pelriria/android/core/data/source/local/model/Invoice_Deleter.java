/*
 * Narrows which Invoice rows a delete removes. Each method adds one comparison on the id,
 * last-insert, modified or remote-id column and returns the deleter typed as Invoice_Deleter, so
 * calls chain before the delete runs through the RxOrmaConnection it was built on. The column set
 * lives in the schema field, which the constructor fixes and which passes on to copies. Dates
 * become Longs through BuiltInSerializers before comparison, and each varargs overload just wraps
 * its array and forwards to the Collection form.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder for {@link Invoice} with destructive methods.
 */
public class Invoice_Deleter extends RxDeleter<Invoice, Invoice_Deleter> {

    /**
     * Column handles for the Invoice table; the field is final and carried into clones, so every
     * condition on one deleter addresses the same table.
     */
    final Invoice_Schema schema;

    /**
     * Later deletes go through this connection, and the schema supplies the columns each condition
     * names.
     */
    public Invoice_Deleter(RxOrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Invoice_Deleter mIdIn(@NonNull Collection<Long> idCollection) {
        return in(false, schema.mId, idCollection);
    }

    final public Invoice_Deleter mIdIn(@NonNull Long... idCollection) {
        return mIdIn(Arrays.asList(idCollection));
    }

    /**
     * Passing true selects NOT IN: mIdNotIn(Arrays.asList(1L, 2L)) removes rows whose id is
     * neither 1 nor 2. On a destructive builder, the NotIn forms can therefore reach far more rows
     * than the In forms.
     */
    public Invoice_Deleter mIdNotIn(@NonNull Collection<Long> idCollection) {
        return in(true, schema.mId, idCollection);
    }

    final public Invoice_Deleter mIdNotIn(@NonNull Long... idCollection) {
        return mIdNotIn(Arrays.asList(idCollection));
    }

    public Invoice_Deleter mLastInsertIn(@NonNull Collection<Long> lastInsertCollection) {
        return in(false, schema.mLastInsert, lastInsertCollection);
    }

    /**
     * Final, so the array form cannot diverge from the Collection overload it wraps via
     * Arrays.asList.
     */
    final public Invoice_Deleter mLastInsertIn(@NonNull Long... lastInsertCollection) {
        return mLastInsertIn(Arrays.asList(lastInsertCollection));
    }

    public Invoice_Deleter mLastInsertNotIn(@NonNull Collection<Long> lastInsertCollection) {
        return in(true, schema.mLastInsert, lastInsertCollection);
    }

    final public Invoice_Deleter mLastInsertNotIn(@NonNull Long... lastInsertCollection) {
        return mLastInsertNotIn(Arrays.asList(lastInsertCollection));
    }

    public Invoice_Deleter mModifiedIn(@NonNull Collection<java.util.Date> modifiedCollection) {
        // The mapper serializes each Date to Long so the IN list matches the stored numeric
        // column; this is the same conversion the single-value Modified methods apply.
        return in(false, schema.mModified, modifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    final public Invoice_Deleter mModifiedIn(@NonNull java.util.Date... modifiedCollection) {
        return mModifiedIn(Arrays.asList(modifiedCollection));
    }

    public Invoice_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> modifiedCollection) {
        return in(true, schema.mModified, modifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    final public Invoice_Deleter mModifiedNotIn(@NonNull java.util.Date... modifiedCollection) {
        return mModifiedNotIn(Arrays.asList(modifiedCollection));
    }

    public Invoice_Deleter mRemoteIdIn(@NonNull Collection<String> remoteIdCollection) {
        return in(false, schema.mRemoteId, remoteIdCollection);
    }

    final public Invoice_Deleter mRemoteIdIn(@NonNull String... remoteIdCollection) {
        return mRemoteIdIn(Arrays.asList(remoteIdCollection));
    }

    public Invoice_Deleter mRemoteIdNotIn(@NonNull Collection<String> remoteIdCollection) {
        return in(true, schema.mRemoteId, remoteIdCollection);
    }

    final public Invoice_Deleter mRemoteIdNotIn(@NonNull String... remoteIdCollection) {
        return mRemoteIdNotIn(Arrays.asList(remoteIdCollection));
    }

    /**
     * Lets the shared RxDeleter code resolve the table from the same schema that this deleter's
     * conditions use.
     */
    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }

    /**
     * The copy is built by the constructor below, which takes the schema from the source deleter,
     * so a copy deletes from the same table.
     */
    @Override
    public Invoice_Deleter clone() {
        return new Invoice_Deleter(this);
    }

    public Invoice_Deleter(Invoice_Deleter previous) {
        super(previous);
        this.schema = previous.getSchema();
    }


    /**
     * Starts from a relation and adopts its schema, so a delete built this way targets the
     * relation's table.
     */
    public Invoice_Deleter(Invoice_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Invoice_Deleter mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public Invoice_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Invoice_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Invoice_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Invoice_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Invoice_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Invoice_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Inclusive on both ends: mLastInsertBetween(100, 200) also deletes rows at exactly 100 and
     * 200, while reversed bounds delete nothing.
     */
    public Invoice_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public Invoice_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Invoice_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Invoice_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Invoice_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Invoice_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Invoice_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Invoice_Deleter mModifiedBetween(@NonNull java.util.Date a, @NonNull java.util.Date b) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(a), BuiltInSerializers.serializeDate(b));
    }

    public Invoice_Deleter mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Invoice_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Invoice_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Null checks take no bound value, so they use the two-argument where. In this class they are
     * the only way to reach rows whose modified value is NULL, since =, <>, ranges and IN never
     * match NULL.
     */
    public Invoice_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Invoice_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Invoice_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Invoice_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Invoice_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Remote id comparisons are textual: mRemoteIdLt("5") also deletes "10" and "40", because text
     * ordering compares character by character.
     */
    public Invoice_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Invoice_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB is case-sensitive, so mRemoteIdGlob("A*") deletes only remote ids starting with
     * uppercase A. By contrast, mRemoteIdLike("a%") would also delete ids starting with lowercase
     * a, as LIKE ignores ASCII case by default.
     */
    public Invoice_Deleter mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Invoice_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Invoice_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Invoice_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Invoice_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Invoice_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * A NULL remote id matches neither the pattern nor its NOT form, so NOT GLOB and NOT LIKE
     * leave such rows in place.
     */
    public Invoice_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Invoice_Deleter mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

}
