package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition on `ContractField` columns, used to narrow rows through an association. It takes a
 * plain OrmaConnection, unlike the Rx selector and updater.
 */
@SuppressWarnings("unchecked")
public class ContractField_AssociationCondition extends AssociationCondition<ContractField, ContractField_AssociationCondition> {
    @NonNull
    final ContractField_Schema schema;

    /**
     * The schema passed here decides which table, and which alias if any, the conditions refer to.
     */
    public ContractField_AssociationCondition(OrmaConnection conn, ContractField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * Restrict selections with BETWEEN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdA the column value to test
     * @param mIdB the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdGe(long)
     * @see ContractField_AssociationCondition#mIdLe(long)
     */
    public ContractField_AssociationCondition mIdBetween(final long mIdA, final long mIdB) {
        // BETWEEN includes both ends: mIdBetween(3, 5) keeps ids 3, 4 and 5. With A greater than
        // B, nothing matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Restrict selections with EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdIn(Collection)
     */
    public ContractField_AssociationCondition mIdEq(final long mId) {
        // The id is the primary key, so this keeps at most one row.
        return where(schema.mId, "=", mId);
    }

    /**
     * Restrict selections with GREATER_THAN_OR_EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdIn(Collection)
     */
    public ContractField_AssociationCondition mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Restrict selections with GREATER_THAN statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdIn(Collection)
     */
    public ContractField_AssociationCondition mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Restrict selections with IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdLt(long)
     */
    public ContractField_AssociationCondition mIdIn(@NonNull final Collection<Long> mIdValues) {
        // false selects IN; the NOT IN variants pass true to the same call.
        return in(false, schema.mId, mIdValues);
    }

    /**
     * Restrict selections with varargs version of IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see #mIdIn(Collection)
     */
    public final ContractField_AssociationCondition mIdIn(@NonNull Long... mIdValues) {
        // The varargs form becomes a list and delegates, so both overloads share one path.
        return mIdIn(Arrays.<Long>asList(mIdValues));
    }

    /**
     * Restrict selections with LESS_THAN_OR_EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdGe(long)
     * @see ContractField_AssociationCondition#mIdBetween(long, long)
     */
    public ContractField_AssociationCondition mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Restrict selections with LESS_THAN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdGe(long)
     * @see ContractField_AssociationCondition#mIdBetween(long, long)
     */
    public ContractField_AssociationCondition mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Restrict selections with NOT EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mId the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdIn(Collection)
     */
    public ContractField_AssociationCondition mIdNotEq(final long mId) {
        // SQL `<>`: keeps every row except the given id.
        return where(schema.mId, "<>", mId);
    }

    /**
     * Restrict selections with NOT IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mIdIn(Collection)
     */
    public ContractField_AssociationCondition mIdNotIn(@NonNull final Collection<Long> mIdValues) {
        return in(true, schema.mId, mIdValues);
    }

    /**
     * Restrict selections with varargs version of NOT_IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mIdValues the column values to test
     * @return this for chaining
     * @see #mIdNotIn(Collection)
     */
    public final ContractField_AssociationCondition mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(Arrays.<Long>asList(mIdValues));
    }

    /**
     * Restrict selections with BETWEEN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertA the column value to test
     * @param mLastInsertB the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertGe(long)
     * @see ContractField_AssociationCondition#mLastInsertLe(long)
     */
    public ContractField_AssociationCondition mLastInsertBetween(final long mLastInsertA, final long mLastInsertB) {
        // Same inclusive bounds as the id range, applied to `__last_insert`.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Restrict selections with EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertIn(Collection)
     */
    public ContractField_AssociationCondition mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Restrict selections with GREATER_THAN_OR_EQUAL statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertIn(Collection)
     */
    public ContractField_AssociationCondition mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Restrict selections with GREATER_THAN statement against nonnull.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertIn(Collection)
     */
    public ContractField_AssociationCondition mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Restrict selections with IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertLt(long)
     */
    public ContractField_AssociationCondition mLastInsertIn(@NonNull final Collection<Long> mLastInsertValues) {
        // Matches rows whose `__last_insert` equals any listed value.
        return in(false, schema.mLastInsert, mLastInsertValues);
    }

    /**
     * Restrict selections with varargs version of IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see #mLastInsertIn(Collection)
     */
    public final ContractField_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(Arrays.<Long>asList(mLastInsertValues));
    }

    /**
     * Restrict selections with LESS_THAN_OR_EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertGe(long)
     * @see ContractField_AssociationCondition#mLastInsertBetween(long, long)
     */
    public ContractField_AssociationCondition mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Restrict selections with LESS_THAN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertGe(long)
     * @see ContractField_AssociationCondition#mLastInsertBetween(long, long)
     */
    public ContractField_AssociationCondition mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Restrict selections with NOT EQUAL statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsert the column value to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertIn(Collection)
     */
    public ContractField_AssociationCondition mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Restrict selections with NOT IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see ContractField_AssociationCondition#mLastInsertIn(Collection)
     */
    public ContractField_AssociationCondition mLastInsertNotIn(@NonNull final Collection<Long> mLastInsertValues) {
        return in(true, schema.mLastInsert, mLastInsertValues);
    }

    /**
     * Restrict selections with varargs version of NOT_IN statement.
     * Call this method during building ON (WHERE) condition.
     *
     * @param mLastInsertValues the column values to test
     * @return this for chaining
     * @see #mLastInsertNotIn(Collection)
     */
    public final ContractField_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(Arrays.<Long>asList(mLastInsertValues));
    }

    @Override
    @NonNull
    public ContractField_Schema getSchema() {
        return schema;
    }

    /**
     * The schema comes from the relation, so an alias set there carries into the condition.
     */
    public ContractField_AssociationCondition(ContractField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * The copy shares the source's schema instance.
     */
    public ContractField_AssociationCondition(ContractField_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    @Override
    public ContractField_AssociationCondition clone() {
        // Clones through the copy constructor so the clone keeps the same schema.
        return new ContractField_AssociationCondition(this);
    }
}
