/*
 * Narrows which RefillDetail rows a delete removes, building on Orma's Rx-enabled RxDeleter. Each
 * filter method maps one comparison on mId or mLastInsert onto the inherited where, whereBetween
 * or in helpers and returns the deleter for chaining. The column objects come from the schema
 * field. A deleter can be made from a connection and schema, copied from another deleter by
 * clone(), or made from a relation, as RefillDetail_Relation.deleter() does.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

public class RefillDetail_Deleter extends RxDeleter<RefillDetail, RefillDetail_Deleter> {
    /**
     * Read by every filter method; it is assigned exactly once in whichever constructor runs.
     */
    final RefillDetail_Schema schema;
    public RefillDetail_Deleter(RxOrmaConnection conn, RefillDetail_Schema s) {
        super(conn);
        schema = s;
    }

    public RefillDetail_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RefillDetail_Deleter mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public RefillDetail_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public RefillDetail_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public RefillDetail_Deleter mIdIn(@NonNull final java.util.Collection<Long> collection) {
        return in(false, schema.mId, collection);
    }

    public RefillDetail_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public RefillDetail_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public RefillDetail_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public RefillDetail_Deleter mIdNotIn(@NonNull final java.util.Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    /**
     * The two bounds reach whereBetween as given, with no check that the first is the smaller.
     */
    public RefillDetail_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RefillDetail_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public RefillDetail_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public RefillDetail_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    /**
     * false selects the In form; mLastInsertNotIn passes true for the same column.
     */
    public RefillDetail_Deleter mLastInsertIn(@NonNull final java.util.Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    public RefillDetail_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public RefillDetail_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public RefillDetail_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public RefillDetail_Deleter mLastInsertNotIn(@NonNull final java.util.Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    @Override
    @NonNull
    public RefillDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(); the schema is taken from the original so both deleters
     * target the same columns.
     */
    public RefillDetail_Deleter(RefillDetail_Deleter orig) {
        super(orig);
        schema = orig.getSchema();
    }

    @Override
    public RefillDetail_Deleter clone() {
        return new RefillDetail_Deleter(this);
    }

    /**
     * RefillDetail_Relation.deleter() passes itself here, and the schema is taken from that
     * relation.
     */
    public RefillDetail_Deleter(RefillDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates to the Collection
     * overload, as the other three varargs methods do.
     */
    public final RefillDetail_Deleter mIdIn(@NonNull Long... size) {
        return mIdIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_Deleter mIdNotIn(@NonNull Long... size) {
        return mIdNotIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_Deleter mLastInsertIn(@NonNull Long... size) {
        return mLastInsertIn(java.util.Arrays.asList(size));
    }

    public final RefillDetail_Deleter mLastInsertNotIn(@NonNull Long... size) {
        return mLastInsertNotIn(java.util.Arrays.asList(size));
    }
}
