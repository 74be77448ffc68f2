/*
 * Holds the shared state of the end-of-ride rating flow: the carsharing being rated, a finish
 * callback and a live list of chosen improvement items. addImprove and removeImprove change that
 * list in place and then reassign it so observers are told. sendRating acts only once a positive
 * score is stored, which the rating screen does on done. It sends an analytics event and queues a
 * CompleteRatingWorker job that carries the remote id and waits for a network. logImproves queues
 * one log entry per chosen item.
 */
package com.pelriria.android.app.ui.carsharing.rating

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder

/**
 * Gère la note de cloture d'une course.
 */
class RatingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be set before it is read, or access throws.
     */
    lateinit var onFinish: () -> Unit

    /**
     * While this is null, sendRating stops early because the score falls back to 0.0.
     */
    var carsharing: Carsharing? = null

    val improves = MutableLiveData<MutableList<Improve>>()

    init {
        // Starting with an empty list lets the in-place add work; a null value would turn
        // addImprove into a no-op.
        improves.value = mutableListOf()
    }

    fun addImprove(improve: Improve) {
        // Matching is by identity, so re-adding the same instance moves it to the end, while an
        // equal but distinct instance is kept as a second entry.
        improves.value?.removeAll { it === improve }
        improves.value?.add(improve)
        // An in-place change does not notify observers, so the same list is set again; setValue
        // must run on the main thread.
        improves.value = improves.value
    }

    fun removeImprove(improve: Improve) {
        improves.value?.removeAll { it === improve }
        improves.value = improves.value
    }

    fun sendRating() {
        val score = carsharing?.rating?.score ?: 0.0
        // A zero or negative score skips both the analytics event and the worker.
        if (score <= 0) {
            return
        }

        carsharing?.run {
            val bundle = Bundle().apply {
                putString("action_ref", "button")
                putString("action_type", "touch")
                putString("booking_type", "carsharing")
                putString("brand", car?.make)
                putString("platenumber", car?.plateNumber)
                // toInt truncates, so 4.5 is sent as 4.
                putInt("rate", rating?.score?.toInt() ?: 0)
                putString("comment", rating?.comments)
            }

            OldAnalytics.trackEvent("cs_rating_added", bundle)
        }

        val input = Data.Builder().apply {
            putString("carsharing_id", carsharing?.remoteId)
        }.build()

        // Each call queues a new request, so two calls queue two jobs.
        val request = OneTimeWorkRequest.Builder(CompleteRatingWorker::class.java)
                .setInputData(input)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .addTag("RatingWorker")
                .build()

        WorkManager.getInstance(getApplication()).enqueue(request)
    }

    fun logImproves() {
        // One log per selected item; an empty list logs nothing. A missing remoteId gives an empty
        // reservation id.
        improves.value?.forEach {
            val modelHolder = ModelHolder(
                name = ModelHolder.Name.Carsharing,
                reservationId = carsharing?.remoteId ?: "",
                key = null
            )
            // For an item named X, the message is "IMPROVE-X", sent from the account's email.
            Log(
                message = "IMPROVE-" + it.name,
                topic = "carsharing-improve",
                sender = Log.Sender(Accounts.getEmail(getApplication())),
                modelHolder = modelHolder
            ).also {
                LogRepository.enqueueLog(it)
            }
        }
    }
}
