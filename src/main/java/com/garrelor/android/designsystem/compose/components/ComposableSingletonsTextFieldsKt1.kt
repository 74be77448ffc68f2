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

// ComposableSingletons$TextFieldsKt lambda-1
object ComposableSingletonsTextFieldsKt1 {
    @Composable
    fun composeTextFieldColumn() {
        // Four fields are stacked top to bottom, start-aligned, with equal 5 dp gaps, so every
        // state can be compared in one column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Incomes",
                contentDescription = "TextFieldColumn_1",
            )
            Spacer(
                modifier = Modifier.height(5.dp),
            )
            // Same field as above but with preset text, showing the filled state next to the empty
            // hint state.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                value = "initial text",
                label = "Incomes",
                contentDescription = "TextFieldColumn_2",
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Only enabled = false differs from the first field, so any visual change here comes from
            // that flag alone.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Incomes",
                enabled = false,
                contentDescription = "TextFieldColumn_3",
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Only isError differs from the first field, so any visual change comes from the
            // error flag alone.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                label = "Incomes",
                isError = true,
                contentDescription = "TextFieldColumn_4",
            )
        }
    }
}
