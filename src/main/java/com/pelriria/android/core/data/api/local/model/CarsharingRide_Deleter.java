/*
 * Narrows which CarsharingRide rows an RxDeleter removes, with one filter method per column and
 * comparison. Each filter reads its column from the schema field, passes the operator and value to
 * the inherited where, whereBetween or in helper, and returns CarsharingRide_Deleter, so filters
 * can be chained before the deletion is executed. Date values are converted to Long by
 * BuiltInSerializers.s first. The filter methods match those of
 * CarsharingRide_AssociationCondition one for one, but this class is built on an RxOrmaConnection.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class. That is why the inherited helpers can be returned
 * directly as CarsharingRide_Deleter and chained without casts.
 */
public class CarsharingRide_Deleter extends RxDeleter<CarsharingRide, CarsharingRide_Deleter> {
    /**
     * Supplies the column for each filter. Each constructor sets it once, and getSchema exposes it
     * to the copy constructor.
     */
    final CarsharingRide_Schema schema;


    /**
     * The only constructor that receives the schema directly; it needs the Rx variant of the
     * connection.
     */
    public CarsharingRide_Deleter(RxOrmaConnection conn, CarsharingRide_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween in the order given, with no swap or check here.
     */
    public CarsharingRide_Deleter mIdBetween(long mId1, long mId2) {return whereBetween(schema.mId, mId1, mId2);}

    public CarsharingRide_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingRide_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingRide_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Differs from mIdNotIn only in the false flag passed to in. The collection is passed on
     * unchanged, with no emptiness check here.
     */
    public CarsharingRide_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * For example, mIdIn(7L, 9L) becomes a two-element list via Arrays.asList and goes through the
     * Collection overload, so the varargs and Collection forms build the same filter.
     */
    public final CarsharingRide_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingRide_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingRide_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingRide_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing true to in is the only difference from mIdIn. Because rows matching this filter are
     * deleted, every row whose mId is outside the list is targeted.
     */
    public CarsharingRide_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingRide_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Same long-column pattern as mId, applied to mLastInsert.
     */
    public CarsharingRide_Deleter mLastInsertBetween(long mLastInsert1, long mLastInsert2) {return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);}

    public CarsharingRide_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingRide_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingRide_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingRide_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingRide_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingRide_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingRide_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingRide_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Both Dates go through BuiltInSerializers.s before the call, so the range compares stored
     * Long values. Neither argument may be null.
     */
    public CarsharingRide_Deleter mModifiedBetween(@NonNull java.util.Date mModified1, @NonNull java.util.Date mModified2) {return whereBetween(schema.mModified, BuiltInSerializers.s(mModified1), BuiltInSerializers.s(mModified2));}

    public CarsharingRide_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_Deleter mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // Maps each Date to the Long that in compares against the column. The function is handed
        // to in rather than applied here.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return BuiltInSerializers.s(it);
            }
        });
    }

    public final CarsharingRide_Deleter mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * The Date filters all require non-null arguments, so this method and mModifiedIsNull are the
     * only way here to target rows by whether mModified is missing.
     */
    public CarsharingRide_Deleter mModifiedIsNotNull() {return where(schema.mModified," IS NOT NULL");}

    public CarsharingRide_Deleter mModifiedIsNull() {return where(schema.mModified," IS NULL");}

    public CarsharingRide_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return BuiltInSerializers.s(it);
            }
        });
    }

    public final CarsharingRide_Deleter mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public CarsharingRide_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public CarsharingRide_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB treats * and ? as wildcards and matches case-sensitively.
     */
    public CarsharingRide_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public CarsharingRide_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarsharingRide_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_Deleter mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE treats % and _ as wildcards and by default ignores ASCII case, so it can delete
     * rows that the GLOB filter would skip.
     */
    public CarsharingRide_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public CarsharingRide_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarsharingRide_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarsharingRide_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public CarsharingRide_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_Deleter mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }


    @NonNull
    @Override
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    /**
     * clone uses this constructor. super(other) gets the source deleter, and the schema is read
     * from it, so the copy targets the same columns.
     */
    public CarsharingRide_Deleter(CarsharingRide_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public CarsharingRide_Deleter clone() {
        return new CarsharingRide_Deleter(this);
    }

    /**
     * Derives a deleter from a relation and takes the schema from relation.getSchema(), so both
     * share one schema.
     */
    public CarsharingRide_Deleter(CarsharingRide_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
