/*
 * Builds chainable queries over Insurance rows, hands them on to a selector, updater or deleter,
 * and writes whole models into the table. Each condition method adds one comparison on the id
 * column or the last-insert column and returns a relation, so calls can be chained. The upsert
 * path first stores any attached media records through their own relation to get their ids. It
 * then tries an update by id and falls back to an insert. Both reload and upsert read the row back
 * by id, so callers get what the database holds.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.api.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class Insurance_Relation extends RxRelation<Insurance, Insurance_Relation> {

    /**
     * Gives the column objects that every condition and ordering method uses; the copy constructor
     * takes it from the source relation.
     */
    final Insurance_Schema schema;

    public Insurance_Relation(RxOrmaConnection conn, Insurance_Schema schema) {
        super(conn);
        
        this.schema = schema;
    }

    @Override
    @NonNull
    public Insurance_Deleter deleter() {
        // Built from this relation, and it takes its schema from this relation.
        return new Insurance_Deleter(this);
    }

    public Insurance_Relation mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3, 7 and everything
        // between.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Insurance_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Insurance_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Insurance_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Insurance_Relation mIdIn(@NonNull Collection<Long> values) {
        // The flag false makes this an IN test; the NotIn overloads pass true for NOT IN on the
        // same column.
        return in(false, schema.mId, values);
    }

    /**
     * Add a 'in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Relation mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list and passes it to the
        // collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public Insurance_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Insurance_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Insurance_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Insurance_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add a 'not in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Insurance_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The same inclusive range test, on the last-insert column instead of the id.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Insurance_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Insurance_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Insurance_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Insurance_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add a 'in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Insurance_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Insurance_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Insurance_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Insurance_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add a 'not in' condition with the column, an array of values, and a new subquery for chaining.
     *
     * @param values the array of values.
     * @return a new subquery.
     */
    public final Insurance_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public Insurance_Selector selector() {
        // The selector is built from this relation, and that is how reload and upsert run their
        // queries.
        return new Insurance_Selector(this);
    }

    @Override
    @NonNull
    public Insurance_Updater updater() {
        return new Insurance_Updater(this);
    }

    public Insurance_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Insurance_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Insurance_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Insurance_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * @param model The model to reload
     * @return a new reloaded model
     */
    @NonNull
    @CheckResult
    public Insurance reload(@NonNull Insurance model) {
        // Looks up the row by the model's id and returns a fresh object; the model passed in is
        // not changed.
        return selector().mIdEq(model.getId()).value();
    }

    @Override
    @NonNull
    public Insurance_Schema getSchema() {
        return schema;
    }

    /**
     * @param that the relation to copy from
     */
    public Insurance_Relation(Insurance_Relation that) {
        super(that);

        this.schema = that.getSchema();
    }

    @Override
    public Insurance_Relation clone() {
        return new Insurance_Relation(this);
    }

    /**
     * Insert or update a model.
     *
     * @return the upserted model.
     */
    @NonNull
    @Override
    public Insurance upsertWithoutTransaction(@NonNull Insurance model) {
        // Keys are backquoted column names; the id column is not put here, so an insert gets a
        // fresh row id from the database.
        ContentValues values = new ContentValues();

        values.put("`__last_insert`", model.getLastInsert());
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`code`", model.getCode() != null ? model.getCode() : null);
        // The deposit is turned into its stored form by PriceStaticAdapter; a null deposit stays
        // null.
        values.put("`deposit`",
                model.getDeposit() != null ? PriceStaticAdapter.serialize(model.getDeposit()) : null);
        values.put("`policyNumber`",
                model.getPolicyNumber() != null ? model.getPolicyNumber() : null);
        values.put("`roadsideAssistance`",
                model.getRoadAssistance() != null ? model.getRoadAssistance() : null);
        values.put("`description`", model.getDescription() != null ? model.getDescription() : null);
        values.put("`phoneNumber`", model.getPhoneNumber() != null ? model.getPhoneNumber() : null);
        // The picture record is upserted first, and its row id is stored in the logo column. No
        // transaction is opened here, so this write and the insurance write share whatever
        // transaction the caller has open.
        values.put(
                "`logo`",
                model.getPictureField() != null
                        ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE)
                        .upsertWithoutTransaction(model.getPictureField()).getId()
                        : null
        );
        values.put(
                "`agreement`",
                model.getAgreementField() != null
                        ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE)
                        .upsertWithoutTransaction(model.getAgreementField()).getId()
                        : null
        );
        values.put("`quantity`", model.getQuantity() != null ? model.getQuantity() : null);
        // An id of 0 means the model was never stored, so it goes straight to insert.
        if (model.getId() != 0L) {
            int updated = updater().mIdEq(model.getId()).putAll(values).execute();
            // When no row matched, the code falls through to insert. For example, a model with id
            // 12 and no row 12 gets inserted under a new id, not 12.
            if (updated != 0) {
                // Reads the row back so the result holds the stored values, such as the media ids.
                return selector().mIdEq(model.getId()).value();
            }
        }
        // The row id returned by the insert is used at once to read the new row back.
        long insertedId = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, insertedId);
    }
}
