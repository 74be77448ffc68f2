/*
 * Builds DELETE conditions for the AppointmentAndPicture table. Each filter method adds a
 * condition on the `__id` or `__last_insert` column and returns a deleter, so calls can be chained
 * before the delete runs. Every condition takes its column from the shared `schema` field. A
 * deleter can start from a connection and schema, from a copy of another deleter, or from a
 * relation; the relation path is what `AppointmentAndPicture_Relation.deleter()` uses.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndPicture_Deleter extends RxDeleter<AppointmentAndPicture, AppointmentAndPicture_Deleter> {

    /**
     * Gives every filter its `mId` and `mLastInsert` column definitions. The copy and relation
     * constructors take it from their source's `getSchema()`, so clones keep pointing at the same
     * schema.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_Deleter(RxOrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Hands both bounds, first then second, to `whereBetween` on `__id`. For example,
     * `mIdBetween(3, 7)` limits the delete to ids in that range.
     */
    public AppointmentAndPicture_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppointmentAndPicture_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppointmentAndPicture_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppointmentAndPicture_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument of `in` is the negation flag: `false` gives an IN condition here, and the
     * `NotIn` variants pass `true`. The collection must not be null.
     */
    public AppointmentAndPicture_Deleter mIdIn(@NonNull Collection<Long > mId) {
        return in(false, schema.mId, mId);
    }

    public AppointmentAndPicture_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndPicture_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndPicture_Deleter mIdNotEq(long mId) {
        // `<>` is SQL's not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public AppointmentAndPicture_Deleter mIdNotIn(@NonNull Collection<Long > mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * The same family of conditions as the `mId` methods, applied to the `__last_insert` column.
     */
    public AppointmentAndPicture_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppointmentAndPicture_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertIn(@NonNull Collection<Long > mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertNotIn(@NonNull Collection<Long > mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor; `clone()` relies on it to give an independent deleter with the same
     * schema.
     */
    public AppointmentAndPicture_Deleter(AppointmentAndPicture_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public AppointmentAndPicture_Deleter clone() {
        return new AppointmentAndPicture_Deleter(this);
    }

    /**
     * The varargs overloads wrap the array with `Arrays.asList`, which makes a list view over it
     * rather than a copy. They then delegate to the `Collection` overload.
     */
    public final AppointmentAndPicture_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(java.util.Arrays.asList(mId));
    }

    public final AppointmentAndPicture_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(java.util.Arrays.asList(mId));
    }

    public final AppointmentAndPicture_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
    }

    public final AppointmentAndPicture_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
    }


    /**
     * Used by `AppointmentAndPicture_Relation.deleter()`. The relation itself goes to the
     * superclass, and its schema is reused.
     */
    public AppointmentAndPicture_Deleter(AppointmentAndPicture_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
