/*
 * Maps one car box's parameters to a single Orma table row and to a JSON object through Gson,
 * using the same key string for both. Plain fields become columns directly. The bluetooth access
 * token, key user and MIB key are nested models saved through their own relations, and only their
 * row ids land in this row. The cascade hooks send load, save and delete work to ModelHelper, so
 * the nested rows follow this one. getRelation supplies the typed relation that the base Model
 * uses to query and write this table.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

@ModelClass
@Table
public final class CarBoxParams extends Model {

    protected static final String MEMBER_BLUETOOTH_ACCESS_TOKEN = "bluetoothAccessToken";
    /**
     * The JSON key "id" is stored in mDeviceId, not in the row's primary key. The row key is the
     * separate value read with getId(), which the relation uses for updates and reloads.
     */
    protected static final String MEMBER_DEVICE_ID = "id";
    protected static final String MEMBER_DEVICE_QNR = "deviceQnr";
    protected static final String MEMBER_KEY_USER = "keyUser";
    protected static final String MEMBER_MIB_KEY = "key";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_MELRIVIO_BOX_ID = "boxId";
    protected static final String MEMBER_MELRIVIO_SESSION_KEY = "sessionKey";
    protected static final String MEMBER_MELRIVIO_TOKEN = "token";

    @Expose
    @SerializedName(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    @Column
    @Cascade
    @Nullable
    protected CarBoxBluetoothAccessToken mBluetoothAccessToken;

    @Expose
    @SerializedName(MEMBER_DEVICE_ID)
    @Column
    @Nullable
    protected String mDeviceId;

    @Expose
    @SerializedName(MEMBER_DEVICE_QNR)
    @Column
    @Nullable
    protected String mDeviceQnr;

    @Expose
    @SerializedName(MEMBER_KEY_USER)
    @Column
    @Cascade
    @Nullable
    protected CarBoxKeyUser mKeyUser;

    @Expose
    @SerializedName(MEMBER_MIB_KEY)
    @Column
    @Cascade
    @Nullable
    protected CarBoxMibKey mMibKey;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    /**
     * Read and written through RawJsonAdapter rather than Gson's default string handling, but kept
     * as a plain string column.
     */
    @Expose
    @SerializedName(MEMBER_STATUS)
    @JsonAdapter(RawJsonAdapter.class)
    @Column
    @Nullable
    protected String mStatus;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_BOX_ID)
    @Column
    @Nullable
    protected String mMelrivioBoxId;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_SESSION_KEY)
    @Column
    @Nullable
    protected String mMelrivioSessionKey;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_TOKEN)
    @Column
    @Nullable
    protected String mMelrivioToken;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass: the base Model comparison and ModelHelper's comparison of this
        // instance with the argument.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    @Nullable
    public CarBoxBluetoothAccessToken getBluetoothAccessToken() {
        return mBluetoothAccessToken;
    }

    @Getter(MEMBER_DEVICE_ID)
    @Nullable
    public String getDeviceId() {
        return mDeviceId;
    }

    @Getter(MEMBER_DEVICE_QNR)
    @Nullable
    public String getDeviceQnr() {
        return mDeviceQnr;
    }

    @Getter(MEMBER_KEY_USER)
    @Nullable
    public CarBoxKeyUser getKeyUser() {
        return mKeyUser;
    }

    @Getter(MEMBER_MIB_KEY)
    @Nullable
    public CarBoxMibKey getMibKey() {
        return mMibKey;
    }

    @Nullable
    public String getProvider() {
        return mName;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Hands the base class this table's typed relation, which is the one that runs the upsert.
        return pDatabase.relationOfCarBoxParams();
    }

    @Getter(MEMBER_STATUS)
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Getter(MEMBER_MELRIVIO_BOX_ID)
    @Nullable
    public String getMelrivioBoxId() {
        return mMelrivioBoxId;
    }

    @Getter(MEMBER_MELRIVIO_SESSION_KEY)
    @Nullable
    public String getMelrivioSessionKey() {
        return mMelrivioSessionKey;
    }

    @Getter(MEMBER_MELRIVIO_TOKEN)
    @Nullable
    public String getMelrivioToken() {
        return mMelrivioToken;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // Runs after the base delete cascade, so ModelHelper works on state the base has already
        // handled.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        // The base load runs first, then ModelHelper handles the @Cascade members of this
        // instance.
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper runs both before and after the base save. Moving the base call would change
        // what each helper step sees.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    public void setBluetoothAccessToken(@Nullable final CarBoxBluetoothAccessToken pBluetoothAccessToken) {
        mBluetoothAccessToken = pBluetoothAccessToken;
    }

    @Setter(MEMBER_DEVICE_ID)
    public void setDeviceId(@Nullable final String pDeviceId) {
        mDeviceId = pDeviceId;
    }

    @Setter(MEMBER_DEVICE_QNR)
    public void setDeviceQnr(@Nullable final String pDeviceQnr) {
        mDeviceQnr = pDeviceQnr;
    }

    @Setter(MEMBER_KEY_USER)
    public void setKeyUser(@Nullable final CarBoxKeyUser pKeyUser) {
        mKeyUser = pKeyUser;
    }

    @Setter(MEMBER_MIB_KEY)
    public void setMibKey(@Nullable final CarBoxMibKey pMibKey) {
        mMibKey = pMibKey;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    @Setter(MEMBER_MELRIVIO_BOX_ID)
    public void setMelrivioBoxId(@Nullable final String pMelrivioBoxId) {
        mMelrivioBoxId = pMelrivioBoxId;
    }

    @Setter(MEMBER_MELRIVIO_SESSION_KEY)
    public void setMelrivioSessionKey(@Nullable final String pMelrivioSessionKey) {
        mMelrivioSessionKey = pMelrivioSessionKey;
    }

    @Setter(MEMBER_MELRIVIO_TOKEN)
    public void setMelrivioToken(@Nullable final String pMelrivioToken) {
        mMelrivioToken = pMelrivioToken;
    }
}
