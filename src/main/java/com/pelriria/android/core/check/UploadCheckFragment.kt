/*
 * Shows the upload progress of a check and reacts to how that upload ends. Each onStart starts the
 * upload through the check view model and observes two WorkManager work infos: one for the picture
 * upload and one for sending the check. A failure of either cancels that work and moves to the
 * no-network screen. Success of the send sets the progress to full, logs the inspection and opens
 * the success screen. Progress comes both from the check LiveData and from "UPDATE_CHECK"
 * broadcasts, and both use the same ratio of loaded pictures. The logging methods all read the
 * current check from the shared view model.
 */
package com.pelriria.android.core.check

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.util.Log
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.pelriria.android.basic.Dates
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.common.getDeviceDetails
import com.pelriria.android.core.common.getDeviceName
import com.pelriria.android.core.common.getSpanned
import com.pelriria.android.core.common.hasText
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.databinding.FragmentCheckUploadBinding
import com.pelriria.android.core.view.ViewUtils
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class UploadCheckFragment : CheckFragment(R.layout.fragment_check_upload) {
    /**
     * The binding is created from the fragment's view, so it is only valid between view creation
     * and view destruction. The handlers below that touch the progress bar depend on this.
     */
    private val bindingDelegate = fragmentViewBinding { FragmentCheckUploadBinding.bind(it) }
    private val binding: FragmentCheckUploadBinding by bindingDelegate

    /**
     * Registered in onResume and unregistered in onPause.
     */
    var updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The receiver is only registered with the "UPDATE_CHECK" filter, so that is the only
        // action handled.
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action!!) {
                "UPDATE_CHECK" -> {
                    Log.w("CameraCheckFragment", "UPDATE_CHECK")
                    // A missing "remoteID" extra becomes an empty id, and the lookup runs with
                    // that empty id.
                    val checkLiveData = getCheckViewModel().getCheckByRemoteId(intent.getStringExtra("remoteID") ?: "")
                    // The observer removes itself on the first value, so each broadcast refreshes
                    // the check and the progress exactly once.
                    checkLiveData.observe(this@UploadCheckFragment, object : Observer<Check> {
                        override fun onChanged(value: Check) {
                            checkLiveData.removeObserver(this)
                            onCheckUpdated(this@UploadCheckFragment, value)
                        }
                    })
                }
            }
        }


        // Pushes the refreshed check into the view model, then recomputes the progress as
        // onCheckChanged does.
        private fun onCheckUpdated(fragment: UploadCheckFragment, check: Check) {
            val binding = fragment.getCheckViewModel()
            binding.setCheck(check)
            Log.v("updateCheckReceiver", "check is changed !!!!")
            // The denominator counts one more than the pictures. With 4 pictures, 3 of them
            // uploaded, the result is 3 / 5 = 60%. With every picture uploaded it is 4 / 5 = 80%,
            // so only a successful send reaches 100.
            val totalPicture = check.pictures?.size?.plus(1)
            // A picture counts as loaded once it has no pending file and has a slug.
            val loadedPicture = check.pictures?.count { it.fileToUpload == null && it.slug != null }
            Log.v("updateCheckReceiver", "loaded picture : ${loadedPicture ?: 0}")
            Log.v("updateCheckReceiver", "total picture : $totalPicture")
            // With no picture list, both values are null and the bar is left as it was.
            if (totalPicture != null && loadedPicture != null) {
                val percentage: Int = ((loadedPicture.toDouble() / totalPicture.toDouble()) * 100.0).toInt()
                Log.v("updateCheckReceiver", "percentage picture : $percentage")
                fragment.binding.progress.setProgressValue(percentage)
            }
        }
    }

    /**
     * These helpers take the fragment as an argument and reach its binding, navigation and view
     * model through it.
     */
    companion object {
        private fun navigateBack(fragment: UploadCheckFragment) {
            fragment.close()
        }

        /**
         * The later event is logged before navigating. The fragment's own arguments are passed on
         * to the warning screen.
         */
        private fun onLaterClicked(fragment: UploadCheckFragment, view: View) {
            fragment.logLater()
            fragment.findNavController()
                .navigate(R.id.laterWarningCheckFragment, fragment.arguments)
        }

        /**
         * Handles the picture upload work. A success here does nothing; only the send work's
         * success moves the screen on.
         */
        private fun handleWorkInfo(
            fragment: UploadCheckFragment,
            workInfo: WorkInfo?
        ) {
            // Work info can be null before the work exists, so there is nothing to handle yet.
            if (workInfo == null) {
                return
            }
            when (workInfo.state) {
                WorkInfo.State.FAILED -> {
                    Log.v("WorkInfo", "state FAILED ")
                    // true marks the picture upload, so the event is logged as
                    // "EDL_error_upload_pic".
                    fragment.logUploadError(true)
                    fragment.showNoNetwork(workInfo.id)
                }
                WorkInfo.State.SUCCEEDED -> {
                    Log.v("WorkInfo", "state SUCCEEDED ")
                }
                WorkInfo.State.ENQUEUED -> {
                    Log.v("WorkInfo", "state ENQUEUED ")
                }
                WorkInfo.State.RUNNING -> {
                    Log.v("WorkInfo", "state RUNNING ")
                }
                else -> {
                    Log.v("WorkInfo", "state : " + workInfo.state)
                }
            }
        }

        /**
         * Handles the send work. This is the only place that completes the progress bar and leaves
         * for the success screen.
         */
        private fun handleSendWorkInfo(
            fragment: UploadCheckFragment,
            workInfo: WorkInfo?
        ) {
            if (workInfo == null) {
                return
            }
            when (workInfo.state) {
                WorkInfo.State.FAILED -> {
                    Log.v("WorkInfo2", "state FAILED ")
                    // false marks the send step, so the event is logged as
                    // "EDL_error_complete_check".
                    fragment.logUploadError(false)
                    fragment.showNoNetwork(workInfo.id)
                }
                WorkInfo.State.SUCCEEDED -> {
                    Log.v("WorkInfo2", "state SUCCEEDED ")
                    fragment.binding.progress.setProgressValue(100)
                    // The inspection log is sent before navigating, while the fragment still has
                    // its context.
                    fragment.sendInspectionLog()
                    fragment.findNavController().navigate(R.id.successUploadFragment)
                }
                WorkInfo.State.ENQUEUED -> {
                    Log.v("WorkInfo2", "state ENQUEUED ")
                }
                WorkInfo.State.RUNNING -> {
                    Log.v("WorkInfo2", "state RUNNING ")
                }
                else -> {
                    Log.v("WorkInfo2", "state : " + workInfo.state)
                }
            }
        }

        /**
         * Called for every change of the check LiveData, using the same ratio and example as
         * onCheckUpdated.
         */
        private fun onCheckChanged(
            fragment: UploadCheckFragment,
            check: Check
        ) {
            Log.v("Work", "check is changed !!!!")
            val totalPicture = check.pictures?.size?.plus(1)
            val loadedPicture = check.pictures?.count { it.fileToUpload == null && it.slug != null }
            Log.v("work", "loaded picture : ${loadedPicture ?: 0}")
            Log.v("work", "total picture : $totalPicture")
            if (totalPicture != null && loadedPicture != null) {
                val percentage: Int = ((loadedPicture.toDouble() / totalPicture.toDouble()) * 100.0).toInt()
                Log.v("work", "percentage picture : $percentage")
                fragment.binding.progress.setProgressValue(percentage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration in onResume. Unregistering a receiver that was never
        // registered would throw, so the two must stay paired.
        requireActivity().unregisterReceiver(updateReceiver)
    }

    override fun onStop() {
        super.onStop()
        // Only an explicit false cancels the upload. A null isAdmin leaves the work running while
        // the screen is stopped.
        if (getCheckViewModel().isAdmin == false) {
            getCheckViewModel().cancelUpload(getCheckViewModel().getCheck())
        }
    }

    override fun onResume() {
        super.onResume()
        // The filter matches only the "UPDATE_CHECK" action that the receiver handles.
        val mostRecentNotificationFilter = IntentFilter("UPDATE_CHECK")
        requireActivity().registerReceiver(updateReceiver, mostRecentNotificationFilter)
    }

    override fun onStart() {
        super.onStart()
        // The upload is started in onStart and cancelled in onStop for non-admins, so coming back
        // to this screen starts it again.
        observeUploadState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is locked to portrait while this screen is shown.
        this.lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val binding = this.binding
        val window: Window = requireActivity().window
        ViewUtils.setLightStatusBar(window.decorView)
        this.applyInsets(binding = binding)

        binding.close.setListener {
            navigateBack(this)
        }

        binding.later.setOnClickListener {
            onLaterClicked(this, it)
        }

        // Starts at zero until a work or check update sets a real value.
        binding.progress.setProgressValue(0)
        // With "pending" set, the text includes the booking dates. Otherwise a plain text is used
        // for each type: the start text for Check.Type.IN and the return text for any other type.
        if (arguments?.getBoolean("pending", false) == true) {
            if (getCheckViewModel().getCheck().getType() === Check.Type.IN) {
                binding.description.text = getDatesText(R.string.edl_start_pending_send_sending_description_xml)
            } else {
                binding.description.text = getDatesText(R.string.edl_return_pending_send_sending_description_xml)
            }
        } else if (getCheckViewModel().getCheck().getType() === Check.Type.IN) {
            // Without an attached context, the description is cleared.
            binding.description.text = if (context != null) getSpanned(
                context!!,
                R.string.edl_start_send_sending_description_xml
            ) else null
        } else {
            binding.description.text = if (context != null) getSpanned(
                context!!,
                R.string.edl_return_send_sending_description_xml
            ) else null
        }
    }

    /**
     * Formats the "from" and "to" arguments as short date and time in the default locale and
     * inserts both into the string. Both arguments must be Date values, or the cast fails.
     */
    private fun getDatesText(stringId: Int): Spanned? {
        var spanned: Spanned? = null
        if (this.context != null) {
            spanned = getSpanned(
                this.context!!,
                stringId,
                Dates.formatDate(
                    arguments?.get("from") as Date,
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                ),
                Dates.formatDate(
                    arguments?.get("to") as Date,
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault())
                )
            )
        }
        // If no spanned text was built, the raw resource text is used without the dates.
        if (spanned == null) {
            spanned = SpannedString.valueOf(getText(stringId))
        }
        return spanned
    }

    /**
     * Cancels the given work and shows the no network screen.
     */
    private fun showNoNetwork(uuid: UUID) {
        // Cancelling needs a context; navigation still happens without one.
        if (this.context != null) {
            WorkManager.getInstance(this.context!!).cancelWorkById(uuid)
        }
        // When arguments exist, "error" is written into the fragment's own bundle, so this
        // fragment also keeps the flag. Without arguments, a new bundle holding only the flag is
        // passed.
        findNavController().navigate(
            R.id.noNetworkFragment,
            arguments?.apply { putBoolean("error", true) } ?: bundleOf("error" to true)
        )
    }

    /**
     * Apply insets.
     */
    private fun applyInsets(binding: FragmentCheckUploadBinding) {
        // With a translucent navigation, the content draws under the status bar. The close button
        // is moved down by the status bar height so it stays reachable.
        if (ViewUtils.isTranslucentNavigation(requireActivity())) {
            binding.close.setPadding(
                binding.close.paddingLeft,
                binding.close.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                binding.close.paddingRight,
                binding.close.paddingBottom
            )
        }
        // The later button is offset for the navigation bar in every case.
        ViewUtils.offsetForNavigationBar(
            binding.later
        )
    }

    private fun observeUploadState() {
        // The upload is started before the work infos are read, so that their LiveData can be
        // observed. If either LiveData is still null, its observer is skipped.
        getCheckViewModel().startUpload(getCheckViewModel().getCheck())
        getCheckViewModel().uploadPicWorkInfo?.observe(this) { info ->
            handleWorkInfo(this, info)
        }
        getCheckViewModel().uploadCheckWorkInfo?.observe(this) { info ->
            handleSendWorkInfo(this, info)
        }
        // Progress from the check LiveData is only followed when the check already has a remote
        // id.
        if (hasText(getCheckViewModel().getCheck().getRemoteId())) {
            getCheckViewModel().getCheckLiveData()
                .observe(this) { check ->
                    onCheckChanged(this, check)
                }
        }
    }

    /**
     * The uploadPic flag only chooses the event name; the parameters are the same for both
     * failures.
     */
    fun logUploadError(uploadPic: Boolean) {
        val eventParams = Bundle().apply {
            putString("action_ref", "internal")
            putString("action_type", "on_error")
            putString("check_type", getCheckViewModel().getCheck().getType().value)
            putString("type", getCheckViewModel().getCheck().car?.range)
            // Any holder name other than Rent, including a missing holder, is reported as
            // "travel".
            putString(
                "booking_type", if (getCheckViewModel().getCheck().modelHolder?.name == ModelHolder.Name.Rent) {
                    "rent"
                } else {
                    "travel"
                }
            )
            putLong(
                "upload_time",
                getCheckViewModel().getCheck().checkUploadDuration
            )
            // A known car state reports the opening as "smartphone"; otherwise it is "key".
            if (getCheckViewModel().getCarState() != null) {
                putString("opening", "smartphone")
            } else {
                putString("opening", "key")
            }
        }
        if (uploadPic) {
            Logs.logEvent("EDL_error_upload_pic", eventParams)
        } else {
            Logs.logEvent("EDL_error_complete_check", eventParams)
        }
    }

    /**
     * Carries the same fields as the error event, plus the device log data and an "on_success"
     * action.
     */
    fun logSuccess(log: AppLogData) {
        val eventParams = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "on_success")
            putString("check_type", getCheckViewModel().getCheck().getType().value)
            putString("type", getCheckViewModel().getCheck().car?.range)
            putString(
                "booking_type", if (getCheckViewModel().getCheck().modelHolder?.name == ModelHolder.Name.Rent) {
                    "rent"
                } else {
                    "travel"
                }
            )
            putParcelable("log", log)
            putLong(
                "upload_time",
                getCheckViewModel().getCheck().checkUploadDuration
            )
            if (getCheckViewModel().getCarState() != null) {
                putString("opening", "smartphone")
            } else {
                putString("opening", "key")
            }
        }
        Logs.logEvent("EDL_sended", eventParams)
    }

    /**
     * Unlike the other events, there is no upload time here, because nothing has been sent.
     */
    fun logLater() {
        val eventParams = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("type", getCheckViewModel().getCheck().car?.range)
            putString("check_type", getCheckViewModel().getCheck().getType().value)
            putString(
                "booking_type", if (getCheckViewModel().getCheck().modelHolder?.name == ModelHolder.Name.Rent) {
                    "rent"
                } else {
                    "travel"
                }
            )
            if (getCheckViewModel().getCarState() != null) {
                putString("opening", "smartphone")
            } else {
                putString("opening", "key")
            }
        }
        Logs.logEvent("send_EDL_later", eventParams)
    }

    /**
     * Does nothing at all, neither the success event nor the stored log, when the package version
     * name cannot be read.
     */
    fun sendInspectionLog() {
        val modelHolder = getCheckViewModel().getCheck().getModelHolder()
        val versionName: String? = this.context?.applicationContext?.packageManager
            ?.getPackageInfo(this.context!!.packageName, 0)?.versionName
        if (versionName != null) {
            val data = AppLogData(
                null,
                null,
                null,
                context?.let { getDeviceName(it) } ?: "Unknown",
                Resources.getSystem().displayMetrics.heightPixels,
                Resources.getSystem().displayMetrics.densityDpi.toString(),
                Resources.getSystem().displayMetrics.widthPixels,
                getCheckViewModel().getCheck().getCustomer()?.getCountry(),
                getCheckViewModel().currency,
                getCheckViewModel().getCheck().getCustomer()?.getLanguage(),
                versionName,
                Resources.getSystem().configuration.locale.country,
                context?.let { getDeviceDetails(it) } ?: "Unknown",
                null,
                context?.applicationInfo?.packageName
            )

            val log = com.pelriria.android.core.data.api.local.room.entity.Log()
            log.level = com.pelriria.android.core.data.api.local.room.entity.Log.Level.debug
            // The message combines the check type value with the app version name.
            log.message = "Inspection report check-" + getCheckViewModel().getCheck().getType()
                .value + "  uploaded with Android_unicorn_" + versionName
            log.data = data.toJson()
            log.topic = "android-rent"
            // The holder is copied onto the log only when it has a name. Its reservation id and
            // key default to empty strings.
            if (modelHolder?.name != null) {
                log.modelHolder = ModelHolder(
                    ModelHolder.Name.valueOf(modelHolder?.name?.value ?: ""),
                    modelHolder?.reservationId ?: "",
                    modelHolder?.key ?: ""
                )
            }
            // The success event is logged before the log is handed to the repository for sending.
            logSuccess(data)
            LogRepository.sendLog(log, requireContext())
        }
    }
}
