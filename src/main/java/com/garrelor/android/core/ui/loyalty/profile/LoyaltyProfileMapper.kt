package com.garrelor.android.core.ui.loyalty.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import com.garrelor.android.designsystem.compose.components.DefaultGradient
import com.garrelor.domain.model.LoyaltyProgram
import java.util.Date

/**
 * Returns null without a profile. Links reach at most two ranks each way, and the linked ranks
 * carry no links of their own.
 */
fun LoyaltyProgram.toLoyaltyProfile() : LoyaltyProfile? {
    val rankRef = profile ?: return null
    val rankExtendedList = ranks
    val rankRefId = rankRef.info.rank

    // Matched by code. The result is -1 when the code is absent, which makes the first list entry
    // the next rank and the second its follow-up.
    val indexOfRank = rankExtendedList.indexOfFirst { it.code == rankRefId.code }

    val nextNext = rankExtendedList.getOrNull(index = indexOfRank + 1)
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
    // The rank two below is stored in this rank's nextRankRef, and its previousRankRef stays null.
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

    // Two-rank window: own rank and the one above, or, on the top rank, the one below and own
    // rank. With bronze, silver, gold and the user on gold, current is silver and next is gold.
    val current = if (loyalty?.rankInfo?.nextRankRef != null) loyalty.rankInfo
    else if (loyalty?.rankInfo?.previousRankRef == null) loyalty?.rankInfo // if no previous rank we are on the first rank and cant go back 2 times
    else loyalty.rankInfo.previousRankRef

    val next = if (loyalty?.rankInfo?.nextRankRef == null) loyalty?.rankInfo
    else loyalty.rankInfo.nextRankRef

    // Without a profile, points default to 0, titles to empty and the expiry date to the current
    // time.
    return LoyaltyProfileContract.State(
        currentPoints = profileOrNull?.info?.totalPoints ?: 0,
        rankInformation = RankItem(
            title = profileOrNull?.info?.rank?.name ?: "",
            current = true,
            point = profileOrNull?.info?.rank?.threshold ?: 0,
            rewards = emptyList(),
            imageRes = profileOrNull?.info?.rank?.code.rankGradient(),
        ),
        currentPointExpirationEndDate = profileOrNull?.info?.expiryDate ?: Date(),
        currentRemainingPoints = profileOrNull?.info?.currentRankRemainingPoints ?: 0,
        nextRemainingPoints = profileOrNull?.info?.nextRankRemainingPoints ?: 0,
        nextNextRankTitle = current?.titleText ?: "",
        nextNextRankPointValue = current?.pointValue ?: 0,
        isNextNextRankReached = loyalty?.rankInfo?.nextRankRef != null,
        isNextRankReached = if (loyalty?.rankInfo?.nextRankRef != null) {
            loyalty.rankInfo.previousRankRef != null
        }
        else {
            loyalty?.rankInfo?.previousRankRef?.previousRankRef != null
        },
        nextRankTitle = next?.titleText ?: "",
        nextRankPointValue = next?.pointValue ?: 0,
        isCurrentRank = loyalty?.rankInfo?.nextRankRef == null,
        isNextRank = loyalty?.rankInfo?.nextRankRef?.nextRankRef != null,
        ranksList = rankList.map {
            val rewards = it.benefitList?.map { reward -> RankItem.Reward(
                reward,
                false
            ) } ?: emptyList()
            // Matched by name, not code, so every entry sharing the own rank's name is flagged
            // current.
            if (it.name == (profileOrNull?.info?.rank?.name ?: "")) {
                RankItem(
                    title = it.name,
                    current = true,
                    point = it.threshold,
                    rewards = rewards,
                    imageRes = profileOrNull?.info?.rank?.code.rankGradient()
                )
            } else {
                RankItem(
                    title = it.name,
                    current = false,
                    point = it.threshold,
                    rewards = rewards,
                    imageRes = it.code.rankGradient()
                )
            }
        }
    )
}

/**
 * Codes match literally, including "platinium"; null or unknown codes get DefaultGradient.
 */
private fun String?.rankGradient(): @Composable () -> Brush {
    return when (this) {
        "bronze" -> bronzeGradient
        "silver" -> silverGradient
        "gold" -> goldGradient
        "platinium" -> platinumGradient
        else -> DefaultGradient
    }
}
