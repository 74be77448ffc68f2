package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The AssociationCondition for {@link StatusLog}.
 */
public class StatusLog_AssociationCondition extends AssociationCondition<StatusLog, StatusLog_AssociationCondition> {

    /**
     * Column definitions used by every condition below. Each constructor sets it once.
     */
    final StatusLog_Schema schema;

    /**
     * Takes a plain OrmaConnection, unlike the Rx selector and updater.
     */
    public StatusLog_AssociationCondition(OrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public StatusLog_Schema getSchema() {
        return schema;
    }

    /**
     * Adds a {@code BETWEEN} condition.
     *
     * @param mIdA A min (inclusive) value for BETWEEN.
     * @param mIdB A max (inclusive) value for BETWEEN.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive. A first bound larger than the second matches no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code = {value}} condition.
     *
     * @param mId The value for =.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code >= {value}} condition.
     *
     * @param mId The value for >=.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code > {value}} condition.
     *
     * @param mId The value for >.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag builds IN. The NOT IN variants pass true.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public final StatusLog_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs array is wrapped as a list and forwarded to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <= {value}} condition.
     *
     * @param mId The value for <=.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code < {value}} condition.
     *
     * @param mId The value for <.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code <> {value}} condition.
     *
     * @param mId The value for <>.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public StatusLog_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        // Excludes rows whose mId is among the given values.
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public final StatusLog_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code BETWEEN} condition.
     *
     * @param mLastInsertA A min (inclusive) value for BETWEEN.
     * @param mLastInsertB A max (inclusive) value for BETWEEN.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive range on mLastInsert. For example, 10 to 20 matches both 10 and 20.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code = {value}} condition.
     *
     * @param mLastInsert The value for =.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code >= {value}} condition.
     *
     * @param mLastInsert The value for >=.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code > {value}} condition.
     *
     * @param mLastInsert The value for >.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // The same IN/NOT IN flag rule as for mId applies to mLastInsert.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} (c1, c2...) condition.
     *
     * @param values The values for IN.
     * @return this object
     */
    public final StatusLog_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Adds a {@code <= {value}} condition.
     *
     * @param mLastInsert The value for <=.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code < {value}} condition.
     *
     * @param mLastInsert The value for <.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code <> {value}} condition.
     *
     * @param mLastInsert The value for <>.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public StatusLog_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} (c1, c2...) condition.
     *
     * @param values The values for NOT IN.
     * @return this object
     */
    public final StatusLog_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The schema field is declared here, so it is copied explicitly after super(that).
     */
    public StatusLog_AssociationCondition(StatusLog_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public StatusLog_AssociationCondition clone() {
        // Goes through the copy constructor so the clone keeps the schema.
        return new StatusLog_AssociationCondition(this);
    }

    /**
     * Starts from a relation and takes its schema from it.
     */
    public StatusLog_AssociationCondition(StatusLog_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
