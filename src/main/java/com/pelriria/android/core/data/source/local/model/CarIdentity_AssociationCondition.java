/*
 * Builds conditions on CarIdentity rows on top of Orma's AssociationCondition over a plain
 * OrmaConnection. It offers the same mId and mLastInsert filters as the CarBox selector and
 * updater. Each filter passes a schema column, an SQL operator and a value to an inherited where,
 * in or whereBetween call, and returns a CarIdentity_AssociationCondition so filters chain. It has
 * no ordering, aggregate or value-setting methods.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarIdentity_AssociationCondition extends AssociationCondition<CarIdentity, CarIdentity_AssociationCondition> {

    /**
     * Source of the mId and mLastInsert column objects; the copy and relation constructors take it
     * from their source.
     */
    final CarIdentity_Schema schema;

    public CarIdentity_AssociationCondition(OrmaConnection conn, CarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarIdentity_AssociationCondition mIdIn(@NonNull Collection<Long> collection) {
        // in(false, …) yields IN, while the NotIn twin passes true for NOT IN; with ids 1, 2 and 3
        // stored, mIdIn(2L, 3L) keeps rows 2 and 3.
        return in(false, schema.mId, collection);
    }

    public CarIdentity_AssociationCondition mIdNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mId, collection);
    }

    /**
     * Varargs overload; Arrays.asList turns the values into the list that the collection overload
     * expects.
     */
    public final CarIdentity_AssociationCondition  mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarIdentity_AssociationCondition  mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarIdentity_AssociationCondition mLastInsertIn(@NonNull Collection<Long> collection) {
        return in(false, schema.mLastInsert, collection);
    }

    public CarIdentity_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> collection) {
        return in(true, schema.mLastInsert, collection);
    }

    public final CarIdentity_AssociationCondition  mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarIdentity_AssociationCondition  mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CarIdentity_Schema getSchema() {
        return schema;
    }

    public CarIdentity_AssociationCondition(CarIdentity_AssociationCondition source) {
        super(source);
        // Base state is copied by super(source) and the schema read back from the source.
        this.schema = source.getSchema();
    }

    @Override
    public CarIdentity_AssociationCondition clone() {
        // Returns a new condition built by the copy constructor, not through Object.clone.
        return new CarIdentity_AssociationCondition(this);
    }

    public CarIdentity_AssociationCondition(CarIdentity_Relation source) {
        super(source);
        // Starts from a relation and reuses its schema.
        this.schema = source.getSchema();
    }

    public CarIdentity_AssociationCondition mIdBetween(final long value0, final long value1) {
        return whereBetween(schema.mId, value0, value1);
    }
    public CarIdentity_AssociationCondition mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }
    public CarIdentity_AssociationCondition mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }
    public CarIdentity_AssociationCondition mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }
    public CarIdentity_AssociationCondition mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }
    public CarIdentity_AssociationCondition mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }
    public CarIdentity_AssociationCondition mIdNotEq(final long value) {
        // "<>" is SQL's not-equal, so mIdNotEq(7) keeps every row whose id is other than 7.
        return where(schema.mId, "<>", value);
    }
    public CarIdentity_AssociationCondition mLastInsertBetween(final long value0, final long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }
    public CarIdentity_AssociationCondition mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public CarIdentity_AssociationCondition mLastInsertGe(final long value) {
        // The comparison methods differ only in the operator string: mLastInsertGe(100) keeps rows
        // whose value is 100 or more, while mLastInsertGt(100) keeps only those above 100.
        return where(schema.mLastInsert, ">=", value);
    }
    public CarIdentity_AssociationCondition mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public CarIdentity_AssociationCondition mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public CarIdentity_AssociationCondition mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public CarIdentity_AssociationCondition mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
