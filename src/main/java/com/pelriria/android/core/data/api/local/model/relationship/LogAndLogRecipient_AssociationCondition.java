/*
 * Builds WHERE predicates over the LogAndLogRecipient table on the plain Orma connection. Each
 * method adds one test on mId1 (text), mId or mLastInsert (numbers) and returns a condition of the
 * same type, so tests chain. The text column also gets pattern matching and NULL tests, which the
 * numeric columns lack. The schema field supplies the column objects and is carried into copies,
 * so a clone or a condition built from a relation tests the same columns.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Association condition for {@link LogAndLogRecipient} */
public class LogAndLogRecipient_AssociationCondition extends AssociationCondition<LogAndLogRecipient, LogAndLogRecipient_AssociationCondition> {
    /**
     * Holds the columns referenced by every predicate; the field is fixed at construction.
     */
    final LogAndLogRecipient_Schema schema;

    /**
     * Takes a plain OrmaConnection, not the reactive connection that the InsuranceOptionAndFee
     * selector and updater use.
     */
    public LogAndLogRecipient_AssociationCondition(OrmaConnection conn, LogAndLogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Tests equality on the text column mId1, with the argument bound as a String.
     */
    public LogAndLogRecipient_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * Compares mId1 as text, so with SQLite's default binary collation "10" sorts before "9" and
     * mId1Ge("9") excludes "10".
     */
    public LogAndLogRecipient_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards; for example, mId1Glob("ab*") matches
     * "abc" but not "ABC".
     */
    public LogAndLogRecipient_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public LogAndLogRecipient_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public LogAndLogRecipient_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public final LogAndLogRecipient_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * The operator string carries its own leading space, and no value is bound, because IS NOT
     * NULL and IS NULL take no operand.
     */
    public LogAndLogRecipient_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public LogAndLogRecipient_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public LogAndLogRecipient_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite, ignores case for ASCII letters by default, so
     * mId1Like("ab%") matches both "abc" and "ABC".
     */
    public LogAndLogRecipient_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public LogAndLogRecipient_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * Rows whose mId1 is NULL match neither this test nor mId1Eq; mId1IsNull is the way to select
     * them.
     */
    public LogAndLogRecipient_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * Also excludes rows whose mId1 is NULL, because NULL matches neither GLOB nor NOT GLOB.
     */
    public LogAndLogRecipient_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    /**
     * Passing true turns the clause into NOT IN over the given strings.
     */
    public LogAndLogRecipient_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final LogAndLogRecipient_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public LogAndLogRecipient_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Filters on an inclusive mId range, so the lower bound must come first or nothing matches.
     */
    public LogAndLogRecipient_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public LogAndLogRecipient_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public LogAndLogRecipient_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public LogAndLogRecipient_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Builds an IN test over ids; the varargs overload below wraps its array with Arrays.asList
     * and delegates here.
     */
    public LogAndLogRecipient_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final LogAndLogRecipient_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public LogAndLogRecipient_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public LogAndLogRecipient_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public LogAndLogRecipient_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public LogAndLogRecipient_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final LogAndLogRecipient_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The range is inclusive, so mLastInsertBetween(100, 200) keeps rows with exactly 100 or 200.
     */
    public LogAndLogRecipient_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final LogAndLogRecipient_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public LogAndLogRecipient_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final LogAndLogRecipient_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public LogAndLogRecipient_Schema getSchema() {
        return schema;
    }
    /**
     * @return a cloned association condition
     */
    @Override
    public LogAndLogRecipient_AssociationCondition clone() {
        // Copies through the copy constructor, so the copy tests the same schema.
        return new LogAndLogRecipient_AssociationCondition(this);
    }

    /**
     * Constructs an association condition from another condition.
     *
     * @param that  another condition
     */
    public LogAndLogRecipient_AssociationCondition(LogAndLogRecipient_AssociationCondition that) {
        // The base condition state is copied first, and then the schema is read from the source
        // through getSchema.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Constructs an association condition from the given relation
     */
    public LogAndLogRecipient_AssociationCondition(LogAndLogRecipient_Relation relation) {
        // Built from a relation, this condition reuses the relation's schema, so its predicates
        // target the same table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
