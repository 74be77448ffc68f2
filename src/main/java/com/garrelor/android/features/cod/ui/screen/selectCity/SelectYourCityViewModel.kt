/*
 * Fetches the fleet through the use case when the view model is created and on each refresh. It
 * publishes a loading flag and the mapped cities as read-only StateFlows, and errors as one-shot
 * events. Each new refresh cancels the one before it.
 */
package com.garrelor.android.features.cod.ui.screen.selectCity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodFleetModel
import com.garrelor.android.features.cod.domain.usecase.GetFleetUseCase
import com.garrelor.android.features.cod.domain.usecase.errors.UseCaseError
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.selectCity.model.CityUiModel
import com.garrelor.android.features.cod.ui.screen.selectCity.model.toCityUiModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class SelectYourCityViewModel(
  application: Application,
  private val getFleetUseCase: GetFleetUseCase,
) : AndroidViewModel(application) {
  private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

  public val loading: StateFlow<Boolean>

  /**
   * Stays null until a list is first published, so an empty fleet gives an empty list rather than
   * null.
   */
  private val citiesState: MutableStateFlow<List<CityUiModel>?> = MutableStateFlow(null)

  public val cities: StateFlow<List<CityUiModel>?>

  public val errorEvent: SingleLiveEvent<GenericUiError> = SingleLiveEvent()

  /**
   * Kept so that a new refresh can cancel one that is still running.
   */
  private var refreshJob: Job? = null

  /**
   * The public flows are assigned before refresh launches the first load.
   */
  init {
    loading = loadingState.asStateFlow()
    cities = citiesState.asStateFlow()
    refresh()
  }

  /**
   * Only the generic server error becomes ServerError, and every other error kind is reported as
   * NetworkError.
   */
  private fun showError(error: UseCaseError) {
    if (error is UseCaseError.GenericUseCaseServerError) {
      errorEvent.postValue(GenericUiError.ServerError)
    } else {
      errorEvent.postValue(GenericUiError.NetworkError)
    }
  }

  private fun updateCities(list: List<CodFleetModel>): Unit {
    // Clears any pending error so that a stale one is not delivered again after new cities arrive.
    errorEvent.postValue(null)
    val cities = ArrayList<CityUiModel>(list.size)
    for (city: CodFleetModel in list) {
      cities.add(city.toCityUiModel())
    }
    citiesState.value = cities
  }

  public fun refresh() {
    // A cancelled job skips its final loading reset, but the new job sets loading to true straight
    // away.
    refreshJob?.cancel()
    refreshJob = viewModelScope.launch {
      loadingState.value = true
      when (val fleets = getFleetUseCase.execute(Unit)) {
        is Either.Right -> showError(fleets.value)
        is Either.Left -> updateCities(fleets.value)
      }
      loadingState.value = false
    }
  }
}
