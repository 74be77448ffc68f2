/*
 * Builds a deletion on the option-and-fee link table, narrowed by filters on its id and
 * last-insert columns, on top of the reactive deleter base. Each filter hands a schema column and
 * an operator or value list to a base helper and returns this deleter type for chaining. Varargs
 * forms wrap their arguments into a list for the collection forms. Instances come from a relation,
 * from a connection with a schema, or by copying another deleter.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

public class InsuranceOptionAndFee_Deleter extends RxDeleter<InsuranceOptionAndFee, InsuranceOptionAndFee_Deleter> {

        /**
         * Supplies the columns that every filter refers to; fixed at construction.
         */
        final InsuranceOptionAndFee_Schema schema;

        /**
         * Requires the reactive connection type, unlike the association condition, which takes a
         * plain connection.
         */
        public InsuranceOptionAndFee_Deleter(RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
            super(conn);
            this.schema = schema;
        }

        @NonNull
        @Override
        public InsuranceOptionAndFee_Schema getSchema() {
            return schema;
        }

        /**
         * Passing false selects inclusion; mIdNotIn passes true to exclude the listed ids.
         */
        public InsuranceOptionAndFee_Deleter mIdIn(@NonNull java.util.Collection<Long> mId) {
            return in(false, schema.mId, mId);
        }

        /**
         * Wraps the varargs array with Arrays.asList, so the collection overload holds the only
         * filtering logic.
         */
        public final InsuranceOptionAndFee_Deleter mIdIn(@NonNull java.lang.Long... mId) {
            return mIdIn(java.util.Arrays.asList(mId));
        }

        public InsuranceOptionAndFee_Deleter mIdBetween(long min, long max) {
            return whereBetween(schema.mId, min, max);
        }

        public InsuranceOptionAndFee_Deleter mIdEq(long mId) {
            return where(schema.mId, "=", mId);
        }

        public InsuranceOptionAndFee_Deleter mIdLt(long mId) {
            return where(schema.mId, "<", mId);
        }

        public InsuranceOptionAndFee_Deleter mIdLe(long mId) {
            return where(schema.mId, "<=", mId);
        }

        public InsuranceOptionAndFee_Deleter mIdGt(long mId) {
            return where(schema.mId, ">", mId);
        }

        public InsuranceOptionAndFee_Deleter mIdGe(long mId) {
            return where(schema.mId, ">=", mId);
        }

        public InsuranceOptionAndFee_Deleter mIdNotEq(long mId) {
            // Uses the SQL <> operator, excluding exactly one id value.
            return where(schema.mId, "<>", mId);
        }

        public InsuranceOptionAndFee_Deleter mIdNotIn(@NonNull java.util.Collection<Long> mId) {
            return in(true, schema.mId, mId);
        }

        public final InsuranceOptionAndFee_Deleter mIdNotIn(@NonNull java.lang.Long... mId) {
            return mIdNotIn(java.util.Arrays.asList(mId));
        }
        /**
         * Mirrors the id filters, but on the last-insert column.
         */
        public InsuranceOptionAndFee_Deleter mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsert) {
            return in(false, schema.mLastInsert, mLastInsert);
        }

        public final InsuranceOptionAndFee_Deleter mLastInsertIn(@NonNull java.lang.Long... mLastInsert) {
            return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
        }

        public InsuranceOptionAndFee_Deleter mLastInsertBetween(long min, long max) {
            return whereBetween(schema.mLastInsert, min, max);
        }

        public InsuranceOptionAndFee_Deleter mLastInsertEq(long mLastInsert) {
            return where(schema.mLastInsert, "=", mLastInsert);
        }

        public InsuranceOptionAndFee_Deleter mLastInsertLt(long mLastInsert) {
            return where(schema.mLastInsert, "<", mLastInsert);
        }

        public InsuranceOptionAndFee_Deleter mLastInsertLe(long mLastInsert) {
            return where(schema.mLastInsert, "<=", mLastInsert);
        }

        public InsuranceOptionAndFee_Deleter mLastInsertGt(long mLastInsert) {
            return where(schema.mLastInsert, ">", mLastInsert);
        }

        public InsuranceOptionAndFee_Deleter mLastInsertGe(long mLastInsert) {
            return where(schema.mLastInsert, ">=", mLastInsert);
        }

        public InsuranceOptionAndFee_Deleter mLastInsertNotEq(long mLastInsert) {
            return where(schema.mLastInsert, "<>", mLastInsert);
        }

        public InsuranceOptionAndFee_Deleter mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsert) {
            return in(true, schema.mLastInsert, mLastInsert);
        }

        public final InsuranceOptionAndFee_Deleter mLastInsertNotIn(@NonNull java.lang.Long... mLastInsert) {
            return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
        }

        @Override
        public InsuranceOptionAndFee_Deleter clone() {
            // Copying keeps the schema through the copy constructor, so a cloned deleter targets
            // the same table.
            return new InsuranceOptionAndFee_Deleter(this);
        }

        /**
         * Used by the relation's deleter(), so the deleter works on the relation's schema.
         */
        public InsuranceOptionAndFee_Deleter(InsuranceOptionAndFee_Relation relation) {
            super(relation);
            this.schema = relation.getSchema();
        }

        /**
         * Reads the schema through getSchema rather than the field; the result is the same because
         * getSchema returns that field.
         */
        public InsuranceOptionAndFee_Deleter(InsuranceOptionAndFee_Deleter deleterToCopy) {
            super(deleterToCopy);
            this.schema = deleterToCopy.getSchema();
        }
    }
