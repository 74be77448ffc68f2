/*
 * Runs the post-booking flow, which gathers and checks a driver's papers and details and then
 * marks a rent, ride or parking reservation as completed on the server. onCreate reads the intent
 * extras into PostbookingViewModel, builds the dialog callbacks, arms the document receivers and
 * picks a navigation graph and its start step from whatever is still missing. Camera, barcode
 * scanner, country and address screens report back through onActivityResult, which moves the flow
 * on. An upload step calls setPendingAction to show a progress dialog. A document broadcast
 * dismisses that dialog, and the dismissal chain leads through goToCurrentStep, continueFlow and
 * goToNextStep to either completeReservation or finishWithResult.
 */
package com.pelriria.android.app.ui.postbooking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.vision.barcode.result.BarcodePdf417
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.ParkReservationCompletedEvent
import com.pelriria.android.app.analytics.events.RegistrationCompletedEvent
import com.pelriria.android.app.analytics.events.RentReservationCompletedEvent
import com.pelriria.android.app.analytics.events.RideReservationCompletedEvent
import com.pelriria.android.app.databinding.PostbookingActivityBinding
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.postbooking.driverlicence.Barcode
import com.pelriria.android.app.ui.postbooking.driverlicence.MLKitScanDriverLicenseActivity
import com.pelriria.android.app.ui.user.wallet.WalletFragmentArgs
import com.pelriria.android.app.ui.user.wallet.WalletViewModel
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.job.document.DocumentSyncReceiver
import com.pelriria.android.core.common.job.document.DocumentType
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.common.sha256
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.Paper
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.UniqueModel
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.model.common.TaxCodeHelper
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.ui.Apps
import com.pelriria.android.core.ui.activity.AuthenticatedActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmField
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.activity.viewModels

/**
 * Hosts the steps shown in R.id.postbooking_nav_host_fragment and decides which one comes next.
 * Shared state is split between this activity (dialog callbacks, pendingAction, isProfileFlow,
 * hasCards) and PostbookingViewModel (reservation, driverInfo, status, isPending, isRevalidate).
 * Many methods read the view model's status to know which document was just captured, so any code
 * that sets status must do so before navigating or showing a dialog.
 */
class PostbookingActivity : AuthenticatedActivity() {

    /**
     * The binding is built on first access without locking. That is enough because it is only
     * touched from activity callbacks on the main thread, and setContentView in onCreate is the
     * first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PostbookingActivityBinding.inflate(
                layoutInflater
        )
    }

    /**
     * PostbookingViewModel comes from androidx viewModels and is scoped to this activity, so its
     * fields survive configuration changes while the activity's own plain fields do not.
     */
    private val viewModel by viewModels<PostbookingViewModel>()
    /**
     * Assigned in onCreate from the NavHostFragment. If that host is not found, onCreate returns
     * before assigning it, and any later navigate call would fail on the uninitialised property.
     */
    private lateinit var navController: NavController;

    /**
     * Supplies the user's saved payment cards. onCreate turns them into hasCards, which
     * continueFlow reads to decide between the wallet step and finishing.
     */
    private val walletViewModel: WalletViewModel by viewModel()
    /**
     * Used only when a scanned licence barcode is read, to turn its issuing-country code into a
     * known country code, or null when the code is not found.
     */
    private val countriesRepository by inject<CountriesRepository>()


    /**
     * These eight callbacks are created by initCallbacks, which onCreate runs before anything can
     * show or dismiss a dialog. On a progress callback, a non-null meta at dismissal time means
     * the work failed. On a validation callback, a null meta lets the flow continue with
     * goToCurrentStep or finishFlow.
     */
    private lateinit var progressLicenseDialog: FullscreenProgress.Callback
    private lateinit var progressIdentityDialog: FullscreenProgress.Callback
    private lateinit var progressRegistrationDialog: FullscreenProgress.Callback
    private lateinit var progressCompleteReservationDialog: FullscreenProgress.Callback
    private lateinit var validationLicenseDialog: FullscreenValidation.Callback
    private lateinit var validationIdentityDialog: FullscreenValidation.Callback
    private lateinit var validationRegistrationDialog: FullscreenValidation.Callback
    private lateinit var validationCompleteReservationDialog: FullscreenValidation.Callback
    /**
     * Set by the current step through setPendingAction and run by showErrorView when an upload
     * dialog closes with an error. A null value means nothing extra happens.
     */
    private var pendingAction: Runnable? = null
    /**
     * True only when the launching intent carries EXTRA_PROFILE_FLOW set to true. It skips the
     * wallet step in continueFlow, sends stage 1 and 2 users to the identity step, and makes
     * finishWithResult return a plain result when there is no reservation.
     */
    private var isProfileFlow = false

    /**
     * Stays null until the wallet cards flow emits. continueFlow treats null like false, so a flow
     * that reaches the end before the cards load is sent to the wallet step.
     */
    private var hasCards: Boolean? = null
    /**
     * Taken from EXTRA_USER_IDENTITY. It is only read in onCreate, as one more source of address
     * and phone for the US/Canada check.
     */
    private var userIdentity: UserIdentity? = null

    /**
     * Handles sync results for DocumentType.DRIVER_ID_AND_SELFIE, as armed in
     * expectDriverDocuments. Every outcome ends in onFinished, which dismisses
     * progressIdentityDialog. That dialog's onDismissed reads meta, so a failure is only seen if
     * onFailure has set meta by the time of the dismissal.
     */
    protected val identityReceiver = object : DocumentSyncReceiver() {
        override fun onFinished() {
            AbsDialog.dismissDialog(progressIdentityDialog)
        }

        // A failure does not close anything itself. It only marks the dialog with "error", so the
        // later dismissal shows the error view and runs pendingAction instead of moving on.
        override fun onFailure(pError: Throwable) {
            OldAnalytics.trackEvent("all_id_failed")
            progressIdentityDialog.meta = "error"
        }

        // Only a DriverInfo result is used: it replaces the view model's driver and is saved to
        // the local store with its children. Any other UniqueModel is tracked but otherwise
        // ignored.
        override fun onSuccess(pModel: UniqueModel) {
            OldAnalytics.trackEvent("all_id_added")
            if (pModel is DriverInfo) {
                viewModel.driverInfo = pModel
                viewModel.driverInfo.toLocalModel().saveCascade()
            }
        }
    }

    /**
     * Handles DocumentType.DRIVER_LICENSE syncs with the same finish, fail and success pattern as
     * identityReceiver, but it reports to progressLicenseDialog.
     */
    protected val driverLicenseReceiver = object : DocumentSyncReceiver() {
        override fun onFinished() {
            AbsDialog.dismissDialog(progressLicenseDialog)
        }

        override fun onFailure(pError: Throwable) {
            OldAnalytics.trackEvent("all_driverlicense_failed")
            progressLicenseDialog.meta = "error"
        }

        override fun onSuccess(pModel: UniqueModel) {
            OldAnalytics.trackEvent("all_driverlicense_added")
            if (pModel is DriverInfo) {
                viewModel.driverInfo = pModel

                // For a pending (US or Canadian) driver the licence also stands as the ID card, so
                // it is copied into idCard and the driver is saved. In every other case the synced
                // driver is only kept in memory here.
                if (viewModel.isPending) {
                    viewModel.driverInfo
                            .idCard = viewModel.driverInfo.license
                    viewModel.driverInfo.toLocalModel().saveCascade()
                }
            }
        }
    }

    /**
     * Handles DocumentType.DRIVER_LICENSE_AND_SELFIE in the same way as driverLicenseReceiver and
     * shares progressLicenseDialog. This is the dialog setPendingAction shows for a pending
     * driver's selfie.
     */
    protected val driverLicenseAndSelfieReceiver = object : DocumentSyncReceiver() {
        override fun onFinished() {
            AbsDialog.dismissDialog(progressLicenseDialog)
        }

        override fun onFailure(pError: Throwable) {
            OldAnalytics.trackEvent("all_driverlicense_failed")
            progressLicenseDialog.meta = "error"
        }

        override fun onSuccess(pModel: UniqueModel) {
            OldAnalytics.trackEvent("all_driverlicense_added")
            if (pModel is DriverInfo) {
                viewModel.driverInfo = pModel


                if (viewModel.isPending) {
                    viewModel.driverInfo
                            .idCard = viewModel.driverInfo.license
                    viewModel.driverInfo.toLocalModel().saveCascade()
                }
            }
        }
    }

    /**
     * Sets isPending to true when the address country or the given region code is "US" or "CA". It
     * never resets the flag, so onCreate clears it before the checks run. A null address or phone
     * simply fails the match. For example, a phone "+14165550100" normalises to "US", the region
     * the phone library returns for country code 1, and the driver becomes pending.
     */
    private fun checkUsOrCanada(address: Address?, phone: String?) {
        arrayOf("US", "CA").apply {
            if (contains(address?.country) || contains(phone)) {
                viewModel.isPending = true
            }
        }
    }


    /**
     * This runs on PostbookingViewModel.executor because it queries the local Orm store
     * synchronously. Retrofit on Android delivers enqueue callbacks on the main thread, so the
     * dialog work in the callbacks runs there. reservation must be non-null. With a null remoteId
     * nothing is sent.
     */
    private fun completeReservation() {
        // The when below re-reads viewModel.reservation rather than using the let value. A
        // reservation of any type other than Rent, Ride or Parking falls through to the empty else
        // branch, and no request is sent.
        viewModel.reservation!!.remoteId?.let {
            // mark booking as completed
            when (viewModel.reservation) {
                is Rent -> {
                    // The driver's details are copied into the rent and saved first, because the
                    // request body below is rebuilt from the stored row rather than from the
                    // in-memory reservation.
                    applyDriverInfoToRent(viewModel.reservation as Rent)
                    // Reads the stored Rent whose remote id matches. When no row is found, the
                    // chain yields null and the error branch below handles it.
                    val localModel = Model.load(Orm.get().selectFromRent().mRemoteIdEq(
                            viewModel.reservation!!.remoteId!!
                    ).valueOrNull() as Model?) as com.pelriria.android.core.data.source.local.model.Rent?
                    val local = localModel?.toDataModel()
                    val rent = local?.toRemoteModel()
                    // A missing local copy is reported like a failed request: meta becomes
                    // "error", so the completion dialog's dismissal shows the generic "try again"
                    // text, and an error event is tracked.
                    if (rent == null) {
                        progressCompleteReservationDialog.meta = "error"
                        AbsDialog.dismissDialog(progressCompleteReservationDialog)
                        trackError("rent")
                        return
                    }
                    // The Retrofit callbacks below run on the main thread, so they may touch the
                    // dialogs and the view model directly.
                    Remote.rent().completeRent(viewModel.reservation?.remoteId!!, rent).enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Rent> {
                        override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, t: Throwable) {
                            progressCompleteReservationDialog.meta = "error"
                            AbsDialog.dismissDialog(progressCompleteReservationDialog)
                            trackError("rent")
                        }

                        override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Rent>, response: Response<com.pelriria.android.core.data.source.remote.model.Rent>) {
                            // The error body can be read only once, so its text is kept in message
                            // and reused. Later checks test errorBody() for presence and never
                            // read it again.
                            val message = response.errorBody()?.string()
                            // When the server's error mentions "fsm.transition.invalid", the rent
                            // is fetched again with getRent and submitCall takes over. submitCall
                            // saves the fetched rent, tracks it and dismisses the dialog, so this
                            // callback returns early. A null key is sent as "".
                            if (message?.checkFsmTransitionInvalid() == true) {
                                submitCall(Remote.rent().getRent(viewModel.reservation?.remoteId!!, viewModel.reservation?.key
                                        ?: ""))
                                return
                            }
                            // Any returned rent is saved locally and becomes the current
                            // reservation, before the error check below decides how the dialog
                            // closes.
                            response.body()?.let { item ->
                                val rent = item.toDataModel()
                                rent.toLocalModel().saveCascade()
                                viewModel.reservation = rent
                            }
                            // On an error, meta is set to the server's message text.
                            // progressCompleteReservationDialog.onDismissed searches that text for
                            // the max-attempts and phone-verification markers, and any other
                            // message shows the generic error.
                            if (response.errorBody() != null) {
                                progressCompleteReservationDialog.meta = message
                                trackError("rent")
                            } else {
                                trackSuccess("rent")
                            }
                            AbsDialog.dismissDialog(progressCompleteReservationDialog)
                        }
                    })
                }
                is Ride -> {
                    // The Ride branch mirrors the Rent one, except that no driver details are
                    // copied into the ride before the stored row is read.
                    val localModel = Model.load(Orm.get().selectFromRide().mRemoteIdEq(
                            viewModel.reservation!!.remoteId!!
                    ).valueOrNull() as Model?) as com.pelriria.android.core.data.source.local.model.Ride?
                    val ride = localModel?.toDataModel()?.toRemoteModel()
                    if (ride == null) {
                        progressCompleteReservationDialog.meta = "error"
                        AbsDialog.dismissDialog(progressCompleteReservationDialog)
                        trackError("ride")
                        return
                    }
                    Remote.ride().completeRide(viewModel.reservation?.remoteId!!, ride).enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Ride> {
                        override fun onFailure(call: Call<com.pelriria.android.core.data.source.remote.model.Ride>, t: Throwable) {
                            progressCompleteReservationDialog.meta = "error"
                            AbsDialog.dismissDialog(progressCompleteReservationDialog)
                            trackError("ride")
                        }

                        override fun onResponse(call: Call<com.pelriria.android.core.data.source.remote.model.Ride>, response: Response<com.pelriria.android.core.data.source.remote.model.Ride>) {
                            val message = response.errorBody()?.string()
                            // This is the same refetch-on-"fsm.transition.invalid" path, using
                            // getRide for rides.
                            if (message?.checkFsmTransitionInvalid() == true) {
                                submitCall(Remote.ride().getRide(viewModel.reservation?.remoteId!!, viewModel.reservation?.key
                                        ?: ""))
                                return
                            }
                            response.body()?.let { item ->
                                val ride = item.toDataModel()
                                ride.toLocalModel().saveCascade()
                                viewModel.reservation = ride
                            }
                            if (response.errorBody() != null) {
                                progressCompleteReservationDialog.meta = message
                                trackError("ride")
                            } else {
                                trackSuccess("ride")
                            }
                            AbsDialog.dismissDialog(progressCompleteReservationDialog)
                        }
                    })
                }
                is Parking -> {
                    // The Parking branch mirrors Ride, with analytics keyed as "park". trackError
                    // maps that key to the "park_booking" event.
                    val localModel = Model.load(Orm.get()
                            .selectFromParking()
                            .mRemoteIdEq(viewModel.reservation?.remoteId!!)
                            .valueOrNull() as Model?) as com.pelriria.android.core.data.source.local.model.Parking?
                    val parking = localModel
                            ?.toDataModel()
                            ?.toRemoteModel()

                    if (parking == null) {
                        progressCompleteReservationDialog.meta = "error"
                        AbsDialog.dismissDialog(progressCompleteReservationDialog)
                        trackError("park")
                        return
                    }

                    Remote
                            .parking()
                            .completeParking(
                                    viewModel.reservation?.remoteId!!,
                                    parking
                            )
                            .enqueue(object : Callback<com.pelriria.android.core.data.source.remote.model.Parking> {
                                override fun onFailure(
                                        call: Call<com.pelriria.android.core.data.source.remote.model.Parking>, t: Throwable
                                ) {
                                    progressCompleteReservationDialog.meta = "error"
                                    AbsDialog.dismissDialog(progressCompleteReservationDialog)
                                    trackError("park")
                                }

                                override fun onResponse(
                                        call: Call<com.pelriria.android.core.data.source.remote.model.Parking>,
                                        response: Response<com.pelriria.android.core.data.source.remote.model.Parking>
                                ) {
                                    val message = response.errorBody()?.string()
                                    // This is the same refetch-on-"fsm.transition.invalid" path,
                                    // using getParking.
                                    if (message?.checkFsmTransitionInvalid() == true) {
                                        submitCall(Remote.parking().getParking(viewModel.reservation?.remoteId!!, viewModel.reservation?.key
                                                ?: ""))
                                        return
                                    }
                                    response.body()?.let { item ->
                                        val parking = item.toDataModel()
                                        parking.toLocalModel().saveCascade()
                                        viewModel.reservation = parking
                                    }
                                    if (response.errorBody() != null) {
                                        progressCompleteReservationDialog.meta = message
                                        trackError("park")
                                    } else {
                                        trackSuccess("park")
                                    }
                                    AbsDialog.dismissDialog(progressCompleteReservationDialog)
                                }
                            })
                }
                else -> {
                }
            }
        }
    }

    /**
     * A plain substring test on the raw error body, with no parsing. Any body that contains the
     * marker anywhere counts as a match.
     */
    private fun String.checkFsmTransitionInvalid(): Boolean {
        return this.contains("fsm.transition.invalid")
    }

    /**
     * The progress dialog is shown on the calling thread first, so the callbacks in
     * completeReservation have a dialog to dismiss. The database read then runs off the main
     * thread.
     */
    private fun completeReservationAsync() {
        showCompleteProgress()
        PostbookingViewModel.executor.execute { this.completeReservation() }
    }

    /**
     * Copies the driver's address, papers, picture, names and tax code into the rent's customer.
     * With no driver nothing is copied, and with no customer each assignment is skipped. The rent
     * is saved in every case.
     */
    private fun applyDriverInfoToRent(rent: Rent) {
        viewModel.driverInfo?.let { driverInfo ->
            rent.customer?.address = driverInfo.address
            rent.customer?.idCard = driverInfo.idCard
            rent.customer?.license = driverInfo.license
            rent.customer?.picture = driverInfo.picture
            rent.customer?.firstName = driverInfo.firstName
            rent.customer?.lastName = driverInfo.lastName
            rent.customer?.taxCode = driverInfo.taxCode
        }
        rent.toLocalModel().saveCascade()
    }

    // Returns the region code of the phone number's country, or the device country when there is no number
    private fun normalizePhoneNumber(phone: String?): String? {
        // With no phone to parse, the device's country stands in, so openCountryPicker and
        // checkUsOrCanada still get a region.
        if (phone == null) {
            return Apps.getCountry(this)
        }

        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        var regionCode: String? = null

        // The number is parsed with no default region, which needs a leading "+". For example,
        // "33612345678" becomes "+33612345678", country code 33, region "FR".
        val phoneNumberForParsing = if (!phone.startsWith("+")) {
            "+$phone"
        } else phone
        var numberProto: Phonenumber.PhoneNumber? = null
        // A number that cannot be parsed is only logged, and the method then returns null.
        try {
            numberProto = phoneNumberUtil.parse(phoneNumberForParsing, null)
        } catch (e: NumberParseException) {
            Log.error(e)
        }

        if (numberProto != null) {
            // Maps the numeric country calling code to its main region, for example 1 to "US".
            regionCode = phoneNumberUtil.getRegionCodeForCountryCode(numberProto.countryCode)
        }

        return regionCode
    }

    /**
     * Builds the eight dialog callbacks; each getKey string names one dialog. Progress dialogs
     * branch on meta when they close, and validation dialogs continue the flow when they close
     * without meta. This method must run before expectDriverDocuments and onStart, because the
     * receivers dismiss these callbacks.
     */
    private fun initCallbacks() {
        progressLicenseDialog = object : FullscreenProgress.Callback(this) {
            override fun getKey(): String =
                "PROGRESS_LICENSE_POSTBOOKING"

            // The checks run in order. An error shows the error view. Otherwise, when everything
            // is ready and the reservation is not carsharing, completion starts at once. Any other
            // case shows the success message, whose validation dialog then calls goToCurrentStep.
            override fun onDismissed() {
                when {
                    this.meta != null -> showErrorView()
                    viewModel.isReadyToSubmit() && viewModel.reservation !is Carsharing -> completeReservationAsync()

                    else -> FullscreenValidation.builderWithMessage(validationLicenseDialog, getString(R.string.unicorn_registration_driver_readability_validated)).show()
                }
                super.onDismissed()
            }
        }
        progressIdentityDialog = object : FullscreenProgress.Callback(this) {
            override fun getKey(): String =
                "PROGRESS_IDENTITY_POSTBOOKING"

            // This is the same three-way decision as the licence dialog, but with the identity
            // success message.
            override fun onDismissed() {
                when {
                    this.meta != null -> showErrorView()
                    viewModel.isReadyToSubmit() && viewModel.reservation !is Carsharing -> completeReservationAsync()

                    else -> FullscreenValidation.builderWithMessage(validationIdentityDialog, getString(R.string.unicorn_registration_identity_readability_validated)).show()
                }
                super.onDismissed()
            }
        }
        progressRegistrationDialog = object : FullscreenProgress.Callback(this) {
            override fun getKey(): String =
                "PROGRESS_REGISTRATION_POSTBOOKING"

            // Unlike the licence and identity dialogs, this one does not exclude Carsharing before
            // completing. It is the dialog shown for the stage 4 registration-card upload.
            override fun onDismissed() {
                if (this.meta != null) {
                    showErrorView()
                } else if (!viewModel.isReadyToSubmit()) {
                    FullscreenValidation.builderWithMessage(validationRegistrationDialog, getString(R.string.travel_postbooking_vehicle_identity_upload_finished_xml)).show()
                } else {
                    completeReservationAsync()
                }

                super.onDismissed()
            }
        }
        progressCompleteReservationDialog = object : FullscreenProgress.Callback(this) {
            override fun getKey(): String =
                "PROGRESS_COMPLETE_RESERVATION_POSTBOOKING"

            // When meta carries "rent.complete.max-attempts.reached", the activity hands back to
            // MainActivity with result REQUEST_MAX_ATTEMPTS. A phone-verification marker sends the
            // user to re-verify. Any other error, including the plain "error" set by the
            // callbacks, shows the "try again" text. With no meta, a success dialog appears, and
            // closing it calls finishFlow.
            override fun onDismissed() {
                if (this.meta != null) {
                    if (meta.toString().contains("rent.complete.max-attempts.reached")) {
                        finishWithResult(REQUEST_MAX_ATTEMPTS)
                    } else if (meta.toString().contains("customer.phoneNumber.verification.required")) {
                        binding.textError.setText(R.string.rent_phone_send_invalid)
                        showErrorText()
                        // The stored verification code is blanked before saveAsync, so the
                        // verification step starts from an empty code.
                        viewModel.reservation
                                ?.userIdentity
                                ?.phoneNumberVerification
                                ?.let { verification ->
                                    verification.code = ""
                                }

                        viewModel.saveAsync()
                        // popUpTo the verification destination with inclusive set to true first
                        // removes any existing copy of that fragment and the entries above it.
                        // This leaves one verification screen on the back stack.
                        Navigation.findNavController(this@PostbookingActivity, R.id.postbooking_nav_host_fragment)
                                .navigate(
                                        R.id.postbookingPhoneNumberVerificationFragment,
                                        null,
                                        NavOptions.Builder()
                                                .setPopUpTo(R.id.postbookingPhoneNumberVerificationFragment, true)
                                                .build()

                                )

                    } else {
                        binding.textError.setText(R.string.postbooking_photos_image_error_tryAgain)
                        showErrorText()
                    }
                } else {
                    FullscreenValidation.builderWithMessage(validationCompleteReservationDialog, getString(R.string.postbooking_animation_complete_endtitle)).show()
                }
                super.onDismissed()
            }
        }

        validationLicenseDialog = object : FullscreenValidation.Callback(this) {
            override fun getKey(): String =
                "VALIDATION_LICENSE_POSTBOOKING"

            // super runs first, and then the flow moves to the next missing step only when no meta
            // was set on this validation dialog.
            override fun onDismissed() {
                super.onDismissed()
                if (this.meta == null) {
                    goToCurrentStep()
                }
            }
        }
        validationIdentityDialog = object : FullscreenValidation.Callback(this) {
            override fun getKey(): String =
                "VALIDATION_IDENTITY_POSTBOOKING"

            override fun onDismissed() {
                super.onDismissed()
                if (this.meta == null) {
                    goToCurrentStep()
                }
            }
        }
        validationRegistrationDialog = object : FullscreenValidation.Callback(this) {
            override fun getKey(): String =
                "VALIDATION_REGISTRATION_POSTBOOKING"

            override fun onDismissed() {
                super.onDismissed()
                if (this.meta == null) {
                    goToCurrentStep()
                }
            }
        }
        validationCompleteReservationDialog = object : FullscreenValidation.Callback(this) {
            override fun getKey(): String =
                "VALIDATION_COMPLETE_RESERVATION_POSTBOOKING"

            // Closing the final success dialog without meta ends the flow with RESULT_OK.
            override fun onDismissed() {
                super.onDismissed()
                if (this.meta == null) {
                    finishFlow()
                }
            }
        }
    }

    /**
     * Opens the wallet graph in onboarding mode. continueFlow catches the IllegalArgumentException
     * that navigate throws when the wallet destination is not reachable from the current graph.
     */
    private fun navigateToWallet() {
        navController.navigate(
                R.id.wallet_navigation,
                WalletFragmentArgs.Builder()
                        .setIsOnBoarding(true)
                        .build()
                        .toBundle()
        )
    }

    /**
     * This is the only place the completion dialog is shown. Every path of completeReservation and
     * submitCall is expected to dismiss it.
     */
    private fun showCompleteProgress() {
        FullscreenProgress.builder(progressCompleteReservationDialog, getString(R.string.postbooking_animation_complete_title)).show()
    }

    /**
     * Inflates the graph that matches the reservation type and sets its start to the first missing
     * item. Some branches launch an outside activity (camera, country picker or address picker) on
     * top of the graph. Branches with nothing missing call goToNextStep and return before the
     * graph is assigned.
     */
    private fun setupNavGraph() {
        var navGraph: NavGraph? = null
        when (viewModel.reservation) {
            is Rent -> {
                navGraph = navController.navInflater.inflate(R.navigation.postbooking_navigation_rent)
                // For rents the checks run in this order: phone valid and verified, then licence,
                // ID and selfie, then address, then tax code, then shuttles and tickets.
                if (!viewModel.isPhoneNumberValid() || !viewModel.isPhoneVerified()) {
                    navGraph.setStartDestination(R.id.postbookingPhoneNumberFragment)
                } else if (!viewModel.isLicenseValid()
                        || !viewModel.hasValidIdCard()
                        || !viewModel.hasPicture()
                ) {
                    // A pending driver with an invalid licence goes straight to the recto camera
                    // and the graph keeps its default start. A driver with a valid licence uses
                    // the identity step, with status set to SELFIE when only the picture is
                    // missing.
                    if (viewModel.isPending) {
                        if (!viewModel.isLicenseValid()) {
                            openCamera(PostbookingViewModel.Status.DRIVER_LICENSE_RECTO)
                        } else if (!viewModel.hasValidIdCard()) {
                            navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                        } else {
                            viewModel.status = PostbookingViewModel.Status.SELFIE
                            navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                        }
                    } else {
                        if (!viewModel.isLicenseValid()) {
                            navGraph.setStartDestination(R.id.postbookingHasDriverLicenseFragment)
                            openCountryPicker()
                        } else if (!viewModel.hasValidIdCard()) {
                            navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                        } else if (!viewModel.hasPicture()) {
                            viewModel.status = PostbookingViewModel.Status.SELFIE

                            navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                        }
                    }
                } else if (!viewModel.isAddressComplete()) {
                    openSpotPicker()
                } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                    navGraph.setStartDestination(R.id.postbookingTaxcodeFragment)
                } else if (viewModel.areShuttlesValid() && viewModel.areTicketsValid()) {
                    goToNextStep()
                    return
                } else {
                    // The shuttle step reads status. SHUTTLE_TO is chosen only when both the
                    // outbound shuttle and the outbound ticket are valid. For example, a valid
                    // shuttle with an invalid ticket gives SHUTTLE_FROM.
                    viewModel.status = if (viewModel.isShuttleFromValid && viewModel.isTicketFromValid) {
                        PostbookingViewModel.Status.SHUTTLE_TO
                    } else {
                        PostbookingViewModel.Status.SHUTTLE_FROM
                    }

                    navGraph.setStartDestination(R.id.postbookingShuttleFragment)
                }
            }
            is Carsharing -> {
                navGraph = navController.navInflater.inflate(R.navigation.postbooking_navigation_carsharing)

                // A driver who already has a valid remote id is treated as a revalidation. The
                // flag is cleared again only when nothing is missing.
                if (UniqueModel.isValid(viewModel.driverInfo?.remoteId)) {
                    viewModel.isRevalidate = true
                }

                // For carsharing the order is papers first, then address, then a valid phone
                // (verification is not required here), then tax code.
                if (!viewModel.isLicenseValid() || !viewModel.hasValidIdCard() || !viewModel.hasPicture()) {
                    if (!viewModel.isLicenseValid()) {
                        navGraph.setStartDestination(R.id.postbookingHasDriverLicenseFragment)
                        openCountryPicker()
                    } else if (!viewModel.hasValidIdCard()) {
                        navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                    } else {
                        viewModel.status = PostbookingViewModel.Status.SELFIE
                        navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                    }
                } else if (!viewModel.isAddressComplete()) {
                    openSpotPicker()
                } else if (!viewModel.isPhoneNumberValid()) {
                    navGraph.setStartDestination(R.id.postbookingPhoneNumberFragment)
                } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                    navGraph.setStartDestination(R.id.postbookingTaxcodeFragment)
                } else {
                    viewModel.isRevalidate = false
                    goToNextStep()
                    return
                }
            }

            is Ride -> {
                navGraph = navController.navInflater.inflate(R.navigation.postbooking_navigation_ride)
                // A ride only needs a valid and verified phone. The phone step is the start,
                // unless both checks pass and the flow moves on at once.
                navGraph.setStartDestination(R.id.postbookingPhoneNumberFragment)

                if (viewModel.isPhoneNumberValid() && viewModel.isPhoneVerified()) {
                    goToNextStep()
                    return
                }
            }

            is Parking -> {
                navGraph = navController.navInflater.inflate(R.navigation.postbooking_navigation_parking)
                // For a parking the order is postal code, then car details, then shuttles and
                // tickets.
                if (!viewModel.hasPostalCode()) {
                    navGraph.setStartDestination(R.id.postbookingPostalCodeFragment)
                } else if (!viewModel.isCarComplete()) {
                    navGraph.setStartDestination(R.id.postbookingParkingCarInformationsFragment)
                } else if (viewModel.areShuttlesValid() && viewModel.areTicketsValid()) {
                    goToNextStep()
                    return
                } else {
                    viewModel.status = if (viewModel.isShuttleFromValid() && viewModel.isTicketFromValid()) {
                        PostbookingViewModel.Status.SHUTTLE_TO
                    } else {
                        PostbookingViewModel.Status.SHUTTLE_FROM
                    }

                    navGraph.setStartDestination(R.id.postbookingShuttleFragment)
                }
            }


            else -> {
                navGraph = navController.navInflater.inflate(R.navigation.postbooking_navigation_carsharing)
                // A deep link is handled once: the extra is removed so that a later pass over this
                // code does not repeat it. If the stored driver has everything, the activity ends
                // with RESULT_CANCELED.
                if (intent.hasExtra(EXTRA_FROM_DEEPLINK) && intent.getBooleanExtra(EXTRA_FROM_DEEPLINK, false)) {
                    intent.removeExtra(EXTRA_FROM_DEEPLINK)
                    // The link brings no driver info: the stored one is read, as isAddressComplete does.
                    viewModel.getOrCreateDriverInfo()

                    if (!viewModel.isLicenseValid() || !viewModel.hasValidIdCard() || !viewModel.hasPicture()) {
                        if (!viewModel.isLicenseValid()) {
                            navGraph.setStartDestination(R.id.postbookingHasDriverLicenseFragment)
                            openCountryPicker()
                        } else if (!viewModel.hasValidIdCard()) {
                            navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                        } else {
                            viewModel.status = PostbookingViewModel.Status.SELFIE
                            navGraph.setStartDestination(R.id.postbookingIdentityFragment)
                        }
                    } else if (!viewModel.isAddressComplete()) {
                        openSpotPicker()
                    } else {
                        finishWithResult(Activity.RESULT_CANCELED)
                    }
                } else if (viewModel.reservation == null && !isProfileFlow) {
                    // Start destination should be the license step
                    navGraph.setStartDestination(R.id.postbookingHasDriverLicenseFragment)
                } else {
                    // This covers a profile flow or a reservation of another type: the
                    // licence-details step, with the country picker opened on top.
                    navGraph.setStartDestination(R.id.postbookingDriverLicenseFragment)
                    openCountryPicker()
                }
            }
        }

        // Every branch that reaches this point has inflated a graph, so the non-null assertion
        // holds here.
        navController.graph = navGraph!!
    }

    /**
     * The picker returns with request code USER_ADDRESS. onActivityResult only acts on a result
     * flagged "is_manual_address", and a cancel finishes this activity.
     */
    private fun openSpotPicker() {
        Intent(this, PostbookingSpotPickerActivity::class.java).apply {
            this.putExtra("hint", getString(R.string.unicorn_registration_newaccount_textfield_address))
            this.putExtra("title", getString(R.string.postbooking_address_title))
            this.putExtra("type", "ADDRESS")
            this.putExtra("is_user_address", true)
        }.also { intent -> startActivityForResult(intent, PostbookingViewModel.Status.USER_ADDRESS.requestCode) }
    }

    /**
     * The status name goes in as an extra, and the status's request code comes back to
     * onActivityResult. Status.from maps that code back to the same status.
     */
    private fun openCamera(status: PostbookingViewModel.Status, title: String? = null) {
        Intent(this, PostbookingCameraActivity::class.java).apply {
            this.putExtra("status", status.name)
            title?.let { this.putExtra("title", it) }
        }.also { intent -> startActivityForResult(intent, status.requestCode) }
    }

    /**
     * A carsharing reservation is never submitted here. When submission is not due, a complete
     * driver is saved and tracked, but only when there is no reservation or the phone is valid.
     * The flow then finishes with RESULT_OK either way.
     */
    fun goToNextStep() {
        if (viewModel.isReadyToSubmit() && viewModel.reservation !is Carsharing) {
            completeReservationAsync()
        } else {
            val driverInfo = viewModel.driverInfo
            if (driverInfo != null && !DriverInfo.isIncomplete(driverInfo) && (viewModel.reservation == null || viewModel.isPhoneNumberValid())) {
                viewModel.saveDriverInfo(driverInfo)
                trackSuccess("carsharing")
            }
            finishFlow()
        }
    }

    /**
     * With a reservation, MainActivity is started on the matching tab, and the reservation is also
     * set as this activity's result. A profile flow without a reservation only sets the result
     * code. Any other case opens MainActivity with a bookings refresh and sets no result.
     */
    fun finishWithResult(result: Int) {
        if (viewModel.reservation != null) {
            Intent(this, MainActivity::class.java).let { mainIntent ->
                when (viewModel.reservation) {
                    is Parking -> {
                        mainIntent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_PARKING)
                        mainIntent.putExtra(MainActivity.EXTRA_MODEL_HOLDER, Reservation.makeModelHolder(viewModel.reservation!!))
                    }
                    is Rent -> {
                        val car = (viewModel.reservation as Rent).car
                        // A free-floating car clears the whole task and passes no model holder.
                        // Every other rent passes the reservation so that MainActivity can select
                        // it.
                        if (car != null && car.isFreeFloating) {
                            mainIntent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_RENT_CAMEL)
                            mainIntent
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        } else {
                            mainIntent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_RENT)
                            mainIntent.putExtra(MainActivity.EXTRA_MODEL_HOLDER, Reservation.makeModelHolder(viewModel.reservation!!))
                        }
                    }
                    is Ride -> {
                        mainIntent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_RIDE)
                        mainIntent.putExtra(MainActivity.EXTRA_MODEL_HOLDER, Reservation.makeModelHolder(viewModel.reservation!!))
                    }
                    else -> {
                        mainIntent.putExtra(MainActivity.EXTRA_SELECTION, MainActivity.EXTRA_SELECTION_CARSHARING)
                    }
                }

                mainIntent.putExtra("extra.refreshBookings", true)

                // The result is set before finish() so that the caller receives it. MainActivity
                // is started after finish has been requested.
                setResult(result, Intent().putExtra(EXTRA_ITEM, viewModel.reservation))
                finish()
                startActivity(mainIntent)
            }
        } else if (isProfileFlow) {
            setResult(result)
            finish()
        } else {
            Intent(this, MainActivity::class.java).apply {
                this.putExtra("extra.refreshBookings", true)
                startActivity(this)
                finish()
            }
        }
    }

    /**
     * Shows the error text and then runs whatever the current step registered through
     * setPendingAction. Unlike showErrorText, this is the path taken when an upload dialog closes
     * with an error.
     */
    fun showErrorView() {
        binding.textError.visibility = View.VISIBLE

        pendingAction?.run()
    }

    /**
     * Any key other than "rent" or "ride" is reported as "park_booking". The reservation must be
     * non-null, because its status is read with a non-null assertion.
     */
    fun trackError(function: String) {
        Bundle().apply {
            this.putString("action_type", "on_error")
            this.putString("booking_status", viewModel.reservation!!.status)
            OldAnalytics.trackEvent(
                    when (function) {
                        "rent" -> "complete_booking"
                        "ride" -> "ride_booking"
                        else -> "park_booking"
                    },
                    this
            )
        }
    }

    /**
     * Amounts are divided by 100.0, so 12345 becomes 123.45. A missing price is reported as 0.0
     * with an empty currency. The event id is the SHA-256 of the remote id's text, and "rent"
     * casts the reservation to Rent. "carsharing" with no reservation tracks nothing.
     */
    fun trackSuccess(function: String) {
        val bundle = Bundle().also {
            it.putString("action_type", "on_success")
        }
        val price = viewModel.reservation?.let { reservation ->
            bundle.also { bundle ->
                bundle.putString("booking_type", reservation.type)
                bundle.putString("booking_id", reservation.remoteId)
            }
            reservation.price
        }
        when (function) {
            "ride" -> arrayOf(
                    RideReservationCompletedEvent(
                            price?.amount?.div(100.0) ?: 0.0,
                            price?.currency ?: "",
                            viewModel.reservation!!.remoteId.toString().sha256()
                    )
            ).also { analyticsEvents ->
                Analytics.track(*analyticsEvents)
            }
            "park" -> arrayOf(
                    ParkReservationCompletedEvent(
                            price?.amount?.div(100.0) ?: 0.0,
                            price?.currency ?: "",
                            viewModel.reservation!!.remoteId.toString().sha256()
                    )
            ).also { analyticsEvents ->
                Analytics.track(*analyticsEvents)
            }
            "rent" -> viewModel.reservation?.let {
                arrayOf(
                        RentReservationCompletedEvent(
                                price?.amount?.div(100.0) ?: 0.0,
                                price?.currency ?: "",
                                it.remoteId.toString().sha256(),
                                it as Rent
                        )
                ).also { analyticsEvents ->
                    Analytics.track(*analyticsEvents)
                }
            }
            "carsharing" -> viewModel.reservation?.let {
                arrayOf(
                        RegistrationCompletedEvent(it)
                ).also { analyticsEvents ->
                    Analytics.track(*analyticsEvents)
                }
            }
        }

    }

    /**
     * Maps the captured document to a stage number: 2 and 1 for licence recto and verso, 3 for
     * selfie, 4 for registration card, 5 for ID verso, and 0 for anything else. Stage 0 matches no
     * branch, so nothing happens. In each stage, the first item still missing decides the
     * navigation.
     */
    fun goToCurrentStep() {
        val stage = when (viewModel.status) {
            PostbookingViewModel.Status.DRIVER_LICENSE_RECTO -> 2
            PostbookingViewModel.Status.DRIVER_LICENSE_VERSO -> 1
            PostbookingViewModel.Status.SELFIE -> 3
            PostbookingViewModel.Status.REGISTRATION_CARD -> 4
            PostbookingViewModel.Status.ID_CARD_VERSO -> 5
            else -> 0
        }
        when (stage) {
            2, 1 -> {
                // A pending driver's licence doubles as the ID card, so the licence is not
                // re-checked here. The order is address, phone, tax code, ID and selfie, and then
                // continueFlow.
                if (viewModel.isPending) {
                    if (!viewModel.isAddressComplete()) {
                        openSpotPicker()
                    } else if (!viewModel.isPhoneNumberValid()) {
                        navController.navigate(R.id.postbookingPhoneNumberFragment)
                    } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                        navController.navigate(R.id.postbookingTaxcodeFragment)
                    } else if (!viewModel.hasValidIdCard()) {
                        navController.navigate(R.id.postbookingIdentityFragment)
                    } else if (!viewModel.hasPicture()) {
                        viewModel.status = PostbookingViewModel.Status.SELFIE

                        navController.navigate(R.id.postbookingIdentityFragment)
                    } else {
                        continueFlow()
                    }
                } else {
                    if (viewModel.reservation == null) {
                        if (!viewModel.isAddressComplete()) {
                            openSpotPicker()
                        } else if (!viewModel.isPhoneNumberValid()) {
                            navController.navigate(R.id.postbookingPhoneNumberFragment)
                        } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                            navController.navigate(R.id.postbookingTaxcodeFragment)
                        } else if (!viewModel.hasValidIdCard() || isProfileFlow) {
                            navController.navigate(R.id.postbookingIdentityFragment)
                        } else if (viewModel.hasPicture() && !isProfileFlow) {
                            navigateToWallet()
                        } else {
                            viewModel.status = PostbookingViewModel.Status.SELFIE

                            navController.navigate(R.id.postbookingIdentityFragment)
                        }
                    } else if (viewModel.isAddressComplete()) {
                        if (!viewModel.isPhoneNumberValid()) {
                            navController.navigate(R.id.postbookingPhoneNumberFragment)
                        } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                            navController.navigate(R.id.postbookingTaxcodeFragment)
                        } else if (!viewModel.hasValidIdCard()) {
                            navController.navigate(R.id.postbookingIdentityFragment)
                        } else if (!viewModel.hasPicture()) {
                            viewModel.status = PostbookingViewModel.Status.SELFIE

                            navController.navigate(R.id.postbookingIdentityFragment)
                        } else if (viewModel.reservation !is Carsharing && (!viewModel.areShuttlesValid() || !viewModel.areTicketsValid())) {
                            viewModel.status = if (viewModel.isTicketFromValid() && viewModel.isShuttleFromValid()) {
                                PostbookingViewModel.Status.SHUTTLE_TO
                            } else {
                                PostbookingViewModel.Status.SHUTTLE_FROM
                            }

                            navController.navigate(R.id.postbookingShuttleFragment)
                        } else {
                            continueFlow()
                        }
                    } else {
                        openSpotPicker()
                    }
                }
            }

            // After a selfie, a pending driver only needs address, phone and tax code when there
            // is no reservation. With a reservation, it needs the address and then the shuttles
            // and tickets.
            3 -> if (viewModel.isPending) {
                if (viewModel.reservation == null) {
                    if (!viewModel.isAddressComplete()) {
                        openSpotPicker()
                    } else if (!viewModel.isPhoneNumberValid()) {
                        navController.navigate(R.id.postbookingPhoneNumberFragment)
                    } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                        navController.navigate(R.id.postbookingTaxcodeFragment)
                    } else {
                        continueFlow()
                    }
                } else if (!viewModel.isAddressComplete()) {
                    openSpotPicker()
                } else if (viewModel.reservation !is Carsharing && (!viewModel.areShuttlesValid() || !viewModel.areTicketsValid())) {
                    viewModel.status = if (viewModel.isTicketFromValid() && viewModel.isShuttleFromValid()) {
                        PostbookingViewModel.Status.SHUTTLE_TO
                    } else {
                        PostbookingViewModel.Status.SHUTTLE_FROM
                    }

                    navController.navigate(R.id.postbookingShuttleFragment)
                } else {
                    continueFlow()
                }
            } else if (!viewModel.isLicenseValid()) {
                if (viewModel.reservation != null) {
                    navController.navigate(R.id.postbookingDriverLicenseFragment)
                    Intent(this, CountryPickerActivity::class.java).apply {
                        this.putExtra("hint", getString(R.string.unicorn_license_country_textholder))
                        this.putExtra("title", getString(R.string.unicorn_license_country_headline))
                    }.also { intent -> startActivityForResult(intent, PostbookingViewModel.Status.LICENSE_COUNTRY.requestCode) }
                } else {
                    navController.navigate(R.id.postbookingHasDriverLicenseFragment)
                }
            } else if (!viewModel.isAddressComplete()) {
                openSpotPicker()
            } else if (!viewModel.isPhoneNumberValid()) {
                navController.navigate(R.id.postbookingPhoneNumberFragment)
            } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                navController.navigate(R.id.postbookingTaxcodeFragment)
            } else {
                continueFlow()
            }
            // Stage 4 follows the parking order: postal code, then shuttles and tickets, then
            // goToNextStep.
            4 -> if (!viewModel.hasPostalCode()) {
                navController.navigate(R.id.postbookingPostalCodeFragment)
            } else if (viewModel.areShuttlesValid() && viewModel.areTicketsValid()) {
                goToNextStep()
            } else {
                viewModel.status = if (viewModel.isTicketFromValid() && viewModel.isShuttleFromValid()) {
                    PostbookingViewModel.Status.SHUTTLE_TO
                } else {
                    PostbookingViewModel.Status.SHUTTLE_FROM
                }

                navController.navigate(R.id.postbookingShuttleFragment)
            }
            // After the ID verso, only a missing selfie keeps the user in the flow. Otherwise
            // goToNextStep decides between submitting and finishing.
            5 -> if (!viewModel.hasPicture()) {
                viewModel.status = PostbookingViewModel.Status.SELFIE
                navController.navigate(R.id.postbookingIdentityFragment)
            } else {
                goToNextStep()
            }
        }
    }

    /**
     * Called by a step just before an upload. It stores the error action, re-arms the receivers
     * with the current driver id, hides old error text, and shows the progress dialog that matches
     * the stage. Stages 5 and 0 show no dialog, so no dismissal chain follows for them.
     */
    fun setPendingAction(runnable: Runnable?) {
        this.pendingAction = runnable
        // The upload is for the driver the steps loaded (none may have been known in onCreate).
        expectDriverDocuments()

        binding.textError.visibility = View.GONE
        val stage = when (viewModel.status) {
            PostbookingViewModel.Status.DRIVER_LICENSE_RECTO -> 2
            PostbookingViewModel.Status.DRIVER_LICENSE_VERSO -> 1
            PostbookingViewModel.Status.SELFIE -> 3
            PostbookingViewModel.Status.REGISTRATION_CARD -> 4
            PostbookingViewModel.Status.ID_CARD_VERSO -> 5
            else -> 0
        }
        when (stage) {
            // A pending driver's licence is copied into idCard and saved before the upload starts.
            // The licence receivers apply the same copy to the synced result.
            2, 1 -> {
                if (viewModel.isPending) {
                    viewModel.driverInfo.idCard = viewModel.driverInfo.license
                    viewModel.driverInfo.toLocalModel().saveCascade()
                }
                FullscreenProgress.builder(progressLicenseDialog, getString(R.string.unicorn_registration_driver_readability_inprogress)).show()
            }

            // A pending driver's selfie goes with the licence, so the licence dialog is used, and
            // the licence-and-selfie receiver is the one that dismisses it. Otherwise the identity
            // dialog is used.
            3 -> if (viewModel.isPending) {
                viewModel.driverInfo.idCard = viewModel.driverInfo.license
                viewModel.driverInfo.toLocalModel().saveCascade()

                FullscreenProgress.builder(progressLicenseDialog, getString(R.string.unicorn_registration_driver_readability_inprogress)).show()
            } else {
                FullscreenProgress.builder(progressIdentityDialog, getString(R.string.unicorn_registration_selfy_verification_inprogress)).show()
            }

            4 -> FullscreenProgress.builder(progressRegistrationDialog, getString(R.string.travel_postbooking_vehicle_identity_upload_inprogress_xml)).show()
        }
    }

    /**
     * Each receiver is given its own document type and the current driver's remote id. An empty
     * string is passed when the driver has none yet.
     */
    private fun expectDriverDocuments() {
        identityReceiver.expect(DocumentType.DRIVER_ID_AND_SELFIE, viewModel.driverInfo?.remoteId
                ?: "")
        driverLicenseReceiver.expect(DocumentType.DRIVER_LICENSE, viewModel.driverInfo?.remoteId
                ?: "")
        driverLicenseAndSelfieReceiver.expect(DocumentType.DRIVER_LICENSE_AND_SELFIE, viewModel.driverInfo?.remoteId
                ?: "")
    }

    /**
     * Users with saved cards, or in a profile flow, go on to goToNextStep. Everyone else,
     * including the case where cards have not loaded yet, goes to the wallet step. A navigation
     * failure there is only logged.
     */
    fun continueFlow() {
        if (hasCards == true || isProfileFlow) {
            goToNextStep()
        } else {
            try {
                navigateToWallet()
            } catch (e: IllegalArgumentException) {
                Log.error(e)
            }
        }
    }

    /**
     * The picker opens preselected on the region taken from the driver's phone, or the device
     * country when there is no phone, and on "" when parsing fails. The caller gets the request
     * code back.
     */
    fun openCountryPicker(): Int {
        val requestCode = PostbookingViewModel.Status.LICENSE_COUNTRY.requestCode
        startActivityForResult(Intent(this, CountryPickerActivity::class.java).apply {
            putExtra("hint", getString(R.string.unicorn_license_country_textholder))
            putExtra("title", getString(R.string.unicorn_license_country_headline))
            putExtra("no_region", true)
            val phone = normalizePhoneNumber(viewModel.driverInfo.phoneNumber)
            putExtra("country_code_selection", phone ?: "")
        }, requestCode)
        return requestCode
    }

    fun openLicenseScanner(): Int {
        startActivityForResult(Intent(this, MLKitScanDriverLicenseActivity::class.java), MLKitScanDriverLicenseActivity.REQUEST_CODE)
        return MLKitScanDriverLicenseActivity.REQUEST_CODE
    }

    /**
     * The licence-barcode scanner is handled first and returns early. Every other request code is
     * mapped back to a Status, and each status acts on its own result codes. The later checks
     * compare the same status value, so at most one of them runs.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == MLKitScanDriverLicenseActivity.REQUEST_CODE) {
            // Every scanner outcome ends at the selfie camera. On success, the barcode's expiry,
            // number, birth date and issuing country fill the licence before the driver is saved.
            // Status is set to DRIVER_LICENSE_VERSO first, so later stage logic treats this as
            // stage 1.
            if (resultCode == Activity.RESULT_OK) {
                val licensedBarcode: BarcodePdf417? = data?.getParcelableExtra("extra.name.result")

                viewModel.status = PostbookingViewModel.Status.DRIVER_LICENSE_VERSO
                if (licensedBarcode != null) {
                    try {
                        viewModel.driverInfo.license?.expiry = licensedBarcode.document?.expiry
                        viewModel.driverInfo.license?.number = licensedBarcode.document?.idNumber
                        viewModel.driverInfo.birthDate = licensedBarcode.customer?.birthDate

                        // The issuing country is kept only when the repository knows the code.
                        // Otherwise the licence country becomes null.
                        licensedBarcode.document?.countryIssuance?.let { countryCode ->
                            viewModel.driverInfo.license?.let { paper ->
                                paper.country =
                                        countriesRepository.getCountryByCode(countryCode)?.code
                            }
                        }
                        viewModel.driverInfo.barcode = Barcode(licensedBarcode).toJson()
                        viewModel.driverInfo.toLocalModel().saveCascade()

                        // A debug log holding the barcode JSON is queued against the current user.
                        // Any Throwable in this block, including a null user remote id, still
                        // leads to the selfie camera.
                        val log = com.pelriria.android.core.data.source.local.room.entity.Log(
                                level = com.pelriria.android.core.data.source.local.room.entity.Log.Level.debug,
                                message = "barcode",
                                data = Barcode(licensedBarcode).toJson(),
                                modelHolder = ModelHolder(
                                        ModelHolder.Name.User,
                                        Accounts.getUser(this).remoteId!!,
                                        null
                                )
                        )

                        LogRepository.enqueueLog(log)
                        openCamera(PostbookingViewModel.Status.SELFIE)
                    } catch (err: Throwable) {
                        openCamera(PostbookingViewModel.Status.SELFIE)
                    }
                } else {
                    openCamera(PostbookingViewModel.Status.SELFIE)
                }

            } else {
                openCamera(PostbookingViewModel.Status.SELFIE)
            }
            return
        }

        val status = PostbookingViewModel.Status.from(requestCode)
        // A returned image path is handed to the view model under the mapped status whatever the
        // result code was, even on a cancel.
        data?.getStringExtra("path")?.let { path -> viewModel.putMessage(status, path) }
        // A captured recto is shown for validation. Cancelling the recto camera reopens the
        // country picker, but only for a pending driver or in a profile flow.
        if (status == PostbookingViewModel.Status.DRIVER_LICENSE_RECTO) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.status = status
                navController.navigate(R.id.postbookingPictureValidationFragment, data?.extras)
            } else if (resultCode == Activity.RESULT_CANCELED && (viewModel.isPending || isProfileFlow)) {
                openCountryPicker()
            }
        }

        if (status == PostbookingViewModel.Status.DRIVER_LICENSE_VERSO) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.status = status
                navController.navigate(R.id.postbookingPictureValidationFragment, data?.extras)
            } else if (viewModel.isPending) {
                openLicenseScanner()
            }
        }

        if (status == PostbookingViewModel.Status.SELFIE) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.status = status
                navController.navigate(R.id.postbookingPictureValidationFragment, data?.extras)
            }
        }

        if (status == PostbookingViewModel.Status.LICENSE_COUNTRY) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // An OK result must carry a Country under "result", and its fourth component
                    // is taken as the country code. The runIfNull branch creates a Paper holding
                    // the code when there is no licence yet.
                    val (_, _, _, countryCode) = data?.getParcelableExtra<Country>("result")!!
                    viewModel.driverInfo
                            .license?.let { it.country = countryCode }.runIfNull {
                                viewModel.driverInfo
                                        .license = Paper().apply {
                                            this.country = countryCode
                                        }
                            }

                    // The picked country overrides the earlier phone and address check. US or CA
                    // means pending and goes to the recto camera, and any other country goes to
                    // the licence-details step. Cancelling the picker finishes the activity.
                    viewModel.isPending = countryCode == "US" || countryCode == "CA"
                    if (viewModel.isPending) {
                        openCamera(PostbookingViewModel.Status.DRIVER_LICENSE_RECTO)
                    } else {
                        navController.navigate(R.id.postbookingDriverLicenseFragment)
                    }
                }

                Activity.RESULT_CANCELED -> {
                    finish()
                }
            }
        }

        if (status == PostbookingViewModel.Status.USER_ADDRESS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Only an address the user entered manually is applied. Any other OK result
                    // leaves the flow where it is.
                    if (data?.getBooleanExtra("is_manual_address", false) == true) {
                        data.getParcelableExtra<Address>("result")?.let { address ->
                            OldAnalytics.trackEvent("driver_address_added")
                            viewModel.updateAddress(address)

                            // Rents check tax code, ID presence, ID validity and then shuttles.
                            // Carsharing checks phone, tax code and then papers. Any other case
                            // checks whether the new address needs a tax code, using
                            // TaxCodeHelper, before ID and selfie.
                            when (val item = viewModel.reservation) {
                                is Rent -> {
                                    if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                                        navController.navigate(R.id.postbookingTaxcodeFragment)
                                    } else if (!viewModel.hasValidIdCard()) {
                                        navController.navigate(R.id.postbookingIdentityFragment)
                                    } else if (!viewModel.isIdCardValid()) {
                                        navController.navigate(R.id.postbookingDriverLicenseFragment)
                                    } else if (viewModel.areShuttlesValid() && viewModel.areTicketsValid()) {
                                        continueFlow()
                                    } else {
                                        viewModel.status = if (viewModel.isTicketFromValid() && viewModel.isShuttleFromValid()) {
                                            PostbookingViewModel.Status.SHUTTLE_TO
                                        } else {
                                            PostbookingViewModel.Status.SHUTTLE_FROM
                                        }

                                        navController.navigate(R.id.postbookingShuttleFragment)
                                    }
                                }
                                is Carsharing -> {
                                    if (!viewModel.isPhoneNumberValid()) {
                                        navController.navigate(R.id.postbookingPhoneNumberFragment)
                                    } else if (viewModel.isTaxCodeRequired() && !viewModel.hasValidTaxCode()) {
                                        navController.navigate(R.id.postbookingTaxcodeFragment)
                                    } else if (viewModel.isLicenseValid() && viewModel.hasValidIdCard() && viewModel.hasPicture()) {
                                        continueFlow()
                                    } else if (!viewModel.isLicenseValid()) {
                                        openCountryPicker()
                                    } else if (!viewModel.hasValidIdCard()) {
                                        navController.navigate(R.id.postbookingIdentityFragment)
                                    } else {
                                        viewModel.status = PostbookingViewModel.Status.SELFIE
                                        navController.navigate(R.id.postbookingIdentityFragment)
                                    }
                                }
                                else -> {
                                    if (TaxCodeHelper.taxCodeRequired(address)) {
                                        navController.navigate(R.id.postbookingTaxcodeFragment)
                                    } else if (!viewModel.hasValidIdCard()) {
                                        navController.navigate(R.id.postbookingIdentityFragment)
                                    } else if (!viewModel.hasPicture()) {
                                        viewModel.status = PostbookingViewModel.Status.SELFIE
                                        navController.navigate(R.id.postbookingIdentityFragment)
                                    } else {
                                        continueFlow()
                                    }
                                }
                            }
                        }
                    }
                }

                Activity.RESULT_CANCELED -> {

                    finish()
                }
            }
        }
    }

    /**
     * The order matters. Extras fill the view model before initCallbacks and
     * expectDriverDocuments, and the pending check needs the driver and reservation already
     * loaded. setupNavGraph runs last because its choices depend on isPending.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // hasCards follows every emission. An empty list gives false and a null list keeps it
        // null. getCards then triggers the load.
        observeLiveData(walletViewModel.userCards.asLiveData()) { cardList ->
            hasCards = cardList?.isNotEmpty()
        }
        walletViewModel.getCards()
        if (intent.hasExtra(EXTRA_ITEM)) {
            viewModel.reservation = intent.getParcelableExtra(EXTRA_ITEM)
        }

        if (intent.hasExtra(EXTRA_PROFILE_FLOW)) {
            isProfileFlow = intent.getBooleanExtra(EXTRA_PROFILE_FLOW, false)
            viewModel.isRevalidate = true
        }

        if (intent.hasExtra(EXTRA_USER_IDENTITY)) {
            userIdentity = intent.getParcelableExtra(EXTRA_USER_IDENTITY)
        }

        if (intent.hasExtra(EXTRA_ITEM_DRIVER_INFO)) {
            viewModel.driverInfo = intent.getParcelableExtra(EXTRA_ITEM_DRIVER_INFO)
        }


        // A revalidation clears the stored papers, so every paper check fails and the flow asks
        // for all documents again.
        if (intent.hasExtra(EXTRA_REVALIDATE)) {
            viewModel.isRevalidate = true
            viewModel.clearPapers()
        }
        initCallbacks()

        expectDriverDocuments()

        navController = (supportFragmentManager.findFragmentById(
                R.id.postbooking_nav_host_fragment
        ) as NavHostFragment?)?.navController ?: return

        // isPending is reset, and then any of the three sources (stored driver, reservation
        // identity, passed identity) can set it when its address country or phone region is US or
        // CA.
        viewModel.isPending = false

        viewModel.driverInfo?.let {
            checkUsOrCanada(it.address, normalizePhoneNumber(it.phoneNumber))
        }
        viewModel.reservation?.let {
            checkUsOrCanada(it.userIdentity?.address, normalizePhoneNumber(it.userIdentity?.phoneNumber))
        }

        userIdentity?.let {
            checkUsOrCanada(it.address, normalizePhoneNumber(it.phoneNumber))
        }
        setupNavGraph()
    }

    override fun onStart() {
        super.onStart()

        // All three receivers use the same filter. Each one acts on the document type given to it
        // in expectDriverDocuments. Broadcasts that arrive between onStop and the next onStart are
        // not received.
        registerReceiver(driverLicenseReceiver, DocumentSyncReceiver.createIntentFilter(this))
        registerReceiver(driverLicenseAndSelfieReceiver, DocumentSyncReceiver.createIntentFilter(this))
        registerReceiver(identityReceiver, DocumentSyncReceiver.createIntentFilter(this))
    }

    override fun onStop() {
        super.onStop()

        unregisterReceiver(driverLicenseReceiver)
        unregisterReceiver(driverLicenseAndSelfieReceiver)
        unregisterReceiver(identityReceiver)
    }

    /**
     * This activity opts out of the extra key check that AuthenticatedActivity can require.
     */
    override fun requiresAuthKey(): Boolean = false
    override fun onSupportNavigateUp(): Boolean = Navigation.findNavController(this, R.id.postbooking_nav_host_fragment).navigateUp()

    fun finishFlow() {
        finishWithResult(Activity.RESULT_OK)
    }

    /**
     * A pending (US or Canadian) licence that is not valid yet goes straight to the licence recto
     * camera, as the start of the flow does.
     */
    fun onLicensePending() {
        openCamera(PostbookingViewModel.Status.DRIVER_LICENSE_RECTO)
    }

    /**
     * Shows the error text without running pendingAction, unlike showErrorView.
     */
    private fun showErrorText() {
        binding.textError.visibility = View.VISIBLE
    }

    /**
     * Handles the refetch that follows an "fsm.transition.invalid" reply. A successful body is
     * tracked, saved and made the current reservation. The dialog is then dismissed without meta,
     * so the success message follows. An unknown body type is still dismissed as a success but
     * leaves the reservation unchanged. A failure or empty body sets "error".
     */
    fun <T : com.pelriria.android.core.data.source.remote.model.Reservation> submitCall(call: Call<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful && response.body() != null) {
                    val reservation = when (val item = response.body()) {
                        is com.pelriria.android.core.data.source.remote.model.Rent -> {
                            trackSuccess("rent")
                            item.toDataModel()
                        }
                        is com.pelriria.android.core.data.source.remote.model.Ride -> {
                            trackSuccess("ride")
                            item.toDataModel()
                        }
                        is com.pelriria.android.core.data.source.remote.model.Parking -> {
                            trackSuccess("park")
                            item.toDataModel()
                        }
                        else -> {
                            null
                        }
                    }
                    reservation?.let {
                        when (it) {
                            is Rent -> it.toLocalModel().saveCascade()
                            is Ride -> it.toLocalModel().saveCascade()
                            is Parking -> it.toLocalModel().saveCascade()
                        }

                        viewModel.reservation = it
                    }

                    AbsDialog.dismissDialog(progressCompleteReservationDialog)
                } else {
                    progressCompleteReservationDialog.meta = "error"
                    AbsDialog.dismissDialog(progressCompleteReservationDialog)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                progressCompleteReservationDialog.meta = "error"
                AbsDialog.dismissDialog(progressCompleteReservationDialog)
            }
        })
    }

    /**
     * Hides the error text, using the gone() extension from the common package, when a step starts
     * loading again.
     */
    fun showLoadingText() {
        binding.textError.gone()
    }

    companion object {
        /**
         * This key carries the reservation parcel in both directions: in the launching intent and
         * in the result set by finishWithResult.
         */
        @JvmField
        val EXTRA_ITEM = "Item"

        @JvmField
        val EXTRA_PROFILE_FLOW = "ProfileFlow"

        @JvmField
        val EXTRA_ITEM_DRIVER_INFO = "ItemDriverInfo"

        @JvmField
        val EXTRA_USER_IDENTITY = "UserIdentity"

        @JvmField
        val EXTRA_REVALIDATE = "revalidate"

        /**
         * This key is read once by setupNavGraph and then removed from the intent.
         */
        @JvmField
        val EXTRA_FROM_DEEPLINK = "extra.key.fromDeeplink"

        /**
         * finishWithResult passes this value as the result code when the server reports that the
         * rent has reached its maximum completion attempts.
         */
        @JvmField
        val REQUEST_MAX_ATTEMPTS = 666

        @JvmField
        val REQUEST_OTHER = 42

        /**
         * Result codes of the steps' screens: the camera's skip button (secondary action), back,
         * retry, and finishing the whole flow.
         */
        @JvmField
        val RESULT_SECONDARY_ACTION = Activity.RESULT_FIRST_USER + 1

        /**
         * RESULT_FIRST_USER is 1, so these four codes are 2 through 5 and cannot clash with
         * RESULT_OK (-1) or RESULT_CANCELED (0).
         */
        @JvmField
        val RESULT_BACK = Activity.RESULT_FIRST_USER + 2

        @JvmField
        val RESULT_RETRY = Activity.RESULT_FIRST_USER + 3

        @JvmField
        val RESULT_FINISH = Activity.RESULT_FIRST_USER + 4
    }
}
