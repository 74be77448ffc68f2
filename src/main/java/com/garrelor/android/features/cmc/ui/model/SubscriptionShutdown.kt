/*
 * Holds a shutdown schedule (three dates plus target info), filled either by parsing the JSON
 * string in rc or from explicit values, and answers display questions by comparing those dates
 * with the clock at call time. The JSON constructor parses at once, so the fields are ready before
 * any check is called. Every check reads Date() on each call, so the same instance can answer
 * differently later. A missing date makes its checks return false.
 */
package com.garrelor.android.features.cmc.ui.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.pelriria.android.core.domain.model.Subscription
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

@Keep
class SubscriptionShutdown {

    var shutdownDate: Date? = null
    var stopSubscriptionDate: Date? = null
    var shutdownInProgressDate: Date? = null
    val rc: String?
    var targetInfo: TargetInfo? = null

    constructor(rc: String?) {
        this.rc = rc
        // Parsing runs here, so the fields are filled before any check; if rc is null or parses to
        // null, all dates stay null.
        this.setShutdownData()
    }

    /**
     * Delegates with rc null, so setShutdownData does nothing and the given values are then
     * assigned directly.
     */
    constructor(
        shutdownDate: Date,
        stopSubscriptionDate: Date,
        shutdownInProgressDate: Date,
        targetInfo: TargetInfo
    ) : this(null) {
        this.shutdownDate = shutdownDate
        this.stopSubscriptionDate = stopSubscriptionDate
        this.shutdownInProgressDate = shutdownInProgressDate
        this.targetInfo = targetInfo
    }

    // True when the date lies before (shutdown date - days) and that moment has already passed
    private fun isDateBetweenShutdownAndTodayMinus(date: Date, days: Int): Boolean {
        shutdownDate?.let { sd ->
            val workDate = Calendar.getInstance().apply {
                time = sd
                // Example: shutdown 20 March with days 14 gives 6 March; the result is true only
                // if date is before 6 March and now is after it.
                add(Calendar.DAY_OF_YEAR, -days)
            }
            return date.before(workDate.time) && Date().after(workDate.time)
        }
        return false
    }

    // Reads the dates and the target info from the JSON held in rc
    private fun setShutdownData() {
        if (rc != null) {
            val gson = GsonBuilder()
                .setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
            val obj = gson.fromJson(rc, SubscriptionShutdown::class.java)

            shutdownDate = obj?.shutdownDate
            stopSubscriptionDate = obj?.stopSubscriptionDate
            shutdownInProgressDate = obj?.shutdownInProgressDate
            targetInfo = obj?.targetInfo

        }

    }

    // Display the popin that introduce the shutdown service
    fun showShutdownPopinClosable(pref: Date): Boolean {
        // True when pref is earlier than any threshold (14, 7 or 3 days before shutdown) that has
        // already passed. Example: shutdown 20 March, now 15 March, so the 6 and 13 March
        // thresholds have passed; pref 10 March gives true, pref 14 March gives false.
        return (this.isDateBetweenShutdownAndTodayMinus(
            pref,
            14
        ) || this.isDateBetweenShutdownAndTodayMinus(pref, 7)
                || this.isDateBetweenShutdownAndTodayMinus(pref, 3))
    }

    // Whether to show the shutdown-in-progress popup
    fun showShutdownInProgress(subscriptions: List<Subscription>? = null): Boolean {
        return when {
            (shutdownInProgressDate?.before(Date()) == true) -> {
                // A null list counts as true, while an empty list makes any return false.
                subscriptions?.any {
                    it.status == Subscription.Status.ACTIVATED || it.status == Subscription.Status.PAID
                } ?: true
            }
            else -> {
                false
            }
        }
    }

    // Whether to show the stop-subscription screen: no subscriptions, or none active once the stop date has passed
    fun showStopSubscription(list: List<Subscription>): Boolean {
        // An empty list returns true even when no stop date is set.
        if (list.isEmpty())
            return true

        return when {
            (stopSubscriptionDate?.before(Date()) == true) -> {
                list.none {
                    it.status == Subscription.Status.ACTIVATED || it.status == Subscription.Status.PAID
                }
            }
            else -> {
                false
            }
        }
    }

    fun isShutdown(): Boolean {
        // False while shutdownDate is null.
        return (shutdownDate?.before(Date()) == true)
    }

    /**
     * Each field is nullable and stays null when the JSON omits it.
     */
    @Keep
    class TargetInfo(
        val icoUrl: String? = null,
        val installUrl: String? = null,
        val name: String? = null
    )
}
