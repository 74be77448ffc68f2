/*
 * Stores and serializes a driver's identity on top of the user identity fields of AbsUserIdentity:
 * picture, license and ID-card papers, device, status and tax code. Each field is exposed to Gson
 * and mapped as an Orma column through @Getter/@Setter pairs keyed by the same MEMBER_* names. Two
 * factories seed a new identity from a user or a sign-up bundle, and isIncomplete reports whether
 * required driver data is still missing. The save, load and delete hooks wrap the superclass
 * cascade with ModelHelper calls.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.remote.model.SignUpBundle;

@Table
@ModelClass
public final class DriverIdentity extends AbsUserIdentity
{
	protected static final String MEMBER_DEVICE     = "device";
	protected static final String MEMBER_IDCARD     = "idCard";
	protected static final String MEMBER_LICENSE    = "license";
	protected static final String MEMBER_PICTURE    = "picture";
	protected static final String MEMBER_STATUS     = "status";
	protected static final String MEMBER_TAX_CODE   = "taxCode";

	/**
	 * The picture is kept inside a MediaField wrapper, and deleting this identity cascades the
	 * delete to it.
	 */
	@Expose
	@SerializedName(MEMBER_PICTURE)
	@CascadeUnique(delete = Mode.CASCADE)
	@Nullable
	@Column
	protected MediaField mPictureField;

	@Expose
	@SerializedName(MEMBER_LICENSE)
	@Cascade
	@Nullable
	@Column
	protected Paper     mLicense;

	@Expose
	@SerializedName(MEMBER_IDCARD)
	@Cascade
	@Nullable
	@Column
	protected Paper     mIdCard;

	@Expose
	@SerializedName(MEMBER_DEVICE)
	@Nullable
	@Column
	protected Device    mDevice;

	@Expose
	@SerializedName(MEMBER_STATUS)
	@Nullable
	@Column
	protected String    mStatus;

	@Expose
	@SerializedName(MEMBER_TAX_CODE)
	@Nullable
	@Column
	protected String    mTaxCode;

	/**
	 * Returns true when there is no driver identity or any check fails: incomplete address,
	 * license or ID card rejected by Paper.isValid, or no picture. The checks short-circuit, so a
	 * null identity is never dereferenced. For example, a complete address and valid papers with a
	 * null picture still gives true. Device, status and tax code are not checked.
	 */
	public static boolean isIncomplete(@NonNull final IDriverIdentity pIUserIdentity)
	{
		final DriverIdentity identity = pIUserIdentity.getDriverIdentity();
		return identity == null
		       || ! Address.isComplete(identity.getAddress())
		       || ! Paper.isValid(identity.getLicense())
		       || ! Paper.isValid(identity.getIdCard())
		       || identity.getPicture() == null;
	}

	/**
	 * Returns null for a null user; otherwise it copies address, email, names and phone, leaving
	 * every driver-specific field null.
	 */
	@Nullable
	public static DriverIdentity make(@Nullable UserIdentifiable pUser)
	{
		if (pUser == null)
		{
			return null;
		}

		final DriverIdentity identity = new DriverIdentity();
		identity.setAddress(pUser.getAddress());
		identity.setEmail(pUser.getEmail());
		identity.setFirstName(pUser.getFirstName());
		identity.setLastName(pUser.getLastName());
		identity.setPhoneNumber(pUser.getPhoneNumber());
		return identity;
	}

	/**
	 * Unlike the user overload, no address is copied, so the new identity has no address until one
	 * is set.
	 */
	@Nullable
	public static DriverIdentity make(@Nullable SignUpBundle bundle)
	{
		if (bundle == null)
		{
			return null;
		}

		final DriverIdentity identity = new DriverIdentity();
		identity.setEmail(bundle.getEmail());
		identity.setFirstName(bundle.getFirstName());
		identity.setLastName(bundle.getLastName());
		identity.setPhoneNumber(bundle.getPhoneNumber());
		return identity;
	}

	/**
	 * Equal only when superclass equality and the ModelHelper comparison both hold.
	 */
	@Override
	public boolean equals(@Nullable final Object pObject)
	{
		return super.equals(pObject)
		        && ModelHelper.equals(this, pObject);
	}

	@Override
	@NonNull
	protected Relation getRelation(@NonNull OrmaDatabase pDatabase)
	{
		return pDatabase.relationOfDriverIdentity();
	}

	//region Getter

	@Nullable
	@Getter(MEMBER_PICTURE)
	public MediaField getPictureField()
	{
		return mPictureField;
	}

	@Nullable
	public Media getPicture()
	{
		// Unwraps the media from the stored field through UniqueField and casts it to Media.
		return (Media) UniqueField.get(mPictureField);
	}

	@Nullable
	@Getter(MEMBER_LICENSE)
	public Paper getLicense()
	{
		return mLicense;
	}

	@Nullable
	@Getter(MEMBER_IDCARD)
	public Paper getIdCard()
	{
		return mIdCard;
	}

	@Nullable
	@Getter(MEMBER_DEVICE)
	public Device getDevice()
	{
		return mDevice;
	}

	@Nullable
	@Getter(MEMBER_STATUS)
	public String getStatus()
	{
		return mStatus;
	}

	@Nullable
	@Getter(MEMBER_TAX_CODE)
	public String getTaxCode()
	{
		return mTaxCode;
	}

	//endregion Getter

	//region Cascade

	@Override
	protected void onSaveCascade(@NonNull OrmaDatabase pDatabase)
	{
		// The ModelHelper pre-save and post-save calls run on either side of the superclass save.
		ModelHelper.onPreSaveCascade(pDatabase, this);
		super.onSaveCascade(pDatabase);
		ModelHelper.onProSaveCascade(pDatabase, this);
	}

	@Override
	protected void onLoadCascade(@NonNull OrmaDatabase pDatabase)
	{
		// The superclass fields load first, then ModelHelper loads this class's related data.
		super.onLoadCascade(pDatabase);
		ModelHelper.onLoadCascade(pDatabase, this);
	}

	@Override
	protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase)
	{
		// The superclass delete cascade runs before the ModelHelper delete cascade.
		super.onDeleteCascade(pDatabase);
		ModelHelper.onDeleteCascade(pDatabase, this);
	}

	//endregion Cascade

	//region Setter

	@Setter(MEMBER_PICTURE)
	public void setPictureField(@Nullable final MediaField pPictureField)
	{
		mPictureField = pPictureField;
	}

	public void setPicture(@Nullable Media pPicture)
	{
		// Each call builds a fresh MediaField and stores what UniqueField.set returns, so any
		// earlier wrapper is replaced rather than updated.
		mPictureField = UniqueField.set(new MediaField(), pPicture);
	}

	@Setter(MEMBER_DEVICE)
	public void setDevice(@Nullable final Device pDevice)
	{
		mDevice = pDevice;
	}

	@Setter(MEMBER_IDCARD)
	public void setIdCard(@Nullable final Paper pIdCard)
	{
		mIdCard = pIdCard;
	}

	@Setter(MEMBER_LICENSE)
	public void setLicense(@Nullable final Paper pLicense)
	{
		mLicense = pLicense;
	}

	@Setter(MEMBER_STATUS)
	public void setStatus(@Nullable final String pStatus)
	{
		mStatus = pStatus;
	}

	@Setter(MEMBER_TAX_CODE)
	public void setTaxCode(@Nullable final String pTaxCode)
	{
		mTaxCode = pTaxCode;
	}


	//endregion Setter
}
