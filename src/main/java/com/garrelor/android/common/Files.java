/*
 * File and resource helpers: building resource URIs, deriving extensions, creating directories,
 * reading a whole file into memory, and copying or moving files. move tries a rename first and
 * falls back to copy followed by deleting the source. copy opens the source and hands the stream
 * to copyStreamTo, which writes it to the target and closes both streams. Argument checks go
 * through NullSafe and throw before any I/O starts.
 */
package com.garrelor.android.common;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.AnyRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Files {
    private Files() {
    }

    @NonNull
    private static String timestampName() {
        String fileName = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        DateFormat timeFormat = dateFormat;
        Date date = new Date();
        fileName += timeFormat.format(date);
        fileName += "_" + System.nanoTime();
        return fileName;
    }

    public static @Nullable String extensionOf(@Nullable String fullPath) {
        // Takes everything after the last dot. With no dot, lastIndexOf returns -1 and the whole
        // string comes back, so "notes" gives "notes" and "a.tar.gz" gives "gz".
        return fullPath != null ? fullPath.substring(fullPath.lastIndexOf(".") + 1) : null;
    }

    @NonNull
    public static Uri resourceUri(@NonNull Context context, @AnyRes int resourceId)
            throws Resources.NotFoundException {
        Resources resources = context.getResources();
        String mediaPrefix = "android.resource://";
        String packageSlash = resources.getResourcePackageName(resourceId);
        String typeSlash = '/' + resources.getResourceTypeName(resourceId);
        String postfix = typeSlash + '/' + resources.getResourceEntryName(resourceId);
        return Uri.parse(mediaPrefix + packageSlash + postfix);
    }

    @Nullable
    public static File ensureDirectory(@Nullable File path) {
        // mkdirs returns false when the directory already exists, so exists() is checked too. Null
        // comes back for a null path or when the path neither exists nor can be created.
        return path != null && (path.mkdirs() || path.exists()) ? path : null;
    }

    @NonNull
    public static String newTimestampedName() {
        return timestampName();
    }

    public static @Nullable String fileExtension(@Nullable File file) {
        return extensionOf(file != null ? file.getName() : null);
    }

    public static byte[] readBytes(@NonNull File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        try {
            long length = f.length();
            // File lengths are long but arrays are int-indexed. The round-trip cast detects sizes
            // above Integer.MAX_VALUE, which are refused.
            int intLength = (int) length;
            if ((long) intLength != length) {
                throw new IOException("File " + file + " is larger than 2 GB");
            }
            byte[] content = new byte[intLength];
            f.readFully(content);
            return content;
        } finally {
            // Closing in finally keeps a failed read or the size error from leaking the handle.
            f.close();
        }
    }

    public static void move(@NonNull File source, @NonNull File target)
            throws IOException {
        NullSafe.requireNonNull(source);
        NullSafe.requireNonNull(target);
        NullSafe.requireTrue(!source.equals(target));
        // renameTo can fail, for example across file systems, so the slower path copies and then
        // deletes the source.
        if (!source.renameTo(target)) {
            copy(source, target);
            if (!source.delete()) {
                // When the source cannot be deleted, the copy is removed so only one file remains
                // and the error names the source. If the copy cannot be removed either, the error
                // names the target instead.
                if (!target.delete()) {
                    throw new IOException("Unable to delete " + target);
                }
                throw new IOException("Unable to delete " + source);
            }
        }
    }

    public static void copyStreamTo(@NonNull InputStream is, @NonNull File destFile)
            throws IOException {
        NullSafe.requireNonNull(destFile);
        // An existing file is overwritten, because FileOutputStream truncates it.
        if (!destFile.exists() && !destFile.createNewFile()) {
            throw new IOException("File does not exist");
        }
        OutputStream os;
        try {
            os = new FileOutputStream(destFile);
        } catch (IOException e) {
            // The caller's stream is closed even when the file cannot be opened.
            is.close();
            throw e;
        }
        try {
            // Copies in 1 KiB chunks until read returns -1, so an empty stream yields an empty
            // file.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) != -1) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } finally {
            // The nested finally closes the output stream even if closing the input throws, and
            // the caller must not reuse the input stream afterwards.
            try {
                is.close();
            } finally {
                os.close();
            }
        }

    }

    public static void copy(@NonNull File source, @NonNull File target) throws IOException {
        NullSafe.requireTrue(!source.equals(target));
        NullSafe.requireNonNull(source);
        // The stream is not closed here; copyStreamTo owns it and closes it on every path.
        InputStream is = new FileInputStream(source);
        copyStreamTo(is, target);
    }
}
