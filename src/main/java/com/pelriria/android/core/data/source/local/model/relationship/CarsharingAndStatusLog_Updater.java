package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * UPDATE builder. The value setters (mId1, mId2, mLastInsert) fill contents, and the filter
 * methods limit which rows change.
 */
public class CarsharingAndStatusLog_Updater
        extends RxUpdater<CarsharingAndStatusLog, CarsharingAndStatusLog_Updater> {
    final CarsharingAndStatusLog_Schema schema;

    public CarsharingAndStatusLog_Updater(RxOrmaConnection conn,
            CarsharingAndStatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Sets column `model1`, which backs mId1. A null value is written as SQL NULL with putNull, so
     * the column is cleared, not left as it was.
     */
    public CarsharingAndStatusLog_Updater mId1(@Nullable String value) {
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            // The ContentValues key is used as the column name, so the backtick-quoted spelling
            // must match the table. Calling the setter again replaces the earlier value.
            contents.put("`model1`", value);
        }
        return this;
    }

    /**
     * Appends the where cause to sql (`model1` IN (...))
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Updater mId1In(@NonNull Collection<String> list) {
        return in(false, this.schema.mId1, list);
    }

    /**
     * Appends the where cause to sql (`model1` NOT IN (...))
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Updater mId1NotIn(@NonNull Collection<String> list) {
        return in(true, this.schema.mId1, list);
    }

    /**
     * Sets column `model2`, which backs mId2. null clears it the same way as in mId1.
     */
    public CarsharingAndStatusLog_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }

    /**
     * Appends the where cause to sql (mId IN (...))
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Updater mIdIn(@NonNull Collection<Long> list) {
        return in(false, this.schema.mId, list);
    }

    /**
     * Appends the where cause to sql (mId NOT IN (...))
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Updater mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, this.schema.mId, list);
    }

    /**
     * Appends the where cause to sql (`__last_insert` IN (...))
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Updater mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, this.schema.mLastInsert, list);
    }

    /**
     * Appends the where cause to sql (`__last_insert` NOT IN (...))
     * @param list
     *     List of required values.
     */
    public CarsharingAndStatusLog_Updater mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, this.schema.mLastInsert, list);
    }

    @Override
    @NonNull
    public CarsharingAndStatusLog_Schema getSchema() {
        return schema;
    }

    /**
     * Appends the where cause to sql (`model1` IN (...))
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Updater mId1In(@NonNull String... array) {
        return mId1In(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql (`model1` NOT IN (...))
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Updater mId1NotIn(@NonNull String... array) {
        return mId1NotIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql (mId IN (...))
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Updater mIdIn(@NonNull Long... array) {
        return mIdIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql (mId NOT IN (...))
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Updater mIdNotIn(@NonNull Long... array) {
        return mIdNotIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql (`__last_insert` IN (...))
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Updater mLastInsertIn(@NonNull Long... array) {
        return mLastInsertIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql (`__last_insert` NOT IN (...))
     * @param array
     *     Variable length list of required values.
     */
    public final CarsharingAndStatusLog_Updater mLastInsertNotIn(@NonNull Long... array) {
        return mLastInsertNotIn(Arrays.asList(array));
    }

    /**
     * Appends the where cause to sql (mId BETWEEN ...)
     * @param left,
     *     right Between range.
     */
    public CarsharingAndStatusLog_Updater mIdBetween(long left, long right) {
        // Both bounds are inclusive: mIdBetween(3, 5) updates rows with mId 3, 4 or 5.
        return whereBetween(this.schema.mId, left, right);
    }

    /**
     * Appends the where cause to sql (mId = )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mIdEq(long right) {
        return where(this.schema.mId, "=", right);
    }

    /**
     * Appends the where cause to sql (mId >= )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mIdGe(long right) {
        return where(this.schema.mId, ">=", right);
    }

    /**
     * Appends the where cause to sql (mId > )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mIdGt(long right) {
        return where(this.schema.mId, ">", right);
    }

    /**
     * Appends the where cause to sql (mId <= )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mIdLe(long right) {
        return where(this.schema.mId, "<=", right);
    }

    /**
     * Appends the where cause to sql (mId < )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mIdLt(long right) {
        return where(this.schema.mId, "<", right);
    }

    /**
     * Appends the where cause to sql (mId <> )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mIdNotEq(long right) {
        return where(this.schema.mId, "<>", right);
    }

    /**
     * Takes a primitive long, so unlike mId1 and mId2 this column can't be set to NULL here.
     */
    public CarsharingAndStatusLog_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Appends the where cause to sql (`__last_insert` BETWEEN ...)
     * @param left,
     *     right Between range.
     */
    public CarsharingAndStatusLog_Updater mLastInsertBetween(long left, long right) {
        return whereBetween(this.schema.mLastInsert, left, right);
    }

    /**
     * Appends the where cause to sql (`__last_insert` = )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mLastInsertEq(long right) {
        return where(this.schema.mLastInsert, "=", right);
    }

    /**
     * Appends the where cause to sql (`__last_insert` >= )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mLastInsertGe(long right) {
        return where(this.schema.mLastInsert, ">=", right);
    }

    /**
     * Appends the where cause to sql (`__last_insert` > )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mLastInsertGt(long right) {
        return where(this.schema.mLastInsert, ">", right);
    }

    /**
     * Appends the where cause to sql (`__last_insert` <= )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mLastInsertLe(long right) {
        return where(this.schema.mLastInsert, "<=", right);
    }

    /**
     * Appends the where cause to sql (`__last_insert` < )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mLastInsertLt(long right) {
        return where(this.schema.mLastInsert, "<", right);
    }

    /**
     * Appends the where cause to sql (`__last_insert` <> )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mLastInsertNotEq(long right) {
        return where(this.schema.mLastInsert, "<>", right);
    }

    /**
     * Copy constructor. The schema comes from the source updater, so the copy targets the same
     * table.
     */
    public CarsharingAndStatusLog_Updater(CarsharingAndStatusLog_Updater updater) {
        super(updater);
        schema = updater.getSchema();
    }

    @NonNull
    @Override
    public CarsharingAndStatusLog_Updater clone() {
        // Builds the copy through the copy constructor so the final schema field is set.
        return new CarsharingAndStatusLog_Updater(this);
    }

    /**
     * Builds an updater over a relation. The relation supplies the schema.
     */
    public CarsharingAndStatusLog_Updater(CarsharingAndStatusLog_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Appends the where cause to sql (`model1` = )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1Eq(@NonNull String right) {
        return where(schema.mId1, "=", right);
    }

    /**
     * Appends the where cause to sql (`model1` >= )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1Ge(@NonNull String right) {
        return where(schema.mId1, ">=", right);
    }

    /**
     * Appends the where cause to sql (`model1` GLOB )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1Glob(@NonNull String right) {
        return where(schema.mId1, "GLOB", right);
    }

    /**
     * Appends the where cause to sql (`model1` > )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1Gt(@NonNull String right) {
        return where(schema.mId1, ">", right);
    }

    /**
     * Appends the where cause to sql (`model1` IS NOT NULL)
     */
    public CarsharingAndStatusLog_Updater mId1IsNotNull() {
        // This form binds no right-hand value; the suffix is passed as given, leading space
        // included.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Appends the where cause to sql (`model1` IS NULL)
     */
    public CarsharingAndStatusLog_Updater mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Appends the where cause to sql (`model1` <= )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1Le(@NonNull String right) {
        return where(schema.mId1, "<=", right);
    }

    /**
     * Appends the where cause to sql (`model1` LIKE )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1Like(@NonNull String right) {
        // SQLite LIKE uses % and _ and ignores ASCII case by default. GLOB, above, is
        // case-sensitive.
        return where(schema.mId1, "LIKE", right);
    }

    /**
     * Appends the where cause to sql (`model1` < )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1Lt(@NonNull String right) {
        return where(schema.mId1, "<", right);
    }

    /**
     * Appends the where cause to sql (`model1` <> )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1NotEq(@NonNull String right) {
        // Rows where `model1` is NULL never match <>, so they are left unchanged.
        return where(schema.mId1, "<>", right);
    }

    /**
     * Appends the where cause to sql (`model1` NOT GLOB )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1NotGlob(@NonNull String right) {
        return where(schema.mId1, "NOT GLOB", right);
    }

    /**
     * Appends the where cause to sql (`model1` NOT LIKE )
     * @param right
     *     Right expression or value.
     */
    public CarsharingAndStatusLog_Updater mId1NotLike(@NonNull String right) {
        return where(schema.mId1, "NOT LIKE", right);
    }
}
