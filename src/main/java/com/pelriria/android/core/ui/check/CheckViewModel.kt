package com.pelriria.android.core.ui.check

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.R
import com.pelriria.android.core.common.CarState
import com.pelriria.android.core.data.model.CarBox
import com.pelriria.android.core.data.model.CarUnique
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.CheckCameraStep
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Signature
import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.ui.MediaHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared [AndroidViewModel] for the Check
 */
class CheckViewModel(
    application: Application,
    val checkRepository: CheckRepository
) : AndroidViewModel(application) {

    // region Public fields
    var carUnique: CarUnique? = null
    var carState: CarState? = null

    /**
     * Reading mCurrency or checkCameraStepList before assignment throws
     * UninitializedPropertyAccessException. checkCameraStepList is assigned by refreshCameraSteps.
     */
    lateinit var mCurrency: String
    lateinit var checkCameraStepList: List<CheckCameraStep>

    var isReadOnly: Boolean = false
    var isSynced: Boolean = false
    var isAdmin: Boolean? = false
    var uploadPicRequest: OneTimeWorkRequest? = null
    var uploadCheckRequest: OneTimeWorkRequest? = null
    var cleanupRequest: OneTimeWorkRequest? = null

    /**
     * A single LiveData instance is created on first use and shared by getCheckData, setCheck and
     * both fetch paths.
     */
    private val checkLiveData: Lazy<MutableLiveData<Check>> = lazy {
        MutableLiveData<Check>()
    }

    /**
     * Indices 0 to 10 give the capture order. The three lists share keys but order them
     * differently, so pictures are matched by key rather than by position.
     */
    private fun createThreeDoorSteps() = listOf(
        CheckCameraStep(0, R.drawable.guide_dashboard, R.string.edl_title_dashboard, "dashboard"),
        CheckCameraStep(1, R.drawable.guide_seat_front_left_3doors, R.string.edl_title_seat_front_left, "seat_front_left"),
        CheckCameraStep(2, R.drawable.guide_seat_back_left_3doors, R.string.edl_title_seat_back_left, "seat_back_left"),
        CheckCameraStep(3, R.drawable.guide_corner_front_left_3doors, R.string.edl_title_corner_front_left, "corner_front_left"),
        CheckCameraStep(4, R.drawable.guide_corner_front_right_3doors, R.string.edl_title_corner_front_right, "corner_front_right"),
        CheckCameraStep(5, R.drawable.guide_door_front_right_outside_3doors, R.string.edl_title_door_front_right_outside, "door_front_right_outside"),
        CheckCameraStep(6, R.drawable.guide_door_back_right_outside_3doors, R.string.edl_title_door_back_right_outside, "door_back_right_outside"),
        CheckCameraStep(7, R.drawable.guide_corner_back_right_3doors, R.string.edl_title_corner_back_right, "corner_back_right"),
        CheckCameraStep(8, R.drawable.guide_corner_back_left_3doors, R.string.edl_title_corner_back_left, "corner_back_left"),
        CheckCameraStep(9, R.drawable.guide_door_back_left_outside_3doors, R.string.edl_title_door_back_left_outside, "door_back_left_outside"),
        CheckCameraStep(10, R.drawable.guide_door_front_left_outside_3doors, R.string.edl_title_door_front_left_outside, "door_front_left_outside")
    )

    private fun createFiveDoorSteps() = listOf(
        CheckCameraStep(0, R.drawable.guide_dashboard, R.string.edl_title_dashboard, "dashboard"),
        CheckCameraStep(1, R.drawable.guide_seat_front_left_5doors, R.string.edl_title_seat_front_left, "seat_front_left"),
        CheckCameraStep(2, R.drawable.guide_corner_front_left_5doors, R.string.edl_title_corner_front_left, "corner_front_left"),
        CheckCameraStep(3, R.drawable.guide_corner_front_right_5doors, R.string.edl_title_corner_front_right, "corner_front_right"),
        CheckCameraStep(4, R.drawable.guide_door_front_right_outside_5doors, R.string.edl_title_door_front_right_outside, "door_front_right_outside"),
        CheckCameraStep(5, R.drawable.guide_door_back_right_outside_5doors, R.string.edl_title_door_back_right_outside, "door_back_right_outside"),
        CheckCameraStep(6, R.drawable.guide_corner_back_right_5doors, R.string.edl_title_corner_back_right, "corner_back_right"),
        CheckCameraStep(7, R.drawable.guide_corner_back_left_5doors, R.string.edl_title_corner_back_left, "corner_back_left"),
        CheckCameraStep(8, R.drawable.guide_door_back_left_outside_5doors, R.string.edl_title_door_back_left_outside, "door_back_left_outside"),
        CheckCameraStep(9, R.drawable.guide_seat_back_left_5doors, R.string.edl_title_seat_back_left, "seat_back_left"),
        CheckCameraStep(10, R.drawable.guide_door_front_left_outside_5doors, R.string.edl_title_door_front_left_outside, "door_front_left_outside")
    )

    /**
     * Step 7 reuses the seat_back_left key and title with the commercial back-inside guide image.
     */
    private fun createCommercialSteps() = listOf(
        CheckCameraStep(0, R.drawable.guide_dashboard, R.string.edl_title_dashboard, "dashboard"),
        CheckCameraStep(1, R.drawable.guide_seat_front_left_commercial, R.string.edl_title_seat_front_left, "seat_front_left"),
        CheckCameraStep(2, R.drawable.guide_corner_front_left_commercial, R.string.edl_title_corner_front_left, "corner_front_left"),
        CheckCameraStep(3, R.drawable.guide_corner_front_right_commercial, R.string.edl_title_corner_front_right, "corner_front_right"),
        CheckCameraStep(4, R.drawable.guide_door_front_right_outside_commercial, R.string.edl_title_door_front_right_outside, "door_front_right_outside"),
        CheckCameraStep(5, R.drawable.guide_door_back_right_outside_commercial, R.string.edl_title_door_back_right_outside, "door_back_right_outside"),
        CheckCameraStep(6, R.drawable.guide_corner_back_right_commercial, R.string.edl_title_corner_back_right, "corner_back_right"),
        CheckCameraStep(7, R.drawable.guide_back_inside_commercial, R.string.edl_title_seat_back_left, "seat_back_left"),
        CheckCameraStep(8, R.drawable.guide_corner_back_left_commercial, R.string.edl_title_corner_back_left, "corner_back_left"),
        CheckCameraStep(9, R.drawable.guide_door_back_left_outside_commercial, R.string.edl_title_door_back_left_outside, "door_back_left_outside"),
        CheckCameraStep(10, R.drawable.guide_door_front_left_outside_commercial, R.string.edl_title_door_front_left_outside, "door_front_left_outside")
    )

    /**
     * Does nothing when no check is set.
     */
    fun cancelUpload() {
        getCheckData().value?.let { WorkManager.getInstance(getApplication()).cancelUniqueWork(buildWorkTag(it)) }
    }

    fun uploadCheck(check: Check) {
        // Null reservationId or isAdmin are stored as null entries in the input data.
        uploadPicRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setInputData(
                workDataOf(
                    "RENT_ID" to check.modelHolder?.reservationId,
                    "CHECK_TYPE" to check.type,
                    "isAdmin" to isAdmin
                )
            )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag(
                "CheckUploadWorker"
            )
            .build()

        uploadCheckRequest = OneTimeWorkRequestBuilder<UploadCheckWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("UploadCheckWorker")
            .build()

        cleanupRequest = OneTimeWorkRequest.from(CleanupWorker::class.java)

        // Unique work is keyed by reservation and check type with REPLACE, so while a chain for
        // the same check is pending, a second call cancels it and this new one, whose requests the
        // fields hold, runs instead. Within a chain, the check upload starts only after the picture
        // upload succeeds, and cleanup runs last.
        WorkManager.getInstance(getApplication())
            .beginUniqueWork(
                buildWorkTag(check),
                ExistingWorkPolicy.REPLACE,
                uploadPicRequest!!
            )
            .then(uploadCheckRequest!!)
            .then(cleanupRequest!!)
            .enqueue()
    }

    fun resolveCameraSteps(): List<CheckCameraStep> {
        // 1 - Identify model type
        // this could be 3 or 5 doors. Could also be commercial vehicle
        val car = getMutableCheckData().value?.car
        // Commercial range is checked first, so it wins whatever the door count.
        if (car?.range == "commercial") {
            return createCommercialSteps()
        }

        val doors = getMutableCheckData().value?.car?.doors
        doors?.let {
            // Fewer than 4 doors selects the three-door order, so 3 maps to three-door and 4 or 5
            // maps to five-door.
            return if (it.toInt() < 4) createThreeDoorSteps() else createFiveDoorSteps()
        }

        Log.error("ERROR", "doors is null")

        // When there is no door count, the error is logged and the three-door order is used.
        return createThreeDoorSteps() // In case we do not have the information on the car
    }

    fun nextFragmentId(isTransition: Boolean = false): Int {
        var id = R.id.checkSummaryFragment

        val check = getMutableCheckData().value
        if (check?.status == "draft") {
            id = R.id.firstCheckFragment

            // we save mileage and fuel only in a new draft
            carState?.let { state ->
                getMutableCheckData().value?.mileage = Distance(state.mileage.toDouble(), "km")
                // Fuel is stored as a fraction: a state fuel of 75 becomes 0.75.
                getMutableCheckData().value?.fuel = state.fuel.toFloat() / 100
                // Whenever carState is set, every call on a draft replaces the draft's mileage and
                // fuel and persists the check.
                saveCheck()
            }

            // Initial checking if required
            isAdmin?.let { isAdmin ->
                val checkType = getMutableCheckData().value?.type
                // For "out" checks, only admins must complete the first form. A null isAdmin skips
                // this gate entirely.
                if (checkType != "out" || isAdmin) {
                    // if one of these is missing we go back to the first form
                    if (getMutableCheckData().value?.engineStarts != true ||
                        getMutableCheckData().value?.inside == null ||
                        getMutableCheckData().value?.outside == null
                    ) {
                        return id
                    }
                }
            }

            // Mileage and Fuel checking
            id = R.id.mileageCheckFragment
            if (getMutableCheckData().value?.mileage != null && getMutableCheckData().value?.fuel != null) {
                id = R.id.cameraCheckFragment

                // Camera checking
                if (getMutableCheckData().value?.pictures?.size ?: 0 < resolveCameraSteps().size) {
                    return id
                }

                // Signature checking
                id = R.id.signatureFragment
                if (getMutableCheckData().value?.signature != null) {
                    id = R.id.checkSummaryFragment // This is the current position of the draft check
                }
            }
        }

        // Since we are on a processing we will be redirect to the CheckUploadFragment automatically
        if (!isTransition) {
            // A processing check always goes to the upload screen unless this is a transition,
            // overriding any id chosen above.
            if (getMutableCheckData().value?.status == "processing") {
                id = R.id.checkUploadFragment
            }
        }

        return id
    }

    /**
     * These return null until the matching request field is set. uploadPicRequest,
     * uploadCheckRequest and cleanupRequest are set by uploadCheck.
     */
    fun observeCleanupWork(): LiveData<WorkInfo?>? {
        return cleanupRequest?.let {
            WorkManager.getInstance(getApplication())
                .getWorkInfoByIdLiveData(it.id)
        }
    }

    fun observeUploadCheckWork(): LiveData<WorkInfo?>? {
        return uploadCheckRequest?.let {
            WorkManager.getInstance(getApplication())
                .getWorkInfoByIdLiveData(it.id)
        }
    }

    fun observeUploadPicWork(): LiveData<WorkInfo?>? {
        return uploadPicRequest?.let {
            WorkManager.getInstance(getApplication())
                .getWorkInfoByIdLiveData(it.id)
        }
    }

    /**
     * Decodes the [Signature] of the current check if exists.
     */
    fun decodeSignatureBitmap(): Bitmap? {
        // The picture is expected as "header,payload". A limit of 2 keeps any later commas inside
        // the payload, and a value with no comma yields null.
        return getMutableCheckData()
            .value
            ?.signature
            ?.picture
            ?.split(",".toRegex(), 2)
            ?.takeIf { it.size == 2 }
            ?.let { split ->
                try {
                    // Flag 0 is default Base64 decoding. Malformed Base64 throws
                    // IllegalArgumentException and gives null instead of crashing.
                    MediaHelper.decodeBitmap(Base64.decode(split[1], 0))
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
    }

    fun saveCheck() {
        // The check is captured at call time, so later changes to the LiveData value are not part
        // of this save.
        getMutableCheckData().value?.let {
            viewModelScope.launch(Dispatchers.IO) {
                checkRepository.saveCheckWithPictures(it)
            }
        }
    }

    // region LiveData
    private fun getMutableCheckData() = checkLiveData.value

    /**
     * The same name is used to enqueue and to cancel, so both must build it identically. For
     * example, reservation "R1" and type "out" give "uploadWork/R1/out". A null reservationId
     * becomes the text "null".
     */
    private fun buildWorkTag(check: Check): String {
        return "uploadWork/${check.modelHolder?.reservationId}/${check.type}"
    }

    fun deletePicture(media: Media) {
        viewModelScope.launch(Dispatchers.IO) {
            checkRepository.deletePicture(media)
        }
    }

    fun getCheckData(): LiveData<Check> {
        return getMutableCheckData()
    }

    fun setCheck(value: Check) {
        // setValue must run on the main thread. The fetch paths use postValue, which may be called
        // from any thread.
        getMutableCheckData().value = value
    }

    fun fetchCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            // Without a reservation we fall back to fetching the check by its remote id
            getMutableCheckData().value
                ?.modelHolder
                ?.let { modelHolder ->
                    checkRepository.getCheck(
                        modelHolder.reservationId,
                        getMutableCheckData().value?.type ?: ""
                    ).handle(
                        {
                            // On failure nothing is posted, so observers keep the previous check.
                            getMutableCheckData().postValue(it)
                        },
                        {
                            // We could not fetch the check, so we don't post the value
                        }
                    )
                }
                ?: fetchCheckById(getMutableCheckData().value?.remoteId ?: "")
        }
    }

    /**
     * Launches its own coroutine. When called from fetchCheck, it runs independently of the
     * caller's coroutine.
     */
    fun fetchCheckById(remoteID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            checkRepository.getReservationCheck(
                remoteID,
                getMutableCheckData().value?.type ?: ""
            ).handle(
                {
                    getMutableCheckData().postValue(it)
                },
                {
                    // We could not fetch the check, so we don't post the value
                }
            )
        }
    }
    // endregion

    fun refreshCameraSteps() {
        this.checkCameraStepList = resolveCameraSteps()
    }

    // region Check flow
    /**
     * The summary's billing and mask mentions, kept here so they survive the summary's view.
     */
    var isBillingMentionChecked: Boolean = false
    var isMaskMentionChecked: Boolean = false

    private var pollingJob: Job? = null

    /**
     * The car box that opens the checked car by smartphone, or null when the car opens with a key.
     */
    fun getVirtualKey(): CarBox? = carUnique?.carBox?.takeIf { it.isEnabled }

    /**
     * Whether the check's status is final (completed, validated or cancelled); null while no check
     * is loaded.
     */
    val isFinalState: Boolean?
        get() = getMutableCheckData().value?.let { it.status in FINAL_STATUSES }

    /**
     * Whether the check has left the draft status; null while no check is loaded.
     */
    fun hasStarted(): Boolean? = getMutableCheckData().value?.let { it.status != null && it.status != "draft" }

    /**
     * An agent (admin) checks for the customer: the billing mention is not his, and he may go on
     * without the customer's signature.
     */
    fun isBillingHidden(): Boolean? = isAdmin

    fun canSkipSignature(): Boolean? = isAdmin

    /**
     * Fetches the check every minute until its status is final. A poll already running is kept
     * rather than doubled.
     */
    fun startPollingNoDoublon() {
        if (pollingJob?.isActive == true) {
            return
        }
        pollingJob = viewModelScope.launch {
            while (isFinalState == false) {
                delay(POLLING_INTERVAL_MILLIS)
                fetchCheck()
            }
        }
    }
    // endregion

    companion object {
        private val FINAL_STATUSES = listOf("completed", "validated", "cancelled")
        private const val POLLING_INTERVAL_MILLIS = 60_000L
    }
}
