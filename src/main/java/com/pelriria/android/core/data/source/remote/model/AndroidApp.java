/*
 * Describes an app release as delivered in JSON: an APK media file, changelog, description,
 * force-update flag, name and integer version, all nullable. Gson fills the fields under the
 * MEMBER_ keys. Every field has a setter except the APK, so mApk can only be set through
 * deserialization.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AndroidApp extends UniqueModel {

    protected static final String MEMBER_APK           = "apk";
    protected static final String MEMBER_CHANGELOG     = "changelog";
    protected static final String MEMBER_DESCRIPTION   = "description";
    protected static final String MEMBER_FORCEUPDATE   = "forceUpdate";
    protected static final String MEMBER_NAME          = "name";
    protected static final String MEMBER_VERSION       = "version";

    @SerializedName(MEMBER_APK)
    @Expose
    @Nullable
    protected Media mApk;
    @SerializedName(MEMBER_CHANGELOG)
    @Expose
    @Nullable
    protected String mChangelog;
    @SerializedName(MEMBER_DESCRIPTION)
    @Expose
    @Nullable
    protected String mDescription;
    /**
     * A boxed Boolean keeps three states: true, false, and null when the member was missing.
     * Callers that unbox it must check for null first.
     */
    @SerializedName(MEMBER_FORCEUPDATE)
    @Expose
    @Nullable
    protected Boolean mForceUpdate;
    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;
    /**
     * Integer rather than int, so a missing version stays null instead of becoming 0.
     */
    @SerializedName(MEMBER_VERSION)
    @Expose
    @Nullable
    protected Integer mVersion;

    @Nullable
    public Media getApk() {
        return mApk;
    }

    @Nullable
    public String getChangelog() {
        return mChangelog;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public Boolean getForceUpdate() {
        return mForceUpdate;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public Integer getVersion() {
        return mVersion;
    }

    public void setChangelog(@Nullable String changelog) {
        mChangelog = changelog;
    }

    public void setDescription(@Nullable String description) {
        mDescription = description;
    }

    public void setForceUpdate(@Nullable Boolean forceUpdate) {
        mForceUpdate = forceUpdate;
    }

    public void setName(@Nullable String name) {
        mName = name;
    }

    public void setVersion(@Nullable Integer version) {
        mVersion = version;
    }
}
