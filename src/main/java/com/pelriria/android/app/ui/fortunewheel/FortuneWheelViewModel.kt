/*
 * Holds the state of one wheel session. checkWheelOfFortune stores the location and model holder,
 * fetches prizes and posts to hasPrizes whether any exist. play then runs the draw with the stored
 * location, keeping its Job in drawJob and its result in prizeDraw; the view reads both when the
 * wheel animation ends. A failed draw is logged, sent to analytics and handed to PrizeDrawWorker
 * to be repeated once the device is online. checkWheelOfFortune must run first, because play does
 * nothing while location is null.
 */
package com.pelriria.android.app.ui.fortunewheel

import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.usecase.DrawPrizeUseCase
import com.pelriria.android.app.domain.usecase.GetPrizesUseCase
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.data.source.remote.model.ModelHolder
import com.pelriria.android.core.data.source.remote.model.PrizeDraw
import java.util.Locale
import kotlinx.coroutines.Job
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder as LocalModelHolder

class FortuneWheelViewModel(
        app: Application,
        private val prizeUC: GetPrizesUseCase,
        private val drawPrizeUseCase: DrawPrizeUseCase
) : AndroidViewModel(app) {

    /**
     * Posts true only for a non-empty list. A failed request posts nothing, so observers get no
     * value.
     */
    val hasPrizes = MutableLiveData<Boolean>()

    /**
     * Stays null until a draw succeeds; a success whose prize is null is tracked as a loss.
     */
    var prizeDraw: PrizeDraw? = null
    var drawJob: Job? = null
    var location: Location? = null
    var modelHolder: ModelHolder = ModelHolder()

    /**
     * Built anew on every read, so events always carry the current modelHolder, including after
     * checkWheelOfFortune replaces it.
     */
    val analyticsBundle: Bundle
        get() {
            return bundleOf(
                    "booking_type" to modelHolder.name,
                    "booking_id" to modelHolder.reservationId)
        }

    /**
     * Upper-cases the first letter so the name matches a constant of the local Name enum, e.g.
     * "abc" becomes "Abc" before valueOf.
     */
    private fun logError(log: String) {
        val name = modelHolder.name
            .replaceFirstChar { it.uppercase() }

        LogRepository.enqueueLog(
            Log(
                message = log,
                topic = "wheel-of-fortune",
                modelHolder = LocalModelHolder(
                    LocalModelHolder.Name.valueOf(name),
                    modelHolder.reservationId,
                    null
                )
            )
        )
    }

    fun checkWheelOfFortune(
            location: Location,
            modelHolder: ModelHolder
    ) {
        this.location = location
        this.modelHolder = modelHolder

        val token = Accounts.getAuthToken(getApplication(), null)
        val latitude = location.latitude
        val longitude = location.longitude

        prizeUC.launchExecute(GetPrizesUseCase.Params(token, latitude, longitude), viewModelScope) {
            it.handle({ prizeList ->
                hasPrizes.value = prizeList.isNotEmpty()
                if (prizeList.isEmpty()) {
                    logError("empty prizes list country=${NetworkPreferences(getApplication()).getRemoteCountry()} latitude=${location.latitude} longitude=${location.longitude}")
                }
            }, { fail ->
                logError("failed to get prizes list:\n${fail.message}")
            })

        }
    }

    fun play() {
        location?.let {
            val token = Accounts.getAuthToken(getApplication(), null)
            val latitude = it.latitude
            val longitude = it.longitude

           // The view decides whether to spin again from this Job, so it has to be stored here
           // rather than only inside the callback.
           drawJob = drawPrizeUseCase.launchExecute(
                DrawPrizeUseCase.Params(token, latitude, longitude, modelHolder),
                viewModelScope
            ) { response ->
                response.handle(
                    {
                        prizeDraw = it
                        if (it.prize != null) {
                            // The sponsor becomes part of the event name, so each sponsor gets its
                            // own win event.
                            OldAnalytics.trackEvent("wheel_win_${it.prize?.sponsor}", analyticsBundle)
                        } else {
                            OldAnalytics.trackEvent("wheel_lost", analyticsBundle)
                        }
                    },
                    ::handleDrawFailure
                )
            }
        }
    }

    /**
     * Besides analytics and the error log, this builds the worker's input from the same location
     * and model holder. The model holder goes in as a JSON string whose value joins the
     * lower-cased name and reservation id with a plus sign.
     */
    private fun handleDrawFailure(failure: Failure) {
        OldAnalytics.trackEvent("wheel_win_error", analyticsBundle)
        logError("failed draw country=${NetworkPreferences(getApplication()).getRemoteCountry()} latitude=${location?.latitude} longitude=${location?.longitude}\n${failure.message}")
        // Retries the draw in the background once a network connection is available
        val request = OneTimeWorkRequest.Builder(PrizeDrawWorker::class.java)
            .setInputData(
                workDataOf(
                    "latitude" to location?.latitude,
                    "longitude" to location?.longitude,
                    "modelHolder" to "{\"modelHolder\":\"${modelHolder.name.lowercase(Locale.ROOT)}+${modelHolder.reservationId.lowercase(Locale.ROOT)}\"}"
                )
            )
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(PrizeDrawWorker.WORK_NAME)
            .build()

        // Plain enqueue is not unique work, so each failed draw adds another request tagged with
        // WORK_NAME.
        WorkManager.getInstance(getApplication()).enqueue(request)
    }
}
