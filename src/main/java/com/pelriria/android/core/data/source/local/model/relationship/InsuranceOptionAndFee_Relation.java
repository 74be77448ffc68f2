/*
 * Entry point for querying and changing the option-and-fee link table over a reactive connection.
 * It hands out selector, updater and deleter objects bound to itself. It offers the same id and
 * last-insert filters, plus ascending or descending ordering on both columns. Upsert tries an
 * update first and inserts when nothing changed. Filters and orderings return this relation type
 * so calls chain, and clone or the copy constructor carry the schema along.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

public class InsuranceOptionAndFee_Relation extends RxRelation<InsuranceOptionAndFee, InsuranceOptionAndFee_Relation> {

        /**
         * Passed on to every selector, updater and deleter created here, so they all address the
         * same table.
         */
        final InsuranceOptionAndFee_Schema schema;

        public InsuranceOptionAndFee_Relation(RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
            super(conn);
            this.schema = schema;
        }

        @NonNull
        @Override
        public InsuranceOptionAndFee_Schema getSchema() {
            return schema;
        }

        @NonNull
        @Override
        public InsuranceOptionAndFee_Deleter deleter() {
            return new InsuranceOptionAndFee_Deleter(this);
        }

        @NonNull
        @Override
        public InsuranceOptionAndFee_Selector selector() {
            return new InsuranceOptionAndFee_Selector(this);
        }

        @NonNull
        @Override
        public InsuranceOptionAndFee_Updater updater() {
            return new InsuranceOptionAndFee_Updater(this);
        }

        @NonNull
        @Override
        public InsuranceOptionAndFee upsertWithoutTransaction(@NonNull InsuranceOptionAndFee relation) {
            // Row values are built once and used for both the update and the insert;
            // `__last_insert`, `model1` and `model2` are the quoted table column names.
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("`__last_insert`", relation.getLastInsert());
            values.put("`model1`", relation.getId1() != null ? relation.getId1() : null);
            values.put("`model2`", relation.getId2() != null ? relation.getId2() : null);
            // Id 0 means the model was never stored, so it goes straight to insert. Otherwise an
            // update by id is tried, and a count of 0 (no such row) also falls back to insert.
            // Example: id 0 inserts; id 7 with no row 7 updates 0 rows and inserts; id 7 with row
            // 7 updates 1 row and takes the else branch.
            if (relation.getId() == 0 || updater().mIdEq(relation.getId()).putAll(values).execute() == 0) {
            // The table's UNIQUE (model1, model2) ON CONFLICT REPLACE constraint lets an insert of
            // an existing pair replace the old row; the new row is then read back by the returned
            // row id.
            long r = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, r);
        }
        else {
            // Rereads the updated row, so the caller gets the stored state rather than the
            // passed-in object.
            return selector().mIdEq(relation.getId()).value();
        }
        }

        /**
         * A false flag means IN; the NotIn forms pass true for NOT IN.
         */
        public InsuranceOptionAndFee_Relation mIdIn(@NonNull java.util.Collection<Long> mId) {
            return in(false, schema.mId, mId);
        }

        public final InsuranceOptionAndFee_Relation mIdIn(@NonNull java.lang.Long... mId) {
            return mIdIn(java.util.Arrays.asList(mId));
        }

        public InsuranceOptionAndFee_Relation mIdBetween(long min, long max) {
            return whereBetween(schema.mId, min, max);
        }

        public InsuranceOptionAndFee_Relation mIdEq(long mId) {
            return where(schema.mId, "=", mId);
        }

        public InsuranceOptionAndFee_Relation mIdLt(long mId) {
            return where(schema.mId, "<", mId);
        }

        public InsuranceOptionAndFee_Relation mIdLe(long mId) {
            return where(schema.mId, "<=", mId);
        }

        public InsuranceOptionAndFee_Relation mIdGt(long mId) {
            return where(schema.mId, ">", mId);
        }

        public InsuranceOptionAndFee_Relation mIdGe(long mId) {
            return where(schema.mId, ">=", mId);
        }

        public InsuranceOptionAndFee_Relation mIdNotEq(long mId) {
            return where(schema.mId, "<>", mId);
        }

        public InsuranceOptionAndFee_Relation mIdNotIn(@NonNull java.util.Collection<Long> mId) {
            return in(true, schema.mId, mId);
        }

        public final InsuranceOptionAndFee_Relation mIdNotIn(@NonNull java.lang.Long... mId) {
            return mIdNotIn(java.util.Arrays.asList(mId));
        }

        /**
         * Ordering helpers add a sort on the id column and return this relation type, as the
         * filters do.
         */
        public InsuranceOptionAndFee_Relation orderByMIdAsc() {
            return orderBy(schema.mId.orderInAscending());
        }

        public InsuranceOptionAndFee_Relation orderByMIdDesc() {
            return orderBy(schema.mId.orderInDescending());
        }
        /**
         * Same filter family as the id filters, on the last-insert column.
         */
        public InsuranceOptionAndFee_Relation mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsert) {
            return in(false, schema.mLastInsert, mLastInsert);
        }

        public final InsuranceOptionAndFee_Relation mLastInsertIn(@NonNull java.lang.Long... mLastInsert) {
            return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
        }

        public InsuranceOptionAndFee_Relation mLastInsertBetween(long min, long max) {
            return whereBetween(schema.mLastInsert, min, max);
        }

        public InsuranceOptionAndFee_Relation mLastInsertEq(long mLastInsert) {
            return where(schema.mLastInsert, "=", mLastInsert);
        }

        public InsuranceOptionAndFee_Relation mLastInsertLt(long mLastInsert) {
            return where(schema.mLastInsert, "<", mLastInsert);
        }

        public InsuranceOptionAndFee_Relation mLastInsertLe(long mLastInsert) {
            return where(schema.mLastInsert, "<=", mLastInsert);
        }

        public InsuranceOptionAndFee_Relation mLastInsertGt(long mLastInsert) {
            return where(schema.mLastInsert, ">", mLastInsert);
        }

        public InsuranceOptionAndFee_Relation mLastInsertGe(long mLastInsert) {
            return where(schema.mLastInsert, ">=", mLastInsert);
        }

        public InsuranceOptionAndFee_Relation mLastInsertNotEq(long mLastInsert) {
            return where(schema.mLastInsert, "<>", mLastInsert);
        }

        public InsuranceOptionAndFee_Relation mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsert) {
            return in(true, schema.mLastInsert, mLastInsert);
        }

        public final InsuranceOptionAndFee_Relation mLastInsertNotIn(@NonNull java.lang.Long... mLastInsert) {
            return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
        }

        public InsuranceOptionAndFee_Relation orderByMLastInsertAsc() {
            return orderBy(schema.mLastInsert.orderInAscending());
        }

        public InsuranceOptionAndFee_Relation orderByMLastInsertDesc() {
            return orderBy(schema.mLastInsert.orderInDescending());
        }

        @CheckResult
        @NonNull
        public InsuranceOptionAndFee reload(@NonNull InsuranceOptionAndFee model) {
            // Uses value() rather than valueOrNull(), so it expects the model's row to still
            // exist; the passed model's id is the only key used.
            return selector().mIdEq(model.getId()).value();
        }

        @Override
        public InsuranceOptionAndFee_Relation clone() {
            // Clone goes through the copy constructor, which keeps this relation's schema.
            return new InsuranceOptionAndFee_Relation(this);
        }

        public InsuranceOptionAndFee_Relation(InsuranceOptionAndFee_Relation relationToCopy) {
            super(relationToCopy);
            this.schema = relationToCopy.getSchema();
        }
    }
