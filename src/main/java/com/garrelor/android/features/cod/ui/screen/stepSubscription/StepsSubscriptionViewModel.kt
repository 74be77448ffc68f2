/*
 * Drives the subscription steps screen for one order and publishes everything it shows as a single
 * StepSubscriptionUiModel built from seven private state flows. Construction calls loadOrder. With
 * no order id it records the order locally, fetches the user profile and sends a new order. With
 * an id it fetches the existing order. Both success paths go through applyOrder, which picks the
 * current step from the order's last step and then calls refreshDriverInfoStatus. That call may
 * move the screen from UploadDocs to PlanDelivery, and it turns the completion button back on once
 * it finishes. Failures clear the loading indicators and set a generic error, which the UI shows
 * only while the order is still new.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.domain.models.CodOrderModel
import com.garrelor.android.features.cod.domain.models.CodOrderModelResponse
import com.garrelor.android.features.cod.domain.models.LastStep
import com.garrelor.android.features.cod.domain.usecase.AddOrderUseCase
import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoRemoteUseCase
import com.garrelor.android.features.cod.domain.usecase.GetOrderByIdUseCase
import com.garrelor.android.features.cod.domain.usecase.GetUserProfileNoRefreshUseCase
import com.garrelor.android.features.cod.domain.usecase.SendOrderUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.model.CodOrderFlowUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.DriverInfoStatusUi
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.OneStepUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepSubscriptionUiModel
import com.garrelor.android.features.cod.ui.screen.stepSubscription.model.StepsUi
import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.domain.model.User
import com.garrelor.kotlin.functional.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StepsSubscriptionViewModel(
    private val app: Application,
    private val isFlowUs: Boolean,
    private val codOrderFlowUiModel: CodOrderFlowUiModel,
    private val userProfileUseCase: GetUserProfileNoRefreshUseCase,
    private val sendOrderUseCase: SendOrderUseCase,
    private val getOrderByIdUseCase: GetOrderByIdUseCase,
    private val addOrderUseCase: AddOrderUseCase,
    private val getDriverInfoUseCase: GetDriverInfoRemoteUseCase,
) : AndroidViewModel(app) {

    companion object {
        const val DELAY_MILLIS = 100L
    }

    /**
     * Stays true until the first successful applyOrder. While true, loadOrder turns the shimmer on
     * and uiState passes errors through. It is a plain var, so a change only shows up on the next
     * emission of one of the combined flows.
     */
    private var isNewOrder: Boolean = true
    /**
     * A null or empty value sends loadOrder down the create path instead of fetching an existing
     * order.
     */
    private var orderId: String? = codOrderFlowUiModel.orderIdValue
    /**
     * Set from the order response's offer. A non-null value also enables the modify-car button.
     */
    var offerId: String? = null
        private set
    var redirectUrl: String? = null
        private set
    private val genericError: MutableStateFlow<GenericUiError?> = MutableStateFlow(null)
    private val stepFlow: MutableStateFlow<StepsUi> = MutableStateFlow(StepsUi.CreateAccount)
    private val shimmerFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val modifyCarEnabledFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts at None, so isDriverInfoIncomplete reports true until refreshDriverInfoStatus has
     * run.
     */
    private val driverInfoStatusFlow: MutableStateFlow<DriverInfoStatusUi?> = MutableStateFlow(DriverInfoStatusUi.None)
    /**
     * Held false while refreshDriverInfoStatus is in progress and set true when it finishes.
     */
    private val completionEnabledFlow = MutableStateFlow(false)
    /**
     * Filled by the second, argument-less driver info call in refreshDriverInfoStatus. It is null
     * when that call fails.
     */
    var remoteId: String? = null
        private set

    /**
     * The five steps in display order. Being lazy, the resource strings are resolved on the first
     * emission where the shimmer is off.
     */
    private val defaultSteps: List<OneStepUiModel> by lazy {
        listOf(
            OneStepUiModel(
                title = app.getString(
                    R.string.unicorn_cod_whereami_create_account
                ),
                step = StepsUi.CreateAccount
            ),
            OneStepUiModel(
                title = app.getString(
                    R.string.unicorn_cod_whereami_upload_documents
                ),
                hasIconInfo = true,
                subtitle = app.getString(
                    R.string.unicorn_cod_whereami_estimated_time
                ),
                buttonText = app.getString(
                    R.string.unicorn_cod_whereami_complete_now
                ),
                step = StepsUi.UploadDocs
            ),
            OneStepUiModel(
                title = app.getString(
                    R.string.unicorn_cod_whereami_plan_delivery
                ),
                buttonText = app.getString(
                    R.string.unicorn_cod_whereami_plan_now
                ),
                step = StepsUi.PlanDelivery
            ),
            OneStepUiModel(
                title = app.getString(
                    R.string.unicorn_cod_whereami_make_payment
                ),
                buttonText = app.getString(
                    R.string.unicorn_cod_whereami_paye_now
                ),
                step = StepsUi.MakePayment
            ),
            OneStepUiModel(
                title = app.getString(
                    R.string.unicorn_cod_whereami_sign_up_contract
                ),
                buttonText = app.getString(
                    R.string.unicorn_cod_whereami_sign_now
                ),
                step = StepsUi.SignUpContract
            )
        )
    }

    /**
     * Only Failure.ServerError keeps its server meaning; every other failure becomes the generic
     * use case error.
     */
    private fun Failure.toUseCaseError(): UseCaseError {
        return when (this) {
            is Failure.ServerError -> UseCaseError.GenericUseCaseServerError
            else -> UseCaseError.GenericUseCaseError
        }
    }

    /**
     * A server error maps to ServerError and anything else maps to NetworkError, so the UI only
     * ever sees these two kinds.
     */
    private fun UseCaseError.handleError() {
        if (this is UseCaseError.GenericUseCaseServerError) {
            genericError.value = GenericUiError.ServerError
        } else {
            genericError.value = GenericUiError.NetworkError
        }
    }

    /**
     * The seven-flow combine hands its values over as an untyped array, so each index constant at
     * the end of the file must match the position of its flow in this argument list. While the
     * shimmer is on, the step list is empty. Because sharing is Eager, collection starts at once
     * and the default model is replaced almost immediately, since every MutableStateFlow already
     * holds a value.
     */
    val uiState: StateFlow<StepSubscriptionUiModel> = combine(
        stepFlow,
        loadingFlow,
        shimmerFlow,
        genericError,
        modifyCarEnabledFlow,
        driverInfoStatusFlow,
        completionEnabledFlow
    ) { states ->
        StepSubscriptionUiModel(
            steps = if (states[SHIMMER_STATE_INDEX] as Boolean) emptyList() else defaultSteps,
            currentStep = states[STEP_UI_INDEX] as StepsUi,
            displayLoading = states[LOADING_INDEX] as Boolean,
            displayShimmer = states[SHIMMER_STATE_INDEX] as Boolean,
            error = if (isNewOrder) states[ERROR_STATE_INDEX] as GenericUiError? else null,
            modifyCarEnabled = states[MODIFY_CAR_BTN_STATE_INDEX] as Boolean,
            driverInfoStatus = states[DRIVER_INFO_STATUS_INDEX] as DriverInfoStatusUi,
            isCompletedButtonEnabled = states[COMPLETION_ENABLED_STATE_INDEX] as Boolean,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        StepSubscriptionUiModel()
    )

    /**
     * uiState is declared above, so it already exists when loading starts. No loading overlay is
     * shown, and the shimmer comes on because isNewOrder is still true.
     */
    init {
        loadOrder(false)
    }

    /**
     * Shared success handler for both the create and fetch paths. It clears the loading state and
     * any error and stores the server order id, so the next loadOrder fetches that order instead
     * of creating a new one.
     */
    private fun CodOrderModelResponse.applyOrder() {
        shimmerFlow.value = false
        loadingFlow.value = false
        genericError.value = null
        isNewOrder = false
        orderId = id
        offerId = offer?.id
        modifyCarEnabledFlow.value = offerId != null
        // The qualifier is needed because inside this extension an unqualified redirectUrl refers
        // to the response's own property. The right-hand side reads the response's value.
        this@StepsSubscriptionViewModel.redirectUrl = redirectUrl
        // Only contract maps to SignUpContract; every other last step maps to UploadDocs.
        // refreshDriverInfoStatus may then advance UploadDocs to PlanDelivery.
        stepFlow.value = when (lastStep) {
            LastStep.contact -> StepsUi.UploadDocs
            LastStep.contract -> StepsUi.SignUpContract
            LastStep.files -> StepsUi.UploadDocs
            LastStep.address -> StepsUi.UploadDocs
            LastStep.information -> StepsUi.UploadDocs
            LastStep.unknown -> StepsUi.UploadDocs
        }
        refreshDriverInfoStatus()
    }

    /**
     * True for any status other than Pending or Validated. For example, Refused or Expired counts
     * as incomplete and keeps the user on UploadDocs.
     */
    private fun isDriverInfoIncomplete(): Boolean {
        return driverInfoStatusFlow.value !== DriverInfoStatusUi.Pending
                && driverInfoStatusFlow.value !== DriverInfoStatusUi.Validated
    }

    /**
     * Identity fields the profile lacks are sent as empty strings. The insurance rate is
     * multiplied by 100 and converted to Int, and a null rate leaves insuranceBonus null.
     */
    private suspend fun postOrderInternal(user: User) {
        sendOrderUseCase.sendOrder(
            params = SendOrderUseCase.Params(
                model = CodOrderModel(
                    firstName = user.identity?.firstName ?: "",
                    lastName = user.identity?.lastName ?: "",
                    phoneNumber = user.identity?.phoneNumber ?: "",
                    email = user.identity?.email ?: "",
                    address = null,
                    birthDay = null,
                    offerId = codOrderFlowUiModel.vehicleIdValue,
                    priceId = codOrderFlowUiModel.priceIdValue,
                    insuranceBonus = codOrderFlowUiModel.insuranceRateValue?.times(100L)?.toInt(),
                    insuranceId = codOrderFlowUiModel.insuranceIdValue,
                    acceptCondition = true,
                ),
                isFlowUs = isFlowUs
            )
        ).fold(
            // Left carries the created order, Right the error
            ifLeft = { orderResponse ->
                orderResponse.applyOrder()
                viewModelScope.launch(Dispatchers.Default) {
                    // Runs in the background without being awaited. It records the order locally
                    // again, now with the server id that the earlier local record in sendOrder did
                    // not have.
                    addOrderUseCase.run(
                        AddOrderUseCase.Params(
                            orderId = orderResponse.id,
                            vehicleBrand = codOrderFlowUiModel.vehicleBrandValue,
                            vehicleModel = codOrderFlowUiModel.vehicleModelValue,
                            priceWithCurrency = codOrderFlowUiModel.priceWithCurrencyValue,
                            imageUrl = codOrderFlowUiModel.vehicleImageUrlValue,
                            vehicleId = codOrderFlowUiModel.vehicleIdValue,
                            priceId = codOrderFlowUiModel.priceIdValue,
                            insuranceId = codOrderFlowUiModel.insuranceIdValue,
                            insuranceRate = codOrderFlowUiModel.insuranceRateValue,
                        )
                    )
                }
            },
            ifRight = { error ->
                shimmerFlow.value = false
                loadingFlow.value = false
                error.handleError()
            }
        )
    }

    /**
     * Starts two independent coroutines with no ordering between them. One stores the order
     * locally with a null id, and the other loads the profile and then posts the order.
     */
    private fun sendOrder() {

        viewModelScope.launch(Dispatchers.Default) {
            addOrderUseCase.run(
                AddOrderUseCase.Params(
                    orderId = null,
                    vehicleBrand = codOrderFlowUiModel.vehicleBrandValue,
                    vehicleModel = codOrderFlowUiModel.vehicleModelValue,
                    priceWithCurrency = codOrderFlowUiModel.priceWithCurrencyValue,
                    imageUrl = codOrderFlowUiModel.vehicleImageUrlValue,
                    vehicleId = codOrderFlowUiModel.vehicleIdValue,
                    priceId = codOrderFlowUiModel.priceIdValue,
                    insuranceId = codOrderFlowUiModel.insuranceIdValue,
                    insuranceRate = codOrderFlowUiModel.insuranceRateValue,
                )
            )
        }

        viewModelScope.launch(Dispatchers.Default) {
            userProfileUseCase.run().handle(
                ifSuccess = { user ->
                    viewModelScope.launch {
                        // Starts on viewModelScope's main dispatcher, so postOrderInternal and the
                        // state updates in applyOrder run there instead of on Default.
                        postOrderInternal(user)
                    }
                },
                ifError = { error ->
                    shimmerFlow.value = false
                    loadingFlow.value = false
                    error.toUseCaseError().handleError()
                }
            )
        }
    }

    /**
     * showLoading only adds the loading overlay. The shimmer depends on isNewOrder alone, so once
     * an order has been applied a reload shows no shimmer.
     */
    fun loadOrder(showLoading: Boolean) {
        if (showLoading) {
            loadingFlow.value = true
        }
        shimmerFlow.value = isNewOrder

        if (orderId.isNullOrEmpty()) {
            sendOrder()
        } else {
            getCurrentOrderStatus()
        }

    }

    /**
     * orderId!! depends on loadOrder only calling this method when orderId is neither null nor
     * empty.
     */
    private fun getCurrentOrderStatus() {
        viewModelScope.launch {
            // On failure the step and order fields are left unchanged. Because isNewOrder is
            // already false after a successful apply, the error never reaches uiState in that
            // case.
            getOrderByIdUseCase.run(
                GetOrderByIdUseCase.Params(orderId = orderId!!)
            ).fold(
                ifLeft = { orderResponse -> orderResponse.applyOrder() },
                ifRight = { error ->
                    shimmerFlow.value = false
                    loadingFlow.value = false
                    error.handleError()
                }
            )
        }
    }

    fun disableCompletion() {
        completionEnabledFlow.value = false
    }

    fun setStep(stepsUi: StepsUi) {
        stepFlow.value = stepsUi
    }

    /**
     * Completion stays disabled until both driver info calls have returned. A failed call, a null
     * status or an unmapped status all become None.
     */
    fun refreshDriverInfoStatus() {
        viewModelScope.launch(Dispatchers.Default) {
            completionEnabledFlow.value = false
            // The string literal is passed straight to the use case to scope this status lookup;
            // the remoteId call below passes no argument.
            driverInfoStatusFlow.value = getDriverInfoUseCase.invoke("free2move-car-on-demand").getOrNull()?.status?.let {
                when (it) {
                    DriverInfoStatus.None -> DriverInfoStatusUi.None
                    DriverInfoStatus.SendingInProgress -> DriverInfoStatusUi.SendingInProgress
                    DriverInfoStatus.Refused -> DriverInfoStatusUi.Refused
                    DriverInfoStatus.Validated -> DriverInfoStatusUi.Validated
                    DriverInfoStatus.Expired -> DriverInfoStatusUi.Expired
                    DriverInfoStatus.Pending -> DriverInfoStatusUi.Pending
                    else -> DriverInfoStatusUi.None
                }
            } ?: DriverInfoStatusUi.None
            remoteId = getDriverInfoUseCase.invoke().getOrNull()?.remoteId
            // The step only moves forward when the user is on UploadDocs. For example, a Pending
            // status on UploadDocs moves to PlanDelivery, while a Refused status stays on
            // UploadDocs.
            if (stepFlow.value == StepsUi.UploadDocs && !isDriverInfoIncomplete()) {
                setStep(StepsUi.PlanDelivery)
            }
            completionEnabledFlow.value = true
        }
    }

}

/**
 * Positions of each flow in uiState's combine argument list. Reordering those arguments requires
 * renumbering these constants, otherwise the casts in uiState read the wrong values.
 */
private const val STEP_UI_INDEX = 0
private const val LOADING_INDEX = 1
private const val SHIMMER_STATE_INDEX = 2
private const val ERROR_STATE_INDEX = 3
private const val MODIFY_CAR_BTN_STATE_INDEX = 4
private const val DRIVER_INFO_STATUS_INDEX = 5
private const val COMPLETION_ENABLED_STATE_INDEX = 6
