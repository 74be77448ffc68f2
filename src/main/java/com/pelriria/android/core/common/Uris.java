/*
 * Static helpers for Uris: exposing a file through a FileProvider, finding a file extension from a
 * Uri or a URL string, and copying the content behind a Uri into a file.
 */
package com.pelriria.android.core.common;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.garrelor.android.common.Files;
import com.pelriria.android.basic.logger.Log;

import java.io.File;
import java.io.IOException;
import java.net.URI;

public final class  Uris {
    private Uris() {
        // Nothing to do in this class.
    }

    @Nullable
    public static Uri getUriForFile(@NonNull final Context context, @NonNull final File file) {
        try {
            // Creates an empty file if needed, so the returned Uri points at an existing file.
            if (!file.exists()) {
                file.createNewFile();
            }
            // The authority is the package name plus ".provider", which must match a provider
            // declared by the app.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (final IOException | IllegalArgumentException e) {
            // Failures are logged and give null.
            Log.error(e);
            return null;
        }
    }

    @Nullable
    public static String getFileExtension(@NonNull final Context context, @NonNull final Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            final MimeTypeMap mime = MimeTypeMap.getSingleton();
            // For content Uris the extension comes from the resolver's MIME type, e.g. image/png
            // gives png.
            final String extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
            if (extension != null) {
                return extension;
            }
        }
        // Otherwise, or when the type is unknown, the Uri's path is read as a file URL, so
        // /x/a.jpg gives jpg.
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(uri.getPath())).toString());
    }

    @NonNull
    public static File copyToFile(@NonNull final Context context,
                                  @NonNull final Uri source,
                                  @NonNull final File target) throws IOException {
        // The resolver opens the source, and a failure to open surfaces as an IOException from
        // this method.
        Files.copyStreamTo(context.getContentResolver().openInputStream(source), target);
        return target;
    }

    @Nullable
    public static String getExtensionFromUrl(@Nullable final String url) {
        String extension = null;
        try {
            final URI uri = new URI(url);
            extension = MimeTypeMap.getFileExtensionFromUrl(uri.toURL().toString());
        } catch (final Exception e) {
            // Any parse failure, including a null url, falls back to Files.extensionOf; the result
            // stays null if that also fails, and the first error is logged.
            try {
                extension = Files.extensionOf(url);
            } catch (final Exception se) {
                // Ignored.
            }
            Log.error(e);
        }

        return extension;
    }
}
