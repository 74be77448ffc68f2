/*
 * Builds Rx-based deletions of PassField rows. The filter methods narrow which rows the delete
 * will touch by adding conditions on the `__id` and `__last_insert` columns through the RxDeleter
 * where, whereBetween and in helpers. Each returns this type so that filters can be chained before
 * the delete runs. A deleter can be made from a connection and schema, copied, or taken from a
 * PassField_Relation, which is how PassField_Relation.deleter builds one. The held schema decides
 * which column each filter names.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PassField_Deleter extends RxDeleter<PassField, PassField_Deleter> {

    /**
     * Column definitions for the filters; each constructor fills it, from the argument, the copied
     * deleter or the source relation.
     */
    final PassField_Schema schema;

    public PassField_Deleter(RxOrmaConnection conn, PassField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PassField_Deleter(PassField_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Used by PassField_Relation.deleter, so a deleter started there takes the relation's state
     * and the same schema.
     */
    public PassField_Deleter(PassField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public PassField_Deleter clone() {
        return new PassField_Deleter(this);
    }

    @Override
    @NonNull
    public PassField_Schema getSchema() {
        return schema;
    }

    public PassField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PassField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PassField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PassField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PassField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PassField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PassField_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Calls in with false to build an IN test on `__id`; mIdNotIn passes true for NOT IN on the
     * same column.
     */
    public PassField_Deleter mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    /**
     * Varargs convenience that wraps the ids with Arrays.asList and forwards to the Collection
     * overload.
     */
    public final PassField_Deleter mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }

    public PassField_Deleter mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final PassField_Deleter mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    public PassField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PassField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PassField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PassField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PassField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PassField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Hands min and max to whereBetween on `__last_insert` in that order.
     */
    public PassField_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * Same IN and NOT IN split as the id filters, applied to the `__last_insert` column.
     */
    public PassField_Deleter mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final PassField_Deleter mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    public PassField_Deleter mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final PassField_Deleter mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }
}
