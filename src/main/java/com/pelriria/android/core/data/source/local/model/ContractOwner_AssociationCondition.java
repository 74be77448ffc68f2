/*
 * Holds query conditions for ContractOwner rows, reached through an association and built on a
 * plain OrmaConnection. Each method adds one condition on the email, id or last-insert column,
 * taken from the shared schema, and returns this, so conditions chain. The In/NotIn pairs pass a
 * negation flag to the inherited in helper. The comparison methods pass SQL operator strings to
 * where, and the null checks pass a fragment with no value. The copy constructor, clone and the
 * relation constructor all keep the same schema, so a condition built in any of these ways still
 * addresses the same columns.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractOwner_AssociationCondition extends AssociationCondition<ContractOwner, ContractOwner_AssociationCondition> {
    
    /**
     * Supplies the email, id and last-insert column definitions; it is set once per constructor
     * and returned by getSchema.
     */
    final ContractOwner_Schema schema;
    
    /**
     * The connection goes to the base class; the schema is kept here for the column lookups.
     */
    public ContractOwner_AssociationCondition(OrmaConnection conn, ContractOwner_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * in(false, ...) builds IN: mEmailIn(List.of("a", "b")) matches rows whose email equals either
     * string exactly.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }
    
    /**
     * The varargs form wraps the array with Arrays.asList, so it behaves the same as the
     * collection form.
     */
    public final com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }
    
    /**
     * The true flag makes NOT IN, matching every email outside the list.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }
    
    public final com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }
    
    /**
     * Internal ID of item
     *
     * @param values
     * @return {@code this}
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The flag is false for IN; the NotIn variants below differ only by passing true.
        return in(false, schema.mId, values);
    }
    
    /**
     * Internal ID of item
     *
     * @param values
     * @return {@code this}
     */
    public final com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    /**
     * Internal ID of item
     *
     * @param values
     * @return {@code this}
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    /**
     * Internal ID of item
     *
     * @param values
     * @return {@code this}
     */
    public final com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * Last time of insert for this bean
     *
     * @param values
     * @return {@code this}
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        // Matches exact last-insert timestamps; it does not express a range, which needs
        // mLastInsertBetween.
        return in(false, schema.mLastInsert, values);
    }
    
    /**
     * Last time of insert for this bean
     *
     * @param values
     * @return {@code this}
     */
    public final com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    /**
     * Last time of insert for this bean
     *
     * @param values
     * @return {@code this}
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    /**
     * Last time of insert for this bean
     *
     * @param values
     * @return {@code this}
     */
    public final com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    @Override
    @NonNull
    public ContractOwner_Schema getSchema() {
        // Handed to the base class so it can resolve the table and qualify column names.
        return schema;
    }
    
    /**
     * Exact, case-sensitive string equality under SQLite's default binary collation.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }
    
    /**
     * Strings compare by collation, so under the default byte order mEmailGe("b") also matches "c"
     * but not "B", since uppercase letters sort before lowercase.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }
    
    /**
     * SQLite GLOB is case-sensitive and uses * for any run of characters and ? for one, so "a*"
     * matches "abc" but not "Abc".
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailGlob(@NonNull String value) {
        return where(schema.mEmail, "GLOB", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }
    
    /**
     * No value is bound here; the operator fragment carries its own leading space, unlike the
     * binary operators.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }
    
    /**
     * SQL NULL is not matched by "=", so this is the way to find rows without an email.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }
    
    /**
     * LIKE uses % and _ as wildcards and, in SQLite, ignores ASCII case by default, so "a%"
     * matches both "abc" and "ABC".
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }
    
    /**
     * The negated GLOB keeps the case-sensitive rule: "a*" excludes "abc" but keeps "Abc".
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }
    
    /**
     * Inclusive on both ends: (1, 3) matches ids 1, 2 and 3, and a reversed pair matches nothing.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    /**
     * Matches every row whose id differs from the argument.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * Inclusive timestamp window on the last-insert column.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public com.pelriria.android.core.data.source.local.model.ContractOwner_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    /**
     * Copy constructor behind clone; the schema comes from the source's getSchema.
     */
    public ContractOwner_AssociationCondition(ContractOwner_AssociationCondition o) {
        super(o);
        this.schema = o.getSchema();
    }
    
    @Override
    public ContractOwner_AssociationCondition clone() {
        return new ContractOwner_AssociationCondition(this);
    }
    
    /**
     * Builds the condition from a ContractOwner relation and takes that relation's schema.
     */
    public ContractOwner_AssociationCondition(ContractOwner_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }
}
