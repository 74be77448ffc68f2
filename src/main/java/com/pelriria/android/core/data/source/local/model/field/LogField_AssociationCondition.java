/*
 * Builds WHERE conditions on LogField rows as an Orma AssociationCondition, working over a plain
 * OrmaConnection rather than the Rx connection. Each method adds a comparison, inclusive range or
 * membership test on mId or mLastInsert through the inherited where, whereBetween and in helpers,
 * then returns the condition for chaining. The schema field supplies the column objects for every
 * test.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class LogField_AssociationCondition extends AssociationCondition<LogField, LogField_AssociationCondition> {
    /**
     * Column objects that every condition method passes to the inherited helpers.
     */
    final LogField_Schema schema;

    public LogField_AssociationCondition(OrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The schema is taken from the relation so conditions match the columns it uses.
     */
    public LogField_AssociationCondition(LogField_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override @NonNull
    public LogField_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copies through the copy constructor, so the copy holds the same schema reference.
     */
    @Override
    public LogField_AssociationCondition clone() {
        LogField_AssociationCondition that = new LogField_AssociationCondition(this);
        return that;
    }

    public LogField_AssociationCondition(LogField_AssociationCondition another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Both ends are included: mIdBetween(3, 5) matches ids 3, 4 and 5. A begin above end matches
     * nothing.
     */
    public LogField_AssociationCondition mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public LogField_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public LogField_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public LogField_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public LogField_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public LogField_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * "<>" is SQL's not-equal, so every row whose id differs from value matches.
     */
    public LogField_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * false builds IN and true builds NOT IN over the given collection.
     */
    public LogField_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public LogField_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the arguments with Arrays.asList and forwards them to the Collection overload.
     */
    public final LogField_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final LogField_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same inclusive range on mLastInsert: bounds 10 and 20 match both 10 and 20.
     */
    public LogField_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public LogField_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public LogField_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public LogField_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public LogField_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public LogField_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public LogField_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Membership test on mLastInsert; the NotIn method below negates it by passing true.
     */
    public LogField_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public LogField_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final LogField_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final LogField_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
