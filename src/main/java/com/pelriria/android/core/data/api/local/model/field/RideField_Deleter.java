/*
 * Narrows a delete on the RideField table by conditions on its id and last-insert columns. Each
 * filter method passes a column definition from the shared schema, an operator and values to the
 * base deleter's where, whereBetween or in helpers. It returns the result typed as this class, so
 * calls chain. The schema is set once in a constructor, from an explicit argument, another deleter
 * or a relation, and every filter reads it.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideField_Deleter extends RxDeleter<RideField, RideField_Deleter> {
    /**
     * Column definitions that every filter names come from this schema. It is final, so a deleter
     * never changes table or alias after it is built.
     */
    final RideField_Schema schema;

    public RideField_Deleter(RxOrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    /**
     * Copy constructor used by clone. The copy reuses the source's schema object and does not
     * build a new one.
     */
    public RideField_Deleter(RideField_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }
    /**
     * Takes the schema from the relation. This is how the relation's deleter() gets a deleter on
     * the same table and alias.
     */
    public RideField_Deleter(RideField_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public RideField_Deleter clone() {
        return new RideField_Deleter(this);
    }

    @NonNull
    @Override
    public RideField_Schema getSchema() {
        return schema;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, while
     * mIdBetween(5, 3) matches none.
     */
    public RideField_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RideField_Deleter mIdEq(long mId) {
        return where(schema.mId,  "=", mId);
    }

    public RideField_Deleter mIdGe(long mId) {
        return where(schema.mId,  ">=", mId);
    }

    public RideField_Deleter mIdGt(long mId) {
        return where(schema.mId,  ">", mId);
    }

    /**
     * The false flag asks for IN. The NotIn variants pass true for NOT IN over the same column.
     */
    public RideField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the collection overload,
     * so both forms share one code path.
     */
    public final RideField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideField_Deleter mIdLe(long mId) {
        return where(schema.mId,  "<=", mId);
    }

    public RideField_Deleter mIdLt(long mId) {
        return where(schema.mId,  "<", mId);
    }

    public RideField_Deleter mIdNotEq(long mId) {
        return where(schema.mId,  "<>", mId);
    }

    public RideField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RideField_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Uses the same inclusive BETWEEN as the id range, here on the indexed last-insert column; for
     * example (10, 20) keeps 10 and 20 themselves.
     */
    public RideField_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert,  "=", mLastInsert);
    }

    public RideField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert,  ">=", mLastInsert);
    }

    public RideField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert,  ">", mLastInsert);
    }

    public RideField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RideField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert,  "<=", mLastInsert);
    }

    public RideField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert,  "<", mLastInsert);
    }

    public RideField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert,  "<>", mLastInsert);
    }

    /**
     * Passes true, so rows whose last-insert value appears in the collection are excluded from the
     * delete rather than targeted.
     */
    public RideField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RideField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
