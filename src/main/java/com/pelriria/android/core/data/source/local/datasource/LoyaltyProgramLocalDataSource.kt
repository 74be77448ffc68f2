/*
 * Reads and writes loyalty program data in the local Room database through LoyaltyProgramDao.
 * Every method passes two lambdas to the query helper from RoomDataSource: one calls the DAO, the
 * other converts the Room result into a data model. Write methods first convert models with
 * toRoomEntity, and their transform yields Unit. The class holds no state of its own beyond the
 * DAO reference.
 */
package com.pelriria.android.core.data.source.local.datasource

import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.LoyaltyAccomplishedEvent
import com.pelriria.android.core.data.model.LoyaltyEvent
import com.pelriria.android.core.data.model.LoyaltyInfo
import com.pelriria.android.core.data.model.LoyaltyProgram
import com.pelriria.android.core.data.model.LoyaltyRank
import com.pelriria.android.core.data.repository.datasource.LoyaltyProgramDataSource
import com.pelriria.android.core.data.source.local.room.LoyaltyProgramDao
import com.pelriria.android.core.data.source.local.room.RoomDataSource
import com.pelriria.android.core.data.source.local.room.entity.mapper.asInfoRank
import com.pelriria.android.core.data.source.local.room.entity.mapper.toDataModel
import com.pelriria.android.core.data.source.local.room.entity.mapper.toRoomEntity

class LoyaltyProgramLocalDataSource(
    private val dao: LoyaltyProgramDao,
) : LoyaltyProgramDataSource, RoomDataSource {
    override suspend fun getAllEvents(): Result<List<LoyaltyEvent>> = query(
        query = { dao.getRichLoyaltyEvents() },
        transform = { it.toDataModel() },
    )

    override suspend fun getAllRanks(): Result<List<LoyaltyRank>> = query(
        query = { dao.getRichLoyaltyRanks() },
        transform = { it.toDataModel() },
    )

    override suspend fun getEventByCode(code: String): Result<LoyaltyEvent> = query(
        query = { dao.getRichLoyaltyEventByCode(code) },
        transform = { it.toDataModel() },
    )

    override suspend fun getLoyaltyProgram(): Result<LoyaltyProgram> = query(
        query = { dao.getLoyaltyProgram() },
        transform = { entity ->
            val program = entity.toDataModel()

            // Complete the user's rank with the details of the matching program rank
            run {
                // Each missing piece returns the program unchanged from the run block: no user
                // info, no rank in that info, or no program rank with the same code.
                val info = program.info ?: return@run program
                val rank = info.rank ?: return@run program
                val newRank = program.ranks.find { it.code == rank.code }
                    ?: return@run program

                // Only remoteId, code, name and threshold are copied from the matching program
                // rank, and any other rank fields keep their info values. For example, an info
                // rank with code "GOLD" and threshold 0 becomes threshold 500 when program.ranks
                // holds GOLD at 500.
                program.copy(
                    info = info.copy(
                        rank = rank.copy(
                            remoteId = newRank.remoteId,
                            code = newRank.code,
                            name = newRank.name,
                            threshold = newRank.threshold,
                        ),
                    ),
                )
            }
        },
    )

    override suspend fun getUserEvents(): Result<List<LoyaltyAccomplishedEvent>> = query(
        query = { dao.getLoyaltyExecutedEvents() },
        transform = { it.toDataModel() },
    )

    /**
     * Two DAO reads happen in order, first the info row and then the rank whose code equals
     * info.rankCode. If either is absent, the !! throws NullPointerException inside the query
     * lambda. The transform swaps the info's rank for the stored rank converted by asInfoRank.
     */
    override suspend fun getUserInfo(): Result<LoyaltyInfo> = query(
        query = {
            val info = dao.getLoyaltyInfo()!!
            val rank = dao.getLoyaltyRankByCode(code = info.rankCode)!!

            info to rank
        },
        transform = { (info, rank) ->
            info.toDataModel()
                .copy(rank = rank.toDataModel().asInfoRank())
        },
    )

    /**
     * Stores one accomplished event as a single insert through the DAO.
     */
    override suspend fun addExecutedEvent(event: LoyaltyAccomplishedEvent): Result<Unit> = query(
        query = { dao.insertLoyaltyEventExecuted(event = event.toRoomEntity()) },
        transform = { },
    )

    /**
     * Each updateAll method hands the whole converted list to one DAO call. Whether existing rows
     * are replaced or kept is decided by that DAO method.
     */
    override suspend fun updateAllEvents(events: List<LoyaltyEvent>): Result<Unit> = query(
        query = { dao.updateAllLoyaltyEvent(list = events.toRoomEntity()) },
        transform = { },
    )

    override suspend fun updateAllExecutedEvents(events: List<LoyaltyAccomplishedEvent>): Result<Unit> = query(
        query = { dao.updateAllLoyaltyEventExecuted(list = events.toRoomEntity()) },
        transform = { },
    )

    override suspend fun updateAllRanks(ranks: List<LoyaltyRank>): Result<Unit> = query(
        query = { dao.updateAllLoyaltyRankWithBenefits(list = ranks.toRoomEntity()) },
        transform = { },
    )

    /**
     * Stores the user's loyalty info through the DAO's insertInfo.
     */
    override suspend fun updateInfo(info: LoyaltyInfo): Result<Unit> = query(
        query = { dao.insertInfo(info = info.toRoomEntity()) },
        transform = { },
    )
}
