/*
 * Builds an Orma UPDATE for DriverInfo rows: each value method records a column value in the
 * inherited contents map, and each filter method adds a WHERE condition through the inherited
 * where, in or whereBetween helpers. Every method returns the updater, so values and filters can
 * be chained in any order before the inherited RxUpdater methods run the update. Date values go
 * through BuiltInSerializers.serializeDate both when they are written and when they are filtered,
 * so a filter compares against the same Long form that a write stores. Company and
 * PhoneNumberVerification values are turned into column values by their static adapters, and
 * Address, Paper and MediaField values are stored as the result of their getId().
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Chainable update builder for the DriverInfo table; the second type argument makes the inherited
 * helpers return this concrete type.
 */
public class DriverInfo_Updater extends RxUpdater<DriverInfo, DriverInfo_Updater> {
    
    /**
     * Supplies the column objects that every filter method passes to where, in and whereBetween,
     * and is the value returned by getSchema.
     */
    final DriverInfo_Schema schema;
    
    /**
     * Takes the connection that the update runs on and the schema whose columns the filters refer
     * to.
     */
    public DriverInfo_Updater(RxOrmaConnection conn, DriverInfo_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Writes the id of the given Address into the address column, so the row stores a reference
     * value and not the address fields themselves.
     */
    public DriverInfo_Updater mAddress(@Nullable Address mAddress) {
        
        contents.put("`address`", mAddress.getId());
        return this;
    }
    
    /**
     * A null barcode is written as SQL NULL with putNull, and a non-null one as the string; the
     * backquotes make each key a quoted SQLite column name.
     */
    public DriverInfo_Updater mBarcode(@Nullable String mBarcode) {
        if (mBarcode == null) {
            contents.putNull("`barcode`");
        } else {
            contents.put("`barcode`", mBarcode);
        }
        return this;
    }
    
    /**
     * Stores the date as the Long returned by serializeDate, which is the same form that the
     * mModified filters compare against; a null date clears the column.
     */
    public DriverInfo_Updater mBirthDate(@Nullable java.util.Date mBirthDate) {
        if (mBirthDate == null) {
            contents.putNull("`birthDate`");
        } else {
            contents.put("`birthDate`", BuiltInSerializers.serializeDate(mBirthDate));
        }
        return this;
    }
    
    /**
     * CompanyStaticAdapter.serialize turns the Company into the value stored in the company
     * column; a null Company writes NULL.
     */
    public DriverInfo_Updater mCompany(@Nullable Company mCompany) {
        if (mCompany == null) {
            contents.putNull("`company`");
        } else {
            contents.put("`company`", CompanyStaticAdapter.serialize(mCompany));
        }
        return this;
    }
    
    /**
     * Writes the created column using the same Date-to-Long conversion as the other date columns.
     */
    public DriverInfo_Updater mCreated(@Nullable java.util.Date mCreated) {
        if (mCreated == null) {
            contents.putNull("`created`");
        } else {
            contents.put("`created`", BuiltInSerializers.serializeDate(mCreated));
        }
        return this;
    }
    
    /**
     * Sets the email column, which is also the column filtered by the mEmail condition methods
     * below.
     */
    public DriverInfo_Updater mEmail(@Nullable String mEmail) {
        if (mEmail == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", mEmail);
        }
        return this;
    }
    
    /**
     * Adds an equality condition on email; this only narrows which rows change and writes no
     * value.
     */
    public DriverInfo_Updater mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }
    
    /**
     * String comparisons such as >= follow SQLite text ordering for the email column.
     */
    public DriverInfo_Updater mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }
    
    /**
     * GLOB matches with * and ? wildcards and is case-sensitive in SQLite, unlike LIKE.
     */
    public DriverInfo_Updater mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }
    
    public DriverInfo_Updater mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }
    
    /**
     * The false flag asks the inherited in helper for IN; the NotIn variants pass true for NOT IN.
     */
    public DriverInfo_Updater mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }
    
    /**
     * The two-argument where adds no bound value, because IS NOT NULL has no operand; the leading
     * space separates the operator from the column.
     */
    public DriverInfo_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }
    
    public DriverInfo_Updater mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }
    
    public DriverInfo_Updater mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }
    
    /**
     * LIKE uses % and _ wildcards and, in SQLite, ignores case for ASCII letters.
     */
    public DriverInfo_Updater mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }
    
    public DriverInfo_Updater mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }
    
    public DriverInfo_Updater mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }
    
    public DriverInfo_Updater mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }
    
    public DriverInfo_Updater mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }
    
    public DriverInfo_Updater mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }
    
    /**
     * Null writes NULL to firstName; any other value is stored as given.
     */
    public DriverInfo_Updater mFirstName(@Nullable String mFirstName) {
        if (mFirstName == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", mFirstName);
        }
        return this;
    }
    
    /**
     * Filters on id between the two bounds, which are passed to whereBetween in the order given.
     */
    public DriverInfo_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    /**
     * Stores the id of the ID-card Paper in the idCard column, following the same reference
     * pattern as mAddress and mLicense.
     */
    public DriverInfo_Updater mIdCard(@Nullable Paper mIdCard) {
        
        contents.put("`idCard`", mIdCard.getId());
        return this;
    }
    
    /**
     * The id filters take primitive longs, so these variants cannot be given a null id.
     */
    public DriverInfo_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public DriverInfo_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public DriverInfo_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public DriverInfo_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    public DriverInfo_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public DriverInfo_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public DriverInfo_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public DriverInfo_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    /**
     * Null writes NULL to language; any other string is stored as given.
     */
    public DriverInfo_Updater mLanguage(@Nullable String mLanguage) {
        if (mLanguage == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", mLanguage);
        }
        return this;
    }
    
    /**
     * Writes the __last_insert column from a primitive long, so this setter has no null branch.
     */
    public DriverInfo_Updater mLastInsert(long mLastInsert) {
        
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }
    
    /**
     * Range filter on __last_insert, with both bounds passed to whereBetween as given.
     */
    public DriverInfo_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public DriverInfo_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public DriverInfo_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public DriverInfo_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    /**
     * Boxed Long collection for an IN filter on __last_insert; the varargs overload below wraps
     * its arguments into such a list.
     */
    public DriverInfo_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public DriverInfo_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public DriverInfo_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public DriverInfo_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public DriverInfo_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    /**
     * Null writes NULL to lastName; any other string is stored as given.
     */
    public DriverInfo_Updater mLastName(@Nullable String mLastName) {
        if (mLastName == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", mLastName);
        }
        return this;
    }
    
    /**
     * Stores the id of the license Paper in the license column.
     */
    public DriverInfo_Updater mLicense(@Nullable Paper mLicense) {
        
        contents.put("`license`", mLicense.getId());
        return this;
    }
    
    /**
     * Writes modified in serialized form; mModifiedBetween and the other mModified filters
     * serialize their arguments the same way.
     */
    public DriverInfo_Updater mModified(@Nullable java.util.Date mModified) {
        if (mModified == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(mModified));
        }
        return this;
    }
    
    /**
     * Both bounds are serialized before the range is built, so the range is compared in the stored
     * Long form and not as Date objects.
     */
    public DriverInfo_Updater mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }
    
    public DriverInfo_Updater mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public DriverInfo_Updater mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public DriverInfo_Updater mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * The Function1 converts each Date to its serialized Long before the inherited in helper uses
     * it, so the IN list matches the stored form.
     */
    public DriverInfo_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, java.lang.Long>() {
            @Override
            public java.lang.Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    
    /**
     * Condition on whether modified has any value; it takes no argument because there is no
     * operand to serialize.
     */
    public DriverInfo_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    
    public DriverInfo_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    
    public DriverInfo_Updater mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }
    
    public DriverInfo_Updater mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }
    
    public DriverInfo_Updater mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }
    
    /**
     * Same per-element Date-to-Long conversion as mModifiedIn, with true selecting NOT IN.
     */
    public DriverInfo_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, java.lang.Long>() {
            @Override
            public java.lang.Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    
    public DriverInfo_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }
    
    /**
     * PhoneNumberVerificationStaticAdapter.serialize turns the object into its stored value; a
     * null object writes NULL.
     */
    public DriverInfo_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification mPhoneNumberVerification) {
        if (mPhoneNumberVerification == null) {
            contents.putNull("`phoneNumberVerification`");
        } else {
            contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(mPhoneNumberVerification));
        }
        return this;
    }
    
    /**
     * Writes to the column named picture and not pictureField, storing the id of the given
     * MediaField.
     */
    public DriverInfo_Updater mPictureField(@Nullable MediaField mPictureField) {
        
        contents.put("`picture`", mPictureField.getId());
        return this;
    }
    
    public DriverInfo_Updater mRemoteId(@NonNull String mRemoteId) {
        
        contents.put("`remoteId`", mRemoteId);
        return this;
    }
    
    /**
     * Equality condition on remoteId, with the same operator set as the email filters.
     */
    public DriverInfo_Updater mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }
    
    public DriverInfo_Updater mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }
    
    public DriverInfo_Updater mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }
    
    public DriverInfo_Updater mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }
    
    public DriverInfo_Updater mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    
    public DriverInfo_Updater mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }
    
    public DriverInfo_Updater mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }
    
    public DriverInfo_Updater mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }
    
    public DriverInfo_Updater mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }
    
    public DriverInfo_Updater mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }
    
    public DriverInfo_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    
    public DriverInfo_Updater mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }
    
    /**
     * Null writes NULL to status; any other string is stored as given.
     */
    public DriverInfo_Updater mStatus(@Nullable String mStatus) {
        if (mStatus == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", mStatus);
        }
        return this;
    }
    
    /**
     * Null writes NULL to taxCode; any other string is stored as given.
     */
    public DriverInfo_Updater mTaxCode(@Nullable String mTaxCode) {
        if (mTaxCode == null) {
            contents.putNull("`taxCode`");
        } else {
            contents.put("`taxCode`", mTaxCode);
        }
        return this;
    }
    
    /**
     * Returns the schema given at construction, or the one taken from the source updater or
     * relation.
     */
    @NonNull
    @Override
    public DriverInfo_Schema getSchema() {
        return schema;
    }
    
    /**
     * Varargs convenience that wraps the array with Arrays.asList and hands it to the Collection
     * overload; the other final overloads below work the same way.
     */
    public final DriverInfo_Updater mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }
    
    public final DriverInfo_Updater mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }
    
    /**
     * Boxed Long varargs feed the Collection<Long> overload of mIdIn.
     */
    public final DriverInfo_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public final DriverInfo_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    public final DriverInfo_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public final DriverInfo_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    /**
     * The wrapped Date list still passes through the serializing Function1 of the Collection
     * overload.
     */
    public final DriverInfo_Updater mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }
    
    public final DriverInfo_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }
    
    public final DriverInfo_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }
    
    public final DriverInfo_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }
    
    /**
     * Copy constructor used by clone; the base RxUpdater constructor receives the source updater
     * and the schema is taken from its getSchema.
     */
    public DriverInfo_Updater(DriverInfo_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    /**
     * Builds the copy through the copy constructor and returns it with the concrete updater type.
     */
    @Override
    public DriverInfo_Updater clone() {
        return new DriverInfo_Updater(this);
    }
    
    /**
     * Starts an updater from a relation, whose schema becomes this updater's schema; the relation
     * itself is handed to the RxUpdater constructor.
     */
    public DriverInfo_Updater(DriverInfo_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
}
