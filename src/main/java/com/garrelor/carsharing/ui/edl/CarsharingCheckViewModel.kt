/*
 * Holds the state of a draft car check while photos are taken, then hands it to background work
 * and to a use case. createCheck has to run first: it seeds checkData, which the cleanliness
 * setters change in place and which buildInputData and sendCheck read. Photos build up in pictures
 * as new list copies. uploadPhotos turns the check and the photo paths into worker input, chains a
 * cleanup worker after the upload and then clears the list. Upload and cleanup work use fixed
 * unique names, so a new request replaces any pending one with the same name.
 */
package com.garrelor.carsharing.ui.edl

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garrelor.carsharing.domain.usecase.CheckCarStateUseCase
import com.garrelor.carsharing.ui.edl.worker.UploadPhotoWorker
import com.pelriria.android.core.Logs
import com.pelriria.android.core.check.CleanupWorker
import com.pelriria.android.core.common.putEnum
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Customer
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.api.remote.createGson
import com.pelriria.android.core.data.model.Carsharing
import java.io.File
import java.util.Date

class CarsharingCheckViewModel(application: Application, val checkUseCase: CheckCarStateUseCase) : AndroidViewModel(application) {

  private val workManager = WorkManager.getInstance(application)

  // Read-only data

  val outputWorkInfos: LiveData<List<WorkInfo>> = workManager.getWorkInfosByTagLiveData("tag.output")
  /**
   * Both lists are observed by tag, so they report every request carrying that tag; the requests
   * built in this class add no tag themselves.
   */
  val progressWorkInfos: LiveData<List<WorkInfo>> = workManager.getWorkInfosByTagLiveData("tag.progress")

  val checkData = MutableLiveData<Check>()
  val pictures = MutableLiveData<List<File>>()

  var currentTag: String? = null

  private fun clearLiveData() {
    checkData.value = null
    pictures.value = null
  }

  /**
   * Create the EDL
   */
  fun createCheck(carsharing: Carsharing) {
    val check = Check()
    val now = Date()

    check.type = Check.Type.IN
    check.modelHolder = ModelHolder(ModelHolder.Name.Carsharing, carsharing.remoteId, carsharing.key)
    check.remoteId = check.makeLocalId()
    check.created = now
    check.modified = now
    check.status = Check.Status.DRAFT
    // Each car field is copied from the booking's car and becomes null when that car is missing;
    // the carbox is always "none".
    check.car = Check.Car(Check.Car.Carbox("none"), carsharing.car?.doors, carsharing.car?.range, carsharing.car?.plateNumber, carsharing.car?.vin)
    check.customer = Customer.createFromDriverIdentity(carsharing.customer)

    checkData.value = check
  }

  /**
   * Returns null only when a check exists but has no reservation id or key, and uploadPhotos then
   * enqueues nothing. With no check at all it still returns data, holding only the photo paths if
   * there are any.
   */
  private fun buildInputData(): Data? {
    val builder = Data.Builder()

    val check = checkData.value
    if (check != null) {
      val bookingId = check.modelHolder?.reservationId ?: return null
      val reservationKey = check.modelHolder?.key ?: return null
      // The whole check travels as JSON next to its id and key, because WorkManager Data holds
      // only primitives, strings and arrays of them.
      val checkJson = createGson().toJson(check)

      builder.putString("key.carsharing.id", bookingId)
      builder.putString("key.carsharing.key", reservationKey)
      builder.putEnum("key.carsharing.check.type", check.type)
      builder.putString("key.check.json", checkJson)
    }

    // Add path of pictures
    pictures.value?.let { pictures ->
      builder.putStringArray("key.images.path", pictures.map { it.absolutePath }.toTypedArray())
    }

    return builder.build()
  }

  /**
   * Builds a new list rather than changing the posted one, so the earlier value stays untouched;
   * with two files present, a third call posts a three-item list.
   */
  fun addPicture(file: File) {
    val list = mutableListOf<File>()
    list.addAll(pictures.value ?: mutableListOf())
    list.add(file)
    pictures.value = list
  }

  fun removePicture(index: Int, path: String) {
    val list = mutableListOf<File>()
    list.addAll(pictures.value ?: mutableListOf())
    // If index is out of the list or the path no longer matches that slot, the list is left
    // unchanged.
    if (index in list.indices && list[index].absolutePath == path) {
      list.removeAt(index)
      pictures.value = list
    }
  }

  fun setInsideCleanliness(cleanliness: Check.Cleanliness) {
    checkData.value?.run {
      inside = Check.Side(cleanliness)
      // The Check is changed in place, so checkData.value shows the change at once, and postValue
      // only schedules the observer update. Nothing happens until createCheck has run.
      checkData.postValue(this)
    }
  } 

  fun setOutsideCleanliness(cleanliness: Check.Cleanliness) {
    checkData.value?.run {
      outside = Check.Side(cleanliness)
      checkData.postValue(this)
    }
  }

  /**
   * Any pending upload is cancelled first. If buildInputData returns null nothing is enqueued, but
   * pictures is still cleared below.
   */
  fun uploadPhotos() {
    cancelUpload()

    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    buildInputData()?.let {
      val uploader = OneTimeWorkRequestBuilder<UploadPhotoWorker>()
        .setInputData(it)
        .setConstraints(constraints)
        .build()

      val cleaner = OneTimeWorkRequest.from(CleanupWorker::class.java)

      // The cleaner runs only after the uploader succeeds, because WorkManager does not run the
      // rest of a chain once an earlier request fails or is cancelled.
      workManager.enqueueUniqueWork(photoUploaderWorkName, ExistingWorkPolicy.REPLACE, uploader)
        .then(cleaner)
        .enqueue()
    }

    // Cleared right after enqueuing, so the worker depends on the paths copied into its input
    // data, not on this list.
    pictures.value = null
  }

  fun sendCheck() {
    // Returns without sending or logging when the check, the reservation id or the key is missing.
    val check = checkData.value ?: return
    val bookingId = check.modelHolder?.reservationId ?: return
    val reservationKey = check.modelHolder?.key ?: return

    // Send to server
    checkUseCase(CheckCarStateUseCase.Params(bookingId, reservationKey, check))

    // Log
    Logs.logEvent("carsharing_edl_sent", bundleOf("booking_type" to "carsharing", "booking_id" to bookingId))
  }

  fun cancelUpload() {
    workManager.cancelUniqueWork(photoUploaderWorkName)
  }

  fun cleanUpPictures() {
    // Start cleaner
    if (pictures.value != null) {
      val cleaner = OneTimeWorkRequest.from(CleanupWorker::class.java)

      workManager.enqueueUniqueWork(photoCleanerWorkName, ExistingWorkPolicy.REPLACE, cleaner)
        .enqueue()
    }

    pictures.value = null
  }

  companion object {
    private const val photoUploaderWorkName = "photo_uploader_work"
    private const val photoCleanerWorkName = "photo_cleaner_work"
  }
}
