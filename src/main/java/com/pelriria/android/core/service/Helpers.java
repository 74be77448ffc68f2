/*
 * Formats a date in UTC with the given pattern, or with yyyy-MM-dd'T'HH:mm:ss and no zone suffix
 * when the pattern is null.
 */
package com.pelriria.android.core.service;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class Helpers {

    public static String formatDate(Date date, String dateFormat) {

        dateFormat = (dateFormat == null) ? "yyyy-MM-dd'T'HH:mm:ss" : dateFormat;

        // A new formatter per call, since SimpleDateFormat holds mutable state that must not be
        // shared across threads.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat(dateFormat);

        dateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));

        return dateFormat2.format(date);
    }

}
