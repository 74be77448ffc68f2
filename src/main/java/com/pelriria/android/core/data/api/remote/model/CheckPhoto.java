/*
 * CheckPhoto describes a picture file on the device for one check: its path, the owning check id,
 * a tag, an integer status, a failure counter and a skip flag. Identity is the path alone, so
 * equals and hashCode treat two objects with the same path as one photo whatever their other
 * fields hold. The fields use @SerializedName without @Expose, so a Gson instance that excludes
 * fields lacking @Expose writes none of them.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.File;

@Deprecated
public class CheckPhoto {

    protected static final String MEMBER_CHECKID = "checkId";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_FAILURECOUNT = "failureCount";
    protected static final String MEMBER_PATH = "path";
    protected static final String MEMBER_SKIP = "skip";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAG = "tag";
    protected static final String MEMBER_TIME = "time";

    /**
     * Status codes are raw ints. The three-argument constructor starts at STATUS_NULL, and
     * setStatus accepts any int.
     */
    public static final int STATUS_DONE = 5;

    public static final int STATUS_INIT = 1;

    public static final int STATUS_NULL = 0;

    /**
     * Description.
     */
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mDescription;

    /**
     * Failure count.
     */
    @SerializedName(MEMBER_FAILURECOUNT)
    protected int mFailureCount;

    /**
     * A path on phone.
     */
    @SerializedName(MEMBER_PATH)
    @Nullable
    protected String mPath;

    /**
     * Defaults to false, and only setSkip changes it.
     */
    @SerializedName(MEMBER_SKIP)
    protected boolean mSkip;

    /**
     * Object creation time.
     */
    @SerializedName(MEMBER_TIME)
    @Nullable
    protected Long mTime;

    /**
     * The id of the check relative to the photo.
     */
    @SerializedName(MEMBER_CHECKID)
    @Nullable
    protected String mCheckId;


    /**
     * Status.
     */
    @SerializedName(MEMBER_STATUS)
    protected int mStatus;

    /**
     * Tag.
     */
    @SerializedName(MEMBER_TAG)
    @Nullable
    protected String mTag;

    public CheckPhoto() {

    }

    /**
     * Returns false for a null photo, a null path, or a path with no file on disk. The last check
     * goes to the file system on every call.
     */
    public static boolean exists(@Nullable final CheckPhoto pPhoto) {
        return pPhoto != null && pPhoto.getPath() != null && new File(pPhoto.getPath()).exists();
    }

    public CheckPhoto(@Nullable final String pPath, @Nullable final String pCheckId,
                      final int pStatus, @Nullable final String pTag) {
        this.mPath = pPath;
        // System.nanoTime is a monotonic counter with an arbitrary origin, so this value only
        // orders photos created within one process run and is not a calendar timestamp.
        this.mTime = System.nanoTime();
        this.mCheckId = pCheckId;
        this.mStatus = pStatus;
        this.mTag = pTag;
    }

    public CheckPhoto(final String pPath, final String pCheckId, final String pTag) {
        this(pPath, pCheckId, STATUS_NULL, pTag);
    }

    /**
     * Adds one per call with no ceiling; past Integer.MAX_VALUE the count wraps to a negative
     * number.
     */
    public void incrementFailureCount() {
        this.mFailureCount++;
    }

    /**
     * Compares only mPath, using TextUtils.equals, which treats two null paths as equal. For
     * example, photos at "/a.jpg" tagged "front" and "back" are equal, so a HashSet keeps just one
     * of them.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return pObject != null
                && pObject instanceof CheckPhoto
                && TextUtils.equals(this.mPath, ((CheckPhoto) pObject).mPath);
    }

    /**
     * Consistent with equals: a null path hashes to 0, and any other path uses its string hash, so
     * equal photos share a bucket.
     */
    @Override
    public int hashCode() {
        return this.mPath == null ? 0 : this.mPath.hashCode();
    }

    @Nullable
    public String getCheckId() {
        return this.mCheckId;
    }

    @Nullable
    public String getDescription() {
        return this.mDescription;
    }

    public int getFailureCount() {
        return this.mFailureCount;
    }

    @Nullable
    public String getPath() {
        return mPath;
    }

    public int getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTag() {
        return this.mTag;
    }

    @Nullable
    public Long getTime() {
        return this.mTime;
    }

    public String getUri() {
        return "file://" + this.mPath;
    }

    public String getUri(final int pWidth, final int pHeight) {
        return getUri();
    }

    public String getExtension() {
        return "jpeg";
    }

    public boolean isSkip() {
        return mSkip;
    }

    public void setCheckId(@Nullable final String pCheckId) {
        this.mCheckId = pCheckId;
    }

    public void setDescription(@Nullable final String pDescription) {
        this.mDescription = pDescription;
    }

    public void setFailureCount(final int pFailureCount) {
        this.mFailureCount = pFailureCount;
    }

    public void setPath(@Nullable final String pPath) {
        mPath = pPath;
    }

    public void setSkip(final boolean pSkip) {
        mSkip = pSkip;
    }

    public void setStatus(final int pStatus) {
        mStatus = pStatus;
    }

    public void setTag(@Nullable final String pTag) {
        this.mTag = pTag;
    }

    public void setTime(@Nullable final Long pTime) {
        this.mTime = pTime;
    }

    @Override
    public String toString() {
        return "CheckPhoto{"
                + "mPath='" + mPath + '\''
                + ", mTime=" + mTime
                + ", mCheckId='" + mCheckId + '\''
                + ", mStatus=" + mStatus
                + ", mTag='" + mTag + '\''
                + ", mFailureCount=" + mFailureCount
                + ", mSkip=" + mSkip
                + ", mDescription='" + mDescription + '\''
                + '}';
    }
}
