/*
 * Stores a vehicle box record with a provider name and optional parameters, both read and written
 * through Gson and Orma under the shared MEMBER_* keys. The name selects behaviour: getEnabled,
 * hasKey and getDeviceId all branch on it, and getDeviceId uses it to pick which parameter holds
 * the device identifier. The cascade hooks pass each load, save and delete on to ModelHelper
 * around the base Model steps.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class CarBox extends Model {
    /**
     * Provider names matched against mName in getEnabled, hasKey and getDeviceId.
     */
    public static final String NONE = "none";
    public static final String MIB = "mib";
    public static final String VUBOX = "vubox";
    public static final String BTA = "psa-mph-v3";
    public static final String INVERS = "invers";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PARAMS = "params";
    protected static final String MEMBER_DEVICE_ID = "id";
    @Expose
    @SerializedName(MEMBER_PARAMS)
    @Column
    @Nullable
    @Cascade
    protected CarBoxParams mParams;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    /**
     * Returns true when any of the three parameter keys is non-null or the name is BTA, so a box
     * with no params but the name psa-mph-v3 still counts. The last test calls getName directly,
     * so carBox must not be null.
     */
    public static boolean hasKey(final CarBox carBox) {
        return NullSafe.getOrNull(() -> carBox.getParams().getMibKey()) != null
                || NullSafe.getOrNull(() -> carBox.getParams().getBluetoothAccessToken()) != null
                || NullSafe.getOrNull(() -> carBox.getParams().getMelrivioSessionKey()) != null
                || BTA.equals(carBox.getName());
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Two boxes are equal only when both the base Model check and ModelHelper's comparison
        // agree.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    public Boolean getEnabled() {
        // Only the exact name none disables a box; a null name or any other name gives true.
        return !NONE.equals(mName);
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_PARAMS)
    public CarBoxParams getParams() {
        return mParams;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfCarBox();
    }

    @Nullable
    public String getProvider() {
        return mName;
    }

    /**
     * Each provider keeps its identifier in a different parameter: invers uses getDeviceQnr, mib
     * uses getDeviceId and vubox uses getMelrivioBoxId. Any other name, including null, none and
     * psa-mph-v3, yields null.
     */
    @Nullable
    public String getDeviceId() {
        if (INVERS.equals(mName)) {
            return NullSafe.getOrNull(() -> getParams().getDeviceQnr());
        } else if (MIB.equals(mName)) {
            return NullSafe.getOrNull(() -> getParams().getDeviceId());
        } else if (VUBOX.equals(mName)) {
            return NullSafe.getOrNull(() -> getParams().getMelrivioBoxId());
        } else {
            return null;
        }
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
   }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        // ModelHelper's pre-save step runs before the base Model save, and its post-save step runs
        // after it.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String name) {
        mName = name;
    }

    @Setter(MEMBER_PARAMS)
    public void setParams(@Nullable final CarBoxParams params) {
        mParams = params;
    }
}
