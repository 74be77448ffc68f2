/*
 * Shows upload progress for a check and reacts to the background work that uploads it. On start,
 * observeWork asks checkViewModel to upload the current check and observes two WorkInfo streams,
 * one for pictures and one for the check itself. A failure on either stream cancels that work and
 * opens noNetworkFragment. Success of the check work opens successUploadFragment. While the screen
 * is resumed, an "UPDATE_CHECK" broadcast refetches the check, and every check change redraws the
 * progress bar from its pictures. Leaving the screen cancels the upload unless
 * checkViewModel.isAdmin is not false, and the public helpers send analytics events and an
 * inspection log.
 */
package com.pelriria.android.core.ui.check

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Dates
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.R
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.common.getNetworkOperatorName
import com.pelriria.android.core.common.getNetworkType
import com.pelriria.android.core.common.isObjectId
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.AppLogData
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.databinding.FragmentCheckUploadBinding
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.UUID

/**
 * Uses the fragment_check_upload layout and relies on checkViewModel for the check and the upload
 * work.
 */
class UploadCheckFragment : CheckFragment(R.layout.fragment_check_upload) {

    private val binding by viewBinding(FragmentCheckUploadBinding::bind)

    /**
     * Only the "UPDATE_CHECK" action is handled. A missing "remoteID" extra is passed to
     * fetchCheckById as an empty string, and an intent with no action makes requireNonNull throw
     * NullPointerException.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (Objects.requireNonNull(intent.action)) {
                "UPDATE_CHECK" -> {
                    Log.info("CameraCheckFragment", "UPDATE_CHECK")
                    checkViewModel.fetchCheckById(intent.getStringExtra("remoteID") ?: "")
                }
            }
        }
    }

    /**
     * The arguments must hold Date values under "from" and "to", because the casts are not
     * nullable. Each date is formatted as a short date and time in the default locale and fed into
     * the HTML string. When there is no context, or getFormattedHtml returns null, the plain
     * string resource is returned with its placeholders unfilled.
     */
    private fun buildDescription(@StringRes stringId: Int): Spanned {
        context?.getFormattedHtml(
                stringId,
                Dates.formatDate(
                        arguments?.get("from") as Date,
                        DateFormat.getDateTimeInstance(
                                DateFormat.SHORT,
                                DateFormat.SHORT,
                                Locale.getDefault()
                        )
                ),
                Dates.formatDate(
                        arguments?.get("to") as Date,
                        DateFormat.getDateTimeInstance(
                                DateFormat.SHORT,
                                DateFormat.SHORT,
                                Locale.getDefault()
                        )
                )
        )?.let {
            return it
        }

        return SpannedString.valueOf(getText(stringId))
    }

    /**
     * Cancels the failed work by its id, then opens noNetworkFragment. When arguments exist,
     * "error"=true is written into that same bundle, so later navigations that pass arguments also
     * carry the flag; otherwise a fresh bundle is built.
     */
    private fun cancelAndShowError(workUuid: UUID) {
        context?.run {
            WorkManager.getInstance(this).cancelWorkById(workUuid)
        }
        findNavController().navigate(
                R.id.noNetworkFragment,
                arguments?.apply { putBoolean("error", true) } ?: bundleOf("error" to true)
        )
    }

    /**
     * Adds the status bar height to the header's existing top padding. Running it twice would add
     * the height twice, so it belongs once per view creation, as in onViewCreated.
     */
    private fun applyInsets(binding: FragmentCheckUploadBinding) {
        if (ViewUtils.isTranslucentStatusBar(requireActivity())) {
            binding.header.setPadding(
                    binding.header.paddingLeft,
                    binding.header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                    binding.header.paddingRight,
                    binding.header.paddingBottom
            )
        }
        ViewUtils.translateVerticallyByNavigationBar(binding.laterButton)
    }

    /**
     * Runs on every onStart. A return to the screen after onStop has cancelled the upload
     * therefore starts it again. The observers use the fragment as lifecycle owner, and each
     * handler gets the fragment passed explicitly to the companion functions.
     */
    private fun observeWork() {
        checkViewModel.getCheckData().value?.let { checkViewModel.uploadCheck(it) }
        checkViewModel.observeUploadPicWork()?.observe(this) { onSendWorkInfo(this, it) }
        checkViewModel.observeUploadCheckWork()?.observe(this) { onCheckWorkInfo(this, it) }

        // Refreshes the check only when its remoteId passes isObjectId.
        if (checkViewModel.getCheckData().value?.remoteId.isObjectId) {
            checkViewModel.fetchCheck()
        }

    }

    /**
     * Counts a picture as uploaded when it has no fileToUpload left and has a slug. The total adds
     * one to the picture count, so pictures alone never fill the bar. For example, 4 pictures with
     * 2 uploaded give 2/5 = 40%, and all 4 uploaded give 80%; only a succeeded check work sets
     * 100. A null check leaves the bar unchanged.
     */
    private fun observeCheck(check: Check?) {
        check?.let {
            Log.debug("Work", "check is changed !!!!")
            val totalPictures: Int = it.pictures.size + 1
            val currentProgress = it.pictures.filter { it.fileToUpload == null && it.slug != null }.size
            Log.debug("work", "loaded picture : $currentProgress")
            Log.debug("work", "total picture : $totalPictures")
            // The division is done in Double because Int division would give 2/5 = 0; the result
            // is then truncated toward zero.
            var percent = (currentProgress / totalPictures.toDouble() * 100).toInt()
            Log.debug("work", "percentage picture : $percent")
            binding.uploadProgressBar.setProgressValue(percent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Check changes drive the progress bar from here on, independently of the WorkInfo
        // observers started in onStart.
        observeLiveData(checkViewModel.getCheckData(), ::observeCheck)
        // Disable screen rotation
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Reads the delegated binding once and keeps it in a local that shadows the property.
        val binding = binding

        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        applyInsets(binding)
        binding.header.setListener { handleBack() }
        binding.laterButton.setOnClickListener {
            sendLaterAnalytics()
            findNavController().navigate(
                    R.id.laterWarningCheckFragment,
                    arguments
            )
        }
        // Resets the bar before any check update or work state arrives.
        binding.uploadProgressBar.setProgressValue(0)
        // The "pending" argument picks the description with the date range from buildDescription.
        // Without it, a plain formatted string is used. In both cases a check type of "in" picks
        // the start text, and any other type, null included, picks the return text.
        val isPending = arguments?.getBoolean("pending", false) == true
        if (isPending) {
            if (checkViewModel.getCheckData().value?.type == "in") {
                binding.firstUploadDesc.text =
                        buildDescription(R.string.edl_start_pending_send_sending_description_xml)
            } else {
                binding.firstUploadDesc.text =
                        buildDescription(R.string.edl_return_pending_send_sending_description_xml)
            }
        } else {
            if (checkViewModel.getCheckData().value?.type == "in") {
                binding.firstUploadDesc.text =
                        context?.getFormattedHtml(R.string.edl_start_send_sending_description_xml)
            } else {
                binding.firstUploadDesc.text =
                        context?.getFormattedHtml(R.string.edl_return_send_sending_description_xml)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        observeWork()
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that exception is ignored here.
        try {
            requireActivity().unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {

        }
    }

    override fun onStop() {
        super.onStop()
        // Only an isAdmin that is exactly false cancels the upload, so for other users leaving the
        // screen stops the upload and onStart restarts it.
        if (checkViewModel.isAdmin == false) {
            checkViewModel.cancelUpload()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so broadcasts arrive only while the fragment is resumed.
        val filter = IntentFilter("UPDATE_CHECK")
        // The receiver is registered in onResume and unregistered in onPause.
        requireActivity().registerReceiver(receiver, filter)
    }

    companion object {
        /**
         * Handles the picture upload work. Only FAILED acts: it reports the error with uploadPic
         * set to true, then cancels the work and shows the error screen. SUCCEEDED only logs,
         * because navigation waits for the check work.
         */
        private fun onSendWorkInfo(fragment: UploadCheckFragment, workInfo: WorkInfo?) {
            if (workInfo == null) return
            when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> {
                    Log.debug("WorkInfo", "state ENQUEUED ")
                }
                WorkInfo.State.FAILED -> {

                    Log.debug("WorkInfo", "state FAILED ")
                    fragment.sendErrorAnalytics(true)
                    workInfo.id.let {

                        fragment.cancelAndShowError(it)
                    }
                }
                WorkInfo.State.RUNNING -> {
                    Log.debug("WorkInfo", "state RUNNING ")
                }
                WorkInfo.State.SUCCEEDED -> {
                    Log.debug("WorkInfo", "state SUCCEEDED ")
                }
                else -> Log.debug("WorkInfo", "state : ${workInfo.state}")
            }
        }

        /**
         * Handles the check upload work. FAILED reports the error with uploadPic set to false and
         * shows the error screen. SUCCEEDED fills the bar to 100 and opens successUploadFragment.
         */
        private fun onCheckWorkInfo(fragment: UploadCheckFragment, workInfo: WorkInfo?) {
            if (workInfo == null) return
            when (workInfo.state) {
                WorkInfo.State.ENQUEUED -> {
                    Log.debug("WorkInfo2", "state ENQUEUED ")
                }
                WorkInfo.State.FAILED -> {

                    Log.debug("WorkInfo2", "state FAILED ")
                    fragment.sendErrorAnalytics(false)
                    workInfo.id.let {

                        fragment.cancelAndShowError(it)
                    }
                }
                WorkInfo.State.RUNNING -> {
                    Log.debug("WorkInfo2", "state RUNNING ")

                }
                WorkInfo.State.SUCCEEDED -> {
                    Log.debug("WorkInfo2", "state SUCCEEDED ")

                    fragment.binding.uploadProgressBar.setProgressValue(100)
                    fragment.findNavController().navigate(R.id.successUploadFragment)

                }
                else -> Log.debug("WorkInfo2", "state : ${workInfo.state}")
            }
        }
    }

    /**
     * booking_type is "rent" only when the modelHolder name equals "Rent" exactly; any other name,
     * or null, gives "travel". opening is "smartphone" when carState is non-null, otherwise "key".
     * upload_time falls back to 0 when there is no check. The event name depends on which work
     * failed.
     */
    fun sendErrorAnalytics(uploadPic: Boolean) {
        val data = Bundle()
        data.putString("action_ref", "internal")
        data.putString("action_type", "on_error")
        data.putString("check_type", checkViewModel.getCheckData().value?.type)
        data.putString("type", checkViewModel.getCheckData().value?.car?.range)
        data.putString(
                "booking_type",
                if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") "rent" else "travel"
        )
        data.putLong("upload_time", checkViewModel.getCheckData().value?.checkUploadDuration ?: 0L)
        if (checkViewModel.carState != null) {
            data.putString("opening", "smartphone")
        } else {
            data.putString("opening", "key")
        }
        if (uploadPic) {
            OldAnalytics.trackEvent("EDL_error_upload_pic", data)
        } else {
            OldAnalytics.trackEvent("EDL_error_complete_check", data)
        }
    }

    /**
     * Carries the same fields as the error event, plus the AppLogData as a Parcelable under "log";
     * submitInspectionReport calls it.
     */
    fun sendSuccessAnalytics(appLogData: AppLogData) {
        val data = Bundle()
        data.putString("action_ref", "button")
        data.putString("action_type", "on_success")
        data.putString("check_type", checkViewModel.getCheckData().value?.type)
        data.putString("type", checkViewModel.getCheckData().value?.car?.range)
        data.putString(
                "booking_type",
                if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") "rent" else "travel"
        )
        data.putParcelable("log", appLogData)
        data.putLong("upload_time", checkViewModel.getCheckData().value?.checkUploadDuration ?: 0L)
        if (checkViewModel.carState != null) {
            data.putString("opening", "smartphone")
        } else {
            data.putString("opening", "key")
        }
        OldAnalytics.trackEvent("EDL_sended", data)
    }

    /**
     * Unlike the other events, it carries no upload_time.
     */
    fun sendLaterAnalytics() {
        val data = Bundle()
        data.putString("action_ref", "button")
        data.putString("action_type", "touch")
        data.putString("type", checkViewModel.getCheckData().value?.car?.range)
        data.putString("check_type", checkViewModel.getCheckData().value?.type)
        data.putString(
                "booking_type",
                if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") "rent" else "travel"
        )
        if (checkViewModel.carState != null) {
            data.putString("opening", "smartphone")
        } else {
            data.putString("opening", "key")
        }
        OldAnalytics.trackEvent("send_EDL_later", data)
    }

    /**
     * Nothing is sent when there is no context or the package has no versionName. That versionName
     * becomes appVersion and part of the log message.
     */
    fun submitInspectionReport() {
        val model = checkViewModel.getCheckData().value?.modelHolder
        val version = context?.let {
            it.applicationContext?.packageManager?.getPackageInfo(
                    it.packageName,
                    0
            )?.versionName
        }
        version?.let {
            val networkType = context?.getNetworkType() ?: "Unknown"
            // Resources.getSystem() gives the device-wide display metrics and configuration, not
            // this fragment's resources.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val screenDpi = Resources.getSystem().displayMetrics.densityDpi.toString()
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val countryCodeDestination = checkViewModel.getCheckData().value?.customer?.country
            val currency = checkViewModel.mCurrency
            val language = checkViewModel.getCheckData().value?.customer?.language
            val countryCodePhone =
                    Resources.getSystem().configuration.locales.get(0).country

            // Falls back to "Unknown" only when there is no context; a null returned by
            // getNetworkOperatorName also becomes "Unknown".
            val operatorName = context?.getNetworkOperatorName() ?: "Unknown"
            val destinationAppId = this.context?.applicationInfo?.packageName
            val appLogData = AppLogData(
                    networkInfo = networkType,
                    screenHeightInPixels = screenHeight,
                    screenScale = screenDpi,
                    screenWidthInPixels = screenWidth,
                    userCountry = countryCodeDestination,
                    userCurrency = currency,
                    userLanguage = language,
                    appVersion = it,
                    carrierCountry = countryCodePhone,
                    carrierName = operatorName,
                    appId = destinationAppId
            )
            val log = com.pelriria.android.core.data.source.local.room.entity.Log()
            log.level = com.pelriria.android.core.data.source.local.room.entity.Log.Level.debug
            log.message =
                    "Inspection report check-${checkViewModel.getCheckData().value?.type}  uploaded with Android_unicornProduction_$it"
            // The log's payload is the same AppLogData that is attached to the success event, in
            // JSON form.
            log.data = appLogData.toJson()
            log.topic = "android-rent"
            // The modelHolder name must match a ModelHolder.Name constant exactly; valueOf throws
            // IllegalArgumentException otherwise. A missing or empty name leaves it unset.
            if (!model?.name.isNullOrEmpty()) {
                log.modelHolder = com.pelriria.android.core.data.source.local.room.entity.ModelHolder(
                        com.pelriria.android.core.data.source.local.room.entity.ModelHolder.Name.valueOf(
                                model?.name ?: ""
                        ),
                        model?.reservationId ?: "",
                        model?.key ?: ""
                )
            }
            // The analytics event is sent before the log is queued, and both use the same
            // appLogData instance.
            sendSuccessAnalytics(appLogData)
            LogRepository.enqueueLog(log)
        }
    }
}
