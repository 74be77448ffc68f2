/*
 * Turns a media slug into a URL on the media host, optionally with size and no-cache query
 * parameters, and opens it through Intents either as a PDF or as a plain link. The rest converts
 * between Drawable, Bitmap and encoded bytes, and keeps photo copies in an app-private and a
 * shared Pictures folder. The Drawable-to-bytes path runs through toBitmap and flattenOnColor
 * before JPEG encoding. savePhoto and deletePhoto find the paired copies by the same file name.
 * Each change to the shared folder is followed by a media scanner broadcast so galleries pick it
 * up. The class holds no mutable state; only the placeholder constants are shared.
 */
package com.pelriria.android.core;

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
import android.os.Build;
import android.os.Environment;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.pelriria.android.basic.Files;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.RemoteHelper;
import com.pelriria.android.core.data.model.Media;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

public final class MediaHelper {
    public static final String PLACEHOLDER_NAME = "car.png";

    /**
     * Placeholder media for the remote model, and on the next line for the local API model, both
     * built from the same file name so either layer falls back to the same image.
     */
    public static final Media PLACEHOLDER_MEDIA = new Media(PLACEHOLDER_NAME);
    public static final com.pelriria.android.core.data.api.local.model.Media PLACEHOLDER_LOCAL_MEDIA = new com.pelriria.android.core.data.api.local.model.Media(PLACEHOLDER_NAME);

    private MediaHelper() {}

    @NonNull
    public static String buildUrl(@Nullable final String slug) {
        return buildUrlWithOptions(slug, null, null, false);
    }

    @NonNull
    public static String buildSizedUrl(@Nullable final String slug, @Nullable final Integer width, @Nullable final Integer height) {
        return buildUrlWithOptions(slug, width, height, false);
    }

    @NonNull
    public static String buildUrlWithOptions(@Nullable final String slug, @Nullable final Integer width, @Nullable final Integer height, final boolean noCache) {
        final StringBuilder builder = new StringBuilder();
        try {
            builder.append(Remote.Companion.getBaseUrl(RemoteHelper.WebSite.MEDIA));
            builder.append("/api/media/");
            builder.append(ObjectUtils.requireNonNull(slug));
            appendSizeParams(builder, width, height);
            if (noCache) {
                appendNoCacheParam(builder);
            }
        } catch (NullPointerException ignore) {
            return "";
        }
        return builder.toString();
    }

    @NonNull
    public static String buildUrlNoCache(@Nullable final String slug, final boolean noCache) {
        return buildUrlWithOptions(slug, null, null, noCache);
    }

    public static void openMedia(@NonNull final Context ctx, @NonNull final Media media) {
        openMediaWithOptions(ctx, media, false);
    }

    public static void openMediaWithOptions(@NonNull final Context ctx, @NonNull final Media media, final boolean noCache) {
        // Any one of three checks marks the media as a PDF: the extension text, the MIME type, or
        // Media.Companion.isExtension. Everything else goes to the generic URL opener.
        if ("pdf".equalsIgnoreCase(media.getExtension()) || "application/pdf".equalsIgnoreCase(media.getType()) || Media.Companion.isExtension(media, "pdf")) {
            Intents.openPdf(ctx, buildUrlNoCache(media.getSlug(), noCache));
        } else {
            Intents.openUrl(ctx, buildUrlNoCache(media.getSlug(), noCache));
        }
    }

    public static void openMediaBySlug(@NonNull final Context ctx, @NonNull final String slug) {
        // Unlike openMediaWithOptions, only a lowercase ".pdf" suffix on the slug selects the PDF
        // viewer, since endsWith is case-sensitive.
        if (slug.endsWith(".pdf")) {
            Intents.openPdf(ctx, buildUrl(slug));
        } else {
            Intents.openUrl(ctx, buildUrl(slug));
        }
    }

    /**
     * Returns whether write access to external storage is already granted. When it is not, it
     * starts the system request and returns false; the user's answer arrives later in the
     * activity's onRequestPermissionsResult, tagged with privateDefaultCode.
     */
    public static boolean requestStoragePermission(@NonNull final Activity activity, final int privateDefaultCode) {
        final boolean hasPermission = (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(activity, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, privateDefaultCode);
        }
        return hasPermission;
    }

    @Nullable
    public static Bitmap scaleBitmap(@Nullable final Bitmap image, final int maxSize) {
        if (image == null) {
            return null;
        }
        int newWidth, newHeight;
        // Sets the longer side to maxSize and scales the other side by the aspect ratio,
        // truncating toward zero, so smaller images are enlarged as well. Example: 400x200 with
        // maxSize 100 gives ratio 2, hence 100x50. A square or portrait image gets height maxSize
        // instead.
        float ratio = (float)image.getWidth() / (float)image.getHeight();
        if (ratio > 1.0f) {
            newHeight = (int)(maxSize / ratio);
            newWidth = maxSize;
        } else {
            newHeight = maxSize;
            newWidth = (int)(maxSize * ratio);
        }

        return Bitmap.createScaledBitmap(image, newWidth, newHeight, true);
    }

    public static void revokeUri(@NonNull final Context ctx, @NonNull final Uri uri) {
        // Withdraws the read and write grants given by grantUriToIntentApps;
        // Context.revokeUriPermission removes them from every package that received them.
        ctx.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    @Nullable
    public static File savePhoto(@NonNull final Context ctx, @NonNull final File source) {
        // Copies source into both Pictures folders under one generated name with a .jpg suffix,
        // the private copy first, then announces the public copy to the media scanner. Returns the
        // private copy on success; any exception is logged and null is returned. Because both
        // copies share the name, deletePhoto can later remove the pair.
        final File privateDir = getPrivatePicturesDir(ctx);
        final File publicDir = getPublicPicturesDir(ctx);
        final String name = Files.generateFileName();
        final File publicFile = new File(publicDir, name + ".jpg");
        final File privateFile = new File(privateDir, name + ".jpg");
        try {
            Files.copy(source, privateFile);
            Files.copy(source, publicFile);
            scanMediaFile(ctx, publicFile);

            return privateFile;
        } catch (Exception e) {
            Logs.error(e);
        }
        return null;
    }

    private static void appendNoCacheParam(@NonNull final StringBuilder builder) {
        // Picks "&" when a query string already exists, so the no-cache flag can follow the size
        // parameters.
        if (builder.indexOf("?") < 0) {
            builder.append("?");
        } else {
            builder.append("&");
        }
        builder.append("no-cache=true");
    }

    private static void appendSizeParams(@NonNull final StringBuilder builder, @Nullable final Integer width, @Nullable final Integer height) {
        // Adds nothing when both sizes are null. Each given size is written with a trailing "&",
        // and crop=box is appended only when both are present.
        if (width != null || height != null) {
            builder.append("?");
            if (width != null) {
                builder.append("width=");
                builder.append(width);
                builder.append("&");
            }
            if (height != null) {
                builder.append("height=");
                builder.append(height);
                builder.append("&");
            }
            if (height != null && width != null) {
                builder.append("crop=box");
            }
        }
    }

    @Nullable
    public static byte[] toPngBytes(@Nullable final Bitmap bitmap) {
        return toBytes(bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    @Nullable
    public static byte[] toJpegBytes(@Nullable final Bitmap bitmap, final int quality) {
        return toBytes(bitmap, Bitmap.CompressFormat.JPEG, quality);
    }

    @Nullable
    public static byte[] toBytes(@Nullable final Bitmap bitmap, @NonNull final Bitmap.CompressFormat format, final int quality) {
        if (bitmap == null) {
            return null;
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, quality, baos);
        return baos.toByteArray();
    }

    @Nullable
    public static Bitmap decodeBitmap(@Nullable final byte[] bytes) {
        return decodeBitmapWithColor(bytes, null);
    }

    @Nullable
    public static Bitmap decodeBitmapWithColor(@Nullable final byte[] bytes, @Nullable @ColorInt final Integer bgColor) {
        if (bytes == null) {
            return null;
        }
        // BitmapFactory returns null for bytes it cannot decode, and flattenOnColor then also
        // returns null, so a bad image yields null either way.
        final Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bgColor != null) {
            return flattenOnColor(decoded, bgColor);
        }
        return decoded;
    }

    @Nullable
    public static Drawable decodeDrawable(@Nullable final byte[] bytes) {
        return decodeDrawableWithColor(bytes, null);
    }

    @Nullable
    public static Drawable decodeDrawableWithColor(@Nullable final byte[] bytes, @Nullable final Integer bgColor) {
        if (bytes == null) {
            return null;
        }
        // Built without Resources; it wraps a null bitmap if the bytes fail to decode, so callers
        // then get a drawable rather than null.
        return new BitmapDrawable(null, decodeBitmapWithColor(bytes, bgColor));
    }

    public static boolean deleteFile(@Nullable final String path) {
        // Returns false for a null path, and also when the delete fails or the file is absent.
        return path != null && new File(path).delete();
    }

    public static void deletePhoto(@NonNull final Context ctx, @NonNull final File source) {
        // Looks up both copies by the source's name, which matches the pair savePhoto made. The
        // media scanner is told only when a public file was actually deleted.
        final File privateDir = getPrivatePicturesDir(ctx);
        final File publicDir = getPublicPicturesDir(ctx);
        final File publicFile = new File(publicDir, source.getName());
        final File privateDest = new File(privateDir, source.getName());
        privateDest.delete();
        if (publicFile.delete()) {
            scanMediaFile(ctx, publicFile);
        }
    }

    @Nullable
    public static byte[] drawableToBytes(@Nullable final Drawable drawable) {
        return drawableToBytesWithColor(drawable, null);
    }

    @Nullable
    public static byte[] drawableToBytesWithColor(@Nullable final Drawable drawable, @Nullable @ColorInt final Integer bgColor) {
        return drawableToBytesWithQuality(drawable, bgColor, 100);
    }

    @Nullable
    public static byte[] drawableToBytesWithQuality(@Nullable final Drawable drawable, @Nullable @ColorInt final Integer bgColor, final int quality) {
        final Drawable src = (drawable != null ? drawable.mutate() : null);
        // Output is always JPEG, which has no alpha channel, so bgColor decides what fills
        // transparent areas. A null drawable, or one toBitmap cannot convert such as a nine-patch,
        // ends as null.
        Bitmap bitmap = toBitmap(src);
        if (bgColor != null) {
            bitmap = flattenOnColor(bitmap, bgColor);
        }
        return toJpegBytes(bitmap, quality);
    }

    public static void copyToPicturesAsync(@NonNull final Context ctx, @NonNull final String src) {
        // Runs copyToPictures on a new unmanaged thread with no completion callback; failures are
        // only logged.
        new Thread(() -> {
            copyToPictures(ctx, src);
        }).start();
    }

    @Nullable
    public static Bitmap flattenOnColor(@Nullable final Bitmap bitmap, @ColorInt final int bgColor) {
        Bitmap result = null;
        if (bitmap != null) {
            try {
                // Draws the bitmap at the origin onto a same-sized, same-config bitmap pre-filled
                // with bgColor, so transparent pixels take that colour. An
                // IllegalArgumentException is logged and whatever result holds is returned, which
                // is null if creating the bitmap failed.
                result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                result.eraseColor(bgColor);
                Canvas canvas = new Canvas(result);
                canvas.drawBitmap(bitmap, 0, 0, null);
            } catch (IllegalArgumentException e) {
                Logs.error(e);
            }
        }
        return result;
    }

    private static void scanMediaFile(@NonNull final Context ctx, @NonNull final File file) {
        // Broadcasts the media scanner action for the file URI so the gallery indexes a new file
        // or drops a deleted one.
        final Intent scan = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scan.setData(Uri.fromFile(file));
        ctx.sendBroadcast(scan);
    }

    @Nullable
    public static Bitmap toBitmap(@Nullable final Drawable drawable) {
        // Unwraps container drawables until it reaches something it can rasterize, returning null
        // when it cannot.
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own backing bitmap rather than a copy.
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof VectorDrawableCompat || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable instanceof VectorDrawable)) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } else if (drawable instanceof NinePatchDrawable) {
            // Nine-patches have no single natural size; use findNinePatch with renderNinePatch to
            // draw one at a chosen size.
            return null;
        } else if (drawable instanceof TransitionDrawable) {
            final TransitionDrawable transition = (TransitionDrawable) drawable;
            // A transition shows its last layer when it finishes, so that layer is converted.
            return toBitmap(transition.getDrawable(transition.getNumberOfLayers() - 1));
        } else if (drawable.getCurrent() != drawable) {
            // Containers such as state lists expose their active child through getCurrent; the
            // recursion stops because a plain drawable returns itself.
            return toBitmap(drawable.getCurrent());
        }
        return null;
    }

    @Nullable
    public static Bitmap renderNinePatch(@Nullable final NinePatchDrawable drawable, final int width, final int height) {
        if (drawable == null) {
            return null;
        }
        // Stretches the nine-patch over the caller's width and height, which must be positive for
        // createBitmap.
        final Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    @Nullable
    public static NinePatchDrawable findNinePatch(@Nullable final Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return null;
        } else if (drawable instanceof VectorDrawableCompat) {
            return null;
        } else if (drawable instanceof NinePatchDrawable) {
            return (NinePatchDrawable) drawable;
        } else if (drawable instanceof TransitionDrawable) {
            final TransitionDrawable transition = (TransitionDrawable) drawable;
            return findNinePatch(transition.getDrawable(transition.getNumberOfLayers() - 1));
        } else if (drawable.getCurrent() != drawable) {
            return findNinePatch(drawable.getCurrent());
        }
        return null;
    }

    @Nullable
    public static File getPrivatePicturesDir(@NonNull final Context ctx) {
        // Pictures subfolder of the app's internal files directory; it may be null, as the result
        // of Files.ensureDirectory is.
        File dir = new File(ctx.getFilesDir(), Environment.DIRECTORY_PICTURES);
        return Files.ensureDirectory(dir);
    }

    @Nullable
    public static File getPublicPicturesDir(@NonNull final Context ctx) {
        // Subfolder named after the app inside the shared external Pictures directory.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ctx.getString(R.string.app_name));
        return Files.ensureDirectory(dir);
    }

    public static void grantUriToIntentApps(@NonNull final Context ctx, @NonNull final Intent intent, @NonNull final Uri uri) {
        // Grants read and write on uri to every package with a default activity matching the
        // intent, so whichever app the user picks can open it; revokeUri takes the grants back.
        final List<ResolveInfo> resInfoList = ctx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            final String packageName = resolveInfo.activityInfo.packageName;
            ctx.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }

    private static void copyToPictures(Context context, String src) {
        final File publicDir = getPublicPicturesDir(context);
        final File srcFile = new File(src);
        // Keeps the source file name in the public folder.
        final File destFile = new File(publicDir, srcFile.getName());

        try {
            Files.copyFile(srcFile, destFile);
        } catch (IOException e) {
            Logs.error(e);
        }
    }

    public static File getCacheFile(@NonNull Context context, @NonNull Media media) {
        // Only builds the path in the cache directory from the media name; the file is neither
        // created nor checked.
        return new File(context.getCacheDir().getAbsolutePath() + File.separator + media.getName());
    }


}
