package com.pelriria.android.basic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Common library for date and time.
 */
public final class Dates {
    /**
     * Pattern used to convert and parse ISO instants.
     */
    public final static String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Shared by every call to formatIso. The pattern ends in a literal 'Z', so the formatter is
     * pinned to UTC below for that suffix to be true.
     */
    private static final DateFormat isoFormat;

    static {
        isoFormat =
                new SimpleDateFormat(ISO_PATTERN, Locale.US);
        // Without this the device zone would be used while the output still claims UTC.
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private Dates() {
    }

    /**
     * Returns a date corresponding to the last millisecond of the current day.
     *
     * @return the last millisecond of the day.
     */
    @NonNull
    public static Date endOfToday() {
        final Date now = new Date();
        return endOfDay(now.getTime());
    }

    /**
     * Returns a date corresponding to the last millisecond of the day specified by the argument.
     *
     * @param time the time, in milliseconds, of the day of which you want the end value.
     * @return the last millisecond of the day.
     */
    @NonNull
    public static Date endOfDay(final long time) {
        // Works in the device default time zone, so the end of day is one millisecond before local
        // midnight, not UTC midnight.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Returns a date corresponding to the first millisecond of the current day.
     *
     * @return the first millisecond of the day.
     */
    @NonNull
    public static Date startOfToday() {
        final Date now = new Date();
        return startOfDay(now.getTime());
    }

    /**
     * Returns a date corresponding to the first millisecond of the day specified by the argument.
     *
     * @param time the time, in milliseconds, of the day of which you want the start value.
     * @return the first millisecond of the day.
     */
    @NonNull
    public static Date startOfDay(final long time) {
        // Fields are cleared in the device default zone, so the result is local midnight of the
        // day that contains time.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Returns the ISO representation of the date.
     *
     * @param date a date.
     * @return the ISO representation of the date.
     */
    public static String formatIso(@NonNull final Date date) {
        // Always formats in UTC, whatever the device zone. Epoch 0 gives
        // "1970-01-01T00:00:00.000Z".
        synchronized (isoFormat) {
            return isoFormat.format(new Date(date.getTime()));
        }
    }

    /**
     * Return the millisecond value of the date
     *
     * @param date a date
     * @return the millisecond value of the date
     */
    public static long toMillis(@Nullable final Date date) {
        // Null maps to 0, which is also the epoch, so callers cannot tell the two apart.
        return toMillisOrDefault(date, 0L);
    }

    /**
     * Return the millisecond value of the date
     *
     * @param date         a date
     * @param defaultValue the default value returned when the date is null
     * @return the millisecond value of the date
     */
    public static long toMillisOrDefault(@Nullable final Date date, final long defaultValue) {
        return date != null ? date.getTime() : defaultValue;
    }

    /**
     * Appends the zone ID, e.g. " (Europe/Paris)", only when formatId is given and its raw offset
     * differs from the device zone's. Raw offsets ignore daylight saving, so zones that differ
     * only in summer get no suffix. The format's own zone is not changed here.
     * TimeZone.getTimeZone returns GMT for an unknown ID.
     */
    private static String formatInZone(@Nullable final String formatId,
                                       @NonNull final DateFormat format, @Nullable final Date date)
            throws NullPointerException {
        if (null != formatId) {
            final TimeZone zone = TimeZone.getTimeZone(formatId);
            final TimeZone defaultZone = Calendar.getInstance().getTimeZone();
            if (zone.getRawOffset() != defaultZone.getRawOffset()) {
                return format.format(date) + " (" + zone.getID() + ")";
            }
        }
        // A null date makes the format call throw.
        return format.format(date);
    }

    private static Calendar utcCalendar() {
        // Starts from the epoch, so every field not set later is zero in UTC.
        return utcCalendar(0L);
    }

    private static Calendar utcCalendar(final long time) {
        final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(time);
        return cal;
    }

    /**
     * Reset the date fields of the provided datetime in millisecond.
     *
     * @param datetime a datetime in millisecond.
     * @return the new datetime in millisecond where the date fields, seconds and milliseconds are reset,
     * hours and minutes are left unchanged.
     */
    public static long resetDateFields(final long datetime) {
        // Fields are read and set in UTC, so the hour and minute kept are the UTC ones.
        final Calendar cal = utcCalendar(datetime);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.YEAR, 1970);
        return cal.getTimeInMillis();
    }

    /**
     * Reset the date fields of the provided datetime in millisecond.
     *
     * @param datetime a datetime in millisecond.
     * @return null if the param is null, else result of {@link #resetDateFields(long)}.
     */
    @Nullable
    public static Long resetDateFieldsOrNull(@Nullable final Long datetime) {
        if (null == datetime) {
            return null;
        }
        return resetDateFields(datetime);
    }

    /**
     * Returns a datetime like 1970-01-01 00:00:00 AM with only
     * the time set (in UTC timezone).
     *
     * @param hour   the hour of the timeofday.
     * @param minute the minute of the timeofday.
     * @return a datetime with only the time set.
     */
    public static long utcTimeOfDay(final int hour, final int minute) {
        // Example: (9, 30) gives 9 × 3,600,000 + 30 × 60,000 = 34,200,000 ms. Calendar is lenient
        // by default, so out-of-range values roll over; minute 90 adds an hour.
        final Calendar cal = utcCalendar();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return cal.getTimeInMillis();
    }

    /**
     * Returns a datetime like 00:00:00 AM with only
     * the date set (in UTC timezone).
     *
     * @param year  the year of the date.
     * @param month the month of the date.
     * @param date  the day of month of the date.
     * @return a datetime with only the date set.
     */
    public static long utcDateMillis(final int year, final int month, final int date) {
        // Month is zero-based as in Calendar.MONTH, so 0 is January. Hour, minute, second and
        // millisecond stay zero from the epoch base.
        final Calendar cal = utcCalendar();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, date);
        return cal.getTimeInMillis();
    }

    /**
     * Convert the local date of a place in a specific time zone in UTC, according to the time zone passed in argument.
     *
     * @param localTime the local date of a place.
     * @param timeZoneId  the time zone id, in which the time is defined.
     * @return the date in UTC.
     */
    @NonNull
    public static Date localToUtc(final long localTime, @NonNull final String timeZoneId) {
        return localToUtc(localTime, TimeZone.getTimeZone(timeZoneId));
    }

    /**
     * Convert the local date of a place in a specific time zone in UTC, according to the time zone passed in argument.
     *
     * @param localTime the local date of a place.
     * @param zone     the time zone, in which the time is defined.
     * @return the date in UTC.
     */
    @NonNull
    public static Date localToUtc(final long localTime, @NonNull final TimeZone zone) {

        // Subtracts the zone offset, daylight saving included, looked up at localTime. Example: a
        // zone at UTC+2 turns 12:00 local into 10:00 UTC, which is 7,200,000 ms less.
        return new Date(localTime - zone.getOffset(localTime));
    }

    /**
     * Return the start of the given datetime, in UTC timezone.
     *
     * @param datetime a datetime.
     * @return the datetime of the start of the given day.
     */
    public static long startOfUtcDay(final long datetime) {
        // Unlike startOfDay, the result is UTC midnight regardless of the device zone.
        final Calendar cal = utcCalendar(datetime);
        cal.set(Calendar.MILLISECOND, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Return the start of the given datetime, in UTC timezone.
     *
     * @param datetime a datetime.
     * @return null if the param is null, else result of {@link #startOfUtcDay(long)}.
     */
    @Nullable
    public static Long startOfUtcDayOrNull(@Nullable final Long datetime) {
        if (null == datetime) {
            return null;
        }
        return startOfUtcDay(datetime);
    }

    /**
     * Formats the given date.
     *
     * @param date      a date to format, can be null.
     * @param formatter a format.
     * @return the given date formatted by the given format.
     */
    @NonNull
    public static String formatDate(@Nullable final Date date, @NonNull final DateFormat formatter) {
        return formatDateInZone(date, formatter, null);
    }

    /**
     * Formats the given date.
     *
     * @param date      a date to format, can be null.
     * @param formatter a format.
     * @param timezone  a timezone identifier.
     * @return the given date formatted by the given format.
     */
    @NonNull
    public static String formatDateInZone(
            @Nullable final Date date,
            @NonNull final DateFormat formatter,
            @Nullable final String timezone
    ) {
        return ObjectUtils.getOrDefault(
                () -> formatInZone(timezone, formatter, date),
                ""
        );
    }

    /**
     * Test whether the two Calendars are the same day, i.e. equal day/month/year.
     *
     * @param calendarA First date.
     * @param calendarB Second date.
     * @return true if and only if both dates are the same day, false otherwise.
     */
    public static boolean isSameDay(final Calendar calendarA, final Calendar calendarB) {
        // Fields are compared in each calendar's own time zone. Either argument being null yields
        // false.
        return calendarA != null && calendarB != null
                && calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR)
                && calendarA.get(Calendar.MONTH) == calendarB.get(Calendar.MONTH)
                && calendarA.get(Calendar.DAY_OF_MONTH) == calendarB.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Update the time of the given datetime in millisecond, with both hour and minute, in UTC timezone.
     *
     * @param datetime a datetime in millisecond.
     * @param hour     the new hour set to the datetime.
     * @param minute   the new minute set to the datetime.
     * @return the datetime in millisecond with updated time, in UTC timezone.
     */
    public static long setTimeOfDayUtc(
            final long datetime,
            final int hour,
            final int minute
    ) {
        // Only hour and minute change, and they are read as UTC values. Seconds and milliseconds
        // keep their value.
        final Calendar cal = utcCalendar(datetime);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return cal.getTimeInMillis();
    }

    /**
     * Apply an ID of time zone on a format.
     *
     * @param format   a date format.
     * @param timeZone a timezone ID.
     * @return true if the requested timezone is applied.
     */
    public static boolean applyTimeZone(@NonNull final DateFormat format, @Nullable
    final String timeZone) {
        if (null != timeZone) {
            final TimeZone newZone = TimeZone.getTimeZone(timeZone);
            if (!"GMT".equals(newZone.getID()) || "GMT".equals(timeZone)) {
                format.setTimeZone(newZone);
                return true;
            }
        }
        return false;
    }

    /**
     * Set the time of current day at the given time.
     *
     * @param hour   the hour field to set.
     * @param minute the minute field to set.
     * @return the current date at the given time.
     */
    @NonNull
    public static Date todayAt(final int hour, final int minute) {
        final Date today = new Date();
        final Date now = startOfDay(today.getTime());
        final Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return cal.getTime();
    }

    /**
     * Add the given amount of days to the given datetime in millisecond.
     *
     * @param datetime a datetime in millisecond.
     * @param amount   the amount of days to add to the datetime.
     * @return the new datetime in millisecond with the number of day changed.
     */
    public static long addDays(final long datetime, final int amount) {
        // Adds exact 24-hour blocks, so across a daylight-saving change the local clock time
        // shifts by an hour. The long literal widens amount before the multiply, which avoids int
        // overflow: 30 days is 2,592,000,000 ms, beyond Integer.MAX_VALUE. Negative amounts
        // subtract days.
        return datetime + (amount * 86_400_000L);
    }
}
