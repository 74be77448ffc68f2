/*
 * Builds a DELETE against the UserIdentity table by chaining typed conditions on the email, id and
 * last_insert columns. Each helper passes one column from the shared schema, an SQL operator and
 * its operand to the inherited where, in or whereBetween, and returns a UserIdentity_Deleter so
 * calls can be chained. Running the delete is left to the RxDeleter base class. A deleter is built
 * from a connection and schema, from another deleter, or from a UserIdentity_Relation whose
 * conditions it takes over.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * OrmaDatabase Deleters class for {@link UserIdentity}.
 */
@SuppressWarnings("all")
public class UserIdentity_Deleter extends RxDeleter<UserIdentity, UserIdentity_Deleter> {

    /**
     * Column metadata that every helper reads. It is set once in each constructor and returned by
     * getSchema, so a copied deleter names the same columns as its source.
     */
    final UserIdentity_Schema schema;

    /**
     * The connection goes to the base class, which runs the delete. The schema stays here to name
     * the columns for the helpers.
     */
    public UserIdentity_Deleter(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // "email" Deleter helpers

    public UserIdentity_Deleter mEmailEq(@NonNull String mEmail) {
        // Email comparisons take the argument as the right-hand operand. Ge, Gt, Le and Lt compare
        // the values as text, so mEmailGt("m") matches "n@x" but not "a@x".
        return where(schema.mEmail, "=", mEmail);
    }

    public UserIdentity_Deleter mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public UserIdentity_Deleter mEmailGlob(@NonNull String pattern) {
        // GLOB uses SQLite's case-sensitive * and ? wildcards. LIKE, further down, uses % and _
        // and by default ignores ASCII case. For example, mEmailGlob("*@x.org") keeps only
        // addresses ending in exactly "@x.org".
        return where(schema.mEmail, "GLOB", pattern);
    }

    public UserIdentity_Deleter mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public UserIdentity_Deleter mEmailIn(@NonNull Collection<String> values) {
        // The first argument of in chooses IN when false and NOT IN when true. mEmailNotIn passes
        // true for the same column.
        return in(false, schema.mEmail, values);
    }

    public final UserIdentity_Deleter mEmailIn(@NonNull String... values) {
        // The varargs overloads are final and only wrap the array with Arrays.asList. Every call
        // therefore reaches the Collection version, and that is the method to override or change.
        return mEmailIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mEmailIsNotNull() {
        // These checks take no operand. They are the only way to match a missing email, because in
        // SQL neither = nor <> against a value ever matches NULL.
        return where(schema.mEmail, " IS NOT NULL");
    }

    public UserIdentity_Deleter mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_Deleter mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    public UserIdentity_Deleter mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public UserIdentity_Deleter mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public UserIdentity_Deleter mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public UserIdentity_Deleter mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    public UserIdentity_Deleter mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final UserIdentity_Deleter mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    // "id" Deleter helpers

    public UserIdentity_Deleter mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive, as in SQL BETWEEN, and the low bound must come first.
        // mIdBetween(3, 7) covers ids 3 through 7, while mIdBetween(7, 3) matches no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public UserIdentity_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserIdentity_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserIdentity_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public UserIdentity_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final UserIdentity_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserIdentity_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserIdentity_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserIdentity_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserIdentity_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    // "last_insert" Deleter helpers

    public UserIdentity_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The last_insert helpers mirror the id helpers one for one, since both columns take long
        // values. The range is inclusive here too.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public UserIdentity_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserIdentity_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserIdentity_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserIdentity_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserIdentity_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserIdentity_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserIdentity_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserIdentity_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserIdentity_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserIdentity_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public UserIdentity_Schema getSchema() {
        // Overrides the base accessor so callers get the concrete schema type. The copy
        // constructor reads the source's schema through this method.
        return schema;
    }

    /**
     * Clone a UserIdentity_Deleter instance.
     *
     * @param that the source UserIdentity_Deleter.
     */
    public UserIdentity_Deleter(UserIdentity_Deleter that) {
        // The base copy constructor handles the state the base class holds. The schema is copied
        // separately because only this class declares that field.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public UserIdentity_Deleter clone() {
        // Returns a separate deleter made by the copy constructor. The copy starts from this
        // deleter's conditions.
        return new UserIdentity_Deleter(this);
    }

    /**
     * Clone a UserIdentity_Deleter instance from a UserIdentity_Relation instance with its condition.
     *
     * @param relation the source UserIdentity_Relation.
     */
    public UserIdentity_Deleter(UserIdentity_Relation relation) {
        // UserIdentity_Relation.deleter() uses this constructor. A deleter made this way targets
        // the rows the relation would select, and any further conditions must be added to the
        // returned deleter.
        super(relation);
        this.schema = relation.getSchema();
    }
}
