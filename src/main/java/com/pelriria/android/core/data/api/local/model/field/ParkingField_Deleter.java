/*
 * Builds DELETE conditions for the ParkingField table on its id and last-insert columns, on top of
 * the Orma RxDeleter base. Each condition method turns a Java value into a column test through the
 * schema's ColumnDef and returns the builder typed as ParkingField_Deleter, so calls chain until
 * the base class runs the delete. An instance either starts from a connection and schema, or takes
 * over the state of a ParkingField_Relation or of another deleter.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingField_Deleter extends RxDeleter<ParkingField, ParkingField_Deleter> {
    /**
     * Supplies the ColumnDef objects each condition names, and is what getSchema returns, so
     * copies address the same table.
     */
    final ParkingField_Schema schema;

    public ParkingField_Deleter(RxOrmaConnection conn, final ParkingField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Range test on the id column from mIdA to mIdB, e.g. mIdBetween(3, 7) limits the delete to
     * ids in that range.
     */
    public ParkingField_Deleter mIdBetween(final long mIdA, final long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingField_Deleter mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingField_Deleter mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingField_Deleter mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag gives an IN test, while the NotIn variants pass true for NOT IN over the same
     * column.
     */
    public ParkingField_Deleter mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList so both overloads share the collection path.
     */
    public final ParkingField_Deleter mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingField_Deleter mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingField_Deleter mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingField_Deleter mIdNotEq(final long mId) {
        // "<>" is SQL not-equal, so only rows whose id differs from mId stay in the delete.
        return where(schema.mId, "<>", mId);
    }

    public ParkingField_Deleter mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingField_Deleter mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingField_Deleter mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingField_Deleter mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingField_Deleter mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingField_Deleter mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingField_Deleter mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingField_Deleter mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingField_Deleter mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingField_Deleter mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingField_Deleter mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingField_Deleter mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingField_Deleter mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ParkingField_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source, so the copy keeps the same
     * column definitions.
     */
    public ParkingField_Deleter(ParkingField_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingField_Deleter clone() {
        return new ParkingField_Deleter(this);
    }

    /**
     * Used by ParkingField_Relation.deleter, so the delete starts from that relation's state
     * rather than an empty builder.
     */
    public ParkingField_Deleter(ParkingField_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }
}
