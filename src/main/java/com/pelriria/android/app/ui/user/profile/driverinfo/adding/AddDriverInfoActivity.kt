/*
 * Runs a multi-step driver information flow inside a navigation host and forwards each child
 * result to the view model. Intent extras seed the `AddDriverInfoViewModel` in `onCreate`.
 * Navigation events from the view model are observed only between `onResume` and `onPause`. Each
 * event either shows a fragment destination or launches a child activity whose result handler
 * reports back and moves the flow forward or back. Exit events finish the activity with a result
 * code and a work request id, first asking for confirmation when the user leaves an unfinished
 * flow past its first step.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEventSuccessDialog
import com.garrelor.android.core.ui.search.CountryPickerActivity
import com.garrelor.android.navigation.ktx.observeEventNonNull
import com.garrelor.android.vision.barcode.result.BarcodePdf417
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.SignupRegistrationComplete
import com.pelriria.android.app.databinding.PostbookingActivityBinding
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.postbooking.PostbookingSpotPickerActivity
import com.pelriria.android.app.ui.postbooking.driverlicence.Barcode
import com.pelriria.android.app.ui.postbooking.driverlicence.MLKitScanDriverLicenseActivity
import com.pelriria.android.app.ui.user.auth.ProfileAddressActivity
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.AddDriverInfoNavEvent
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.repository.LogRepository
import com.pelriria.android.core.data.source.local.room.entity.Country
import com.pelriria.android.core.data.source.local.room.entity.Log
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder
import com.pelriria.android.core.ui.activity.DialogActivity
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@Suppress("PrivatePropertyName")
class AddDriverInfoActivity : DialogActivity() {

    companion object {

        /**
         * Extra under which `finishWithResult` returns the work request id to the caller; it is
         * put even when the id is null.
         */
        const val KEY_WORK_ID = "extra.key.workId"
        /**
         * Read through `isSignupFlow`. It drives both `setSubmitted` and whether the camera screen
         * shows its skip option. It defaults to false when absent.
         */
        const val KEY_IS_SIGNUP_FLOW = "extra.key.isSignupFlow"
        /**
         * Read once in `onCreate` and passed to `setProofOfAddressRequired`; a missing extra means
         * proof of address is not required.
         */
        const val KEY_IS_COD_FLOW = "extra.key.isCodFlow"
        /**
         * Copied into `pendingId` as is, so it is null when the caller omits it.
         */
        const val KEY_DRAFT_ID = "extra.key.draftId"
    }

    /**
     * Lazy without synchronization. Its first read happens in `onCreate`, and every later read
     * happens on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PostbookingActivityBinding.inflate(layoutInflater)
    }
    /**
     * Resolved through Koin on first access, which is the `setSubmitted` call in `onCreate`.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AddDriverInfoViewModel>()
    }
    /**
     * Looked up on every access instead of being cached. It only resolves once the nav host
     * fragment exists, either added by `setupNavHost` or restored by the fragment manager.
     */
    private val navController: NavController
        get() = findNavController(R.id.postbooking_nav_host_fragment)

    /**
     * Launchers are registered as property initializers because AndroidX requires registration
     * before the activity reaches STARTED. The camera returns the step it captured and the saved
     * file path.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val step = result.data?.getParcelableExtra<SubSteps>("extra.key.step")
        val path = result.data?.getStringExtra("extra.key.path")
        handleCameraResult(result.resultCode, step, path)
    }

    /**
     * The result parcelable is null when the scanner returns no barcode; `handleBarcodeResult`
     * still runs in that case.
     */
    private val barcodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val pdf = result.data?.getParcelableExtra<BarcodePdf417>("extra.name.result")
        handleBarcodeResult(result.resultCode, pdf)
    }

    private val countryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleCountryResult(result.resultCode, result.data) }

    /**
     * Shared by `openAddressPicker` and `launchAddressEditor`, so `handleAddressResult` accepts
     * either of two result extra keys.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleAddressResult(result.resultCode, result.data) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Passing null extras starts the navigation graph without arguments.
        setupNavHost(savedInstanceState, null)

        // The view model is seeded from the intent on every `onCreate`, including after
        // recreation.
        viewModel.setSubmitted(isSignupFlow(intent))
        viewModel.setProofOfAddressRequired(intent.getBooleanExtra(KEY_IS_COD_FLOW, false))
        viewModel.pendingId = intent.getStringExtra(KEY_DRAFT_ID)
    }

    override fun onResume() {
        super.onResume()
        // A new observer is attached on every resume, so events are only handled while the
        // activity is in the foreground.
        observeEventNonNull(viewModel.navEvent) { handleNavigation(it) }
    }

    override fun onPause() {
        super.onPause()
        // Removing all observers owned by this activity balances the one added in `onResume`, so
        // observers do not pile up across resume cycles.
        viewModel.navEvent.removeObservers(this)
    }

    /**
     * `goToPreviousStep` returns false when there is no earlier in-flow step. Only then does the
     * default back handling run.
     */
    override fun onBackPressed() {
        if (!viewModel.goToPreviousStep()) {
            super.onBackPressed()
        }
    }

    private fun handleCameraResult(
        resultCode: Int,
        steps: SubSteps?,
        path: String?
    ) {
        // Any other result code, such as `RESULT_CANCELED`, is ignored and the current step stays
        // in place.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The validation screen needs both the step and the image path. If either extra is
                // missing, the result is dropped.
                if (steps == null || path == null) return
                viewModel.showPictureValidation(steps, path)
            }
            // Custom camera code: the draft is saved before exiting with `success` false.
            // `handleNavigation` may then show the leave confirmation when `stepPosition.first` is
            // 1 or more.
            DriverInfoCameraActivity.RESULT_CODE_CONFIRM -> {
                viewModel.saveDraft(this)
                viewModel.postExit(false)
            }
        }
    }

    private fun handleAddressResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The `"result"` key is checked before `"extra.result.address"`, so the first one
                // present wins. A parcelable that is not an `Address` becomes null through `as?`.
                // `setAddress(null)` is still called in that case, but no analytics event is sent.
                if (intent?.hasExtra("result") == true) {
                    val address = intent.getParcelableExtra<Parcelable>("result") as? Address
                    viewModel.setAddress(address)
                    if (address != null) {
                        OldAnalytics.trackEvent("driver_address_added")
                    }
                } else if (intent?.hasExtra("extra.result.address") == true) {
                    val address = intent.getParcelableExtra<Parcelable>("extra.result.address") as? Address
                    viewModel.setAddress(address)
                    if (address != null) {
                        OldAnalytics.trackEvent("driver_address_added")
                    }
                }
                // The flow advances on `RESULT_OK` even when neither extra was present and no
                // address was set.
                viewModel.goToNextStep(this)
            }
            else -> {
                // Any result other than OK, including a cancel, steps the flow back one step.
                viewModel.goToPreviousStep()
            }
        }
    }

    private fun handleCountryResult(resultCode: Int, intent: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // The `!!` throws if an OK result arrives without a `Country` under `"result"`.
                val country = intent?.getParcelableExtra<Country>("result")!!
                // The picked country's code chooses which flow to follow, and `continueFlow` then
                // resumes it.
                viewModel.selectFlowForCountry(country.code)
                viewModel.continueFlow()
            }
            // Cancelling the country choice exits the flow unsuccessfully. Other result codes are
            // ignored.
            Activity.RESULT_CANCELED -> {
                viewModel.postExit(false)
            }
        }
    }

    private fun handleBarcodeResult(resultCode: Int, pdf: BarcodePdf417?) {
        // The view model is told about every scan, including a null `pdf` on failure. Only a
        // successful scan is logged.
        viewModel.onBarcodeScanned(pdf)
        if (resultCode == Activity.RESULT_OK && pdf != null) {
            // The decoded barcode is queued as a debug log tied to the current user. The
            // `remoteId!!` throws if that user has no remote id.
            LogRepository.enqueueLog(
                Log(
                    topic = "barcode",
                    level = Log.Level.debug,
                    message = Barcode(pdf).toJson(),
                    modelHolder = ModelHolder(
                        ModelHolder.Name.User,
                        Accounts.getUser(this).remoteId!!,
                        null
                    ),
                )
            )
        }

        // The flow advances whatever the scanner's result code was.
        viewModel.goToNextStep(this)
    }

    private fun handleNavigation(event: AddDriverInfoNavEvent) {
        when (event) {
            // Plain destinations in `driver_info_navigation`, navigated to without arguments.
            AddDriverInfoNavEvent.ID -> navController.navigate(R.id.identityFragment)
            AddDriverInfoNavEvent.License -> navController.navigate(R.id.driverLicenseFragment)
            AddDriverInfoNavEvent.TaxCode -> navController.navigate(R.id.taxCodeFragment)
            // `ProofOfAddress` and `InsuranceStateOfInformation` share the photo fragment and
            // differ only in the sub-step it starts on.
            AddDriverInfoNavEvent.ProofOfAddress ->
                navController.navigate(
                    R.id.takePhotoDiskCameraFragment,
                    TakePhotoDiskCameraFragmentArgs.Builder(SubSteps.ProofOfAddressSubStepRecto)
                        .build()
                        .toBundle()
                )
            AddDriverInfoNavEvent.InsuranceStateOfInformation -> {
                navController.navigate(
                    R.id.takePhotoDiskCameraFragment,
                    TakePhotoDiskCameraFragmentArgs.Builder(SubSteps.InsuranceStateOfInformationRecto)
                        .build()
                        .toBundle()
                )
            }
            AddDriverInfoNavEvent.Address -> navController.navigate(R.id.driverAddressFragment)
            is AddDriverInfoNavEvent.PictureValidation ->
                navController.navigate(
                    R.id.pictureValidationFragment,
                    PictureValidationFragmentArgs.Builder(event.subStep, event.path)
                        .build()
                        .toBundle()
                )
            // Capture events open `DriverInfoCameraActivity` through `cameraLauncher`, and their
            // results return to `handleCameraResult`.
            AddDriverInfoNavEvent.CapturePassport -> openCamera(SubSteps.Passport)
            AddDriverInfoNavEvent.CaptureLicenseRecto -> openCamera(SubSteps.DriverLicenseRecto)
            AddDriverInfoNavEvent.CaptureLicenseVerso -> openCamera(SubSteps.DriverLicenseVerso)
            // The scanner's result returns to `handleBarcodeResult`.
            AddDriverInfoNavEvent.ScanLicense -> openLicenseScanner()
            AddDriverInfoNavEvent.CountryPicker -> openCountryPicker()
            AddDriverInfoNavEvent.CaptureIdRecto -> openCamera(SubSteps.IdCardRecto)
            AddDriverInfoNavEvent.CaptureIdVerso -> openCamera(SubSteps.IdCardVerso)
            AddDriverInfoNavEvent.CaptureSelfie -> openCamera(SubSteps.Selfie)
            AddDriverInfoNavEvent.ProofOfAddressSubStepRecto -> openCamera(SubSteps.ProofOfAddressSubStepRecto)
            AddDriverInfoNavEvent.InsuranceStateOfInformationRecto -> {
                openCamera(SubSteps.InsuranceStateOfInformationRecto)
            }
            is AddDriverInfoNavEvent.Exit -> {
                // Once past the first step, leaving an unfinished flow
                // asks for confirmation first.
                if (viewModel.stepPosition.first >= 1 && !event.success) {
                    // The dialog cannot be cancelled and has no dismiss button, so the user must
                    // pick an action. The primary action only closes the dialog and keeps the user
                    // in the flow. The secondary action finishes with the event's own values.
                    InfoDialogFragment.Builder()
                        .setIconResource(R.drawable.ic_warning)
                        .setTitle(getString(R.string.unicorn_registration_flow_later_confirmation_screen_title))
                        .setSubtitle(getString(R.string.unicorn_registration_flow_later_confirmation_screen_text))
                        .setDismissButtonVisible(false)
                        .setCancelable(false)
                        .setPrimaryAction(
                            label = getString(R.string.unicorn_smarthome_widget_profil_completion_cta_ok),
                            listener = { fragment -> fragment.dismissAllowingStateLoss() }
                        )
                        .setSecondaryAction(
                            label = getString(R.string.unicorn_registration_completionproposal_button_later),
                            listener = {
                                finishWithResult(event.success, event.workRequestId)
                            }
                        )
                        .build()
                        .show(supportFragmentManager, "LaterConfirmation")
                } else {
                    // Reached when the event reports success or the flow is still on step 0; the
                    // activity finishes without asking.
                    finishWithResult(event.success, event.workRequestId)
                }
            }
            else -> {}
        }
    }

    /**
     * Success is tracked before the result is set. For example, `success` true gives `RESULT_OK`
     * with the work id, and false gives `RESULT_CANCELED` with the same extra.
     */
    private fun finishWithResult(success: Boolean, workRequestId: UUID?) {
        if (success) Analytics.track(SignupRegistrationComplete())
        setResult(
            if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent()
                .putExtra(KEY_WORK_ID, workRequestId)
        )
        finish()
    }

    /**
     * `barcodeLauncher` sends the outcome to `handleBarcodeResult`.
     */
    private fun openLicenseScanner() {
        barcodeLauncher.launch(
            Intent(this, MLKitScanDriverLicenseActivity::class.java),
        )
    }

    /**
     * `"extra.key.skipVisible"` mirrors the signup flag, so the skip option only appears in the
     * signup flow.
     */
    private fun openCamera(step: SubSteps) {
        cameraLauncher.launch(
            Intent(this, DriverInfoCameraActivity::class.java)
                .putExtra("extra.key.step", step)
                .putExtra(
                    "extra.key.skipVisible",
                    isSignupFlow(intent)
                )
        )
    }

    /**
     * Sets `"no_region"` to true; the chosen `Country` comes back under `"result"` to
     * `handleCountryResult`.
     */
    private fun openCountryPicker() {
        countryLauncher.launch(
            Intent(this, CountryPickerActivity::class.java)
                .putExtra(
                    "hint",
                    getString(R.string.unicorn_license_country_textholder)
                )
                .putExtra(
                    "title",
                    getString(R.string.unicorn_license_country_headline)
                )
                .putExtra(
                    "no_region",
                    true
                )
        )
    }

    /**
     * Reads the launching intent's signup flag, defaulting to false.
     */
    private fun isSignupFlow(intent: Intent): Boolean {
        return intent.getBooleanExtra(KEY_IS_SIGNUP_FLOW, false)
    }

    @Suppress("DEPRECATION")
    private fun setupNavHost(savedInstanceState: Bundle?, extras: Bundle?) {
        // On recreation the fragment manager restores the existing host. Adding another one here
        // would stack a second nav host in the same container.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(
                R.navigation.driver_info_navigation,
                extras
            )
            // Making the host the primary navigation fragment lets back presses that reach
            // `super.onBackPressed` pop its back stack.
            supportFragmentManager.beginTransaction()
                .add(R.id.postbooking_nav_host_fragment, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
    }

    /**
     * Used when no address exists yet. Note that it passes the title under `"title"`, whereas the
     * editor uses `"extra.title"`.
     */
    private fun openAddressPicker() {
        addressLauncher.launch(
            Intent(this, PostbookingSpotPickerActivity::class.java)
                .putExtra(
                    "hint",
                    getString(R.string.unicorn_registration_newaccount_textfield_address)
                )
                .putExtra(
                    "title",
                    getString(R.string.postbooking_address_title)
                )
                .putExtra(
                    "type",
                    "ADDRESS",
                )
                .putExtra(
                    "is_user_address",
                    true
                )
        )
    }

    /**
     * With an existing address, `ProfileAddressActivity` is opened prefilled with it. Otherwise
     * the empty picker is opened. Both routes return to `handleAddressResult`.
     */
    private fun launchAddressEditor() {
        if (viewModel.hasAddress()) {
            addressLauncher.launch(
                Intent(this, ProfileAddressActivity::class.java)
                    .putExtra(
                        "hint",
                        getString(R.string.unicorn_registration_newaccount_textfield_address)
                    )
                    .putExtra(
                        "extra.title",
                        getString(R.string.postbooking_address_title)
                    )
                    .putExtra(
                        "type",
                        "ADDRESS",
                    )
                    .putExtra(
                        "is_user_address",
                        true
                    )
                    .putExtra(
                        "extra.location.address",
                        viewModel.address as? Parcelable
                    )
            )
        } else {
            openAddressPicker()
        }
    }

    /**
     * Public callback built with this activity. It overrides nothing from
     * `LoyaltyEventSuccessDialog.Callback`.
     */
    val loyaltyCallback = object : LoyaltyEventSuccessDialog.Callback(this) {}
}
