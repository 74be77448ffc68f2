/*
 * Builds server media URLs and sends each media item either to an external viewer for PDFs or to
 * the in-app image viewer through Intents. It also grants and revokes the URI access that Intents'
 * camera chooser and copyToCacheFile rely on, and converts between drawables, bitmaps and
 * compressed bytes. Saved pictures are kept as two copies with the same name: one in the private
 * files Pictures directory and one in the public Pictures folder named after the app. The media
 * scanner is notified for the public copy. The class holds no mutable state, only default Media
 * constants.
 */
package com.pelriria.android.core.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.garrelor.android.common.Files;
import com.garrelor.android.common.NullSafe;
import com.garrelor.android.config.server.ServerConfig;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.Media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public final class MediaHelper {
    public static final String DEFAULT_IMAGE_NAME = "car.png";
    /**
     * Default media for the data model and for the local storage model; both use
     * DEFAULT_IMAGE_NAME.
     */
    public static final Media DEFAULT_MEDIA = new Media(DEFAULT_IMAGE_NAME);
    public static final com.pelriria.android.core.data.source.local.model.Media DEFAULT_LOCAL_MEDIA
            = new com.pelriria.android.core.data.source.local.model.Media(DEFAULT_IMAGE_NAME);

    // Public

    @NonNull
    public static String buildMediaUrl(@Nullable String slug,
                                       @Nullable Integer width,
                                       @Nullable Integer height,
                                       boolean noCache) {
        // All URL builders funnel here. The base site URL, /api/media/ and the slug come first,
        // then the optional size query, then the no-cache flag.
        final StringBuilder url = new StringBuilder();

        try {
            url.append(ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.BASE))
                    .append("/api/media/")
                    .append(NullSafe.requireNonNull(slug));
            appendSizeParams(url, width, height);
            if (noCache) {
                appendNoCache(url);
            }
        } catch (NullPointerException ignore) {
            return "";
        }

        return url.toString();
    }

    @NonNull
    public static String buildMediaUrlForPath(@Nullable String slug) {
        // Passes no size and no cache flag, so the result is just base/api/media/slug.
        return buildMediaUrl(slug, null, null, false);
    }

    @NonNull
    public static String buildSizedMediaUrl(@Nullable String slug,
                                            @Nullable Integer width,
                                            @Nullable Integer height) {
        return buildMediaUrl(slug, width, height, false);
    }

    @NonNull
    public static String buildMediaUrlNoCache(@Nullable String slug,
                                          boolean noCache) {
        // Since no sizes are given, a true flag produces "?no-cache=true".
        return buildMediaUrl(slug, null, null, noCache);
    }

    public static void openMedia(@NonNull Context context, @NonNull Media media) {
        openMediaWithViewer(context, media, false);
    }

    public static void openMediaWithViewer(@NonNull Context context, @NonNull Media media, boolean noCache) {
        // A PDF is recognised by extension, by MIME type or by the companion isExtension check;
        // any one match routes the item to an external viewer through openUrl, and everything else
        // goes to the in-app ImageActivity.
        if ("pdf".equalsIgnoreCase(media.getExtension())
                || "application/pdf".equalsIgnoreCase(media.getType())
                || Media.Companion.isExtension(media, "pdf")) {
            Intents.openUrl(context, buildMediaUrlNoCache(media.getSlug(), noCache));
        } else {
            Intents.openImage(context, buildMediaUrlNoCache(media.getSlug(), noCache));
        }
    }

    public static void openMediaPath(@NonNull Context context, @NonNull String path) {
        // The test is case-sensitive, so "scan.PDF" is sent to the image viewer. The path is used
        // as the slug.
        if (path.endsWith(".pdf")) {
            Intents.openUrl(context, buildMediaUrlForPath(path));
        } else {
            Intents.openImage(context, buildMediaUrlForPath(path));
        }
    }

    public static void grantUriToResolvers(@NonNull Context context,
                                           @NonNull Intent intent,
                                           @NonNull Uri uri) {
        // Every package that can handle the intent gets read and write access to uri. Intents uses
        // this on each camera intent so the camera app can write EXTRA_OUTPUT.
        final List<ResolveInfo> resInfoList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            final String packageName = resolveInfo.activityInfo.packageName;
            context.grantUriPermission(packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    public static void revokeUriGrant(@NonNull Context context,
                                      @NonNull Uri uri) {
        // Revokes read and write access to uri from every package it was granted to. It pairs with
        // grantUriToResolvers and runs before copyToCacheFile reads the captured file.
        context.revokeUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public static boolean checkOrRequestStoragePermission(@NonNull Activity activity, int requestCode) {
        // Returns the current state. When it is false, the request dialog has only been started,
        // and the outcome arrives later in the activity's permission-result callback under
        // requestCode.
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            ActivityCompat.requestPermissions(activity,  new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
        return granted;
    }

    @Nullable
    public static byte[] toPngBytes(@Nullable Bitmap bitmap) {
        // PNG is lossless, so the quality of 100 is ignored by the encoder.
        return compressBitmap(bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    @Nullable
    public static byte[] toJpegBytes(@Nullable Bitmap bitmap, int quality) {
        return compressBitmap(bitmap, Bitmap.CompressFormat.JPEG, quality);
    }

    @Nullable
    public static Bitmap decodeBitmap(@Nullable byte[] bytes) {
        return decodeTintedBitmap(bytes, null);
    }

    @Nullable
    public static Drawable toDrawable(@Nullable byte[] bytes) {
        return toTintedDrawable(bytes, null);
    }

    @Nullable
    public static Drawable toTintedDrawable(@Nullable byte[] bytes, @ColorInt Integer tint) {
        if (bytes != null) {
            // If decoding fails, the drawable wraps a null bitmap, so only null input gives a null
            // result. Passing null resources skips density information.
            return new BitmapDrawable(null, decodeTintedBitmap(bytes, tint));
        }
        return null;
    }

    @Nullable
    public static Bitmap scaleBitmap(@Nullable Bitmap bitmap, int size) {
        if (bitmap == null) {
            return null;
        }
        // The longer side becomes size, and the other side is scaled by the aspect ratio and
        // truncated. For example, 400x200 with size 100 gives ratio 2 and 100x50, while 200x400
        // gives 50x100.
        final float ratio = ((float) bitmap.getWidth() / (float) bitmap.getHeight());
        int width = size;
        int height = size;
        if (ratio > 1) {
            height = (int) (width / ratio);
        } else {
            width = (int) (height * ratio);
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static boolean deleteFile(@Nullable String path) {
        // Returns false for null, and also when the file is missing or cannot be deleted.
        return (path != null
                && new File(path).delete());
    }

    @Nullable
    public static File getPrivatePicturesDir(@NonNull Context context) {
        // Pictures folder inside the app's private files directory; Files.ensureDirectory may
        // return null, as the annotation allows.
        return Files.ensureDirectory(new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES));
    }

    @Nullable
    public static File getAppPicturesDir(@NonNull Context context) {
        // Public external Pictures folder, in a subfolder named after the app's app_name string.
        return Files.ensureDirectory(new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name)
        ));
    }

    @Nullable
    public static File saveToPictures(@NonNull Context context, @NonNull File tempFile) {
        final File privateDir = getPrivatePicturesDir(context);
        final File appDir = getAppPicturesDir(context);
        final String name = Files.newTimestampedName();
        // Both copies share one timestamped name with a .jpg suffix, which lets deleteMedia find
        // them again from a single file name.
        final File appFile = new File(appDir, name + ".jpg");
        final File privateFile = new File(privateDir, name + ".jpg");
        try {
            Files.copy(tempFile, privateFile);
            Files.copy(tempFile, appFile);

            // Only the public copy is scanned, so it shows up in gallery apps.
            notifyMediaScanner(context, appFile);
            // The private copy is what the caller gets back. Any failure is logged and gives null,
            // and a copy already written is not removed.
            return privateFile;
        } catch (Exception e) {
            Log.error(e);
        }
        return null;
    }

    public static void deleteMedia(@NonNull Context context, @NonNull File mediaFile) {
        final File privateDir = getPrivatePicturesDir(context);
        final File appDir = getAppPicturesDir(context);
        // Both copies are found by mediaFile's name alone, so mediaFile can be either copy made by
        // saveToPictures.
        final File appFile = new File(appDir, mediaFile.getName());
        final File privateFile = new File(privateDir, mediaFile.getName());
        privateFile.delete();
        // The scanner is told only when the public copy was actually deleted, so the gallery can
        // drop it.
        if (appFile.delete()) {
            notifyMediaScanner(context, appFile);
        }
    }

    @Nullable
    public static byte[] drawableToBytes(@Nullable Drawable drawable) {
        return drawableToTintedBytes(drawable, null);
    }

    @Nullable
    public static byte[] drawableToTintedBytes(@Nullable Drawable drawable, @ColorInt Integer backgroundColor) {
        return drawableToJpegBytes(drawable, backgroundColor, 100);
    }

    @Nullable
    public static byte[] drawableToJpegBytes(@Nullable Drawable drawable, @ColorInt Integer backgroundColor, int quality) {
        // mutate() is called before conversion; a null drawable leads to a null bitmap and null
        // bytes.
        Bitmap bitmap = toBitmap(drawable != null ? drawable.mutate() : null);
        if (backgroundColor != null) {
            // JPEG has no transparency, so transparent areas are first painted with
            // backgroundColor.
            bitmap = flattenOnColor(bitmap, backgroundColor);
        }
        return toJpegBytes(bitmap, quality);
    }

    public static File getCacheMediaFile(@NonNull Context context, @NonNull Media media) {
        // Path inside the cache directory, named after the media item's name.
        return new File(context.getCacheDir().getAbsolutePath() + File.separator + media.getName());
    }

    @Nullable
    public static void saveFileAsync(@NonNull Context context, @NonNull String path) {
        // Starts a new thread on every call, with no completion callback; failures are only logged
        // by copyFile.
        new Thread(() -> copyFile(context, path)).start();
    }

    private static void appendNoCache(@NonNull StringBuilder url) {
        // Uses "&" when a query already exists, for example after the size parameters, and "?"
        // otherwise.
        if (url.indexOf("?") < 0) {
            url.append("?");
        } else {
            url.append("&");
        }
        url.append("no-cache=true");
    }

    private static void appendSizeParams(@NonNull StringBuilder url,
                                         @Nullable Integer width,
                                         @Nullable Integer height) {
        // Example: width 200 and height 100 give "?width=200&height=100&crop=box". Width alone
        // gives "?width=200&", with the trailing separator kept.
        if (width != null || height != null) {
            url.append("?");
            if (width != null) {
                url.append("width=").append(width).append("&");
            }
            if (height != null) {
                url.append("height=").append(height).append("&");
            }
            if (height != null && width != null) {
                url.append("crop=box");
            }
        }
    }

    @Nullable
    public static byte[] compressBitmap(@Nullable Bitmap bitmap,
                                        Bitmap.CompressFormat format,
                                        int quality) {
        if (bitmap != null) {
            final ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Writes the whole encoded image into memory and returns those bytes; only a null
            // bitmap gives null.
            bitmap.compress(format, quality, stream);
            return stream.toByteArray();
        }
        return null;
    }

    @Nullable
    public static Bitmap decodeTintedBitmap(@Nullable byte[] bytes, @ColorInt Integer backgroundColor) {
        if (bytes != null) {
            // decodeByteArray returns null for undecodable data, and flattenOnColor passes that
            // null through.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (backgroundColor != null) {
                bitmap = flattenOnColor(bitmap, backgroundColor);
            }
            return bitmap;
        }
        return null;
    }

    @Nullable
    public static Bitmap flattenOnColor(@Nullable Bitmap bitmap, @ColorInt int backgroundColor) {
        Bitmap copy = null;
        if (bitmap != null) {
            try {
                // The copy has the source's size and config. It is filled with backgroundColor,
                // and the source is drawn over it at the origin so transparent pixels show the
                // color. An IllegalArgumentException is logged, and copy is returned as it stands,
                // which is null when createBitmap itself failed.
                copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                copy.eraseColor(backgroundColor);
                final Canvas canvas = new Canvas(copy);
                canvas.drawBitmap(bitmap, 0, 0, null);
            } catch (IllegalArgumentException e) {
                Log.error(e);
            }
        }
        return copy;
    }

    private static void notifyMediaScanner(@NonNull Context context, @NonNull File file) {
        // Broadcasts a scan request for the file, so the media store adds or removes it.
        final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private MediaHelper() {
    }

    @Nullable
    public static Bitmap toBitmap(@Nullable Drawable drawable) {
        // BitmapDrawable returns its own bitmap, not a copy. Vectors are rendered at their
        // intrinsic size into a new ARGB_8888 bitmap. Nine-patches give null and are handled by
        // ninePatchToBitmap. A transition uses its top layer. Containers recurse into their
        // current child, and the check against the drawable itself stops that recursion.
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
                final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            } else if (drawable instanceof NinePatchDrawable) {
                return null;
            } else if (drawable instanceof TransitionDrawable) {
                final TransitionDrawable trans = (TransitionDrawable) drawable;
                return toBitmap(trans.getDrawable(trans.getNumberOfLayers() - 1));
            } else if (drawable.getCurrent() != drawable) {
                return toBitmap(drawable.getCurrent());
            }
        }

        return null;
    }

    @Nullable
    public static Bitmap ninePatchToBitmap(@Nullable NinePatchDrawable drawable, int width, int height) {
        if (drawable != null) {
            // A nine-patch has no single natural size, so the caller picks the size and the patch
            // is stretched across the whole bitmap.
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }

        return null;
    }

    @Nullable
    public static NinePatchDrawable toNinePatch(@Nullable Drawable drawable) {
        // Unwraps transitions and containers in the same order as toBitmap and returns the
        // nine-patch found inside, or null.
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                return null;
            } else if (drawable instanceof VectorDrawableCompat) {
                return null;
            } else if (drawable instanceof NinePatchDrawable) {
                return (NinePatchDrawable) drawable;
            } else if (drawable instanceof TransitionDrawable) {
                final TransitionDrawable trans = (TransitionDrawable) drawable;
                return toNinePatch(trans.getDrawable(trans.getNumberOfLayers() - 1));
            } else if (drawable.getCurrent() != drawable) {
                return toNinePatch(drawable.getCurrent());
            }
        }

        return null;
    }

    private static void copyFile(Context context, String path) {
        final File destFolder = getAppPicturesDir(context);
        final File sourceFile = new File(path);
        // The file keeps its name and is moved, not copied, into the public app Pictures folder
        // through Files.move; an IOException is logged only.
        final File destFile = new File(destFolder, sourceFile.getName());
        try {
            Files.move(sourceFile, destFile);
        } catch (IOException e) {
            Log.error(e);
        }
    }
}
