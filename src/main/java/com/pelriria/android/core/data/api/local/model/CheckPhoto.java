/*
 * Holds one photo record tied to a check: a file path, the check and tag it belongs to, a status
 * code, a failure counter, a skip flag, a description and a creation time. The record is stored in
 * an Orma table and read or written as JSON through Gson. Identity is the file path alone, so
 * equals and hashCode ignore every other field. Save, load and delete go through cascade hooks
 * that hand the record to ModelHelper, and delete also removes the file at the path.
 */
package com.pelriria.android.core.data.api.local.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.api.annotation.ModelClass;

import java.io.File;

@ModelClass
@Table
@SuppressWarnings({"unused", "null"})
@Deprecated
public class CheckPhoto extends Model {

    // These are the codes kept in mStatus. A record built by the no-arg constructor reads 0, which
    // is STATUS_NULL, because an int field starts at zero.
    public static final int STATUS_NULL = 0;
    public static final int STATUS_INIT = 1;
    public static final int STATUS_DONE = 5;

    // Each name is both the Gson key and the Orma getter/setter name for one field, so renaming
    // one changes the JSON format and the column binding together.
    protected static final String MEMBER_CHECKID = "checkId";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_FAILURECOUNT = "failureCount";
    protected static final String MEMBER_PATH = "path";
    protected static final String MEMBER_SKIP = "skip";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAG = "tag";
    protected static final String MEMBER_TIME = "time";

    // Indexed, as are failure count, status and tag, because these are the columns the condition
    // builders filter on.
    @Column(indexed = true)
    @SerializedName(MEMBER_CHECKID)
    @Nullable
    protected String mCheckId;

    @Column
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mDescription;

    @Column(indexed = true)
    @SerializedName(MEMBER_FAILURECOUNT)
    protected int mFailureCount;

    @Column
    @SerializedName(MEMBER_PATH)
    @Nullable
    protected String mPath;

    @Column
    @SerializedName(MEMBER_SKIP)
    protected boolean mSkip;

    @Column(indexed = true)
    @SerializedName(MEMBER_STATUS)
    protected int mStatus;

    @Column(indexed = true)
    @SerializedName(MEMBER_TAG)
    @Nullable
    protected String mTag;

    // Boxed so it can be null: the no-arg constructor leaves it null, and the path-taking
    // constructors fill it from System.nanoTime. That clock counts from an arbitrary origin, so
    // values order records within one run but are not a wall-clock time.
    @Column
    @SerializedName(MEMBER_TIME)
    @Nullable
    protected Long mTime;

    public CheckPhoto() {
    }

    public CheckPhoto(final String pPath,
                      final String pCheckId,
                      final String pTag) {
        // Starts the record at STATUS_NULL. The four-argument constructor it delegates to also
        // stamps mTime.
        this(pPath, pCheckId, STATUS_NULL, pTag);
    }

    public CheckPhoto(@Nullable final String pPath,
                      @Nullable final String pCheckId,
                      final int pStatus,
                      @Nullable final String pTag) {
        super();
        mPath = pPath;
        mTime = System.nanoTime();
        mCheckId = pCheckId;
        mStatus = pStatus;
        mTag = pTag;
    }

    @Nullable
    @Getter(MEMBER_CHECKID)
    public String getCheckId() {
        return mCheckId;
    }

    @Setter(MEMBER_CHECKID)
    public void setCheckId(@Nullable final String pCheckId) {
        mCheckId = pCheckId;
    }

    @Nullable
    @Getter(MEMBER_DESCRIPTION)
    public String getDescription() {
        return mDescription;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String pDescription) {
        this.mDescription = pDescription;
    }

    @Getter(MEMBER_FAILURECOUNT)
    public int getFailureCount() {
        return mFailureCount;
    }

    // Changes only the in-memory field and makes no database call. Past Integer.MAX_VALUE the
    // count wraps to a negative number.
    public void incrementFailureCount() {
        mFailureCount++;
    }

    @Setter(MEMBER_FAILURECOUNT)
    public void setFailureCount(final int pFailureCount) {
        this.mFailureCount = pFailureCount;
    }

    @Nullable
    @Getter(MEMBER_PATH)
    public String getPath() {
        return mPath;
    }

    @Setter(MEMBER_PATH)
    public void setPath(@Nullable final String pPath) {
        mPath = pPath;
    }

    // Always jpeg, whatever the path holds.
    public String getExtension() {
        return "jpeg";
    }

    @Getter(MEMBER_SKIP)
    public boolean isSkip() {
        return mSkip;
    }

    @Setter(MEMBER_SKIP)
    public void setSkip(final boolean pSkip) {
        this.mSkip = pSkip;
    }

    @Getter(MEMBER_STATUS)
    public int getStatus() {
        return mStatus;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(final int pStatus) {
        this.mStatus = pStatus;
    }

    @Nullable
    @Getter(MEMBER_TAG)
    public String getTag() {
        return mTag;
    }

    @Setter(MEMBER_TAG)
    public void setTag(@Nullable final String pTag) {
        this.mTag = pTag;
    }

    @Nullable
    @Getter(MEMBER_TIME)
    public Long getTime() {
        return mTime;
    }

    @Setter(MEMBER_TIME)
    public void setTime(@Nullable final Long pTime) {
        this.mTime = pTime;
    }

    // The width and height are ignored, so the result is the same as getUri().
    public String getUri(final int pWidth, final int pHeight) {
        return getUri();
    }

    public String getUri() {
        return "file://" + mPath;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base delete cascade runs first, then the file at mPath is removed, then
        // ModelHelper's cascade runs.
        super.onDeleteCascade(pDatabase);
        MediaHelper.deleteFile(mPath);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save hook runs before the base save cascade and onProSaveCascade runs
        // after it, so moving either call changes what each hook sees.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCheckPhoto();
    }

    @Override
    public String toString() {
        return "CheckPhoto{" +
                "mPath='" + mPath + '\'' +
                ", mTime=" + mTime +
                ", mCheckId='" + mCheckId + '\'' +
                ", mStatus=" + mStatus +
                ", mTag='" + mTag + '\'' +
                ", mFailureCount=" + mFailureCount +
                ", mSkip=" + mSkip +
                ", mDescription='" + mDescription + '\'' +
                '}';
    }

    public static boolean exists(@Nullable final CheckPhoto pPhoto) {
        // Returns false for a null photo, a null path, or a path with no file on disk.
        // Short-circuiting keeps File from being built with a null path.
        return pPhoto != null
                && pPhoto.getPath() != null
                && new File(pPhoto.getPath()).exists();
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Compares paths only. TextUtils.equals treats two null paths as equal, so two path-less
        // photos are equal however their other fields differ.
        return pObject != null
                && pObject instanceof CheckPhoto
                && TextUtils.equals(this.mPath, ((CheckPhoto) pObject).mPath);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: it hashes the path alone, using 0 for a null path, so equal
        // photos share a hash.
        return mPath != null ? mPath.hashCode() : 0;
    }
}
