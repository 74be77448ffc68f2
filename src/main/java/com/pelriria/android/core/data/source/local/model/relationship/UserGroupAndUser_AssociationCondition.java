/*
 * Builds conditions over UserGroupAndUser rows for Orma association queries, limited to the mId
 * and mLastInsert columns. Each method records an IN, comparison or BETWEEN clause on the builder
 * and returns it for chaining. The schema field provides the column definitions and is set by all
 * three constructors; the copy and relation forms take it from their source.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupAndUser_AssociationCondition extends AssociationCondition<UserGroupAndUser, UserGroupAndUser_AssociationCondition> {
    final UserGroupAndUser_Schema schema;

    /**
     * This base constructor takes a plain OrmaConnection rather than the Rx connection used by the
     * RideAndTerms selector and updater.
     */
    public UserGroupAndUser_AssociationCondition(
            OrmaConnection conn,
            UserGroupAndUser_Schema schema
    ) {
        super(conn);
        this.schema = schema;
    }

    /**
     * in(false, ...) yields an IN clause over mId; the NotIn form passes true for NOT IN.
     */
    public UserGroupAndUser_AssociationCondition mIdIn(@NonNull Collection<Long> literal) {
        return in(false, schema.mId, literal);
    }

    public UserGroupAndUser_AssociationCondition mIdNotIn(@NonNull Collection<Long> literal) {
        return in(true, schema.mId, literal);
    }

    public UserGroupAndUser_AssociationCondition mLastInsertIn(@NonNull Collection<Long> literal) {
        return in(false, schema.mLastInsert, literal);
    }

    public UserGroupAndUser_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> literal
    ) {
        return in(true, schema.mLastInsert, literal);
    }

    @NonNull
    @Override
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the varargs array, so mIdIn(1L, 2L) adds the same clause as the
     * collection form with 1 and 2.
     */
    public final UserGroupAndUser_AssociationCondition mIdIn(@NonNull Long... literals) {
        return mIdIn(Arrays.asList(literals));
    }

    public final UserGroupAndUser_AssociationCondition mIdNotIn(@NonNull Long... literals) {
        return mIdNotIn(Arrays.asList(literals));
    }

    public final UserGroupAndUser_AssociationCondition mLastInsertIn(@NonNull Long... literals) {
        return mLastInsertIn(Arrays.asList(literals));
    }

    public final UserGroupAndUser_AssociationCondition mLastInsertNotIn(@NonNull Long... literals) {
        return mLastInsertNotIn(Arrays.asList(literals));
    }

    /**
     * Copy constructor behind clone; the schema is read from the source condition so the copy uses
     * the same columns.
     */
    public UserGroupAndUser_AssociationCondition(UserGroupAndUser_AssociationCondition query) {
        super(query);
        schema = query.getSchema();
    }

    @Override
    public UserGroupAndUser_AssociationCondition clone() {
        return new UserGroupAndUser_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation, taking the relation's schema.
     */
    public UserGroupAndUser_AssociationCondition(UserGroupAndUser_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * BETWEEN is inclusive: mIdBetween(4, 6) keeps ids 4, 5 and 6, and nothing matches when the
     * start exceeds the end.
     */
    public UserGroupAndUser_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public UserGroupAndUser_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserGroupAndUser_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserGroupAndUser_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public UserGroupAndUser_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserGroupAndUser_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Excludes rows whose mId equals the value; a NULL in the column matches no comparison at all.
     */
    public UserGroupAndUser_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Same inclusive range rule, applied to mLastInsert.
     */
    public UserGroupAndUser_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserGroupAndUser_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroupAndUser_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserGroupAndUser_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserGroupAndUser_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserGroupAndUser_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * As with mIdNotEq, rows with a NULL mLastInsert are not matched.
     */
    public UserGroupAndUser_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
