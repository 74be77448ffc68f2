/*
 * Stacks three full-width text fields, each with a leading icon: a normal one, a disabled one and
 * one in error, separated by 5 dp gaps. Each icon is passed in as a composable value rather than
 * drawn here.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// ComposableSingletons$TextFieldsKt lambda-5
object ComposableSingletonsTextFieldsKt5 {
    @Composable
    fun composeAdornedTextFields() {
        // Arrangement.Top packs the children at the top with no added space, so only the spacers
        // set the gaps.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The enabled, error-free field with the label Champ is the baseline that the two
            // fields below vary.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Champ",
                leadingIcon = ComposableSingletons.TextFieldsSamples.lambda2,
                contentDescription = "AdornedTextFields_1",
            )
            // A fixed 5 dp gap, the same height used between every pair of fields here.
            Spacer(
                modifier = Modifier.height(5.dp),
            )
            // An icon combined with enabled = false, to show how an adorned field looks when
            // disabled.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Incomes",
                leadingIcon = ComposableSingletons.TextFieldsSamples.lambda3,
                enabled = false,
                contentDescription = "AdornedTextFields_2",
            )
            // Kept at 5 dp like the first spacer, so the gaps stay even.
            Spacer(modifier = Modifier.height(5.dp))
            // An icon combined with isError = true; its hint and width match the field above, so
            // only the state differs.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Incomes",
                isError = true,
                leadingIcon = ComposableSingletons.TextFieldsSamples.lambda4,
                contentDescription = "AdornedTextFields_3",
            )
        }
    }
}
