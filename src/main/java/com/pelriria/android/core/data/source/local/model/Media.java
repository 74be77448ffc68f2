/*
 * Describes one media item that is both an Orma table row and a Gson-serialised object. It may
 * exist as a local file waiting for upload, as a server item addressed by its slug, or both.
 * Static helpers classify a possibly null item: isExtension and isPicture read the stored
 * extension or fall back to a file name, while isUploaded, needUpload and getNonUploaded decide
 * upload state from the file to upload, the linked flag and the slug. getUri prefers the local
 * file over a URL built from the slug. The cascade hooks wrap the superclass save, load and delete
 * with ModelHelper calls in a fixed order.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Files;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.common.Uris;
import com.pelriria.android.core.ui.MediaHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class Media extends UniqueModel {

    /**
     * Single shared instance made by the no-argument constructor, so every field starts null, zero
     * or false; any change made to it is seen by all code holding this reference.
     */
    public static final Media DELETE = new Media();
    public static final String EXTENSION_JPEG = "jpeg";
    public static final String EXTENSION_JPG = "jpg";
    public static final String EXTENSION_PNG = "png";
    public static final String EXTENSION_PDF = "pdf";
    public static final String EXTENSION_SVG = "svg";

    /**
     * Compares ignoring case, so a stored extension "PNG" matches EXTENSION_PNG. When no extension
     * is stored, it takes the extension of the first non-null of the upload file's name, the name
     * and the slug. A null item never matches.
     */
    public static boolean isExtension(final @Nullable Media media, @NonNull final String ext) {
        if (media == null) {
            return false;
        }

        // The stored extension wins whenever it is present, even against the file name: an item
        // with extension "pdf" and upload file "scan.jpg" matches only "pdf".
        if (media.getExtension() == null) {
            return
                ext.equalsIgnoreCase(
                    Files.extensionOf(
                        media.getFileToUpload() != null
                            ? media.getFileToUpload().getName()
                            : media.getName() != null
                                ? media.getName()
                                : media.getSlug()
                    )
                );
        }

        return ext.equalsIgnoreCase(media.getExtension());
    }

    /**
     * Only jpeg, jpg and png count as pictures; pdf and svg items, and a null item, return false.
     */
    public static boolean isPicture(final @Nullable Media media) {
        return isExtension(media, EXTENSION_JPEG)
                || isExtension(media, EXTENSION_JPG)
                || isExtension(media, EXTENSION_PNG);
    }

    // region Members

    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_EXTENSION = "extension";
    protected static final String MEMBER_FAILURECOUNT = "failureCount";
    protected static final String MEMBER_FILELINKED = "fileLinked";
    protected static final String MEMBER_FILETOUPLOAD = "fileToUpload";
    protected static final String MEMBER_HEIGHT = "height";
    protected static final String MEMBER_LATITUDE = "latitude";
    protected static final String MEMBER_LONGITUDE = "longitude";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_SKIP = "skip";
    protected static final String MEMBER_SLUG = "slug";
    protected static final String MEMBER_TAGS = "tags";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_WIDTH = "width";

    // endregion Members

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Column
    protected @Nullable String mDescription;
    @Expose
    @SerializedName(MEMBER_EXTENSION)
    @Column
    protected @Nullable String mExtension;
    @SerializedName(MEMBER_FAILURECOUNT)
    @Column(indexed = true)
    protected int mFailureCount;
    /**
     * Nullable, but read through isFileLinked, which turns null into false.
     */
    @SerializedName(MEMBER_FILELINKED)
    @Column
    protected @Nullable Boolean mFileLinked;
    /**
     * Indexed column; a non-null file marks the item as local, and getUri then prefers it over the
     * slug.
     */
    @SerializedName(MEMBER_FILETOUPLOAD)
    @Column(indexed = true)
    protected @Nullable File mFileToUpload;
    @Expose
    @SerializedName(MEMBER_HEIGHT)
    @Column
    protected @Nullable Integer mHeight;
    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Column
    protected @Nullable Double mLatitude;
    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Column
    protected @Nullable Double mLongitude;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    protected @Nullable String mName;
    @SerializedName(MEMBER_SKIP)
    @Column
    protected boolean mSkip;
    @Expose
    @SerializedName(MEMBER_SLUG)
    @Column
    protected @Nullable String mSlug;
    @Expose
    @SerializedName(MEMBER_TAGS)
    @Column
    protected @Nullable List<String> mTags;
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column
    protected @Nullable String mType;
    @Expose
    @SerializedName(MEMBER_WIDTH)
    @Column
    protected @Nullable Integer mWidth;


    public Media() {
    }

    /**
     * Only the slug is set and every other field keeps its default; with no file to upload, getUri
     * builds the URL from this slug.
     */
    public Media(@Nullable String slug) {
        this.mSlug = slug;
    }

    public @Nullable Uri getUri(@NonNull Context context) {
        // Passes null width and height, leaving the size choice to MediaHelper.buildSizedMediaUrl.
        return getUri(context, null, null);
    }

    public @Nullable Uri getUri(@NonNull Context context, Integer width, Integer height) {
        // A local file to upload takes precedence and width and height are then ignored; only
        // without one is the slug turned into a sized URL and parsed.
        if (mFileToUpload != null) {
            return Uris.getUriForFile(context, mFileToUpload);
        }

        return Uri.parse(MediaHelper.buildSizedMediaUrl(getSlug(), width, height));
    }

    /** @deprecated Don't use this, use getUri(Context) instead. **/
    @Deprecated
    public @NonNull String getUri() {
        // Returns a string URL built from the slug alone, never from the local file, unlike
        // getUri(Context).
        return MediaHelper.buildMediaUrlForPath(getSlug());
    }

    /**
     * Deprecated like getUri(); width and height are plain ints here, so no null size can be
     * passed.
     */
    @Deprecated
    public @NonNull String getUri(int width, int height) {
        return MediaHelper.buildSizedMediaUrl(getSlug(), width, height);
    }

    @Override
    public String toString() {
        // Lists only name, slug, type and extension, so two items that differ only in file, size
        // or location print alike.
        return "Media{" +
                "mName='" + mName + '\'' +
                ", mSlug='" + mSlug + '\'' +
                ", mType='" + mType + '\'' +
                ", mExtension='" + mExtension + '\'' +
                '}';
    }

    public static boolean isUploaded(@Nullable Media media) {
        // True only with no pending file, the linked flag true and a slug present. It is not the
        // exact negation of needUpload: an item with a slug, no file and a null link flag is
        // neither uploaded nor in need of upload.
        return media != null && media.getFileToUpload() == null && media.isFileLinked() && media.getSlug() != null;
    }

    public static boolean needUpload(@Nullable Media media) {
        // True for a pending file not yet linked, or for any item without a slug. For example, an
        // item from fromFile has a file, no link flag and no slug, so both clauses hold. A null
        // item returns false.
        return (media != null && media.getFileToUpload() != null && !media.isFileLinked())
                || (media != null && media.getSlug() == null);
    }

    @Override
    public boolean equals(final @Nullable Object o) {
        // Both the superclass comparison and ModelHelper's comparison must succeed.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    /**
     * Builds an unsaved item for a local file. The path serves as remote id, and created and
     * modified both take the file's last-modified time, which java.io.File reports as 0 (the
     * epoch) when the file does not exist. No slug or link flag is set, so needUpload is true for
     * the result.
     */
    public static @Nullable Media fromFile(@Nullable File file) {
        if (file == null) {
            return null;
        }

        final Media media = new Media();
        media.setRemoteId(file.getPath());
        media.setCreated(new java.util.Date(file.lastModified()));
        media.setModified(media.getCreated());
        media.setFileToUpload(file);

        return media;
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // The order is fixed: ModelHelper's pre-step, then the superclass save, then ModelHelper's
        // post-step.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        // ModelHelper runs only after the superclass load has finished.
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        // Unlike save, the superclass delete runs first and ModelHelper follows with no step
        // before it.
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected @NonNull Relation getRelation(@NonNull OrmaDatabase database) {
        // Returns the Media relation from the given database.
        return database.relationOfMedia();
    }

    // region Accessors

    public void incrementFailureCount() {
        // No upper bound: past Integer.MAX_VALUE the int wraps to a negative value.
        ++ mFailureCount;
    }

    public Boolean isFileLinked() {
        // An unset flag counts as not linked, so isUploaded and needUpload treat null as false.
        return mFileLinked == null
                ? false
                : mFileLinked;
    }

    // region Setters

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String description) {
        mDescription = description;
    }

    @Setter(MEMBER_EXTENSION)
    public void setExtension(@Nullable final String extension) {
        mExtension = extension;
    }

    public void setFailureCount(int failureCount) {
        mFailureCount = failureCount;
    }

    public void setFileLinked(final Boolean fileLinked) {
        mFileLinked = fileLinked;
    }

    @Setter(MEMBER_FILETOUPLOAD)
    public void setFileToUpload(@Nullable final File fileToUpload) {
        mFileToUpload = fileToUpload;
    }

    @Setter(MEMBER_HEIGHT)
    public void setHeight(@Nullable final Integer height) {
        mHeight = height;
    }

    @Setter(MEMBER_LATITUDE)
    public void setLatitude(@Nullable final Double latitude) {
        mLatitude = latitude;
    }

    @Setter(MEMBER_LONGITUDE)
    public void setLongitude(@Nullable final Double longitude) {
        mLongitude = longitude;
    }

    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String name) {
        mName = name;
    }

    public void setSkip(boolean skip) {
        mSkip = skip;
    }

    @Setter(MEMBER_SLUG)
    public void setSlug(@Nullable final String slug) {
        mSlug = slug;
    }

    @Setter(MEMBER_TAGS)
    public void setTags(@Nullable final List<String> tags) {
        mTags = tags;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String type) {
        mType = type;
    }

    @Setter(MEMBER_WIDTH)
    public void setWidth(@Nullable final Integer width) {
        mWidth = width;
    }

    // endregion Setters

    // region Getters

    @Getter(MEMBER_DESCRIPTION)
    public @Nullable String getDescription() {
        return mDescription;
    }

    @Getter(MEMBER_EXTENSION)
    public @Nullable String getExtension() {
        return mExtension;
    }

    public int getFailureCount() {
        return mFailureCount;
    }

    @Getter(MEMBER_FILETOUPLOAD)
    public @Nullable File getFileToUpload() {
        return mFileToUpload;
    }

    @Getter(MEMBER_HEIGHT)
    public @Nullable Integer getHeight() {
        return mHeight;
    }

    @Getter(MEMBER_LATITUDE)
    public @Nullable Double getLatitude() {
        return mLatitude;
    }

    @Getter(MEMBER_LONGITUDE)
    public @Nullable Double getLongitude() {
        return mLongitude;
    }

    @Getter(MEMBER_NAME)
    public @Nullable String getName() {
        return mName;
    }

    @Getter(MEMBER_SLUG)
    public @Nullable String getSlug() {
        return mSlug;
    }

    @Getter(MEMBER_TAGS)
    public @Nullable List<String> getTags() {
        return mTags;
    }

    @Getter(MEMBER_TYPE)
    public @Nullable String getType() {
        return mType;
    }

    @Getter(MEMBER_WIDTH)
    public @Nullable Integer getWidth() {
        return mWidth;
    }

    public boolean isSkip() {
        return mSkip;
    }

    // endregion Getters

    // endregion Accessors


    @DrawableRes
    public static int getIcon(@Nullable Media media, boolean isPrimary) {
        // Chooses one of four icons. No item with primary gives add, no item otherwise gives info
        // outline, an item with primary gives edit, and an item otherwise gives forward arrow.
        if (media == null) {
            if (isPrimary) {
                return com.pelriria.android.core.R.drawable.ic_add_primary_24dp;
            }

            return com.pelriria.android.core.R.drawable.ic_info_outline_button_normal_24dp;
        }

        if (isPrimary) {
            return com.pelriria.android.core.R.drawable.ic_edit_primary_24dp;
        }

        return com.pelriria.android.core.R.drawable.ic_arrow_forward_primary_24dp;
    }

    /**
     * Keeps input order and copies every entry for which isUploaded is false, including null
     * entries, since isUploaded(null) is false. A null list yields an empty list. For example,
     * [uploaded A, null, fromFile B] gives [null, B].
     */
    public static @NonNull List<Media> getNonUploaded(@Nullable List<Media> medias) {
        final List<Media> remaining = new ArrayList<>();

        if (medias != null) {
            for (Media media : medias) {
                if (!isUploaded(media)) {
                    remaining.add(media);
                }
            }
        }

        // Always a newly built list, never the list passed in.
        return remaining;
    }
}
