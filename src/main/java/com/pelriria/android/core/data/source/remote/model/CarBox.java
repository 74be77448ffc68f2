/*
 * Describes the connected box fitted to a car by provider name and provider-specific parameters.
 * getDeviceId picks which parameter serves as the device identifier based on that name, hasKey
 * reports whether any access credential is present, and getEnabled treats the name "none" as
 * meaning no box.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarBox {
    protected static final String MEMBER_DEVICE_ID  = "id";
    protected static final String MEMBER_NAME  = "name";
    protected static final String MEMBER_PARAMS  = "params";
    public static final String NONE = "none";
    public static final String INVERS = "invers";
    public static final String MIB = "mib";
    public static final String VUBOX = "vubox";
    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;
    @Expose
    @SerializedName(MEMBER_PARAMS)
    @Nullable
    protected CarBoxParams mParams;

    /**
     * Each provider keeps its identifier in a different parameter: invers uses the device QNR, mib
     * the device id, and vubox the box id. For "none", null or any other name, it returns null.
     */
    @Nullable
    public String getDeviceId() {
        if (INVERS.equals(mName)) {
            return NullSafe.getOrNull(() -> getParams().getDeviceQnr());
        } else if (MIB.equals(mName)) {
            return NullSafe.getOrNull(() -> getParams().getDeviceId());
        } else if (VUBOX.equals(mName)) {
            return NullSafe.getOrNull(() -> getParams().getMelrivioBoxId());
        }
        return null;
    }

    /**
     * True when any of the mib key, Bluetooth access token or session key is non-null. Each
     * parameter chain runs inside NullSafe.getOrNull.
     */
    public static boolean hasKey(final CarBox box) {
        return NullSafe.getOrNull(() -> box.getParams().getMibKey()) != null
                || NullSafe.getOrNull(() -> box.getParams().getBluetoothAccessToken()) != null
                || NullSafe.getOrNull(() -> box.getParams().getMelrivioSessionKey()) != null;
    }

    /**
     * Only the exact name "none" disables the box, so a null or unknown name still reports true.
     */
    @Nullable
    public Boolean getEnabled() {
        return !NONE.equals(mName);
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public CarBoxParams getParams() {
        return mParams;
    }

    /**
     * Returns the same field as getName.
     */
    @Nullable
    public String getProvider() {
        return mName;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
    }

    public void setParams(@Nullable CarBoxParams params) {
        this.mParams = params;
    }
}
