/*
 * Deletes RentAndDriverIdentity rows chosen by column filters on mId, mId1 and mLastInsert, using
 * a reactive Orma connection. It is built either from a connection and schema or from a relation,
 * as the relation's deleter() does, and it takes its schema from that source. Each filter hands a
 * schema column and an SQL operator to the inherited where, in or whereBetween helpers, and
 * returns the deleter type so calls chain before the base class runs the delete.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentAndDriverIdentity_Deleter extends RxDeleter<RentAndDriverIdentity, RentAndDriverIdentity_Deleter>
{
    /**
     * Column definitions that every filter reads. The field is final, so a deleter never switches
     * columns after construction.
     */
    final RentAndDriverIdentity_Schema schema;

    public RentAndDriverIdentity_Deleter(RxOrmaConnection conn, RentAndDriverIdentity_Schema schema)
    {
        super(conn);
        this.schema = schema;
    }

    /**
     * This is the path that the relation's deleter() uses. The schema comes from the relation, so
     * the deleter works on the same columns.
     */
    public RentAndDriverIdentity_Deleter(RentAndDriverIdentity_Relation relation)
    {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The copy constructor that clone() relies on; it reads the schema through the source's
     * getSchema().
     */
    public RentAndDriverIdentity_Deleter(RentAndDriverIdentity_Deleter that)
    {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentAndDriverIdentity_Deleter clone()
    {
        // Returns a copy of this subclass's type, built by the constructor above, so the copy
        // keeps the schema field.
        return new RentAndDriverIdentity_Deleter(this);
    }

    public RentAndDriverIdentity_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final RentAndDriverIdentity_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Passing true to in() makes the test NOT IN. For example, mIdNotIn(1L, 2L) deletes every row
     * whose id is neither 1 nor 2.
     */
    public RentAndDriverIdentity_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentAndDriverIdentity_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentAndDriverIdentity_Deleter mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndDriverIdentity_Deleter mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RentAndDriverIdentity_Deleter mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public RentAndDriverIdentity_Deleter mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndDriverIdentity_Deleter mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * In SQL, <> on a NULL column is not true, so a row whose mId1 is null survives
     * mId1NotEq("x"). To delete it, add mId1IsNull.
     */
    public RentAndDriverIdentity_Deleter mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndDriverIdentity_Deleter mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    public final RentAndDriverIdentity_Deleter mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public RentAndDriverIdentity_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final RentAndDriverIdentity_Deleter mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public RentAndDriverIdentity_Deleter mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndDriverIdentity_Deleter mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndDriverIdentity_Deleter mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * NOT LIKE skips null mId1 values in the same way as <>.
     */
    public RentAndDriverIdentity_Deleter mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Uses the two-argument where with no value, because IS NULL takes no operand.
     */
    public RentAndDriverIdentity_Deleter mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndDriverIdentity_Deleter mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndDriverIdentity_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndDriverIdentity_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndDriverIdentity_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * The test is strict: mLastInsertLt(1000) deletes rows below 1000 but keeps rows equal to
     * 1000. mLastInsertLe includes them.
     */
    public RentAndDriverIdentity_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndDriverIdentity_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndDriverIdentity_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndDriverIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentAndDriverIdentity_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentAndDriverIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RentAndDriverIdentity_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * BETWEEN includes both ends, so (100, 200) deletes the rows at 100 and at 200. The bounds are
     * not swapped, so (200, 100) deletes nothing.
     */
    public RentAndDriverIdentity_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndDriverIdentity_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndDriverIdentity_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndDriverIdentity_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndDriverIdentity_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndDriverIdentity_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndDriverIdentity_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndDriverIdentity_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Overrides the base accessor; the copy constructor reads the schema through it.
     */
    @Override
    @NonNull
    public RentAndDriverIdentity_Schema getSchema() {
        return schema;
    }
}
