/*
 * Defines appointments by a from and a to endpoint, with time checks that compare the current
 * clock against them shifted by millisecond offsets. The plain checks use lenient default offsets
 * and the Strict ones use zero. Both kinds delegate to the three offset-taking methods, which log
 * a null met along the getter chain and answer false.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.NonNull;

import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.source.local.model.Appointment;
import com.pelriria.android.core.data.source.local.model.Ride;

import java.util.Date;

public interface IAppointment {
    Appointment getFrom();

    Appointment getTo();


    static boolean isStarted(@NonNull final IAppointment appointment) {
        // Default offset is 60*60*1000 = 3,600,000 ms, so an appointment from 10:00 counts as
        // started only after 11:00.
        return isStarted(appointment, 60L * 60 * 1000L);
    }

    static boolean isOngoing(@NonNull final IAppointment appointment) {
        // The window opens at the from date and closes 86,400,000 ms (24 h) after the to date.
        return isOngoing(appointment, 0L, 24L * 60 * 60 * 1000L);
    }

    static boolean isFinished(@NonNull final IAppointment appointment) {
        // True only once 24 hours have passed since the finish moment.
        return isFinished(appointment, 24L * 60 * 60 * 1000L);
    }


    static boolean isStartedStrict(@NonNull final IAppointment appointment) {
        return isStarted(appointment, 0L);
    }

    static boolean isOngoingStrict(@NonNull final IAppointment appointment) {
        return isOngoing(appointment, 0L, 0L);
    }

    static boolean isFinishedStrict(@NonNull final IAppointment appointment) {
        return isFinished(appointment, 0L);
    }


    static boolean isStarted(@NonNull final IAppointment appointment, long offsetInMilliseconds) {
        try {
            final long startedAtMilli;
            // A Ride is timed by its own date rather than by its from endpoint; isFinished uses
            // that same date as the finish moment.
            if (appointment instanceof Ride) {
                startedAtMilli = ((Ride) appointment).getDate().getValue().getTime();
            } else {
                startedAtMilli = appointment.getFrom().getDate().getTime();
            }
            // Date.after is strict, so at exactly start plus offset this is still false.
            return new Date().after(new Date(startedAtMilli + offsetInMilliseconds));
        } catch (NullPointerException e) {
            Log.error(e);
            return false;
        }
    }

    static boolean isOngoing(@NonNull final IAppointment appointment,
                             long beforeOffsetInMilliseconds,
                             long afterOffsetInMilliseconds) {
        try {
            final Date now = new Date();
            final Date start = new Date(appointment.getFrom().getDate().getTime() + beforeOffsetInMilliseconds);
            final Date end = new Date(appointment.getTo().getDate().getTime() + afterOffsetInMilliseconds);

            // Both bounds are exclusive; unlike the other two checks, a Ride gets no special date
            // here.
            return now.after(start) && now.before(end);
        } catch (NullPointerException e) {
            Log.error(e);
            return false;
        }
    }

    static boolean isFinished(@NonNull final IAppointment appointment, long offsetInMilliseconds) {
        try {
            final long finishAtMilli;
            if (appointment instanceof Ride) {
                finishAtMilli = ((Ride) appointment).getDate().getValue().getTime();
            } else {
                finishAtMilli = appointment.getTo().getDate().getTime();
            }
            return new Date().after(new Date(finishAtMilli + offsetInMilliseconds));
        } catch (NullPointerException e) {
            Log.error(e);
            return false;
        }
    }
}
