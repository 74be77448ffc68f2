/*
 * Carries the parameters of a car box as a set of nullable fields mapped by Gson: a nested key
 * user, a Bluetooth access token and a MIB key object, plus device and session strings. Each
 * MEMBER_ constant feeds a @SerializedName, so the JSON key names live in one place. A key absent
 * from the JSON leaves its field null. Getters and setters only read and assign, with no checks.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBoxParams {
    protected static final String MEMBER_KEY_USER = "keyUser";
    protected static final String MEMBER_BLUETOOTH_ACCESS_TOKEN = "bluetoothAccessToken";
    protected static final String MEMBER_DEVICE_QNR = "deviceQnr";
    protected static final String MEMBER_DEVICE_ID = "id";
    protected static final String MEMBER_MELRIVIO_SESSION_KEY = "sessionKey";
    protected static final String MEMBER_MELRIVIO_BOX_ID = "boxId";
    protected static final String MEMBER_MELRIVIO_TOKEN = "token";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_MIB_KEY = "key";

    /**
     * Nested object: Gson builds a CarBoxKeyUser from the JSON "keyUser" object, whose own user id
     * sits under "id".
     */
    @Expose
    @SerializedName(MEMBER_KEY_USER)
    @Nullable
    protected CarBoxKeyUser mKeyUser;

    @Expose
    @SerializedName(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    @Nullable
    protected CarBoxBluetoothAccessToken mBluetoothAccessToken;

    @Expose
    @SerializedName(MEMBER_DEVICE_QNR)
    @Nullable
    protected String mDeviceQnr;

    /**
     * Read from the JSON key "id", the same key name CarBoxKeyUser uses for its user id, but here
     * it sits at the params level.
     */
    @Expose
    @SerializedName(MEMBER_DEVICE_ID)
    @Nullable
    protected String mDeviceId;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_SESSION_KEY)
    @Nullable
    protected String mMelrivioSessionKey;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_BOX_ID)
    @Nullable
    protected String mMelrivioBoxId;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_TOKEN)
    @Nullable
    protected String mMelrivioToken;

    /**
     * Filled only by deserialization, since no setter assigns it. It is read back through
     * getProvider rather than a getName method.
     */
    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_MIB_KEY)
    @Nullable
    protected CarBoxMibKey mMibKey;

    @Nullable
    public CarBoxKeyUser getKeyUser() {
        return mKeyUser;
    }

    @Nullable
    public CarBoxBluetoothAccessToken getBluetoothAccessToken() {
        return mBluetoothAccessToken;
    }

    @Nullable
    public String getDeviceQnr() {
        return mDeviceQnr;
    }

    @Nullable
    public String getDeviceId() {
        return mDeviceId;
    }

    @Nullable
    public String getMelrivioSessionKey() {
        return mMelrivioSessionKey;
    }

    @Nullable
    public String getMelrivioBoxId() {
        return mMelrivioBoxId;
    }

    @Nullable
    public String getMelrivioToken() {
        return mMelrivioToken;
    }

    /**
     * Returns the value Gson read from the JSON key "name", or null when that key was absent.
     */
    @Nullable
    public String getProvider() {
        return mName;
    }

    @Nullable
    public CarBoxMibKey getMibKey() {
        return mMibKey;
    }

    /**
     * Stores the reference as given. Passing null drops "keyUser" from the serialized output when
     * Gson skips nulls, which is its default behaviour.
     */
    public void setKeyUser(@Nullable CarBoxKeyUser pKeyUser) {
        mKeyUser = pKeyUser;
    }

    public void setBluetoothAccessToken(@Nullable CarBoxBluetoothAccessToken pBluetoothAccessToken) {
        mBluetoothAccessToken = pBluetoothAccessToken;
    }

    public void setDeviceQnr(@Nullable String pDeviceQnr) {
        mDeviceQnr = pDeviceQnr;
    }

    public void setDeviceId(@Nullable String pDeviceId) {
        mDeviceId = pDeviceId;
    }

    public void setMelrivioSessionKey(@Nullable String pMelrivioSessionKey) {
        mMelrivioSessionKey = pMelrivioSessionKey;
    }

    public void setMelrivioBoxId(@Nullable String pMelrivioBoxId) {
        mMelrivioBoxId = pMelrivioBoxId;
    }

    public void setMelrivioToken(@Nullable String pMelrivioToken) {
        mMelrivioToken = pMelrivioToken;
    }

    public void setMibKey(@Nullable CarBoxMibKey pMibKey) {
        mMibKey = pMibKey;
    }
}
