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
            // isLeadingIcon = false with an icon supplied; the next field sets the same flag
            // without iconContent.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                hint = "Incomes",
                iconContent = ComposableSingletonsTextFieldsKt.lambda6,
                isLeadingIcon = false,
                errorText = "",
            )
            Spacer(
                modifier = Modifier.height(5.dp),
            )
            // The same flag and hint as above but no iconContent, so the two differ only in
            // whether an icon is passed.
            F2MTextField(
                modifier = Modifier.fillMaxWidth(),
                hint = "Incomes",
                isLeadingIcon = false,
                errorText = "",
            )
        }
    }
}
