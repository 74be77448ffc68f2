/*
 * Builds Rx deletes of Side rows narrowed by mId or mLastInsert, using the columns from
 * Side_Schema. Filters go to the base where, in and whereBetween calls and return Side_Deleter, so
 * calls can be chained. The varargs forms delegate to the Collection forms through Arrays.asList.
 * Side_Relation.deleter() creates one from a relation, and clone works through the copy
 * constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unchecked")
public class Side_Deleter extends RxDeleter<Side, Side_Deleter> {
    /**
     * Every filter reads its column from this schema, which is fixed at construction.
     */
    final Side_Schema schema;

    public Side_Deleter(RxOrmaConnection conn, Side_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Side_Schema getSchema() {
        return schema;
    }

    @SafeVarargs
    public final Side_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public Side_Deleter mIdIn(@NonNull Collection<Long> values) {
        // Passing false selects rows whose id is in the set; mIdNotIn passes true to exclude them.
        return in(false, schema.mId, values);
    }

    @SafeVarargs
    public final Side_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public Side_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Side_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Side_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Side_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Side_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Side_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Side_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Side_Deleter mIdBetween(long begin, long end) {
        // Both bounds are passed in order, begin before end, with schema.mId as the column.
        return whereBetween(schema.mId, begin, end);
    }

    @SafeVarargs
    public final Side_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public Side_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // Same IN form as for mId, applied to the mLastInsert column.
        return in(false, schema.mLastInsert, values);
    }

    @SafeVarargs
    public final Side_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public Side_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Side_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Side_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Side_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Side_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Side_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Side_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Side_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Side_Deleter clone() {
        // Uses the copy constructor, so the copy keeps the same schema.
        return new Side_Deleter(this);
    }

    public Side_Deleter(Side_Relation relation) {
        super(relation);
        // The schema comes from the relation, so a deleter made by Side_Relation.deleter() targets
        // the same table.
        schema = relation.getSchema();
    }

    public Side_Deleter(Side_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

}
