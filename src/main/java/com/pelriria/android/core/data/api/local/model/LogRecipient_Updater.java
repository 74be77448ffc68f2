/*
 * Records new column values for LogRecipient rows and the conditions that pick which rows receive
 * them. Each assignment method writes one backtick-quoted column name and its value into the
 * inherited contents and returns this, so calls chain; a null argument stores an SQL NULL instead.
 * Object-valued fields are turned into storable values first: an Address becomes its id, while
 * Company and PhoneNumberVerification go through the serialize method of their static adapters.
 * The filter methods mirror the selector's for mId, mEmail and mLastInsert, handing a schema
 * column and operator to the inherited where, whereBetween or in helpers. The schema field, set in
 * every constructor, supplies those columns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class LogRecipient_Updater extends RxUpdater<LogRecipient, LogRecipient_Updater> {
    /**
     * Supplies the column descriptors used by the filter methods; the assignment methods do not
     * read it and name their columns as literal strings instead.
     */
    final LogRecipient_Schema schema;

    /**
     * New updater for a connection, with the schema given explicitly.
     */
    public LogRecipient_Updater(@NonNull RxOrmaConnection conn, @NonNull LogRecipient_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public LogRecipient_Updater clone() {
        // Delegates to the copy constructor, so the clone shares this updater's schema reference
        // and gets whatever the base class copies.
        return new LogRecipient_Updater(this);
    }

    /**
     * Only the schema reference is copied here; everything else is left to the base-class
     * constructor that receives other.
     */
    public LogRecipient_Updater(@NonNull LogRecipient_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts from a relation and reuses its schema, so the filters refer to the same columns as
     * that relation.
     */
    public LogRecipient_Updater(LogRecipient_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public LogRecipient_Schema getSchema() {
        return schema;
    }

    /**
     * Assigns the value to `address`.
     */
    @NonNull
    public LogRecipient_Updater mAddress(@Nullable Address mAddress) {
        // A null address clears the column; otherwise only the value of getId is stored, so the
        // column holds the id and none of the Address fields.
        if (mAddress == null) contents.putNull("`address`");
        else contents.put("`address`", mAddress.getId());
        return this;
    }

    /**
     * Assigns the value to `code`.
     */
    @NonNull
    public LogRecipient_Updater mCode(@Nullable String mCode) {
        // Each nullable setter uses this shape: putNull for null, put otherwise. The names are
        // wrapped in backticks to match quoted SQL identifiers, such as `code`.
        if (mCode == null) contents.putNull("`code`");
        else contents.put("`code`", mCode);
        return this;
    }

    /**
     * Assigns the value to `company`.
     */
    @NonNull
    public LogRecipient_Updater mCompany(@Nullable Company mCompany) {
        if (mCompany == null) {
            contents.putNull("`company`");
        } else {
            // The Company is reduced by CompanyStaticAdapter.serialize to the value stored in the
            // column.
            contents.put("`company`", CompanyStaticAdapter.serialize(mCompany));
        }
        return this;
    }

    /**
     * Assigns the value to `country`.
     */
    @NonNull
    public LogRecipient_Updater mCountry(@Nullable String mCountry) {
        if (mCountry == null) contents.putNull("`country`");
        else contents.put("`country`", mCountry);
        return this;
    }

    /**
     * Assigns the value to `email`.
     */
    @NonNull
    public LogRecipient_Updater mEmail(@Nullable String mEmail) {
        if (mEmail == null) contents.putNull("`email`");
        else contents.put("`email`", mEmail);
        return this;
    }

    /**
     * Assigns the value to `firstName`.
     */
    @NonNull
    public LogRecipient_Updater mFirstName(@Nullable String mFirstName) {
        if (mFirstName == null) contents.putNull("`firstName`");
        else contents.put("`firstName`", mFirstName);
        return this;
    }

    /**
     * Assigns the value to `language`.
     */
    @NonNull
    public LogRecipient_Updater mLanguage(@Nullable String mLanguage) {
        if (mLanguage == null) contents.putNull("`language`");
        else contents.put("`language`", mLanguage);
        return this;
    }

    /**
     * Assigns the value to `__last_insert`.
     */
    @NonNull
    public LogRecipient_Updater mLastInsert(long mLastInsert) {
        // The parameter is a primitive long, so there is no null branch. The stored name
        // `__last_insert` differs from the method name, so a search by the method name will not
        // find this literal.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Assigns the value to `lastName`.
     */
    @NonNull
    public LogRecipient_Updater mLastName(@Nullable String mLastName) {
        if (mLastName == null) contents.putNull("`lastName`");
        else contents.put("`lastName`", mLastName);
        return this;
    }

    /**
     * Assigns the value to `phoneNumber`.
     */
    @NonNull
    public LogRecipient_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) contents.putNull("`phoneNumber`");
        else contents.put("`phoneNumber`", mPhoneNumber);
        return this;
    }

    /**
     * Assigns the value to `phoneNumberVerification`.
     */
    @NonNull
    public LogRecipient_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification mPhoneNumberVerification) {
        if (mPhoneNumberVerification == null) {
            contents.putNull("`phoneNumberVerification`");
        } else {
            // Like company, the verification object passes through
            // PhoneNumberVerificationStaticAdapter.serialize before it is stored.
            contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(mPhoneNumberVerification));
        }
        return this;
    }

    /**
     * Assigns the value to `read`.
     */
    @NonNull
    public LogRecipient_Updater mRead(@Nullable Boolean mRead) {
        // A null Boolean clears the column rather than storing false.
        if (mRead == null) contents.putNull("`read`");
        else contents.put("`read`", mRead);
        return this;
    }

    @NonNull
    public LogRecipient_Updater mIdEq(long mId) {
        // Filters use the schema's column objects, while the assignments above use string names;
        // renaming a column means changing both places.
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public LogRecipient_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public LogRecipient_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public LogRecipient_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public LogRecipient_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public LogRecipient_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @NonNull
    public LogRecipient_Updater mIdBetween(long mId1, long mId2) {
        // The bounds go to whereBetween in the order given and are not reordered here.
        return whereBetween(schema.mId, mId1, mId2);
    }

    @NonNull
    public LogRecipient_Updater mIdIn(@NonNull Collection<Long> mIds) {
        // false builds the matching form; mIdNotIn passes true for the negated one, over the same
        // column and collection.
        return in(false, schema.mId, mIds);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Updater mIdIn(@NonNull Long... mIds) {
        // The varargs form wraps the array via Arrays.asList and calls the Collection overload, so
        // both share one path.
        return mIdIn(Arrays.asList(mIds));
    }

    @NonNull
    public LogRecipient_Updater mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Updater mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    @NonNull
    public LogRecipient_Updater mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    @NonNull
    public LogRecipient_Updater mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    @NonNull
    public LogRecipient_Updater mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    @NonNull
    public LogRecipient_Updater mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    @NonNull
    public LogRecipient_Updater mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    @NonNull
    public LogRecipient_Updater mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    /**
     * Match with SQL LIKE operator.
     */
    @NonNull
    public LogRecipient_Updater mEmailLike(@NonNull String rhs) {
        // SQLite LIKE uses % and _ as wildcards and ignores ASCII case by default;
        // mEmailLike("a%") limits the update to emails starting with a or A.
        return where(schema.mEmail, "LIKE", rhs);
    }

    /**
     * Negation of SQLite LIKE operator.
     * @see LogRecipient_Updater#mEmailLike(String)
     */
    @NonNull
    public LogRecipient_Updater mEmailNotLike(@NonNull String rhs) {
        return where(schema.mEmail, "NOT LIKE", rhs);
    }

    /**
     * Case sensitive matching with SQL GLOB operator.
     */
    @NonNull
    public LogRecipient_Updater mEmailGlob(@NonNull String rhs) {
        // GLOB respects case: mEmailGlob("a*") covers emails starting with a but not those
        // starting with A.
        return where(schema.mEmail, "GLOB", rhs);
    }

    /**
     * Negation of SQLite GLOB operator.
     * @see #mEmailGlob(String)
     */
    @NonNull
    public LogRecipient_Updater mEmailNotGlob(@NonNull String rhs) {
        return where(schema.mEmail, "NOT GLOB", rhs);
    }

    /**
     * Match with SQL IN operator.
     */
    @NonNull
    public LogRecipient_Updater mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * Match with SQL IN operator.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Updater mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }

    /**
     * Negation of SQL IN operator.
     */
    @NonNull
    public LogRecipient_Updater mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    /**
     * Negation of SQL IN operator.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Updater mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }

    @NonNull
    public LogRecipient_Updater mEmailIsNull() {
        // No value is passed; the operator text alone finishes the predicate, so rows with a null
        // email can be targeted.
        return where(schema.mEmail, " IS NULL");
    }

    @NonNull
    public LogRecipient_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    @NonNull
    public LogRecipient_Updater mLastInsertEq(long mLastInsert) {
        // When combined with an assignment, for example mLastInsertLt(10).mLastInsert(10), only
        // rows whose value is below 10 are set to 10.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public LogRecipient_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public LogRecipient_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public LogRecipient_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public LogRecipient_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @NonNull
    public LogRecipient_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public LogRecipient_Updater mLastInsertBetween(long mLastInsert1, long mLastInsert2) {
        // As with mIdBetween, the bounds go to whereBetween unchanged.
        return whereBetween(schema.mLastInsert, mLastInsert1, mLastInsert2);
    }

    @NonNull
    public LogRecipient_Updater mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Updater mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    @NonNull
    public LogRecipient_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        // With true, mLastInsertNotIn(1L, 2L) leaves rows whose value is 1 or 2 untouched.
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogRecipient_Updater mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }
}
