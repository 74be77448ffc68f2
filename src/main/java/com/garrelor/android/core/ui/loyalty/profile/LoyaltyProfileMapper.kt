/*
 * Turns a loyalty program into UI data. toLoyaltyProfile finds the member's rank in the rank list
 * and links up to two ranks above and below it. toState reads those links to choose the start and
 * end ranks of the progress range and their flags. It also maps every rank to a RankItem with its
 * rewards and a gradient chosen by code.
 */
package com.garrelor.android.core.ui.loyalty.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.garrelor.android.designsystem.compose.components.defaultGradient
import com.garrelor.domain.model.LoyaltyProgram
import java.util.Date

/**
 * Returns null without a profile. Neighbours are taken by list position, so ranks must run from
 * lowest to highest for next and previous to mean higher and lower.
 */
fun LoyaltyProgram.toLoyaltyProfile() : LoyaltyProfile? {
    val rankRef = profile ?: return null
    val rankExtendedList = ranks
    val rankRefId = rankRef.info.rank

    // With no code match the index is -1, so the first entry becomes next, the second becomes its
    // nextRank, and previous stays null.
    val indexOfRank = rankExtendedList.indexOfFirst { it.code == rankRefId.code }

    val nextNext = rankExtendedList.getOrNull(index = indexOfRank + 1)
    // The rank two above sits in next's nextRank. Nested ranks carry no further links, so the
    // chain reaches at most two steps each way.
    val next = nextNext?.let { LoyaltyRank(
        nextRank = rankExtendedList.getOrNull(indexOfRank + 2)?.let { LoyaltyRank(
            id = it.remoteId,
            code = it.code,
            point = it.threshold,
            title = it.name,
            nextRank = null,
            previousRank = null
        ) },
        id = it.remoteId,
        code = it.code,
        point = it.threshold,
        title = it.name,
        previousRank = null
    ) }

    val previousPrevious = rankExtendedList.getOrNull(index = indexOfRank - 1)
    // The rank two below is stored in this rank's nextRank, and its previousRank stays null.
    val previous = previousPrevious?.let { LoyaltyRank(
        id = it.remoteId,
        code = it.code,
        point = it.threshold,
        title = it.name,
        nextRank = rankExtendedList.getOrNull(index = indexOfRank - 2)?.let { prevPrev ->
            LoyaltyRank(
                id = prevPrev.remoteId,
                code = prevPrev.code,
                point = prevPrev.threshold,
                title = prevPrev.name,
                nextRank = null,
                previousRank = null
            ) },
        previousRank = null
    ) }

    val rank = LoyaltyRank(
        id = rankRefId.remoteId,
        code = rankRefId.code,
        point = rankRefId.threshold,
        title = rankRefId.name,
        nextRank = next,
        previousRank = previous
    )

    return LoyaltyProfile(currentPoint = rankRef.info.totalPoints, rank = rank)
}

fun LoyaltyProgram.toState(): LoyaltyProfileContract.State {

    val loyalty = toLoyaltyProfile()

    // Picks the start of the progress range: the member's rank when a higher one exists, otherwise
    // the rank below it. For example, with bronze, silver and gold, a gold member gets silver to
    // gold and a silver member also gets silver to gold.
    val current = if (loyalty?.rank?.nextRank != null) loyalty.rank
    else if (loyalty?.rank?.previousRank == null) loyalty?.rank // if no previous rank we are on the first rank and cant go back 2 times
    else loyalty.rank.previousRank

    // The end is the next rank, or the member's own rank at the top, so with a single rank the
    // start and end are the same rank.
    val next = if (loyalty?.rank?.nextRank == null) loyalty?.rank
    else loyalty.rank.nextRank

    // With no profile, loyalty is null, so titles are empty, points are 0, expiryDate is the
    // current time, startRankValid is false and endRankValid is true.
    return LoyaltyProfileContract.State(
        currentPoint = profile?.info?.totalPoints ?: 0,
        currentRank = RankItem(
            title = profile?.info?.rank?.name ?: "",
            current = true,
            threshold = profile?.info?.rank?.threshold ?: 0,
            rewards = emptyList(),
            gradient = profile?.info?.rank?.code.rankGradient(),
        ),
        expiryDate = profile?.info?.expiryDate ?: Date(),
        maintainRemainingPoints = profile?.info?.currentRankRemainingPoints ?: 0,
        nextRemainingPoints = profile?.info?.nextRankRemainingPoints ?: 0,
        startRankTitle = current?.title ?: "",
        startRankPoint = current?.point ?: 0,
        startRankValid = loyalty?.rank?.nextRank != null,
        startRankHasPrevious = if (loyalty?.rank?.nextRank != null) {
            loyalty.rank.previousRank != null
        }
        else {
            // At the top the start is the rank below, whose nextRank holds the rank two below, so
            // this tells whether anything lies under the start.
            loyalty?.rank?.previousRank?.nextRank != null
        },
        endRankTitle = next?.title ?: "",
        endRankPoint = next?.point ?: 0,
        endRankValid = loyalty?.rank?.nextRank == null,
        endRankHasNext = loyalty?.rank?.nextRank?.nextRank != null,
        ranks = ranks.map {
            val rewards = it.benefits?.map { reward -> RankItem.Reward(
                reward,
                false
            ) } ?: emptyList()
            // The current rank is matched by name here, while toLoyaltyProfile matches it by code.
            if (it.name == (profile?.info?.rank?.name ?: "")) {
                RankItem(
                    title = it.name,
                    current = true,
                    threshold = it.threshold,
                    rewards = rewards,
                    gradient = profile?.info?.rank?.code.rankGradient()
                )
            } else {
                RankItem(
                    title = it.name,
                    current = false,
                    threshold = it.threshold,
                    rewards = rewards,
                    gradient = it.code.rankGradient()
                )
            }
        }
    )
}

/**
 * Codes match literally, including "platinium"; null or unknown codes get defaultGradient.
 */
private fun String?.rankGradient(): @Composable () -> Brush {
    return when (this) {
        "bronze" -> bronzeGradient
        "silver" -> silverGradient
        "gold" -> goldGradient
        "platinium" -> platinumGradient
        else -> defaultGradient
    }
}
