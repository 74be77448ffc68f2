/*
 * Runs a multi-step driver information capture, in which a license country chooses a step flow and
 * each step's capture sub steps store their file paths in a single draft. Screens follow one-shot
 * Event values on navEvent, then report back through onSubStepCaptured, onBarcodeScanned and the
 * setters, and goToNextStep moves to the next pending sub step or step. Once the flow reports
 * completion, the draft becomes a DriverInfo saved locally under a placeholder remote id, and a
 * unique WorkManager chain uploads it, cleans up and refreshes loyalty. On creation the profile
 * address and the loyalty event are requested, and that event feeds progressIndex and
 * applyLoyaltyEvent. Drafts saved earlier can be reloaded and replayed so that steps already
 * filled are skipped.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.loyalty.RefreshLoyaltyProgramWorker
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEvent
import com.garrelor.android.core.ui.loyalty.event.LoyaltyInfo
import com.garrelor.android.core.ui.loyalty.event.toLoyaltyInfo
import com.garrelor.android.vision.barcode.result.BarcodePdf417
import com.garrelor.domain.model.Address
import com.garrelor.domain.model.LoyaltyEventWithProgram
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.garrelor.domain.usecase.GetUserProfileUseCase
import com.garrelor.domain.usecase.UpdateUserIdentityUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.postbooking.driverlicence.Barcode
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.AddDriverInfoNavEvent
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.DriverInfoDraft
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.DriverInfoFlow
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.ScannedLicense
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.Steps
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.worker.DriverInfoCleanupWorker
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.worker.DriverInfoUploadWorker
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Paper
import com.pelriria.android.core.data.model.mapper.toDomain
import com.pelriria.android.core.data.model.mapper.toDataModel as toUserDataModel
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.local.model.mapper.toLocalModel
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * The network preferences are read only once, at construction, to compute frenchLocale, and the
 * use cases all run in viewModelScope with their results handled in callbacks.
 */
class AddDriverInfoViewModel(
    private val getProfileUC: GetUserProfileUseCase,
    private val updateIdentityUC: UpdateUserIdentityUseCase,
    private val countriesRepository: CountriesRepository,
    private val loyaltyEventUC: GetLoyaltyEventUseCase,
    private val preferences: NetworkPreferences,
) : ViewModel() {

    /**
     * prefillDraft writes DO_NOT_UPLOAD as a sub step path when a paper already has a server slug
     * but no local file, and the US license step accepts that marker in place of a barcode scan.
     */
    companion object {
        /** Replace with this path if file stays the same.  */
        const val DO_NOT_UPLOAD = "DO_NOT_UPLOAD"
    }

    /**
     * This is set by uploadDriverInfo just before enqueueing, and goToNextStep then hands it to
     * the Exit event. It stays null until the first upload.
     */
    private var uploadWorkId: UUID? = null

    /** Logic holder for flow and sub steps.  */
    var flow: DriverInfoFlow? = null

    /**
     * This flag is only stored and returned through setSubmitted and isSubmitted.
     */
    private var submitted = false
    /**
     * selectFlowForCountry reads this flag when it builds the flow, so it must be set before a
     * country is chosen. Changing it later only affects flows that are selected afterwards.
     */
    private var proofOfAddressRequired: Boolean = false

    var pendingId: String? = null

    /** Latest step fill data.  */
    private val draft = DriverInfoDraft()

    /**
     * This is true only when the remote country and the device language are both FR, compared in
     * upper case. For example, remote "fr" on a French device gives true, and remote "FR" on an
     * English device gives false.
     */
    private val frenchLocale: Boolean = preferences.getRemoteCountry()?.uppercase(Locale.ROOT) == "FR" &&
            Locale.getDefault().language.uppercase(Locale.ROOT) == "FR"

    /** Navigation flow.  */
    private val _navEvent by lazy {
        // navigateToStep posts to this LiveData asynchronously, while the other navigation methods
        // set it directly, so those methods need the main thread.
        MutableLiveData<Event<AddDriverInfoNavEvent>>()
    }
    val navEvent: LiveData<Event<AddDriverInfoNavEvent>> get() = _navEvent

    /** Cached loyalty point configuration.  */
    private val _loyalty by lazy {
        // This holds null after the loyalty request fails, which makes progressIndex and
        // applyLoyaltyEvent return null.
        MutableLiveData<LoyaltyInfo>()
    }
    val loyaltyInfo: LiveData<LoyaltyInfo> get() = _loyalty

    /**
     * Both requests go through callbacks. Until they return, address may be null and the
     * loyalty-based getters yield null.
     */
    init {
        fetchUserAddress()
        getLoyaltyEvent()
    }

    /**
     * fetchUserAddress, prefillDraft and setAddress all write this address, and whichever writes
     * last wins.
     */
    val address: com.pelriria.android.core.data.model.Address? get() = draft.address

    /**
     * This gives a one-based current position and the total step count. For example, currentIndex
     * 1 in a four-step flow gives (2, 4), and no flow gives (0, 0).
     */
    val stepPosition: Pair<Int, Int>
        get() = (flow?.currentIndex?.plus(1) ?: 0) to (flow?.stepsValue?.size ?: 0)

    /**
     * This returns null while no flow is chosen, while loyalty info is missing, or once the
     * loyalty event is done. Otherwise it returns the points of the first incomplete step.
     */
    val progressIndex: Int?
        get() {
            val flow = flow
            val loyaltyInfo = loyaltyInfo.value

            if (
                flow == null ||
                loyaltyInfo == null ||
                loyaltyInfo.event.done
            ) return null

            // When every step is complete there is no current step, so there are no points to
            // show.
            val currentStep = flow.findFirstIncomplete() ?: return null

            return currentStep.loyaltyPoints(flow)
        }

    /** Driver info save & upload.  */

    /**
     * Try to save driver info locally and enqueue a job to upload it after.
     *
     * @param context used to access system storage
     */
    private fun uploadDriverInfo(context: Context) {
        // Without a flow no country has been picked yet, so the user is sent to the country picker
        // and no work is enqueued.
        val flow = flow ?: return navigateToStep(Steps.DriverLicenseCountry)
        // This is null when DriverInfo.make yields nothing. In that case no work is enqueued and
        // uploadWorkId keeps its previous value.
        val driverInfoId = saveDriverInfo(context, draft) ?: return

        val manager = WorkManager.getInstance(context)
        val request = DriverInfoUploadWorker.createWorkRequest(driverInfoId, flow, true, proofOfAddressRequired, frenchLocale)

        uploadWorkId = request.id
        // The unique name with REPLACE means a new upload replaces any pending chain of the same
        // name. The cleanup and loyalty refresh are chained after the upload, so they run only
        // once it succeeds.
        manager
            .beginUniqueWork("DriverInfoUploadOneTimeWork", ExistingWorkPolicy.REPLACE, request)
            .then(OneTimeWorkRequest.from(DriverInfoCleanupWorker::class.java))
            .then(RefreshLoyaltyProgramWorker.createOneTimeRequest(true))
            .enqueue()
    }

    /**
     * This finishes the sub step on the first incomplete step and records its path. A retake of
     * the same sub step overwrites the earlier path.
     */
    private fun putSubStepPath(subStep: SubSteps, path: String) {
        flow?.findFirstIncomplete()?.finishSubStep(subStep)
        draft.papers[subStep] = path
    }

    /**
     * This returns null when the sub step has no recorded path, and isStepComplete relies on that
     * null.
     */
    private fun getSubStepPath(subStep: SubSteps): String? {
        return if (draft.papers.containsKey(subStep)) draft.papers[subStep] else null
    }

    /**
     * On success the result is converted into _loyalty, and on failure _loyalty is cleared to
     * null.
     */
    private fun getLoyaltyEvent() {
        loyaltyEventUC.launchExecute(
            GetLoyaltyEventUseCase.Params("user-driverinfo-validated"),
            viewModelScope
        ) { it.handle(::handleLoyaltyProgramEvent, ::handleLoyaltyProgramEventFailure) }
    }

    /**
     * Both license steps open the same License screen. postValue lets this run off the main
     * thread, but the event is delivered later.
     */
    private fun navigateToStep(
        step: Steps
    ) = _navEvent.postValue(
        Event<AddDriverInfoNavEvent>(
            when (step) {
                Steps.Address -> AddDriverInfoNavEvent.Address
                Steps.DriverLicense -> AddDriverInfoNavEvent.License
                Steps.USDriverLicense -> AddDriverInfoNavEvent.License
                Steps.DriverLicenseCountry -> AddDriverInfoNavEvent.CountryPicker
                Steps.FiscalCode -> AddDriverInfoNavEvent.TaxCode
                Steps.ID -> AddDriverInfoNavEvent.ID
                Steps.ProofOfAddress -> AddDriverInfoNavEvent.ProofOfAddress
                Steps.InsuranceStateOfInformation -> AddDriverInfoNavEvent.InsuranceStateOfInformation
            }
        ))

    /**
     * This uses setValue, so the event is delivered at once and the method must be called on the
     * main thread.
     */
    private fun navigateToSubStep(
        step: SubSteps
    ) = _navEvent.setValue(
        Event<AddDriverInfoNavEvent>(
            when (step) {
                SubSteps.DriverLicenseRecto -> AddDriverInfoNavEvent.CaptureLicenseRecto
                SubSteps.DriverLicenseVerso -> AddDriverInfoNavEvent.CaptureLicenseVerso
                SubSteps.DriverLicenseScanBarcode -> AddDriverInfoNavEvent.ScanLicense
                SubSteps.IdCardRecto -> AddDriverInfoNavEvent.CaptureIdRecto
                SubSteps.IdCardVerso -> AddDriverInfoNavEvent.CaptureIdVerso
                SubSteps.Passport -> AddDriverInfoNavEvent.CapturePassport
                SubSteps.Selfie -> AddDriverInfoNavEvent.CaptureSelfie
                SubSteps.ProofOfAddressSubStepRecto -> AddDriverInfoNavEvent.ProofOfAddressSubStepRecto
                SubSteps.InsuranceStateOfInformationRecto -> AddDriverInfoNavEvent.InsuranceStateOfInformationRecto
            }
        )
    )

    /**
     * This copies the country, tax code and address. Each paper side takes its local file path
     * when there is one, or DO_NOT_UPLOAD when only a server slug exists, and is left out
     * otherwise.
     */
    private fun prefillDraft(driverInfo: DriverInfo) {
        draft.countryCode = driverInfo.license?.country
        draft.taxCode = driverInfo.taxCode
        draft.address = driverInfo.address
        // A ScannedLicense is rebuilt only when a barcode was stored, and its expiry, number,
        // birth date and country come from the saved record.
        draft.scannedLicense = driverInfo.barcode?.let {
            ScannedLicense(
                driverInfo.license?.expiry,
                driverInfo.license?.number,
                driverInfo.birthDate,
                driverInfo.license?.country,
                it
            )
        }
        // The let block yields Unit when a path exists and null otherwise, so runIfNull handles
        // the no-local-file case.
        driverInfo.license?.recto?.fileToUpload?.absolutePath?.let {
            draft.papers[SubSteps.DriverLicenseRecto] = it
        }.runIfNull {
            if (driverInfo.license?.recto?.slug != null)
                draft.papers[SubSteps.DriverLicenseRecto] = DO_NOT_UPLOAD
        }
        driverInfo.license?.verso?.fileToUpload?.absolutePath?.let {
            draft.papers[SubSteps.DriverLicenseVerso] = it
        }.runIfNull {
            if (driverInfo.license?.verso?.slug != null)
                draft.papers[SubSteps.DriverLicenseVerso] = DO_NOT_UPLOAD
        }
        driverInfo.idCard?.recto?.fileToUpload?.absolutePath?.let {
            draft.papers[SubSteps.IdCardRecto] = it
        }.runIfNull {
            if (driverInfo.idCard?.recto?.slug != null)
                draft.papers[SubSteps.IdCardRecto] = DO_NOT_UPLOAD
        }
        driverInfo.idCard?.verso?.fileToUpload?.absolutePath?.let {
            draft.papers[SubSteps.IdCardVerso] = it
        }.runIfNull {
            if (driverInfo.idCard?.verso?.slug != null)
                draft.papers[SubSteps.IdCardVerso] = DO_NOT_UPLOAD
        }
        driverInfo.picture?.fileToUpload?.absolutePath?.let {
            draft.papers[SubSteps.Selfie] = it
        }.runIfNull {
            if (driverInfo.picture?.slug != null)
                draft.papers[SubSteps.Selfie] = DO_NOT_UPLOAD
        }
        // Proof of address and insurance take only a local file path with no DO_NOT_UPLOAD
        // fallback, so a server-only copy leaves these steps to be redone.
        driverInfo.proofOfAddress?.recto?.fileToUpload?.absolutePath?.let {
            draft.papers[SubSteps.ProofOfAddressSubStepRecto] = it
        }
        driverInfo.insuranceStateOfInformation?.recto?.fileToUpload?.absolutePath?.let {
            draft.papers[SubSteps.InsuranceStateOfInformationRecto] = it
        }
    }

    /**
     * This needs a country. It reselects and resets the flow, marks each step active whose data is
     * in the draft, then moves currentIndex past the leading active steps and stops at the first
     * inactive one. For example, with [Country active, Address active, License inactive, ID
     * active], currentIndex becomes 2.
     */
    private fun advanceCompletedSteps(draft: DriverInfoDraft) {
        val countryCode = draft.countryCode ?: return
        selectFlowForCountry(countryCode)

        flow?.stepsValue?.forEach { step ->
            when (step) {
                // The Address step counts as done only when the draft already has an address.
                Steps.Address ->
                    draft.address?.let { step.active = true }

                Steps.DriverLicenseCountry ->
                    step.active = true

                Steps.FiscalCode ->
                    draft.taxCode?.let { step.active = true }

                // setSubStepDone(IdCardRecto) marks every Passport sub step completed, and
                // setSubStepDone(Passport) marks the ID card recto and verso completed, so either
                // alternative counts as satisfied.
                Steps.ID -> {
                    if (draft.papers.get(SubSteps.IdCardRecto) != null &&
                        draft.papers.get(SubSteps.IdCardVerso) != null &&
                        draft.papers.get(SubSteps.Selfie) != null
                    ) {
                        setSubStepDone(SubSteps.IdCardRecto)
                        setSubStepDone(SubSteps.Passport)
                        step.finishSubStep(SubSteps.Selfie)
                        step.active = true
                    }
                }
                // Only the two license sides are needed here, and no barcode or selfie is checked.
                Steps.DriverLicense ->
                    if (draft.papers.get(SubSteps.DriverLicenseRecto) != null &&
                        draft.papers.get(SubSteps.DriverLicenseVerso) != null
                    ) {
                        step.finishSubStep(SubSteps.DriverLicenseRecto)
                        step.finishSubStep(SubSteps.DriverLicenseVerso)
                        step.active = true
                    }

                // This step is done in one of two cases: a recto path, a barcode scan and a selfie
                // are all present, or both the recto and the selfie are DO_NOT_UPLOAD. In the
                // second case no barcode is required.
                Steps.USDriverLicense -> {
                    if ((draft.papers.get(SubSteps.DriverLicenseRecto) != null &&
                            (draft.scannedLicense?.hasBarcode() ?: false) &&
                            draft.papers.get(SubSteps.Selfie) != null)

                        || (draft.papers.get(SubSteps.DriverLicenseRecto) == DO_NOT_UPLOAD &&
                            draft.papers.get(SubSteps.Selfie) == DO_NOT_UPLOAD)
                    ) {
                        step.finishSubStep(SubSteps.DriverLicenseRecto)
                        step.finishSubStep(SubSteps.DriverLicenseScanBarcode)
                        step.finishSubStep(SubSteps.Selfie)
                        step.active = true
                    }
                }
                // The proof of address and insurance steps appear in the flow only when
                // selectFlowForCountry appended them.
                Steps.ProofOfAddress ->
                    draft.papers.get(SubSteps.ProofOfAddressSubStepRecto)?.let {
                        step.finishSubStep(SubSteps.ProofOfAddressSubStepRecto)
                        step.active = true
                    }
                Steps.InsuranceStateOfInformation ->
                    draft.papers.get(SubSteps.InsuranceStateOfInformationRecto)?.let {
                        step.finishSubStep(SubSteps.InsuranceStateOfInformationRecto)
                        step.active = true
                    }
            }
        }

        // Move past the leading run of completed steps.
        flow?.stepsValue?.forEachIndexed { i, step ->
            if (step.active) flow?.currentIndex = i + 1
            else return
        }
    }

    /**
     * Only the address argument is filled. Both branches of the result are ignored, so a failed
     * profile update is not reported.
     */
    private fun putUserAddress(address: Address?) {
        if(address == null) return

        updateIdentityUC.launchExecute(
            UpdateUserIdentityUseCase.Params(null, null, null, null, address),
            viewModelScope
        ) { it.fold({ }, { }) }
    }

    /**
     * This builds the record from the signed-in account and stores it locally. It returns the
     * placeholder remote id, or null when no DriverInfo could be made.
     */
    private fun saveDriverInfo(context: Context, draft: DriverInfoDraft): String? {
        val driverInfo = DriverInfo.make(Accounts.getUser(context), true)?.apply {
            // Default remote id to mark draft / invalid info.
            remoteId = "_driverinfo"

            // The license paper is guaranteed here so that the draft country can always be set on
            // it.
            if (license == null) {
                license = Paper()
            }
            license?.country = draft.countryCode
            // Expiry and number are cleared so that only the barcode data applied below can fill
            // them.
            license?.expiry = null
            license?.number = null
            idCard?.number = null
            idCard?.expiry = null
            draft.address?.let { this.address = it }

            // Add media, paper by paper.
            draft.papers.forEach { (subStep, path) ->
                val media = Media.fromFile(File(path))
                // Each recorded path becomes Media on the matching paper side, and a missing paper
                // is created on the way.
                if (subStep == SubSteps.DriverLicenseRecto) {
                    if (this.license != null ) {
                        this.license?.recto = media
                    } else {
                        val paper = Paper()
                        paper.recto = media
                        this.license = paper
                    }
                } else if (subStep == SubSteps.DriverLicenseVerso) {
                    if (this.license != null ) {
                        this.license?.verso = media
                    } else {
                        val paper = Paper()
                        paper.verso = media
                        this.license = paper
                    }
                } else if (subStep == SubSteps.IdCardRecto) {
                    if (this.idCard != null ) {
                        this.idCard?.recto = media
                    } else {
                        val paper = Paper()
                        paper.recto = media
                        this.idCard = paper
                    }
                } else if (subStep == SubSteps.IdCardVerso) {
                    if (this.idCard != null ) {
                        this.idCard?.verso = media
                    } else {
                        val paper = Paper()
                        paper.verso = media
                        this.idCard = paper
                    }
                } else if (subStep == SubSteps.Passport) {
                    if (this.idCard != null ) {
                        this.idCard?.recto = media
                        this.idCard?.verso = media
                    } else {
                        val paper = Paper()
                        paper.recto = media
                        paper.verso = media
                        this.idCard = paper
                    }
                } else if (subStep == SubSteps.Selfie) {
                    this.picture = media
                } else if (subStep == SubSteps.ProofOfAddressSubStepRecto) {
                    if (this.proofOfAddress != null ) {
                        this.proofOfAddress?.recto = media
                    } else {
                        val paper = Paper()
                        paper.recto = media
                        this.proofOfAddress = paper
                    }
                } else if (subStep == SubSteps.InsuranceStateOfInformationRecto) {
                    if (this.insuranceStateOfInformation != null ) {
                        this.insuranceStateOfInformation?.recto = media
                    } else {
                        val paper = Paper()
                        paper.recto = media
                        this.insuranceStateOfInformation = paper
                    }
                }
            }

            // The barcode fields are applied only when a barcode exists. runCatching swallows any
            // failure, so the fields assigned before the error are kept.
            draft.scannedLicense?.let {
                if (it.hasBarcode()) {
                    runCatching {
                        if (license == null)
                            license = Paper().apply { expiry = it.expiry }
                        else
                            license?.expiry = it.expiry
                        license?.number = it.idNumber
                        this.birthDate = it.birthDate
                        license?.country = it.countryCode
                        this.barcode = it.barcode
                    }
                }
            }

            // The tax code is always copied, so a null draft value clears it.
            this.taxCode = draft.taxCode
        }
        // The record is stored locally with saveCascade. The upload worker and loadUserDriverInfo
        // later find it by the remote id returned here.
        driverInfo?.toLocalModel()?.saveCascade()

        return driverInfo?.remoteId
    }

    /** Capture callbacks.  */

    fun onSubStepCaptured(
        context: Context,
        subStep: SubSteps,
        path: String
    ) {
        // The order matters: the sub step must be finished before goToNextStep looks for the next
        // pending one.
        putSubStepPath(subStep, path)
        goToNextStep(context)
    }

    /**
     * Only IdCardRecto and Passport have an effect. Each marks the other document's sub steps
     * completed in every step of the flow.
     */
    fun setSubStepDone(
        subStep: SubSteps
    ) {
        if (subStep == SubSteps.IdCardRecto) {
            flow?.stepsValue?.forEach { step -> step.subSteps.firstOrNull { it == SubSteps.Passport }?.completed = true}
        } else if (subStep == SubSteps.Passport) {
            flow?.stepsValue?.forEach { step -> step.subSteps.firstOrNull { it == SubSteps.IdCardRecto }?.completed = true }
            flow?.stepsValue?.forEach { step -> step.subSteps.firstOrNull { it == SubSteps.IdCardVerso }?.completed = true }
        }
    }

    /**
     * This looks up the placeholder record that saveDriverInfo writes, matched by email. When no
     * record is found nothing changes.
     */
    fun loadUserDriverInfo(email: String) {
        Orm.get()
            .selectFromDriverInfo()
            .mRemoteIdEq("_driverinfo")
            .mEmailEq(email)
            .valueOrNull()?.toDataModel()?.also {
                prefillDraft(it)
                advanceCompletedSteps(draft)
            }
    }

    /**
     * A refused record is not replayed, and the user's placeholder draft is loaded instead. A
     * missing record changes nothing, and the email is used only in that fallback.
     */
    fun loadDraftDriverInfo(draftDriverInfoId: String, email: String) {
        Orm.get()
            .selectFromDriverInfo()
            .mRemoteIdEq(draftDriverInfoId)
            .valueOrNull()?.toDataModel()?.also {
                if (it.status != "refused") {
                    prefillDraft(it)
                    advanceCompletedSteps(draft)
                } else {
                    loadUserDriverInfo(email)
                }
            }
    }

    /**
     * There are three outcomes: open the next pending sub step; when the current step is fully
     * done, advance and either open the next step or finish; otherwise exit without expecting an
     * event.
     */
    fun goToNextStep(context: Context) {
        val currentStep = flow?.findFirstIncomplete()
        val currentSubStep = currentStep?.firstPendingSubStep()

        if (currentSubStep != null) {
            navigateToSubStep(currentSubStep)
        } else if (flow?.findFirstIncomplete()?.allCompleted() == true){
            flow?.advance()

            val step = flow?.findFirstIncomplete()
            // Go to next, or finish.
            when {
                (step != null) -> navigateToStep(step)
                (flow?.isCompleted() == true) -> {
                    // The upload is enqueued first so that uploadWorkId holds the new request id
                    // when the Exit event is built.
                    uploadDriverInfo(context)
                    postExit(expectEvent = true, workId = uploadWorkId)
                }
                else -> postExit(expectEvent = false)
            }
        } else postExit(expectEvent = false)
    }

    /**
     * Progress the loyalty progress cache and return the related [LoyaltyInfo].
     *
     * @param context used to fetch related string data.
     * @return the [LoyaltyInfo] carrying the [LoyaltyEvent] of the current step of the flow, `null` if nothing is related to the step.
     */
    fun applyLoyaltyEvent(context: Context): LoyaltyInfo? {
        // This adds the current step's points to the cached profile. For example, currentPoint 100
        // with an event worth 50 caches 150, but the returned copy keeps the earlier profile and
        // only swaps in the event. Each call adds the points again.
        val flow = flow
        val loyaltyInfo = loyaltyInfo.value
        val profile = this.loyaltyInfo.value?.profile

        if (
            flow == null ||
            loyaltyInfo == null ||
            profile == null ||
            loyaltyInfo.event.done
        ) return null

        val currentStep = flow.findFirstIncomplete() ?: return null
        // This returns null when the current step has no loyalty event, and the cache is left
        // untouched.
        val loyaltyEvent = currentStep.loyaltyEvent(context, flow) ?: return null

        // Apply the relevant loyalty event
        _loyalty.setValue(
            loyaltyInfo.copy(
                profile = profile.copy(
                    currentPoint = profile.currentPoint + loyaltyEvent.points
                )
            )
        )

        return loyaltyInfo.copy(
            event = loyaltyEvent
        )
    }

    /**
     * This checks the draft paths, not the flow's completion flags. A step with no sub steps
     * counts as complete.
     */
    fun isStepComplete(step: Steps): Boolean {
        val subSteps = step.subSteps
        return subSteps.toMutableList().all { getSubStepPath(it) != null }
    }

    /**
     * This returns false after stepping back within a step, which reopens the previous sub step
     * without any navigation. It returns true after moving to the previous step, or to the country
     * picker when there is none.
     */
    fun goToPreviousStep(): Boolean {
        val currentStep = flow?.findFirstIncomplete()
        val currentSubStep = currentStep?.getPreviousSubStep()

        return if (currentSubStep != null) {
            currentSubStep.markIncomplete()
            false
        } else {
            val previousStep = flow?.getPreviousStep()

            previousStep?.let {
                // mark as incomplete previous step and reset substeps
                it.reset()
                // The previous step is reset and currentIndex goes down by one. A null index falls
                // back to 1, which gives 0.
                flow?.currentIndex = (flow?.currentIndex ?: 1) - 1
            }

            if(previousStep != null)navigateToStep(previousStep)
            else navigateToStep(Steps.DriverLicenseCountry)
            true
        }
    }

    /** User choices.  */

    fun setAddress(address: com.pelriria.android.core.data.model.Address?) {
        // The address is kept in the draft and also sent to the user profile, unless it is null.
        draft.address = address
        putUserAddress(address?.toDomain())
    }

    fun onBarcodeScanned(pdf417: BarcodePdf417?) {
        // The current sub step is finished whatever the scan result, so the flow can always
        // continue.
        flow?.findFirstIncomplete()?.finishSubStep()

        if (pdf417 != null) {
            runCatching {
                val expiry = pdf417.document?.expiry
                val idNumber = pdf417.document?.idNumber
                val birthDate = pdf417.customer?.birthDate
                // The issuing country is resolved through the repository, and an unknown code
                // gives null.
                val countryCode = pdf417.document?.countryIssuance?.let {
                    countriesRepository.getCountryByCode(it)?.code
                }
                val barcode = Barcode(pdf417).toJson()
                draft.scannedLicense = ScannedLicense(expiry, idNumber, birthDate, countryCode, barcode)
            }.onFailure {
                // A failed parse or a null scan replaces any earlier scan with an empty
                // ScannedLicense.
                draft.scannedLicense = ScannedLicense()
            }
        } else {
            draft.scannedLicense = ScannedLicense()
        }
    }

    fun selectFlowForCountry(countryCode: String) {

        // The match is exact and case sensitive. For example, "IT" gives ITES, "CA" gives US, and
        // "DE" or lower-case "it" gives EU.
        flow = when (countryCode) {
            "ES",
            "IT",
            "PT" -> DriverInfoFlow.ITES
            "US",
            "CA" -> DriverInfoFlow.US
            else -> DriverInfoFlow.EU
        }

        // The extra steps are appended at the end. The contains checks stop duplicates when a flow
        // is selected again, and the insurance step also needs frenchLocale.
        if(proofOfAddressRequired)
        {
            if(!flow?.stepsValue?.contains(Steps.ProofOfAddress)!!)flow!!.stepsValue.add(Steps.ProofOfAddress)

            if(frenchLocale)
                if(!flow?.stepsValue?.contains(Steps.InsuranceStateOfInformation)!!)flow!!.stepsValue.add(Steps.InsuranceStateOfInformation)
        }

        // The reset comes after the steps are appended, and any progress in the previously chosen
        // flow is discarded.
        flow!!.reset()

        draft.countryCode = countryCode
    }

    /**
     * This only updates the draft. The code reaches the flow through advanceCompletedSteps or the
     * upload.
     */
    fun setTaxCode(taxCode: String) {
        draft.taxCode = taxCode
    }

    /** Save the current draft locally without uploading it.  */
    fun saveDraft(context: Context) {
        saveDriverInfo(context, draft)
    }

    /**
     * This resumes the flow: the country picker when there is no flow, the first incomplete step
     * when one exists, a step back when everything is complete, and exit otherwise.
     */
    fun continueFlow() {

        val flow = flow ?: return navigateToStep(Steps.DriverLicenseCountry)
        val currentStep = flow.findFirstIncomplete()

        if (currentStep != null) {
            navigateToStep(currentStep)
        } else if (flow.isCompleted()) {
            goToPreviousStep()
        } else {
            postExit(expectEvent = false)
        }
    }

    /** Navigation to a given capture sub step.  */
    fun showSubStep(step: SubSteps) {
        navigateToSubStep(step)
    }

    /** Navigation to the validation of a captured picture.  */
    fun showPictureValidation(step: SubSteps, it: String) {
        // The event carries the sub step and the captured path for the validation screen.
        _navEvent.setValue(
            Event(AddDriverInfoNavEvent.PictureValidation(step, it))
        )
    }

    /** Callbacks.  */

    private fun handleLoyaltyProgramEvent(
        program: LoyaltyEventWithProgram
    ) {
        // This replaces the cached loyalty info, including any points added earlier by
        // applyLoyaltyEvent.
        _loyalty.setValue(program.toLoyaltyInfo())
    }

    private fun handleLoyaltyProgramEventFailure(
        @Suppress("UNUSED_PARAMETER")
        exception: Failure
    ) {
        // Setting null hides the loyalty progress, since both getters that read it then return
        // null.
        _loyalty.setValue(null)
    }

    fun postExit(
        expectEvent: Boolean = false,
        workId: UUID? = null
    ) {
        // Every exit goes through here. goToNextStep passes expectEvent true and the upload work
        // id only after a completed flow.
        _navEvent.setValue(
            Event(AddDriverInfoNavEvent.Exit(expectEvent, workId))
        )
    }

    /** User info.  */

    /** Fetch and store user address if found.  */
    private fun fetchUserAddress() {
        // When the profile returns, this overwrites draft.address, which can replace an address
        // prefilled from a saved draft. A failure leaves the draft as it was.
        getProfileUC.launchExecute(
            GetUserProfileUseCase.Params(GetUserProfileUseCase.GetUserProfilePolicy.UserInfoOnly),
            viewModelScope
        ) { result ->
            result.handle(
                { user -> user.identity?.address?.let {
                    draft.address = it.toUserDataModel() }
                },
                { }
            )
        }
    }

    fun hasAddress() = draft.address != null

    /**
     * This must run before selectFlowForCountry for the extra steps to be added.
     */
    fun setProofOfAddressRequired(p: Boolean) {
        proofOfAddressRequired = p
    }

    fun isProofOfAddressRequired() = proofOfAddressRequired

    fun setSubmitted(o: Boolean) {
        submitted = o
    }

    fun isSubmitted() = submitted
}
