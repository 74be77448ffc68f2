package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder over ParkingAndParkingOption rows. Each comparator adds one WHERE condition
 * and returns this, so conditions chain.
 */
public class ParkingAndParkingOption_AssociationCondition extends AssociationCondition<ParkingAndParkingOption, ParkingAndParkingOption_AssociationCondition> {
    /**
     * The column objects used by every comparator come from this schema. All three constructors
     * set it.
     */
    final ParkingAndParkingOption_Schema schema;

    public ParkingAndParkingOption_AssociationCondition(OrmaConnection conn, ParkingAndParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1Eq(@NonNull String mId1) {
        // Matches only an equal text id. Use mId1IsNull to find rows without one.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1Ge(@NonNull String mId1) {
        // Ordering on model1 compares strings, so "10" sorts before "9".
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1Glob(@NonNull String pattern) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards. LIKE, below, uses % and _
        // instead.
        return where(schema.mId1, "GLOB", pattern);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1In(
            @NonNull Collection<String> values) {
        // The flag false produces IN. The NotIn overloads pass true to produce NOT IN.
        return in(false, schema.mId1, values);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public final ParkingAndParkingOption_AssociationCondition mId1In(@NonNull String... values) {
        // The varargs array is wrapped by Arrays.asList without copying and passed to the
        // Collection form.
        return mId1In(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1IsNotNull() {
        // This form takes no value argument. The operator text carries its own leading space.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1IsNull() {
        // Only this form finds rows with a NULL model1, because = NULL never matches in SQL.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1Like(@NonNull String pattern) {
        // SQLite LIKE ignores ASCII letter case by default, unlike GLOB.
        return where(schema.mId1, "LIKE", pattern);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1NotEq(@NonNull String mId1) {
        // Rows with a NULL model1 are not returned, because comparing NULL is never true.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1NotIn(
            @NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public final ParkingAndParkingOption_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId1 (filed: model1)
     */
    public ParkingAndParkingOption_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Both bounds are included: mIdBetween(3, 5) matches 3, 4 and 5. Reversed bounds match
        // nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdEq(long mId) {
        // The property mId is the _id column, which changes when a conflicting pair replaces its
        // row.
        return where(schema.mId, "=", mId);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public final ParkingAndParkingOption_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public ParkingAndParkingOption_AssociationCondition mIdNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mId (filed: _id)
     */
    public final ParkingAndParkingOption_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertBetween(long mLastInsertA,
            long mLastInsertB) {
        // Both bounds are included, as with mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> values) {
        // The flag false produces IN over __last_insert. mLastInsertNotIn passes true.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public final ParkingAndParkingOption_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public ParkingAndParkingOption_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Property comparator for ParkingAndParkingOption.mLastInsert (filed: __last_insert)
     */
    public final ParkingAndParkingOption_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public ParkingAndParkingOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor. The schema comes from that, so both builders use the same columns.
     */
    public ParkingAndParkingOption_AssociationCondition(
            ParkingAndParkingOption_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingAndParkingOption_AssociationCondition clone() {
        // Returns the concrete type via the copy constructor, so chaining continues on the clone.
        return new ParkingAndParkingOption_AssociationCondition(this);
    }

    /**
     * @link ParkingAndParkingOption_Relation
     */
    public ParkingAndParkingOption_AssociationCondition(ParkingAndParkingOption_Relation relation) {
        // Builds the condition from a relation, using the relation's schema.
        super(relation);
        this.schema = relation.getSchema();
    }
}
