/*
 * Reads and writes photo EXIF data through the AndroidX ExifInterface. openExif returns a file's
 * metadata or null, and the other methods accept that null and do nothing. writeGpsLocation
 * converts a Location into EXIF degree/minute/second rationals with N/S and E/W references and
 * saves them into the file.
 */
package com.pelriria.android.core;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import com.pelriria.android.basic.logger.Log;

import java.io.File;
import java.io.IOException;

public final class Exifs {
    private Exifs() {

    }

    @Nullable
    public static ExifInterface openExif(@Nullable File photoFile) {
        // A null file, or an IOException while reading, gives null.
        ExifInterface exif = null;

        if (photoFile != null) {
            try {
                exif = new ExifInterface(photoFile.getAbsolutePath());
            } catch (IOException ignored) {
                // nothing to do
            }
        }

        return exif;
    }

    @Nullable
    public static String getAttribute(@Nullable ExifInterface exif, @NonNull String tagName) {
        return exif != null ? exif.getAttribute(tagName) : null;
    }

    public static void writeGpsLocation(@Nullable ExifInterface exif, @Nullable Location location) {
        if (exif != null && location != null) {
            final String latitudeStr = toDmsString(location.getLatitude());
            final String latitudeRef = getLatitudeRef(location.getLatitude());
            final String longitudeStr = toDmsString(location.getLongitude());
            final String longitudeRef = getLongitudeRef(location.getLongitude());

            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, latitudeStr);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitudeRef);
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, longitudeStr);
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitudeRef);

            try {
                // Rewrites the file. A failure is only logged, and the four tags stay set on this
                // in-memory object.
                exif.saveAttributes();
            } catch (IOException e) {
                Log.error(e);
            }
        }
    }

    @NonNull
    public static String toDmsString(double location) {
        final double abs = Math.abs(location);
        final int dMult = 1;
        final int d = (int) abs;
        final double mod60 = (abs * 60) - (d * 60);
        final int m = (int) mod60;
        final double mod60x = (mod60 * 60) - (m * 60);
        final int s = (int) (mod60x * 1000);

        return String.valueOf(d * dMult) + "/" + dMult + ","
                + String.valueOf(m) + "/" + dMult + ","
                + String.valueOf(s) + "/" + 1000;
    }

    @NonNull
    public static String getLatitudeRef(double latitude) {
        // Zero counts as north, and getLongitudeRef likewise treats zero as east.
        return latitude < 0.0d ? ExifInterface.LATITUDE_SOUTH : ExifInterface.LATITUDE_NORTH;
    }

    @NonNull
    public static String getLongitudeRef(double longitude) {
        return longitude < 0.0d ? ExifInterface.LONGITUDE_WEST : ExifInterface.LONGITUDE_EAST;
    }
}
