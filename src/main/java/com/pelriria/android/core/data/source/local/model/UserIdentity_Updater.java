package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE for UserIdentity rows. Setter methods record column values in contents, and
 * condition methods (the same set the selector offers) restrict which rows change. Every method
 * returns the updater for chaining.
 */
public class UserIdentity_Updater extends RxUpdater<UserIdentity, UserIdentity_Updater> {

    /**
     * Set by each constructor and used to name columns in conditions. Setters name their columns
     * by literal instead.
     */
    final UserIdentity_Schema schema;

    public UserIdentity_Updater(UserIdentity_Updater updater) {
        super(updater);

        // The copy takes the source updater's schema, so both refer to the same columns.
        this.schema = updater.getSchema();
    }

    @Override
    public UserIdentity_Updater clone() {
        // Built through the copy constructor, so it keeps this updater's schema.
        return new UserIdentity_Updater(this);
    }

    public UserIdentity_Updater(UserIdentity_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    public UserIdentity_Updater(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    @NonNull
    @Override
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Sets the `code` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mCode(@Nullable String code) {
        // A null argument writes SQL NULL into the column rather than leaving the column out of
        // the update.
        if (code == null) {
            // Column names are wrapped in backticks, which SQLite reads as quoted identifiers.
            contents.putNull("`code`");
        } else {
            contents.put("`code`", code);
        }

        return this;
    }

    /**
     * Sets the `address` column to the id of the given address.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mAddress(@Nullable Address address) {
        // Only the address's id is written, so the column holds a reference to the address row
        // rather than the address itself.
        if (address == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", address.getId());
        }

        return this;
    }

    /**
     * Sets the `country` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mCountry(@Nullable String country) {
        if (country == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", country);
        }

        return this;
    }

    /**
     * Sets the `email` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmail(@Nullable String email) {
        if (email == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", email);
        }

        return this;
    }

    /**
     * Sets the `firstName` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mFirstName(@Nullable String firstName) {
        if (firstName == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", firstName);
        }

        return this;
    }

    /**
     * Sets the `language` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLanguage(@Nullable String language) {
        if (language == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", language);
        }

        return this;
    }

    /**
     * Sets the `lastName` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastName(@Nullable String lastName) {
        if (lastName == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", lastName);
        }

        return this;
    }

    /**
     * Sets the `phoneNumber` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mPhoneNumber(@Nullable String phoneNumber) {
        if (phoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", phoneNumber);
        }

        return this;
    }

    /**
     * Sets the serialized `phoneNumberVerification` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification phoneNumberVerification) {
        if (phoneNumberVerification == null) {
            contents.putNull("`phoneNumberVerification`");
        } else {
            // The column receives the adapter's serialized form, so anything reading it must
            // decode with the same adapter.
            contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(phoneNumberVerification));
        }

        return this;
    }

    /**
     * Sets the serialized `company` column, or NULL when the value is null.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mCompany(@Nullable Company company) {
        if (company == null) {
            contents.putNull("`company`");
        } else {
            // Stored as the company adapter serializes it. A change to that format changes what
            // rows written earlier decode to.
            contents.put("`company`", CompanyStaticAdapter.serialize(company));
        }

        return this;
    }

    /**
     * Sets the `__last_insert` column.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsert(long lastInsert) {
        // The column name differs from the method name: the value goes to `__last_insert`. The
        // parameter is a primitive long, so this setter has no null path.
        contents.put("`__last_insert`", lastInsert);

        return this;
    }

    /**
     * Adds a condition using the '=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailEq(@NonNull final String value) {
        // Conditions choose the rows the update touches. As in SQL, a NULL email never satisfies
        // '=' or '<>'.
        return where(schema.mEmail, "=", value);
    }

    /**
     * Adds a condition using the '<>' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailNotEq(@NonNull final String value) {
        return where(schema.mEmail, "<>", value);
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the update-query.
     */
    public final UserIdentity_Updater mEmailIn(@NonNull String... firstValue) {
        // Wraps the varargs in a fixed-size list and defers to the Collection overload.
        return mEmailIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the update-query.
     */
    public final UserIdentity_Updater mEmailNotIn(@NonNull String... firstValue) {
        return mEmailNotIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailIn(@NonNull Collection<String> values) {
        // Calling in with false builds IN, and with true builds NOT IN.
        return in(false, schema.mEmail, values);
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    /**
     * Adds a condition using the '<' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailLt(@NonNull final String value) {
        // Text ordering for '<', '<=', '>' and '>=' follows the column's collation.
        return where(schema.mEmail, "<", value);
    }

    /**
     * Adds a condition using the '<=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailLe(@NonNull final String value) {
        return where(schema.mEmail, "<=", value);
    }

    /**
     * Adds a condition using the '>' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailGt(@NonNull final String value) {
        return where(schema.mEmail, ">", value);
    }

    /**
     * Adds a condition using the '>=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailGe(@NonNull final String value) {
        return where(schema.mEmail, ">=", value);
    }

    /**
     * Adds a condition using the 'IS NULL' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailIsNull() {
        // No value is bound, so the operator text completes the condition by itself.
        return where(schema.mEmail, " IS NULL");
    }

    /**
     * Adds a condition using the 'IS NOT NULL' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Adds a condition using the 'LIKE' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailLike(@NonNull final String value) {
        // In SQLite, LIKE treats % and _ as wildcards and ignores ASCII case by default. GLOB uses
        // * and ? and keeps case.
        return where(schema.mEmail, "LIKE", value);
    }

    /**
     * Adds a condition using the 'NOT LIKE' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailNotLike(@NonNull final String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }

    /**
     * Adds a condition using the 'GLOB' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailGlob(@NonNull final String value) {
        return where(schema.mEmail, "GLOB", value);
    }

    /**
     * Adds a condition using the 'NOT GLOB' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mEmailNotGlob(@NonNull final String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }

    /**
     * Adds a condition using the '=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertEq(final long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds a condition using the '<>' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertNotEq(final long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the update-query.
     */
    public final UserIdentity_Updater mLastInsertIn(@NonNull Long... firstValue) {
        return mLastInsertIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the update-query.
     */
    public final UserIdentity_Updater mLastInsertNotIn(@NonNull Long... firstValue) {
        return mLastInsertNotIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a condition using the 'BETWEEN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertBetween(final long b1, final long b2) {
        // The range is inclusive on both ends, so bounds 100 and 200 also update rows whose
        // mLastInsert is exactly 100 or 200. A b1 above b2 matches nothing.
        return whereBetween(schema.mLastInsert, b1, b2);
    }

    /**
     * Adds a condition using the '<' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertLt(final long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds a condition using the '<=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertLe(final long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds a condition using the '>' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertGt(final long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds a condition using the '>=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mLastInsertGe(final long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds a condition using the '=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdEq(final long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds a condition using the '<>' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdNotEq(final long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the update-query.
     */
    public final UserIdentity_Updater mIdIn(@NonNull Long... firstValue) {
        return mIdIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the update-query.
     */
    public final UserIdentity_Updater mIdNotIn(@NonNull Long... firstValue) {
        return mIdNotIn(Arrays.asList(firstValue));
    }

    /**
     * Adds a condition using the 'IN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Adds a condition using the 'NOT IN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds a condition using the 'BETWEEN' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdBetween(final long b1, final long b2) {
        // The same inclusive range applies to mId, so mIdBetween(5, 5) behaves like mIdEq(5).
        return whereBetween(schema.mId, b1, b2);
    }

    /**
     * Adds a condition using the '<' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdLt(final long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds a condition using the '<=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdLe(final long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds a condition using the '>' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdGt(final long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds a condition using the '>=' operator.
     *
     * @return the update-query.
     */
    public UserIdentity_Updater mIdGe(final long value) {
        return where(schema.mId, ">=", value);
    }
}
