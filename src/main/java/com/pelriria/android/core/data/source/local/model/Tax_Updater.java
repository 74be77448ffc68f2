/*
 * Builds UPDATE statements for the Tax table. Condition methods add WHERE clauses through the
 * RxUpdater base. Value methods write column values into the inherited contents map that the
 * update sends. Each method returns the same builder, so calls can be chained in any order before
 * the update runs. Conditions take their columns from the schema, while value setters use quoted
 * column names directly.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Tax_Updater extends RxUpdater<Tax,Tax_Updater> {
    /**
     * Column definitions for Tax; every condition method reads its column from here, so each
     * constructor must set it.
     */
    final Tax_Schema schema;

    public Tax_Updater(RxOrmaConnection conn, Tax_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Starts from an existing relation and reuses its schema, so conditions built here refer to
     * the same table description.
     */
    public Tax_Updater(Tax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone; the schema comes from the source builder.
     */
    public Tax_Updater(Tax_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Tax_Updater clone() {
        return new Tax_Updater(this);
    }

    /**
     * Restricts the update to rows whose id is in the collection; the false flag selects IN rather
     * than the NOT IN used by mIdNotIn.
     */
    public Tax_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * The varargs form wraps the array in a list and defers to the collection overload.
     */
    public final Tax_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Tax_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Tax_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Tax_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Tax_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Tax_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Tax_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Limits the update to ids from start to end through the base class's between clause, as in
     * mIdBetween(3, 9).
     */
    public Tax_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Each comparison passes its operator as text to where, so mIdGt(5) adds the condition id > 5.
     */
    public Tax_Updater mIdEq(long mId) {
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

    /**
     * Sets the `__last_insert` column in every matched row; a primitive long cannot be null, so
     * unlike the name and total setters there is no null branch.
     */
    public Tax_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Tax_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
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

    /**
     * A null name is stored with putNull, so the column is cleared to SQL NULL instead of being
     * left out of the update.
     */
    public Tax_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * A non-null price is converted to its column value by PriceStaticAdapter before it is stored;
     * null clears the column.
     */
    public Tax_Updater mTotal(@Nullable Price mTotal) {
        if (mTotal == null) {
            contents.putNull("`total`");
        } else {
            contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
        }
        return this;
    }

    /**
     * Returns the schema fixed at construction.
     */
    @Override
    @NonNull
    public Tax_Schema getSchema() {
        return schema;
    }
}
