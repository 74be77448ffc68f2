/*
 * Holds ready-made composable lambdas as properties of nested objects, so callers can pass them
 * around without building new lambdas. The ToggleOptionSelectorKt lambdas lay out rows of
 * ToggleOptionSelector items that share one remembered selection index. Tapping an item writes its
 * own index into that state, and the recomposition that follows marks only the matching item as
 * selected. The ValidableTextFieldsKt lambdas each draw one mail icon at the size given by
 * F2MTextFieldDefaults.iconSize.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.garrelor.android.designsystem.R
import com.garrelor.android.designsystem.compose.theme.spacing

/**
 * Because these are objects, each property is built once and the same lambda instance is shared by
 * every caller.
 */
object FormComposableSingletons {

    object ToggleOptionSelectorKt {

        /**
         * Three-option preview row with one mutually exclusive selection.
         */
        val optionSelectorPreview2: @Composable () -> Unit =
            @androidx.compose.runtime.Composable {
                // Starts at 0, so the first item shows as selected on first composition. remember
                // keeps the value across recompositions, but it resets when this lambda leaves
                // composition.
                var selection by remember { mutableStateOf(0) }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each item has weight(1f), so the items split the width left over after the
                    // spacers equally. For example, a 300dp row with two 8dp gaps gives each item
                    // (300 - 16) / 3 ≈ 94.7dp.
                    ToggleOptionSelector(
                        modifier = Modifier.weight(1f),
                        topText = "12 months",
                        bottomText = "310€/month",
                        selected = selection == 0,
                        onSelected = { selection = 0 }
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalGap))
                    ToggleOptionSelector(
                        modifier = Modifier.weight(1f),
                        topText = "6 months",
                        bottomText = "315€/month",
                        selected = selection == 1,
                        onSelected = { selection = 1 }
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalGap))
                    ToggleOptionSelector(
                        modifier = Modifier.weight(1f),
                        topText = "No commitment",
                        bottomText = "320€/month",
                        selected = selection == 2,
                        onSelected = { selection = 2 }
                    )
                }
            }

        /**
         * Two-option version of the row above, with the same state pattern and indices 0 and 1.
         */
        val optionSelectorPreview3: @Composable () -> Unit =
            @androidx.compose.runtime.Composable {
                var selection by remember { mutableStateOf(0) }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    ToggleOptionSelector(
                        modifier = Modifier.weight(1f),
                        topText = "12 months",
                        bottomText = "310€/month",
                        selected = selection == 0,
                        onSelected = { selection = 0 }
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.spacing.horizontalGap))
                    ToggleOptionSelector(
                        modifier = Modifier.weight(1f),
                        topText = "6 months",
                        bottomText = "315€/month",
                        selected = selection == 1,
                        onSelected = { selection = 1 }
                    )
                }
            }

    }

    object ValidableTextFieldsKt {

        /**
         * Icon-only content lambda, presumably passed to a text field as its icon slot.
         */
        val textFieldDefaultContent: @Composable () -> Unit =
            @androidx.compose.runtime.Composable {
                Icon(
                    painterResource(R.drawable.ic_field_mail),
                    "null",
                    modifier = Modifier.size(F2MTextFieldDefaults.iconSize)
                )
            }

        /**
         * Draws the same drawable at the same size as textFieldDefaultContent.
         */
        val textFieldErrorContent: @Composable () -> Unit =
            @androidx.compose.runtime.Composable {
                Icon(
                    painterResource(R.drawable.ic_field_mail),
                    "null",
                    modifier = Modifier.size(F2MTextFieldDefaults.iconSize)
                )
            }

    }

}
