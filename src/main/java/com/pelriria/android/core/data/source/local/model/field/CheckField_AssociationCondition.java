/*
 * Gathers WHERE conditions on CheckField rows over the mId and mLastInsert columns. It offers the
 * same filter set as CheckField_Deleter below. Unlike that class, it sits on a plain
 * OrmaConnection and defines no ordering, aggregate or execution of its own. Each filter passes a
 * column from the schema field and an operator to a base-class helper and returns a condition to
 * chain on.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckField_AssociationCondition extends AssociationCondition<CheckField, CheckField_AssociationCondition> {
    /**
     * Source of the mId and mLastInsert columns, taken from the argument, the copied condition or
     * the relation.
     */
    final CheckField_Schema schema;

    public CheckField_AssociationCondition(OrmaConnection conn, CheckField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CheckField_AssociationCondition(CheckField_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CheckField_AssociationCondition clone() {
        return new CheckField_AssociationCondition(this);
    }

    public CheckField_AssociationCondition(CheckField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Inclusive BETWEEN: mIdBetween(1, 1) matches only id 1, the same as mIdEq(1).
     */
    public CheckField_AssociationCondition mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public CheckField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CheckField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and reuses the collection overload.
     */
    public final CheckField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CheckField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CheckField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert filters mirror the mId ones: mLastInsertBetween(100, 200) matches values from
     * 100 up to and including 200.
     */
    public CheckField_AssociationCondition mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public CheckField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CheckField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CheckField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CheckField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CheckField_Schema getSchema() {
        return schema;
    }
}
