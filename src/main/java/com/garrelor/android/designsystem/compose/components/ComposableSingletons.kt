/*
 * Holds composable lambdas as singleton values, grouped into nested objects for tiles, text labels
 * and text fields. Each value is built once, when its enclosing object is first accessed, so
 * callers reuse the same lambda instance. TextKt.lambda1 stacks three bordered labels in a
 * full-width column, and TextKt.lambda2 places that same column inside a Card, so edits to lambda1
 * show up in both. The text field lambdas hold no layout of their own.
 */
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.theme.gradientEndColor
import com.garrelor.android.designsystem.compose.theme.highlightTextColor
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import kotlin.collections.listOf

/**
 * Callers reach each value through its nested object, for example
 * ComposableSingletons.TextKt.lambda1.
 */
object ComposableSingletons {

    /*
   Compose Tile
    */
    object TileSamples {
        /**
         * Both emit nothing.
         */
        val lambda1: @Composable () -> Unit = {}
        val lambda2: @Composable () -> Unit = {}
    }

    /*
    Compose Text
     */




    object TextKt {

        /**
         * Children stack from the top and align to the start edge, and the column spans the full
         * available width.
         */
        val lambda1: @Composable () -> Unit = {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // Modifier.size(18.dp) requests both width and height of 18 dp for each label.
                // Border and background share surfaceGrey here, and textStyle and textColor are
                // omitted, so the helper's defaults apply.
                TextWithRoundedBorder(
                    modifier = Modifier.size(18.dp),
                    text = "Berline",
                    cornerRadius = 8.dp,
                    horizontalPadding = 0.dp,
                    borderColor = surfaceGrey,
                    backgroundColor = surfaceGrey

                )

                // Inside a Column this gives a 10 dp vertical gap between labels.
                Spacer(modifier = Modifier.size(10.dp))

                // backgroundGradientColor receives a two-entry list: a literal color first, then
                // the theme's gradientEndColor. The caption style is read from the current
                // MaterialTheme.
                TextWithRoundedBorderAndGradient(
                    modifier = Modifier.size(18.dp),
                    text = "Available within 3 days",
                    cornerRadius = 8.dp,
                    horizontalPadding = 0.dp,
                    borderColor = Color.White,
                    textStyle = MaterialTheme.typography.caption,
                    backgroundGradientColor = listOf(Color(0xFF00D7CA), gradientEndColor),
                )
                Spacer(modifier = Modifier.size(10.dp))

                // The background is transparent, so the Column or Card behind it shows through,
                // and only the border and highlightTextColor set this label apart.
                TextWithRoundedBorder(
                    modifier = Modifier.size(18.dp),
                    text = "2 available",
                    cornerRadius = 8.dp,
                    horizontalPadding = 0.dp,
                    borderColor = Color(0xFF4699FB),
                    textStyle = MaterialTheme.typography.caption,
                    backgroundColor = Color.Transparent,
                    textColor = highlightTextColor
                )
            }

        }

        /**
         * Card content reuses TextKt.lambda1.
         */
        val lambda2: @Composable () -> Unit = {
            Card(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(),
                content = lambda1
            )
        }
    }

    /*
Compose TextFields
 */

    object TextFieldsSamples {


        // Text Fields

        val lambda1 =
            @Composable { ComposableSingletonsTextFieldsKt1.composeTextFieldColumn() }

        /**
         * Each one delegates to its helper.
         */
        val lambda2 =
            @Composable { ComposableSingletonsTextFieldsKt2.composeMailIcon() }
        val lambda3 =
            @Composable { ComposableSingletonsTextFieldsKt3.composeMailIconSecond() }
        val lambda4 =
            @Composable { ComposableSingletonsTextFieldsKt4.composeMailIconThird() }
        val lambda5 =
            @Composable { ComposableSingletonsTextFieldsKt5.composeAdornedTextFields() }

        /**
         * Lambda numbers follow the holder objects' suffixes, not the order of the mail icon
         * variants, so lambda6 calls composeMailIconFourth.
         */
        val lambda6 =
            @Composable { ComposableSingletonsTextFieldsKt6.composeMailIconFourth() }

        val lambda7 =
            @Composable { ComposableSingletonsTextFieldsKt7.composeTrailingIconFields() }
    }

}
