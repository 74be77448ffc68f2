/*
 * Builds filtered DELETE operations on the Geometry table through Orma's Rx deleter, narrowing the
 * target rows by mId or mLastInsert comparisons, ranges and IN lists. Every filter hands the
 * schema's column to the inherited where, whereBetween or in method and returns the deleter type,
 * so filters chain before the base class runs the delete. A deleter is made from a connection and
 * schema, from a Geometry relation, or by copying another deleter, and each path stores the same
 * schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class Geometry_Deleter extends RxDeleter<Geometry, Geometry_Deleter> {

    /**
     * Supplies the mId and mLastInsert column objects; every constructor sets it once.
     */
    final Geometry_Schema schema;

    public Geometry_Deleter(RxOrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Geometry_Schema getSchema() {
        return schema;
    }

    /**
     * Backs clone(); the parameter is another deleter, and its schema is reused for the copy.
     */
    public Geometry_Deleter(Geometry_Deleter condition) {
        super(condition);
        schema = condition.getSchema();
    }

    @Override
    public Geometry_Deleter clone() {
        return new Geometry_Deleter(this);
    }

    /**
     * Used by Geometry_Relation.deleter(), so a deleter built this way starts from that relation
     * and its schema.
     */
    public Geometry_Deleter(Geometry_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public Geometry_Deleter mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public Geometry_Deleter mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public Geometry_Deleter mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    public Geometry_Deleter mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    public Geometry_Deleter mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public Geometry_Deleter mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    public Geometry_Deleter mIdBetween(long id1, long id2) {
        return whereBetween(schema.mId, id1, id2);
    }

    public final Geometry_Deleter mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public Geometry_Deleter mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public final Geometry_Deleter mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    public Geometry_Deleter mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    /**
     * The mLastInsert filters work like the mId ones but on the schema's mLastInsert column; for
     * example, mLastInsertLt(100) keeps rows whose value is below 100.
     */
    public Geometry_Deleter mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public Geometry_Deleter mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public Geometry_Deleter mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public Geometry_Deleter mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public Geometry_Deleter mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public Geometry_Deleter mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public Geometry_Deleter mLastInsertBetween(long lastInsert1, long lastInsert2) {
        return whereBetween(schema.mLastInsert, lastInsert1, lastInsert2);
    }

    public final Geometry_Deleter mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public Geometry_Deleter mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    /**
     * Delegates to the Collection overload with NOT IN (flag true). Arrays.asList wraps the
     * varargs array rather than copying it.
     */
    public final Geometry_Deleter mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }

    public Geometry_Deleter mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }
}
