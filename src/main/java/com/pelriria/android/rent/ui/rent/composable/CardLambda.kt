/*
 * Draws a rounded, flat Card padded by the values its caller passes in, and fills it with a
 * GpsOverlayLambda that receives all five constructor values unchanged.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CardLambda(
    private val content: @Composable () -> Unit,
    private val flags: Int,
    private val onGpsClick: () -> Unit,
    private val padFlags: Int,
    private val showGps: State<Boolean>
) {
    @Composable
    fun composeCard(values: PaddingValues) {
        // A new GpsOverlayLambda is built each time the card content composes, and the showGps
        // State it reads keeps visibility changes live.
        Card(
            modifier = Modifier.padding(values), shape = RoundedCornerShape(20.dp), elevation = 0.dp,
            content = { GpsOverlayLambda(
                content,
                flags,
                onGpsClick,
                padFlags,
                showGps
            ).composeGpsOverlay() }
        )
    }

}
