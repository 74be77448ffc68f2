/*
 * Builds filter conditions on Timetable rows for Orma's AssociationCondition base. There is one
 * method per comparison on the two long columns, __id and __last_insert. Each method reads its
 * column definition from the shared Timetable_Schema field and returns the builder, so calls can
 * be chained. The Collection overloads pass a flag to in() that picks the plain form (false) or
 * the negated form (true), and the vararg overloads turn their array into a list and delegate to
 * them. Instances come from a connection plus a schema, from another condition (the copy path
 * clone uses), or from a Timetable_Relation whose schema they adopt.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public class Timetable_AssociationCondition extends AssociationCondition<Timetable, Timetable_AssociationCondition> {

    // Every condition method takes its column definition from this schema. It is final and set
    // once in each of the three constructors, so a builder never switches tables.
    final Timetable_Schema schema;

    public Timetable_AssociationCondition(OrmaConnection conn, Timetable_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // The bounds are forwarded in the order given, A then B, as the two limits for mId; for
    // example, mIdBetween(10, 20) passes 10 and 20 for the __id column.
    public Timetable_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Timetable_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Timetable_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Timetable_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    // The false flag asks in() for plain membership, while mIdNotIn passes true for the negated
    // form on the same column.
    public Timetable_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Timetable_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Timetable_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Timetable_AssociationCondition mIdNotEq(long mId) {
        // SQL "<>" is used for inequality, so a row passes only when its __id differs from the
        // argument.
        return where(schema.mId, "<>", mId);
    }

    public Timetable_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Timetable_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Timetable_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Timetable_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Timetable_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Timetable_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Timetable_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Timetable_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Timetable_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Timetable_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    // Arrays.asList wraps the array as a fixed-size list without copying it, and the Collection
    // overload builds the condition. A null array makes Arrays.asList throw NullPointerException.
    public final Timetable_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public final Timetable_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    public final Timetable_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public final Timetable_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Timetable_Schema getSchema() {
        return schema;
    }

    // The schema is read from the source through getSchema, so the copy targets the same table;
    // clone relies on this constructor.
    public Timetable_AssociationCondition(Timetable_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Timetable_AssociationCondition clone() {
        return new Timetable_AssociationCondition(this);
    }

    // Adopts the relation's schema, so the conditions built here refer to the same column
    // definitions the relation uses.
    public Timetable_AssociationCondition(Timetable_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
