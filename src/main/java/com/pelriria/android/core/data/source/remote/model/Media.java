/*
 * Describes a media file known to the remote API by its slug, or held as a local file still
 * waiting to be sent. Upload state is derived from three fields: mFileToUpload, mSlug and
 * mFileLinked. fromFile builds a pending instance, and needUpload, isUploaded and getNonUploaded
 * classify instances. getUri points at the local file while one is pending and otherwise at a
 * sized remote URL. isExtension and isPicture find the type from the stored extension, or else
 * from a file name.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Files;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.Uris;
import com.pelriria.android.core.ui.MediaHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Media extends UniqueModel {

    /**
     * Compared ignoring case by isExtension; jpg, jpeg and png make isPicture true.
     */
    public static final String EXTENSION_JPG = "jpg";
    public static final String EXTENSION_JPEG = "jpeg";
    public static final String EXTENSION_PNG = "png";
    public static final String EXTENSION_PDF = "pdf";
    public static final String EXTENSION_SVG = "svg";

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_SLUG = "slug";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_EXTENSION = "extension";
    protected static final String MEMBER_COLOR = "color";
    protected static final String MEMBER_TAGS = "tags";
    protected static final String MEMBER_WIDTH = "width";
    protected static final String MEMBER_HEIGHT = "height";
    protected static final String MEMBER_LONGITUDE = "longitude";
    protected static final String MEMBER_LATITUDE = "latitude";
    protected static final String MEMBER_FAILURECOUNT = "failureCount";
    protected static final String MEMBER_FILELINKED = "fileLinked";
    protected static final String MEMBER_SKIP = "skip";
    protected static final String MEMBER_FILETOUPLOAD = "fileToUpload";

    /**
     * A single shared instance built with the no-arg constructor, so every field is null, zero or
     * false.
     */
    public static final Media DELETE = new Media();

    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;

    @Expose
    @SerializedName(MEMBER_SLUG)
    @Nullable
    protected String mSlug;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_EXTENSION)
    @Nullable
    protected String mExtension;

    @Expose
    @SerializedName(MEMBER_COLOR)
    @Nullable
    protected String mColor;

    @Expose
    @SerializedName(MEMBER_TAGS)
    @Nullable
    protected List<String> mTags;

    @Expose
    @SerializedName(MEMBER_WIDTH)
    @Nullable
    protected Integer mWidth;

    @Expose
    @SerializedName(MEMBER_HEIGHT)
    @Nullable
    protected Integer mHeight;

    @Expose
    @SerializedName(MEMBER_LONGITUDE)
    @Nullable
    protected Double mLongitude;

    @Expose
    @SerializedName(MEMBER_LATITUDE)
    @Nullable
    protected Double mLatitude;

    /**
     * This field and the ones below have no Expose annotation, so Gson leaves them out when it is
     * set to require Expose; they carry client-side state such as the failure count and the
     * pending file.
     */
    @SerializedName(MEMBER_FAILURECOUNT)
    protected int mFailureCount;

    @SerializedName(MEMBER_FILELINKED)
    @Nullable
    protected Boolean mFileLinked;

    @SerializedName(MEMBER_SKIP)
    protected boolean mSkip;

    /**
     * While non-null, this file takes precedence in getUri and in the extension lookup, and
     * isUploaded returns false.
     */
    @SerializedName(MEMBER_FILETOUPLOAD)
    @Nullable
    protected File mFileToUpload;

    public Media() {

    }

    public Media(@Nullable String slug) {
        mSlug = slug;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    @Nullable
    public String getExtension() {
        return mExtension;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getColor() {
        return mColor;
    }

    @Nullable
    public List<String> getTags() {
        return mTags;
    }

    @Nullable
    public Integer getWidth() {
        return mWidth;
    }

    @Nullable
    public Integer getHeight() {
        return mHeight;
    }

    @Nullable
    public Double getLatitude() {
        return mLatitude;
    }

    @Nullable
    public Double getLongitude() {
        return mLongitude;
    }

    @Nullable
    public String getSlug() {
        return mSlug;
    }

    @Nullable
    public File getFileToUpload() {
        return mFileToUpload;
    }

    /**
     * Builds the remote URL from the slug alone, ignoring any pending local file, unlike
     * getUri(Context).
     */
    @Deprecated
    @NonNull
    public String getUri() {
        return MediaHelper.buildMediaUrlForPath(getSlug());
    }

    @Deprecated
    @NonNull
    public String getUri(int width, int height) {
        return MediaHelper.buildSizedMediaUrl(getSlug(), width, height);
    }

    /**
     * Same as the sized variant, with width and height both passed as null.
     */
    @Nullable
    public Uri getUri(@NonNull final Context context) {
        return getUri(context, null, null);
    }

    @Nullable
    public Uri getUri(@NonNull final Context context,
                      final Integer width,
                      final Integer height) {
        // A local file waiting for upload takes precedence over the remote slug
        if (mFileToUpload != null) {
            return Uris.getUriForFile(context, mFileToUpload);
        }

        return Uri.parse(MediaHelper.buildSizedMediaUrl(getSlug(), width, height));
    }

    public void setName(@Nullable String name) {
        mName = name;
    }

    public void setSlug(@Nullable String slug) {
        mSlug = slug;
    }

    public void setType(@Nullable String type) {
        mType = type;
    }

    public void setExtension(@Nullable String extension) {
        mExtension = extension;
    }

    public void setDescription(@Nullable String description) {
        mDescription = description;
    }

    public void setColor(@Nullable String color) {
        mColor = color;
    }

    public void setTags(@Nullable List<String> tags) {
        mTags = tags;
    }

    public void setWidth(@Nullable Integer width) {
        mWidth = width;
    }

    public void setHeight(@Nullable Integer height) {
        mHeight = height;
    }

    public void setLatitude(@Nullable Double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(@Nullable Double longitude) {
        mLongitude = longitude;
    }

    /**
     * Treats a missing link flag as false, so the result is never null.
     */
    public Boolean isFileLinked() {
        return mFileLinked == null ? false : mFileLinked;
    }

    public void setFileLinked(Boolean fileLinked) {
        mFileLinked = fileLinked;
    }

    public void setFileToUpload(@Nullable File fileToUpload) {
        mFileToUpload = fileToUpload;
    }

    /**
     * Counts failed attempts on this instance; nothing in this class resets it.
     */
    public void incrementFailureCount() {
        mFailureCount++;
    }

    /**
     * Builds a Media that still needs uploading from a local file. The file path is used as the
     * remote id, and created and modified both take the file's last-modified time. No slug is set,
     * so needUpload returns true. A null file gives null.
     */
    @Nullable
    public static Media fromFile(@Nullable final File file) {
        if (file == null) {
            return null;
        }

        final Media media = new Media();
        media.setRemoteId(file.getPath());
        // File.lastModified returns 0 for a file that does not exist, which gives a Date at the
        // epoch.
        media.setCreated(new Date(file.lastModified()));
        media.setModified(media.getCreated());
        media.setFileToUpload(file);
        return media;
    }

    /**
     * Picks one of four icons. With no media, editing gives the add icon and viewing gives the
     * info icon. With a media, editing gives the edit icon and viewing gives the forward arrow.
     */
    @DrawableRes
    public static int getIcon(@Nullable final Media media, final boolean isEditing) {
        if (media == null) {
            if (isEditing) {
                return R.drawable.ic_add_primary_24dp;
            } else {
                return R.drawable.ic_info_outline_button_normal_24dp;
            }
        } else {
            if (isEditing) {
                return R.drawable.ic_edit_primary_24dp;
            } else {
                return R.drawable.ic_arrow_forward_primary_24dp;
            }
        }
    }

    /**
     * Collects, in input order, every entry for which isUploaded is false, null entries included;
     * a null list gives an empty list. This is wider than needUpload: a media with a slug, no
     * pending file and a missing link flag is kept here, although needUpload returns false for it.
     */
    @NonNull
    public static List<Media> getNonUploaded(@Nullable final List<Media> medias) {
        final List<Media> nonUploaded = new ArrayList<>();

        if (medias != null) {
            for (final Media media : medias) {
                if (!Media.isUploaded(media)) {
                    nonUploaded.add(media);
                }
            }
        }

        return nonUploaded;
    }

    /**
     * The stored extension wins. Only when it is null is the extension taken from a name, tried in
     * this order: the pending file's name, then mName, then the slug. For example, with no
     * extension and no file but name "scan.pdf", "scan.pdf" goes to Files.extensionOf and the
     * result is compared with "pdf" ignoring case. A null media gives false.
     */
    public static boolean isExtension(@Nullable final Media media, @NonNull final String extension) {
        if (media == null) {
            return false;
        }

        if (media.getExtension() == null) {
            return extension.equalsIgnoreCase(Files.extensionOf(media.getFileToUpload() != null ? media.getFileToUpload().getName() : (media.getName() != null ? media.getName() : media.getSlug())));
        }

        return extension.equalsIgnoreCase(media.getExtension());
    }

    /**
     * True for jpeg, jpg or png in any letter case; svg and pdf do not count.
     */
    public static boolean isPicture(@Nullable final Media media) {
        return Media.isExtension(media, Media.EXTENSION_JPEG)
                || Media.isExtension(media, Media.EXTENSION_JPG)
                || Media.isExtension(media, Media.EXTENSION_PNG);
    }

    /**
     * Needs all four: a non-null media, no pending file, the link flag true and a non-null slug.
     */
    public static boolean isUploaded(@Nullable final Media media) {
        return media != null && media.getFileToUpload() == null && media.isFileLinked() && media.getSlug() != null;
    }

    /**
     * True when a pending file is not yet linked, or when there is no slug at all; a null media
     * always gives false. For example, slug "a" with no file and a null link flag gives false here
     * and also false from isUploaded.
     */
    public static boolean needUpload(@Nullable final Media media) {
        return (media != null && media.getFileToUpload() != null && !media.isFileLinked())
                || (media != null && media.getSlug() == null);
    }

    /**
     * Prints only the name, slug, type and extension, leaving out the upload state.
     */
    @Override
    public String toString() {
        return "Media{" +
                "mName='" + mName + '\'' +
                ", mSlug='" + mSlug + '\'' +
                ", mType='" + mType + '\'' +
                ", mExtension='" + mExtension + '\'' +
                '}';
    }
}
