/*
 * Builds a white Scaffold whose content slot passes the Scaffold's inner padding to
 * CardLambda.composeCard, along with the constructor values unchanged.
 */
package com.pelriria.android.rent.ui.rent.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ScaffoldLambda(
    private val content: @Composable () -> Unit,
    private val flags: Int,
    private val onGpsClick: () -> Unit,
    private val padFlags: Int,
    private val showGps: State<Boolean>
) {
    @Composable
    fun composeScaffold(paddingValues: PaddingValues) {
        // Both the background modifier and backgroundColor are white. Inside the content lambda,
        // "it" is the Scaffold's content padding, which the card applies as its outer padding.
        Scaffold(
            modifier = Modifier.background(Color.White), backgroundColor = Color.White,
            content = { CardLambda(
                content,
                flags,
                onGpsClick,
                padFlags,
                showGps
            ).composeCard(it) }
        )
    }

}
