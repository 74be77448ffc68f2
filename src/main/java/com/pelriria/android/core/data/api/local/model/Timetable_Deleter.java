/*
 * Builds the WHERE part of a DELETE on the Timetable table through Orma's RxDeleter, with
 * comparison, range and set-membership filters on __id and __last_insert. Each filter method looks
 * up its column in the shared Timetable_Schema field and returns the deleter for chaining.
 * Timetable_Relation.deleter() creates instances through the relation constructor here, and clone
 * goes through the copy constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class Timetable_Deleter extends RxDeleter<Timetable, Timetable_Deleter> {

    // Source of the mId and mLastInsert column definitions. It is final and set once in each
    // constructor.
    final Timetable_Schema schema;

    public Timetable_Deleter(RxOrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Timetable_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Timetable_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Timetable_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Timetable_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    // The false flag selects plain membership in in(), while mIdNotIn passes true for the negated
    // form on the same column.
    public Timetable_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Timetable_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Timetable_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Timetable_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Timetable_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    // The bounds go to whereBetween in the order given; for example, mLastInsertBetween(100, 200)
    // passes 100 and 200 for the __last_insert column.
    public Timetable_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Timetable_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Timetable_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Timetable_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Timetable_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Timetable_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Timetable_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    // Inequality uses SQL "<>", so a row matches only when its __last_insert differs from the
    // argument.
    public Timetable_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Timetable_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    // Arrays.asList gives a fixed-size view of the array, and the Collection overload builds the
    // condition. Because the method is final, subclasses cannot change this delegation.
    public final Timetable_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public final Timetable_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    public final Timetable_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public final Timetable_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Timetable_Schema getSchema() {
        return schema;
    }

    // Copy constructor used by clone. The schema is read from the source so the copy deletes from
    // the same table.
    public Timetable_Deleter(Timetable_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Timetable_Deleter clone() {
        return new Timetable_Deleter(this);
    }

    // Takes the schema from the relation, so the delete uses the table and columns the relation
    // was built with.
    public Timetable_Deleter(Timetable_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
