/*
 * Builds filtered DELETE operations for the CarBoxBluetoothAccessToken table on top of Orma's
 * reactive deleter. Each filter method adds one condition on either the `__id` or the
 * `__last_insert` column through the base class's where, whereBetween or in helpers, and returns
 * the deleter type so calls can be chained. The schema comes from the constructor argument, a
 * copied deleter or a relation, and supplies the column definitions those filters name.
 * CarBoxBluetoothAccessToken_Relation.deleter() creates its deleters through the relation
 * constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxBluetoothAccessToken_Deleter extends RxDeleter<com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Deleter> {

    /**
     * Column definitions used by every filter; it is fixed at construction, so a copy points at
     * the same schema, and therefore the same alias, as its source.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Deleter(@NonNull RxOrmaConnection conn, @NonNull CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(); it takes the schema from the source so the clone filters
     * on the same column definitions.
     */
    public CarBoxBluetoothAccessToken_Deleter(CarBoxBluetoothAccessToken_Deleter toCopy) {
        super(toCopy);
        this.schema = toCopy.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_Deleter clone() {
        return new CarBoxBluetoothAccessToken_Deleter(this);
    }

    @NonNull
    @Override
    public CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }

    /**
     * Used by the relation's deleter(). The schema is taken from the relation, so this deleter's
     * filters name the same columns, under the same alias, as the relation that created it.
     */
    public CarBoxBluetoothAccessToken_Deleter(@NonNull CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CarBoxBluetoothAccessToken_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * The two bounds are passed to whereBetween in the order given; nothing here checks that left
     * is not greater than right.
     */
    public CarBoxBluetoothAccessToken_Deleter mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    /**
     * Passing false to in builds a membership test; mIdNotIn below passes true for the negated
     * form on the same column.
     */
    public CarBoxBluetoothAccessToken_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Varargs convenience: wraps the values with Arrays.asList and defers to the Collection
     * overload, so both forms produce the same condition. Being final, it cannot be overridden to
     * behave differently.
     */
    public final CarBoxBluetoothAccessToken_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarBoxBluetoothAccessToken_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    /**
     * The same set of comparisons as for the id, applied to the `__last_insert` column, which the
     * schema marks as indexed.
     */
    public CarBoxBluetoothAccessToken_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    /**
     * The flag given to in is the only difference between this method and mLastInsertNotIn.
     */
    public CarBoxBluetoothAccessToken_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarBoxBluetoothAccessToken_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
