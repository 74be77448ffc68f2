/*
 * Builds a DELETE on CountryField rows through the Rx connection. Each method adds a condition on
 * the id or last-insert column and returns the same deleter, so calls chain before the delete
 * runs. It offers the same conditions as the association condition, and no value setters, because
 * a delete writes no columns. Instances come from CountryField_Relation.deleter, which passes the
 * relation in, or from clone.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryField_Deleter extends RxDeleter<CountryField, CountryField_Deleter> {

    /**
     * Supplies the columns every condition names; final, so it is fixed once a deleter exists.
     */
    final CountryField_Schema schema;

    public CountryField_Deleter(RxOrmaConnection conn, CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CountryField_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CountryField_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CountryField_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CountryField_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CountryField_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives the membership test; the NotIn form below passes true over the same
        // column.
        return in(false, schema.mId, values);
    }

    public CountryField_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CountryField_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CountryField_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CountryField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Last-insert conditions mirror the id ones, and each call adds one more condition to the same
     * deleter.
     */
    public CountryField_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CountryField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CountryField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CountryField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CountryField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CountryField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CountryField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CountryField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CountryField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public CountryField_Schema getSchema() {
        return schema;
    }

    /**
     * Converts the varargs array with Arrays.asList and delegates, so both overloads produce one
     * identical condition.
     */
    public final CountryField_Deleter mIdIn(@NonNull Long... mIdVararg) {
        return mIdIn(Arrays.asList(mIdVararg));
    }

    public final CountryField_Deleter mIdNotIn(@NonNull Long... mIdVararg) {
        return mIdNotIn(Arrays.asList(mIdVararg));
    }

    public final CountryField_Deleter mLastInsertIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertIn(Arrays.asList(mLastInsertVararg));
    }

    public final CountryField_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertVararg) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertVararg));
    }

    /**
     * Copy constructor behind clone; the schema comes from the source deleter so the copy targets
     * the same table's columns.
     */
    public CountryField_Deleter(CountryField_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public CountryField_Deleter clone() {
        return new CountryField_Deleter(this);
    }

    /**
     * Called by CountryField_Relation.deleter; the relation's schema is reused so conditions name
     * the same table's columns.
     */
    public CountryField_Deleter(CountryField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
