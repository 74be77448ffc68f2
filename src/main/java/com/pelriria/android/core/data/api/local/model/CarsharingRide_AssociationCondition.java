/*
 * Builds filter conditions on CarsharingRide rows for Orma association queries, with one method
 * per column and comparison. Each filter method reads its column from the schema field, passes the
 * operator string and value to the inherited where, whereBetween or in helper, and returns the
 * same condition type, so filters can be chained. Date arguments are first converted to Long
 * values by BuiltInSerializers.s. A condition is created from a connection and schema, copied from
 * another condition, or derived from a CarsharingRide_Relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class itself. That is why the inherited where, whereBetween and
 * in calls can be returned directly as CarsharingRide_AssociationCondition, which keeps chained
 * calls typed to this class rather than the base.
 */
public class CarsharingRide_AssociationCondition extends AssociationCondition<CarsharingRide, CarsharingRide_AssociationCondition> {
    /**
     * Supplies the column for every filter method. Each constructor sets it once, and getSchema
     * returns it, which the copy constructor relies on.
     */
    final CarsharingRide_Schema schema;


    /**
     * The only constructor that receives the schema directly; the other two take it from an
     * existing condition or relation.
     */
    public CarsharingRide_AssociationCondition(OrmaConnection conn, CarsharingRide_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween in the order given, with no reordering or range check here.
     */
    public CarsharingRide_AssociationCondition mIdBetween(long mId1, long mId2) {return whereBetween(schema.mId, mId1, mId2);}

    public CarsharingRide_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingRide_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingRide_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag is the only difference from mIdNotIn, which passes true. The collection goes
     * to in as given, with no copy or emptiness check in this method.
     */
    public CarsharingRide_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * For example, mIdIn(1L, 2L, 3L) wraps the array with Arrays.asList into a three-element list
     * backed by that array and calls the Collection overload, so both forms build the same filter.
     */
    public final CarsharingRide_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarsharingRide_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingRide_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingRide_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingRide_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final CarsharingRide_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Same long-column pattern as the mId filters, applied to the mLastInsert column.
     */
    public CarsharingRide_AssociationCondition mLastInsertBetween(long mLastInsert1, long mLastInsert2) {return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);}

    public CarsharingRide_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingRide_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingRide_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingRide_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarsharingRide_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingRide_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingRide_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingRide_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final CarsharingRide_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Both Dates are converted by BuiltInSerializers.s before the call, so the range is checked
     * against the stored Long values rather than Date objects. Neither argument may be null.
     */
    public CarsharingRide_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModified1, @NonNull java.util.Date mModified2) {return whereBetween(schema.mModified, BuiltInSerializers.s(mModified1), BuiltInSerializers.s(mModified2));}

    public CarsharingRide_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // in needs values of the column's stored type, so this Function1 maps each Date to a Long
        // through BuiltInSerializers.s. The mapping is handed to in rather than applied here.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return BuiltInSerializers.s(it);
            }
        });
    }

    public final CarsharingRide_AssociationCondition mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public CarsharingRide_AssociationCondition mModifiedIsNotNull() {return where(schema.mModified," IS NOT NULL");}

    public CarsharingRide_AssociationCondition mModifiedIsNull() {return where(schema.mModified," IS NULL");}

    public CarsharingRide_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public CarsharingRide_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date it) {
                return BuiltInSerializers.s(it);
            }
        });
    }

    public final CarsharingRide_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public CarsharingRide_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * For Ge, Gt, Le and Lt on this String column, SQLite compares using the column's collation,
     * not Java's String.compareTo.
     */
    public CarsharingRide_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB hands the pattern to SQLite, where * and ? are wildcards and matching is
     * case-sensitive.
     */
    public CarsharingRide_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public CarsharingRide_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public CarsharingRide_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * With LIKE, SQLite uses % and _ as wildcards and by default ignores ASCII case, unlike the
     * GLOB filter above.
     */
    public CarsharingRide_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public CarsharingRide_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public CarsharingRide_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public CarsharingRide_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public CarsharingRide_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final CarsharingRide_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public CarsharingRide_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }


    /**
     * Returns the instance held in the schema field; the copy constructor reads the schema of its
     * source through this method.
     */
    @NonNull
    @Override
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    /**
     * clone uses this constructor. super(cond) receives the source, and the schema is taken from
     * it, so the copy filters on the same columns.
     */
    public CarsharingRide_AssociationCondition(CarsharingRide_AssociationCondition cond) {
        super(cond);
        this.schema = cond.getSchema();
    }

    @Override
    public CarsharingRide_AssociationCondition clone() {
        return new CarsharingRide_AssociationCondition(this);
    }

    /**
     * Takes the schema from relation.getSchema(), so the condition and the relation share one
     * schema.
     */
    public CarsharingRide_AssociationCondition(CarsharingRide_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
