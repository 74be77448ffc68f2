/*
 * Builds conditions over CarBoxBluetoothAccessToken rows for Orma association queries, filtering
 * on the id column and the last-insert column. Each filter hands a column from the held schema,
 * plus an operator, to the base class's where, whereBetween or in helpers, and returns this
 * condition type so calls chain. The schema comes from a connection, another condition or a
 * relation, and the copy constructor carries it over so a clone filters the same columns. The
 * token and session-key columns get no filter methods here.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import java.util.Collection;

public class CarBoxBluetoothAccessToken_AssociationCondition
        extends com.github.gfx.android.orma.AssociationCondition<com.pelriria.android.core.data.api.local.model.CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_AssociationCondition> {
    /**
     * Column handles for every filter below; it is final and set once by each constructor.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_AssociationCondition(com.github.gfx.android.orma.OrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it reads the schema through getSchema so the copy targets
     * the same table.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition(CarBoxBluetoothAccessToken_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts a condition from a relation and takes that relation's schema, so the columns match
     * the table the relation queries.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition(CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_AssociationCondition clone() {
        return new CarBoxBluetoothAccessToken_AssociationCondition(this);
    }

    /**
     * Both bounds go to whereBetween in the order given, for example mIdBetween(3, 7) passes 3 as
     * the lower and 7 as the upper bound.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag marks a plain IN; mIdNotIn passes true with the same column to negate it.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form wraps the array with Arrays.asList, so mIdIn(1L, 2L) becomes the list [1, 2]
     * and goes through the Collection overload.
     */
    public final CarBoxBluetoothAccessToken_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Same as mIdIn, but the true flag asks the base class for the negated NOT IN form.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxBluetoothAccessToken_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The last-insert filters mirror the id filters one to one, only swapping the column to
     * schema.mLastInsert.
     */
    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Also read by the copy constructor, so a clone reuses this exact schema object.
     */
    @Override
    public @NonNull CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }
}
