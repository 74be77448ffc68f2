package com.pelriria.android.core.data.source.remote.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.File;

@Deprecated
public class CheckPhoto {

    /**
     * Status codes kept in mStatus; the values jump from 1 to 5, so code must compare against
     * these constants and not assume consecutive numbers.
     */
    public static final int STATUS_NULL = 0;
    public static final int STATUS_INIT = 1;
    public static final int STATUS_DONE = 5;

    protected static final String MEMBER_PATH = "path";
    protected static final String MEMBER_TIME = "time";
    protected static final String MEMBER_CHECKID = "checkId";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAG = "tag";
    protected static final String MEMBER_FAILURECOUNT = "failureCount";
    protected static final String MEMBER_SKIP = "skip";
    protected static final String MEMBER_DESCRIPTION = "description";

    // Members ---------------------------------------------------------------------------------------
    // String
    @Nullable
    @SerializedName(MEMBER_PATH)
    protected String mPath;
    @Nullable
    @SerializedName(MEMBER_TIME)
    protected Long mTime;
    // String !
    @Nullable
    @SerializedName(MEMBER_CHECKID)
    protected String mCheckId;
    /**
     * A primitive int, so it reads 0 (STATUS_NULL) when neither a constructor nor JSON sets it.
     */
    @SerializedName(MEMBER_STATUS)
    protected int mStatus;
    @Nullable
    @SerializedName(MEMBER_TAG)
    protected String mTag;
    // Int!
    @SerializedName(MEMBER_FAILURECOUNT)
    protected int mFailureCount;
    // Bool!
    @SerializedName(MEMBER_SKIP)
    protected boolean mSkip;
    // String
    @Nullable
    @SerializedName(MEMBER_DESCRIPTION)
    protected String mDescription;

    // Init  -----------------------------------------------------------------------------------------

    public CheckPhoto()
    {
    }

    /**
     * Stamps mTime with System.nanoTime(), a monotonic counter with no fixed origin, so the value
     * orders photos made in one process run but is not a wall-clock time.
     */
    public CheckPhoto(@Nullable String path, @Nullable String checkId, int status,
                      @Nullable String tag)
    {
        mPath = path;
        mTime = System.nanoTime();
        mCheckId = checkId;
        mStatus = status;
        mTag = tag;
    }

    /**
     * Convenience form that starts the photo at STATUS_NULL.
     */
    public CheckPhoto(String path, String checkId, String tag)
    {
        this(path, checkId, STATUS_NULL, tag);
    }

    /**
     * Returns true only when the photo is non-null, has a path, and a file exists at that path; a
     * null photo or null path gives false without touching the file system.
     */
    public static boolean exists(@Nullable CheckPhoto photo)
    {
        return photo != null && photo.getPath() != null && new File(photo.getPath()).exists();
    }

    // Object ---------------------------------------------------------------------------------------
    @Override
    public boolean equals(@Nullable Object o)
    {
        // Compares only mPath via TextUtils.equals, so two photos whose paths are both null are
        // equal.
        return o != null && (o instanceof CheckPhoto)
               && TextUtils.equals(mPath, ((CheckPhoto) o).mPath);
    }

    @Override
    public int hashCode()
    {
        // Mirrors equals: a null path hashes to 0, and otherwise the path's own hash is used,
        // keeping equal photos in the same hash bucket.
        return mPath == null ? 0 : mPath.hashCode();
    }

    @Override
    public String toString()
    {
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

    // Get / Set ------------------------------------------------------------------------------------

    @Nullable
    public String getCheckId()
    {
        return mCheckId;
    }

    public void setCheckId(@Nullable String checkId)
    {
        mCheckId = checkId;
    }

    @Nullable
    public String getDescription()
    {
        return mDescription;
    }

    public void setDescription(@Nullable String description)
    {
        mDescription = description;
    }

    /**
     * Always returns "jpeg", whatever file the path names.
     */
    public String getExtension()
    {
        return "jpeg";
    }

    /**
     * The width and height are ignored; the result is the same URI as getUri().
     */
    public String getUri(int width, int height) {
        return getUri();
    }

    public String getUri() {
        return "file://" + mPath;
    }

    public int getFailureCount()
    {
        return mFailureCount;
    }

    public void setFailureCount(int failureCount)
    {
        mFailureCount = failureCount;
    }

    @Nullable
    public String getPath()
    {
        return mPath;
    }

    public void setPath(@Nullable String path)
    {
        mPath = path;
    }

    public int getStatus()
    {
        return mStatus;
    }

    public void setStatus(int status)
    {
        mStatus = status;
    }

    @Nullable
    public String getTag()
    {
        return mTag;
    }

    public void setTag(@Nullable String tag)
    {
        mTag = tag;
    }

    @Nullable
    public Long getTime()
    {
        return mTime;
    }

    public void setTime(@Nullable Long time)
    {
        mTime = time;
    }

    public boolean isSkip()
    {
        return mSkip;
    }

    public void setSkip(boolean skip)
    {
        mSkip = skip;
    }

    /**
     * Adds one to the stored count; there is no upper bound or reset here, so callers must use
     * setFailureCount to clear it.
     */
    public void incrementFailureCount()
    {
        mFailureCount += 1;
    }
}
