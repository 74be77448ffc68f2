/*
 * Wraps queries on the PaymentMethodParams table in a chainable relation. The filter and ordering
 * methods add conditions on the id and last-insert columns through the base class and return the
 * relation. The deleter, selector and updater methods each return a new helper built on this
 * relation. The schema given at construction supplies every column used, and the copy constructor
 * takes it again from the source relation. Upserts try an update by id first and fall back to an
 * insert, and reload reads a row back through a selector keyed on the same id.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_Relation extends RxRelation<PaymentMethodParams, PaymentMethodParams_Relation> {
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_Relation(RxOrmaConnection conn, PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument to in chooses IN (false) or NOT IN (true), so this method and mIdNotIn
     * differ only in that flag. The varargs overloads wrap their arguments with Arrays.asList and
     * delegate to the Collection versions, and the last-insert pairs below follow the same
     * pattern.
     */
    public PaymentMethodParams_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final PaymentMethodParams_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public PaymentMethodParams_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final PaymentMethodParams_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public PaymentMethodParams_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final PaymentMethodParams_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public PaymentMethodParams_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final PaymentMethodParams_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public PaymentMethodParams_Deleter deleter() {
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

    @NonNull
    @Override
    public PaymentMethodParams upsertWithoutTransaction(@NonNull PaymentMethodParams object) {
        // Only the non-key columns go into these values, so neither the update nor the insert
        // below writes __id. The keys are backquoted, which the 3DSecure name needs because it
        // starts with a digit.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", object.getLastInsert());
        values.put("`brandCode`", object.getBrandCode() != null ? object.getBrandCode() : null);
        values.put("`merchant`", object.getMerchant() != null ? object.getMerchant() : null);
        values.put("`merchantReference`", object.getMerchantReference() != null ? object.getMerchantReference() : null);
        values.put("`shopperReference`", object.getShopperReference() != null ? object.getShopperReference() : null);
        values.put("`3DSecure`", object.get3ds() != null ? object.get3ds() : null);
        // An id of 0 skips the update and goes straight to the insert. A nonzero id is tried as an
        // update first, and the row is read back by id only when that update changed at least one
        // row. For example, id 5 with no matching row updates 0 rows and falls through to the
        // insert.
        if (object.getId() != 0L && updater().mIdEq(object.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(object.getId()).value();
        } else {
            // Because __id is not among the values, the inserted row gets a fresh autoincremented
            // id. In the example above, the object comes back with that new id rather than 5, read
            // back through the returned row id.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }

    public PaymentMethodParams_Relation(PaymentMethodParams_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Cloning goes through the copy constructor, so the clone carries this relation's schema.
     */
    @Override
    public PaymentMethodParams_Relation clone() {
        return new PaymentMethodParams_Relation(this);
    }

    /**
     * Each comparison method passes its SQL operator as a string to where, with <> meaning not
     * equal. The Between methods hand both bounds to whereBetween as given, without checking which
     * one is smaller.
     */
    public PaymentMethodParams_Relation mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public PaymentMethodParams_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PaymentMethodParams_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PaymentMethodParams_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PaymentMethodParams_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PaymentMethodParams_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PaymentMethodParams_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PaymentMethodParams_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public PaymentMethodParams_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PaymentMethodParams_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PaymentMethodParams_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PaymentMethodParams_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PaymentMethodParams_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PaymentMethodParams_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Each ordering method takes its ascending or descending term from the column definition and
     * passes it to orderBy.
     */
    public PaymentMethodParams_Relation orderByMIdAsc() {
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

    @CheckResult
    @NonNull
    public PaymentMethodParams reload(@NonNull PaymentMethodParams object) {
        // The lookup uses only the object's id, so the result reflects the stored row rather than
        // any unsaved changes to the argument, which this method does not modify.
        return selector().mIdEq(object.getId()).value();
    }
}
