/*
 * Narrows which rows of the appointment-picture link table an Orma RxDeleter removes, using the
 * same id and last-insert filters as the query condition class. Each filter adds a clause through
 * the inherited where, whereBetween or in helpers and returns the deleter for chaining. The
 * clauses only choose rows; the removal itself is run by inherited RxDeleter methods. A deleter
 * can be made from a connection and schema, copied from another deleter, or derived from a
 * relation, which is how the relation's deleter() builds one.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter of AppointmentAndPicture.
 */
public class AppointmentAndPicture_Deleter
        extends RxDeleter<AppointmentAndPicture, AppointmentAndPicture_Deleter> {

    /**
     * Column definitions for every filter; it is final, so each constructor must set it.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_Deleter(RxOrmaConnection conn,
        AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    public final AppointmentAndPicture_Deleter mIdIn(
            @NonNull Long... mIds) {
        // Varargs input, such as mIdIn(3L, 5L), is wrapped into the list [3, 5] and passed to the
        // collection overload.
        return mIdIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Deleter mIdIn(
            @NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public final AppointmentAndPicture_Deleter mIdNotIn(
            @NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_Deleter mIdNotIn(
            @NonNull Collection<Long> mIds) {
        // Passing true turns the clause into NOT IN, so the deletion targets every row whose id is
        // outside the given collection.
        return in(true, schema.mId, mIds);
    }
    public final AppointmentAndPicture_Deleter mLastInsertIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Deleter mLastInsertIn(
            @NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndPicture_Deleter mLastInsertNotIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_Deleter mLastInsertNotIn(
            @NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Make a copy of this deleter.
     *
     * @param other The deleter
     */
    public AppointmentAndPicture_Deleter(AppointmentAndPicture_Deleter other) {
        super(other);
        // The copy takes its schema from the source deleter, so both target the same table.
        this.schema = other.getSchema();
    }

    @Override
    public AppointmentAndPicture_Deleter clone() {
        return new AppointmentAndPicture_Deleter(this);
    }

    /**
     * Make a copy of a relation.
     *
     * @param other A relation
     */
    public AppointmentAndPicture_Deleter(AppointmentAndPicture_Relation other) {
        // Called by the relation's deleter(); the schema comes from that relation.
        super(other);
        this.schema = other.getSchema();
    }

    public AppointmentAndPicture_Deleter mIdBetween(long start, long end) {
        // Both bounds go straight to whereBetween, in the order given.
        return whereBetween(schema.mId, start, end);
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

    public AppointmentAndPicture_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentAndPicture_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentAndPicture_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AppointmentAndPicture_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public AppointmentAndPicture_Deleter mLastInsertEq(long mLastInsert) {
        // Filters on the last-insert column follow the same pattern as the id filters, using
        // schema.mLastInsert.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentAndPicture_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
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
}
