/*
 * Builds an UPDATE against the Tax table, one chained call at a time. The mId and mLastInsert
 * condition methods add WHERE filters through the inherited where, whereBetween and in helpers,
 * and each returns this. The setter-style methods mLastInsert, mName and mTotal instead put new
 * column values into the inherited contents map, which forms the SET part. Conditions and values
 * collect on the same instance, so every call made on one updater shapes the same statement.
 * schema supplies the column objects the filters refer to.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Tax_Updater extends RxUpdater<Tax, Tax_Updater> {

    /**
     * Column objects for the filters come from here; every constructor assigns it, from the
     * argument, the copied updater or the relation.
     */
    final Tax_Schema schema;

    public Tax_Updater(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Tax_Schema getSchema() {
        return schema;
    }

    public Tax_Updater mIdEq(long mId) {
        // Each comparison method here and below passes the column, the SQL operator text and the
        // value to where; "<>" is SQL for not equal.
        return where(schema.mId, "=", mId);
    }

    public Tax_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Tax_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Tax_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Tax_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Tax_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Tax_Updater mIdBetween(long mIdA, long mIdB) {
        // Bounds are passed to whereBetween in the order given, A first and then B.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Tax_Updater mIdIn(@NonNull Collection<Long> values) {
        // The boolean picks the form: false builds IN and true builds NOT IN, as mIdNotIn below
        // does.
        return in(false, schema.mId, values);
    }

    public final Tax_Updater mIdIn(@NonNull Long ... values) {
        // The varargs form wraps its arguments with Arrays.asList and forwards them, so mIdIn(3L,
        // 5L) behaves like mIdIn(Arrays.asList(3L, 5L)).
        return mIdIn(Arrays.asList(values));
    }

    public Tax_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Tax_Updater mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Tax_Updater mLastInsert(long mLastInsert) {
        // Unlike mLastInsertEq and the other comparisons, this writes a new value for the
        // backtick-quoted __last_insert column rather than filtering on it.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Tax_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Tax_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Tax_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Tax_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Tax_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Tax_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Tax_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Tax_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Tax_Updater mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Tax_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Tax_Updater mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Tax_Updater mName(@Nullable String mName) {
        // A null argument is written as an explicit SQL NULL with putNull instead of leaving the
        // column out, so mName(null) clears the stored name.
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public Tax_Updater mTotal(@Nullable Price mTotal) {
        if (mTotal == null) {
            contents.putNull("`total`");
        } else {
            // The Price is stored in the form PriceStaticAdapter.serialize returns, and null
            // clears the column the same way mName does.
            contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
        }
        return this;
    }

    @Override
    public Tax_Updater clone() {
        return new Tax_Updater(this);
    }

    /**
     * clone relies on this constructor, which takes its schema from the source updater.
     */
    public Tax_Updater(Tax_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Lets a Tax_Relation start an updater; the schema is taken from that relation.
     */
    public Tax_Updater(Tax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
