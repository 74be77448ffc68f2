/*
 * Builds a reactive update for ListedCar rows. The filter methods add conditions on the id and
 * last-insert columns through the inherited where, whereBetween and in helpers. The setter methods
 * mLastInsert, mMake and mModel put the new column values into the inherited contents map. Each
 * method returns an updater of this type, so filters and values can be chained before the base
 * class runs the update.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ListedCar_Updater extends RxUpdater<ListedCar,ListedCar_Updater> {
    /**
     * Supplies the column objects that every filter passes to the base helpers; the copy and
     * relation constructors take it from their source so they filter the same columns.
     */
    final ListedCar_Schema schema;

    public ListedCar_Updater(RxOrmaConnection conn, ListedCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Filters on the id column; each id and last-insert filter hands a column, an SQL operator and
     * the value to the base class, and successive calls build up the condition.
     */
    public ListedCar_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ListedCar_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ListedCar_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Passes both bounds in the order given, so mIdBetween(3, 5) hands 3 as the lower and 5 as the
     * upper bound.
     */
    public ListedCar_Updater mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    /**
     * Arrays.asList turns the varargs array into a list, so both overloads end in the same
     * Collection-based in call.
     */
    public final ListedCar_Updater mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * The first argument to in is false here, giving IN; the NotIn variants pass true for NOT IN.
     */
    public ListedCar_Updater mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final ListedCar_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ListedCar_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Unlike the mLastInsert filters below, this sets the value written to the backquoted
     * __last_insert column instead of narrowing which rows change.
     */
    public ListedCar_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ListedCar_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ListedCar_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ListedCar_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_Updater mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    public final ListedCar_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public ListedCar_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final ListedCar_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ListedCar_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * A null make is stored with putNull, so the update writes NULL into the column.
     */
    public ListedCar_Updater mMake(@Nullable String mMake) {
        if (mMake == null) {
            contents.putNull("`make`");
        } else {
            contents.put("`make`", mMake);
        }
        return this;
    }

    public ListedCar_Updater mModel(@Nullable String mModel) {
        if (mModel == null) {
            contents.putNull("`model`");
        } else {
            contents.put("`model`", mModel);
        }
        return this;
    }

    @NonNull
    @Override
    public ListedCar_Schema getSchema() { return schema; }

    /**
     * Goes through the copy constructor, so the clone keeps this updater's schema.
     */
    @Override
    public ListedCar_Updater clone(){ return new ListedCar_Updater(this); }

    public ListedCar_Updater(ListedCar_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Lets an updater start from a relation, taking the relation's schema for its filters.
     */
    public ListedCar_Updater(ListedCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
