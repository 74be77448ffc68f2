/*
 * Builds Orma update statements for Color rows. The filter methods add conditions on mId or
 * mLastInsert that choose which rows change. The value methods mLastInsert, mPrimary and
 * mSecondary store new column values in the inherited contents map under backquoted column names.
 * Every method returns the updater, so filters and values can be chained in any order.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class Color_Updater extends RxUpdater<Color, Color_Updater> {
    /**
     * Supplies the column descriptors that every filter method uses; all three constructors assign
     * it.
     */
    final Color_Schema schema;

    public Color_Updater(RxOrmaConnection conn, Color_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    public Color_Updater clone() {
        // Copies through the copy constructor, which passes this updater to the superclass and
        // keeps the same schema.
        return new Color_Updater(this);
    }

    public Color_Updater(Color_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }

    public Color_Updater mIdBetween(long mIdA, long mIdB) {
        // BETWEEN is inclusive, so mIdBetween(1, 3) updates the rows with ids 1, 2 and 3.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Color_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Color_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Color_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Color_Updater mIdIn(@NonNull Collection<Long> values) {
        // Passing false builds IN; the NotIn variants pass true to exclude the listed ids.
        return in(false, schema.mId, values);
    }

    public final Color_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Color_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Color_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Color_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Color_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Color_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Color_Updater mLastInsert(long mLastInsert) {
        // Sets a new value, not a condition. Calling it again replaces the earlier value, because
        // contents keeps one entry per column name.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Color_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Unlike mLastInsert(long), this method and the mLastInsert methods after it only narrow
        // which rows are updated.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Color_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Color_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Color_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Color_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Color_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Color_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Color_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Color_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Color_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Color_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Color_Updater mPrimary(@Nullable String mPrimary) {
        // A null argument is stored as an explicit SQL NULL, so the update clears the column
        // instead of leaving it unchanged.
        if (mPrimary == null) {
            contents.putNull("`primary`");
        } else {
            contents.put("`primary`", mPrimary);
        }
        return this;
    }

    public Color_Updater mSecondary(@Nullable String mSecondary) {
        // Uses the same null handling as mPrimary: null becomes an explicit NULL for the secondary
        // column.
        if (mSecondary == null) {
            contents.putNull("`secondary`");
        } else {
            contents.put("`secondary`", mSecondary);
        }
        return this;
    }

    @NonNull
    @Override
    public Color_Schema getSchema() {
        return schema;
    }

    /**
     * Builds an updater from a relation and takes that relation's schema, so updates target its
     * table.
     */
    public Color_Updater(Color_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
