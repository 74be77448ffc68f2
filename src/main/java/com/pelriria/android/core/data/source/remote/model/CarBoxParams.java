/*
 * Gson model holding the parameters tied to a box: a provider name, box id, token and session key,
 * a device id and deviceQnr, plus nested objects for a Bluetooth access token, a key user and a
 * key record. Every field is nullable and mapped to a JSON key through the MEMBER_ constants. The
 * getters and setters read and write those fields directly, with no checks. Setters store the
 * nested objects they are given, and getters return those same objects, so changes made to a
 * returned one show through this object.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBoxParams {
    protected static final String MEMBER_MELRIVIO_BOX_ID = "boxId";
    protected static final String MEMBER_MELRIVIO_TOKEN = "token";
    protected static final String MEMBER_MELRIVIO_SESSION_KEY = "sessionKey";
    protected static final String MEMBER_BLUETOOTH_ACCESS_TOKEN = "bluetoothAccessToken";
    /**
     * The device id is serialized under the plain key "id", so this object's "id" refers to the
     * device, not to the box or the key.
     */
    protected static final String MEMBER_DEVICE_ID = "id";
    protected static final String MEMBER_DEVICE_QNR = "deviceQnr";
    protected static final String MEMBER_KEY_USER = "keyUser";
    protected static final String MEMBER_NAME = "name";
    /**
     * The nested CarBoxMibKey is serialized under "key" and carries its own "id" inside.
     */
    protected static final String MEMBER_MIB_KEY = "key";

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_BOX_ID)
    @Nullable
    protected String mMelrivioBoxId;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_TOKEN)
    @Nullable
    protected String mMelrivioToken;

    @Expose
    @SerializedName(MEMBER_MELRIVIO_SESSION_KEY)
    @Nullable
    protected String mMelrivioSessionKey;

    /**
     * Nested object, left null when the JSON has no "bluetoothAccessToken" key.
     */
    @Expose
    @SerializedName(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    @Nullable
    protected CarBoxBluetoothAccessToken mBluetoothAccessToken;

    @Expose
    @SerializedName(MEMBER_DEVICE_ID)
    @Nullable
    protected String mDeviceId;

    @Expose
    @SerializedName(MEMBER_DEVICE_QNR)
    @Nullable
    protected String mDeviceQnr;

    /**
     * Parsed as a CarBoxKeyUser, whose own id comes from that inner object's "id" key.
     */
    @Expose
    @SerializedName(MEMBER_KEY_USER)
    @Nullable
    protected CarBoxKeyUser mKeyUser;

    @Expose
    @SerializedName(MEMBER_MIB_KEY)
    @Nullable
    protected CarBoxMibKey mMibKey;

    @Nullable
    public CarBoxBluetoothAccessToken getBluetoothAccessToken() {
        return mBluetoothAccessToken;
    }

    @Nullable
    public String getDeviceId() {
        return mDeviceId;
    }

    @Nullable
    public String getDeviceQnr() {
        return mDeviceQnr;
    }

    @Nullable
    public CarBoxKeyUser getKeyUser() {
        return mKeyUser;
    }

    @Nullable
    public CarBoxMibKey getMibKey() {
        return mMibKey;
    }

    /**
     * Returns the value of the JSON "name" key, since no separate provider field exists.
     */
    @Nullable
    public String getProvider() {
        return mName;
    }

    @Nullable
    public String getMelrivioBoxId() {
        return mMelrivioBoxId;
    }

    @Nullable
    public String getMelrivioSessionKey() {
        return mMelrivioSessionKey;
    }

    @Nullable
    public String getMelrivioToken() {
        return mMelrivioToken;
    }

    public void setBluetoothAccessToken(@Nullable final CarBoxBluetoothAccessToken bluetoothAccessToken) {
        mBluetoothAccessToken = bluetoothAccessToken;
    }

    public void setDeviceId(@Nullable final String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceQnr(@Nullable final String deviceQnr) {
        mDeviceQnr = deviceQnr;
    }

    public void setKeyUser(@Nullable final CarBoxKeyUser keyUser) {
        mKeyUser = keyUser;
    }

    public void setMibKey(@Nullable final CarBoxMibKey mibKey) {
        mMibKey = mibKey;
    }

    public void setMelrivioBoxId(@Nullable final String melrivioBoxId) {
        mMelrivioBoxId = melrivioBoxId;
    }

    public void setMelrivioSessionKey(@Nullable final String melrivioSessionKey) {
        mMelrivioSessionKey = melrivioSessionKey;
    }

    public void setMelrivioToken(@Nullable final String melrivioToken) {
        mMelrivioToken = melrivioToken;
    }
}
