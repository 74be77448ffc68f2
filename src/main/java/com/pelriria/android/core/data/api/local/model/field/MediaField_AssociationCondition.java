/*
 * Builds conditions on MediaField rows by mId and mLastInsert over a plain OrmaConnection, while
 * the Deleter and Relation in this package take an RxOrmaConnection. Each filter forwards to the
 * inherited where, whereBetween or in with a column from the held schema. It returns this
 * condition type, so filters can be chained. clone and the copy constructor carry the schema
 * along.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("unused")
public class MediaField_AssociationCondition extends AssociationCondition<MediaField, MediaField_AssociationCondition> {
    /**
     * The column objects used by every filter come from this schema; it is final and set only in
     * the constructors.
     */
    final MediaField_Schema schema;

    /**
     * The schema is stored as passed, with no null check, although getSchema promises a non-null
     * result.
     */
    public MediaField_AssociationCondition(OrmaConnection conn, MediaField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from that.getSchema(), so the copy shares
     * the source's schema object.
     */
    public MediaField_AssociationCondition(MediaField_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a condition from a MediaField_Relation and reuses that relation's schema.
     */
    public MediaField_AssociationCondition(MediaField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Returns a new instance through the copy constructor, so fields added later must be copied
     * there too.
     */
    @Override
    public MediaField_AssociationCondition clone() {
        return new MediaField_AssociationCondition(this);
    }

    @Override
    @NonNull
    public MediaField_Schema getSchema() {
        return schema;
    }

    /**
     * Range filter on mId; both bounds go to whereBetween, first mIdA, then mIdB.
     */
    public MediaField_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return this.whereBetween(schema.mId, mIdA, mIdB);
    }

    public MediaField_AssociationCondition mIdEq(long mId) {
        return this.where(schema.mId, "=", mId);
    }

    public MediaField_AssociationCondition mIdGe(long mId) {
        return this.where(schema.mId, ">=", mId);
    }

    public MediaField_AssociationCondition mIdGt(long mId) {
        return this.where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in gives the inclusion form; the NotIn methods pass true.
     */
    public MediaField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mId, values);
    }

    /**
     * The final varargs overload only wraps the array in a list, so overriding the Collection
     * overload changes both ways of calling it.
     */
    final public MediaField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public MediaField_AssociationCondition mIdLe(long mId) {
        return this.where(schema.mId, "<=", mId);
    }

    public MediaField_AssociationCondition mIdLt(long mId) {
        return this.where(schema.mId, "<", mId);
    }

    /**
     * Uses the SQL <> operator, so rows whose mId equals the argument are left out.
     */
    public MediaField_AssociationCondition mIdNotEq(long mId) {
        return this.where(schema.mId, "<>", mId);
    }

    /**
     * Same column and same in call as mIdIn, with the flag set to true for the negated form.
     */
    public MediaField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mId, values);
    }

    final public MediaField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same range filter as mIdBetween, applied to the mLastInsert column.
     */
    public MediaField_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return this.whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public MediaField_AssociationCondition mLastInsertEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "=", mLastInsert);
    }

    public MediaField_AssociationCondition mLastInsertGe(long mLastInsert) {
        return this.where(schema.mLastInsert, ">=", mLastInsert);
    }

    public MediaField_AssociationCondition mLastInsertGt(long mLastInsert) {
        return this.where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Inclusion filter on mLastInsert; the values go through unchanged to the inherited in method.
     */
    public MediaField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return this.in(false, schema.mLastInsert, values);
    }

    final public MediaField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public MediaField_AssociationCondition mLastInsertLe(long mLastInsert) {
        return this.where(schema.mLastInsert, "<=", mLastInsert);
    }

    public MediaField_AssociationCondition mLastInsertLt(long mLastInsert) {
        return this.where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Not-equal filter on mLastInsert, using the <> operator.
     */
    public MediaField_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return this.where(schema.mLastInsert, "<>", mLastInsert);
    }

    public MediaField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return this.in(true, schema.mLastInsert, values);
    }

    /**
     * Ends the filter set; only the mId and mLastInsert columns have filters in this class.
     */
    final public MediaField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
