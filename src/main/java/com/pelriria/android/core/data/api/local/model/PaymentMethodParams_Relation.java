/*
 * Builds chainable filter and ordering conditions on the id and last-insert columns of the
 * PaymentMethodParams table, on top of the RxRelation base. It also creates the selector, updater
 * and deleter that run those conditions. Each condition method passes a column from the shared
 * schema and an SQL operator to the base class, then returns the relation so calls can be chained.
 * The schema reference is the only state held here; it is set in the constructor and carried over
 * by the copy constructor and clone. upsertWithoutTransaction first tries an update keyed on the
 * model's id and takes a second path when no row matched.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_Relation extends RxRelation<PaymentMethodParams, PaymentMethodParams_Relation> {
    /**
     * Column definitions read by every condition and ordering method; a copy made through the copy
     * constructor keeps the same schema.
     */
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_Relation(RxOrmaConnection conn, PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethodParams_Relation(PaymentMethodParams_Relation that) {
        super(that);
        // Reading the schema through getSchema lets clone() share it with the source relation.
        this.schema = that.getSchema();
    }

    //region mId
    public PaymentMethodParams_Relation mIdBetween(final long mIdStart, final long mIdEnd) {
        // Both bounds go to the base whereBetween on the __id column.
        return whereBetween(schema.mId, mIdStart, mIdEnd);
    }

    public PaymentMethodParams_Relation mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodParams_Relation mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodParams_Relation mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethodParams_Relation mIdIn(@NonNull final Collection<Long> mId) {
        // The false flag here and the true flag in mIdNotIn are the only difference between the IN
        // and NOT IN variants.
        return in(false, schema.mId, mId);
    }

    public final PaymentMethodParams_Relation mIdIn(@NonNull final Long... mId) {
        // The varargs overload wraps the array with Arrays.asList so it shares the Collection
        // path.
        return mIdIn(Arrays.asList(mId));
    }

    public PaymentMethodParams_Relation mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodParams_Relation mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodParams_Relation mIdNotEq(final long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethodParams_Relation mIdNotIn(@NonNull final Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final PaymentMethodParams_Relation mIdNotIn(@NonNull final Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    //endregion

    //region mLastInsert
    public PaymentMethodParams_Relation mLastInsertBetween(final long mLastInsertStart, final long mLastInsertEnd) {
        // The __last_insert conditions mirror the mId ones, with the same operators and the same
        // IN flags, but target the indexed last-insert column.
        return whereBetween(schema.mLastInsert, mLastInsertStart, mLastInsertEnd);
    }

    public PaymentMethodParams_Relation mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodParams_Relation mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodParams_Relation mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethodParams_Relation mLastInsertIn(@NonNull final Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final PaymentMethodParams_Relation mLastInsertIn(@NonNull final Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public PaymentMethodParams_Relation mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodParams_Relation mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodParams_Relation mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethodParams_Relation mLastInsertNotIn(@NonNull final Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final PaymentMethodParams_Relation mLastInsertNotIn(@NonNull final Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    //endregion

    //region Orderings
    public PaymentMethodParams_Relation orderByMIdAsc() {
        // Each ordering passes the column's ascending or descending term to the base orderBy, so
        // chained calls add sort keys in call order.
        return orderBy(schema.mId.orderInAscending());
    }

    public PaymentMethodParams_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public PaymentMethodParams_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public PaymentMethodParams_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    //endregion

    @CheckResult
    @NonNull
    public PaymentMethodParams reload(@NonNull final PaymentMethodParams model) {
        // A new selector filtered on the model's id supplies the result, so the returned object
        // comes from the stored row and not from the argument.
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    @NonNull
    @Override
    public PaymentMethodParams_Deleter deleter() {
        // The new deleter is built from this relation, so conditions already chained here go with
        // it; selector() and updater() follow the same pattern.
        return new PaymentMethodParams_Deleter(this);
    }

    @NonNull
    @Override
    public PaymentMethodParams_Selector selector() {
        return new PaymentMethodParams_Selector(this);
    }

    @NonNull
    @Override
    public PaymentMethodParams_Updater updater() {
        return new PaymentMethodParams_Updater(this);
    }

    @Override
    public PaymentMethodParams_Relation clone() {
        // The copy constructor makes clone() return a relation that shares the schema.
        return new PaymentMethodParams_Relation(this);
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        return schema;
    }

    @Override
    @NonNull
    public PaymentMethodParams upsertWithoutTransaction(@NonNull final PaymentMethodParams model) {
        // The keys are backtick-quoted column names. 3DSecure starts with a digit, so in SQL it
        // has to be quoted. __id is left out, so the update cannot change the key.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`brandCode`", model.getBrandCode() != null ? model.getBrandCode() : null);
        values.put("`merchant`", model.getMerchant() != null ? model.getMerchant() : null);
        values.put("`merchantReference`", model.getMerchantReference() != null ? model.getMerchantReference() : null);
        values.put("`shopperReference`", model.getShopperReference() != null ? model.getShopperReference() : null);
        values.put("`3DSecure`", model.get3ds() != null ? model.get3ds() : null);

        // An id of 0 skips the update because && short-circuits. A non-zero id whose update
        // matches no rows also goes to the else branch. Example: for id 5 with a stored row,
        // execute() returns 1 and the row is read back; if that row was deleted, execute() returns
        // 0.
        if (model.getId() != 0 &&
                updater()
                        .mIdEq(model.getId())
                        .putAll(values)
                        .execute() != 0) {
            // Re-reading by id returns the row as stored after the update.
            return selector()
                    .mIdEq(model.getId())
                    .value();
        } else {
            // The else branch passes the schema, the same id-free values and 0 to conn.s, then
            // passes the long it returns to conn.g together with the schema.
            long id = conn.s(schema, values, 0);
            return conn.g(schema, id);
        }
    }
}
