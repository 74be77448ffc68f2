/*
 * Reads and rewrites the locally stored loyalty program: events, their executions, ranks, rank
 * benefits and a single info row. Plain queries load rows, and relation queries load the same rows
 * with their children attached. The "rich" methods copy those children onto the plain objects, so
 * callers get one object per row with its nested list filled in. Each update method clears a table
 * and then inserts the new list inside one transaction, so readers never see it half replaced.
 */
package com.pelriria.android.core.data.source.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelriria.android.core.data.source.local.room.entity.Executed
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyBenefit
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEvent
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEventExecuted
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyInfo
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyProgram
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyRank
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyRankWithBenefits

@Dao
abstract class LoyaltyProgramDao {

    /**
     * Runs all three reads in one transaction so events, ranks and info come from the same state;
     * info is null when no info row exists.
     */
    @Transaction
    open suspend fun getLoyaltyProgram(): LoyaltyProgram =
        LoyaltyProgram(
            events = getRichLoyaltyEvents(),
            ranks = getRichLoyaltyRanks(),
            info = getLoyaltyInfo()
        )

    /**
     * Each result pairs an event with its executions, and the transaction keeps the relation
     * lookups consistent with the main query.
     */
    @Query("SELECT * FROM LoyaltyEvent")
    @Transaction
    abstract suspend fun getLoyaltyExecutedEvents(): List<LoyaltyEventExecuted>

    @Query("SELECT * FROM LoyaltyEvent WHERE eventCode = :code")
    @Transaction
    abstract suspend fun getLoyaltyExecutedEventByCode(code: String): LoyaltyEventExecuted?

    @Query("SELECT * FROM LoyaltyEvent")
    abstract suspend fun getLoyaltyEvents(): List<LoyaltyEvent>

    @Query("SELECT * FROM LoyaltyEvent WHERE eventCode = :code")
    abstract suspend fun getLoyaltyEventByCode(code: String): LoyaltyEvent?

    @Transaction
    open suspend fun getRichLoyaltyEventByCode(code: String): LoyaltyEvent? {
        // Both lookups use the same code; if no event row matches, the result is null even when
        // executions exist.
        val event = getLoyaltyEventByCode(code)
        val executed = getLoyaltyExecutedEventByCode(code)
        // Overwrites executions on the loaded event, so it becomes null when no executed record
        // matches.
        return event?.apply {
            executions = executed?.executions
        }
    }

    @Transaction
    open suspend fun getRichLoyaltyEvents(): List<LoyaltyEvent> {
        val events = getLoyaltyEvents()
        // Keyed by eventCode; if two entries share a code, the last one wins.
        val executedEvents = getLoyaltyExecutedEvents()
            .associateBy { it.event.eventCode }
        // Keeps the order of getLoyaltyEvents and changes the loaded objects in place rather than
        // copying them.
        return events.map { event ->
            event.apply {
                executions = executedEvents[eventCode]?.executions
            }
        }
    }

    @Query("DELETE FROM LoyaltyEvent")
    abstract suspend fun deleteAllEvents()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllEvents(events: List<LoyaltyEvent>)

    @Transaction
    open suspend fun updateAllLoyaltyEvent(list: List<LoyaltyEvent>) {
        // Deleting first drops rows missing from the new list, so an empty list clears the table.
        deleteAllEvents()
        insertAllEvents(list)
    }

    @Query("SELECT * FROM LoyaltyRank ORDER BY threshold ASC")
    abstract suspend fun getLoyaltyRanks(): List<LoyaltyRank>

    @Query("SELECT * FROM LoyaltyRank WHERE rankCode = :code")
    abstract suspend fun getLoyaltyRankByCode(code: String): LoyaltyRank?

    @Query("DELETE FROM LoyaltyRank")
    abstract suspend fun deleteAllLoyaltyRank()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllRanks(events: List<LoyaltyRank>)

    @Transaction
    @Query("SELECT * FROM LoyaltyRank ORDER BY threshold ASC")
    abstract suspend fun getLoyaltyRanksWithBenefits(): List<LoyaltyRankWithBenefits>

    /**
     * Follows the same merge as getRichLoyaltyEvents and keeps the ascending threshold order; a
     * rank with no matching entry gets null benefits.
     */
    @Transaction
    open suspend fun getRichLoyaltyRanks(): List<LoyaltyRank> {
        val ranks = getLoyaltyRanks()

        val ranksWithBenefits = getLoyaltyRanksWithBenefits()
            .associateBy { it.rank.rankCode }

        return ranks.map { rank ->
            rank.apply {
                benefits = ranksWithBenefits[rankCode]?.benefits
            }
        }
    }

    @Query("DELETE FROM Executed")
    abstract suspend fun deleteAllLoyaltyEventExecuted()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllLoyaltyEventExecuted(events: List<Executed>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertLoyaltyEventExecuted(event: Executed)

    @Query("DELETE FROM LoyaltyBenefit")
    abstract suspend fun deleteAllBenefits()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAllLoyaltyBenefits(benefits: List<LoyaltyBenefit>)

    @Transaction
    open suspend fun updateAllLoyaltyEventExecuted(list: List<Executed>) {
        // Replaces every execution row, so executions not in the list are removed.
        deleteAllLoyaltyEventExecuted()
        insertAllLoyaltyEventExecuted(list)
    }

    @Transaction
    open suspend fun updateAllLoyaltyRankWithBenefits(list: List<LoyaltyRank>) {
        // Benefits are cleared along with ranks so no benefit from a removed rank remains.
        deleteAllBenefits()
        deleteAllLoyaltyRank()
        insertAllRanks(list)
        // A null benefits list counts as empty: rank A with two benefits and rank B with null
        // insert two benefit rows.
        insertAllLoyaltyBenefits(
            list.flatMap { it.benefits ?: listOf<LoyaltyBenefit>() }
        )
    }

    /**
     * Reads only the row with the fixed id and returns null if that row is missing.
     */
    @Query("SELECT * FROM LoyaltyInfo WHERE id = 'LoyaltyProgramId'")
    abstract suspend fun getLoyaltyInfo(): LoyaltyInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertInfo(info: LoyaltyInfo)

    /**
     * Removes every info row, including the one getLoyaltyInfo reads.
     */
    @Query("DELETE FROM LoyaltyInfo")
    abstract suspend fun deleteAllLoyaltyInfo()

}
