/*
 * Saves an order for the signed-in user: run fetches the user, keys the order by the user's
 * e-mail, copies every Params field into a CodOrderFlowDomainModel and returns the repository's
 * save result.
 */
package com.garrelor.android.features.cod.domain.usecase

import com.garrelor.domain.model.CodOrderFlowDomainModel
import com.garrelor.domain.model.User
import com.garrelor.domain.repository.CodOrderFlowRepository
import com.garrelor.domain.repository.UserRepository
import com.garrelor.kotlin.functional.Result

class AddOrderUseCase(
    repo: UserRepository,
    private val codOrderFlowRepository: CodOrderFlowRepository
) {

    private val userRepository = repo

    /**
     * Returns false without saving when the user lookup has no data, and otherwise returns
     * whatever saveCodOrder reports.
     */
    suspend fun run(params: Params): Boolean {
        val user = userRepository.getUser()
        if (!user.hasData) {
            return false
        }
        // Orders are keyed by the user's e-mail, empty when it is unknown
        val userId = (user as Result.Success<User>).data.identity?.email ?: ""
        // The arguments are positional, so their order must match the model constructor's
        // parameter order.
        val model = CodOrderFlowDomainModel(
            userId,
            params.orderId,
            params.vehicleBrand,
            params.vehicleModel,
            params.priceWithCurrency,
            params.imageUrl,
            params.vehicleId,
            params.priceId,
            params.insuranceId,
            params.insuranceRate,
        )
        return codOrderFlowRepository.saveCodOrder(model)
    }

    /**
     * insuranceId and insuranceRate default to null, so callers without insurance may leave them
     * out.
     */
    data class Params(
        val orderId: String?,
        val vehicleBrand: String,
        val vehicleModel: String,
        val priceWithCurrency: String,
        val imageUrl: String?,
        val vehicleId: String,
        val priceId: String,
        val insuranceId: String? = null,
        val insuranceRate: Float? = null,
    )
}
