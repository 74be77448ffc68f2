/*
 * Decides from its own dates whether an appointment has started, finished or is ongoing by
 * comparing the current time with a date shifted by an offset in milliseconds. The parameterless
 * variants apply grace periods, and the strict variants use zero offsets. A Ride is timed by its
 * own date for both start and finish, but isOngoing always uses from and to.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Ride

interface IAppointment {
    val from: Appointment?
    val to: Appointment?

    companion object {
        private const val HOUR_MS = 60L * 60L * 1_000L
        // 24 hours, which is 86,400,000 ms.
        private const val DAY_MS = 24 * HOUR_MS

        // Uses one hour of grace, so a start of 10:00 counts as started only after 11:00.
        fun isStarted(pIAppointment: IAppointment): Boolean {
            return isStarted(pIAppointment, HOUR_MS)
        }

        // Uses one day of grace, so an end of 12:00 counts as finished only after 12:00 the next
        // day.
        fun isFinished(pIAppointment: IAppointment): Boolean {
            return isFinished(pIAppointment, DAY_MS)
        }

        fun isOngoing(pIAppointment: IAppointment): Boolean {
            return isOngoing(pIAppointment, 0, DAY_MS)
        }

        // A null appointment counts as not started.
        fun isStartedStrict(pIAppointment: IAppointment?): Boolean {
            return pIAppointment != null && isStarted(pIAppointment, 0L)
        }

        fun isFinishedStrict(pIAppointment: IAppointment): Boolean {
            return isFinished(pIAppointment, 0L)
        }

        fun isOngoingStrict(pIAppointment: IAppointment): Boolean {
            return isOngoing(pIAppointment, 0, 0)
        }

        // A missing date falls back to 0, the epoch, so the result is true unless the offset
        // pushes the time past now. A NullPointerException thrown while the dates are read is
        // logged and gives false.
        fun isStarted(pIAppointment: IAppointment, startOffset: Long): Boolean {
            try {
                var actualTime = 0L
                // A Ride is timed by its ride date rather than by from.
                if (pIAppointment is Ride) {
                    actualTime = pIAppointment.date?.value?.time ?: 0
                } else {
                    actualTime = pIAppointment.from?.date?.time ?: 0L
                }
                actualTime += startOffset
                // Strictly after, so a time equal to now is not yet started.
                return java.util.Date().after(java.util.Date(actualTime))
            } catch (e: NullPointerException) {
                Log.error(e)
                return false
            }
        }

        // Mirrors isStarted but uses the end date; a Ride still uses its single ride date.
        fun isFinished(pIAppointment: IAppointment, finishOffset: Long): Boolean {
            try {
                var actualTime = 0L
                if (pIAppointment is Ride) {
                    actualTime = pIAppointment.date?.value?.time ?: 0
                } else {
                    actualTime = pIAppointment.to?.date?.time ?: 0L
                }
                actualTime += finishOffset
                return java.util.Date().after(java.util.Date(actualTime))
            } catch (e: NullPointerException) {
                Log.error(e)
                return false
            }
        }

        // Both bounds are exclusive, and a missing start or end falls back to the epoch before the
        // offset is added.
        fun isOngoing(pIAppointment: IAppointment, startOffset: Long, finishOffset: Long): Boolean {
            return try {
                val now = java.util.Date()
                val actualStartTime = (pIAppointment.from?.date?.time ?: 0L) + startOffset
                val actualEndTime = (pIAppointment.to?.date?.time ?: 0L) + finishOffset
                now.after(java.util.Date(actualStartTime)) && now.before(java.util.Date(actualEndTime))
            } catch (e: NullPointerException) {
                Log.error(e)
                false
            }
        }
    }
}
