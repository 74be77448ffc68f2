package com.pelriria.android.basic;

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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Common library for files.
 */
public final class Files {
    private Files() {}

    /**
     * Copy a file from a destination to the given destination.
     *
     * @param source source file.
     * @param destination destination file.
     * @throws IOException if the destination is an invalid path or the file cannot be copied in the destination.
     */
    public static void copyFile(
            @NonNull final File source,
            @NonNull final File destination
    ) throws IOException {
        // Opening the output would truncate a file that is also the input before anything was
        // read, destroying its content.
        ObjectUtils.assertTrue(!source.equals(destination));
        ObjectUtils.requireNonNull(source);

        // The stream is handed to copyStreamTo, which closes it.
        final FileInputStream inputStream = new FileInputStream(source);
        copyStreamTo(inputStream, destination);
    }

    /**
     * Copy a file from a stream to a file destination.
     *
     * @param inputStream source stream.
     * @param destination destination file.
     * @throws IOException if the destination is an invalid path or the file cannot be copied in the destination.
     */
    public static void copyStreamTo(
            @NonNull final InputStream inputStream,
            @NonNull final File destination
    ) throws IOException {
        ObjectUtils.requireNonNull(destination);

        // An existing destination is truncated by FileOutputStream and overwritten, not appended
        // to.
        if (!destination.exists()) {
            if (!destination.createNewFile()) {
                throw new IOException("File does not exist");
            }
        }

        final OutputStream outputStream;
        try {
            outputStream = new FileOutputStream(destination);
        } catch (final IOException e) {
            // The input stream is closed even when the destination cannot be opened.
            inputStream.close();
            throw e;
        }
        try {
            final byte[] buf = new byte[1024];
            int len;
            // read returns -1 only at end of stream. A read can return fewer bytes than the buffer
            // holds, so only len bytes are written.
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            outputStream.flush();
        } finally {
            // The input stream is closed here even though the caller opened it.
            try {
                inputStream.close();
            } finally {
                outputStream.close();
            }
        }
    }

    // Generate a timestamp-based name for a file.
    @NonNull
    private static String timestampName() {
        // Locale.US keeps the digits ASCII whatever the device locale. The nanoTime suffix
        // separates names produced within the same second.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        final Date now = new Date();

        return formatter.format(now) + "_" + System.nanoTime();
    }

    /**
     * Ensures a directory is available on disk.
     *
     * @param directory a directory. If null, it is left untouched and the method returns null.
     * @return the specified directory if it already existed or has been created on disk.
     * Null if the argument was null or if the directory could not be created on disk.
     */
    @Nullable
    public static File ensureDirectory(@Nullable final File directory) {
        // mkdirs returns false when the directory already exists, so exists() is checked as a
        // second chance.
        if (null != directory && (directory.mkdirs() || directory.exists()))
            return directory;

        return null;
    }

    /**
     * Returns the extension of a filename.
     *
     * @param file a file.
     * @return the extension element of the filename (e.g. photo.jpg: jpg), null if the given argument is null.
     */
    @Nullable
    public static String getExtension(@Nullable final File file) {
        return getExtension(null != file ? file.getName() : null);
    }

    /**
     * Returns the extension of a filename.
     *
     * @param filename a filename.
     * @return the extension element of the filename (e.g. photo.jpg: jpg), null if the given argument is null.
     */
    @Nullable
    public static String getExtension(@Nullable final String filename) {
        if (null != filename) {
            // Without a dot, lastIndexOf returns -1 and the whole name is returned. "README" gives
            // "README", "a.tar.gz" gives "gz", and "name." gives "".
            return filename.substring(filename.lastIndexOf(".") + 1);
        }

        return null;
    }

    /**
     * Returns a Uri corresponding to a resource Identifier.
     *
     * @param context    a search context
     * @param resourceId a resource identifier
     * @return a Uri
     * @throws Resources.NotFoundException if the given ID does not exist.
     */
    @NonNull
    public static Uri getResourceUri(@NonNull final Context context, @AnyRes final int resourceId)
            throws Resources.NotFoundException {
        final Resources resources = context.getResources();
        return Uri.parse(
                "android.resource"
                        + "://"
                        + resources.getResourcePackageName(resourceId)
                        + '/'
                        + resources.getResourceTypeName(resourceId)
                        + '/'
                        + resources.getResourceEntryName(resourceId)
        );
    }

    /**
     * Generates a new filename.
     *
     * @return a new unique timestamp-based filename.
     */
    @NonNull
    public static String newFileName() {
        return timestampName();
    }

    /**
     * Move a file from the given source to the given destination file.
     *
     * @param source      source file.
     * @param destination destination file.
     * @throws IOException if the source or the destination are invalid files.
     *                     Or if the source file could not be removed after copying, also if the source file is not be copied in the destination.
     */
    public static void moveFile(@NonNull final File source, @NonNull final File destination) throws IOException {
        ObjectUtils.requireNonNull(source);
        ObjectUtils.requireNonNull(destination);
        ObjectUtils.assertTrue(!source.equals(destination));

        // renameTo can fail, for example across file systems. The file is then copied and the
        // source deleted.
        if (!source.renameTo(destination)) {
            Files.copyFile(source, destination);
            // If the source cannot be removed, the copy is deleted so the file does not stay in
            // both places. An IOException is thrown in either case.
            if (!source.delete()) {
                if (!destination.delete()) {
                    throw new IOException("Unable to delete " + destination);
                } else {
                    throw new IOException("Unable to delete " + source);
                }
            }
        }
    }

    /**
     * Read the content of a file.
     *
     * @param file the file to read.
     * @return file content.
     * @throws IOException if an error occurs (e.g. the file does not exist or is larger than 2 GB).
     */
    public static byte[] readFileBytes(@NonNull final File file) throws IOException {
        final RandomAccessFile f = new RandomAccessFile(file, "r");
        try {
            final long longLength = f.length();
            // Lengths above Integer.MAX_VALUE change on the cast, e.g. 2^31 becomes negative, which
            // the comparison below detects.
            final int length = (int) longLength;

            if (length != longLength) {
                throw new IOException("File " + file + " is larger than 2 GB");
            }

            byte[] data = new byte[length];
            f.readFully(data);

            return data;
        } finally {
            f.close();
        }
    }
}
