/*
 * Narrows which CheckCarIdentity rows a delete will remove, using Orma's RxDeleter and the same
 * mId and mLastInsert filters as the other builders in this package. Each filter passes a column
 * from the held schema to an inherited helper and returns the deleter, so conditions can be
 * chained before the delete runs. A deleter comes from a connection and schema, from a relation
 * (CheckCarIdentity_Relation.deleter builds one this way), or from clone.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_Deleter
        extends RxDeleter<CheckCarIdentity, CheckCarIdentity_Deleter> {

    /**
     * Column descriptors for the table. The filters read mId and mLastInsert from it, and
     * getSchema exposes it.
     */
    final CheckCarIdentity_Schema schema;

    public CheckCarIdentity_Deleter(RxOrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CheckCarIdentity_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    /**
     * Passing true to in turns the test into NOT IN, so mIdNotIn(Arrays.asList(1L)) targets every
     * row except id 1.
     */
    public CheckCarIdentity_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public CheckCarIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> __last_inserts) {
        return in(false, schema.mLastInsert, __last_inserts);
    }

    public CheckCarIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> __last_inserts) {
        return in(true, schema.mLastInsert, __last_inserts);
    }

    @NonNull
    @Override
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * The list from Arrays.asList is backed by the varargs array. An empty call passes an empty
     * list to the collection overload.
     */
    public final CheckCarIdentity_Deleter mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public final CheckCarIdentity_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public final CheckCarIdentity_Deleter mLastInsertIn(@NonNull Long... __last_inserts) {
        return mLastInsertIn(Arrays.asList(__last_inserts));
    }

    public final CheckCarIdentity_Deleter mLastInsertNotIn(@NonNull Long... __last_inserts) {
        return mLastInsertNotIn(Arrays.asList(__last_inserts));
    }

    /**
     * Copy constructor behind clone. It reads the schema through the source's getSchema.
     */
    public CheckCarIdentity_Deleter(CheckCarIdentity_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CheckCarIdentity_Deleter clone() {
        return new CheckCarIdentity_Deleter(this);
    }

    /**
     * CheckCarIdentity_Relation.deleter calls this constructor, so a deleter made that way uses
     * its relation's schema.
     */
    public CheckCarIdentity_Deleter(CheckCarIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(10, 12) covers ids 10, 11 and 12.
     */
    public CheckCarIdentity_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public CheckCarIdentity_Deleter mIdEq(long other) {
        return where(schema.mId, "=", other);
    }

    public CheckCarIdentity_Deleter mIdGe(long other) {
        return where(schema.mId, ">=", other);
    }

    public CheckCarIdentity_Deleter mIdGt(long other) {
        return where(schema.mId, ">", other);
    }

    public CheckCarIdentity_Deleter mIdLe(long other) {
        return where(schema.mId, "<=", other);
    }

    public CheckCarIdentity_Deleter mIdLt(long other) {
        return where(schema.mId, "<", other);
    }

    /**
     * <> is SQL not-equal, so mIdNotEq(4) deletes every matched row except id 4.
     */
    public CheckCarIdentity_Deleter mIdNotEq(long other) {
        return where(schema.mId, "<>", other);
    }

    /**
     * Applies the same inclusive range as mIdBetween to the mLastInsert column.
     */
    public CheckCarIdentity_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public CheckCarIdentity_Deleter mLastInsertEq(long other) {
        return where(schema.mLastInsert, "=", other);
    }

    public CheckCarIdentity_Deleter mLastInsertGe(long other) {
        return where(schema.mLastInsert, ">=", other);
    }

    public CheckCarIdentity_Deleter mLastInsertGt(long other) {
        return where(schema.mLastInsert, ">", other);
    }

    public CheckCarIdentity_Deleter mLastInsertLe(long other) {
        return where(schema.mLastInsert, "<=", other);
    }

    public CheckCarIdentity_Deleter mLastInsertLt(long other) {
        return where(schema.mLastInsert, "<", other);
    }

    public CheckCarIdentity_Deleter mLastInsertNotEq(long other) {
        return where(schema.mLastInsert, "<>", other);
    }
}
