/*
 * Holds one app record (an APK media reference plus name, description, changelog, version number
 * and force-update flag) that Gson reads and writes through the serialized names and Orma stores
 * as table columns. The MEMBER_ constants tie the two mappings together, since each is both the
 * JSON key and the Orma getter/setter key for its field. The APK is kept as a MediaField wrapper:
 * getApk and setApk unwrap and wrap it through UniqueField, while the Orma accessors pass the
 * wrapper itself. Save, load and delete combine the base class cascade with ModelHelper hooks in a
 * fixed order, and getRelation gives the base class this table's Relation.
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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

@Table
@ModelClass
public final class AndroidApp extends UniqueModel
{
    protected final static String MEMBER_APK          = "apk";
    protected final static String MEMBER_NAME         = "name";
    protected final static String MEMBER_DESCRIPTION  = "description";
    protected final static String MEMBER_CHANGELOG    = "changelog";
    protected final static String MEMBER_VERSION      = "version";
    protected final static String MEMBER_FORCEUPDATE = "forceUpdate";

    @Expose
    @SerializedName(MEMBER_APK)
    @Column
    @CascadeUnique(delete = Mode.CASCADE)
    @Nullable
    protected MediaField mApkField;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;
    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Column
    @Nullable
    protected String mDescription;
    @Expose
    @SerializedName(MEMBER_CHANGELOG)
    @Column
    @Nullable
    protected String mChangelog;
    /**
     * Boxed so that an absent JSON value or an empty column stays null instead of turning into 0;
     * mForceUpdate below is boxed for the same reason.
     */
    @Expose
    @SerializedName(MEMBER_VERSION)
    @Column
    @Nullable
    protected Integer mVersion;
    @Expose
    @SerializedName(MEMBER_FORCEUPDATE)
    @Column
    @Nullable
    protected Boolean mForceUpdate;

    @Nullable
    public Media getApk() {
        // Unwraps the stored wrapper through UniqueField.get; code that needs the wrapper itself
        // calls getApkField instead.
        return UniqueField.get(mApkField);
    }

    public void setApk(@Nullable Media pApk) {
        // Every call builds a fresh MediaField for UniqueField.set to fill, so any earlier wrapper
        // is replaced rather than modified.
        mApkField = UniqueField.set(new MediaField(), pApk);
    }

	@Nullable
    @Getter(MEMBER_APK)
    public MediaField getApkField() {
        return mApkField;
    }

    /**
     * Orma writes the wrapper through this setter, which assigns it directly and does not go
     * through UniqueField.
     */
    @Setter(MEMBER_APK)
	public void setApkField(@Nullable MediaField pApkField) {
        mApkField = pApkField;
    }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable String pName) {
        mName = pName;
    }

    @Nullable
    @Getter(MEMBER_DESCRIPTION)
    public String getDescription() {
        return mDescription;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String pDescription) {
        mDescription = pDescription;
    }

    @Nullable
    @Getter(MEMBER_CHANGELOG)
    public String getChangelog() {
        return mChangelog;
    }

    @Setter(MEMBER_CHANGELOG)
    public void setChangelog(@Nullable final String pChangelog) {
        mChangelog = pChangelog;
    }

    @Nullable
    @Getter(MEMBER_VERSION)
	public Integer getVersion() {
        return mVersion;
    }

    @Setter(MEMBER_VERSION)
    public void setVersion(@Nullable final Integer pVersion) {
        mVersion = pVersion;
    }

    @Nullable
    @Getter(MEMBER_FORCEUPDATE)
    public Boolean getForceUpdate() {
        return mForceUpdate;
    }

    @Setter(MEMBER_FORCEUPDATE)
    public void setForceUpdate(@Nullable final Boolean pForceUpdate) {
        mForceUpdate = pForceUpdate;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Points the base class operations at the AndroidApp relation of the given database.
        return pDatabase.relationOfAndroidApp();
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The pre-hook runs before the base save and the post-hook after it, so whatever
        // ModelHelper prepares is in place when the base class saves.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // On load and on delete the base class runs first and ModelHelper follows.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean equals(@Nullable final Object pObject) {
        // Both the base comparison and ModelHelper.equals must pass, and a failure in either one
        // returns false.
        if (!super.equals(pObject)) {
            return false;
        }
        if (!ModelHelper.equals(this, pObject)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AndroidApp{" +
                "mApk=" + (mApkField != null && mApkField.getModel() != null ? mApkField.getModel().toString() : "null") +
                ", mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mChangelog='" + mChangelog + '\'' +
                ", mVersion=" + mVersion +
                ", mForceUpdate=" + mForceUpdate +
                '}';
    }
}
