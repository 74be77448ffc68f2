/*
 * Holds the state for a vehicle offer detail screen. It first fills the offer with the brand,
 * model and year passed in, then fetches the full offer by vehicle id as soon as it is created.
 * Each fetch cancels the previous one and folds the use case result into either a new offer or an
 * error event. The UI reads the loading, refreshing and offer values through read-only getters
 * backed by Compose states, while errors go out once through a single-live event.
 */
package com.garrelor.android.features.cod.ui.screen.vehicleOffersDetail

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.cod.R
import com.garrelor.android.features.cod.domain.models.CodOfferModel
import com.garrelor.android.features.cod.domain.usecase.GetOfferDetailUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.discover.model.VehicleOfferUiModel
import com.garrelor.android.features.cod.ui.screen.discover.model.toVehicleOfferUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VehicleOffersDetailViewModel(
    private val app: Application,
    private val isCorporate: Boolean,
    private val vehicleId: String,
    brand: String?,
    model: String?,
    year: Int,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
) : AndroidViewModel(app) {

    /**
     * Cancelling this before each new launch means only the newest fetch goes on to update the
     * screen state.
     */
    var fetchJob: Job? = null

    /**
     * Stays true until the first successful result, so the full loading indicator also shows on
     * retries after a failed first load, but never after a success.
     */
    private var initialLoad = true

    private val refreshing =
        mutableStateOf(false)

    private val loading =
        mutableStateOf(false)

    /**
     * Placeholder shown before the fetch returns; a null brand or model becomes an empty string,
     * and a year of zero or below becomes null.
     */
    private val offerState: MutableState<VehicleOfferUiModel> = mutableStateOf(
        VehicleOfferUiModel(
            id = vehicleId,
            brand = brand.orEmpty(),
            model = model.orEmpty(),
            year = if (year <= 0) null else year
        )
    )

    /**
     * Each entry pairs an ARGB colour value with the label string for that colour swatch.
     */
    val colorOptions: List<Pair<Long, Int>> = listOf(
        0xFFFFFFFF to R.string.unicorn_cod_available_colors_disc_white,
        0xFF000000 to R.string.unicorn_cod_available_colors_disc_black,
        0xFFD7D7D7 to R.string.unicorn_cod_available_colors_disc_grey,
        0xFF0350C3 to R.string.unicorn_cod_available_colors_disc_blue,
        0xFF5C5C5C to R.string.unicorn_cod_available_colors_disc_darkgrey,
        0xFFC30303 to R.string.unicorn_cod_available_colors_disc_red,
    )

    private val errorEvent = SingleLiveEvent<GenericUiError>()

    init {
        fetchVehicleDetail(false)
    }

    private fun handleError(error: UseCaseError) {
        // Only server errors map to ServerError; any other use case error is reported as
        // NetworkError.
        if (error is UseCaseError.GenericUseCaseServerError) {
            errorEvent.postValue(GenericUiError.ServerError)
        } else {
            errorEvent.postValue(GenericUiError.NetworkError)
        }
    }

    private fun handleOffer(model: CodOfferModel) {
        initialLoad = false
        // Posting null clears any earlier error once an offer arrives.
        errorEvent.postValue(null)

        offer = model.toVehicleOfferUiModel(isCorporate, app)
    }

    private var isLoading: Boolean
        set(value) {
            loading.value = value
        }
        get() {
            return loading.value
        }

    private var isRefreshing: Boolean
        set(value) {
            refreshing.value = value
        }
        get() {
            return refreshing.value
        }

    private var offer: VehicleOfferUiModel
        set(value) {
            offerState.value = value
        }
        get() {
            return offerState.value
        }

    fun fetchVehicleDetail(isRefresh: Boolean) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            if (isRefresh) isRefreshing = true
            // A pull-to-refresh after the first success sets only the refreshing flag, so the two
            // indicators never both start from the same refresh.
            if (initialLoad) isLoading = true

            val params = GetOfferDetailUseCase.Params(
                vehicleId = vehicleId,
            )

            // The use case returns the offer on the left side and the error on the right side
            getOfferDetailUseCase.run(params)
                .fold(
                    ::handleOffer,
                    ::handleError
                )

            // Both flags are reset whichever branch of the fold ran.
            isRefreshing = false
            isLoading = false
        }
    }

    /**
     * Reading this from a composable subscribes to the loading state, so the UI recomposes when it
     * changes.
     */
    val isLoadingFlow: Boolean
        get() {
            return isLoading
        }

    val isRefreshingFlow: Boolean
        get() {
            return isRefreshing
        }

    val vehicleOfferFlow: VehicleOfferUiModel
        get() {
            return offer
        }

    fun getErrorEvent(): SingleLiveEvent<GenericUiError> {
        return errorEvent
    }
}
