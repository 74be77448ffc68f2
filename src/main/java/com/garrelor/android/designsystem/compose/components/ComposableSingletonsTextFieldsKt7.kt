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

// ComposableSingletons$TextFieldsKt lambda-7
object ComposableSingletonsTextFieldsKt7 {
    @Composable
    fun composeTrailingIconFields() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A trailing icon supplied; the next field is the same without an icon.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Incomes",
                trailingIcon = ComposableSingletons.TextFieldsSamples.lambda6,
                contentDescription = "TrailingIconFields_1",
            )
            Spacer(
                modifier = Modifier.height(5.dp),
            )
            // The same label as above but no icon, so the two differ only in whether an icon is
            // passed.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Incomes",
                contentDescription = "TrailingIconFields_2",
            )
        }
    }
}
