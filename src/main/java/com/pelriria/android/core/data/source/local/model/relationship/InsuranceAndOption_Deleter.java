package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds a delete over InsuranceAndOption rows. Each filter narrows which rows the delete touches,
 * and filters chain the same way as on the condition class.
 */
@SuppressWarnings("all")
public class InsuranceAndOption_Deleter extends RxDeleter<InsuranceAndOption, InsuranceAndOption_Deleter> {

   /**
    * Never reassigned after construction. Copies made through the copy constructor share it.
    */
   final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_Deleter(RxOrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition
    */
    public InsuranceAndOption_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition */
    public InsuranceAndOption_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // The true flag makes this constraint NOT IN. The same in() call with false gives IN.
        return in(true, this.schema.mId, values);
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition
    */
    public InsuranceAndOption_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  values a list of condition values, e.g. 42, "foo", and 3.14
    @return this condition */
    public InsuranceAndOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return this.schema;
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  mIdValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Deleter mIdIn(@NonNull Long... mIdValues) {
        // Arrays.asList wraps the varargs array as a fixed-size list. A null array throws
        // NullPointerException before any constraint is added.
        return mIdIn(Arrays.asList(mIdValues));
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  mIdValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Deleter mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(Arrays.asList(mIdValues));
    }

    /** Add a constraint {@code <field> IN (<values>)} to the condition
    @param  mLastInsertValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Deleter mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(Arrays.asList(mLastInsertValues));
    }

    /** Add a constraint {@code <field> NOT IN (<values>)} to the condition
    @param  mLastInsertValues a list of condition values, e.g. 42, "foo", and 3.14 @return this condition */
    public final InsuranceAndOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertValues));
    }

    /**
     * Copy constructor used by clone(). The schema comes from another.getSchema(), so both
     * deleters target the same columns.
     */
    public InsuranceAndOption_Deleter(InsuranceAndOption_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public InsuranceAndOption_Deleter clone() {
        return new InsuranceAndOption_Deleter(this);
    }

    /**
     * from and to are passed in that order and are not reordered here.
     */
    public InsuranceAndOption_Deleter mIdBetween(long mIdFrom, long mIdTo) {
        return whereBetween(this.schema.mId, mIdFrom, mIdTo);
    }

    public InsuranceAndOption_Deleter mIdEq(long mId) {
        return where(this.schema.mId, "=", mId);
    }

    public InsuranceAndOption_Deleter mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public InsuranceAndOption_Deleter mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    public InsuranceAndOption_Deleter mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public InsuranceAndOption_Deleter mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    /**
     * Excludes only the row whose mId equals the argument. Combine it with other filters to keep
     * the delete narrower.
     */
    public InsuranceAndOption_Deleter mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    /**
     * Lets a relation hand out a deleter scoped to it. InsuranceAndOption_Relation.deleter() calls
     * this and passes itself.
     */
    public InsuranceAndOption_Deleter(InsuranceAndOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Same bound order as mIdBetween: mLastInsertFrom, then mLastInsertTo.
     */
    public InsuranceAndOption_Deleter mLastInsertBetween(long mLastInsertFrom, long mLastInsertTo) {
        return whereBetween(this.schema.mLastInsert, mLastInsertFrom, mLastInsertTo);
    }

    public InsuranceAndOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceAndOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceAndOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceAndOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceAndOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceAndOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }
}
