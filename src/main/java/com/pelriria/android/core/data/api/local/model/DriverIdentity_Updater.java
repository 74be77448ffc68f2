/*
 * Builds one SQL UPDATE on the DriverIdentity table through Orma's Rx updater. The column setters
 * put new values into the inherited contents map, and the Eq/In/Like/Between methods add WHERE
 * conditions on the email, id and last-insert columns. Every method returns this, so calls chain,
 * and setters and conditions can be mixed in any order before the statement runs. Object-valued
 * columns are stored either as the referenced object's id or as the output of a static adapter.
 * The schema held here supplies the column objects that every condition uses.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * DriverIdentity_Updater : Orma updater for {@link DriverIdentity}.
 *
 * @see DriverIdentity
 */
public class DriverIdentity_Updater extends RxUpdater<DriverIdentity, DriverIdentity_Updater> {

    /**
     * Column metadata for the table. Each condition method passes one of its columns (mEmail, mId,
     * mLastInsert) to the inherited where/in helpers, and getSchema returns it to the superclass.
     */
    final DriverIdentity_Schema schema;

    public DriverIdentity_Updater(RxOrmaConnection conn, DriverIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. It takes the schema from the source updater, so the copy
     * builds its conditions against the same columns.
     */
    public DriverIdentity_Updater(DriverIdentity_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Creates an updater from a relation on the same table, taking that relation's schema.
     */
    public DriverIdentity_Updater(DriverIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public DriverIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Stores only the address's id in the `address` column, so the Address object itself is not
     * written by this update.
     */
    public DriverIdentity_Updater mAddress(@Nullable Address value) {
        contents.put("`address`", value.getId());
        return this;
    }

    /**
     * A null value goes through putNull, which sets the column to SQL NULL rather than leaving it
     * unchanged. Columns whose setter is never called are left out of the update.
     */
    public DriverIdentity_Updater mCode(@Nullable String value) {
        if(value == null) {
            contents.putNull("`code`");
        }
        else {
            contents.put("`code`", value);
        }
        return this;
    }

    /**
     * A non-null company is stored as the serialized form from CompanyStaticAdapter, and null
     * becomes SQL NULL.
     */
    public DriverIdentity_Updater mCompany(@Nullable Company value) {
        if(value == null) {
            contents.putNull("`company`");
        }
        else {
            contents.put("`company`", CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    public DriverIdentity_Updater mCountry(@Nullable String value) {
        if(value == null) {
            contents.putNull("`country`");
        }
        else {
            contents.put("`country`", value);
        }
        return this;
    }

    /**
     * Same pattern as the company column, serialized with DeviceStaticAdapter.
     */
    public DriverIdentity_Updater mDevice(@Nullable Device value) {
        if(value == null) {
            contents.putNull("`device`");
        }
        else {
            contents.put("`device`", DeviceStaticAdapter.serialize(value));
        }
        return this;
    }

    public DriverIdentity_Updater mEmail(@Nullable String value) {
        if(value == null) {
            contents.putNull("`email`");
        }
        else {
            contents.put("`email`", value);
        }
        return this;
    }

    public DriverIdentity_Updater mFirstName(@Nullable String value) {
        if(value == null) {
            contents.putNull("`firstName`");
        }
        else {
            contents.put("`firstName`", value);
        }
        return this;
    }

    /**
     * Like the address setter, writes only the id of the given paper into `idCard`.
     */
    public DriverIdentity_Updater mIdCard(@Nullable Paper value) {
        contents.put("`idCard`", value.getId());
        return this;
    }

    public DriverIdentity_Updater mLanguage(@Nullable String value) {
        if(value == null) {
            contents.putNull("`language`");
        }
        else {
            contents.put("`language`", value);
        }
        return this;
    }

    public DriverIdentity_Updater mLastName(@Nullable String value) {
        if(value == null) {
            contents.putNull("`lastName`");
        }
        else {
            contents.put("`lastName`", value);
        }
        return this;
    }

    /**
     * Writes the license paper's id into `license`; the paper is referenced by id, not updated
     * here.
     */
    public DriverIdentity_Updater mLicense(@Nullable Paper value) {
        contents.put("`license`", value.getId());
        return this;
    }

    public DriverIdentity_Updater mPhoneNumber(@Nullable String value) {
        if(value == null) {
            contents.putNull("`phoneNumber`");
        }
        else {
            contents.put("`phoneNumber`", value);
        }
        return this;
    }

    /**
     * A non-null verification is stored as the serialized form from
     * PhoneNumberVerificationStaticAdapter.
     */
    public DriverIdentity_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification value) {
        if(value == null) {
            contents.putNull("`phoneNumberVerification`");
        }
        else {
            contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Writes the media field's id into the `picture` column, whose name differs from the method
     * name.
     */
    public DriverIdentity_Updater mPictureField(@Nullable MediaField value) {
        contents.put("`picture`", value.getId());
        return this;
    }

    public DriverIdentity_Updater mStatus(@Nullable String value) {
        if(value == null) {
            contents.putNull("`status`");
        }
        else {
            contents.put("`status`", value);
        }
        return this;
    }

    public DriverIdentity_Updater mTaxCode(@Nullable String value) {
        if(value == null) {
            contents.putNull("`taxCode`");
        }
        else {
            contents.put("`taxCode`", value);
        }
        return this;
    }

    /**
     * Takes a primitive long, so there is no null branch and `__last_insert` always receives a
     * number.
     */
    public DriverIdentity_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Adds WHERE `email` = value. Each further condition method narrows the rows that the update
     * matches.
     */
    public DriverIdentity_Updater mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }

    /**
     * The varargs forms wrap the array with Arrays.asList and delegate to the Collection
     * overloads, so both forms share one path.
     */
    public final DriverIdentity_Updater mEmailIn(@NonNull String... value) {
        return mEmailIn(Arrays.asList(value));
    }

    public final DriverIdentity_Updater mEmailNotIn(@NonNull String... value) {
        return mEmailNotIn(Arrays.asList(value));
    }

    /**
     * The boolean passed to in picks IN (false) or NOT IN (true) for the given values.
     */
    public DriverIdentity_Updater mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    public DriverIdentity_Updater mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    /**
     * Text comparisons follow SQLite ordering, so mEmailGe("m") matches "mia@x" and "zoe@x" but
     * not "adam@x".
     */
    public DriverIdentity_Updater mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }

    public DriverIdentity_Updater mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }

    public DriverIdentity_Updater mEmailNotEq(@NonNull String value) {
        return where(schema.mEmail, "<>", value);
    }

    /**
     * Uses the form of where that takes no value; the operator text starts with a space and is
     * written after the column.
     */
    public DriverIdentity_Updater mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public DriverIdentity_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    public DriverIdentity_Updater mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }

    public DriverIdentity_Updater mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and ignores ASCII case, while GLOB below uses * and ?
     * and is case-sensitive. For example, mEmailLike("a%") matches "Ann@x" but mEmailGlob("a*")
     * does not.
     */
    public DriverIdentity_Updater mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public DriverIdentity_Updater mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    public DriverIdentity_Updater mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }

    public DriverIdentity_Updater mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    /**
     * Id conditions compare long values; the In/NotIn forms take boxed Long values.
     */
    public final DriverIdentity_Updater mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final DriverIdentity_Updater mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public DriverIdentity_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public DriverIdentity_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public DriverIdentity_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public DriverIdentity_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public DriverIdentity_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Restricts id to the range from a to b built by whereBetween. For example, mIdBetween(10, 20)
     * matches ids 10 through 20.
     */
    public DriverIdentity_Updater mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public DriverIdentity_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public DriverIdentity_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public DriverIdentity_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * The same set of conditions as for id, applied to the `__last_insert` column that the
     * mLastInsert setter writes.
     */
    public final DriverIdentity_Updater mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public final DriverIdentity_Updater mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    public DriverIdentity_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public DriverIdentity_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public DriverIdentity_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public DriverIdentity_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public DriverIdentity_Updater mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public DriverIdentity_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public DriverIdentity_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public DriverIdentity_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public DriverIdentity_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Returns a new updater created through the copy constructor, which uses this updater's
     * schema.
     */
    @Override
    public DriverIdentity_Updater clone() {
        return new DriverIdentity_Updater(this);
    }

}
