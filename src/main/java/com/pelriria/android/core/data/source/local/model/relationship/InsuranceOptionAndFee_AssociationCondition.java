/*
 * Builds filter conditions on the id and last-insert columns of the option-and-fee link table for
 * use in association queries. Each filter method passes a column from the held schema, plus an
 * operator or a value list, to a base-class helper. It returns the same condition type, so calls
 * chain. Varargs overloads wrap their arguments into a list and defer to the collection versions.
 * Clone and the copy constructor produce a new condition object bound to the same schema.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

public class InsuranceOptionAndFee_AssociationCondition extends AssociationCondition<InsuranceOptionAndFee, InsuranceOptionAndFee_AssociationCondition> {

        /**
         * Column source for every filter here; it is set once in a constructor and never
         * reassigned.
         */
        final InsuranceOptionAndFee_Schema schema;

        /**
         * Used when a connection and a schema are at hand directly, rather than taken from a
         * relation.
         */
        public InsuranceOptionAndFee_AssociationCondition(OrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
            super(conn);
            this.schema = schema;
        }

        @NonNull
        @Override
        public InsuranceOptionAndFee_Schema getSchema() {
            return schema;
        }

        /**
         * The false flag makes this a plain IN test; the NotIn variants pass true for the negated
         * form.
         */
        public InsuranceOptionAndFee_AssociationCondition mIdIn(@NonNull java.util.Collection<Long> mId) {
            return in(false, schema.mId, mId);
        }

        /**
         * This overload is final and delegates, so overriding the collection overload changes both
         * forms; Arrays.asList gives a fixed-size list view of the array.
         */
        public final InsuranceOptionAndFee_AssociationCondition mIdIn(@NonNull java.lang.Long... mId) {
            return mIdIn(java.util.Arrays.asList(mId));
        }

        /**
         * Range filter on the id column; both bounds go to the base helper unchanged, so a min
         * above max is not reordered here.
         */
        public InsuranceOptionAndFee_AssociationCondition mIdBetween(long min, long max) {
            return whereBetween(schema.mId, min, max);
        }

        public InsuranceOptionAndFee_AssociationCondition mIdEq(long mId) {
            return where(schema.mId, "=", mId);
        }

        public InsuranceOptionAndFee_AssociationCondition mIdLt(long mId) {
            return where(schema.mId, "<", mId);
        }

        public InsuranceOptionAndFee_AssociationCondition mIdLe(long mId) {
            return where(schema.mId, "<=", mId);
        }

        public InsuranceOptionAndFee_AssociationCondition mIdGt(long mId) {
            return where(schema.mId, ">", mId);
        }

        public InsuranceOptionAndFee_AssociationCondition mIdGe(long mId) {
            return where(schema.mId, ">=", mId);
        }

        public InsuranceOptionAndFee_AssociationCondition mIdNotEq(long mId) {
            return where(schema.mId, "<>", mId);
        }

        public InsuranceOptionAndFee_AssociationCondition mIdNotIn(@NonNull java.util.Collection<Long> mId) {
            return in(true, schema.mId, mId);
        }

        public final InsuranceOptionAndFee_AssociationCondition mIdNotIn(@NonNull java.lang.Long... mId) {
            return mIdNotIn(java.util.Arrays.asList(mId));
        }
        /**
         * Same set of filters as for the id, but applied to the last-insert column from the
         * schema.
         */
        public InsuranceOptionAndFee_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsert) {
            return in(false, schema.mLastInsert, mLastInsert);
        }

        public final InsuranceOptionAndFee_AssociationCondition mLastInsertIn(@NonNull java.lang.Long... mLastInsert) {
            return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertBetween(long min, long max) {
            return whereBetween(schema.mLastInsert, min, max);
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertEq(long mLastInsert) {
            return where(schema.mLastInsert, "=", mLastInsert);
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertLt(long mLastInsert) {
            return where(schema.mLastInsert, "<", mLastInsert);
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertLe(long mLastInsert) {
            return where(schema.mLastInsert, "<=", mLastInsert);
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertGt(long mLastInsert) {
            return where(schema.mLastInsert, ">", mLastInsert);
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertGe(long mLastInsert) {
            return where(schema.mLastInsert, ">=", mLastInsert);
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertNotEq(long mLastInsert) {
            return where(schema.mLastInsert, "<>", mLastInsert);
        }

        public InsuranceOptionAndFee_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsert) {
            return in(true, schema.mLastInsert, mLastInsert);
        }

        public final InsuranceOptionAndFee_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long... mLastInsert) {
            return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
        }

        /**
         * Goes through the copy constructor, so the copy keeps this condition's schema.
         */
        @Override
        public InsuranceOptionAndFee_AssociationCondition clone() {
            return new InsuranceOptionAndFee_AssociationCondition(this);
        }

        /**
         * Takes the schema from the relation, which keeps the condition on the same table the
         * relation queries.
         */
        public InsuranceOptionAndFee_AssociationCondition(InsuranceOptionAndFee_Relation relation) {
            super(relation);
            this.schema = relation.getSchema();
        }

        public InsuranceOptionAndFee_AssociationCondition(InsuranceOptionAndFee_AssociationCondition conditionToCopy) {
            super(conditionToCopy);
            this.schema = conditionToCopy.getSchema();
        }
    }
