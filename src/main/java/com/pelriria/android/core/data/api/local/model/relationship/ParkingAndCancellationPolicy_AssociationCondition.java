package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The association condition for the model {@link com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy}.
 */
public class ParkingAndCancellationPolicy_AssociationCondition extends AssociationCondition<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_AssociationCondition> {

    /**
     * Column handles for every condition below; all three constructors set it, and clone shares it
     * with the copy.
     */
    final ParkingAndCancellationPolicy_Schema schema;

    /**
     * Conditions added by the methods below accumulate on this object, and each one returns it for
     * chaining.
     */
    public ParkingAndCancellationPolicy_AssociationCondition(OrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Matches rows whose {@code mId1} columns equals to {@code mId1}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1Eq(@NonNull String mId1) {
        // Equality with a value is never true for a NULL mId1, so such rows need mId1IsNull.
        super.where(schema.mId1, "=", mId1);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns greater than or equal to {@code mId1}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1Ge(@NonNull String mId1) {
        // mId1 is compared as text, so "10" counts as less than "9".
        super.where(schema.mId1, ">=", mId1);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns globs {@code pattern}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1Glob(@NonNull String pattern) {
        // GLOB is case sensitive with * and ? wildcards; mId1Like below uses % and _ instead.
        super.where(schema.mId1, "GLOB", pattern);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns greater than {@code mId1}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1Gt(@NonNull String mId1) {
        super.where(schema.mId1, ">", mId1);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns are in the {@code values}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1In(@NonNull Collection<String> values) {
        // false yields IN; the NotIn variants pass true to the same helper to get NOT IN.
        super.in(false, schema.mId1, values);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns are in the {@code values}.
     *
     * @return this.
     */
    public final ParkingAndCancellationPolicy_AssociationCondition mId1In(@NonNull String... values) {
        // Arrays.asList wraps the varargs array, so calling with no arguments hands an empty list
        // to the collection overload.
        return mId1In(Arrays.asList(values));
    }

    /**
     * Matches rows whose {@code mId1} columns are not NULL.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1IsNotNull() {
        // The operator carries a leading space because it follows the column name directly and
        // takes no bound value.
        super.where(schema.mId1, " IS NOT NULL");
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns are NULL.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1IsNull() {
        super.where(schema.mId1, " IS NULL");
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns do not equal {@code mId1}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1NotEq(@NonNull String mId1) {
        // A NULL mId1 fails <> as well, so those rows are not matched.
        super.where(schema.mId1, "<>", mId1);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns do not glob {@code pattern}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        super.where(schema.mId1, "NOT GLOB", pattern);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns are not in the {@code values}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        // Rows with a NULL mId1 are not matched by NOT IN either.
        super.in(true, schema.mId1, values);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns are not in the {@code values}.
     *
     * @return this.
     */
    public final ParkingAndCancellationPolicy_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Matches rows whose {@code mId1} columns are not like {@code pattern}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1NotLike(@NonNull String pattern) {
        super.where(schema.mId1, "NOT LIKE", pattern);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns are like {@code pattern}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1Like(@NonNull String pattern) {
        // LIKE ignores case for ASCII letters and uses % for any run and _ for one character.
        super.where(schema.mId1, "LIKE", pattern);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns less than {@code mId1}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1Lt(@NonNull String mId1) {
        super.where(schema.mId1, "<", mId1);
        return this;
    }

    /**
     * Matches rows whose {@code mId1} columns less than or equal to {@code mId1}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mId1Le(@NonNull String mId1) {
        super.where(schema.mId1, "<=", mId1);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns between {@code mIdA} and {@code mIdB}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Bounds are used in argument order and both are included: mIdBetween(3, 5) matches 3, 4
        // and 5, while (5, 3) matches nothing.
        super.whereBetween(schema.mId, mIdA, mIdB);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns equals to {@code mId}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdEq(long mId) {
        // mId is taken as a primitive long, so there is no null variant and no IsNull filter for
        // this column.
        super.where(schema.mId, "=", mId);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns greater than or equal to {@code mId}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdGe(long mId) {
        super.where(schema.mId, ">=", mId);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns greater than {@code mId}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdGt(long mId) {
        super.where(schema.mId, ">", mId);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns are in the {@code values}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        super.in(false, schema.mId, values);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns are in the {@code values}.
     *
     * @return this.
     */
    public final ParkingAndCancellationPolicy_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Matches rows whose {@code mId} columns less than or equal to {@code mId}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdLe(long mId) {
        super.where(schema.mId, "<=", mId);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns less than {@code mId}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdLt(long mId) {
        super.where(schema.mId, "<", mId);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns do not equal {@code mId}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdNotEq(long mId) {
        super.where(schema.mId, "<>", mId);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns are not in the {@code values}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        super.in(true, schema.mId, values);
        return this;
    }

    /**
     * Matches rows whose {@code mId} columns are not in the {@code values}.
     *
     * @return this.
     */
    public final ParkingAndCancellationPolicy_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Matches rows whose {@code mLastInsert} columns between {@code mLastInsertA} and {@code mLastInsertB}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive at both ends, and mLastInsertA has to be the smaller bound.
        super.whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns equals to {@code mLastInsert}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertEq(long mLastInsert) {
        super.where(schema.mLastInsert, "=", mLastInsert);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns greater than or equal to {@code mLastInsert}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertGe(long mLastInsert) {
        super.where(schema.mLastInsert, ">=", mLastInsert);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns greater than {@code mLastInsert}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertGt(long mLastInsert) {
        super.where(schema.mLastInsert, ">", mLastInsert);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns are in the {@code values}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        super.in(false, schema.mLastInsert, values);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns are in the {@code values}.
     *
     * @return this.
     */
    public final ParkingAndCancellationPolicy_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Matches rows whose {@code mLastInsert} columns less than or equal to {@code mLastInsert}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertLe(long mLastInsert) {
        super.where(schema.mLastInsert, "<=", mLastInsert);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns less than {@code mLastInsert}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertLt(long mLastInsert) {
        super.where(schema.mLastInsert, "<", mLastInsert);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns do not equal {@code mLastInsert}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        super.where(schema.mLastInsert, "<>", mLastInsert);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns are not in the {@code values}.
     *
     * @return this.
     */
    public ParkingAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        super.in(true, schema.mLastInsert, values);
        return this;
    }

    /**
     * Matches rows whose {@code mLastInsert} columns are not in the {@code values}.
     *
     * @return this.
     */
    public final ParkingAndCancellationPolicy_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema passed at construction; the copy constructor takes it from here.
     */
    @Override
    @NonNull
    public ParkingAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone; the schema comes from the source condition so both match the
     * same columns.
     */
    public ParkingAndCancellationPolicy_AssociationCondition(ParkingAndCancellationPolicy_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * Built through the copy constructor, so the final schema field is assigned on the copy.
     */
    @Override
    public ParkingAndCancellationPolicy_AssociationCondition clone() {
        return new ParkingAndCancellationPolicy_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and uses that relation's schema.
     */
    public ParkingAndCancellationPolicy_AssociationCondition(ParkingAndCancellationPolicy_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
