/*
 * Holds a driver's profile on top of the base user identity: device, licence and ID card papers,
 * status, tax code, and a picture kept inside a media field. The MEMBER_ constants name each
 * member once for both the Gson JSON key and the Orma getter and setter. Two static factories
 * build a partial driver from an existing user or from a sign-up bundle. A static check reports
 * when a driver identity lacks required data. The save, delete and load hooks chain the base class
 * with ModelHelper in a fixed order, so linked objects are handled along with the driver row.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.source.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.remote.model.SignUpBundle;

/**
 * Représente la notion de conducteur : l'ensemble des informations propres à un utilisateur qui
 * souhaite conduire une voiture.
 */
@ModelClass
@Table
public final class DriverIdentity extends AbsUserIdentity {
	protected static final String MEMBER_DEVICE = "device";
	protected static final String MEMBER_STATUS = "status";
	protected static final String MEMBER_IDCARD = "idCard";
	protected static final String MEMBER_LICENSE = "license";
	protected static final String MEMBER_TAX_CODE = "taxCode";
	protected static final String MEMBER_PICTURE = "picture";

	/**
	 * Returns true when there is no driver part, when the address, licence or ID card fails its
	 * check, or when no picture is set. The || chain stops at the first failure, so a null driver
	 * part never reaches the later getter calls.
	 */
	public static boolean isIncomplete(@NonNull final IDriverIdentity identity) {
	    final DriverIdentity driverIdentity = identity.getDriverIdentity();
	    return driverIdentity == null
                || !Address.isComplete(driverIdentity.getAddress())
                || !Paper.isValid(driverIdentity.getLicense())
                || !Paper.isValid(driverIdentity.getIdCard())
                || driverIdentity.getPicture() == null;
	}

    @Nullable
    public static DriverIdentity make(@Nullable final UserIdentifiable userIdentifiable) {
        // A null source gives null rather than an empty driver, so callers must handle a null
        // result.
        if (userIdentifiable == null) {
            return null;
        }
        final DriverIdentity driverIdentity = new DriverIdentity();

        // Only the shared contact fields are copied. Device, papers, status, tax code and picture
        // stay null, and a null picture alone makes isIncomplete report the driver as incomplete.
        driverIdentity.setAddress(userIdentifiable.getAddress());
        driverIdentity.setEmail(userIdentifiable.getEmail());
        driverIdentity.setFirstName(userIdentifiable.getFirstName());
        driverIdentity.setLastName(userIdentifiable.getLastName());
        driverIdentity.setPhoneNumber(userIdentifiable.getPhoneNumber());

        return driverIdentity;
    }

    @Nullable
    public static DriverIdentity make(@Nullable final SignUpBundle signUpBundle) {
		// Same null rule as the other factory.
		if (signUpBundle == null) {
			return null;
		}
		final DriverIdentity driverIdentity = new DriverIdentity();

		// Unlike the UserIdentifiable factory, no address is copied here, so the address stays
		// unset and Address.isComplete sees whatever the base class holds by default.
		driverIdentity.setEmail(signUpBundle.getEmail());
		driverIdentity.setFirstName(signUpBundle.getFirstName());
		driverIdentity.setLastName(signUpBundle.getLastName());
		driverIdentity.setPhoneNumber(signUpBundle.getPhoneNumber());

		return driverIdentity;
	}

	@Expose
	@SerializedName(MEMBER_DEVICE)
    @Nullable
	@Column
	protected Device mDevice;

	@Expose
	@SerializedName(MEMBER_LICENSE)
	@Cascade
    @Nullable
	@Column
	protected Paper mLicense;

	@Expose
	@SerializedName(MEMBER_STATUS)
    @Nullable
	@Column
	protected String mStatus;

	@Expose
	@SerializedName(MEMBER_IDCARD)
	@Cascade
    @Nullable
	@Column
	protected Paper mIdCard;

	@Expose
	@SerializedName(MEMBER_TAX_CODE)
    @Nullable
	@Column
	protected String mTaxCode;

	/**
	 * The picture is stored through a MediaField wrapper. getPicture and setPicture read and write
	 * the media inside it, while the getter and setter named after MEMBER_PICTURE move the wrapper
	 * itself.
	 */
	@Expose
	@SerializedName(MEMBER_PICTURE)
	@CascadeUnique(delete = Mode.CASCADE)
    @Nullable
	@Column
	protected MediaField mPictureField;

    /**
     * Conditionne un objet DriverIdentity en BDD.
     *
     * @param orma
     *              La BDD à utiliser.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // The helper runs both before and after the base class save, so work on linked objects can
        // sit on either side of the parent's own save. Keep this order when adding steps.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    /**
     * Effectue une suppression récursive des objets associés.
     *
     * @param orma
     *              La BDD à utiliser.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        // Base cleanup runs first, and then the helper deletes this class's linked objects.
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    /**
     * Charge les objets associés en BDD.
     *
     * @param orma
     *              La BDD à utiliser.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        // Inherited data is loaded first, and then the helper loads the objects linked to the
        // driver.
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

	@Nullable
	@Getter(MEMBER_DEVICE)
	public Device getDevice() {
		return mDevice;
	}

	@Nullable
	@Getter(MEMBER_LICENSE)
	public Paper getLicense() {
		return mLicense;
	}

	@Nullable
	@Getter(MEMBER_TAX_CODE)
	public String getTaxCode() {
		return mTaxCode;
	}

	@Nullable
	@Getter(MEMBER_STATUS)
	public String getStatus() {
		return mStatus;
	}

	@Nullable
	@Getter(MEMBER_IDCARD)
	public Paper getIdCard() {
		return mIdCard;
	}

	@Nullable
	@Getter(MEMBER_PICTURE)
	public MediaField getPictureField() {
		return mPictureField;
	}

	@Nullable
	public Media getPicture() {
		// Unwraps the media from the field. mPictureField may be null, for example on a driver
		// built by either factory.
		return UniqueField.get(mPictureField);
	}

	@Setter(MEMBER_DEVICE)
	public void setDevice(@Nullable final Device device) {
		mDevice = device;
	}

	@Setter(MEMBER_LICENSE)
	public void setLicense(@Nullable final Paper license) {
		mLicense = license;
	}

	@Setter(MEMBER_TAX_CODE)
	public void setTaxCode(@Nullable final String taxCode) {
		mTaxCode = taxCode;
	}

	@Setter(MEMBER_STATUS)
	public void setStatus(@Nullable final String status) {
		mStatus = status;
	}

	@Setter(MEMBER_IDCARD)
	public void setIdCard(@Nullable final Paper idCard) {
		mIdCard = idCard;
	}

	@Setter(MEMBER_PICTURE)
	public void setPictureField(@Nullable final MediaField pictureField) {
		mPictureField = pictureField;
	}

	public void setPicture(@Nullable final Media picture) {
		// Each call builds a new MediaField instead of updating the current one, so the old
		// wrapper object is replaced rather than modified.
		mPictureField = UniqueField.set(new MediaField(), picture);
	}

	@Override
    @NonNull
	protected Relation getRelation(@NonNull final OrmaDatabase orma) {
		// Gives the inherited database code the relation for the driver table.
		return orma.relationOfDriverIdentity();
	}

	/**
	 * Compare les valeurs contenue dans un objet reçu en paramètre avec les attributs de celui-ci.
	 *
	 * @param other
	 *          L'objet à manipuler.
	 * @return True si les valeurs sont identiques, False sinon.
	 */
	@Override
	public boolean equals(@Nullable Object other) {
		// Two drivers are equal only when the base comparison and the helper's comparison of this
		// class's members both pass. The base check runs first, so the helper is not called when
		// it fails.
		return super.equals(other) && ModelHelper.equals(this, other);
	}
}
