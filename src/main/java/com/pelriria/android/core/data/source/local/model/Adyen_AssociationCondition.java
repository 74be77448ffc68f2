/*
 * Builds filter conditions on the Adyen id and last-insert columns through chained calls. Each
 * method takes a column from the shared schema, passes it to the base class's in, where or
 * whereBetween, and returns that result. The varargs overloads wrap their arrays with
 * Arrays.asList and delegate to the collection forms. Copies made by clone or by the copy
 * constructors keep the same schema object.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Adyen_AssociationCondition extends AssociationCondition<Adyen, Adyen_AssociationCondition> {
    /**
     * Supplies the column objects for every condition; the copy constructors take it from the
     * other condition or relation rather than building a new one.
     */
    final Adyen_Schema schema;

    public Adyen_AssociationCondition(OrmaConnection conn, Adyen_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * IN clause in SQL.
     *
     * @param allValues a list of ids
     */
    @NonNull
    public Adyen_AssociationCondition mIdIn(@NonNull Collection<Long> allValues) {
        // The first argument to in selects the form: false gives IN and true gives NOT IN, so
        // mIdNotIn differs from this method only by that flag.
        return in(false, schema.mId, allValues);
    }

    /**
     * IN clause in SQL
     */
    @NonNull
    public final Adyen_AssociationCondition mIdIn(@NonNull Long ...allValues) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so mIdIn(3L, 7L) becomes
        // mIdIn called with the list [3, 7].
        return mIdIn(Arrays.asList(allValues));
    }

    /**
     * NOT IN clause in SQL.
     *
     * @param allValues a list of ids
     */
    @NonNull
    public Adyen_AssociationCondition mIdNotIn(@NonNull Collection<Long> allValues) {
        return in(true, schema.mId, allValues);
    }

    /**
     * NOT IN clause in SQL
     */
    @NonNull
    public final Adyen_AssociationCondition mIdNotIn(@NonNull Long ...allValues) {
        return mIdNotIn(Arrays.asList(allValues));
    }


    /**
     * IN clause in SQL.
     *
     * @param allValues a list of mLastInserts
     */
    @NonNull
    public Adyen_AssociationCondition mLastInsertIn(@NonNull Collection<Long> allValues) {
        return in(false, schema.mLastInsert, allValues);
    }

    /**
     * IN clause in SQL
     */
    @NonNull
    public final Adyen_AssociationCondition mLastInsertIn(@NonNull Long ...allValues) {
        return mLastInsertIn(Arrays.asList(allValues));
    }

    /**
     * NOT IN clause in SQL.
     *
     * @param allValues a list of mLastInserts
     */
    @NonNull
    public Adyen_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> allValues) {
        // Passes true, so rows whose last-insert value appears in allValues are excluded.
        return in(true, schema.mLastInsert, allValues);
    }

    /**
     * NOT IN clause in SQL
     */
    @NonNull
    public final Adyen_AssociationCondition mLastInsertNotIn(@NonNull Long ...allValues) {
        return mLastInsertNotIn(Arrays.asList(allValues));
    }


    @NonNull
    @Override
    public Adyen_Schema getSchema() {
        return schema;
    }

    @Override
    public Adyen_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone shares this condition's schema object.
        return new Adyen_AssociationCondition(this);
    }

    public Adyen_AssociationCondition(Adyen_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    public Adyen_AssociationCondition(Adyen_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Adyen_AssociationCondition mIdBetween(long lowerBound, long upperBound) {
        // Both bounds are passed to whereBetween in the given order; nothing here checks that
        // lowerBound is at most upperBound.
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public Adyen_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Adyen_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Adyen_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Adyen_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Adyen_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Adyen_AssociationCondition mIdNotEq(long value) {
        // The operator strings are SQL comparison operators, and "<>" is SQL's not-equal.
        return where(schema.mId, "<>", value);
    }

    public Adyen_AssociationCondition mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public Adyen_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Adyen_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Adyen_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Adyen_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Adyen_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Adyen_AssociationCondition mLastInsertNotEq(long value) {
        // Like the other where helpers, this returns the base class's result typed as this class,
        // so conditions can be chained, for example mLastInsertGe(10).mLastInsertNotEq(12).
        return where(schema.mLastInsert, "<>", value);
    }
}
