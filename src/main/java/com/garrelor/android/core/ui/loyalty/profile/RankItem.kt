/*
 * Display model for one rank: its points threshold, rewards each flagged done or not, whether it
 * is current, and a gradient brush built inside composition.
 */
package com.garrelor.android.core.ui.loyalty.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush

data class RankItem constructor(
    val title: String,
    val threshold: Int,
    val rewards: List<Reward>,
    val current: Boolean,
    val gradient: @Composable () -> Brush
) {
    data class Reward(val text: String, val done: Boolean)
}
