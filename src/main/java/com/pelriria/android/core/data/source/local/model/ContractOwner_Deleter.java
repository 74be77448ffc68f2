/*
 * Selects which ContractOwner rows a delete removes, on top of the Rx deleter base class. Each
 * method adds one condition on the email, id or last-insert column from the shared schema and
 * returns this for chaining. The In/NotIn pairs pass a negation flag to the inherited in helper,
 * the comparison methods pass SQL operator strings to where, and the null checks pass a fragment
 * with no bound value. The copy constructor, clone and the relation constructor keep the same
 * schema as the source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ContractOwner_Deleter extends RxDeleter<ContractOwner, ContractOwner_Deleter> {

    /**
     * Column definitions used by every condition below; assigned once in each constructor.
     */
    final ContractOwner_Schema schema;

    /**
     * The Rx connection goes to the base class, which carries out the delete.
     */
    public ContractOwner_Deleter(RxOrmaConnection conn, ContractOwner_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * in(false, ...) builds IN, so only owners whose email is in the list are removed.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    public final com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    /**
     * NOT IN inverts the filter: every owner except the listed emails is removed.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and delegates to the collection
     * form.
     */
    public final com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    /**
     * Removes only the listed ids, for example 5 and 9 when given List.of(5L, 9L).
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Deletes all rows except the listed ids, so a short list removes most of the table.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // Matches exact last-insert timestamps in the list, not a range.
        return in(false, schema.mLastInsert, values);
    }

    public final com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ContractOwner_Schema getSchema() {
        // The base class reads this to resolve the table the delete runs against.
        return schema;
    }

    /**
     * Exact, case-sensitive match under SQLite's default binary collation.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    /**
     * Case-sensitive wildcard match where * stands for any run of characters and ? for a single
     * character.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailGlob(@NonNull String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    /**
     * No value is bound; the fragment carries its own leading space.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailIsNull() {
        // Selects owners with a NULL email, which "=" comparisons never match.
        return where(schema.mEmail, " IS NULL");
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    /**
     * LIKE uses % and _ and ignores ASCII case by default in SQLite, so "%@%" matches any email
     * that contains "@".
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    /**
     * Negated LIKE; rows with a NULL email are not matched by it either, because NULL fails every
     * LIKE test.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    /**
     * Both bounds are included: (100, 200) deletes ids 100 through 200, and a reversed pair
     * deletes nothing.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Inclusive timestamp window; it matches rows whose last insert is at min, at max or in
     * between.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Deletes every row whose last-insert value is not exactly the argument.
     */
    public com.pelriria.android.core.data.source.local.model.ContractOwner_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Copy constructor behind clone; the schema is read from the source's getSchema.
     */
    public ContractOwner_Deleter(ContractOwner_Deleter o) {
        super(o);
        this.schema = o.getSchema();
    }

    @Override
    public ContractOwner_Deleter clone() {
        return new ContractOwner_Deleter(this);
    }

    /**
     * Starts from a ContractOwner relation and uses its schema, so the deleter targets the
     * relation's table.
     */
    public ContractOwner_Deleter(ContractOwner_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }
}
