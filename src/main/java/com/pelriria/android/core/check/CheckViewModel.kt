/*
 * Holds the state of one vehicle check while the user goes through it, and drives the check from
 * the first screen to upload. The screens read mCheck, carState and isAdmin through
 * getNextFragment to choose where to navigate, and the guided photo steps are built from the car's
 * range or door count. Edits are persisted through CheckRepository. mCheck is lateinit and must be
 * assigned before any method that reads it is called. startUpload chains three background jobs
 * under a name built from the reservation and check type, keeps the requests so screens can
 * observe them by id, and cancelUpload cancels that same named chain.
 */
package com.pelriria.android.core.check

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pelriria.android.core.MediaHelper
import com.pelriria.android.core.R
import com.pelriria.android.core.common.CarState
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Distance
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.model.CarUnique
import com.pelriria.android.core.data.model.CheckCameraStep
import com.pelriria.android.core.data.repository.CheckRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CheckViewModel(application: Application, private val checkRepository: CheckRepository) :
    AndroidViewModel(application) {
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCurrency: String
    lateinit var mCheck: Check
    /**
     * Filled by initCameraSteps; getNextFragment recomputes the list itself rather than reading
     * this field.
     */
    lateinit var checkCameraStepList: List<CheckCameraStep>

    var carUnique: CarUnique? = null
    /**
     * When set, getNextFragment copies its mileage and fuel into a draft check each time it runs.
     */
    var carState: CarState? = null
    /**
     * A null value makes getNextFragment skip the first-check gate entirely; the value is also
     * passed to the picture upload job.
     */
    var isAdmin: Boolean? = false

    /**
     * All three stay null until startUpload runs, so the matching getWorkInfo methods return null
     * before then.
     */
    var uploadPicRequest: OneTimeWorkRequest? = null
    var uploadCheckRequest: OneTimeWorkRequest? = null
    var cleanupRequest: OneTimeWorkRequest? = null
    var isFinished: Boolean = false
    var isSubmitted: Boolean = false

    /**
     * For a reservation id R1 and a type constant IN this gives "uploadWork/R1/IN". If modelHolder
     * is null, the string template inserts the text null in place of the id.
     */
    private fun uploadWorkerName(check: Check) =
        "uploadWork/${check.modelHolder?.reservationId}/${check.type.name}"

    /**
     * Looks up the job by the request id, so the LiveData follows only the chain built by this
     * instance's last startUpload call.
     */
    fun getCleanupWorkInfo(): LiveData<WorkInfo>? =
        cleanupRequest?.let {
            WorkManager
                .getInstance(getApplication())
                .getWorkInfoByIdLiveData(it.id)
        }

    fun getUploadCheckWorkInfo(): LiveData<WorkInfo>? =
        uploadCheckRequest?.let {
            WorkManager
                .getInstance(getApplication())
                .getWorkInfoByIdLiveData(it.id)
        }

    fun getUploadPicWorkInfo(): LiveData<WorkInfo>? =
        uploadPicRequest?.let {
            WorkManager
                .getInstance(getApplication())
                .getWorkInfoByIdLiveData(it.id)
        }

    // The signature picture is a data URI: "<header>,<base64 payload>"
    fun getSignatureBitmap(): Bitmap? {
        // Splitting with a limit of 2 keeps any later commas inside the second part, so
        // "head,AA,BB" gives ["head", "AA,BB"].
        val source = mCheck.signature?.picture
            ?.split(",".toRegex(), 2)
            ?.toTypedArray()
        // A missing signature, a missing picture or a string with no comma yields a single part or
        // null, and no bitmap is built.
        return if (
            source == null ||
            source.size != 2
        ) {
            null
        } else {
            try {
                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // catch below turns into a null result.
                val mediaImmutable = Base64.decode(source[1], Base64.DEFAULT)
                MediaHelper.decodeBitmap(mediaImmutable)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    fun saveCheck() {
        // The save runs in GlobalScope, so it is not cancelled when this ViewModel is cleared, and
        // this method returns before the write completes.
        GlobalScope.launch {
            checkRepository.save(mCheck)
        }
    }

    fun initCameraSteps() {
        // Must run after mCheck is assigned, because the step list depends on mCheck.car.
        checkCameraStepList = computeCameraSteps()
    }

    fun cancelUpload(check: Check) {
        // Cancels by the unique name rather than by request id, so it reaches a chain started for
        // the same reservation and type by any earlier call.
        WorkManager
            .getInstance(getApplication())
            .cancelUniqueWork(uploadWorkerName(check))
    }

    /**
     * REPLACE means that if a chain with this name is still pending or running, it is cancelled and
     * this new chain, whose requests the fields hold, runs instead.
     */
    fun startUpload(check: Check) {
        // Both upload requests require a connected network, so WorkManager holds them while the
        // device is offline.
        uploadPicRequest = OneTimeWorkRequestBuilder<UploadWorker>()
            .setInputData(
                workDataOf(
                    "RENT_ID" to check.modelHolder?.reservationId,
                    "CHECK_TYPE" to check.type.value,
                    "isAdmin" to isAdmin
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("CheckUploadWorker")
            .build()

        // This request carries no input data.
        uploadCheckRequest = OneTimeWorkRequestBuilder<UploadCheckWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("UploadCheckWorker")
            .build()

        // Cleanup has no constraints, so it runs as soon as the check upload before it succeeds.
        cleanupRequest = OneTimeWorkRequest.from(CleanupWorker::class.java)

        // Pictures first, then the check itself, then local file cleanup
        WorkManager
            .getInstance(getApplication())
            .beginUniqueWork(
                uploadWorkerName(check),
                ExistingWorkPolicy.REPLACE,
                uploadPicRequest!!
            )
            .then(uploadCheckRequest!!)
            .then(cleanupRequest!!)
            .enqueue()
    }

    /**
     * Eleven steps with indices 0 to 10; the last entry uses index without incrementing, so no
     * index is skipped.
     */
    fun getCameraSteps3Doors(): List<CheckCameraStep> {
        var index = 0
        return listOf(
            CheckCameraStep(
                index++,
                R.drawable.guide_dashboard,
                R.string.edl_title_dashboard,
                Check.Tag.DASHBOARD.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_seat_front_left_3doors,
                R.string.edl_title_seat_front_left,
                Check.Tag.SEAT_FRONT_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_seat_back_left_3doors,
                R.string.edl_title_seat_back_left,
                Check.Tag.SEAT_BACK_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_front_left_3doors,
                R.string.edl_title_corner_front_left,
                Check.Tag.CORNER_FRONT_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_front_right_3doors,
                R.string.edl_title_corner_front_right,
                Check.Tag.CORNER_FRONT_RIGHT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_front_right_outside_3doors,
                R.string.edl_title_door_front_right_outside,
                Check.Tag.DOOR_FRONT_RIGHT_OUTSIDE.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_back_right_outside_3doors,
                R.string.edl_title_door_back_right_outside,
                Check.Tag.DOOR_BACK_RIGHT_OUTSIDE.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_back_right_3doors,
                R.string.edl_title_corner_back_right,
                Check.Tag.CORNER_BACK_RIGHT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_back_left_3doors,
                R.string.edl_title_corner_back_left,
                Check.Tag.CORNER_BACK_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_back_left_outside_3doors,
                R.string.edl_title_door_back_left_outside,
                Check.Tag.DOOR_BACK_LEFT_OUTSIDE.value
            ),
            CheckCameraStep(
                index,
                R.drawable.guide_door_front_left_outside_3doors,
                R.string.edl_title_door_front_left_outside,
                Check.Tag.DOOR_FRONT_LEFT_OUTSIDE.value
            )
        )
    }

    /**
     * Holds the same eleven tags as the 3-door list, but the back-left seat photo moves from the
     * third position to the tenth (index 9), after the back-left door.
     */
    fun getCameraSteps5Doors(): List<CheckCameraStep> {
        var index = 0
        return listOf(
            CheckCameraStep(
                index++,
                R.drawable.guide_dashboard,
                R.string.edl_title_dashboard,
                Check.Tag.DASHBOARD.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_seat_front_left_5doors,
                R.string.edl_title_seat_front_left,
                Check.Tag.SEAT_FRONT_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_front_left_5doors,
                R.string.edl_title_corner_front_left,
                Check.Tag.CORNER_FRONT_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_front_right_5doors,
                R.string.edl_title_corner_front_right,
                Check.Tag.CORNER_FRONT_RIGHT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_front_right_outside_5doors,
                R.string.edl_title_door_front_right_outside,
                Check.Tag.DOOR_FRONT_RIGHT_OUTSIDE.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_back_right_outside_5doors,
                R.string.edl_title_door_back_right_outside,
                Check.Tag.DOOR_BACK_RIGHT_OUTSIDE.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_back_right_5doors,
                R.string.edl_title_corner_back_right,
                Check.Tag.CORNER_BACK_RIGHT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_back_left_5doors,
                R.string.edl_title_corner_back_left,
                Check.Tag.CORNER_BACK_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_back_left_outside_5doors,
                R.string.edl_title_door_back_left_outside,
                Check.Tag.DOOR_BACK_LEFT_OUTSIDE.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_seat_back_left_5doors,
                R.string.edl_title_seat_back_left,
                Check.Tag.SEAT_BACK_LEFT.value
            ),
            CheckCameraStep(
                index,
                R.drawable.guide_door_front_left_outside_5doors,
                R.string.edl_title_door_front_left_outside,
                Check.Tag.DOOR_FRONT_LEFT_OUTSIDE.value
            )
        )
    }

    /**
     * The rear step uses the back-inside guide drawable, but it is stored under the SEAT_BACK_LEFT
     * tag and title so the tag set matches the other two lists.
     */
    fun getCameraStepsCommercial(): List<CheckCameraStep> {
        var index = 0
        return listOf(
            CheckCameraStep(
                index++,
                R.drawable.guide_dashboard,
                R.string.edl_title_dashboard,
                Check.Tag.DASHBOARD.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_seat_front_left_commercial,
                R.string.edl_title_seat_front_left,
                Check.Tag.SEAT_FRONT_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_front_left_commercial,
                R.string.edl_title_corner_front_left,
                Check.Tag.CORNER_FRONT_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_front_right_commercial,
                R.string.edl_title_corner_front_right,
                Check.Tag.CORNER_FRONT_RIGHT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_front_right_outside_commercial,
                R.string.edl_title_door_front_right_outside,
                Check.Tag.DOOR_FRONT_RIGHT_OUTSIDE.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_back_right_outside_commercial,
                R.string.edl_title_door_back_right_outside,
                Check.Tag.DOOR_BACK_RIGHT_OUTSIDE.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_back_right_commercial,
                R.string.edl_title_corner_back_right,
                Check.Tag.CORNER_BACK_RIGHT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_back_inside_commercial,
                R.string.edl_title_seat_back_left,
                Check.Tag.SEAT_BACK_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_corner_back_left_commercial,
                R.string.edl_title_corner_back_left,
                Check.Tag.CORNER_BACK_LEFT.value
            ),
            CheckCameraStep(
                index++,
                R.drawable.guide_door_back_left_outside_commercial,
                R.string.edl_title_door_back_left_outside,
                Check.Tag.DOOR_BACK_LEFT_OUTSIDE.value
            ),
            CheckCameraStep(
                index,
                R.drawable.guide_door_front_left_outside_commercial,
                R.string.edl_title_door_front_left_outside,
                Check.Tag.DOOR_FRONT_LEFT_OUTSIDE.value
            )
        )
    }

    fun saveMedia(media: Media) {
        // Unlike saveCheck, this calls the repository directly on the caller's thread.
        checkRepository.saveMedia(media)
    }

    fun getCheckLiveData(): LiveData<Check> {
        // A check without a modelHolder is looked up by its remote id instead; both lookups also
        // filter by the check's type.
        val modelHolder = mCheck.modelHolder ?: return getCheckByRemoteId(mCheck.remoteId)
        return checkRepository.getCheckByReservation(
            modelHolder.reservationId,
            mCheck.type
        )
    }

    fun getCheckByRemoteId(remoteID: String): LiveData<Check> {
        return checkRepository.getCheckByRemoteId(remoteID, mCheck.type)
    }

    fun getCheckRepository(): CheckRepository = checkRepository

    fun computeCameraSteps(): List<CheckCameraStep> = when {
        // The commercial range is tested first, so a commercial car gets the commercial steps
        // whatever its door count.
        mCheck.car?.range == "commercial" -> getCameraStepsCommercial()
        // For example, 3 doors selects the 3-door list, while 4 or 5 doors select the 5-door list.
        mCheck.car?.doors != null -> if (mCheck.car!!.doors!!.toInt() < 4) getCameraSteps3Doors() else getCameraSteps5Doors()
        else -> {
            Log.e("ERROR", "doors is null")
            // A missing car or door count is logged and falls back to the 3-door steps.
            getCameraSteps3Doors()
        }
    }

    // Returns the navigation destination for the first step of the check that is still incomplete
    fun getNextFragment(modal: Boolean = false): Int {
        // Any check that is not a draft skips the step checks and is routed at the bottom of this
        // method.
        if (mCheck.status == Check.Status.DRAFT) {
            val loadFirstCheckFragment = R.id.firstCheckFragment
            carState?.let {
                // Fuel arrives as a percentage and is stored as a fraction, so 75 becomes 0.75.
                // These values overwrite any earlier ones each time this method runs, and the save
                // runs asynchronously.
                mCheck.mileage = Distance(it.mileage, Distance.Unit.KM)
                mCheck.fuel = (it.fuel.toFloat() / 100)
                saveCheck()
            }
            isAdmin?.let { braf ->
                if (mCheck.type != Check.Type.OUT && !braf && (mCheck
                        .engineStarts != true || mCheck.inside == null || mCheck.outside == null)
                ) return loadFirstCheckFragment
                if (braf && (mCheck
                        .engineStarts != true || mCheck.inside == null || mCheck.outside == null)
                ) return loadFirstCheckFragment
            }
            // Later steps are gated in order: mileage and fuel, then photos, then signature, then
            // the summary.
            return if (mCheck.mileage == null || mCheck.fuel == null) R.id.mileageCheckFragment
            else {
                // With eleven steps, ten saved pictures still route to the camera screen. A null
                // picture list counts as zero.
                if ((mCheck.pictures?.size ?: 0) < computeCameraSteps().size) R.id.cameraCheckFragment
                else {
                    if (mCheck.signature == null) R.id.signatureFragment else R.id.checkSummaryFragment
                }
            }
        }
        val loadSummaryCheckFragment = R.id.checkSummaryFragment
        // When the check is PROCESSING and not shown as a modal, the result is the upload screen;
        // any other status gives the summary.
        return if (modal || mCheck.status != Check.Status.PROCESSING) {
            loadSummaryCheckFragment
        } else R.id.checkUploadFragment
    }
}
