/*
 * Tests EligibilityResultViewModelImp with a hand-written repository instead of the network.
 * Backend records each checkEligibility call and returns a settable answer; every other
 * CarOnDemandRepository member goes to a reflection proxy that throws. check builds the view model
 * with a fixed fleet id, and building it is enough to start the request. Each test then advances
 * the main looper by three seconds and reads the eligibility, error and loading values.
 */
package com.garrelor.android.features.cod.ui.screen.eligibility.viewModels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import arrow.core.Either
import com.garrelor.android.features.cod.domain.models.CodEligibilityModel
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.CheckEligibilityUseCase
import com.garrelor.android.features.cod.ui.errors.GenericUiError
import com.garrelor.android.features.cod.ui.screen.eligibility.model.ExpensesUiModel
import com.garrelor.android.features.cod.ui.screen.eligibility.model.IncomesUiModel
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.domain.model.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Car on demand, "check eligibility": the result screen's view model sends the entered incomes and
 * expenses (in cents) to the backend through CheckEligibilityUseCase and shows the answer or an error.
 */
@RunWith(RobolectricTestRunner::class)
class EligibilityResultViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The backend side of the eligibility check; the other calls are not part of this job. */
    private class Backend(var answer: Either<CodEligibilityModel, Result.Error>) : CarOnDemandRepository by unused() {
        // The arguments of each call, in order, so a test can check both what was sent and how
        // many calls went out.
        val asked = ArrayList<Triple<Int, Int, String>>()
        // answer is a var read at call time, so a test can change it between view models that
        // share this backend.
        override suspend fun checkEligibility(incomes: Int, expenses: Int, fleetId: String): Either<CodEligibilityModel, Result.Error> {
            asked += Triple(incomes, expenses, fleetId)
            return answer
        }
    }

    /**
     * Each call makes a new view model on the same backend, so asked accumulates across all the
     * view models of one test.
     */
    private fun check(backend: Backend, incomes: IncomesUiModel, expenses: ExpensesUiModel) =
        EligibilityResultViewModelImp(app, "fleet-paris", incomes, expenses, CheckEligibilityUseCase(backend))

    @Test
    fun checksTheTotalsInCentsAndShowsTheAnswer() {
        val backend = Backend(Either.Left(CodEligibilityModel(Price(45000, "EUR"), isEligible = true)))
        val model = check(backend, IncomesUiModel("1500", "200"), ExpensesUiModel("600", ""))
        // A second check replaces the first one.
        model.retry()
        // Runs the main looper's tasks due within the next three seconds, with no real wait.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)

        // There is a single call even though the view model checked twice. Incomes 1500 + 200 =
        // 1700 and expenses 600, with the empty field left out, are each multiplied by 100 to give
        // 170000 and 60000.
        assertEquals(listOf(Triple(170000, 60000, "fleet-paris")), backend.asked)
        assertEquals(true, model.eligibility.value!!.isEligible)
        assertEquals(45000, model.eligibility.value!!.permittedAmountValue)
        assertEquals(false, model.isLoading.value)
    }

    @Test
    fun failuresShowTheirErrorAndMissingFiguresCheckNothing() {
        // Either.Right carries the failure; in this repository's signature Left is the success
        // side.
        val backend = Backend(Either.Right(Result.Error(Failure.NetworkConnection())))
        val offline = check(backend, IncomesUiModel("1500"), ExpensesUiModel("600"))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(GenericUiError.NetworkError, offline.error.value)
        assertEquals(false, offline.isLoading.value)

        backend.answer = Either.Right(Result.Error(Failure.ServerError(500)))
        val serverDown = check(backend, IncomesUiModel("1500"), ExpensesUiModel("600"))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(GenericUiError.ServerError, serverDown.error.value)

        // Without the loans/rent figure nothing is sent and the screen keeps loading.
        val incomplete = check(backend, IncomesUiModel("1500"), ExpensesUiModel())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Still only the two calls from the failing checks above; the incomplete form added none.
        assertEquals(2, backend.asked.size)
        assertEquals(true, incomplete.isLoading.value)
    }
}

/**
 * Builds a T whose every method throws, naming the method. Backend delegates to it, so any
 * repository call other than the overridden checkEligibility fails loudly. T must be an interface,
 * because Proxy only implements interfaces.
 */
private inline fun <reified T : Any> unused(): T =
    java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("${method.name} is not part of this job")
    } as T
