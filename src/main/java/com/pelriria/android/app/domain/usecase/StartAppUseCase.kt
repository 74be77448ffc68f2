/*
 * Gathers startup data in one call. First it sends the country's locale and currency to Remote.
 * Then it loads cities, stored journeys and recommendations at the same time on the IO dispatcher
 * and packs them into StartAppData. A load that returns an error does not fail the whole call;
 * that field just becomes null.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.carsharing.domain.repository.CityRepository
import com.garrelor.android.features.rpr.domain.repository.RecommendedRepository
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.domain.repository.CountriesRepository
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine

interface StartAppUseCase : UseCase<StartAppData, StartAppUseCase.Params> {
    class StartApp(
        private val cityRepo: CityRepository,
        private val countriesRepo: CountriesRepository,
        private val recommendedRepo: RecommendedRepository,
    ) : StartAppUseCase {
        override suspend fun execute(params: Params): Result<StartAppData> {
            // Runs synchronously, before any of the three loads is launched.
            updateLocaleInfos(params.getCountry())

            // Each job gets its own new CoroutineScope rather than the caller's, so cancelling the
            // caller does not cancel these jobs.
            val citiesJob = CoroutineScope(Dispatchers.IO).async {
                cityRepo.getCities()
            }

            val journeysJob = CoroutineScope(Dispatchers.IO).async {
                fetchJourneys()
            }

            val recommendedJob = CoroutineScope(Dispatchers.IO).async {
                recommendedRepo.getAll()
            }

            // All three jobs are already running, so awaiting them one after another takes about
            // as long as the slowest load.
            val cities = citiesJob.await()
            val journeys = journeysJob.await()
            val recommendeds = recommendedJob.await()

            // The safe cast turns any non-Success result into null. An exception thrown inside a
            // job is instead rethrown by its await.
            return Result.Success(
                StartAppData(
                    (cities as? Result.Success)?.data,
                    (journeys as? Result.Success)?.data,
                    (recommendeds as? Result.Success)?.data
                )
            )
        }

        // Loads the locally stored carsharings that are paid, started or paused
        private suspend fun fetchJourneys(): Result<List<Carsharing>> =
            suspendCancellableCoroutine { continuation ->
                try {
                    // Rows are sorted by remote id in descending order, then passed through
                    // Model.load and toDataModel.
                    val carsharings = Orm.get().selectFromCarsharing()
                        .mStatusIn("paid", "started", "paused")
                        .orderByMRemoteIdDesc()
                        .toList()
                        .let { Model.load(it) }
                        ?.toDataModel()

                    // If the mapping chain yields null, !! throws, and the catch turns that into a
                    // DatabaseError just like a query failure.
                    continuation.resume(Result.Success(carsharings!!))
                } catch (e: Exception) {
                    // The query runs synchronously inside the block, so resume is called once on
                    // either path.
                    continuation.resume(Result.Error(Failure.DatabaseError()))
                }
            }

        private fun updateLocaleInfos(code: String?) {
            // A non-null code is uppercased with Locale.ROOT and sent with the country's currency,
            // or with an empty currency if the lookup finds no country. When code is null the let
            // is skipped, and runIfNull calls updateLocaleInfos(null).
            code?.let { code ->
                val country = countriesRepo.getCountryByCode(code)
                Remote.updateLocaleInfos(
                    code.uppercase(Locale.ROOT),
                    country?.currency ?: ""
                )
            }.runIfNull {
                Remote.updateLocaleInfos(null)
            }
        }
    }

    /**
     * The country code may be null, in which case the country lookup is skipped.
     */
    data class Params(private val countryCode: String?) {
        fun getCountry(): String? = countryCode
    }
}
