/*
 * Builds a bulk UPDATE on the Payment table. The setter methods record new column values in the
 * inherited contents, and the condition methods restrict which rows change. The conditions are the
 * same set the selector offers on `__last_insert` and `__id`. Setters and conditions both return
 * an updater, so calls chain before the RxUpdater base runs the statement. No setter exists for
 * `__id`.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class Payment_Updater extends RxUpdater<Payment, Payment_Updater> {

    final Payment_Schema schema;

    public Payment_Schema getSchema() {
        return schema;
    }

    public Payment_Updater(RxOrmaConnection conn, Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Payment_Updater mLastInsert(long value) {
        // The keys carry backtick quoting, matching the escaped column names of the table.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Stores only the related PaymentParams id as the foreign key. A null argument sets the params
     * column to SQL NULL.
     */
    public Payment_Updater mParams(@Nullable PaymentParams rel) {
        if (rel == null) {
            contents.putNull("`params`");
        } else {
            contents.put("`params`", rel.getId());
        }
        return this;
    }

    public Payment_Updater mName(@Nullable String value) {
        // A null argument is recorded as an explicit NULL, so the column is set to NULL rather
        // than left out of the update.
        if (value == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }

    /**
     * The copy and relation constructors reuse the source's schema, so conditions resolve against
     * the same column definitions.
     */
    public Payment_Updater(Payment_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Payment_Updater clone() {
        return new Payment_Updater(this);
    }

    public Payment_Updater(Payment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Payment_Updater mLastInsertEq(long value) {
        // Conditions use the schema's column definitions, with the same operators as the
        // selector's.
        return where(schema.mLastInsert, "=", value);
    }

    public Payment_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Payment_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Payment_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Payment_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Payment_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Payment_Updater mLastInsertBetween(long startInclusive, long endInclusive) {
        // As in SQL BETWEEN, both ends are inclusive.
        return whereBetween(schema.mLastInsert, startInclusive, endInclusive);
    }

    public Payment_Updater mLastInsertIn(@NonNull Collection<Long> collection) {
        // False gives IN, and the NotIn variants pass true for NOT IN. The varargs forms delegate
        // through Arrays.asList.
        return in(false, schema.mLastInsert, collection);
    }

    public final Payment_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Payment_Updater mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    public final Payment_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Payment_Updater mIdEq(long value) {
        // The same condition set, applied to the primary key `__id`.
        return where(schema.mId, "=", value);
    }

    public Payment_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Payment_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Payment_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Payment_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Payment_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Payment_Updater mIdBetween(long startInclusive, long endInclusive) {
        return whereBetween(schema.mId, startInclusive, endInclusive);
    }

    public Payment_Updater mIdIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mId, collection);
    }

    public final Payment_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Payment_Updater mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    public final Payment_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
}
