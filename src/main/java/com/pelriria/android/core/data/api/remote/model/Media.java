/*
 * Describes one media item exchanged with the remote API and tracks its local upload state. A
 * media is either remote, identified by its slug, or pending, holding a local file set by fromFile
 * or setFileToUpload. The static helpers isUploaded, needUpload and getNonUploaded read the
 * pending file, the linked flag and the slug to sort items. isExtension and isPicture classify an
 * item by extension, and getUri resolves a displayable address, preferring the local file.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Files;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.Uris;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The class {@code Media} defines a media of the remote API.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class Media extends UniqueModel {

  static protected final String MEMBER_NAME = "name";
  static protected final String MEMBER_DESCRIPTION = "description";
  static protected final String MEMBER_HEIGHT = "height";
  static protected final String MEMBER_WIDTH = "width";
  static protected final String MEMBER_LATITUDE = "latitude";
  static protected final String MEMBER_LONGITUDE = "longitude";
  static protected final String MEMBER_EXTENSION = "extension";
  static protected final String MEMBER_TYPE = "type";
  static protected final String MEMBER_TAGS = "tags";
  static protected final String MEMBER_SLUG = "slug";

  // These four keys name local upload bookkeeping. Their fields carry @SerializedName without
  // @Expose, so a Gson instance built to require @Expose leaves them out, while one built without
  // that setting keeps them.
  static protected final String MEMBER_FILELINKED = "fileLinked";
  static protected final String MEMBER_FILETOUPLOAD = "fileToUpload";
  static protected final String MEMBER_FAILURECOUNT = "failureCount";
  static protected final String MEMBER_SKIP = "skip";

  // One shared instance built by the default constructor; a setter called on it changes it for
  // every code path holding this reference.
  public static final Media DELETE = new Media();
  public static final String EXTENSION_JPEG = "jpeg";
  public static final String EXTENSION_JPG = "jpg";
  public static final String EXTENSION_PDF = "pdf";
  public static final String EXTENSION_PNG = "png";
  public static final String EXTENSION_SVG = "svg";

  @SerializedName(MEMBER_NAME)
  @Expose
  @Nullable
  protected String mName;

  @SerializedName(MEMBER_DESCRIPTION)
  @Expose
  @Nullable
  protected String mDescription;

  @SerializedName(MEMBER_HEIGHT)
  @Expose
  @Nullable
  protected Integer mHeight;

  @SerializedName(MEMBER_WIDTH)
  @Expose
  @Nullable
  protected Integer mWidth;

  @SerializedName(MEMBER_LATITUDE)
  @Expose
  @Nullable
  protected Double mLatitude;

  @SerializedName(MEMBER_LONGITUDE)
  @Expose
  @Nullable
  protected Double mLongitude;

  @SerializedName(MEMBER_EXTENSION)
  @Expose
  @Nullable
  protected String mExtension;

  @SerializedName(MEMBER_TYPE)
  @Expose
  @Nullable
  protected String mType;

  @SerializedName(MEMBER_TAGS)
  @Expose
  @Nullable
  protected List<String> mTags;

  @SerializedName(MEMBER_SLUG)
  @Expose
  @Nullable
  protected String mSlug;

  // Null and false both read as not linked through isFileLinked, and the upload checks below rely
  // on that.
  @SerializedName(MEMBER_FILELINKED)
  @Nullable
  protected Boolean mFileLinked;

  // A local file still to be sent. While it is set, getUri returns an address for this file
  // instead of a remote URL, and isUploaded is false.
  @SerializedName(MEMBER_FILETOUPLOAD)
  @Nullable
  protected File mFileToUpload;

  @SerializedName(MEMBER_FAILURECOUNT)
  protected int mFailureCount;

  @SerializedName(MEMBER_SKIP)
  protected boolean mSkip;

  /**
   * Default constructor.
   */
  public Media() {
    super();
  }

  /**
   * Constructor with slug.
   *
   * @param pSlug The slug of the media.
   */
  public Media(@Nullable final String pSlug) {
    super();
    mSlug = pSlug;
  }

  @Nullable
  public static Media fromFile(@Nullable final File pFile) {
    // Null in gives null out; otherwise the media is built around the file alone.
    Media media = null;
    if (pFile != null) {
      media = new Media();
      // The file path is set as remote id.
      media.setRemoteId(pFile.getPath());
      // File.lastModified returns 0 when the file is missing or unreadable, so created and
      // modified then fall on the epoch.
      media.setCreated(new java.util.Date(pFile.lastModified()));
      media.setModified(media.getCreated());
      media.setFileToUpload(pFile);
    }
    return media;
  }

  // Picks one of four icons from two inputs: a missing media gives add when editable and info
  // otherwise, and a present one gives edit when editable and forward otherwise.
  @DrawableRes
  public static int getIcon(@Nullable final Media pFile, final boolean pEditable) {
    if (pFile == null) {
      // From no file to select a file.
      if (pEditable) {
        return R.drawable.ic_add_primary_24dp;
      }

      // No file to show.
      return R.drawable.ic_info_outline_button_normal_24dp;
    }

    // To edit a file.
    if (pEditable) {
      return R.drawable.ic_edit_primary_24dp;
    }

    // To see file.
    return R.drawable.ic_arrow_forward_primary_24dp;
  }

  @NonNull
  public static List<Media> getNonUploaded(@Nullable List<Media> pFiles) {
    final List<Media> files = new ArrayList<>();

    // A null list yields an empty, newly allocated list. Null entries pass the filter because
    // isUploaded(null) is false, so they end up in the result.
    if (pFiles != null) {
      for (Media media : pFiles) {
        if (!isUploaded(media)) {
          files.add(media);
        }
      }
    }
    return files;
  }

  public static boolean isExtension(@Nullable final Media pFile,
                                    @NonNull final String pExtension) {
    if (pFile == null) {
      return false;
    }

    // With no declared extension, the name is taken from the pending file, else the media name,
    // else the slug, and its extension from Files.getExtension is compared ignoring case.
    if (pFile.getExtension() == null) {
      return pExtension.equalsIgnoreCase(
        Files.getExtension(pFile.getFileToUpload() != null
          ? pFile.getFileToUpload().getName()
          : pFile.getName() != null
          ? pFile.getName()
          : pFile.getSlug())
      );
    }

    // A declared extension wins over any file name: with mExtension "PNG" and a pending file
    // ending in .pdf, isExtension(media, "png") is true.
    return pExtension.equalsIgnoreCase(pFile.getExtension());
  }

  public static boolean isPicture(@Nullable final Media pFile) {
    // Only jpeg, jpg and png count, so svg and pdf media are not pictures here.
    return isExtension(pFile, EXTENSION_JPEG)
      || isExtension(pFile, EXTENSION_JPG)
      || isExtension(pFile, EXTENSION_PNG);
  }

  public static boolean isUploaded(@Nullable final Media pFile) {
    // All four conditions must hold. A media with a slug and the linked flag that still holds a
    // pending file is not yet uploaded.
    return pFile != null
      && pFile.getFileToUpload() == null
      && pFile.isFileLinked()
      && pFile.getSlug() != null;
  }

  public static boolean needUpload(@Nullable final Media pFile) {
    // True when a pending file is not linked yet, or when there is no slug at all. This is not the
    // negation of isUploaded: a media with a pending file, linked true and a slug makes both
    // checks false, and null makes both false.
    return (pFile != null && pFile.getFileToUpload() != null && !pFile.isFileLinked())
      || (pFile != null && pFile.getSlug() == null);
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @Nullable
  public String getExtension() {
    return mExtension;
  }

  @Nullable
  public File getFileToUpload() {
    return mFileToUpload;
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
  public String getName() {
    return mName;
  }

  @Nullable
  public String getSlug() {
    return mSlug;
  }

  @Nullable
  public List<String> getTags() {
    return mTags;
  }

  @Nullable
  public String getType() {
    return mType;
  }

  @Deprecated
  @NonNull
  public String getUri() {
    // Builds the address string from the slug alone and never looks at a pending local file.
    return MediaHelper.buildUrl(getSlug());
  }

  @Deprecated
  @NonNull
  public String getUri(final int pWidth, final int pHeight) {
    return MediaHelper.buildSizedUrl(getSlug(), pWidth, pHeight);
  }

  @Nullable
  public Uri getUri(@NonNull final Context pContext) {
    return getUri(pContext, null, null);
  }

  @Nullable
  public Uri getUri(@NonNull final Context pContext,
                    final Integer pWidth,
                    final Integer pHeight) {
    // A pending local file wins over the slug, and the size arguments then play no part.
    if (mFileToUpload != null) {
      return Uris.getUriForFile(pContext, mFileToUpload);
    }

    // A null width or height is passed to MediaHelper.buildSizedUrl as it is.
    return Uri.parse(MediaHelper.buildSizedUrl(getSlug(), pWidth, pHeight));
  }

  @Nullable
  public Integer getWidth() {
    return mWidth;
  }

  public void incrementFailureCount() {
    // Adds one to the count stored under failureCount; nothing in this class resets it.
    ++mFailureCount;
  }

  public Boolean isFileLinked() {
    // Turns a null flag into false, so callers always get a non-null Boolean.
    return mFileLinked == null ? false : mFileLinked;
  }

  public void setDescription(@Nullable final String pDescription) {
    mDescription = pDescription;
  }

  public void setExtension(@Nullable final String pExtension) {
    mExtension = pExtension;
  }

  public void setFileLinked(final Boolean pFileLinked) {
    mFileLinked = pFileLinked;
  }

  public void setFileToUpload(@Nullable File pFileToUpload) {
    mFileToUpload = pFileToUpload;
  }

  public void setHeight(@Nullable final Integer pHeight) {
    mHeight = pHeight;
  }

  public void setLatitude(@Nullable final Double pLatitude) {
    mLatitude = pLatitude;
  }

  public void setLongitude(@Nullable final Double pLongitude) {
    mLongitude = pLongitude;
  }

  public void setName(@Nullable final String pName) {
    mName = pName;
  }

  public void setSlug(@Nullable final String pSlug) {
    mSlug = pSlug;
  }

  public void setTags(@Nullable final List<String> pTags) {
    mTags = pTags;
  }

  public void setType(@Nullable final String pType) {
    mType = pType;
  }

  public void setWidth(@Nullable final Integer pWidth) {
    mWidth = pWidth;
  }

  @Override
  public String toString() {
    // Only name, slug, type and extension are printed; the pending file and the upload flags are
    // left out.
    return "Media{" +
      "mName='" + mName + '\'' +
      ", mSlug='" + mSlug + '\'' +
      ", mType='" + mType + '\'' +
      ", mExtension='" + mExtension + '\'' +
      '}';
  }
}
