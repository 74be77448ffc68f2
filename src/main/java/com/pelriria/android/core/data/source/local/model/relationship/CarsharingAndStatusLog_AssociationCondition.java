/*
 * Builds WHERE conditions over CarsharingAndStatusLog rows on top of Orma's AssociationCondition,
 * using a plain OrmaConnection rather than the Rx one. The In/NotIn methods turn a collection or
 * varargs into an IN or NOT IN list. The comparison and pattern methods each add one operator, and
 * the Between methods add an inclusive range. Every method reads its column from the shared
 * schema. No SET values or execution appear here; the conditions only narrow which rows are
 * matched.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndStatusLog_AssociationCondition extends
        AssociationCondition<CarsharingAndStatusLog,
                             CarsharingAndStatusLog_AssociationCondition> {
    /**
     * Column descriptors. Every constructor sets this field, every condition method reads it, and
     * the copy constructor takes it through getSchema.
     */
    final CarsharingAndStatusLog_Schema schema;

    public CarsharingAndStatusLog_AssociationCondition(OrmaConnection conn, CarsharingAndStatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingAndStatusLog_Schema getSchema() {
        return schema;
    }


    /**
     * Adds an IN list on mId1. Passing false selects IN, while the NotIn twin passes true to
     * select NOT IN.
     */
    public CarsharingAndStatusLog_AssociationCondition mId1In(@NonNull Collection<java.lang.String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * This varargs overload views the array as a list through Arrays.asList and forwards it to the
     * collection form.
     */
    public final CarsharingAndStatusLog_AssociationCondition mId1In(
            @NonNull java.lang.String... values) {
        return mId1In(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_AssociationCondition mId1NotIn(
            @NonNull Collection<java.lang.String> values) {
        return in(true, schema.mId1, values);
    }

    public final CarsharingAndStatusLog_AssociationCondition mId1NotIn(@NonNull java.lang.String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Uses the same IN pattern for the Long column mId; mLastInsertIn below repeats it for
     * mLastInsert.
     */
    public CarsharingAndStatusLog_AssociationCondition mIdIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarsharingAndStatusLog_AssociationCondition mIdIn(
            @NonNull java.lang.Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_AssociationCondition mIdNotIn(
            @NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingAndStatusLog_AssociationCondition mIdNotIn(
            @NonNull java.lang.Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingAndStatusLog_AssociationCondition mLastInsertIn(
            @NonNull java.lang.Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingAndStatusLog_AssociationCondition mLastInsertNotIn(
            @NonNull java.lang.Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor used by clone(). The base constructor takes the source, and the schema is
     * read from it.
     */
    public CarsharingAndStatusLog_AssociationCondition(CarsharingAndStatusLog_AssociationCondition clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @Override
    public CarsharingAndStatusLog_AssociationCondition clone() {
        return new CarsharingAndStatusLog_AssociationCondition(this);
    }

    /**
     * Starts from a relation. The relation goes to the base constructor, and the schema comes from
     * relation.getSchema().
     */
    public CarsharingAndStatusLog_AssociationCondition(CarsharingAndStatusLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CarsharingAndStatusLog_AssociationCondition mId1Eq(@NonNull java.lang.String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mId1Ge(@NonNull java.lang.String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ?, so mId1Glob("x*") matches "xy" but not "Xy".
     */
    public CarsharingAndStatusLog_AssociationCondition mId1Glob(@NonNull java.lang.String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mId1Gt(@NonNull java.lang.String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * Null tests bind no value. The operator string begins with a space so it can follow the
     * column name directly.
     */
    public CarsharingAndStatusLog_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingAndStatusLog_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndStatusLog_AssociationCondition mId1Le(@NonNull java.lang.String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * SQLite LIKE uses % and _ and by default ignores case for ASCII letters, so mId1Like("x%")
     * matches "Xy".
     */
    public CarsharingAndStatusLog_AssociationCondition mId1Like(@NonNull java.lang.String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mId1Lt(@NonNull java.lang.String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * <> leaves out rows whose column is NULL, because comparing with NULL gives unknown. Those
     * rows are selected separately with mId1IsNull.
     */
    public CarsharingAndStatusLog_AssociationCondition mId1NotEq(@NonNull java.lang.String value) {
        return where(schema.mId1, "<>", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mId1NotGlob(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mId1NotLike(@NonNull java.lang.String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * The range is inclusive on both ends: mIdBetween(10, 12) matches 10, 11 and 12, and a min
     * above max matches nothing.
     */
    public CarsharingAndStatusLog_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingAndStatusLog_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Applies the same inclusive range as mIdBetween, here to mLastInsert.
     */
    public CarsharingAndStatusLog_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingAndStatusLog_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
