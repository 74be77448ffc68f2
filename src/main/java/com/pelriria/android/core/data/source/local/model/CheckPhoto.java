/*
 * Describes one check photo as both an Orma table row and a Gson-serialized object. Each MEMBER_
 * constant names the JSON key, the getter and the setter for one column. Identity is the file path
 * alone: equals and hashCode compare only mPath, and exists and getUri read the same path. The
 * cascade hooks tie the row to its file and to ModelHelper. Deleting the row also deletes the file
 * at mPath, and saving runs ModelHelper hooks before and after the base save.
 */
package com.pelriria.android.core.data.source.local.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.ui.MediaHelper;

import java.io.File;

@Table
@Deprecated
@ModelClass
public class CheckPhoto extends Model {

    protected static final String MEMBER_PATH = "path";
    protected static final String MEMBER_TIME = "time";
    protected static final String MEMBER_CHECKID = "checkId";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAG = "tag";
    protected static final String MEMBER_FAILURECOUNT = "failureCount";
    protected static final String MEMBER_SKIP = "skip";
    protected static final String MEMBER_DESCRIPTION = "description";
    /**
     * Values stored in mStatus; the three-argument constructor uses STATUS_NULL.
     */
    public static final int STATUS_NULL = 0;
    public static final int STATUS_INIT = 1;
    public static final int STATUS_DONE = 5;

    @SerializedName(MEMBER_PATH)
    @Nullable
    @Column
    protected String mPath;

    @SerializedName(MEMBER_TIME)
    @Nullable
    @Column
    protected Long mTime;

    @SerializedName(MEMBER_CHECKID)
    @Nullable
    @Column(indexed = true)
    protected String mCheckId;

    @SerializedName(MEMBER_STATUS)
    @Column(indexed = true)
    protected int mStatus;

    @SerializedName(MEMBER_TAG)
    @Nullable
    @Column(indexed = true)
    protected String mTag;

    /**
     * Raised one at a time by incrementFailureCount, or set directly through setFailureCount.
     */
    @SerializedName(MEMBER_FAILURECOUNT)
    @Column(indexed = true)
    protected int mFailureCount;

    @SerializedName(MEMBER_SKIP)
    @Column
    protected boolean mSkip;

    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    @Column
    protected String mDescription;

    /**
     * Instantiates a new Check photo.
     */
    public CheckPhoto() {
        super();
    }

    /**
     * Stamps mTime with System.nanoTime(), which counts from an arbitrary origin, so times can
     * only be compared within the same process run.
     */
    public CheckPhoto(@Nullable final String path,
                      @Nullable final String checkId,
                      final int status,
                      @Nullable final String tag) {
        super();
        mPath = path;
        mTime = System.nanoTime();
        mCheckId = checkId;
        mStatus = status;
        mTag = tag;
    }

    public CheckPhoto(@Nullable final String path,
                      @Nullable final String checkId,
                      @Nullable final String tag) {
        this(path, checkId, STATUS_NULL, tag);
    }

    /**
     * Exists boolean.
     *
     * @param photo the photo
     * @return the boolean
     */
    public static boolean exists(@Nullable final CheckPhoto photo) {
        // Returns false for a null photo or a null path; otherwise it asks the file system whether
        // the path exists.
        return photo != null &&
                photo.getPath() != null &&
                new File(photo.getPath()).exists();
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Two photos with the same path are equal whatever their other fields hold, and
        // TextUtils.equals also treats two null paths as equal.
        return obj != null &&
                obj instanceof CheckPhoto &&
                TextUtils.equals(mPath, ((CheckPhoto) obj).mPath);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: only the path is hashed, and every photo with a null path hashes
        // to 0.
        return mPath != null ? mPath.hashCode() : 0;
    }

    @Getter(MEMBER_CHECKID)
    @Nullable
    public String getCheckId() {
        return mCheckId;
    }

    @Getter(MEMBER_DESCRIPTION)
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    /**
     * Fixed to jpeg whatever mPath ends with.
     */
    public String getExtension() {
        return "jpeg";
    }

    @Getter(MEMBER_FAILURECOUNT)
    public int getFailureCount() {
        return mFailureCount;
    }

    @Getter(MEMBER_PATH)
    @Nullable
    public String getPath() {
        return mPath;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        // Gives the base Model the relation for the CheckPhoto table.
        return orma.relationOfCheckPhoto();
    }

    @Getter(MEMBER_STATUS)
    public int getStatus() {
        return mStatus;
    }

    @Getter(MEMBER_TAG)
    @Nullable
    public String getTag() {
        return mTag;
    }

    @Getter(MEMBER_TIME)
    @Nullable
    public Long getTime() {
        return mTime;
    }

    public String getUri(final int width, final int height) {
        // The requested size is ignored; the plain file URI is returned.
        return getUri();
    }

    public String getUri() {
        return "file://" + mPath;
    }

    public void incrementFailureCount() {
        // Changes only the field; nothing is written to the database here.
        ++mFailureCount;
    }

    @Getter(MEMBER_SKIP)
    public boolean isSkip() {
        return mSkip;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        // The base cascade runs first, then the file at mPath is removed, then ModelHelper's
        // cascade runs.
        super.onDeleteCascade(orma);
        MediaHelper.deleteFile(mPath);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        // ModelHelper.onPreSaveCascade runs before the base save, and onProSaveCascade runs after
        // it.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Setter(MEMBER_CHECKID)
    public void setCheckId(@Nullable final String checkId) {
        mCheckId = checkId;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String description) {
        mDescription = description;
    }

    @Setter(MEMBER_FAILURECOUNT)
    public void setFailureCount(final int failureCount) {
        mFailureCount = failureCount;
    }

    @Setter(MEMBER_PATH)
    public void setPath(@Nullable final String path) {
        mPath = path;
    }

    @Setter(MEMBER_SKIP)
    public void setSkip(final boolean skip) {
        mSkip = skip;
    }

    @Setter(MEMBER_STATUS)
    public void setStatus(final int status) {
        mStatus = status;
    }

    @Setter(MEMBER_TAG)
    public void setTag(@Nullable final String tag) {
        mTag = tag;
    }

    @Setter(MEMBER_TIME)
    public void setTime(@Nullable final Long time) {
        mTime = time;
    }

    @Override
    public String toString() {
        return "CheckPhoto{" + "mPath='" + mPath + '\'' + ", mTime=" + mTime + ", mCheckId='" + mCheckId +
                '\'' + ", mStatus=" + mStatus + ", mTag='" + mTag + '\'' + ", mFailureCount=" +
                mFailureCount + ", mSkip=" + mSkip + ", mDescription='" + mDescription + '\'' +
                '}';
    }

}
