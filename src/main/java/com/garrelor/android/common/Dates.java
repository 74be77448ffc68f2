/*
 * Converts and formats epoch-millisecond times using two kinds of calendar. Many helpers work on a
 * UTC Calendar, including startOfUtcDay, startOfHalfDay, todayAt and localDateMillis. startOfDay,
 * endOfDay and their today variants use the device's default zone instead. Each method builds a
 * fresh Calendar, sets some fields and reads the instant back, so the only shared state is the ISO
 * formatter, which is guarded by a lock. Nullable wrappers pass null through or substitute a
 * default, and zone-aware formatting goes through NullSafe.getOrDefault so that any failure
 * becomes an empty string.
 */
package com.garrelor.android.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time manipulation utility.
 */
public final class Dates {
    /**
     * A literal Z is printed rather than a real offset, so the formatter below must stay in UTC
     * for the text to be correct.
     */
    public static final String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * SimpleDateFormat keeps mutable state between calls, so this shared instance is used only
     * inside the synchronized block in formatIso.
     */
    private static final DateFormat isoFormat =
            new SimpleDateFormat(ISO_PATTERN, Locale.US);

    static {
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private Dates() {
    }

    public static long addDays(long millis, int days) {
        // The cast comes before the multiply so the product is computed in long. As an int, 25
        // days would be 2,160,000,000, which is past Integer.MAX_VALUE and would wrap negative.
        // Negative days move backwards.
        return millis + (long) days * 86400000;
    }

    public static long timeOrDefault(@Nullable Date date, long defaultValue) {
        return date != null ? date.getTime() : defaultValue;
    }

    /**
     * Replaces the hour and minute within the UTC day that contains dateMillis, keeping the
     * input's seconds and milliseconds.
     */
    public static long withUtcTime(long dateMillis, int hour, int minute) {
        Calendar calendar = utcCalendar(dateMillis);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }

    @NonNull
    public static Date dateInZone(long timeMillis, @NonNull TimeZone timeZone) {
        // Shifts the instant back by the zone's offset at that moment, daylight saving included:
        // for a zone at UTC+2, 12:00 UTC becomes 10:00 UTC.
        return new Date(timeMillis - timeZone.getOffset(timeMillis));
    }

    @NonNull
    public static Date dateInZoneId(long timeMillis, @NonNull String zoneId) {
        return dateInZone(timeMillis, TimeZone.getTimeZone(zoneId));
    }

    /**
     * Appends the zone id in parentheses only when that zone's raw offset differs from the device
     * default's. Raw offsets ignore daylight saving, so two zones that differ only by DST get no
     * suffix.
     */
    private static String formatWithZone(@Nullable String zoneId, DateFormat format, @Nullable Date date)
            throws NullPointerException {
        if (zoneId != null) {
            TimeZone zoneTz = TimeZone.getTimeZone(zoneId);
            TimeZone localTz = Calendar.getInstance().getTimeZone();
            if (zoneTz.getRawOffset() != localTz.getRawOffset()) {
                return format.format(date) + " (" + zoneTz.getID() + ")";
            }
        }
        return format.format(date);
    }

    private static Calendar utcCalendar(long timeMillis) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    /**
     * Starting at the epoch means every field not set afterwards keeps the epoch's value: midnight
     * UTC, with zero seconds and milliseconds.
     */
    private static Calendar utcCalendarAtEpoch() {
        return utcCalendar(0L);
    }

    /**
     * Clears the time fields in UTC: 1,000,000,000 ms, which is 13:46:40 UTC, gives 950,400,000.
     */
    public static long startOfUtcDay(long timeMillis) {
        Calendar calendar = utcCalendar(timeMillis);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Calendar.HOUR is the 12-hour field, so clearing it keeps the morning or afternoon half. For
     * example, 1,000,000,000 ms (13:46:40 UTC) gives 993,600,000 (12:00 UTC), and 09:15 would give
     * 00:00.
     */
    public static long startOfHalfDay(long timeMillis) {
        Calendar calendar = utcCalendar(timeMillis);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Because it is built on the epoch, the result is the hour and minute as milliseconds from
     * midnight: 9 and 30 give 34,200,000.
     */
    public static long todayAt(int hourOfDay, int minute) {
        Calendar calendar = utcCalendarAtEpoch();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTimeInMillis();
    }


    /**
     * month is Calendar's zero-based field, so 0 means January. The result is midnight UTC of that
     * date because the time fields keep the epoch's zeros.
     */
    public static long localDateMillis(int year, int month, int day) {
        Calendar calendar = utcCalendarAtEpoch();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    @NonNull
    public static Date startOfToday() {
        // Midnight of the current day in the device's default zone.
        return startOfDay(new Date().getTime());
    }

    @NonNull
    public static Date endOfToday() {
        // Last millisecond of the current day, 23:59:59.999, in the default zone.
        return endOfDay(new java.util.Date().getTime());
    }

    @Nullable
    public static Long startOfUtcDayOrNull(@Nullable Long timeMillis) {
        return timeMillis != null ? startOfUtcDay(timeMillis) : null;
    }

    @Nullable
    public static Long startOfDayOrNull(@Nullable Long timeMillis) {
        // Unlike startOfUtcDayOrNull, this truncates in the device's default zone, so the same
        // input can give a different value.
        return timeMillis != null ? startOfDay(timeMillis).getTime() : null;
    }

    @NonNull
    public static Date startOfDay(long timeMillis) {
        // Calendar.getInstance uses the default zone, so devices in different zones get different
        // midnights for the same instant.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new Date(cal.getTimeInMillis());
    }

    @NonNull
    public static Date endOfDay(long timeMillis) {
        // Ends at 23:59:59.999 rather than the next midnight, so the result stays inside the same
        // calendar day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeMillis);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return new Date(cal.getTimeInMillis());
    }

    public static String formatIso(@NonNull Date date) {
        // The lock serializes all use of the shared formatter across threads.
        synchronized (isoFormat) {
            return isoFormat.format(new java.util.Date(date.getTime()));
        }
    }

    @NonNull
    public static String formatDate(@Nullable Date date, @NonNull DateFormat format) {
        return formatDateWithZone(date, format, null);
    }

    @NonNull
    public static String formatDateWithZone(@Nullable Date date, @NonNull DateFormat format,
            @Nullable String zoneId) {
        // Both a NullPointerException raised while formatting and a null result map to the empty
        // string, so callers always receive a non-null value.
        return NullSafe.getOrDefault(() -> formatWithZone(zoneId, format, date), "");
    }

    @NonNull
    public static Date todayAtUtc(int hourOfDay, int minute) {
        // The UTC date comes from the instant of local midnight, so east of UTC it is the previous
        // UTC day. At UTC+2, local midnight is 22:00 UTC the day before, and 8:00 then gives 08:00
        // UTC of that earlier day.
        return new Date(withUtcTime(startOfDay(new Date().getTime()).getTime(), hourOfDay, minute));
    }

    public static long timeOrZero(@Nullable Date date) {
        return timeOrDefault(date, 0L);
    }

    public static boolean legacySetTimeZone(@NonNull DateFormat dateFormat,
            @Nullable String timeZoneId) {
        if (timeZoneId != null) {
            // Unknown ids resolve to GMT rather than failing; the format is then left unchanged and
            // false is returned.
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
            // Ids that resolve to other zones, such as "UTC" or a custom "GMT+01:00", pass the
            // first test.
            if (!"GMT".equals(timeZone.getID()) || "GMT".equals(timeZoneId)) {
                dateFormat.setTimeZone(timeZone);
                return true;
            }
        }
        return false;
    }

    /**
     * Compares year, month and day each in its own calendar's zone, so two calendars for the same
     * instant in different zones can compare as different days. A null on either side gives false.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            return false;
        }
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH));
    }
}
