/*
 * Builds filters on UserIdentity rows for Orma association queries. Each method adds a WHERE
 * condition on the email, id or last-insert column and returns the condition object so calls can
 * be chained. Column definitions come from the schema field, which each of the three constructors
 * sets. The varargs In and NotIn forms delegate to the Collection forms. The class only filters
 * and sets no column values.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class UserIdentity_AssociationCondition extends AssociationCondition<UserIdentity, UserIdentity_AssociationCondition> {

    /*package*/ final UserIdentity_Schema schema;

    public UserIdentity_AssociationCondition(OrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public UserIdentity_AssociationCondition mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public UserIdentity_AssociationCondition mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    /**
     * GLOB is SQLite's case-sensitive match using * and ? wildcards. LIKE uses % and _ and ignores
     * ASCII case by default.
     */
    public UserIdentity_AssociationCondition mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    public UserIdentity_AssociationCondition mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public UserIdentity_AssociationCondition mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * The leading space separates the operator from the column name it is appended to. Only email
     * has null checks, since id and last-insert are filtered as primitive longs.
     */
    public UserIdentity_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public UserIdentity_AssociationCondition mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_AssociationCondition mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public UserIdentity_AssociationCondition mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public UserIdentity_AssociationCondition mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    /**
     * SQL comparisons with NULL are never true, so <> and NOT IN skip rows whose email is NULL.
     * Chain mEmailIsNull separately to include them.
     */
    public UserIdentity_AssociationCondition mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public UserIdentity_AssociationCondition mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    public UserIdentity_AssociationCondition mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public UserIdentity_AssociationCondition mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    /**
     * SQL BETWEEN includes both bounds, so mIdBetween(10, 12) matches ids 10, 11 and 12. A
     * reversed pair such as (12, 10) matches nothing.
     */
    public UserIdentity_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public UserIdentity_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserIdentity_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserIdentity_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag yields IN and the NotIn twin passes true for NOT IN.
     */
    public UserIdentity_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public UserIdentity_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserIdentity_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserIdentity_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserIdentity_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public UserIdentity_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public UserIdentity_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserIdentity_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserIdentity_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserIdentity_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public UserIdentity_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserIdentity_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserIdentity_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserIdentity_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection overload, so both forms
     * give the same condition. A null array makes Arrays.asList throw NullPointerException.
     */
    public final UserIdentity_AssociationCondition mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    public final UserIdentity_AssociationCondition mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public final UserIdentity_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final UserIdentity_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final UserIdentity_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final UserIdentity_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Hands the source to the base constructor and reads the schema from it through getSchema.
     */
    public UserIdentity_AssociationCondition(UserIdentity_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone keeps the source's schema.
     */
    @Override
    public UserIdentity_AssociationCondition clone() {
        return new UserIdentity_AssociationCondition(this);
    }

    /**
     * Takes the schema from the relation it is built from, so conditions refer to the same
     * columns.
     */
    public UserIdentity_AssociationCondition(UserIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
