/*
 * Narrows a delete on the CarsharingCheck table by conditions on its two columns, mId and
 * mLastInsert. Each condition method passes the column definition from the held schema to a where,
 * in or whereBetween call on the RxDeleter base. It then returns the deleter, so conditions chain
 * before the base class runs the delete. The schema comes from whichever constructor built the
 * deleter: a relation, another deleter being cloned, or a connection with an explicit schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingCheck_Deleter extends RxDeleter<CarsharingCheck, CarsharingCheck_Deleter> {

    /**
     * Set once by each constructor and never reassigned; every condition method reads mId or
     * mLastInsert from it.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingCheck_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingCheck_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingCheck_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingCheck_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingCheck_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingCheck_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The false flag asks for IN; the NotIn variants pass true for NOT IN over the same
        // column.
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the values with Arrays.asList and defers to the Collection overload, so mIdIn(1L, 2L)
     * and mIdIn(Arrays.asList(1L, 2L)) build the same condition.
     */
    public final CarsharingCheck_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingCheck_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingCheck_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarsharingCheck_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingCheck_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingCheck_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingCheck_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingCheck_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingCheck_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingCheck_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingCheck_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        // Same IN form as for the id, but on the last insert column; mLastInsertNotIn passes true
        // instead.
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingCheck_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingCheck_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingCheck_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public CarsharingCheck_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Takes the schema from the relation rather than from a parameter, so the deleter works on the
     * same columns as the relation it came from; Relation.deleter builds deleters this way.
     */
    public CarsharingCheck_Deleter(CarsharingCheck_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is read from the source deleter so the copy
     * targets the same columns.
     */
    public CarsharingCheck_Deleter(CarsharingCheck_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CarsharingCheck_Deleter clone() {
        return new CarsharingCheck_Deleter(this);
    }

    /**
     * Builds a deleter from a connection and schema alone, without going through a relation.
     */
    public CarsharingCheck_Deleter(RxOrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }
}
