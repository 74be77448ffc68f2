/*
 * Builds SQL filter conditions over UserIdentity rows on three columns: email, id and the
 * last-insert column. Each method turns one comparison, range, pattern or IN list into a condition
 * through the inherited where, whereBetween or in helpers, then returns the builder so calls can
 * be chained. The schema field supplies every column reference. A builder therefore starts from a
 * connection and schema, from another condition, or from a UserIdentity_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition class for {@link UserIdentity}.
 */
public class UserIdentity_AssociationCondition extends AssociationCondition<UserIdentity, UserIdentity_AssociationCondition> {

    /**
     * Set once in each constructor; every filter method reads its column objects from it, so a
     * null schema fails with a NullPointerException at the first filter call.
     */
    final UserIdentity_Schema schema;

    public UserIdentity_AssociationCondition(OrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    @Override
    public UserIdentity_AssociationCondition clone() {
        // Copies through the copy constructor rather than Object.clone, so the final schema field
        // is filled from the source through getSchema().
        return new UserIdentity_AssociationCondition(this);
    }

    public final UserIdentity_AssociationCondition mEmailIn(@NonNull String... values) {
        // Wraps the varargs array with Arrays.asList and defers to the Collection overload.
        // Calling with no arguments passes an empty list, and passing a null array throws inside
        // Arrays.asList.
        return mEmailIn(Arrays.asList(values));
    }

    public UserIdentity_AssociationCondition mEmailIn(@NonNull Collection<String> values) {
        // The false flag asks for IN, and the NotIn overloads pass true for NOT IN. Under SQL
        // rules a row whose email is NULL matches neither form.
        return in(false, schema.mEmail, values);
    }

    public final UserIdentity_AssociationCondition mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public UserIdentity_AssociationCondition mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final UserIdentity_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserIdentity_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final UserIdentity_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserIdentity_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserIdentity_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserIdentity_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserIdentity_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public UserIdentity_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Hands the source condition to the base class and reads its schema back, so both builders
     * point at the same schema object.
     */
    public UserIdentity_AssociationCondition(UserIdentity_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    /**
     * Starts from the given relation through super(relation) and adopts that relation's schema.
     */
    public UserIdentity_AssociationCondition(UserIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public UserIdentity_AssociationCondition mEmailEq(@NonNull String value) {
        // Text comparison. Under SQLite's default BINARY collation, ordering operators such as >=
        // compare byte by byte unless the column declares another collation, so "Z" sorts before
        // "a".
        return where(schema.mEmail, "=", value);
    }

    public UserIdentity_AssociationCondition mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public UserIdentity_AssociationCondition mEmailGlob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards, so mEmailGlob("a*") matches "ab"
        // but not "Ab".
        return where(schema.mEmail, "GLOB", value);
    }

    public UserIdentity_AssociationCondition mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public UserIdentity_AssociationCondition mEmailIsNotNull() {
        // Binds no value, because the operator text is the whole test; SQL cannot detect NULL with
        // = or <>.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public UserIdentity_AssociationCondition mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_AssociationCondition mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public UserIdentity_AssociationCondition mEmailLike(@NonNull String value) {
        // LIKE uses % and _ as wildcards and, in SQLite, ignores ASCII case by default, so
        // mEmailLike("a%") matches both "ab" and "Ab".
        return where(schema.mEmail, "LIKE", value);
    }

    public UserIdentity_AssociationCondition mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public UserIdentity_AssociationCondition mEmailNotEq(@NonNull String value) {
        // Rows whose email is NULL do not match, because a comparison with NULL is never true.
        return where(schema.mEmail, "<>", value);
    }

    public UserIdentity_AssociationCondition mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public UserIdentity_AssociationCondition mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public UserIdentity_AssociationCondition mIdBetween(long a, long b) {
        // BETWEEN includes both ends, so mIdBetween(3, 5) keeps ids 3, 4 and 5. mIdBetween(5, 3)
        // keeps none.
        return whereBetween(schema.mId, a, b);
    }

    public UserIdentity_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserIdentity_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserIdentity_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public UserIdentity_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserIdentity_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserIdentity_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserIdentity_AssociationCondition mLastInsertBetween(long a, long b) {
        // Same inclusive range rule as mIdBetween, applied to the last-insert column.
        return whereBetween(schema.mLastInsert, a, b);
    }

    public UserIdentity_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserIdentity_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserIdentity_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserIdentity_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserIdentity_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserIdentity_AssociationCondition mLastInsertNotEq(long value) {
        // Like mEmailNotEq, this leaves out rows where the last-insert column is NULL.
        return where(schema.mLastInsert, "<>", value);
    }

}
