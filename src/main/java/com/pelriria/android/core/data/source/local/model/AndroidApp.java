/*
 * Holds one app entry that Orma stores as a table row and Gson maps to and from JSON: an optional
 * APK media reference, plus a nullable name, description, changelog, version number and
 * force-update flag. Each column is named once in a MEMBER_ constant. That constant feeds both its
 * Gson key and its Orma getter/setter binding. The cascade hooks wrap the UniqueModel base
 * behaviour with ModelHelper calls for load, save and delete. The APK is kept as a MediaField
 * wrapper, which getApk and setApk convert to and from Media through UniqueField.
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
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.Mode;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

/**
 * Information :
 *     - Applications Android
 *
 */

@ModelClass
@Table
public final class AndroidApp extends UniqueModel {

    protected static final String MEMBER_APK        = "apk";
    protected static final String MEMBER_NAME        = "name";
    protected static final String MEMBER_DESCRIPTION        = "description";
    protected static final String MEMBER_CHANGELOG        = "changelog";
    protected static final String MEMBER_VERSION        = "version";
    protected static final String MEMBER_FORCEUPDATE        = "forceUpdate";

    /**
     * Annotated for cascade on delete, so removing an app is meant to take its APK media along
     * through the delete hooks below.
     */
    @Expose
    @SerializedName(MEMBER_APK)
    @CascadeUnique(delete = Mode.CASCADE)
    @Column @Nullable
    protected MediaField mApkField;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    @Column
    protected String mName;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    @Column
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_CHANGELOG)
    @Nullable
    @Column
    protected String mChangelog;

    /**
     * Boxed and nullable, so callers must null-check before unboxing or comparing numerically.
     */
    @Expose
    @SerializedName(MEMBER_VERSION)
    @Nullable
    @Column
    protected Integer mVersion;

    @Expose
    @SerializedName(MEMBER_FORCEUPDATE)
    @Nullable
    @Column
    protected Boolean mForceUpdate;

    /**
     * Tells the base class which Orma relation to use for this model's queries and writes.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase connection) {
        return connection.relationOfAndroidApp();
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase connection) {
        super.onDeleteCascade(connection);
        ModelHelper.onDeleteCascade(connection, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase connection) {
        super.onLoadCascade(connection);
        ModelHelper.onLoadCascade(connection, this);
    }

    /**
     * The order matters: ModelHelper runs before the base save and again after it, so related APK
     * work wraps the row's own save.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase connection) {
        ModelHelper.onPreSaveCascade(connection, this);
        super.onSaveCascade(connection);
        ModelHelper.onProSaveCascade(connection, this);
    }

    @Nullable
    @Getter(MEMBER_APK)
    public MediaField getApkField() { return mApkField; }

    @Nullable
    @Getter(MEMBER_NAME)
    public String getName() { return mName; }

    @Nullable
    @Getter(MEMBER_DESCRIPTION)
    public String getDescription() { return mDescription; }

    @Nullable
    @Getter(MEMBER_CHANGELOG)
    public String getChangelog() { return mChangelog; }

    @Nullable
    @Getter(MEMBER_VERSION)
    public Integer getVersion() { return mVersion; }

    @Nullable
    @Getter(MEMBER_FORCEUPDATE)
    public Boolean getForceUpdate() { return mForceUpdate; }

    /**
     * Unwraps the stored MediaField into its Media through UniqueField, while getApkField returns
     * the wrapper itself.
     */
    @Nullable
    public Media getApk() { return UniqueField.get(mApkField); }

    @Setter(MEMBER_APK)
    public void setApkField(@Nullable MediaField apk) { mApkField = apk; }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable String name) { mName = name; }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable String description) { mDescription = description; }

    @Setter(MEMBER_CHANGELOG)
    public void setChangelog(@Nullable String changelog) { mChangelog = changelog; }

    @Setter(MEMBER_VERSION)
    public void setVersion(@Nullable Integer version) { mVersion = version; }

    @Setter(MEMBER_FORCEUPDATE)
    public void setForceUpdate(@Nullable Boolean forceUpdate) { mForceUpdate = forceUpdate; }

    /**
     * Always builds a fresh MediaField for the given Media, so any earlier wrapper object is
     * replaced rather than changed.
     */
    public void setApk(@Nullable Media apk) {
        mApkField = UniqueField.set(new MediaField(), apk);
    }

    @Override
    public String toString() {

        // Prints the APK's model rather than the wrapper, falling back to "null" when either the
        // field or its model is absent.
        return "AndroidApp" +
                "{" +
                "mApk=" + ((mApkField != null) && (mApkField.getModel() != null) ? mApkField.getModel().toString() : "null") +
                ", mName='" + mName + '\'' +
                ", mDescription='" + mDescription + '\'' +
                ", mChangelog='" + mChangelog + '\'' +
                ", mVersion=" + mVersion +
                ", mForceUpdate=" + mForceUpdate +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both checks must pass; because && short-circuits, ModelHelper.equals runs only when the
        // base equality already holds.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }
}
