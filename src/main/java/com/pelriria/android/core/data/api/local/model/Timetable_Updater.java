package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * Update builder for Timetable rows. WHERE conditions choose the rows, and the value setters fill
 * contents with the columns to SET. The condition helpers mirror those of Timetable_Selector.
 */
public class Timetable_Updater extends RxUpdater<com.pelriria.android.core.data.api.local.model.Timetable, Timetable_Updater> {

    final Timetable_Schema schema;

    public Timetable_Updater(RxOrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Timetable_Updater(com.pelriria.android.core.data.api.local.model.Timetable_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    @NonNull
    @Override
    public Timetable_Schema getSchema() {
        return schema;
    }

    @Override
    public Timetable_Updater clone() {
        return new Timetable_Updater(this);
    }

    /**
     * Copies the builder state through super and carries the schema over.
     */
    public Timetable_Updater(Timetable_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }


    /**
     * Adds {@literal { expr } >} in WHERE clause
     */
    public Timetable_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds {@literal { expr } >=} in WHERE clause
     */
    public Timetable_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds {@literal { expr } <} in WHERE clause
     */
    public Timetable_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds {@literal { expr } <=} in WHERE clause
     */
    public Timetable_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds {@literal { expr } =} in WHERE clause
     */
    public Timetable_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds {@literal { expr } <>} in WHERE clause
     */
    public Timetable_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds {@literal BETWEEN $valueA AND $valueB} in WHERE clause
     */
    public Timetable_Updater mIdBetween(long mIdA, long mIdB) {
        // Both bounds are included. For example, (3, 5) updates rows 3, 4 and 5.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Varargs form, delegating to the collection overload.
     */
    public final Timetable_Updater mIdIn(@SuppressWarnings("NullableProblems") @NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    /**
     * Adds {@literal { expr } IN {list}} in WHERE clause
     */
    public Timetable_Updater mIdIn(@NonNull Collection<Long> mIdCollection) {
        // false gives IN and true gives NOT IN.
        return in(false, schema.mId, mIdCollection);
    }

    public final Timetable_Updater mIdNotIn(@SuppressWarnings("NullableProblems") @NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Adds {@literal { expr } NOT IN {list}} in WHERE clause
     */
    public Timetable_Updater mIdNotIn(@NonNull Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    /**
     * Adds {@literal SET `__last_insert` = ?}
     */
    public Timetable_Updater mLastInsert(long mLastInsert) {
        // The key keeps the backquotes of the quoted column name. A later call for the same column
        // replaces the earlier value. The parameter is a primitive long, so this column cannot be
        // set to NULL through this method.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Adds {@literal { expr } >} in WHERE clause
     */
    public Timetable_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds {@literal { expr } >=} in WHERE clause
     */
    public Timetable_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds {@literal { expr } <} in WHERE clause
     */
    public Timetable_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds {@literal { expr } <=} in WHERE clause
     */
    public Timetable_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds {@literal { expr } =} in WHERE clause
     */
    public Timetable_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds {@literal { expr } <>} in WHERE clause
     */
    public Timetable_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds {@literal BETWEEN $valueA AND $valueB} in WHERE clause
     */
    public Timetable_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public final Timetable_Updater mLastInsertIn(@SuppressWarnings("NullableProblems") @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    /**
     * Adds {@literal { expr } IN {list}} in WHERE clause
     */
    public Timetable_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final Timetable_Updater mLastInsertNotIn(@SuppressWarnings("NullableProblems") @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Adds {@literal { expr } NOT IN {list}} in WHERE clause
     */
    public Timetable_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    /**
     * Adds {@literal SET `closing` = ?}
     */
    public Timetable_Updater mClosing(@Nullable Integer mClosing) {
        // A null argument is written explicitly as NULL, so the stored value is cleared rather
        // than the column being left out of the update.
        if (mClosing == null) {
            contents.putNull("`closing`");
        } else {
            contents.put("`closing`", mClosing);
        }
        return this;
    }

    /**
     * Adds {@literal SET `opening` = ?}
     */
    public Timetable_Updater mOpening(@Nullable Integer mOpening) {
        // Same rule as mClosing: null clears the column.
        if (mOpening == null) {
            contents.putNull("`opening`");
        } else {
            contents.put("`opening`", mOpening);
        }
        return this;
    }

}
