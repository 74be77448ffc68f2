/*
 * Builds DELETE statements for RentField rows through Orma's reactive deleter. Conditions on the
 * id or last-insert column, taken from the shared schema, choose which rows are removed, and each
 * method returns the deleter so they chain. RentField_Relation.deleter creates one from the
 * relation itself, carrying its schema.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RentField_Deleter extends RxDeleter<RentField, RentField_Deleter> {

    /**
     * Column definitions for every condition; fixed by the constructors.
     */
    final RentField_Schema schema;

    public RentField_Deleter(@NonNull RxOrmaConnection conn, @NonNull RentField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Bounds go to whereBetween in the order given; with SQL BETWEEN, mIdBetween(3, 7) targets ids
     * 3 through 7 inclusive.
     */
    public RentField_Deleter mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }

    public RentField_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentField_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentField_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The flag is false for IN; mIdNotIn passes true, so mIdNotIn(1L, 2L) spares rows 1 and 2 and
     * targets the rest.
     */
    public RentField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Final, so varargs calls always reach the Collection overload.
     */
    final public RentField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentField_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentField_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentField_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    final public RentField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentField_Deleter mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }

    public RentField_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Ge and Gt differ only at the bound: mLastInsertGe(100) includes a row holding 100, while
     * mLastInsertGt(100) does not.
     */
    public RentField_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentField_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    final public RentField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentField_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentField_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentField_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public RentField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public RentField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema is read back so the copy names the same columns.
     */
    public RentField_Deleter(@NonNull RentField_Deleter query) {
        super(query);
        schema = query.getSchema();
    }

    @NonNull
    @Override
    public RentField_Deleter clone() {
        return new RentField_Deleter(this);
    }

    /**
     * Used by RentField_Relation.deleter, which passes in the relation itself.
     */
    public RentField_Deleter(@NonNull RentField_Relation toClone) {
        super(toClone);
        this.schema = toClone.getSchema();
    }
};
