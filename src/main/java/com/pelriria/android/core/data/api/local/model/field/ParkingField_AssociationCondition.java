/*
 * Builds WHERE conditions for association queries on the `__id` and `__last_insert` columns of
 * ParkingField. Each method passes a ColumnDef from the schema, an SQL operator and a value to the
 * AssociationCondition base class and returns that result typed as this class, so calls can be
 * chained. The schema field is shared by every method and carried over by the copy constructor,
 * clone and the relation constructor, so every copy refers to the same columns.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A query condition builder for {@link ParkingField} associations.
 */
@SuppressWarnings("ConstantConditions")
public class ParkingField_AssociationCondition extends AssociationCondition<com.pelriria.android.core.data.api.local.model.field.ParkingField, com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition> {

    /**
     * Supplies the mId and mLastInsert column definitions that every condition method refers to.
     * It is set once in each constructor.
     */
    @NonNull
    final com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema schema;

    /**
     * Creates a condition on the given connection and schema.
     */
    public ParkingField_AssociationCondition(@NonNull OrmaConnection conn, @NonNull com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema schema) {
        // The connection goes to the base class, and this class keeps only the schema.
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_Schema getSchema() {
        return schema;
    }

    /**
     * Add {@code column BETWEEN minimum AND maximum} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdBetween(long minimum, long maximum) {
        // SQL BETWEEN includes both ends, so mIdBetween(5, 9) matches ids 5 through 9. If minimum
        // is greater than maximum, no row matches.
        return whereBetween(schema.mId, minimum, maximum);
    }

    /**
     * Add {@code column = mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdEq(long mId) {
        // The value is passed to the base class together with the column and the operator rather
        // than written into the operator string.
        return where(schema.mId, "=", mId);
    }

    /**
     * Add {@code column >= mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add {@code column > mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds an IN condition. The same call with true, as in mIdNotIn, builds
        // the negated form on the same column.
        return in(false, schema.mId, values);
    }

    /**
     * Add {@code column <= mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add {@code column < mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add {@code column <> mId} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdNotEq(long mId) {
        // In SQL, "<>" means not equal, so this matches rows whose `__id` differs from the given
        // value.
        return where(schema.mId, "<>", mId);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add {@code column BETWEEN minimum AND maximum} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertBetween(long minimum, long maximum) {
        // Works like mIdBetween but on `__last_insert`, and both ends are again included.
        return whereBetween(schema.mLastInsert, minimum, maximum);
    }

    /**
     * Add {@code column = mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add {@code column >= mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add {@code column > mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add {@code column <= mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add {@code column < mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add {@code column <> mLastInsert} expression to WHERE clause.
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @CheckResult
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // The true flag negates the membership test on `__last_insert`, which mirrors
        // mLastInsertIn.
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and delegates to the Collection
        // overload. For example, mIdIn(1L, 2L) builds the same condition as
        // mIdIn(Arrays.asList(1L, 2L)).
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * @see java.util.Collection#contains(Object)
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public final com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The other condition is handed to the base class, and the schema is read through getSchema so
     * the copy names the same table columns.
     */
    public ParkingField_AssociationCondition(com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @NonNull
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition clone() {
        // Cloning goes through the copy constructor instead of Object.clone, so the final schema
        // field is assigned in the normal way.
        return new com.pelriria.android.core.data.api.local.model.field.ParkingField_AssociationCondition(this);
    }

    /**
     * Builds a condition from a ParkingField_Relation. The relation is passed to the base class,
     * and the schema is taken from it.
     */
    public ParkingField_AssociationCondition(com.pelriria.android.core.data.api.local.model.field.ParkingField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
