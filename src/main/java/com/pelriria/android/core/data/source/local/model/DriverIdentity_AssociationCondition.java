/*
 * Builds filters on driver rows for Orma association queries, using three schema columns: email,
 * id and last-insert. Each filter method passes a schema column, an SQL operator and its value to
 * the inherited where, whereBetween or in, and returns the typed condition so calls can be
 * chained. The schema is the only state the class adds. It comes from a connection, from another
 * condition, or from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

public class DriverIdentity_AssociationCondition extends
AssociationCondition<DriverIdentity, DriverIdentity_AssociationCondition> {
    /**
     * Column definitions that every filter method reads. Every constructor sets it.
     */
    final DriverIdentity_Schema schema;

    public DriverIdentity_AssociationCondition(OrmaConnection conn,
            DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Goes through the copy constructor so the clone filters the same schema columns.
     */
    public DriverIdentity_AssociationCondition clone() {
        return new DriverIdentity_AssociationCondition(this);
    }

    public DriverIdentity_AssociationCondition(
            DriverIdentity_AssociationCondition condition) {
        super(condition);
        // Takes the schema from the source condition so a copy targets the same columns.
        schema = condition.getSchema();
    }

    public DriverIdentity_AssociationCondition(
            DriverIdentity_Relation relation) {
        super(relation);
        // Takes the schema from the relation whose rows this condition narrows.
        schema = relation.getSchema();
    }

    @Override
    @NonNull
    public DriverIdentity_Schema getSchema() {
        return schema;
    }

    public DriverIdentity_AssociationCondition mEmailEq(@NonNull String value) {
        // For example, mEmailEq(x) adds the condition that mEmail equals x. The other comparison
        // methods differ only in the operator string.
        return where(schema.mEmail, "=", value);
    }

    public DriverIdentity_AssociationCondition mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public DriverIdentity_AssociationCondition mEmailIsNull() {
        // The operator text starts with a space and takes no value, unlike the comparison
        // operators. Email is the only column given null tests.
        return where(schema.mEmail, " IS NULL");
    }

    public DriverIdentity_AssociationCondition mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverIdentity_AssociationCondition mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverIdentity_AssociationCondition mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverIdentity_AssociationCondition mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public DriverIdentity_AssociationCondition mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverIdentity_AssociationCondition mEmailLike(@NonNull String value) {
        // The pattern follows SQLite LIKE rules: % matches any run of characters, _ matches one
        // character, and ASCII matching ignores case.
        return where(schema.mEmail, "LIKE", value);
    }

    public DriverIdentity_AssociationCondition mEmailNotLike(@NonNull String value) { 
        return where(schema.mEmail, "NOT LIKE", value);
    }

    public DriverIdentity_AssociationCondition mEmailGlob(@NonNull String value) {
        // The pattern follows SQLite GLOB rules: * and ? are wildcards and matching is
        // case-sensitive.
        return where(schema.mEmail, "GLOB", value);
    }

    public DriverIdentity_AssociationCondition mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    public DriverIdentity_AssociationCondition mEmailIn(@NonNull java.util.Collection<String> values) {
        // The first argument of in selects the form: false gives IN, true gives NOT IN, as in
        // mEmailNotIn below.
        return in(false, schema.mEmail, values);
    }

    public final DriverIdentity_AssociationCondition mEmailIn(@NonNull String... values) {
        // The varargs form wraps the array in a list view and hands it to the collection overload.
        // It is final, so an override of the collection method also covers this form.
        return mEmailIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_AssociationCondition mEmailNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final DriverIdentity_AssociationCondition mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_AssociationCondition mIdEq(long value) {
        // Id filters take a primitive long, so they need no @NonNull and have no null-test
        // variants.
        return where(schema.mId, "=", value);
    }

    public DriverIdentity_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public DriverIdentity_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DriverIdentity_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DriverIdentity_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DriverIdentity_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DriverIdentity_AssociationCondition mIdBetween(long min, long max) {
        // Both bounds go to whereBetween. For example, mIdBetween(10, 20) matches ids 10 through
        // 20, because SQL BETWEEN includes both ends.
        return whereBetween(schema.mId, min, max);
    }

    public DriverIdentity_AssociationCondition mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final DriverIdentity_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_AssociationCondition mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final DriverIdentity_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_AssociationCondition mLastInsertEq(long value) {
        // The last-insert filters copy the id set exactly: the same operators, long values, and
        // the range and IN forms.
        return where(schema.mLastInsert, "=", value);
    }

    public DriverIdentity_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public DriverIdentity_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DriverIdentity_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DriverIdentity_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DriverIdentity_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DriverIdentity_AssociationCondition mLastInsertBetween(long min, long max) {
        // Inclusive range on last-insert, built the same way as mIdBetween.
        return whereBetween(schema.mLastInsert, min, max);
    }

    public DriverIdentity_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final DriverIdentity_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public DriverIdentity_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        // true selects NOT IN, so rows whose last-insert matches any listed value are excluded.
        return in(true, schema.mLastInsert, values);
    }

    public final DriverIdentity_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

}
