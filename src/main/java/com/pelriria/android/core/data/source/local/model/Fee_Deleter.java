/*
 * Builds a delete statement for Fee rows through Orma's Rx connection, with filters on mId and
 * mLastInsert. Each filter method adds a clause on a column from the shared Fee_Schema and returns
 * the deleter type, so filters chain before the delete runs. Execution is left to the RxDeleter
 * base.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Fee_Deleter extends RxDeleter<Fee, Fee_Deleter> {

    /**
     * Column source for every filter; each constructor sets it once.
     */
    final Fee_Schema schema;

    public Fee_Deleter(RxOrmaConnection conn, Fee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Fee_Relation.deleter() uses this constructor, so the new deleter is built from the relation
     * passed in and takes its schema.
     */
    public Fee_Deleter(Fee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Fee_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Fee_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Fee_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Fee_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Fee_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Fee_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Fee_Deleter mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final Fee_Deleter mIdIn(@NonNull Long ... list) {
        return mIdIn(Arrays.asList(list));
    }

    /**
     * NOT IN on mId: passing true to in() negates the membership test.
     */
    public Fee_Deleter mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final Fee_Deleter mIdNotIn(@NonNull Long ... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    public Fee_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    /**
     * The mLastInsert filters mirror the mId ones but target the mLastInsert column.
     */
    public Fee_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Fee_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Fee_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Fee_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Fee_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Fee_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Fee_Deleter mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final Fee_Deleter mLastInsertIn(@NonNull Long ... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public Fee_Deleter mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final Fee_Deleter mLastInsertNotIn(@NonNull Long ... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

    /**
     * Inclusive range, as in SQL BETWEEN; a begin greater than end matches nothing.
     */
    public Fee_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    @NonNull
    @Override
    public Fee_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(), keeping the same schema.
     */
    public Fee_Deleter(Fee_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    @Override
    public Fee_Deleter clone() {
        return new Fee_Deleter(this);
    }
}
