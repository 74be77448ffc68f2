/*
 * Holds a vehicle check report being drafted, plus the photos captured for it, each in LiveData
 * for the UI to observe. createCheck must run first: the cleanliness setters, sendCheck and the
 * check part of the upload data do nothing while no check exists. sendCheck hands the check to a
 * use case in viewModelScope and logs an analytics event. uploadPhotos packs the check and photo
 * paths into WorkManager input and chains an upload worker that needs a network, followed by a
 * cleanup worker.
 */
package com.garrelor.android.features.carsharing.ui.edl

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.features.carsharing.domain.usecase.CheckCarStateUseCase
import com.garrelor.android.features.carsharing.ui.edl.worker.UploadPhotoWorker
import com.pelriria.android.core.common.putEnumIntoData
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.Customer
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.ui.check.CleanupWorker
import java.io.File
import java.util.Date

@StabilityInferred(parameters = 0)
class CarsharingCheckViewModel(
    application: Application,
    val checkUseCase: CheckCarStateUseCase,
) : AndroidViewModel(application) {
    /**
     * Unique work names; enqueuing with REPLACE under one of them cancels whatever is still
     * pending under that name.
     */
    companion object {
        private const val uploaderWorkName = "photo_uploader_work"
        private const val cleanerWorkName = "photo_cleaner_work"
    }

    var tag: String? = null
    /** Path of the file the camera is writing to; set before the capture, read back on its result. */
    var currentPhotoPath: String? = null
    private val checkState = MutableLiveData<Check>();
    private val photoFiles = MutableLiveData<List<File>>()

    private val workManager = WorkManager.getInstance(application)
    /**
     * Observes every WorkManager entry tagged "tag.output", including finished ones WorkManager
     * still keeps.
     */
    val outputWorkInfo: LiveData<List<WorkInfo>> = workManager.getWorkInfosByTagLiveData("tag.output")
    val progressWorkInfo: LiveData<List<WorkInfo>> = workManager.getWorkInfosByTagLiveData("tag.progress")

    private fun clearState() {
        checkState.value = null
        photoFiles.value = null
    }

    /**
     * Returns null if a check exists but lacks a reservation id or key, because the return inside
     * let leaves the whole function. With no check and no photos it returns empty Data. Example: a
     * complete check and two photos give four check keys plus a two-path array.
     */
    private fun buildWorkData(): Data? {
        val build = Data.Builder()
        checkState.value?.let { check ->
            val carsharingId = check.modelHolder?.reservationId ?: return null
            val carsharingKey = check.modelHolder?.key ?: return null
            // Data holds only primitives and arrays, so the check travels as JSON for the worker
            // to rebuild.
            val checkJson = makeGson().toJson(check)

            build.putString("key.carsharing.id", carsharingId)
            build.putString("key.carsharing.key", carsharingKey)
            build.putEnumIntoData("key.carsharing.check.type", check.type)
            build.putString("key.check.json", checkJson)
        }
        photoFiles.value?.map { it.absolutePath }?.toTypedArray()?.let { imagePaths ->
            build.putStringArray("key.images.path", imagePaths)
            Unit
        }

        return build.build()
    }

    fun addPhoto(file: File) {
        // Builds a new list so observers receive a new instance instead of seeing the old list
        // change in place.
        val files = mutableListOf<File>().apply {
            addAll(photoFiles.value ?: mutableListOf<File>())
            add(file)
        }

        photoFiles.value = files
    }

    fun clearPhotos() {
        // Cleanup is enqueued whenever a list exists, even an empty one, and runs without
        // constraints.
        if (photoFiles.value != null) {
            workManager.beginUniqueWork(
                cleanerWorkName,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.from(CleanupWorker::class.java)
            )
                .enqueue()
        }

        photoFiles.value = null
    }
    /**
     * Both index and path must match, so a stale index is ignored; with [a, b], removePhoto(1, a's
     * path) changes nothing.
     */
    fun removePhoto(i: Int, photoPath : String) {
        val files = mutableListOf<File>().apply {
            addAll(photoFiles.value ?: mutableListOf<File>())
        }

        if (i in files.indices && files[i].absolutePath == photoPath) {
            files.removeAt(i)
            photoFiles.value = files
        }
    }

    /**
     * The new check starts as a DRAFT of type IN, with a local id and created equal to modified.
     * Car fields are null when carsharing.car is null.
     */
    fun createCheck(carsharing: Carsharing) {
        val now = Date()
        val check = Check()
        check.type = Check.Type.IN
        check.modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharing.remoteId, carsharing.key)
        check.remoteId = check.makeLocalId()
        check.created = now
        check.modified = now
        check.status = Check.Status.DRAFT
        check.car = Check.Car(
            carbox = Check.Car.Carbox("none"),
            doors = carsharing.car?.doors,
            range = carsharing.car?.range,
            plateNumber = carsharing.car?.plateNumber,
            vin = carsharing.car?.vin,
        )
        check.customer = Customer.makeCustomer(carsharing.customer)

        this.checkState.value = check
    }

    fun sendCheck() {
        checkState.value?.let { check ->
            val carsharingId = check.modelHolder?.reservationId ?: return
            val carsharingKey = check.modelHolder?.key ?: return

            // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the result
            // is not observed here.
            checkUseCase.launchExecute(CheckCarStateUseCase.Params(
                csId = carsharingId,
                csKey = carsharingKey,
                check = check,
            ), viewModelScope)

            OldAnalytics.trackEvent("carsharing_edl_sent", bundleOf(
                "booking_type" to "carsharing",
                "booking_id" to carsharingId,
            ))
        }
    }

    fun setInsideCleanliness(cleanliness: Check.Cleanliness) {
        checkState.value?.let { check ->
            check.inside = Check.Side(cleanliness)
            // The check is already mutated in place; postValue re-publishes the same object so
            // observers are notified on the main thread.
            checkState.postValue(check)
        }
    }

    fun setOutsideCleanliness(cleanliness: Check.Cleanliness) {
        checkState.value?.let { check ->
            check.outside = Check.Side(cleanliness)
            checkState.postValue(check)
        }
    }

    fun uploadPhotos() {
        cancelUpload()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // When buildWorkData returns null, nothing is enqueued, yet the photo list is still
        // cleared below.
        val work = buildWorkData()?.let {
            OneTimeWorkRequest.Builder(UploadPhotoWorker::class.java)
                .setInputData(it)
                .setConstraints(constraints)
                .build()
        }

        // Cleanup depends on the upload, so WorkManager runs it only after the upload succeeds.
        work?.let { workManager.beginUniqueWork(uploaderWorkName, ExistingWorkPolicy.REPLACE, it)
            .then(OneTimeWorkRequest.from(CleanupWorker::class.java))
            .enqueue()
        }

        // The list is dropped without a separate cleanup request; cleanup comes only from the
        // chain above.
        photoFiles.value = null
    }

    fun cancelUpload() {
        workManager.cancelUniqueWork(uploaderWorkName)
    }

    /**
     * The mutable LiveData is returned, so callers can also set the check directly.
     */
    fun getCheck(): MutableLiveData<Check> {
        return checkState
    }

    fun getPhotos(): MutableLiveData<List<File>> {
        return photoFiles
    }
}
