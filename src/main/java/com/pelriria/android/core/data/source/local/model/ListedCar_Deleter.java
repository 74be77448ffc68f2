/*
 * Narrows which ListedCar rows a delete affects, through chained filters on the id and
 * schema.mLastInsert columns. Each filter hands a schema column, an SQL operator and a value to
 * the inherited where, in or whereBetween helpers, and the delete itself is left to the RxDeleter
 * base class. Instances come from a connection and schema, from a ListedCar_Relation, or as a copy
 * through clone.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ListedCar_Deleter extends RxDeleter<ListedCar, ListedCar_Deleter> {

    /**
     * Column definitions read by every filter; copies and relation-built deleters reuse the
     * source's schema.
     */
    final ListedCar_Schema schema;

    public ListedCar_Deleter(RxOrmaConnection connection, ListedCar_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public ListedCar_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The flag picks IN when false and NOT IN when true: mIdIn(4L, 9L) targets only rows 4 and
        // 9.
        return in(false, schema.mId, mId);
    }

    public ListedCar_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public ListedCar_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public ListedCar_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public ListedCar_Schema getSchema() {
        return schema;
    }

    public final ListedCar_Deleter mIdIn(@NonNull Long... mId) {
        // Wraps the varargs array with Arrays.asList and reuses the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }
    
    public final ListedCar_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    
    public final ListedCar_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    
    public final ListedCar_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ListedCar_Deleter(ListedCar_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public ListedCar_Deleter clone() {
        // The clone is built by the copy constructor and keeps the same schema reference.
        return new ListedCar_Deleter(this);
    }

    public ListedCar_Deleter(ListedCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public ListedCar_Deleter mIdBetween(long start, long end) {
        // BETWEEN is inclusive: mIdBetween(1, 3) targets ids 1, 2 and 3, and a start above the end
        // targets none.
        return whereBetween(schema.mId, start, end);
    }

    public ListedCar_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ListedCar_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ListedCar_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ListedCar_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ListedCar_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ListedCar_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ListedCar_Deleter mLastInsertBetween(long start, long end) {
        // Applies a range to the last-insert column, also inclusive at both ends.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ListedCar_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ListedCar_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ListedCar_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ListedCar_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ListedCar_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ListedCar_Deleter mLastInsertNotEq(long mLastInsert) {
        // Matches every row whose last-insert value differs from the argument, via SQL's <>
        // operator.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

}
