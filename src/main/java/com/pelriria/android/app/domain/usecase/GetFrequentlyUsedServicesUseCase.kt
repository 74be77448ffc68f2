package com.pelriria.android.app.domain.usecase

import com.garrelor.domain.core.FlowUseCase
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.domain.repository.ReservationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets the frequently used services.
 *
 * Analyzes reservations to rank the services by how often they were used.
 */
interface GetFrequentlyUsedServicesUseCase :
    FlowUseCase<List<ServiceType>, UseCase.None> {
    /**
     * Implementation of [GetFrequentlyUsedServicesUseCase].
     */
    class GetFrequentlyUsedServices(private val repo: ReservationRepository
    ) : GetFrequentlyUsedServicesUseCase {
        override suspend fun execute(params: UseCase.None): Flow<Result<List<ServiceType>>> = flow {
            // Only the first page of 20 past reservations is ranked, so older usage is ignored. A
            // single result is emitted, and no reservations gives an empty list.
            emit(repo.getPastReservations(0, 20).map { reservations ->
                // Extract service types from reservations
                reservations.map { reservation ->
                    when (reservation.type.toString()) {
                        // Each reservation type's string is compared with each modelId. Unmatched
                        // types become NONE, which is counted and returned like any other service.
                        ServiceType.CS.modelId -> ServiceType.CS
                        ServiceType.RENT.modelId -> ServiceType.RENT
                        ServiceType.PARK.modelId -> ServiceType.PARK
                        ServiceType.RIDE.modelId -> ServiceType.RIDE
                        ServiceType.REFILL.modelId -> ServiceType.REFILL
                        else -> ServiceType.NONE
                    }
                }
                    // Count occurrences of each service
                    .groupingBy { it }
                    .eachCount()
                    // Sort by frequency (descending) and then by service rank (descending)
                    .toList()
                    .sortedWith(
                        compareByDescending<Pair<ServiceType, Int>> { (_, count) -> count }
                            .thenByDescending { (type, _) ->
                                // Rank: CS 5, RENT 4, PARK 3, RIDE 2, REFILL 0, others lowest
                                when (type) {
                                    // Ties in count are ordered by this value, highest first. With
                                    // two uses each, RIDE (2) comes before REFILL (0), which comes
                                    // before NONE (Int.MIN_VALUE). The order then survives
                                    // toMap().keys.
                                    ServiceType.CS -> 5
                                    ServiceType.RENT -> 4
                                    ServiceType.PARK -> 3
                                    ServiceType.RIDE -> 2
                                    ServiceType.REFILL -> 0
                                    else -> Int.MIN_VALUE
                                }
                            }
                    )
                    .toMap()
                    .keys
                    .toList()
            })
        }
    }
}
