/*
 * Paper_AssociationCondition builds filters on the mId and mLastInsert columns of Paper_Schema for
 * Paper rows. Each method adds one clause through the Orma base class and returns the condition
 * typed as Paper_AssociationCondition, so calls chain and each chained call adds a further clause.
 * Each constructor sets the schema once. clone goes through the copy constructor, so a copy keeps
 * the same schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"UnusedDeclaration", "WeakerAccess"})
public class Paper_AssociationCondition
        extends AssociationCondition<Paper, Paper_AssociationCondition> {
    // The schema is the column source for every clause; a copy reads it from the original with
    // getSchema().
    final Paper_Schema schema;

    public Paper_AssociationCondition(OrmaConnection conn, Paper_Schema r) {
        super(conn);
        schema = r;
    }

    // The varargs forms wrap the array with Arrays.asList and defer to the Collection overload, so
    // both build the same IN clause.
    public final Paper_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Paper_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in selects the form: false gives IN and true gives NOT IN, as the
        // NotIn methods below use.
        return in(false, schema.mId, values);
    }

    public final Paper_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Paper_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Paper_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Paper_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Paper_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Paper_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public Paper_Schema getSchema() {
        return schema;
    }

    // whereBetween includes both ends, as SQL BETWEEN does, so mIdBetween(3, 5) keeps ids 3, 4 and
    // 5.
    public Paper_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public Paper_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Paper_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Paper_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Paper_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Paper_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Paper_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Paper_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public Paper_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Paper_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Paper_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Paper_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Paper_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Paper_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    // This is the copy constructor used by clone: it hands the source to the base class and takes
    // the schema from the source.
    public Paper_AssociationCondition(Paper_AssociationCondition cond) {
        super(cond);
        schema = cond.getSchema();
    }

    @Override
    public Paper_AssociationCondition clone() {
        return new Paper_AssociationCondition(this);
    }

    // Builds a condition from a Paper_Relation, taking the schema from that relation rather than
    // from an argument.
    public Paper_AssociationCondition(Paper_Relation r) {
        super(r);
        schema = r.getSchema();
    }
}
