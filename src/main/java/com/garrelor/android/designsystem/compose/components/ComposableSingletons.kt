package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.gradientEndColor
import com.garrelor.android.designsystem.compose.theme.highlightTextColor
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import kotlin.collections.listOf

object ComposableSingletons {

    /*
   Compose Tile
    */
    object TileKt {
        /**
         * Skips the group only when bit mask 0xb of changed equals 2 and the composer reports
         * skipping. Otherwise the body runs and emits nothing. composer!! is only reached when
         * that mask matches.
         */
        val lambda1 =
            composableLambdaInstance(
                1100650561,
                false
            ) { composer: Composer?, changed: Int ->
                if ((changed and 0xb) == 2 && composer!!.skipping) composer.skipToGroupEnd()
            }
        val lambda2 =
            composableLambdaInstance(
                67813988,
                false
            ) { composer: Composer?, changed: Int ->
                if ((changed and 0xb) == 2 && composer!!.skipping) composer.skipToGroupEnd()
            }
    }

    /*
    Compose Text
     */




    object TextKt {

        /**
         * Three chips are stacked top-start, separated by 10.dp spacers. Modifier.size(18.dp)
         * fixes both width and height of each chip at 18.dp.
         */
        val lambda1 = composableLambdaInstance(-758511842, false) @Composable {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The border and background are both surfaceGrey, so the border does not contrast
                // with the fill.
                Text2(
                    modifier = Modifier.size(18.dp),
                    value = "Berline",
                    showBorder = true,
                    corner = 8.dp,
                    horizontalPadding = 0.dp,
                    colorBorder = surfaceGrey,
                    backgroundColor = surfaceGrey

                )

                Spacer(modifier = Modifier.size(10.dp))

                // The gradient has exactly two stops, the literal 0xFF00D7CA first and
                // gradientEndColor last.
                GradientText2(
                    modifier = Modifier.size(18.dp),
                    value = "Available within 3 days",
                    showBorder = true,
                    corner = 8.dp,
                    horizontalPadding = 0.dp,
                    colorBorder = Color.White,
                    textStyle = MaterialTheme.typography.caption,
                    backgroundColor = Color.Transparent,
                    gradientColors = listOf(Color(0xFF00D7CA), gradientEndColor),
                )
                Spacer(modifier = Modifier.size(10.dp))

                // The border color is a fixed literal, while the text color comes from the theme's
                // highlightTextColor.
                Text2(
                    modifier = Modifier.size(18.dp),
                    value = "2 available",
                    showBorder = true,
                    corner = 8.dp,
                    horizontalPadding = 0.dp,
                    colorBorder = Color(0xFF4699FB),
                    textStyle = MaterialTheme.typography.caption,
                    backgroundColor = Color.Transparent,
                    textColor = highlightTextColor
                )
            }

        }

        /**
         * Card content reuses TextKt.lambda1 through a cast to a composable function with no
         * parameters. The cast is checked when the card composes.
         */
        val lambda2 = composableLambdaInstance(319300065, false) @Composable {
            Card(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(),
                content = lambda1 as @Composable () -> Unit
            )
        }
    }

    /*
Compose TextFields
 */

    object TextFieldsKt {


        // Text Fields

        val lambda1 =
            composableLambdaInstance(-1317717509, false) { composer: Composer?, changed: Int ->
                composeTextFieldColumn(composer)
            }

        /**
         * The changed flags are ignored here and below, so these lambdas never skip on their own.
         * Each one always delegates to its helper with the same composer.
         */
        val lambda2 =
            composableLambdaInstance(-1161388152, false) { composer: Composer?, changed: Int ->
                composeMailIcon(composer)
            }
        val lambda3 =
            composableLambdaInstance(1252164017, false) { composer: Composer?, changed: Int ->
                composeMailIconSecond(composer)
            }
        val lambda4 =
            composableLambdaInstance(-923752304, false) { composer: Composer?, changed: Int ->
                composeMailIconThird(composer)
            }
        val lambda5 =
            composableLambdaInstance(-1495799844, false) { composer: Composer?, changed: Int ->
                composeAdornedTextFields(composer)
            }

        val lambda6 =
            composableLambdaInstance(-1619605147, false) { composer: Composer?, changed: Int ->
                composeMailIconFourth(composer)
            }

        val lambda7 =
            composableLambdaInstance(-1954016839, false) { composer: Composer?, changed: Int ->
                composeTrailingIconFields(composer)
            }
    }

}
