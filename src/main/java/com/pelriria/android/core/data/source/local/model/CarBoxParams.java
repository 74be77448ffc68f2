/*
 * Holds a car box's parameters as one Orma table row that Gson also reads from and writes to JSON.
 * Each @Expose field is serialized under the key in its MEMBER_ constant, and the same constant
 * names the accessor pair that Orma uses through @Getter and @Setter. Three fields point to other
 * models marked @Cascade. The load, save and delete hooks hand this object to ModelHelper around
 * the base class's own work. CarBoxParams_Relation writes each field to a column of the same name
 * when it upserts a row.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

@ModelClass
@Table
public final class CarBoxParams extends Model {
    /**
     * Cascaded child model. When CarBoxParams_Relation upserts this object, it first upserts the
     * child and stores only the child's row id in the bluetoothAccessToken column, or null when
     * this field is null. The same holds for mKeyUser and mMibKey.
     */
    @Cascade
    @Nullable
    @Expose
    @SerializedName(CarBoxParams.MEMBER_BLUETOOTH_ACCESS_TOKEN)
    @Column
    protected CarBoxBluetoothAccessToken mBluetoothAccessToken;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_DEVICE_ID)
    protected String mDeviceId;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_DEVICE_QNR)
    protected String mDeviceQnr;
    @Cascade
    @Nullable
    @Expose
    @SerializedName(CarBoxParams.MEMBER_KEY_USER)
    @Column
    protected CarBoxKeyUser mKeyUser;
    @Cascade
    @Nullable
    @Expose
    @SerializedName(CarBoxParams.MEMBER_MIB_KEY)
    @Column
    protected CarBoxMibKey mMibKey;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_NAME)
    protected String mName;
    /**
     * Gson reads and writes this field through RawJsonAdapter instead of its default String
     * handling, while the database stores it as a String column.
     */
    @Nullable
    @Expose
    @SerializedName(CarBoxParams.MEMBER_STATUS)
    @JsonAdapter(RawJsonAdapter.class)
    @Column
    protected String mStatus;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_MELRIVIO_BOX_ID)
    protected String mMelrivioBoxId;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_MELRIVIO_SESSION_KEY)
    protected String mMelrivioSessionKey;
    @Nullable
    @Column
    @Expose
    @SerializedName(MEMBER_MELRIVIO_TOKEN)
    protected String mMelrivioToken;
    protected final static String MEMBER_BLUETOOTH_ACCESS_TOKEN = "bluetoothAccessToken";
    /**
     * The device id is kept under the JSON key and column id. It is a String, not the long row id
     * that getId() returns and that the mId conditions test.
     */
    protected final static String MEMBER_DEVICE_ID     = "id";
    protected final static String MEMBER_DEVICE_QNR    = "deviceQnr";
    protected final static String MEMBER_KEY_USER = "keyUser";
    /**
     * Maps mMibKey to the JSON key and column named key, not mibKey.
     */
    protected final static String MEMBER_MIB_KEY = "key";
    protected final static String MEMBER_NAME           = "name";
    protected final static String MEMBER_STATUS        = "status";
    protected final static String MEMBER_MELRIVIO_BOX_ID     = "boxId";
    protected final static String MEMBER_MELRIVIO_SESSION_KEY = "sessionKey";
    protected final static String MEMBER_MELRIVIO_TOKEN      = "token";

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase ormaDatabase) {
        super.onDeleteCascade(ormaDatabase);
        ModelHelper.onDeleteCascade(ormaDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase ormaDatabase) {
        super.onLoadCascade(ormaDatabase);
        ModelHelper.onLoadCascade(ormaDatabase, this);
    }

    /**
     * ModelHelper's two save hooks bracket the base save: the pre-save call runs before super and
     * the post-save call after it. Moving either one across super changes what state the base save
     * and each hook see.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase ormaDatabase) {
        ModelHelper.onPreSaveCascade(ormaDatabase, this);
        super.onSaveCascade(ormaDatabase);
        ModelHelper.onProSaveCascade(ormaDatabase, this);
    }

    /**
     * Both checks must pass. When super.equals returns false, ModelHelper.equals is not called at
     * all.
     */
    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Getter(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    public CarBoxBluetoothAccessToken getBluetoothAccessToken() {
        return mBluetoothAccessToken;
    }

    @Nullable
    @Getter(MEMBER_DEVICE_ID)
    public String getDeviceId() {
        return mDeviceId;
    }

    @Nullable
    @Getter(MEMBER_DEVICE_QNR)
    public String getDeviceQnr() {
        return mDeviceQnr;
    }

    @Nullable
    @Getter(MEMBER_KEY_USER)
    public CarBoxKeyUser getKeyUser() {
        return mKeyUser;
    }

    @Nullable
    @Getter(MEMBER_MIB_KEY)
    public CarBoxMibKey getMibKey() {
        return mMibKey;
    }

    @Nullable
    public String getProvider() {
        return mName;
    }

    /**
     * Supplies the base Model with the relation that the database exposes for this table.
     */
    @NonNull
    @Override
    protected Relation getRelation(final @NonNull OrmaDatabase ormaDatabase) {
        return ormaDatabase.relationOfCarBoxParams();
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    @Getter(MEMBER_MELRIVIO_BOX_ID)
    public String getMelrivioBoxId() {
        return mMelrivioBoxId;
    }

    @Nullable
    @Getter(MEMBER_MELRIVIO_SESSION_KEY)
    public String getMelrivioSessionKey() {
        return mMelrivioSessionKey;
    }

    @Nullable
    @Getter(MEMBER_MELRIVIO_TOKEN)
    public String getMelrivioToken() {
        return mMelrivioToken;
    }

    /**
     * Setters store the value as given, including null, with no check.
     */
    @Setter(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    public void setBluetoothAccessToken(@Nullable CarBoxBluetoothAccessToken bluetoothAccessToken) {
        mBluetoothAccessToken = bluetoothAccessToken;
    }

    @Setter(MEMBER_DEVICE_ID)
    public void setDeviceId(final @Nullable String deviceId) {
        mDeviceId = deviceId;
    }

    @Setter(MEMBER_DEVICE_QNR)
    public void setDeviceQnr(final @Nullable String deviceQnr) {
        mDeviceQnr = deviceQnr;
    }

    @Setter(MEMBER_KEY_USER)
    public void setKeyUser(@Nullable CarBoxKeyUser carBoxKeyUser) {
        mKeyUser = carBoxKeyUser;
    }

    @Setter(MEMBER_MIB_KEY)
    public void setMibKey(@Nullable CarBoxMibKey mibKey) {
        mMibKey = mibKey;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String status) {
        mStatus = status;
    }

    @Setter(MEMBER_MELRIVIO_BOX_ID)
    public void setMelrivioBoxId(@Nullable final String melrivioBoxId) {
        mMelrivioBoxId = melrivioBoxId;
    }

    @Setter(MEMBER_MELRIVIO_SESSION_KEY)
    public void setMelrivioSessionKey(@Nullable final String melrivioSessionKey) {
        mMelrivioSessionKey = melrivioSessionKey;
    }

    @Setter(MEMBER_MELRIVIO_TOKEN)
    public void setMelrivioToken(@Nullable final String melrivioToken) {
        mMelrivioToken = melrivioToken;
    }
}
