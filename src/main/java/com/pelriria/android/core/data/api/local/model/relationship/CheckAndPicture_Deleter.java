/*
 * Builds a conditional DELETE for CheckAndPicture rows on Orma's RxDeleter. The rows are narrowed
 * by conditions on the id and last-insert columns held by the shared schema. A deleter comes from
 * an Rx connection plus schema, from a relation, or from cloning another deleter. Its filter
 * methods match those of the condition class in this package one for one, and each returns a
 * deleter so calls chain.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CheckAndPicture_Deleter extends RxDeleter<CheckAndPicture, CheckAndPicture_Deleter> {
    /**
     * Read by every filter method to name its column. Because it is final, a deleter never
     * switches to another table's columns.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_Deleter(RxOrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Delegates to the Collection overload through Arrays.asList. For example, mIdIn(4L, 9L)
     * limits the delete to rows whose id is 4 or 9.
     */
    public final CheckAndPicture_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final CheckAndPicture_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final CheckAndPicture_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final CheckAndPicture_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Each comparison method adds one condition, made of the column, the literal operator text and
     * the value.
     */
    public CheckAndPicture_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckAndPicture_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CheckAndPicture_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CheckAndPicture_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckAndPicture_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CheckAndPicture_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CheckAndPicture_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckAndPicture_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckAndPicture_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckAndPicture_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckAndPicture_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckAndPicture_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Bounds are inclusive, so mIdBetween(1, 1) matches only the row with id 1.
     */
    public CheckAndPicture_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CheckAndPicture_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * in(false, ...) keeps the listed ids and in(true, ...) excludes them.
     */
    public CheckAndPicture_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CheckAndPicture_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CheckAndPicture_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CheckAndPicture_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. It hands the source to the base constructor and reuses its
     * schema reference.
     */
    public CheckAndPicture_Deleter(CheckAndPicture_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CheckAndPicture_Deleter clone() {
        return new CheckAndPicture_Deleter(this);
    }

    /**
     * Starts a deleter from a relation, taking that relation's schema for every filter.
     */
    public CheckAndPicture_Deleter(CheckAndPicture_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
