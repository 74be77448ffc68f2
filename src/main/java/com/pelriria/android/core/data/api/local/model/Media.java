/*
 * Holds one media item that is stored as a row by the Orma ORM and turned into JSON by Gson. It
 * tracks both a local file waiting to upload (mFileToUpload) and the remote item that `mSlug`
 * points to. The static helpers read these fields to sort items. fromFile starts a pending item,
 * isUploaded, needUpload and getNonUploaded decide upload state, and isExtension and isPicture
 * classify by extension. The URI getters prefer the local file when there is one. The cascade
 * hooks run ModelHelper around the superclass's load, save and delete work.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Files;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.common.Uris;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ModelClass
@Table
public final class Media extends UniqueModel {

    static public final String EXTENSION_JPEG = "jpeg";
    static public final String EXTENSION_JPG = "jpg";
    static public final String EXTENSION_PDF = "pdf";
    static public final String EXTENSION_PNG = "png";
    static public final String EXTENSION_SVG = "svg";

    /**
     * A single shared instance built by the no-argument constructor, so all its fields start null,
     * zero or false.
     */
    static public final Media DELETE = new Media();

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Column
    @Nullable
    protected String mDescription;
    @Expose
    @SerializedName(MEMBER_EXTENSION)
    @Column
    @Nullable
    protected String mExtension;
    @SerializedName(MEMBER_FAILURECOUNT)
    @Column(indexed = true)
    protected int mFailureCount;
    /**
     * A null here reads as false through isFileLinked, so stored rows never make the upload checks
     * unbox null.
     */
    @SerializedName(MEMBER_FILELINKED)
    @Column
    @Nullable
    protected Boolean mFileLinked;
    /**
     * A non-null value marks the item as local and pending. isUploaded needs it to be null, and
     * getUri(Context, …) serves this file before any remote URL.
     */
    @SerializedName(MEMBER_FILETOUPLOAD)
    @Column(indexed = true)
    @Nullable
    protected File mFileToUpload;
    @Expose
    @SerializedName(MEMBER_HEIGHT)
    @Column
    @Nullable
    protected Integer mHeight;
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Column
    @Nullable
    protected Double mLatitude;
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Column
    @Nullable
    protected Double mLongitude;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;
    @SerializedName(MEMBER_SKIP)
    @Column
    protected boolean mSkip;
    @Expose
    @SerializedName(MEMBER_TAGS)
    @Column
    @Nullable
    protected List<String> mTags;
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column
    @Nullable
    protected String mType;
    @Expose
    @SerializedName(MEMBER_WIDTH)
    @Column
    @Nullable
    protected Integer mWidth;
    @Expose
    @SerializedName(MEMBER_SLUG)
    @Column
    @Nullable
    protected String mSlug;

    // [BEGIN MEMBER]
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_DESCRIPTION = "description";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_EXTENSION = "extension";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_FAILURECOUNT = "failureCount";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_FILELINKED = "fileLinked";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_FILETOUPLOAD = "fileToUpload";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_HEIGHT = "height";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_LATITUDE = "latitude";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_LONGITUDE = "longitude";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_NAME = "name";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_SKIP = "skip";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_SLUG = "slug";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_TAGS = "tags";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_TYPE = "type";
    @SuppressWarnings("WeakerAccess")
    static protected final String MEMBER_WIDTH = "width";
    // [END MEMBER]

    public Media() { }

    /**
     * Sets only the slug. A media built this way with no file has needUpload false but isUploaded
     * false until it is marked linked.
     */
    public Media(@Nullable final String pSlug) {
        mSlug = pSlug;
    }

    // [BEGIN METHOD]
    @Nullable
    static public Media fromFile(@Nullable final File pFile) {
        // A null file gives null rather than an empty Media.
        if (pFile == null) {
            return null;
        }
        Media media = new Media();
        // The local path is the remote id until upload, so Media_AssociationCondition.mRemoteIdEq
        // can find the row by that path.
        media.setRemoteId(pFile.getPath());
        // File.lastModified gives 0 when the file is missing, so such a file gets the epoch as its
        // created date.
        media.setCreated(new Date(pFile.lastModified()));
        // Copies the created date into modified, so both timestamps start equal.
        media.setModified(media.getCreated());
        // With a file set and no slug, needUpload returns true for the new item.
        media.setFileToUpload(pFile);
        return media;
    }

    static public @DrawableRes
    int getIcon(@Nullable final Media pFile, final boolean pEditable) {
        if (pFile == null) {
            // A null item means there is nothing yet: an add icon when editable, otherwise an info
            // icon.
            return (pEditable ? R.drawable.ic_add_primary_24dp : R.drawable.ic_info_outline_button_normal_24dp);
        } else {
            return (pEditable ? R.drawable.ic_edit_primary_24dp : R.drawable.ic_arrow_forward_primary_24dp);
        }
    }

    /**
     * Always returns a new list and never null. A null input gives an empty list. Null elements
     * are kept, because isUploaded(null) is false.
     */
    static public @NonNull
    List<Media> getNonUploaded(@Nullable final List<Media> pList)
    {
        final List<Media> list = new ArrayList<>();
        if (pList != null) {
            for (final Media media : pList) {
                if (!isUploaded(media)) {
                    list.add(media);
                }
            }
        }
        return list;
    }

    /**
     * A stored extension wins. Otherwise the extension is read from the upload file's name, then
     * from mName, then from the slug. Example: mExtension null and file "IMG_1.JPG" gives "JPG",
     * which matches "jpg" ignoring case.
     */
    static public boolean isExtension(@Nullable final Media pMedia, @NonNull final String pExtension) {
        if (pMedia == null) {
            return false;
        }
        if (pMedia.getExtension() == null) {
            return pExtension.equalsIgnoreCase(Files.getExtension(
                    (pMedia.getFileToUpload() != null ? pMedia.getFileToUpload().getName() :
                            (pMedia.getName() != null) ? pMedia.getName() : pMedia.getSlug())));
        }
        return pExtension.equalsIgnoreCase(pMedia.getExtension());
    }

    /**
     * Only JPEG and PNG count. SVG and PDF are not pictures here.
     */
    static public boolean isPicture(@Nullable final Media pMedia) {
        return isExtension(pMedia, EXTENSION_JPEG) ||
                isExtension(pMedia, EXTENSION_JPG) ||
                isExtension(pMedia, EXTENSION_PNG);
    }
    
    /**
     * All four conditions must hold: no pending file, linked flag true and a slug present.
     */
    static public boolean isUploaded(@Nullable final Media pMedia) {
        return pMedia != null && pMedia.getFileToUpload() == null && pMedia.isFileLinked()
                && pMedia.getSlug() != null;
    }

    /**
     * True when a pending file is not yet linked, or when the slug is missing. This is not the
     * opposite of isUploaded. An item with a slug, no file and mFileLinked false satisfies
     * neither.
     */
    static public boolean needUpload(@Nullable final Media pMedia) {
        return (pMedia != null && pMedia.getFileToUpload() != null && !pMedia.isFileLinked())
                || (pMedia != null && pMedia.getSlug() == null);
    }
    // [END METHOD]

    // [BEGIN GETTERS/SETTERS]
    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both the superclass and ModelHelper must agree for two items to be equal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_DESCRIPTION)
    public @Nullable
    String getDescription() {
        return mDescription;
    }

    @Getter(MEMBER_EXTENSION)
    public @Nullable
    String getExtension() {
        return mExtension;
    }

    public int getFailureCount() {
        return mFailureCount;
    }

    @Getter(MEMBER_FILETOUPLOAD)
    public @Nullable
    File getFileToUpload() {
        return mFileToUpload;
    }

    @Getter(MEMBER_HEIGHT)
    public @Nullable
    Integer getHeight() {
        return mHeight;
    }

    @Getter(MEMBER_LATITUDE)
    public @Nullable
    Double getLatitude() {
        return mLatitude;
    }

    @Getter(MEMBER_LONGITUDE)
    public @Nullable
    Double getLongitude() {
        return mLongitude;
    }

    @Getter(MEMBER_NAME)
    public @Nullable
    String getName() {
        return mName;
    }

    @Override
    protected @NonNull
    Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Tells the base model which ORM relation to use for this type's rows.
        return pDatabase.relationOfMedia();
    }

    @Getter(MEMBER_SLUG)
    public @Nullable
    String getSlug() {
        return mSlug;
    }

    @Getter(MEMBER_TAGS)
    public @Nullable
    List<String> getTags() {
        return mTags;
    }

    @Getter(MEMBER_TYPE)
    public @Nullable
    String getType() {
        return mType;
    }

    @Deprecated
    public @NonNull
    String getUri() {
        // Builds the URL from the slug alone and ignores any pending local file.
        return MediaHelper.buildUrl(getSlug());
    }

    public @Nullable String getUrlCompat() {
        // A slug that already starts with "http" (including "https") is returned as-is. Any other
        // slug, null included, goes through MediaHelper.buildUrl.
        return mSlug != null && mSlug.startsWith("http") ? mSlug : MediaHelper.buildUrl(mSlug);
    }

    @Deprecated
    public @NonNull
    String getUri(final int pWidth, final int pHeight) {
        return MediaHelper.buildSizedUrl(getSlug(), pWidth, pHeight);
    }

    public @Nullable
    Uri getUri(@NonNull final Context pContext) {
        // Requests the URI with no size, passing null width and height.
        return getUri(pContext, null, null);
    }

    public @Nullable
    Uri getUri(@NonNull final Context pContext, @Nullable final Integer pWidth, @Nullable final Integer pHeight) {
        // A pending local file wins, so a picture can be shown before it is uploaded.
        if (mFileToUpload != null) {
            return Uris.fromFile(pContext, mFileToUpload);
        }
        // With no local file, the remote URL is built from the slug and the optional size.
        return Uri.parse(MediaHelper.buildSizedUrl(getSlug(), pWidth, pHeight));
    }

    @Getter(MEMBER_WIDTH)
    public @Nullable
    Integer getWidth() {
        return mWidth;
    }

    public void incrementFailureCount() {
        // Has no upper bound and no reset. Callers reset it with setFailureCount.
        mFailureCount++;
    }

    public Boolean isFileLinked() {
        // Maps a null flag to false, so callers can unbox the result.
        return mFileLinked == null ? false : mFileLinked;
    }

    public boolean isSkip() {
        return mSkip;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // Runs the superclass cascade before ModelHelper's.
        super.onDeleteCascade(pDatabase);

        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);

        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Order matters: ModelHelper's pre-step runs before the superclass saves, and
        // onProSaveCascade runs after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String pDescription) {
        mDescription = pDescription;
    }

    @Setter(MEMBER_EXTENSION)
    public void setExtension(@Nullable final String pExtension) {
        mExtension = pExtension;
    }

    public void setFailureCount(int failureCount) {
        mFailureCount = failureCount;
    }

    public void setFileLinked(final Boolean pFileLinked) {
        mFileLinked = pFileLinked;
    }

    @Setter(MEMBER_FILETOUPLOAD)
    public void setFileToUpload(@Nullable final File pFileToUpload) {
        mFileToUpload = pFileToUpload;
    }

    @Setter(MEMBER_HEIGHT)
    public void setHeight(@Nullable final Integer pHeight) {
        mHeight = pHeight;
    }

    @Setter(MEMBER_LATITUDE)
    public void setLatitude(@Nullable final Double pLatitude) {
        mLatitude = pLatitude;
    }

    @Setter(MEMBER_LONGITUDE)
    public void setLongitude(@Nullable final Double pLongitude) {
        mLongitude = pLongitude;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    public void setSkip(boolean skip) {
        mSkip = skip;
    }

    @Setter(MEMBER_SLUG)
    public void setSlug(@Nullable final String pSlug) {
        mSlug = pSlug;
    }

    @Setter(MEMBER_TAGS)
    public void setTags(@Nullable final List<String> pTags) {
        mTags = pTags;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String pType) {
        mType = pType;
    }

    @Setter(MEMBER_WIDTH)
    public void setWidth(@Nullable final Integer pWidth) {
        mWidth = pWidth;
    }

    @Override
    public String toString() {
        // Shows only name, slug, type and extension. Ids, file and flags are left out.
        return "Media{" +
                "mName='" + mName + '\'' +
                ", mSlug='" + mSlug + '\'' +
                ", mType='" + mType + '\'' +
                ", mExtension='" + mExtension + '\'' +
                '}';
    }
    // [END GETTERS/SETTERS]
}
