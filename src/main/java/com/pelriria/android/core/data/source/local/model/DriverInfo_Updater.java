/*
 * Builds an UPDATE for DriverInfo rows on top of Orma's RxUpdater by collecting two kinds of
 * input. The setter-style methods (mCompany, mEmail, mAddress and so on) put new column values
 * into the inherited contents map. The filter methods (…Eq, …Lt, …In, …Glob, …Between, …IsNull)
 * add WHERE conditions through the inherited where, in and whereBetween, using the column objects
 * from the schema field. Every method returns this, so setters and filters chain in any order on
 * one instance. Dates are stored and compared as the Long from BuiltInSerializers.serializeDate,
 * value types go through static adapters, and related rows are stored by id.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class DriverInfo_Updater extends RxUpdater<DriverInfo, DriverInfo_Updater> {
	/**
	 * Supplies the column objects every filter passes to where, in and whereBetween; it is final
	 * and set once by whichever constructor runs.
	 */
	final DriverInfo_Schema schema;

	/**
	 * Starts an updater on a connection with no values set and no conditions added.
	 */
	public DriverInfo_Updater(RxOrmaConnection conn, DriverInfo_Schema schema) {
		super(conn);
		this.schema = schema;
	}

	/**
	 * Used by clone; the superclass constructor receives another, and the schema object is shared
	 * with it rather than copied.
	 */
	public DriverInfo_Updater(DriverInfo_Updater another) {
		super(another);
		this.schema = another.getSchema();
	}

	@Override
	public DriverInfo_Updater clone() {
		return new DriverInfo_Updater(this);
	}

	/**
	 * Takes its schema from the relation, so filters refer to the same column objects the relation
	 * uses.
	 */
	public DriverInfo_Updater(DriverInfo_Relation relation) {
		super(relation);
		this.schema = relation.getSchema();
	}

	@NonNull
	@Override
	public DriverInfo_Schema getSchema() {
		return schema;
	}

	@NonNull
	public DriverInfo_Updater mIdIn(@NonNull Collection<Long> values) {
		return in(false, schema.mId, values);
	}

	@NonNull
	public final DriverInfo_Updater mIdIn(@NonNull Long... values) {
		// Varargs form wraps the array with Arrays.asList and delegates, so both overloads build
		// the same condition.
		return mIdIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mIdNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mId, values);
	}

	@NonNull
	public final DriverInfo_Updater mIdNotIn(@NonNull Long... values) {
		return mIdNotIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mLastInsertIn(@NonNull Collection<Long> values) {
		return in(false, schema.mLastInsert, values);
	}

	@NonNull
	public final DriverInfo_Updater mLastInsertIn(@NonNull Long... values) {
		return mLastInsertIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
		return in(true, schema.mLastInsert, values);
	}

	@NonNull
	public final DriverInfo_Updater mLastInsertNotIn(@NonNull Long... values) {
		return mLastInsertNotIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mModifiedIn(@NonNull Collection<java.util.Date> values) {
		// Each Date is turned into a Long with BuiltInSerializers.serializeDate, the same encoding mModified
		// writes. This keeps the filter comparable to the stored values.
		return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
			@Override
			public Long apply(java.util.Date x) {
				return BuiltInSerializers.serializeDate(x);
			}
		});
	}

	@NonNull
	public final DriverInfo_Updater mModifiedIn(@NonNull java.util.Date... values) {
		return mModifiedIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
		// Same Date-to-Long conversion as mModifiedIn, with the flag set to true as in the other
		// NotIn methods.
		return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
			@Override
			public Long apply(java.util.Date x) {
				return BuiltInSerializers.serializeDate(x);
			}
		});
	}

	@NonNull
	public final DriverInfo_Updater mModifiedNotIn(@NonNull java.util.Date... values) {
		return mModifiedNotIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdIn(@NonNull Collection<String> values) {
		return in(false, schema.mRemoteId, values);
	}

	@NonNull
	public final DriverInfo_Updater mRemoteIdIn(@NonNull String... values) {
		return mRemoteIdIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
		return in(true, schema.mRemoteId, values);
	}

	@NonNull
	public final DriverInfo_Updater mRemoteIdNotIn(@NonNull String... values) {
		return mRemoteIdNotIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mEmailIn(@NonNull Collection<String> values) {
		return in(false, schema.mEmail, values);
	}

	@NonNull
	public final DriverInfo_Updater mEmailIn(@NonNull String... values) {
		return mEmailIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mEmailNotIn(@NonNull Collection<String> values) {
		return in(true, schema.mEmail, values);
	}

	@NonNull
	public final DriverInfo_Updater mEmailNotIn(@NonNull String... values) {
		return mEmailNotIn(Arrays.asList(values));
	}

	@NonNull
	public DriverInfo_Updater mCompany(@Nullable Company company) {
		if (company == null) {
			// Keys are backquoted column names, the form used for SQL identifiers; a key without
			// the backquotes would name a different entry in contents.
			contents.putNull("`company`");
		} else {
			contents.put("`company`", CompanyStaticAdapter.serialize(company));
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mTaxCode(@Nullable String taxCode) {
		if (taxCode == null) {
			contents.putNull("`taxCode`");
		} else {
			contents.put("`taxCode`", taxCode);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mEmail(@Nullable String email) {
		if (email == null) {
			contents.putNull("`email`");
		} else {
			contents.put("`email`", email);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mOrigin(@Nullable String origin) {
		if (origin == null) {
			contents.putNull("`origin`");
		} else {
			contents.put("`origin`", origin);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mStatus(@Nullable String status) {
		if (status == null) {
			contents.putNull("`status`");
		} else {
			contents.put("`status`", status);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification phoneNumberVerification) {
		if (phoneNumberVerification == null) {
			contents.putNull("`phoneNumberVerification`");
		} else {
			contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(phoneNumberVerification));
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mBarcode(@Nullable String barcode) {
		if (barcode == null) {
			contents.putNull("`barcode`");
		} else {
			contents.put("`barcode`", barcode);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mBirthDate(@Nullable java.util.Date birthDate) {
		if (birthDate == null) {
			contents.putNull("`birthDate`");
		} else {
			// Dates go through BuiltInSerializers.serializeDate, the same encoding the mModified filters use.
			contents.put("`birthDate`", BuiltInSerializers.serializeDate(birthDate));
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mCreated(@Nullable java.util.Date created) {
		if (created == null) {
			contents.putNull("`created`");
		} else {
			contents.put("`created`", BuiltInSerializers.serializeDate(created));
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mLanguage(@Nullable String language) {
		if (language == null) {
			contents.putNull("`language`");
		} else {
			contents.put("`language`", language);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mPhoneNumber(@Nullable String phoneNumber) {
		if (phoneNumber == null) {
			contents.putNull("`phoneNumber`");
		} else {
			contents.put("`phoneNumber`", phoneNumber);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mLastName(@Nullable String lastName) {
		if (lastName == null) {
			contents.putNull("`lastName`");
		} else {
			contents.put("`lastName`", lastName);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mFirstName(@Nullable String firstName) {
		if (firstName == null) {
			contents.putNull("`firstName`");
		} else {
			contents.put("`firstName`", firstName);
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mLastInsert(long lastInsert) {
		contents.put("`__last_insert`", lastInsert);
		return this;
	}

	@NonNull
	public DriverInfo_Updater mModified(@Nullable java.util.Date modified) {
		if (modified == null) {
			contents.putNull("`modified`");
		} else {
			contents.put("`modified`", BuiltInSerializers.serializeDate(modified));
		}
		return this;
	}

	@NonNull
	public DriverInfo_Updater mRemoteId(@NonNull String remoteId) {
		contents.put("`remoteId`", remoteId);
		return this;
	}

	@NonNull
	public DriverInfo_Updater mAddress(@Nullable Address address) {
		contents.put("`address`", address.getId());
		return this;
	}

	@NonNull
	public DriverInfo_Updater mProofOfAddress(@Nullable Paper proofOfAddress) {
		contents.put("`proof_of_address`", proofOfAddress.getId());
		return this;
	}

	@NonNull
	public DriverInfo_Updater mIdCard(@Nullable Paper idCard) {
		contents.put("`idCard`", idCard.getId());
		return this;
	}

	@NonNull
	public DriverInfo_Updater mLicense(@Nullable Paper license) {
		contents.put("`license`", license.getId());
		return this;
	}

	@NonNull
	public DriverInfo_Updater mInsuranceStateOfInformation(@Nullable Paper insuranceStateOfInformation) {
		contents.put("`insurance`", insuranceStateOfInformation.getId());
		return this;
	}

	@NonNull
	public DriverInfo_Updater mPictureField(@Nullable MediaField pictureField) {
		contents.put("`picture`", pictureField.getId());
		return this;
	}

	@NonNull
	public DriverInfo_Updater mIdEq(long id) {
		return where(schema.mId, "=", id);
	}

	@NonNull
	public DriverInfo_Updater mIdNotEq(long id) {
		return where(schema.mId, "<>", id);
	}

	@NonNull
	public DriverInfo_Updater mIdLt(long id) {
		return where(schema.mId, "<", id);
	}

	@NonNull
	public DriverInfo_Updater mIdLe(long id) {
		return where(schema.mId, "<=", id);
	}

	@NonNull
	public DriverInfo_Updater mIdGe(long id) {
		return where(schema.mId, ">=", id);
	}

	@NonNull
	public DriverInfo_Updater mIdGt(long id) {
		return where(schema.mId, ">", id);
	}

	@NonNull
	public DriverInfo_Updater mIdBetween(long min, long max) {
		return whereBetween(schema.mId, min, max);
	}

	@NonNull
	public DriverInfo_Updater mModifiedEq(@NonNull java.util.Date value) {
		return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
	}

	@NonNull
	public DriverInfo_Updater mModifiedNotEq(@NonNull java.util.Date value) {
		return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
	}

	@NonNull
	public DriverInfo_Updater mModifiedLt(@NonNull java.util.Date value) {
		return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
	}

	@NonNull
	public DriverInfo_Updater mModifiedLe(@NonNull java.util.Date value) {
		return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
	}

	@NonNull
	public DriverInfo_Updater mModifiedGe(@NonNull java.util.Date value) {
		return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
	}

	@NonNull
	public DriverInfo_Updater mModifiedGt(@NonNull java.util.Date value) {
		return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
	}

	@NonNull
	public DriverInfo_Updater mModifiedBetween(@NonNull java.util.Date min, @NonNull java.util.Date max) {
		// Both bounds are serialized the same way as the stored column, so the range is compared
		// on the Long values.
		return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(min), BuiltInSerializers.serializeDate(max));
	}

	@NonNull
	public DriverInfo_Updater mModifiedIsNull() {
		return where(schema.mModified, " IS NULL");
	}

	@NonNull
	public DriverInfo_Updater mModifiedIsNotNull() {
		return where(schema.mModified, " IS NOT NULL");
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdEq(@NonNull String remoteId) {
		return where(schema.mRemoteId, "=", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdNotEq(@NonNull String remoteId) {
		return where(schema.mRemoteId, "<>", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdLt(@NonNull String remoteId) {
		return where(schema.mRemoteId, "<", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdLe(@NonNull String remoteId) {
		return where(schema.mRemoteId, "<=", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdGe(@NonNull String remoteId) {
		return where(schema.mRemoteId, ">=", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdGt(@NonNull String remoteId) {
		return where(schema.mRemoteId, ">", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdGlob(@NonNull String remoteId) {
		// In SQLite, GLOB matches * and ? wildcards case-sensitively, while LIKE below uses % and
		// _ and, by default, ignores case for ASCII letters.
		return where(schema.mRemoteId, "GLOB", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdNotGlob(@NonNull String remoteId) {
		return where(schema.mRemoteId, "NOT GLOB", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdLike(@NonNull String remoteId) {
		return where(schema.mRemoteId, "LIKE", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mRemoteIdNotLike(@NonNull String remoteId) {
		return where(schema.mRemoteId, "NOT LIKE", remoteId);
	}

	@NonNull
	public DriverInfo_Updater mEmailEq(@NonNull String email) {
		return where(schema.mEmail, "=", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailNotEq(@NonNull String email) {
		return where(schema.mEmail, "<>", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailLt(@NonNull String email) {
		return where(schema.mEmail, "<", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailLe(@NonNull String email) {
		return where(schema.mEmail, "<=", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailGe(@NonNull String email) {
		return where(schema.mEmail, ">=", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailGt(@NonNull String email) {
		return where(schema.mEmail, ">", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailGlob(@NonNull String email) {
		return where(schema.mEmail, "GLOB", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailNotGlob(@NonNull String email) {
		return where(schema.mEmail, "NOT GLOB", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailLike(@NonNull String email) {
		return where(schema.mEmail, "LIKE", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailNotLike(@NonNull String email) {
		return where(schema.mEmail, "NOT LIKE", email);
	}

	@NonNull
	public DriverInfo_Updater mEmailIsNull() {
		return where(schema.mEmail, " IS NULL");
	}

	@NonNull
	public DriverInfo_Updater mEmailIsNotNull() {
		return where(schema.mEmail, " IS NOT NULL");
	}

	@NonNull
	public DriverInfo_Updater mLastInsertEq(long lastInsert) {
		return where(schema.mLastInsert, "=", lastInsert);
	}

	@NonNull
	public DriverInfo_Updater mLastInsertNotEq(long lastInsert) {
		return where(schema.mLastInsert, "<>", lastInsert);
	}

	@NonNull
	public DriverInfo_Updater mLastInsertLt(long lastInsert) {
		return where(schema.mLastInsert, "<", lastInsert);
	}

	@NonNull
	public DriverInfo_Updater mLastInsertLe(long lastInsert) {
		return where(schema.mLastInsert, "<=", lastInsert);
	}

	@NonNull
	public DriverInfo_Updater mLastInsertGe(long lastInsert) {
		return where(schema.mLastInsert, ">=", lastInsert);
	}

	@NonNull
	public DriverInfo_Updater mLastInsertGt(long lastInsert) {
		return where(schema.mLastInsert, ">", lastInsert);
	}

	@NonNull
	public DriverInfo_Updater mLastInsertBetween(long min, long max) {
		return whereBetween(schema.mLastInsert, min, max);
	}
}
