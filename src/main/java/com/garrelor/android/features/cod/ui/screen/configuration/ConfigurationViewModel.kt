/*
 * Holds the state of a screen where the user configures a subscription offer: commitment, mileage,
 * insurance and, in France, an insurance bonus rate. Loads run in fetchDetailsAndConfiguration,
 * which may first fetch the offer detail and then loads commitments and assurances in parallel.
 * Each result is written into its own MutableStateFlow. uiState combines all of those flows into
 * one ConfigurationUiModel and works out the monthly price. The select* methods only move the
 * selected index inside those flows, and buildConfigurationIds reads the same indices back to
 * produce the ids of the final choice.
 */
package com.garrelor.android.features.cod.ui.screen.configuration

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.garrelor.analytics.Analytics
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.analytics.events.CodSelectInsuranceOptionConfiguration
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.usecase.GetAssurancesByOfferIdUseCase
import com.garrelor.android.features.cod.domain.usecase.GetOfferDetailUseCase
import com.garrelor.android.features.cod.domain.usecase.GetPricesByCommitmentUseCase
import com.garrelor.android.features.cod.domain.usecase.IsUserLoggedUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceRateUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.AssuranceUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.CommitmentUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationIdsModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.ConfigurationUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.MileageUiModel
import com.garrelor.android.features.cod.ui.screen.configuration.model.toAssurancePair
import com.garrelor.android.features.cod.ui.screen.configuration.model.applyAssuranceRate
import com.garrelor.android.features.cod.ui.screen.configuration.model.toCommitmentMileagesMap
import com.garrelor.android.features.cod.ui.screen.discover.model.toVehicleOfferUiModel
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.domain.model.Price
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.roundToInt

class ConfigurationViewModel(
    private val app: Application,
    private val useAllOptions: Boolean,
    private val offerId: String,
    selectedPriceIndex: Int,
    description: String?,
    currency: String?,
    subTitle: String?,
    private val selectedMileage: String?,
    private val extraId: String?,
    private val initialRate: Float?,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    private val getPricesByCommitmentUseCase: GetPricesByCommitmentUseCase,
    private val getAssurancesByOfferIdUseCase: GetAssurancesByOfferIdUseCase,
    preferences: NetworkPreferences,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
) : AndroidViewModel(app) {

    /**
     * Cancelled at the start of every fetch, so only the most recent request keeps writing state.
     */
    var fetchJob: Job? = null
    private var isInitialLoad: Boolean = true

    /**
     * Lowercased with the default locale; when the preference is null, none of the country flags
     * below are true.
     */
    private val country = preferences.getRemoteCountry()?.lowercase(Locale.getDefault())
    private val isFranceOrUk = country == "fr" || country == "gb"
    private val isFrance = country == "fr"
    /**
     * Starts from the constructor argument and is replaced by the offer's currency in applyOffer;
     * while it is null, uiState emits an empty ConfigurationUiModel.
     */
    private var currency = currency
    /**
     * Keeps the full mileage list for every commitment, so selectCommitment can swap the visible
     * mileages without a new request.
     */
    private var mileagesByCommitment: Map<CommitmentUiModel, List<MileageUiModel>> = mapOf()

    /**
     * Compose state, so composables that call isLoading() and the two getters below recompose when
     * these flags change.
     */
    private val isLoading = mutableStateOf(false)
    private val isDetailsLoading = mutableStateOf(false)
    private val isConfigLoading = mutableStateOf(false)

    // States
    private val selectedPrice = MutableStateFlow(value = selectedPriceIndex)
    private val description = MutableStateFlow(value = description ?: "")
    private val subTitle = MutableStateFlow(value = subTitle)

    /**
     * Each of these flows holds a list and the selected index in it; NO_INDEX means the list has
     * not been loaded yet, and the fetch methods use that as their first-load guard.
     */
    private val mileages =
        MutableStateFlow<Pair<List<MileageUiModel>, Int>>(Pair(emptyList(), NO_INDEX))
    private val commitments =
        MutableStateFlow<Pair<List<CommitmentUiModel>, Int>>(Pair(emptyList(), NO_INDEX))
    private val assurances =
        MutableStateFlow<Pair<List<AssuranceUiModel>, Int>>(Pair(emptyList(), NO_INDEX))
    private val rates = MutableStateFlow<Pair<List<AssuranceRateUiModel>, Int>>(
        value = Pair(
            listOf(),
            NO_INDEX
        )
    )
    private val errorMessage = MutableStateFlow<GenericUiError?>(null)

    /**
     * These start true and turn false when a request fails; fetchConfiguration treats the load as
     * complete only when both are true.
     */
    private var isCommitmentLoaded = true
    private var isAssuranceLoaded = true

    /**
     * Becomes true once commitments and assurances have both loaded, and drives
     * enableValidateButton; nothing in this class sets it back to false.
     */
    private val loadingStateMachine = MutableStateFlow(value = false)

    // combines every state into the screen model
    val uiState: StateFlow<ConfigurationUiModel> = combine(
        errorMessage,
        selectedPrice,
        this.description,
        this.subTitle,
        commitments,
        mileages,
        assurances,
        rates,
        loadingStateMachine,
    ) {
        // The indices of it follow the order of the flows passed to combine, so adding or
        // reordering a flow means updating every cast below.
        val uiErrorResult = it[0] as GenericUiError?
        val subscriptionFeeVal: Int = it[1] as Int
        val descriptionVal: String = it[2] as String
        val subtitleVal: String? = it[3] as String?
        val commitmentsVal: Pair<List<CommitmentUiModel>, Int> =
            it[4] as Pair<List<CommitmentUiModel>, Int>
        val mileagesVal: Pair<List<MileageUiModel>, Int> =
            it[5] as Pair<List<MileageUiModel>, Int>
        val assurancesVal: Pair<List<AssuranceUiModel>, Int> =
            it[6] as Pair<List<AssuranceUiModel>, Int>
        val ratesVal: Pair<List<AssuranceRateUiModel>, Int> =
            it[7] as Pair<List<AssuranceRateUiModel>, Int>
        val isEnabledVal: Boolean = it[8] as Boolean

        // in France or the UK, an enabled commitment keeps only the second assurance
        val updatedAssurances = when {
            isFranceOrUk && assurancesVal.first.size >= 2 && commitmentsVal.second >= 0 && commitmentsVal.first[commitmentsVal.second].isAssuranceMandatory -> {
                // The single remaining assurance is selected at index 0, so the price and the ids
                // both use it.
                val updatedAssurances = Pair(listOf(assurancesVal.first[1]), 0)
                if (isFrance) {
                    updatedAssurances.applyAssuranceRate(
                        app,
                        0,
                        ratesVal.first[ratesVal.second].rate,
                        currency
                    )
                }
                updatedAssurances
            }

            // With a non-mandatory commitment in France, the list stays whole and the rate is
            // applied to the second item, the one flagged needAssuranceRate in fetchAssurance.
            isFrance && assurancesVal.first.size >= 2 -> {
                assurancesVal.applyAssuranceRate(
                    app,
                    1,
                    ratesVal.first[ratesVal.second].rate,
                    currency
                )
                assurancesVal
            }

            else -> assurancesVal
        }

        // Adds the selected assurance's rated amount to the monthly fee; for example a fee of 399
        // with an assurance of 45 gives 444, and with no assurance selected (NO_INDEX) the fee
        // alone is shown.
        val price =
            (if (updatedAssurances.second >= 0) subscriptionFeeVal + updatedAssurances.first[updatedAssurances.second].amountWithAssuranceRate else subscriptionFeeVal)
        currency?.let {
            val priceFormatted = Price.formatPrice(
                Price(amount = price, currency = it),
                rounded = Price.Companion.RoundedMode.PriceWith2MaxDigtsAfterComma
            )

            // The pairs are copied across unchanged, apart from assurances, which use the
            // country-adjusted selection.
            ConfigurationUiModel(
                pricePerMonth = priceFormatted,
                feesPrice = descriptionVal,
                commitments = Pair(
                    first = commitmentsVal.first,
                    second = commitmentsVal.second
                ),
                mileages = Pair(
                    first = mileagesVal.first,
                    second = mileagesVal.second
                ),
                assurances = Pair(
                    first = updatedAssurances.first,
                    second = updatedAssurances.second
                ),
                assuranceRates = Pair(
                    first = ratesVal.first,
                    second = ratesVal.second
                ),
                error = uiErrorResult,
                enableValidateButton = isEnabledVal,
            )
        } ?: ConfigurationUiModel()
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ConfigurationUiModel()
    )

    /**
     * In France, the rate list must exist before the first combine emission, because the assurance
     * branches in uiState read the selected rate.
     */
    init {
        if (isFrance) {
            // Thirteen bonus rates from 1 (no bonus) down to 0.5.
            val rateList = listOf(
                getRate(value = 1f),
                getRate(value = .95f),
                getRate(value = .9f),
                getRate(value = .8f),
                getRate(value = .76f),
                getRate(value = .72f),
                getRate(value = .68f),
                getRate(value = .64f),
                getRate(value = .6f),
                getRate(value = .57f),
                getRate(value = .54f),
                getRate(value = .51f),
                getRate(value = .5f)
            )
            // Selects the entry equal to initialRate; a missing or non-matching value falls back
            // to index 0. For example 0.9 gives index 2, and 0.85 gives -1, which is coerced to 0.
            rates.value = Pair(
                rateList,
                initialRate?.let { rate -> rateList.indexOfFirst { it.rate == rate }.coerceAtLeast(0) }
                    ?: 0
            )
        }
        // The first load does not raise the general loading flag; the config and detail flags are
        // set from isInitialLoad instead.
        fetchDetailsAndConfiguration(isShouldDefaultLoading = false)
    }

    /**
     * Builds one rate row. Rate 1 shows "1" with the no-bonus text. Any other rate shows two
     * decimals in the default locale plus a discount. For example 0.95 gives "0.95" and "-5%/"
     * followed by the month unit string.
     */
    private fun getRate(value: Float): AssuranceRateUiModel {
        return if (value == 1f) {
            val burmuda = app.getString(R.string.unicorn_cod_display_insurance_bonus_section_nobonus)
            AssuranceRateUiModel(
                rate = value,
                rateDisplayed = 1.toString(),
                discount = burmuda,
            )
        } else {
            AssuranceRateUiModel(
                rate = value,
                rateDisplayed = String.format(format = "%.02f", value),
                discount = "-${((1 - value) * 100).roundToInt()}" + "%/" + app.getString(R.string.duration_unit_m),
            )
        }
    }

    /**
     * Reads the current selections directly. It expects the mileage and assurance lists to be
     * loaded with a valid index. Outside France or the UK the insurance id is null. In France or
     * the UK it follows the same mandatory-commitment rule as uiState, so the submitted id matches
     * the assurance on screen.
     */
    fun buildConfigurationIds(): ConfigurationIdsModel {
        return ConfigurationIdsModel(
            offerId = offerId,
            priceId = mileages.value.first[mileages.value.second].id,
            insuranceId = if (isFranceOrUk) {
                val commitmentsVal = commitments.value
                if (assurances.value.first.size >= 2 && commitmentsVal.second >= 0 && commitmentsVal.first[commitmentsVal.second].isAssuranceMandatory) {
                    assurances.value.first[1].id
                } else {
                    assurances.value.first[assurances.value.second].id
                }
            } else null,
            insuranceRate = if (isFrance) rates.value.first[rates.value.second].rate else null

        )
    }

    fun isDetailsLoading(): Boolean {
        return isDetailsLoading.value
    }

    private fun setDetailsLoading(isLoading: Boolean) {
        isDetailsLoading.value = isLoading
    }

    fun isConfigLoading(): Boolean {
        return isConfigLoading.value
    }

    private fun setConfigLoading(isLoading: Boolean) {
        isConfigLoading.value = isLoading
    }

    fun isLoading(): Boolean {
        return isLoading.value
    }

    private fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    /**
     * When isShouldDefaultLoading is true, the general spinner is shown, as for a user-triggered
     * retry. The config and detail spinners show only until a load fully succeeds, because
     * isInitialLoad is cleared only in fetchConfiguration.
     */
    fun fetchDetailsAndConfiguration(isShouldDefaultLoading: Boolean) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            if (isShouldDefaultLoading) {
                setLoading(true)
            }
            if (isInitialLoad) {
                setConfigLoading(true)
            }
            // A non-negative price passed in means the offer is already known, so the offer detail
            // request is skipped.
            if (selectedPrice.value >= 0) {
                fetchConfiguration()
                setConfigLoading(false)
                setLoading(false)
                return@launch
            }

            if (isInitialLoad) {
                setDetailsLoading(true)
            }

            // The Left value is applied as the offer and the Right value is reported as an error;
            // the loading flags are cleared afterwards either way.
            when (val offer = getOfferDetailUseCase.run(GetOfferDetailUseCase.Params(offerId))) {
                is Either.Right -> showError(offer.value)
                is Either.Left -> applyOffer(offer.value)
            }
            setDetailsLoading(false)
            setConfigLoading(false)
            setLoading(false)
        }
    }

    /**
     * The offer's monthly price seeds selectedPrice, with 0 when it is null. On a first load,
     * fetchCommitmentAndMileage then replaces that with the chosen mileage's amount.
     */
    private suspend fun applyOffer(offer: CodOfferModel) {
        val uiModel = offer.toVehicleOfferUiModel(isUs = useAllOptions, context = app)
        currency = uiModel.currency
        selectedPrice.value = uiModel.monthlyPriceAmount ?: 0
        description.value = uiModel.subscriptionFeeWithCurrency ?: ""
        subTitle.value = uiModel.description
        fetchConfiguration()
    }

    /**
     * coroutineScope waits for both requests to finish. The validate button is enabled, the
     * first-load flag dropped and any earlier error cleared only if both succeeded. A single
     * failure leaves the error set by showError in place.
     */
    private suspend fun fetchConfiguration() {
        coroutineScope {
            val jobCommitment = async { fetchCommitmentAndMileage() }
            val jobAssurance = async { fetchAssurance() }
            awaitAll(jobCommitment, jobAssurance)

            if (isCommitmentLoaded && isAssuranceLoaded) {
                loadingStateMachine.value = true
                isInitialLoad = false
                errorMessage.value = null
            }
        }
    }

    /**
     * The map is replaced on every successful load. The selection is set only while commitments
     * still hold NO_INDEX, so a reload keeps the user's choice.
     */
    private suspend fun fetchCommitmentAndMileage() {
        when (val result = getPricesByCommitmentUseCase.run(GetPricesByCommitmentUseCase.Params(offerId))) {
            is Either.Right -> {
                isCommitmentLoaded = false
                showError(result.value)
            }
            is Either.Left -> {
                this.mileagesByCommitment = result.value.toCommitmentMileagesMap(
                    context = app,
                    monthlyOnly = useAllOptions,
                    assuranceMandatory = isFranceOrUk,
                )
                if (commitments.value.second == NO_INDEX) {
                    // Preselects the commitment and mileage that match the selectedMileage
                    // argument, falling back to the first of each.
                    val indices = findSelectionIndices(map = mileagesByCommitment)
                    commitments.value =
                        Pair(first = mileagesByCommitment.keys.toList(), second = indices.first)
                    val mileage = mileagesByCommitment[mileagesByCommitment.keys.elementAt(indices.first)]
                    mileages.value =
                        Pair(first = mileage?.toList() ?: emptyList(), second = indices.second)
                    // selectedPrice now follows the chosen mileage's monthly amount.
                    selectedPrice.value = mileages.value.first[mileages.value.second].monthlyAmountWithTaxes
                }
                isCommitmentLoaded = true
            }
        }
    }

    /**
     * Outside France and the UK no request is made, and isAssuranceLoaded stays at its current
     * value.
     */
    private suspend fun fetchAssurance() {
        if (!isFranceOrUk) {
            // display dummy data
            val title =
                app.getString(R.string.unicorn_cod_display_insurance_section_configuration_sub_title_2)
            val description =
                app.getString(R.string.unicorn_cod_display_insurance_section_configuration_sub_title_2text)
            // The single placeholder is selected at index 0, so uiState and buildConfigurationIds
            // always find a selection.
            assurances.value = Pair(listOf(
                AssuranceUiModel(
                    title = title,
                    description = description,
                    amount = 0,
                )), 0)
        } else {
            when (val result = getAssurancesByOfferIdUseCase.getAssurancesByOfferId(
                GetAssurancesByOfferIdUseCase.Params(offerId)
            )) {
                is Either.Right -> {
                    isAssuranceLoaded = false
                    showError(result.value)
                }
                is Either.Left -> {
                    val assurances = result.value
                    // As with commitments, the list and selection are set only on the first
                    // successful load; extraId picks the preselected assurance.
                    if (this.assurances.value.second == NO_INDEX) {
                        val updatedAssurances = assurances.toAssurancePair(
                            context = app,
                            selectedId = extraId,
                        )
                        // Only in France does the second assurance take the insurance rate. This
                        // sets the item's flag, not the pair's index.
                        if (updatedAssurances.first.size >= 2) {
                            updatedAssurances.first[1].needAssuranceRate = isFrance
                        }
                        this.assurances.value = updatedAssurances
                    }
                    isAssuranceLoaded = true
                }
            }
        }
    }

    /**
     * Server errors map to ServerError; every other UseCaseError is shown as a network error.
     */
    private fun showError(error: UseCaseError) {
        when (error) {
            is UseCaseError.GenericUseCaseServerError -> errorMessage.value =
                GenericUiError.ServerError

            else -> errorMessage.value = GenericUiError.NetworkError
        }
    }

    /**
     * Matches by id and ignores unknown or already-selected items. The analytics event fires only
     * when the second assurance is chosen.
     */
    fun selectAssurance(uiModel: AssuranceUiModel) {
        val selectedIndex = this.assurances.value.second
        val index = this.assurances.value.first.indexOfFirst { it.id == uiModel.id }
        if (index >= 0 && index != selectedIndex) {
            this.assurances.value = this.assurances.value.copy(second = index)
            if (index == 1) {
                Analytics.track(CodSelectInsuranceOptionConfiguration())
            }
        }
    }

    /**
     * Matches by exact float equality with the entries built in init.
     */
    fun selectRate(uiModel: AssuranceRateUiModel) {
        val selectedIndex = rates.value.second
        val index = rates.value.first.indexOfFirst { it.rate == uiModel.rate }
        if (index >= 0 && index != selectedIndex) {
            rates.value = rates.value.copy(second = index)
        }
    }

    /**
     * Matches by equality with the stored commitment. A new commitment resets the mileage to the
     * first one of that commitment and sets the price from it.
     */
    fun selectCommitment(uiModel: CommitmentUiModel) {
        val selectedIndex = this.commitments.value.second
        val index = this.commitments.value.first.indexOf(uiModel)
        if (index >= 0 && index != selectedIndex) {
            this.commitments.value = this.commitments.value.copy(second = index)
            val listMileages =
                this.mileagesByCommitment[uiModel]?.toList() ?: listOf()
            mileages.value = Pair(first = listMileages, second = 0)
            selectedPrice.value = mileages.value.first[0].monthlyAmountWithTaxes
        }
    }

    /**
     * Matches by id; the monthly price then follows the newly selected mileage.
     */
    fun selectMileage(uiModel: MileageUiModel) {
        val selectedIndex = this.mileages.value.second
        val index = this.mileages.value.first.indexOfFirst { it.id == uiModel.id }
        if (index >= 0 && index != selectedIndex) {
            this.mileages.value = this.mileages.value.copy(second = index)
            selectedPrice.value = this.mileages.value.first[index].monthlyAmountWithTaxes
        }
    }

    /**
     * Scans commitments in map order and returns the first (commitment, mileage) position whose id
     * equals selectedMileage. For example, a match at the third mileage of the second commitment
     * gives (1, 2). A null or unmatched id gives (0, 0). The caller looks the commitment up with
     * keys.elementAt using the same index.
     */
    private fun findSelectionIndices(map: Map<CommitmentUiModel, List<MileageUiModel>>): Pair<Int, Int> {
        if (selectedMileage == null) return Pair(0, 0)
        val size = map.keys.size
        for (index in 0 until size) {
            val values = map.values.elementAt(index)
            for (i in values.indices) {
                if (values[i].id == selectedMileage) {
                    return Pair(index, i)
                }
            }
        }
        return Pair(0, 0)
    }

    /**
     * Delegates directly to the use case on each call.
     */
    fun isUserLogged() = isUserLoggedUseCase.isLoggedIn()

    companion object {
        // Marks a selection list that has not been loaded yet.
        const val NO_INDEX = -1
    }
}
