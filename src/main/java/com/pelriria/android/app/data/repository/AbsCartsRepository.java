/*
 * Builds the JSON query strings for cart trips and searches, and turns date and time strings back
 * into epoch milliseconds, on top of an authenticated repository that subclasses specialise by
 * data type T. The constructor only stores the vehicle type, the two spots and the two times for
 * subclasses, and the static helpers use none of that state because they take everything as
 * arguments. Every date is written and read in UTC as a "yyyy-MM-dd" date and an "HH:mm" time, so
 * seconds and milliseconds are lost on the way out. Saving locally does nothing at this level.
 */
package com.pelriria.android.app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.remote.RemoteKt;
import com.pelriria.android.core.data.api.repository.AuthenticatedRepository;
import com.pelriria.android.core.data.model.Spot;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class AbsCartsRepository<T> extends AuthenticatedRepository<T> {
    /**
     * Kept for subclasses; nothing in this class reads these fields, and the static builders take
     * their own spots and times instead.
     */
    protected final String vehicleType;
    protected final Spot   startSpot;
    protected final long   startTime;
    protected final Spot   endSpot;
    protected final long   endTime;

    public AbsCartsRepository(@NonNull Context context,
                                 @Nullable String authToken,
                                 @Nullable String vehicleType,
                                 Spot startSpot,
                                 long startTime,
                                 Spot endSpot,
                                 long endTime) {
        super(context, authToken);
        this.vehicleType = vehicleType;
        this.startSpot = startSpot;
        this.startTime = startTime;
        this.endSpot = endSpot;
        this.endTime = endTime;
    }

    @Override
    protected long getCacheDuration() {
        return 3_600_000L; // 1h
    }

    @WorkerThread
    @Override
    protected void saveLocal(@NonNull T data) { }

    /**
     * Produces a query keyed "from" and "to", each built from a "spot" entry holding the Gson form
     * of the Spot and a "date" entry holding the UTC time to the minute. For example, a startTime
     * of 90,000,000 is 25 hours past the epoch and gives "1970-01-02 01:00".
     */
    @NonNull
    public static String buildTripQuery(@NonNull final Spot startSpot,
                                                  final long startTime,
                                        @NonNull final Spot endSpot,
                                                  final long endTime) {
        final DateFormat  dateFormat = createDateFormat();
        final DateFormat  timeFormat = createTimeFormat();
        final List<Pair>  pairs = new ArrayList<>();
        final Gson        gson = new Gson();
        List<Pair>        subPairs;
        Date              date;

        // From
        subPairs = new ArrayList<>();
        date = new Date(startTime);
        // The inner pairs are serialised first, and that result becomes the value of the outer
        // "from" pair, so the final string nests one level deep.
        subPairs.add(Pair.create("spot", gson.toJson(startSpot)));
        subPairs.add(Pair.create("date", dateFormat.format(date) + " " + timeFormat.format(date)));
        pairs.add(Pair.create("from", RemoteKt.toJson(subPairs)));
        // To
        subPairs = new ArrayList<>();
        date = new Date(endTime);
        subPairs.add(Pair.create("spot", gson.toJson(endSpot)));
        subPairs.add(Pair.create("date", dateFormat.format(date) + " " + timeFormat.format(date)));
        pairs.add(Pair.create("to", RemoteKt.toJson(subPairs)));
        return RemoteKt.toJson(pairs);
    }

    /**
     * Unlike buildTripQuery, this sends only one optional departure time at the top level, and the
     * spots carry no dates. The keys come in the order date (if present), from, to, passengers.
     */
    @NonNull
    public static String buildSearchQuery(@NonNull final Spot startSpot,
                                                  final Long startTime,
                                          @NonNull final Spot endSpot,
                                                  final int passengers) {
        final DateFormat  dateFormat = createDateFormat();
        final DateFormat  timeFormat = createTimeFormat();
        final List<Pair>  pairs = new ArrayList<>();
        final Gson        gson = new Gson();
        List<Pair>        subPairs;
        Date              date;

        // A null or non-positive startTime leaves the "date" key out entirely rather than sending
        // the epoch. For example, 0L, or -1L from a failed parseDateAndTime, yields a query with
        // no date.
        if (startTime != null && startTime > 0L) {
            date = new Date(startTime);
            pairs.add(Pair.create("date", dateFormat.format(date) + " " + timeFormat.format(date)));
        }
        // From
        subPairs = new ArrayList<>();
        subPairs.add(Pair.create("spot", gson.toJson(startSpot)));
        pairs.add(Pair.create("from", RemoteKt.toJson(subPairs)));
        // To
        subPairs = new ArrayList<>();
        subPairs.add(Pair.create("spot", gson.toJson(endSpot)));
        pairs.add(Pair.create("to", RemoteKt.toJson(subPairs)));
        // Passengers
        pairs.add(Pair.create("passengers", "" + passengers));
        return RemoteKt.toJson(pairs);
    }

    @NonNull
    private static DateFormat createDateFormat() {
        // A new formatter is made on each call because SimpleDateFormat is not safe to share
        // across threads. Locale.US keeps the digits ASCII whatever the device locale.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    /**
     * Returns the epoch milliseconds for a UTC date plus time. If either string is null or fails
     * to parse, the exception is logged and -1 is returned.
     */
    public static long parseDateAndTime(@Nullable String date, @Nullable String time) {
        final DateFormat dateFormat = createDateFormat();
        final DateFormat timeFormat = createTimeFormat();

        try {
            final Date datePart = dateFormat.parse(ObjectUtils.requireNonNull(date));
            final Date timePart = timeFormat.parse(ObjectUtils.requireNonNull(time));

            // Parsing "HH:mm" alone gives that clock time on 1970-01-01 UTC, which is its offset
            // from midnight, so adding it to the date's midnight gives the full instant. For
            // example, "2020-01-02" with "10:30" gives that day's midnight value plus 37,800,000.
            return datePart.getTime() + timePart.getTime();
        } catch (ParseException | NullPointerException e) {
            Logs.recordException(e);
        }

        return -1L;
    }

    @NonNull
    private static DateFormat createTimeFormat() {
        // Uses the same UTC and US-locale setup as createDateFormat but for hours and minutes
        // only, so any seconds are dropped when formatting.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }
}
